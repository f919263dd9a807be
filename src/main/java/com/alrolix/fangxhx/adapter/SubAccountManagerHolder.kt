/*
 * Binds a SubAccountInfo row: the user's name and phone, a status label, and edit and delete
 * buttons whose clicks go to the owning adapter.
 */
package com.alrolix.fangxhx.adapter

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.SubAccountInfo
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class SubAccountManagerHolder : SimpleHolder<SubAccountInfo>(R.layout.item_sub_account) {

    override fun bindItem(item: ItemHelper, data: SubAccountInfo, payloads: List<Any>) {

        item.addOnClickListener(R.id.tv_edit)
            .addOnClickListener(R.id.tv_delete)
            .setText(R.id.tv_name,data.user.name)
            .setText(R.id.tv_phone,data.user.phone)
            .setText(R.id.tv_status,if (data.status=="1")"已启用" else "已禁用")

        // Only a status of exactly "1" counts as enabled: the label reads enabled in theme_color
        // and the edit button offers to disable. Any other value shows disabled in blackbbb, and
        // the button offers to enable.
        if (data.status=="1"){
            item.setText(R.id.tv_status,"已启用").setTextColorRes(R.id.tv_status,R.color.theme_color)
                .setText(R.id.tv_edit,"禁用")
        }else{
            item.setText(R.id.tv_status,"已禁用").setTextColorRes(R.id.tv_status,R.color.blackbbb)
                .setText(R.id.tv_edit,"启用")
        }
    }

}
