/*
 * Holds one page of items, with its counters kept as strings rather than numbers.
 */
package com.alrolix.fangxhx.entry

import java.util.ArrayList

/**
 * Both list and data default to empty lists, so either one may stay empty.
 */
data class PageEntry<T>(
        val itemCount: String,
        val pageCount: String,
        val currentPage: String,
        val pageSize: String,
        val list: ArrayList<T> = arrayListOf(),
        val data: ArrayList<T> = arrayListOf()
)
