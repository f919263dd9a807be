/*
 * Binds an OnlinePhotoInfo into the item_image cell, loading its thumbnail with a null thumb_path
 * sent as an empty string, and forwards clicks on the image and delete icon.
 */
package com.alrolix.fangxhx.adapter

import android.widget.ImageView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.OnlinePhotoInfo
import com.alrolix.fangxhx.ext.load
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class OnlineSourceImageHolder : SimpleHolder<OnlinePhotoInfo>(R.layout.item_image) {
    override fun bindItem(item: ItemHelper, data: OnlinePhotoInfo, payloads: List<Any>) {
        item.addOnClickListener(R.id.iv_image).addOnClickListener(R.id.iv_delete)
        item.findViewById<ImageView>(R.id.iv_image)
            .load(data.thumb_path?:"")
    }
}
