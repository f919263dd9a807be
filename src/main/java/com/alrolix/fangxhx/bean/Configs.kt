/*
 * Shared string constants collected in one companion: preference keys for login and user data,
 * event names passed between screens, Bundle extra keys for opening other pages, and storage host
 * and folder names.
 */
package com.alrolix.fangxhx.bean

class Configs {
    companion object {

        /**
         * LoginUtil uses these values as preference names, so changing a value loses whatever was
         * already stored under the old key.
         */
        const val USERID = "userId"
        const val TOKEN = "token"
        const val PHONE = "phone"
        const val KEY = "KEY"

        //消息列表状态改变
        const val EVENT_MSG_STATUS_CHANGE = "EVENT_MSG_STATUS_CHANGE"

        const val BUNDLE_SHARE = "BUNDLE_SHARE"
        const val EVENT_LOGIN_SUCCESS = "EVENT_LOGIN_SUCCESS"
        const val EVENT_BALANCE_CASH_OUT = "EVENT_BALANCE_CASH_OUT"

        //支付成功
        const val EVENT_PAY_SUCCESS = "EVENT_PAY_SUCCESS"

        //微信登录 获取code
        const val EVENT_WX_LOGIN = "EVENT_WX_LOGIN"


        const val EVENT_REFRESH_DATA = "EVENT_REFRESH_DATA"

        // 用户信息
        const val USERINFO = "USERINFO"

        //项目转移
        const val EVENT_PROJECT_MOVE = "EVENT_PROJECT_MOVE"
        //项目选择
        const val EVENT_PROJECT_CHOICE = "EVENT_PROJECT_CHOICE"
        //项目管理限制
        const val EVENT_PROJECT_MANAGER = "EVENT_PROJECT_MANAGER"
        //项目管理中的增加按钮
        const val EVENT_PROJECT_MANAGER_ADD = "EVENT_PROJECT_MANAGER_ADD"
        //照片选择
        const val EVENT_PROJECT_PHOTO_SLECT = "EVENT_PROJECT_PHOTO_SLECT"
        //是否同意应用号内协议
        const val ischeck = "ischeck"
        //修改photo名称
        const val EVENT_PHOTO_PHOTO_RENAME = "EVENT_PHOTO_PHOTO_RENAME"
        //项目标签选择
        const val EVENT_PROJECT_LABEL_SLECT = "EVENT_PROJECT_LABEL_SLECT"
        //是否同意应用号内协议
        const val yinsi = "yinsi"
        //是否选择过
        const val yinsiDate = "yinsiDate"
        //跳转其他页面参数
        const val BUNDLE_ID = "BUNDLE_ID"

        //是否绑定微信
        const val is_bind_wechat = "is_bind_wechat"
        const val PASSWORD = "password"

        /**
         * BUNDLE_* values are extra keys, so the sender and the receiving page must use the same
         * constant for a value to arrive.
         */
        const val BUNDLE_NAME = "BUNDLE_NAME"
        const val BUNDLE_OBJECT_NAME = "BUNDLE_OBJECT_NAME"
        const val BUNDLE_OBJECT_DESC = "BUNDLE_OBJECT_DESC"
        const val BUNDLE_OBJECT_PHOTO = "BUNDLE_OBJECT_PHOTO"
        const val BUNDLE_INDEX = "BUNDLE_INDEX"
        /**
         * These back LoginUtil's Double preferences lat and lng, which default to 0.0.
         */
        const val LAT = "lat"
        const val LNG = "lng"


        const val OSS_HOST = "https://media.example/"
        const val OSS_AVATAR = "avatar"
        const val OSS_PICTURE = "sourceimg"

    }
}
