package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

/**
 * One picture of a ProjectPhotoIndex group; isCheck marks it chosen.
 */
data class ProjectPhotoData(
    val pk_img_main: String = "",
    val thumb_path: String = "",
    val filename: String = "",
    val create_time: String = "",
    var isCheck: Boolean = false
) : DifferData
