/*
 * Holds one photo record whose mutable fields all have defaults, so an instance can be built with
 * no arguments and filled in later.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

/**
 * isCheck is a constructor property, so it counts in the generated equals and hashCode: toggling
 * it makes two otherwise identical records unequal.
 */
data class OnlinePhotoInfo(
        var id: String = "",
        var uid: String? = null,
        var name: String? = null,
        var thumb_path: String? = null,
        var location: String = "",
        var dir_id:String? = null,
        var multires:String? = null,
        var filesize:Long = 0,
        var create_time: String? = null,
        var filename: String? = null,
        var status: String? = null,
        var url: String? = null,
        var prefix: String? = null,
        var isCheck: Boolean = false
) : DifferData
