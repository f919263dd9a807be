/*
 * Text row value implementing the paging adapter's DifferData; equality compares text.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

data class TestEntry(
    val text: String
) : DifferData
