/*
 * A no-title dialog of five file actions with one shared click handler. The handler closes the
 * dialog before forwarding the tapped view, so the listener tells the actions apart by the view's
 * id.
 */
package com.alrolix.fangxhx.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alrolix.fangxhx.R

/**
 * Actions on a local picture (look, remove tripod, delete, share, rename): each dismisses, then
 * passes the tapped view to the listener.
 */
class FileChangeDialogFragment : DialogFragment() {
    /**
     * Set only through setOnClickListener and held in memory, so a dialog the framework rebuilds
     * has none and taps only dismiss.
     */
    private var onClickListener: View.OnClickListener? = null

    companion object {
        fun newInstance(): FileChangeDialogFragment {
            val fragment = FileChangeDialogFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        onClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 the default dialog style stays.
            setStyle(STYLE_NO_TITLE, R.style.MyLoadingDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null container, as for a shown dialog, this returns the inflated view itself.
        val view = inflater.inflate(R.layout.dialog_file_change, container)
        for (id in intArrayOf(R.id.tv_look, R.id.tv_di, R.id.tv_delete, R.id.tv_change, R.id.tv_rename)) {
            view?.findViewById<View>(id)?.setOnClickListener {
                dismiss()
                onClickListener?.onClick(it)
            }
        }
        return view
    }
}
