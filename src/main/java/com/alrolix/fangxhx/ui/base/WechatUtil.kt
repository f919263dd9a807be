/*
 * Starts a WeChat authorization login through the OpenSDK. An IWXAPI is created for the app ID and
 * registered. If the WeChat package is missing, the user gets a toast and no request is sent.
 * Otherwise a SendAuth request for the user-info scope is dispatched.
 */
package com.alrolix.fangxhx.ui.base

import android.content.Context
import android.content.pm.PackageInfo
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.AppHolder
import com.alrolix.fangxhx.util.normalToast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatUtil {
    companion object {
        fun login() {
            val APP_ID = "YOUR_WECHAT_APP_ID"
            val api: IWXAPI =
                WXAPIFactory.createWXAPI(AppHolder.context, APP_ID, false)

            api.registerApp(APP_ID)
            if (!isWeChatAppInstalled(AppHolder.context)) {
                normalToast(R.string.text_wechat_failure)
                return
            }
            val request = SendAuth.Req()
            // The state value is sent with the request so the response can be matched to it.
            request.scope = "snsapi_userinfo"
            request.state = "wechat_sdk_demo_test"
            api.sendReq(request)
        }
        /**
         * Walks the installed package list and returns true at the first package named
         * com.tencent.mm, otherwise false.
         */
        private fun isWeChatAppInstalled(context: Context): Boolean {
            val packageManager = context.packageManager
            val pinfo: List<PackageInfo>? = packageManager.getInstalledPackages(0)
            for (i in pinfo!!.indices) {
                val packageName = pinfo[i].packageName
                if (packageName == "com.tencent.mm") {
                    return true
                }
            }
            return false
        }
    }
}
