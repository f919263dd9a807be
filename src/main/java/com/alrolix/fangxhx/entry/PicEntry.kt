/*
 * Holds one picture record: source and finished URLs, timestamps, status text, and mutable finish,
 * download and progress state.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

data class PicEntry(
    val id: String,
    val pk_user_main: String,
    val pic_url: String,
    val finish_url: String,
    val create_time: String,
    val basename: String,
    val finish_time: String,
    val create_time_text: String,
    var isFinish:Boolean = false,
    var isDownload:Boolean = false,
    var precess:Int = 0,
    val size: Long = 100L,
    val status_text: String
):DifferData{
}
