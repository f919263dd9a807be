/*
 * Takes a value of any type and returns without doing anything.
 */
package com.alrolix.fangxhx.ui.viewmodel

internal object PublishPhotoHandler : (Any) -> Unit {
    override fun invoke(it: Any) {}
}
