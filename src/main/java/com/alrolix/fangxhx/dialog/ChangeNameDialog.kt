/*
 * Edits a name in a title-less dialog: the field is pre-filled from name, and the confirmed text
 * goes to onClickListener once the dialog is dismissed. Callers create it with newInstance, assign
 * name and the listener, then show it. The field is filled only when the view is created, so name
 * set afterwards has no effect. A blank field keeps the dialog open with a prompt.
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

class ChangeNameDialog : DialogFragment() {
    var tvClose: View? = null
    var tvOk: View? = null
    var etEnter: EditText? = null
    /**
     * Gets the entered text on confirm; null means confirm only closes the dialog.
     */
    var onClickListener: OnClickListener? = null

    companion object {
        fun newInstance(): ChangeNameDialog {
            val args = Bundle()
            val fragment = ChangeNameDialog()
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
        // The custom no-title style applies from API 21 up; earlier versions skip setStyle
        // entirely.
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
        val view = inflater.inflate(R.layout.dialog_change_name, container)
        tvOk = view?.findViewById(R.id.tv_ok)
        etEnter = view?.findViewById(R.id.et_enter)
        tvClose = view?.findViewById(R.id.tv_close)
        tvClose?.setOnClickListener { dismiss() }
        etEnter?.setText(name)
        tvOk?.setOnClickListener {
            val nName = etEnter?.getText().toString()
            // For example, "" triggers the toast and leaves the dialog up, but "  " is not empty
            // and is passed to the listener.
            if (TextUtils.isEmpty(nName)) {
                normalToast(R.string.please_enter_name)
                return@setOnClickListener
            }
            // Dismissing first means the callback runs after the dialog has begun closing.
            dismiss()
            onClickListener?.onClick(nName)
        }
        return view
    }
}
