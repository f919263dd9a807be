/*
 * Fills an intent with a preview address under BUNDLE_ID, built from the view_uuid of the photo at
 * position. The look title goes under BUNDLE_NAME.
 */
package com.alrolix.fangxhx

import android.content.Intent

class PhotoLookJump(private val activity: MainActivity, private val position: Int) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("BUNDLE_ID", "https://www.panorama.example/preview/${activity.photos[position].view_uuid}")
        intent.putExtra("BUNDLE_NAME", activity.getString(R.string.text_look))
    }
}
