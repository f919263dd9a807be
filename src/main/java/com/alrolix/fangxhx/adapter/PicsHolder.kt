/*
 * Binds a PicPageEntry into an item_pics row showing its name and a thumbnail whose address is
 * built from thumb_path through the getUrl extension; whole-row clicks go to the adapter.
 */
package com.alrolix.fangxhx.adapter

import android.widget.ImageView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.PicPageEntry
import com.alrolix.fangxhx.ext.getUrl
import com.alrolix.fangxhx.ext.load
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class PicsHolder : SimpleHolder<PicPageEntry>(R.layout.item_pics) {
    override fun bindItem(item: ItemHelper, data: PicPageEntry, payloads: List<Any>) {
        item.addOnClickListener(R.id.itemView).setText(R.id.tv_name,data.name)
        item.findViewById<ImageView>(R.id.iv_logo).load(data.thumb_path.getUrl())
    }
}
