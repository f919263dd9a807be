/*
 * Shares the tour address, thumbnail, name and brief of the project at position through WXShare.
 * The id of the clicked view selects the share target.
 */
package com.alrolix.fangxhx

import android.view.View

import com.alrolix.fangxhx.util.WXShare

class ProjectShareClick(private val activity: MainActivity, private val position: Int) : View.OnClickListener {

    // Share target: 0 sends to a WeChat chat, 1 posts to moments
    override fun onClick(v: View) {
        // The two branches differ only in the target value they pass. Any other view id matches no
        // branch, so nothing is shared. The project is read at click time, so position must still
        // be valid in activity.projects.
        when (v.id) {
            R.id.ll_wechat -> {
                WXShare.wechatShareUrl(activity, 0, activity.projects[position].thumb_path, "https://www.panorama.example/tour/${activity.projects[position].uuid}", activity.projects[position].name, activity.projects[position].brief)
            }
            R.id.ll_pyq -> {
                WXShare.wechatShareUrl(activity, 1, activity.projects[position].thumb_path, "https://www.panorama.example/tour/${activity.projects[position].uuid}", activity.projects[position].name, activity.projects[position].brief)
            }
        }
    }
}
