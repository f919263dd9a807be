/*
 * Binds a FileNewEntry into a file row: the file name taken from its path, a rounded
 * center-cropped thumbnail loaded from that same path, a check icon and an optional notice block
 * with delete and do actions.
 */
package com.alrolix.fangxhx.adapter

import android.view.View
import android.widget.ImageView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.FileNewEntry
import com.alrolix.fangxhx.ext.load
import com.alrolix.fangxhx.util.FileUtils
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class FileListNewHolder : SimpleHolder<FileNewEntry>(R.layout.item_files_new) {
    override fun bindItem(item: ItemHelper, data: FileNewEntry, payloads: List<Any>) {
        item.setText(R.id.tv_name, FileUtils.getFileNameAll(data.path))
        item.addOnClickListener(R.id.itemView).addOnClickListener(R.id.tv_del)
            .addOnClickListener(R.id.tv_do)
        item.findViewById<ImageView>(R.id.iv_logo)
            .load(data.path, isCenterCrop = true, radius = 8)
        // Both branches set the icon, so a reused row always matches this entry's check flag.
        if (data.check) {
            item.setImageResource(R.id.iv_more, R.drawable.icon_check_ok) {}
        } else {
            item.setImageResource(R.id.iv_more, R.drawable.icon_check_no) {}
        }
        // The title, delete and do views are shown or gone together as one notice block, and the
        // title text is written only while the block is visible.
        if (data.showNotice) {
            item.findViewById<View>(R.id.tv_title).visibility = View.VISIBLE
            item.findViewById<View>(R.id.tv_del).visibility = View.VISIBLE
            item.findViewById<View>(R.id.tv_do).visibility = View.VISIBLE
            item.setText(R.id.tv_title, data.title)
        } else {
            item.findViewById<View>(R.id.tv_title).visibility = View.GONE
            item.findViewById<View>(R.id.tv_del).visibility = View.GONE
            item.findViewById<View>(R.id.tv_do).visibility = View.GONE
        }
    }
}
