/*
 * Binds a FileEntry into the item_files row, writing its raw path as the name and registering both
 * the row and the more icon for adapter clicks.
 */
package com.alrolix.fangxhx.adapter

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.FileEntry
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class FileImageHolder:SimpleHolder<FileEntry>(R.layout.item_files) {
    override fun bindItem(item: ItemHelper, data: FileEntry, payloads: List<Any>) {
        item.setText(R.id.tv_name,data.path)
        item.addOnClickListener(R.id.itemView).addOnClickListener(R.id.iv_more)
    }
}
