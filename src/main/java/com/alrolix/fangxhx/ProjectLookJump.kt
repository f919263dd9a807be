package com.alrolix.fangxhx

import android.content.Intent

import com.alrolix.fangxhx.entry.ProjectEntry

class ProjectLookJump(private val activity: MainActivity, private val position: Int) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // The tour address is built from the entry's uuid; position must still index a
        // ProjectEntry when this runs, or the cast throws.
        intent.putExtra("BUNDLE_ID", "https://www.panorama.example/tour/${(activity.projects[position] as ProjectEntry).uuid}")
        intent.putExtra("BUNDLE_NAME", activity.getString(R.string.text_look))
        intent.putExtra("BUNDLE_OBJECT_PHOTO", (activity.projects[position] as ProjectEntry).thumb_path)
        intent.putExtra("BUNDLE_OBJECT_NAME", (activity.projects[position] as ProjectEntry).name)
        intent.putExtra("BUNDLE_OBJECT_DESC", (activity.projects[position] as ProjectEntry).brief)
        intent.putExtra("BUNDLE_SHARE", true)
    }
}
