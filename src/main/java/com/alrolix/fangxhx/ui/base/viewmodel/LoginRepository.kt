/*
 * Wraps login, registration, password, phone and WeChat-binding requests as suspend calls for the
 * view models in this package. Most methods pass their arguments unchanged to `service` and return
 * its BaseRes result. getAccessToken and getWxUserInfo instead go through `client` and return
 * WeChat's own objects without a BaseRes wrapper. No method catches errors, so network or parsing
 * failures reach the calling coroutine as exceptions.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

import com.alrolix.fangxhx.entry.UploadEntry
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.entry.UserIndexEntry
import com.alrolix.fangxhx.net.BaseRepository
import com.alrolix.fangxhx.net.BaseRes
import com.alrolix.fangxhx.net.RetrofitClient
import com.alrolix.fangxhx.net.wx.WXUserInfo
import com.alrolix.fangxhx.net.wx.WxAccessToken
import com.alrolix.fangxhx.net.wx.WxApiService
import okhttp3.MultipartBody
import retrofit2.http.Field

/**
 * 描述:登录、注册页面的数据仓库
 *
 */
class LoginRepository: BaseRepository() {
    /**
     * Built once per repository instance against WeChat's sns base path. LoginRepositoryFactory
     * makes a new repository on every call, so each of those repositories also builds its own
     * client.
     */
    val client: WxApiService = RetrofitClient.create("https://api.weixin.qq.com/sns/", WxApiService::class.java)

    suspend fun setPass(password: String,
                        password1: String): BaseRes<Any> = service.setPass(password, password1)

    suspend fun getCode(mobile: String,
                        type: String): BaseRes<Any> = service.getCode(mobile, type)

    suspend fun resetpwd(mobile: String,
                         newpassword: String,
                         captcha: String): BaseRes<Any> = service.resetpwd(mobile, newpassword, captcha=captcha)

    suspend fun phoneCancel(mobile: String,
                         captcha: String): BaseRes<Any> = service.phoneCancel(mobile, captcha = captcha)

    suspend fun loginByCode(mobile: String,
                         captcha: String): BaseRes<UserIndexEntry> = service.loginByCode(mobile,captcha)

    suspend fun login(mobile: String,
                    password: String): BaseRes<UserEntry> = service.login(mobile,password)

    suspend fun updateprofile(userEntry: UserEntry): BaseRes<Any> = service.updateprofile(userEntry)

    suspend fun uploadFile(part: MultipartBody.Part): BaseRes<UploadEntry> = service.uploadFile(part)

    suspend fun unbindwechat(): BaseRes<Any> = service.unbindwechat()

    /**
     * In the WeChat OAuth flow, this step exchanges the authorization code for an access token.
     * getWxUserInfo then needs that token together with the openid.
     */
    suspend fun getAccessToken(appid: String, secret: String, code: String, grant_type: String): WxAccessToken = client.getAccessToken(appid, secret, code, grant_type)

    suspend fun getWxUserInfo(access_token: String, openid: String): WXUserInfo = client.getWxUserInfo(access_token, openid)

    suspend fun doWeChatLoginByType(openId: String, unionid: String): BaseRes<Any> = service.weChatLoginByType(openId, unionid)

    /**
     * There are two overloads. This one sends the WeChat profile fields separately and yields a
     * UserIndexEntry, while the map form below yields a UserEntry.
     */
    suspend fun doWeChatLogin(openid: String, unionid: String, headimgurl: String, nickname: String): BaseRes<UserIndexEntry> = service.weChatLogin(openid, unionid, headimgurl, nickname)

    suspend fun doWeChatLogin(map: Map<String, String>): BaseRes<UserEntry> = service.weChatLogin(map)

    suspend fun doRegister(map: Map<String, String>): BaseRes<UserEntry> = service.doRegister(map)

    /**
     * Forwards all seven values, in this order, to service.doRegister. Unlike the map overload,
     * its result carries no typed user data.
     */
    suspend fun doRegister(@Field("phone") phone: String,
        @Field("code") code: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("son") son: Boolean,
        @Field("key") key: String,
        @Field("spread_uid") spread_uid: String): BaseRes<Any> = service.doRegister(phone,code,username,password,son,key,spread_uid)

    suspend fun checkWxBind(openid: String, unionid: String): BaseRes<Any> = service.checkWxBind(openid, unionid)

    suspend fun bindWxChat(openid: String, unionid: String): BaseRes<Any> = service.bindWxChat(openid, unionid)
}
