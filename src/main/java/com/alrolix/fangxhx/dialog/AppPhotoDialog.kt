/*
 * Shows a title-less dialog with one text field and close/confirm buttons, and hands a non-empty
 * entry to onClickListener after the dialog closes. The caller gets an instance from newInstance,
 * sets name and onClickListener, and then shows it. name must be set before the view is built,
 * because onCreateView copies it into the field only once. A null name leaves the field empty.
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

class AppPhotoDialog : DialogFragment() {
    var tvClose: View? = null
    var tvOk: View? = null
    var etEnter: EditText? = null
    /**
     * Receives the confirmed text; if it is null, confirming only closes the dialog.
     */
    var onClickListener: OnClickListener? = null

    companion object {
        fun newInstance(): AppPhotoDialog {
            val args = Bundle()
            val fragment = AppPhotoDialog()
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
        // The no-title custom style is set only on API 21 and above; older devices keep the
        // default dialog theme.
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
        val view = inflater.inflate(R.layout.dialog_add_photo, container)
        tvOk = view?.findViewById(R.id.tv_ok)
        etEnter = view?.findViewById(R.id.et_enter)
        tvClose = view?.findViewById(R.id.tv_close)
        tvClose?.setOnClickListener { dismiss() }
        etEnter?.setText(name)
        tvOk?.setOnClickListener {
            val nName = etEnter?.getText().toString()
            // Only zero-length text is rejected, and the dialog stays open after the toast; " "
            // has length 1, passes, and is delivered unchanged.
            if (TextUtils.isEmpty(nName)) {
                normalToast(R.string.please_enter_name)
                return@setOnClickListener
            }
            // The dialog is dismissed before the listener runs, so it is already closing when the
            // name arrives.
            dismiss()
            onClickListener?.onClick(nName)
        }
        return view
    }
}
