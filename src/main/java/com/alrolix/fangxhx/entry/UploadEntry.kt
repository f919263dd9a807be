package com.alrolix.fangxhx.entry

/**图片上传
 */
data class UploadEntry(
    val url: String,
    val fullurl: String,
)
