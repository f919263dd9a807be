package com.alrolix.fangxhx.bean

/**
 * One uploaded (or already online) picture sent with a publish.
 */
data class FileUploadInfo(
    var object_key: String = "",
    var thumb: String = "",
    var newFileStr: String = "",
    var filesize: Long = 0,
    var imgname: String? = null,
    var pano_id: String = "",
    var imgsrc: String? = null
)
