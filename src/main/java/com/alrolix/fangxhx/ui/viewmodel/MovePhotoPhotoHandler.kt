/*
 * Ignores its argument and posts an empty string on EVENT_PROJECT_MOVE.
 */
package com.alrolix.fangxhx.ui.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus

internal object MovePhotoPhotoHandler : (Any) -> Unit {
    override fun invoke(it: Any) {
        LiveEventBus.get<String>("EVENT_PROJECT_MOVE").post("")
    }
}
