/*
 * Shows a title-less action menu for a picture with look, move, edit, change, delete and close
 * entries. Every action except close dismisses the dialog and then forwards the tapped view to a
 * single shared View.OnClickListener. The caller tells the actions apart by the view's id. The
 * move entry is hidden as soon as the view is built, and close only dismisses.
 */
package com.alrolix.fangxhx.dialog

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alrolix.fangxhx.R

class PicManagerDialog : DialogFragment() {
    /**
     * One listener serves all five actions. It receives the clicked View, so it should branch on
     * v.id, for example R.id.tv_delete versus R.id.tv_edit.
     */
    var onClickListener: View.OnClickListener? = null

    companion object {
        fun newInstance(): PicManagerDialog {
            val args = Bundle()
            val fragment = PicManagerDialog()
            // The bundle is empty; the dialog reads no arguments.
            fragment.setArguments(args)
            return fragment
        }
    }

    var tvDelete: View? = null
    var tvClose: View? = null
    var tvChange: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API levels below 21 setStyle is not called, so the default dialog look remains.
            setStyle(STYLE_NO_TITLE, R.style.MyLoadingDialog)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_pic_manager, container)
        tvChange = view?.findViewById(R.id.tv_change)
        tvClose = view?.findViewById(R.id.tv_close)
        tvDelete = view?.findViewById(R.id.tv_delete)
        // Each action handler dismisses first and then calls the listener only if one is set. With
        // no listener, a tap just closes the menu.
        view?.findViewById<View>(R.id.tv_look)?.setOnClickListener { v: View? ->
            dismiss()
            if (onClickListener != null) onClickListener!!.onClick(v)
        }
        // Set to GONE before its handler is attached, so the move handler runs only if something
        // makes the view visible again.
        view?.findViewById<View>(R.id.tv_move)?.setVisibility(View.GONE)
        view?.findViewById<View>(R.id.tv_move)?.setOnClickListener { v: View? ->
            dismiss()
            if (onClickListener != null) onClickListener!!.onClick(v)
        }
        view?.findViewById<View>(R.id.tv_edit)?.setOnClickListener { v: View? ->
            dismiss()
            if (onClickListener != null) onClickListener!!.onClick(v)
        }
        // Close is the only entry that never reaches onClickListener.
        tvClose?.setOnClickListener { dismiss() }
        tvChange?.setOnClickListener { v: View? ->
            dismiss()
            if (onClickListener != null) onClickListener!!.onClick(v)
        }
        tvDelete?.setOnClickListener { v: View? ->
            dismiss()
            if (onClickListener != null) onClickListener!!.onClick(v)
        }
        return view
    }
}
