package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

/**
 * One row of the ranking: the user's place (as home's rank_num counts it), name, avatar and the
 * number of works that is ranked.
 */
data class SortEntry(
    val rank_num: String,
    val name: String,
    val avatar: String? = null,
    val works_num: String,
) : DifferData
