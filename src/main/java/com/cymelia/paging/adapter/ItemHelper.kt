package com.cymelia.paging.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * One row's view holder: view lookups and chainable setters for the holders.
 */
class ItemHelper(view: View, val adapter: PagingAdapter<*>) : RecyclerView.ViewHolder(view) {
    val context: Context
        get() = itemView.context

    fun <T : View> findViewById(id: Int): T = itemView.findViewById<T>(id)!!

    fun <T : View> getView(id: Int): T = findViewById(id)

    /**
     * A click on the view reaches the adapter's child-click listener with the row's current position.
     */
    fun addOnClickListener(id: Int): ItemHelper {
        findViewById<View>(id).setOnClickListener { v ->
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) adapter.onItemChildClickListener?.invoke(adapter, v, position)
        }
        return this
    }

    fun setText(id: Int, text: CharSequence?): ItemHelper {
        findViewById<TextView>(id).text = text
        return this
    }

    fun setViewVisible(id: Int) = setVisibility(id, View.VISIBLE)

    fun setViewInvisible(id: Int) = setVisibility(id, View.INVISIBLE)

    fun setViewGone(id: Int) = setVisibility(id, View.GONE)

    private fun setVisibility(id: Int, visibility: Int): ItemHelper {
        findViewById<View>(id).visibility = visibility
        return this
    }

    fun setTextColorRes(id: Int, colorRes: Int): ItemHelper {
        findViewById<TextView>(id).setTextColor(ContextCompat.getColor(context, colorRes))
        return this
    }

    /**
     * Sets the image, then hands the view to block for any further setup.
     */
    fun setImageResource(id: Int, resId: Int, block: (ImageView) -> Unit): ItemHelper {
        val imageView = findViewById<ImageView>(id)
        imageView.setImageResource(resId)
        block(imageView)
        return this
    }
}
