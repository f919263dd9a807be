/*
 * Accepts an Intent and leaves it untouched, because invoke does nothing.
 */
package com.alrolix.fangxhx

import android.content.Intent

object PhotoNoopJump : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }
}
