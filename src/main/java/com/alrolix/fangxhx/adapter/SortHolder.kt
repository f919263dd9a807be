/*
 * Fills one ranking row from a SortEntry: the avatar is drawn as a circle, then the place, name
 * and works count are set in one chain.
 */
package com.alrolix.fangxhx.adapter

import android.widget.ImageView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.SortEntry
import com.alrolix.fangxhx.ext.load
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class SortHolder : SimpleHolder<SortEntry>(R.layout.item_sort_item) {
    override fun bindItem(item: ItemHelper, data: SortEntry, payloads: List<Any>) {
        // A null avatar is loaded as "", so the app logo, which is both placeholder and error
        // image, shows instead.
        item.findViewById<ImageView>(R.id.iv_head).load(data.avatar ?: "", R.drawable.app_logo, isCircle = true)
        item.setText(R.id.tv_sort, data.rank_num)
            .setText(R.id.tv_name, data.name)
            .setText(R.id.tv_num, data.works_num)
    }
}
