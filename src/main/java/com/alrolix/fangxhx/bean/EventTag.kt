/*
 * String tags for app-wide events such as logout, login, sub-account registration, photo
 * publishing and user info changes, shared by the code that sends and receives them.
 */
package com.alrolix.fangxhx.bean

class EventTag {
    companion object {
        //退出登录
        const val LOGIN_OUT = "LOGIN_OUT"
        //登录成功
        const val LOGIN_SUCCESS = "LOGIN_SUCCESS"
        //注册子账号
        const val REGISTER_SUB_ACCOUNT = "REGISTER_SUB_ACCOUNT"
        //发布照片
        const val PUBLISH_PHOTO="PUBLISH_PHOTO"
        //用户信息修改
        const val USER_INFO_CHANGE="USER_INFO_CHANGE"
        //用户信息初始化
        const val USER_INFO_INIT="USER_INFO_INIT"
    }
}
