/*
 * Image source and name pair; both are var, so they can change after creation.
 */
package com.alrolix.fangxhx.entry

data class UploadImgInfo(
    var imgsrc: String,
    var imgname: String
)
