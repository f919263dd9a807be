/*
 * Binds one AsyncProjectList row of the home project list: loads the thumbnail into the rounded
 * logo view, passing an empty string when thumb_path is null, shows the name, and blanks and hides
 * the category text.
 */
package com.alrolix.fangxhx.adapter

import android.widget.ImageView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.AsyncProjectList
import com.alrolix.fangxhx.ext.load
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class ProjectInfoAsyncHolder : SimpleHolder<AsyncProjectList>(R.layout.item_home_project_async) {
    override fun bindItem(item: ItemHelper, data: AsyncProjectList, payloads: List<Any>) {

        item.getView<ImageView>(R.id.iv_photos_logo)
            .load(data.thumb_path ?: "", R.drawable.app_logo, isRound = true, radius = 12)
        item.setText(R.id.tv_photos_name,data.name)
            .setText(R.id.tv_photos_cate, "")
            .setViewGone(R.id.tv_photos_cate)
    }

}
