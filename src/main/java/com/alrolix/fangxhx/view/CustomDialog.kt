package com.alrolix.fangxhx.view

import android.content.Context
import android.widget.TextView
import com.alrolix.fangxhx.R
import com.obrovia.fishsdk.ui.appdialog.CustomProgressDialog

/**
 * Non-cancelable progress dialog showing text; tvLoadingTx changes the text once shown.
 */
class CustomDialog(context: Context, text: String) :
    CustomProgressDialog(context, R.style.MyLoadingDialog, text) {
    val tvLoadingTx: TextView?
        get() = findViewById(R.id.tv_load_dialog)
}
