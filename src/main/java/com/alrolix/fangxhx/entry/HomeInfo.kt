/*
 * Describes one home item as DifferData; thumb_path may be null, and src_uuid, pwd and user
 * default to empty.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

data class HomeInfo(
    val pk_img_main:String,
    val pk_works_main:String,
    val view_uuid:String,
    val thumb_path:String?=null,
    val name:String,
    val profile:String,
    val src_uuid:String="",
    val pwd:String="",
    val user:String="",
):DifferData
