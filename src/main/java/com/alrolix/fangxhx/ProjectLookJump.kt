package com.alrolix.fangxhx

import android.content.Intent

class ProjectLookJump(private val activity: MainActivity, private val position: Int) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // The tour address is built from the entry's uuid, read from activity.projects when the
        // intent is filled.
        intent.putExtra("BUNDLE_ID", "https://www.panorama.example/tour/${activity.projects[position].uuid}")
        intent.putExtra("BUNDLE_NAME", activity.getString(R.string.text_look))
        intent.putExtra("BUNDLE_OBJECT_PHOTO", activity.projects[position].thumb_path)
        intent.putExtra("BUNDLE_OBJECT_NAME", activity.projects[position].name)
        intent.putExtra("BUNDLE_OBJECT_DESC", activity.projects[position].brief)
        intent.putExtra("BUNDLE_SHARE", true)
    }
}
