/*
 * Ignores its argument, posts an empty string on the EVENT_PROJECT_MANAGER event bus channel, then
 * calls normalToast with text_delete_success.
 */
package com.alrolix.fangxhx.ui.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.util.normalToast

internal object DeleteProjectPhotoHandler : (Any) -> Unit {
    override fun invoke(it: Any) {
        LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
        normalToast(R.string.text_delete_success)
    }
}
