/*
 * Binds one ProjectPhotoData row of the nested photo list used by ProjectPhotoChoiceHolder. It
 * shows the filename, the create_time and a thumbnail from getUrl(thumb_path), plus a selection
 * icon. Clicks on itemView and iv_select are only registered here, and ProjectPhotoChoiceHolder's
 * listener acts on iv_select.
 */
package com.alrolix.fangxhx.adapter

import android.widget.ImageView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.ProjectPhotoData
import com.alrolix.fangxhx.ext.getUrl
import com.alrolix.fangxhx.ext.load
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class ProjectPhotoChoiceSecHolder :
    SimpleHolder<ProjectPhotoData>(R.layout.item_projects_photo_choice_sec) {


    override fun bindItem(
        item: ItemHelper,
        data: ProjectPhotoData,
        payloads: List<Any>
    ) {

        item.addOnClickListener(R.id.itemView)
            .addOnClickListener(R.id.iv_select)
            .setText(R.id.tv_name, data.filename)
            .setText(R.id.tv_desc, data.create_time)
        item.getView<ImageView>(R.id.iv_logo).load(getUrl(data.thumb_path))
        // Both branches set the icon, so a recycled view never keeps the previous photo's check
        // state.
        if (data.isCheck){
            item.getView<ImageView>(R.id.iv_select).setImageResource(R.drawable.icon_choice_ok)
        }else{
            item.getView<ImageView>(R.id.iv_select).setImageResource(R.drawable.icon_choice_no)
        }
    }

}
