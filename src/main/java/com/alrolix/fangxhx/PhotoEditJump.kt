/*
 * Fills an intent with an edit address under BUNDLE_ID and a title string under BUNDLE_NAME. The
 * address joins the pk_img_main of the photo at position with LoginUtil.token.
 */
package com.alrolix.fangxhx

import android.content.Intent

import com.alrolix.fangxhx.bean.LoginUtil

class PhotoEditJump(private val activity: MainActivity, private val position: Int) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("BUNDLE_ID", "https://www.panorama.example/edit/pic?pid=${activity.photos[position].pk_img_main}&service_token=${LoginUtil.token}")
        intent.putExtra("BUNDLE_NAME", activity.getString(R.string.text_work_manager))
    }
}
