package com.alrolix.fangxhx.net.wx

/**
 * 微信 userinfo 的返回
 */
data class WXUserInfo(
    val headimgurl: String?,
    val unionid: String?,
    val openid: String?,
    val nickname: String?
)
