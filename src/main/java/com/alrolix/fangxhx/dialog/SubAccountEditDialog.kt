/*
 * A dialog that shows the current account's phone number, takes a typed password and lets the user
 * pick one of two options. newInstance stores the account as JSON under "data", and the overridden
 * setArguments parses it at once, so subAccountInfo is set before onCreateView reads it.
 * onCreateView binds the views and highlights the starting option from the account's status. Taps
 * on the two options then flip isCheck and swap their styles. Tapping OK dismisses the dialog and
 * calls onClickListener, whose owner can read the password and choice through getResult.
 */
package com.alrolix.fangxhx.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.SubAccountInfo

class SubAccountEditDialog : DialogFragment() {

    var tvSelect: TextView? = null
    var tvUnSelect: TextView? = null

    /**
     * True while tv_select is the highlighted option and false while tv_no_select is; getResult
     * reports it as "check".
     */
    private var isCheck = false

    companion object {

        fun newInstance(subAccountInfo: SubAccountInfo): SubAccountEditDialog {
            val bundle = Bundle()
            val json = Gson().toJson(subAccountInfo)
            bundle.putString("data", json)
            val dialog = SubAccountEditDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    var subAccountInfo: SubAccountInfo? = null
    var etEnter: EditText? = null
    var tvName: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 修改matchWidth样式
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyLoadingDialog)
        }
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // If the arguments are null or hold no "data" key, subAccountInfo stays null and the view
        // later shows "null" as the phone.
        val json = args?.getString("data")
        if (json != null) {
            subAccountInfo = Gson().fromJson(json, SubAccountInfo::class.java)
        }
    }


    var onClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        val window: Window? = dialog.window
        if (null != window) {
            //宽度铺满、高度自适应并居中
            val layoutParams: WindowManager.LayoutParams = window.getAttributes()
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setAttributes(layoutParams)
            window.setGravity(Gravity.CENTER)
        }
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_sub_account_edit, container)

        etEnter = view.findViewById(R.id.et_enter)
        tvName = view.findViewById(R.id.tv_name)
        tvSelect = view.findViewById(R.id.tv_select)
        tvUnSelect = view.findViewById(R.id.tv_no_select)

        // A null subAccountInfo or user is written into the text as "null" by string interpolation
        // rather than throwing.
        tvName?.text = "当前账号：${subAccountInfo?.user?.phone}"

        view.findViewById<View>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
        // The dialog is dismissed before the listener runs; this class never clears etEnter or
        // isCheck, so the listener can still call getResult.
        view.findViewById<View>(R.id.tv_ok).setOnClickListener { clicked ->
            dismiss()
            onClickListener?.onClick(clicked)
        }

        // The chosen option gets white text on the filled circle, and the other gets
        // theme-coloured text on the outlined circle; the tv_no_select handler mirrors this.
        tvSelect?.setOnClickListener {
            tvSelect?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            tvSelect?.setBackgroundResource(R.drawable.ic_theme_color_circle)
            tvUnSelect?.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_color))
            tvUnSelect?.setBackgroundResource(R.drawable.ic_theme_color_circle_kuang)
            isCheck = true
        }
        tvUnSelect?.setOnClickListener {
            tvUnSelect?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            tvUnSelect?.setBackgroundResource(R.drawable.ic_theme_color_circle)
            tvSelect?.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_color))
            tvSelect?.setBackgroundResource(R.drawable.ic_theme_color_circle_kuang)
            isCheck = false
        }
        // For example, status "1" starts with tv_select highlighted and isCheck true; any other
        // value, including null, starts on tv_no_select.
        isCheck = subAccountInfo?.status == "1"

        if (isCheck) {
            tvSelect?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            tvSelect?.setBackgroundResource(R.drawable.ic_theme_color_circle)
            tvUnSelect?.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_color))
            tvUnSelect?.setBackgroundResource(R.drawable.ic_theme_color_circle_kuang)
            isCheck = true
        } else {
            tvUnSelect?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            tvUnSelect?.setBackgroundResource(R.drawable.ic_theme_color_circle)
            tvSelect?.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_color))
            tvSelect?.setBackgroundResource(R.drawable.ic_theme_color_circle_kuang)
            isCheck = false
        }

        return view
    }

    /**
     * 拿到密码和选中状态
     */
    fun getResult(): HashMap<String, Any> {
        // Before onCreateView runs, etEnter is null and toString on the null text gives the string
        // "null" as the password.
        return hashMapOf(
            "password" to etEnter?.text.toString(), "check" to isCheck
        )
    }
}
