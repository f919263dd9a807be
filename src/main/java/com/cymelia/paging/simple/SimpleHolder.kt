/*
 * Holder base that fixes a layout resource and routes bindData into bindItem, turning null
 * payloads into an empty list and catching exceptions so that a failing bind only prints its stack
 * trace.
 */
package com.cymelia.paging.simple

import com.cymelia.paging.adapter.DifferData
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.adapter.ItemHolder

abstract class SimpleHolder<T : DifferData>(val res: Int) : ItemHolder<T>() {
    val layoutRes: Int
        get() = res

    final override fun bindData(item: ItemHelper, data: T, payloads: List<Any>?) {
        if (null == data) return
        try {
            bindItem(item, data, payloads ?: emptyList())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    abstract fun bindItem(item: ItemHelper, data: T, payloads: List<Any>)
}
