/*
 * Binds a TestEntry into the item_msg row layout, writing its text into tv_text and making the
 * whole row report clicks to the adapter.
 */
package com.alrolix.fangxhx.adapter

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.TestEntry
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class DoTitleHolder : SimpleHolder<TestEntry>(R.layout.item_msg){
    override fun bindItem(item: ItemHelper, data: TestEntry, payloads: List<Any>) {
        item.addOnClickListener(R.id.itemView).setText(R.id.tv_text, data.text)
    }


}
