/*
 * A RecyclerView adapter that binds a mixed list of DifferData rows. It keeps two parallel lists,
 * classes and holderList. A row's view type is the index of its exact class, and that index picks
 * the SimpleHolder used to inflate and bind the row. Holders passed to the constructor are
 * registered under the class found by dataClassOf.
 */
package com.cymelia.paging.simple

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cymelia.paging.adapter.DifferData
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.adapter.PagingAdapter
import java.lang.reflect.ParameterizedType

/**
 * Each row is bound by the holder registered for its data class; a holder given to the constructor
 * is registered for the class it binds (its SimpleHolder type argument).
 */
open class SimplePagingAdapter(vararg holders: SimpleHolder<*>) : PagingAdapter<DifferData>() {
    /**
     * The same index in classes and holderList always refers to one pairing, and that index is the
     * view type.
     */
    private val classes = ArrayList<Class<*>>()
    private val holderList = ArrayList<SimpleHolder<*>>()

    init {
        holders.forEach { setHolder(dataClassOf(it), it) }
    }

    /**
     * Registering a class again replaces its holder but keeps its index, so the view type stays
     * the same.
     */
    fun setHolder(clazz: Class<*>, holder: SimpleHolder<*>) {
        val index = classes.indexOf(clazz)
        if (index >= 0) {
            holderList[index] = holder
        } else {
            classes.add(clazz)
            holderList.add(holder)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val clazz = getItem(position).javaClass
        val index = classes.indexOf(clazz)
        // Matching is by exact runtime class, so a subclass of a registered class is not matched
        // and throws IllegalStateException.
        check(index >= 0) { "No holder for ${clazz.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHelper(
        LayoutInflater.from(parent.context).inflate(holderList[viewType].layoutRes, parent, false), this
    )

    /**
     * A full bind is the same as a partial bind with no payloads.
     */
    override fun onBindViewHolder(holder: ItemHelper, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemHelper, position: Int, payloads: MutableList<Any>) {
        val itemHolder = holderList[holder.itemViewType] as SimpleHolder<DifferData>
        val data = getItem(position)
        // initView runs on every bind, including payload-only rebinds, before bindData.
        itemHolder.initView(holder, data)
        itemHolder.bindData(holder, data, payloads)
    }

    private fun dataClassOf(holder: SimpleHolder<*>): Class<*> {
        var type = holder.javaClass.genericSuperclass
        // Walks up the superclasses to the first parameterized one. A holder declared as class X :
        // SimpleHolder<Foo> yields Foo.
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        val arg = type.actualTypeArguments[0]
        // A generic argument such as Box<String> maps to its raw class, Box. A type-variable
        // argument fails the final cast with ClassCastException.
        return (arg as? ParameterizedType)?.rawType as? Class<*> ?: arg as Class<*>
    }
}
