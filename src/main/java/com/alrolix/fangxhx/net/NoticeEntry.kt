package com.alrolix.fangxhx.net

import com.cymelia.paging.adapter.DifferData

/**
 * @des 通知的条目实体
 */
data class NoticeEntry(
        val id: String,
        val content: String,
        val create_time: String,
        val is_read: String
) : DifferData
