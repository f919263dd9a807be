/*
 * Asks the user to type a password twice. Once both fields are filled and equal, it closes and
 * passes the password to its own one-method listener. The caller may set name before the view is
 * built to prefill the first field. A failed check shows a toast and leaves the dialog open, and
 * close only dismisses without calling the listener.
 */
package com.alrolix.fangxhx.dialog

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

class SetPasswordDialog : DialogFragment() {

    var tvOk: View? = null
    var tvClose: View? = null
    var onClickListener: OnClickListener? = null
    var etEnter: EditText? = null
    var etEnter1: EditText? = null
    /**
     * This is read only once, in onCreateView, so changing it after the view exists does not
     * update the field.
     */
    var name: String? = null

    interface OnClickListener {
        fun onClick(name: String)
    }

    companion object {
        fun newInstance(): SetPasswordDialog {
            val args = Bundle()

            val fragment = SetPasswordDialog()
            fragment.arguments = args
            return fragment
        }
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
        val view = inflater.inflate(R.layout.dialog_set_password, container)
        tvOk = view?.findViewById(R.id.tv_ok)
        etEnter = view?.findViewById(R.id.et_enter)
        etEnter1 = view?.findViewById(R.id.et_enter1)
        tvClose = view?.findViewById(R.id.tv_close)

        tvClose?.setOnClickListener {
            dismiss()
        }
        etEnter?.setText(name)
        tvOk?.setOnClickListener {
            // Checks run in order: empty password, empty confirmation, then mismatch, and the
            // first failure ends the click.
            val pwd = etEnter?.text.toString()
            val pwd1 = etEnter1?.text.toString()
            if (TextUtils.isEmpty(pwd)) {
                normalToast(R.string.please_enter_password)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pwd1)) {
                normalToast(getString(R.string.please_enter_confirm_password))
                return@setOnClickListener
            }
            // This is a plain case-sensitive string comparison with no trimming, so "abc" and "abc
            // " count as different and show the mismatch toast.
            if (pwd != pwd1) {
                normalToast(R.string.please_enter_password_eq)
                return@setOnClickListener
            }
            // Only the first field's text goes to the listener, once the confirmation matches it.
            dismiss()
            onClickListener?.onClick(pwd)
        }

        return view
    }
}
