/*
 * Top-level helpers that show a short, icon-bearing Toasty toast through the shared AppHolder
 * context, with overloads for string resource ids and literal strings. The info overload for
 * strings and both normal overloads show Toasty's plain toast with its default duration instead.
 */
package com.alrolix.fangxhx.util

import android.widget.Toast

import com.alrolix.fangxhx.base.AppHolder

import es.dmoral.toasty.Toasty

fun errorToast(error: Int) {
    Toasty.error(AppHolder.context, error, Toast.LENGTH_SHORT, true).show()
}

fun infoToast(message: Int) {
    Toasty.info(AppHolder.context, message, Toast.LENGTH_SHORT, true).show()
}

fun successToast(success: Int) {
    Toasty.success(AppHolder.context, success, Toast.LENGTH_SHORT, true).show()
}

fun warningToast(warning: Int) {
    Toasty.warning(AppHolder.context, warning, Toast.LENGTH_SHORT, true).show()
}

fun errorToast(error: String) {
    Toasty.error(AppHolder.context, error, Toast.LENGTH_SHORT, true).show()
}

fun infoToast(message: String) {
    Toasty.normal(AppHolder.context, message).show()
}

fun successToast(success: String) {
    Toasty.success(AppHolder.context, success, Toast.LENGTH_SHORT, true).show()
}

fun warningToast(warning: String) {
    Toasty.warning(AppHolder.context, warning, Toast.LENGTH_SHORT, true).show()
}

fun normalToast(message: String) {
    Toasty.normal(AppHolder.context, message).show()
}

/**
 * Resolves the resource id to text first, because the normal call used here takes a string rather
 * than an id.
 */
fun normalToast(message: Int) {
    Toasty.normal(AppHolder.context, AppHolder.context.getString(message)).show()
}
