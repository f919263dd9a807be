/*
 * Binds a ProjectInitIndexDetailWord row with a checkbox: it shows the name and num, and routes
 * itemView clicks to the owning adapter.
 */
package com.alrolix.fangxhx.adapter

import android.widget.CheckBox
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.ProjectInitIndexDetailWord
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class ProjectsChoiceHolder : SimpleHolder<ProjectInitIndexDetailWord>(R.layout.item_photos_choice) {

    override fun bindItem(item: ItemHelper, data: ProjectInitIndexDetailWord, payloads: List<Any>) {

        item.addOnClickListener(R.id.itemView)
            .setText(R.id.tv_name,data.name)
            .setText(R.id.tv_look,data.num)
        // Copied from data.isCheck on each bind and never written back here.
        item.getView<CheckBox>(R.id.check).isChecked = data.isCheck
    }

}
