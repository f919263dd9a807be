/*
 * Adapts a plain list to the paging adapter by showing each item's text in a TextView. At
 * construction, one ArrayHolder is registered under the first element's runtime class, and the
 * whole list is passed to setList in the given scope. An empty list registers and submits nothing.
 */
package com.cymelia.paging.simple

import android.view.View
import android.widget.TextView

import com.cymelia.paging.adapter.DifferData
import com.cymelia.paging.adapter.ItemHelper

import kotlinx.coroutines.CoroutineScope

class SimpleArrayAdapter<T: DifferData>(
    scope: CoroutineScope,
    val resource: Int,
    val textViewResourceId: Int = View.NO_ID,
    data: List<T> = emptyList()
) : SimplePagingAdapter() {
    val data: List<T>
    init {
        this.data = data
        val holder = ArrayHolder()
        if (this.data.isNotEmpty()) {
            setHolder(this.data[0].javaClass, holder)
            setList(scope, this.data)
        }
    }

    inner class ArrayHolder : SimpleHolder<DifferData>(resource) {
        override fun bindItem(item: ItemHelper, data: DifferData, payloads: List<Any>) {
            // CharSequence items are shown as they are, and any other item uses its toString.
            val text: CharSequence = if (data is CharSequence) data else data.toString()
            // View.NO_ID means the item view itself is the TextView; a root of any other type is
            // left unbound.
            val textView = if (textViewResourceId == View.NO_ID) item.itemView as? TextView
            else item.findViewById<TextView>(textViewResourceId)
            if (textView != null) {
                textView.text = text
            }
        }
    }
}
