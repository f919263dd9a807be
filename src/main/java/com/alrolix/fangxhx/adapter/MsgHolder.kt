/*
 * Binds a NoticeEntry into a message row with its content and creation time, and opens
 * MsgDetailActivity when the row is tapped, passing the whole entry serialized to JSON.
 */
package com.alrolix.fangxhx.adapter

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.net.NoticeEntry
import com.alrolix.fangxhx.ui.main.MsgDetailActivity
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class MsgHolder : SimpleHolder<NoticeEntry>(R.layout.item_msg) {
    override fun bindItem(item: ItemHelper, data: NoticeEntry, payloads: List<Any>) {
        item.addOnClickListener(R.id.itemView)
            .setText(R.id.tv_title, data.content)
            .setText(R.id.tv_time, data.create_time)
        // Only an is_read value of exactly "0" shows the unread dot; any other value, null
        // included, hides it.
        if (data.is_read == "0") {
            item.setViewVisible(R.id.tv_point)
        } else {
            item.setViewInvisible(R.id.tv_point)
        }
        // The detail screen receives the entry as a JSON string under the "detail" extra and must
        // parse it back itself.
        item.findViewById<View>(R.id.itemView).setOnClickListener {
            item.context.startActivity(
                Intent(item.context, MsgDetailActivity::class.java)
                    .putExtra("detail", Gson().toJson(data))
            )
        }
    }


}
