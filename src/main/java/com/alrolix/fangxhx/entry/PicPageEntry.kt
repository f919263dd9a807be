/*
 * Holds one listed work: ids, name, file and thumbnail path, and view and praise counts kept as
 * strings.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

data class PicPageEntry(
    val pk_img_main:String,
    val pk_works_main:String,
    val name:String,
    val filename:String,
    val profile:String?,
    val pk_user_main:String,
    val create_time:String,
    val view_uuid:String,
    val browsing_num:String,
    val praised_num:String,
    val thumb_path:String,
    var isCheck: Boolean,
): DifferData{
}
