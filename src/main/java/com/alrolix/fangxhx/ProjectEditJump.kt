/*
 * Fills an intent with an edit address under BUNDLE_ID and the edit title under BUNDLE_NAME. The
 * address joins the id of the project at position with LoginUtil.token.
 */
package com.alrolix.fangxhx

import android.content.Intent

import com.alrolix.fangxhx.bean.LoginUtil

class ProjectEditJump(private val activity: MainActivity, private val position: Int) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("BUNDLE_ID", "https://panorama.example/mobile/edit?id=${activity.projects[position].id}&token=${LoginUtil.token}")
        intent.putExtra("BUNDLE_NAME", activity.getString(R.string.text_edit))
    }
}
