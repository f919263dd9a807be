package com.alrolix.fangxhx.entry

import com.google.gson.annotations.SerializedName

/**
 * A WeChat pay order as the server signs it, handed to the WeChat app by wxPay.
 */
data class WxEntry(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    @SerializedName("package")
    val packageValue: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
