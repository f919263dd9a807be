/*
 * Builds a new paging adapter holding one home-item holder on every call.
 */
package com.alrolix.fangxhx

import com.alrolix.fangxhx.adapter.HomeItemHolder
import com.cymelia.paging.simple.SimplePagingAdapter

object PhotosHolderFactory: ()-> SimplePagingAdapter{
    override fun invoke(): SimplePagingAdapter {
       return SimplePagingAdapter(HomeItemHolder())
    }

}
