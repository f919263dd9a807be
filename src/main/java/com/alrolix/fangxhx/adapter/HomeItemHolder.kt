/*
 * Binds a HomeInfo into a home list card showing its thumbnail, name and profile, and forwards
 * clicks on the ll_photo area to the adapter.
 */
package com.alrolix.fangxhx.adapter

import android.widget.ImageView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.HomeInfo
import com.alrolix.fangxhx.ext.load
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class HomeItemHolder : SimpleHolder<HomeInfo>(R.layout.item_home) {
    override fun bindItem(item: ItemHelper, data: HomeInfo, payloads: List<Any>) {
        // A null thumb_path is passed to load as an empty string, together with the app_logo
        // drawable and a radius of 12.
        item.findViewById<ImageView>(R.id.iv_photos_logo)
            .load(data.thumb_path?:"", R.drawable.app_logo, radius = 12)
        item.setText(R.id.tv_photos_name,data.name)
            .setText(R.id.tv_photos_desc,data.profile)
        item.addOnClickListener(R.id.ll_photo)
    }


}
