/*
 * Lets the user rename a file: newInstance stores the file path in the arguments, and setArguments
 * derives the editable name from it with FileUtils. Because that happens when the arguments are
 * attached, name is ready before onCreateView copies it into the text field. On confirm, non-empty
 * text is passed to onClickListener after dismissal. Close dismisses with no callback. Only the
 * entered name is passed on, not the path.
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
import com.alrolix.fangxhx.util.FileUtils
import com.alrolix.fangxhx.util.normalToast

class FileChangeNameDialog : DialogFragment() {
    var tvClose: View? = null
    var tvOk: View? = null
    var etEnter: EditText? = null
    var onClickListener: OnClickListener? = null

    companion object {
        fun newInstance(filePath: String): FileChangeNameDialog {
            val args = Bundle()
            // The key "filePath" must match the one setArguments reads, or fileName and name stay
            // null.
            args.putString("filePath", filePath)
            val fragment = FileChangeNameDialog()
            fragment.arguments = args
            return fragment
        }
    }

    var name: String? = null
    /**
     * Holds the full path exactly as passed to newInstance; name holds the part derived from it.
     */
    var fileName: String? = null
    interface OnClickListener {
        fun onClick(name: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(STYLE_NO_TITLE, R.style.MyLoadingDialog)
        }
    }

    /**
     * Overriding setArguments fills fileName and name as soon as newInstance attaches the bundle,
     * before any lifecycle callback. With a null bundle or a missing key, fileName is null and
     * name comes from FileUtils.getFileName(null).
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        fileName = args?.getString("filePath")
        name = FileUtils.getFileName(fileName)
    }
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_filename_change, container)
        tvOk = view?.findViewById(R.id.tv_ok)
        etEnter = view?.findViewById(R.id.et_enter)
        tvClose = view?.findViewById(R.id.tv_close)
        tvClose?.setOnClickListener { dismiss() }
        // Shows the derived name, so the user edits a name based on the file rather than typing
        // from scratch.
        etEnter?.setText(name)
        tvOk?.setOnClickListener {
            val nName = etEnter?.getText().toString()
            // Zero-length input keeps the dialog open with a toast; any other text, even spaces,
            // is accepted.
            if (TextUtils.isEmpty(nName)) {
                normalToast(R.string.please_enter_name)
                return@setOnClickListener
            }
            // The dialog is dismissed before the new name is reported.
            dismiss()
            onClickListener?.onClick(nName)
        }
        return view
    }
}
