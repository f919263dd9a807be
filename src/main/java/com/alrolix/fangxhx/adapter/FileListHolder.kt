/*
 * Shows a FileEntry's full path, not just its file name, in the item_files row; clicks on the row
 * and on the more icon are both forwarded to the adapter.
 */
package com.alrolix.fangxhx.adapter

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.FileEntry
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class FileListHolder : SimpleHolder<FileEntry>(R.layout.item_files) {
    override fun bindItem(item: ItemHelper, data: FileEntry, payloads: List<Any>) {
        item.setText(R.id.tv_name, data.path)
        item.addOnClickListener(R.id.itemView).addOnClickListener(R.id.iv_more)
    }
}
