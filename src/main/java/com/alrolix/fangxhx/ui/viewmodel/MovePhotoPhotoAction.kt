/*
 * Posts an empty string on the EVENT_PROJECT_MOVE event bus channel when invoked.
 */
package com.alrolix.fangxhx.ui.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus

internal object MovePhotoPhotoAction : () -> Unit {
    override fun invoke() {
        LiveEventBus.get<String>("EVENT_PROJECT_MOVE").post("")
    }
}
