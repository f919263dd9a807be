/*
 * Same item_pics row as the name-based holder, but labelled with the entry's filename; the
 * thumbnail still comes from thumb_path through getUrl and the row forwards clicks.
 */
package com.alrolix.fangxhx.adapter

import android.widget.ImageView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.PicPageEntry
import com.alrolix.fangxhx.ext.getUrl
import com.alrolix.fangxhx.ext.load
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class PicsHolder2 : SimpleHolder<PicPageEntry>(R.layout.item_pics) {
    override fun bindItem(item: ItemHelper, data: PicPageEntry, payloads: List<Any>) {
        item.addOnClickListener(R.id.itemView).setText(R.id.tv_name,data.filename)
        item.findViewById<ImageView>(R.id.iv_logo).load(data.thumb_path.getUrl())
    }
}
