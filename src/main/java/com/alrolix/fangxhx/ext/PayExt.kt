package com.alrolix.fangxhx.ext

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.alrolix.fangxhx.bean.Configs
import com.alrolix.fangxhx.entry.WxEntry
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Pays the server-signed Alipay order string; only a paid answer ("9000") posts EVENT_PAY_SUCCESS.
 */
fun aliPay(activity: Activity, orderInfo: String) {
    Thread {
        val result = PayTask(activity).payV2(orderInfo, true)
        if (result["resultStatus"] == "9000") {
            LiveEventBus.get<Any>(Configs.EVENT_PAY_SUCCESS).post("")
        }
    }.start()
}

/**
 * Hands the server-signed order to WeChat; its answer comes back to WXPayEntryActivity.
 */
fun wxPay(activity: Activity, entry: WxEntry) {
    val api = WXAPIFactory.createWXAPI(activity, null)
    api.registerApp(entry.appid)
    val req = PayReq()
    req.appId = entry.appid
    req.partnerId = entry.partnerid
    req.prepayId = entry.prepayid
    req.packageValue = entry.packageValue
    req.nonceStr = entry.noncestr
    req.timeStamp = entry.timestamp
    req.sign = entry.sign
    api.sendReq(req)
}
