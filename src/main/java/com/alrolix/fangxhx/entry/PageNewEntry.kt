/*
 * Pairs a string total with a records list that defaults to empty.
 */
package com.alrolix.fangxhx.entry

import java.util.ArrayList

data class PageNewEntry<T>(
        val total: String,
        val records: ArrayList<T> = arrayListOf()
)
