/*
 * Draws the empty image slot from item_image_empty; the entry's data is never read and only clicks
 * on iv_empty are forwarded to the adapter.
 */
package com.alrolix.fangxhx.adapter

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.ImageEmptyEntry
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class ImageEmptyHolder : SimpleHolder<ImageEmptyEntry>(R.layout.item_image_empty) {
    override fun bindItem(item: ItemHelper, data: ImageEmptyEntry, payloads: List<Any>) {
        item.addOnClickListener(R.id.iv_empty)
    }
}
