/*
 * Groups the storage, prefix, cdn_host and up_url strings with one NewSTSInfoSign.
 */
package com.alrolix.fangxhx.entry

data class NewSTSInfo(
    val storage:String,
    val prefix:String,
    val cdn_host:String,
    val up_url:String,
    val sign:NewSTSInfoSign
)
