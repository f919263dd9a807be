/*
 * Accepts an Intent and adds nothing to it, because invoke is empty.
 */
package com.alrolix.fangxhx

import android.content.Intent

object MineEmptyJump1 : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {

    }
}
