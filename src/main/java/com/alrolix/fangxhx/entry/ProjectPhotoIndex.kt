package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

/**
 * A named group of pictures; isOpen shows its list.
 */
data class ProjectPhotoIndex(
    val name: String = "",
    val num: Int = 0,
    var isOpen: Boolean = false,
    val list: ArrayList<ProjectPhotoData> = arrayListOf()
) : DifferData
