/*
 * Declares two WeChat open platform calls for Retrofit. The first exchanges an authorization code
 * for an access token and openid, and the second uses those two to read the user's profile.
 */
package com.alrolix.fangxhx.net.wx

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 微信开放平台 sns 接口
 */
interface WxApiService {

    @GET("oauth2/access_token")
    suspend fun getAccessToken(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grant_type: String
    ): WxAccessToken

    @GET("userinfo")
    suspend fun getWxUserInfo(
        @Query("access_token") access_token: String,
        @Query("openid") openid: String
    ): WXUserInfo
}
