/*
 * Holds one picture record that implements DifferData; most fields are fixed, while isFinish,
 * isDownload and precess are var and can change after creation.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

data class PhotoMainPictureInfo(
    val id: String,
    val uid: String,
    val thumb_path: String,
    val location: String,
    val dir_id: String,
    val filesize: String,
    val filename: String,
    val create_time: String,
    var isFinish: Boolean=false,
    var isDownload: Boolean=false,
    var precess :Int=0,
    val size :Long=100,
    val status_text: String
):DifferData
