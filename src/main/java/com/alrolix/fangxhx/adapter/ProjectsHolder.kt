/*
 * Binds a ProjectInitIndexDetailWord row without a checkbox, registering itemView and iv_more so
 * the owning adapter can tell a row tap from a more-button tap.
 */
package com.alrolix.fangxhx.adapter

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.ProjectInitIndexDetailWord
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class ProjectsHolder : SimpleHolder<ProjectInitIndexDetailWord>(R.layout.item_photos) {

    override fun bindItem(item: ItemHelper, data: ProjectInitIndexDetailWord, payloads: List<Any>) {

        item.addOnClickListener(R.id.itemView)
            .addOnClickListener(R.id.iv_more)
            .setText(R.id.tv_name,data.name)
            .setText(R.id.tv_look,data.num)
    }

}
