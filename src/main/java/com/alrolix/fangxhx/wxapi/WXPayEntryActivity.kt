/*
 * Handles WeChat SDK payment callbacks, and also login callbacks with the same logic as
 * WXEntryActivity. A successful login posts its code on EVENT_WX_LOGIN. A successful payment posts
 * only EVENT_PAY_SUCCESS, and a cancelled or failed payment shows a toast. The API created in
 * onCreate also dispatches intents delivered later through onNewIntent.
 */
package com.alrolix.fangxhx.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Suppress("DEPRECATION")
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        try {
            // A failure here is printed and swallowed, and onResp is then never reached.
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}
    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {


                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        // Assumes an auth-type response is a SendAuth.Resp; only ERR_OK posts the
                        // code.
                        val code = (resp as SendAuth.Resp).code

                        LiveEventBus
                            .get<Any>("EVENT_WX_LOGIN")
                            .post(code)

                    }
                }

            }
        }


        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // Unlike WXEntryActivity, this posts only the payment-success event, with an
                    // empty payload.
                    LiveEventBus
                        .get<Any>("EVENT_PAY_SUCCESS")
                        .post("")
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toast
                        .makeText(this, "取消支付", Toast.LENGTH_LONG)
                        .show()
                }

                else -> {
                    Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show()
                }
            }
            finish()
        }
        // Reached for every response, so the activity closes whatever the result.
        finish()
    }
}
