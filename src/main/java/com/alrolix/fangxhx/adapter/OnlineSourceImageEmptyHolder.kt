/*
 * Same empty-slot cell as the image picker's: nothing is read from the entry and only clicks on
 * iv_empty are forwarded to the adapter.
 */
package com.alrolix.fangxhx.adapter

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.ImageEmptyEntry
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class OnlineSourceImageEmptyHolder : SimpleHolder<ImageEmptyEntry>(R.layout.item_image_empty) {
    override fun bindItem(item: ItemHelper, data: ImageEmptyEntry, payloads: List<Any>) {
        item.addOnClickListener(R.id.iv_empty)
    }
}
