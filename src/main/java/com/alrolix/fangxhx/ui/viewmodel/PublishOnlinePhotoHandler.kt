/*
 * Accepts a value of any type and does nothing with it.
 */
package com.alrolix.fangxhx.ui.viewmodel

internal object PublishOnlinePhotoHandler : (Any) -> Unit {
    override fun invoke(it: Any) {}
}
