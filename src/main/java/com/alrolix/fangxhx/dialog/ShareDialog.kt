/*
 * A no-title dialog with two share targets; tapping either one closes it, then forwards the view
 * so the listener can branch on its id.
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
 * Share target picker: ll_wechat (chat) or ll_pyq (moments) dismisses, then passes the tapped
 * view to the listener.
 */
class ShareDialog : DialogFragment() {
    /**
     * Kept only in this instance, so after the framework recreates the dialog no listener is set
     * and taps just dismiss.
     */
    private var onClickListener: View.OnClickListener? = null

    companion object {
        fun newInstance(): ShareDialog {
            val fragment = ShareDialog()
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
            setStyle(STYLE_NO_TITLE, R.style.MyLoadingDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_share, container)
        // An id missing from dialog_share is skipped by the safe calls, leaving that target
        // without a handler.
        for (id in intArrayOf(R.id.ll_wechat, R.id.ll_pyq)) {
            view?.findViewById<View>(id)?.setOnClickListener {
                dismiss()
                onClickListener?.onClick(it)
            }
        }
        return view
    }
}
