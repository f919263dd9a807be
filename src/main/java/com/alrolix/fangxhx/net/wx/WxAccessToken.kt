package com.alrolix.fangxhx.net.wx

/**
 * 微信 oauth2/access_token 的返回
 */
data class WxAccessToken(
    val access_token: String,
    val openid: String,
    val unionid: String
)
