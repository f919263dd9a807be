/*
 * Each call builds a new SimplePagingAdapter around a new FileListHolder.
 */
package com.alrolix.fangxhx

import com.alrolix.fangxhx.adapter.FileListHolder
import com.cymelia.paging.simple.SimplePagingAdapter

object FileListAdapterProvider : Function0<SimplePagingAdapter> {
    override fun invoke() = SimplePagingAdapter(FileListHolder())
}
