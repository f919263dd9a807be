/*
 * Asks for a name in a title-less dialog whose field starts with name, and passes the confirmed
 * non-empty text to onClickListener. Build it with newInstance, then assign name and the listener
 * before showing it. onCreateView reads name a single time, so later changes to name do not reach
 * the visible field. Close dismisses without any callback.
 */
package com.alrolix.fangxhx.dialog

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.util.normalToast

class AppProjectDialog : DialogFragment() {
    var tvClose: View? = null
    var tvOk: View? = null
    var etEnter: EditText? = null
    /**
     * Gets the confirmed name; when unset, confirming just dismisses.
     */
    var onClickListener: OnClickListener? = null

    companion object {
        fun newInstance(): AppProjectDialog {
            val args = Bundle()
            val fragment = AppProjectDialog()
            fragment.arguments = args
            return fragment
        }
    }

    var name: String? = null
    interface OnClickListener {
        fun onClick(name: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 21 no style is set, so the dialog keeps its default title area and theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(STYLE_NO_TITLE, R.style.MyLoadingDialog)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_add_project, container)
        tvOk = view?.findViewById(R.id.tv_ok)
        etEnter = view?.findViewById(R.id.et_enter)
        tvClose = view?.findViewById(R.id.tv_close)
        tvClose?.setOnClickListener { dismiss() }
        etEnter?.setText(name)
        tvOk?.setOnClickListener {
            val nName = etEnter?.getText().toString()
            // An empty field shows a toast and returns early, so the dialog remains open for
            // another try; whitespace counts as text and is accepted.
            if (TextUtils.isEmpty(nName)) {
                normalToast(R.string.please_enter_name)
                return@setOnClickListener
            }
            // Dismiss precedes the callback, so the listener never sees this dialog still showing.
            dismiss()
            onClickListener?.onClick(nName)
        }
        return view
    }
}
