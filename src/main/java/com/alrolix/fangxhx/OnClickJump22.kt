package com.alrolix.fangxhx

import android.content.Intent

/**
 * Singleton fitting any (Intent)->Unit slot; invoking it leaves the intent unchanged.
 */
object OnClickJump22:(Intent)->Unit {
    override fun invoke(jump: Intent) {
        // No extras are added to the intent
    }

}
