/*
 * Binds a TestEntry into an item_photos row, writing its text into tv_text and forwarding clicks
 * on the whole row.
 */
package com.alrolix.fangxhx.adapter

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.TestEntry
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class PhotosChoiceHolder : SimpleHolder<TestEntry>(R.layout.item_photos) {
    override fun bindItem(item: ItemHelper, data: TestEntry, payloads: List<Any>) {
        item.addOnClickListener(R.id.itemView).setText(R.id.tv_text,data.text)
    }
}
