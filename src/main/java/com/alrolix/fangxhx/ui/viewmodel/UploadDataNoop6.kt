/*
 * A no-argument function object whose invocation has no effect.
 */
package com.alrolix.fangxhx.ui.viewmodel

internal object UploadDataNoop6 : () -> Unit {
    override fun invoke() {}
}
