/*
 * Binds an ImageEntry whose text holds a file path, showing a center-cropped preview loaded from
 * that path and the file name taken from it, while the whole row forwards clicks.
 */
package com.alrolix.fangxhx.adapter

import android.widget.ImageView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.ImageEntry
import com.alrolix.fangxhx.ext.load
import com.alrolix.fangxhx.util.FileUtils
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class ImageLocalHolder : SimpleHolder<ImageEntry>(R.layout.item_image_local) {
    override fun bindItem(item: ItemHelper, data: ImageEntry, payloads: List<Any>) {
        item.findViewById<ImageView>(R.id.iv_image)
            .load(data.text, isCenterCrop = true)
        item.setText(R.id.tv_file_name, FileUtils.getFileNameAll(data.text))
        item.addOnClickListener(R.id.itemView)
    }
}
