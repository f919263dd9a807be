package com.cymelia.paging.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the rows and diffs each new list against the shown one with DifferData's checks.
 */
abstract class PagingAdapter<T : DifferData> : RecyclerView.Adapter<ItemHelper>() {
    /** The scope of the latest setList; nested lists of a row use it too. */
    lateinit var mScope: CoroutineScope
    private var items: List<T> = emptyList()
    internal var onItemChildClickListener: ((PagingAdapter<*>, View, Int) -> Unit)? = null

    fun setOnItemChildClickListener(listener: (PagingAdapter<*>, View, Int) -> Unit) {
        onItemChildClickListener = listener
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount() = items.size

    /**
     * The rows are copied, so a caller may go on changing its list; the diff runs on scope.
     */
    fun setList(scope: CoroutineScope, list: List<T>) {
        mScope = scope
        val newItems = ArrayList(list)
        scope.launch {
            val oldItems = items
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size
                override fun getNewListSize() = newItems.size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    oldItems[oldPosition].areItemsTheSame(newItems[newPosition])
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    oldItems[oldPosition].areContentsTheSame(newItems[newPosition])
                override fun getChangePayload(oldPosition: Int, newPosition: Int) =
                    oldItems[oldPosition].getChangePayload(newItems[newPosition])
            })
            items = newItems
            result.dispatchUpdatesTo(this@PagingAdapter)
        }
    }
}
