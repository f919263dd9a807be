package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

/**
 * Holds just a path; implements DifferData for the paging adapter.
 */
data class FileEntry(
    val path: String
):DifferData
