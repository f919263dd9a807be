/*
 * Uses the same item_photos layout but writes the TestEntry text into tv_name instead, and
 * forwards clicks on the whole row.
 */
package com.alrolix.fangxhx.adapter

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.TestEntry
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class PhotosHolder : SimpleHolder<TestEntry>(R.layout.item_photos) {
    override fun bindItem(item: ItemHelper, data: TestEntry, payloads: List<Any>) {
        item.addOnClickListener(R.id.itemView).setText(R.id.tv_name,data.text)
    }
}
