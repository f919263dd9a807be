/*
 * Binds a ProjectPhotoIndex group row with a nested, collapsible list of its photos. Taps on the
 * row and on iv_more go to the outer adapter. Taps on a nested iv_select are handled here: they
 * flip isCheck on that photo in data.list and refresh just that nested row.
 */
package com.alrolix.fangxhx.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.ProjectPhotoIndex
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder
import com.cymelia.paging.simple.SimplePagingAdapter

class ProjectPhotoChoiceHolder : SimpleHolder<ProjectPhotoIndex>(R.layout.item_projects_photo_choice) {

    override fun bindItem(item: ItemHelper, data: ProjectPhotoIndex, payloads: List<Any>) {
        item.addOnClickListener(R.id.itemView)
            .addOnClickListener(R.id.iv_more)
            .setText(R.id.tv_name,data.name)
            .setText(R.id.tv_look,data.num.toString())
        val rv = item.getView<RecyclerView>(R.id.rv_data)
        // One holder serves every row, so each row's list keeps its own nested adapter.
        val photoAdapter = rv.adapter as? SimplePagingAdapter ?: SimplePagingAdapter(ProjectPhotoChoiceSecHolder())
        // Only data.isOpen drives expansion; this bind sets the arrow icon and the list visibility
        // but never changes the flag.
        if (data.isOpen){
            item.getView<ImageView>(R.id.iv_more).setImageResource(R.drawable.icon_shouqi)
            rv.visibility = View.VISIBLE
        }else{
            item.getView<ImageView>(R.id.iv_more).setImageResource(R.drawable.icon_zhankai)
            rv.visibility = View.GONE
        }
        rv.layoutManager = LinearLayoutManager(item.context)
        rv.adapter = photoAdapter
        // Passes the outer adapter's mScope, so the nested list is loaded in the same scope as its
        // parent.
        photoAdapter.setList(item.adapter.mScope,data.list)
        // Set on every bind so the lambda captures the current row's data; for example, a tap at
        // nested position 2 toggles data.list[2].isCheck.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_select ->{
                    data.list[position].isCheck = !data.list[position].isCheck
                    photoAdapter.notifyItemChanged(position)
                }
            }

        }
    }

}
