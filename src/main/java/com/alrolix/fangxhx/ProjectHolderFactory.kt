/*
 * Builds a new paging adapter on each call, passing ProjectInfoHolder then ProjectInfoAsyncHolder
 * to it in that order.
 */
package com.alrolix.fangxhx

import com.alrolix.fangxhx.adapter.ProjectInfoAsyncHolder
import com.alrolix.fangxhx.adapter.ProjectInfoHolder
import com.cymelia.paging.simple.SimplePagingAdapter

object ProjectHolderFactory:()-> SimplePagingAdapter{
    override fun invoke(): SimplePagingAdapter {
       return SimplePagingAdapter(ProjectInfoHolder(),ProjectInfoAsyncHolder())
    }

}
