/*
 * Takes no arguments and does nothing when invoked.
 */
package com.alrolix.fangxhx.ui.viewmodel

internal object UploadDataNoop3 : () -> Unit {
    override fun invoke() {}
}
