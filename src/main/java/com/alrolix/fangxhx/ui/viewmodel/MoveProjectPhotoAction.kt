/*
 * Takes no arguments and posts an empty string on the EVENT_PROJECT_MOVE channel.
 */
package com.alrolix.fangxhx.ui.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus

internal object MoveProjectPhotoAction : () -> Unit {
    override fun invoke() {
        LiveEventBus.get<String>("EVENT_PROJECT_MOVE").post("")
    }
}
