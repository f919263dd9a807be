/*
 * A project row for the paging adapter, with an optional thumbnail path defaulting to null.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

data class AsyncProjectList(
    val id: String,
    val uid: String,
    val name: String,
    val thumb_path: String? = null,
    val create_time: String,
    val status: String,
) : DifferData
