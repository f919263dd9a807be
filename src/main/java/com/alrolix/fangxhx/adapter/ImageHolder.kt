/*
 * Binds an ImageEntry into the item_image cell, loading the image whose source is the entry's text
 * and forwarding clicks on both the image and its delete icon.
 */
package com.alrolix.fangxhx.adapter

import android.widget.ImageView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.ImageEntry
import com.alrolix.fangxhx.ext.load
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class ImageHolder : SimpleHolder<ImageEntry>(R.layout.item_image) {
    override fun bindItem(item: ItemHelper, data: ImageEntry, payloads: List<Any>) {
        item.addOnClickListener(R.id.iv_image).addOnClickListener(R.id.iv_delete)
        item.findViewById<ImageView>(R.id.iv_image)
            .load(data.text)
    }
}
