/*
 * Base holder whose initView stores the row view from ItemHelper, which then backs containerView
 * for synthetic view lookups before bindData fills the row.
 */
package com.cymelia.paging.adapter

import android.view.View

import kotlinx.android.extensions.LayoutContainer

/**
 * 列表项的视图持有者，数据类型由使用方定义
 */
abstract class ItemHolder<T> : LayoutContainer {
    protected var itemView : View? = null
    open fun initView(item: ItemHelper, data: T) {
        itemView = item.itemView
    }

    abstract fun bindData(item: ItemHelper, data: T, payloads: List<Any>? = null)
    open fun onViewDetach(item: ItemHelper) {}

    /**
     * Null until initView runs, so synthetic lookups made earlier find nothing.
     */
    override val containerView: View?
        get() = itemView

}
