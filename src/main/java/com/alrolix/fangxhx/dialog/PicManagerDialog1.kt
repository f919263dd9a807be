/*
 * Shows a small menu dialog built from a layout and turns taps on its entries into calls on one
 * shared click listener. Six of the entries close the dialog and then pass the tapped view to
 * onClickListener, so the caller has to tell the actions apart by view id. The close entry only
 * dismisses. The listener is read when a tap happens, so it can be set any time before one, and
 * the view fields stay null until onCreateView runs.
 */
package com.alrolix.fangxhx.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alrolix.fangxhx.R

class PicManagerDialog1 : DialogFragment() {

    var tvChange: View? = null
    var tvClose: View? = null
    var tvDelete: View? = null
    /**
     * If this is left null, a tap still closes the dialog but nothing else happens.
     */
    var onClickListener: View.OnClickListener? = null

    companion object {

        fun newInstance(): PicManagerDialog1 {
            val args = Bundle()

            val fragment = PicManagerDialog1()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This is applied in onCreate so the style is in place before the dialog is built;
            // below Lollipop the default dialog style is kept.
            setStyle(STYLE_NO_TITLE, R.style.MyLoadingDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_pic_manager1, container)
        tvChange = view?.findViewById(R.id.tv_change)
        tvClose = view?.findViewById(R.id.tv_close)
        tvDelete = view?.findViewById(R.id.tv_delete)

        view?.findViewById<View>(R.id.tv_xiugai)?.setOnClickListener {
            dismiss()
            onClickListener?.onClick(it)
        }

        view?.findViewById<View>(R.id.tv_move)?.setOnClickListener {
            dismiss()
            onClickListener?.onClick(it)
        }

        view?.findViewById<View>(R.id.tv_look)?.setOnClickListener {
            dismiss()
            onClickListener?.onClick(it)
        }

        view?.findViewById<View>(R.id.tv_edit)?.setOnClickListener {
            dismiss()
            onClickListener?.onClick(it)
        }

        tvClose?.setOnClickListener {
            dismiss()
        }

        tvChange?.setOnClickListener {
            dismiss()
            onClickListener?.onClick(it)
        }

        tvDelete?.setOnClickListener {
            dismiss()
            onClickListener?.onClick(it)
        }

        return view
    }
}
