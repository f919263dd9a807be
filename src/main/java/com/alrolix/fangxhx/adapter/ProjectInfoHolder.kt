/*
 * Binds a ProjectEntry row of the home project list by loading the logo with a drawable chosen by
 * pid and showing the name. It also registers ll_photo for clicks, so taps reach the owning
 * adapter's child-click listener.
 */
package com.alrolix.fangxhx.adapter

import android.widget.ImageView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.ProjectEntry
import com.alrolix.fangxhx.ext.load
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class ProjectInfoHolder : SimpleHolder<ProjectEntry>(R.layout.item_home_project) {

    override fun bindItem(item: ItemHelper, data: ProjectEntry, payloads: List<Any>) {
        // A pid of -1 passes app_logo as the drawable argument, and any other pid passes
        // icon_common_file. Otherwise the branches match, and both write the brief and then hide
        // it.
        if (data.pid==-1){
            item.getView<ImageView>(R.id.iv_photos_logo)
                .load(data.thumb_path ?: "", R.drawable.app_logo, isRound = true, radius = 12)
            item.setText(R.id.tv_photos_name, data.name)
                .setText(R.id.tv_photos_cate, data.brief?:"")
                .setViewGone(R.id.tv_photos_cate)
            item.addOnClickListener(R.id.ll_photo)
        }else {

            item.getView<ImageView>(R.id.iv_photos_logo)
                .load(data.thumb_path ?: "", R.drawable.icon_common_file, isRound = true, radius = 12)
            item.setText(R.id.tv_photos_name, data.name)
            .setText(R.id.tv_photos_cate, data.brief?:"")
            .setViewGone(R.id.tv_photos_cate)
            item.addOnClickListener(R.id.ll_photo)
        }
    }

}
