/*
 * A path entry for the paging adapter with a mutable check flag.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

data class FileNewEntry(
    val path: String,
    var check: Boolean,
    var showNotice: Boolean = false,
    var title: String = ""
) : DifferData
