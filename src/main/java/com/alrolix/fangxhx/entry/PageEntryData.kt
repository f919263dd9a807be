/*
 * Holds one page with string counters; data defaults to an empty list.
 */
package com.alrolix.fangxhx.entry

import java.util.ArrayList

data class PageEntryData<T>(
        val itemCount: String,
        val pageCount: String,
        val currentPage: String,
        val pageSize: String,
        val data: ArrayList<T> = arrayListOf()
)
