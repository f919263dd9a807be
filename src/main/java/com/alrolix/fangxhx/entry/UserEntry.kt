/*
 * User profile record read with Gson; SerializedName maps the JSON keys id, name and openid onto
 * user_id, nickname and is_bind_wechat.
 */
package com.alrolix.fangxhx.entry

import com.google.gson.annotations.SerializedName

/**
 * Only avatar, gender, nickname and is_bind_wechat are var; the capacity defaults are strings.
 */
data class UserEntry(
    @SerializedName("id")
    val user_id: String,
    var avatar: String,
    val phone: String,
    val user_post: String,
    val user_exp: String,
    val intro: String,
    var gender: String,
    val expire_desc: String,
    val expire_time: String,
    @SerializedName("name")
    var nickname: String,
    @SerializedName("openid")
    var is_bind_wechat: String,
    val useable_capacity: String = "0",
    val use_capacity: String = "0",
    val g_capacity: String = "0.0",
    val g_use_capacity: String = "0.0",

    )
