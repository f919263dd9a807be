/*
 * Puts the path of the file at position in activity.files into the intent as BUNDLE_NAME.
 */
package com.alrolix.fangxhx

import android.content.Intent

class FileNameJump(private val activity: MainActivity, private val position: Int) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // The entry is read only when invoke runs, so position must still be in range then.
        intent.putExtra("BUNDLE_NAME", activity.files[position].path)
    }
}
