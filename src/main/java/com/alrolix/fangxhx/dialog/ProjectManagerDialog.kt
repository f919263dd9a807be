/*
 * Shows a three-entry manage dialog. The change and delete entries close it and then hand the
 * tapped view to onClickListener, which must branch on its id, while the close entry only
 * dismisses. The view fields are filled in onCreateView, so they are null before the view exists.
 */
package com.alrolix.fangxhx.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alrolix.fangxhx.R

class ProjectManagerDialog : DialogFragment() {

    var tvChange: View? = null
    var tvClose: View? = null
    var tvDelete: View? = null
    var onClickListener: View.OnClickListener? = null

    companion object {

        /**
         * The arguments are an empty Bundle, and the dialog reads nothing from them.
         */
        fun newInstance(): ProjectManagerDialog {
            val args = Bundle()

            val fragment = ProjectManagerDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStyle has to run before the dialog is created, which is why it sits in onCreate.
            setStyle(STYLE_NO_TITLE, R.style.MyLoadingDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_project_manager, container)
        tvChange = view?.findViewById(R.id.tv_change)
        tvClose = view?.findViewById(R.id.tv_close)
        tvDelete = view?.findViewById(R.id.tv_delete)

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
