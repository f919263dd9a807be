package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

/**
 * A local folder; fileId and fileName default to its path. Implements DifferData for the paging adapter.
 */
data class FileEntry(
    val path: String,
    val fileId: String = path,
    val fileName: String = path
):DifferData
