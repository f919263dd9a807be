/*
 * Wraps the payment, login, notice, app-data and sub-account server calls as suspend functions for
 * view models. Most calls go through the inherited `service`, but amount-based Alipay/WeChat
 * payments use `client`. `client` is built from the same ApiService interface when the repository
 * is constructed. Level purchases and amount payments share the same two ApiService methods with
 * different arguments. Level purchases fill the level fields and leave the amount empty. Amount
 * payments do the opposite. Payment calls return a raw ResponseBody or a WxEntry rather than a
 * BaseRes wrapper.
 */
package com.alrolix.fangxhx.ui.main.viewmodel

import com.alrolix.fangxhx.entry.AppEntry
import com.alrolix.fangxhx.entry.PageEntry
import com.alrolix.fangxhx.entry.PageEntryData
import com.alrolix.fangxhx.entry.PayInitEntry
import com.alrolix.fangxhx.entry.PayListInfo
import com.alrolix.fangxhx.entry.SubAccountInfo
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.entry.WxEntry
import com.alrolix.fangxhx.net.ApiService
import com.alrolix.fangxhx.net.BaseRepository
import com.alrolix.fangxhx.net.BaseRes
import com.alrolix.fangxhx.net.NoticeEntry
import com.alrolix.fangxhx.net.RetrofitClient
import okhttp3.ResponseBody
import retrofit2.http.Field

class PayRepository : BaseRepository() {

    // Payment requests go to a separate host
    val client: ApiService = RetrofitClient.create("https://www.payhost.example/", ApiService::class.java)

    /**
     * The init call is always sent with an empty string argument.
     */
    suspend fun payInit(): BaseRes<PayInitEntry> {
        return service.payInit("")
    }

    suspend fun startPayInfo(map: HashMap<String, String>): BaseRes<Any> {
        return service.startPayInfo(map)
    }

    suspend fun getMobileMine(map: HashMap<String, Any>): BaseRes<Any> {
        return service.getMobileMine(map)
    }

    suspend fun getPayList(map: HashMap<String, Any>): BaseRes<ArrayList<PayListInfo>> {
        return service.getPayList(map)
    }

    suspend fun getSpacePayList(map: HashMap<String, Any>): BaseRes<ArrayList<PayListInfo>> {
        return service.getSpacePayList(map)
    }

    /**
     * pay_method is not forwarded; "0" is sent in its place, and the amount argument is empty
     * because the level id and type identify the purchase.
     */
    suspend fun payInLevelZFB(pay_method: String, pay_type: String, levelId: String, levelType: String): ResponseBody {
        return service.payInZFB("0", pay_type, levelId, levelType, "")
    }

    /**
     * Same argument layout as the Alipay level call, but on the WeChat endpoint, parsed into a
     * WxEntry.
     */
    suspend fun payInLevelWX(pay_method: String, pay_type: String, levelId: String, levelType: String): WxEntry {
        return service.payInWx("0", pay_type, levelId, levelType, "")
    }

    /**
     * Level id and type are sent empty, and the amount goes in the last position via `client`
     * instead of `service`.
     */
    suspend fun payInZFB(pay_method: String, pay_type: String, amount: String): ResponseBody {
        return client.payInZFB(pay_method, pay_type, "", "", amount)
    }

    suspend fun payInWx(pay_method: String, pay_type: String, amount: String): WxEntry {
        return client.payInWx(pay_method, pay_type, "", "", amount)
    }

    suspend fun login(mobile: String, captcha: String): BaseRes<UserEntry> {
        return service.login(mobile, captcha)
    }

    /**
     * Marks a notice as read through the service's setnotice call.
     */
    suspend fun setRead(id: String): BaseRes<Any> {
        return service.setnotice(id)
    }

    suspend fun getNoticeList(page: String): BaseRes<PageEntry<NoticeEntry>> {
        return service.getNoticeList(page)
    }

    suspend fun delNoticeById(id: String): BaseRes<Any> {
        return service.delNoticeById(id)
    }

    suspend fun getAppData(): BaseRes<AppEntry> {
        return service.getAppData()
    }

    suspend fun doCheckSerialCode(map: HashMap<String, String>): BaseRes<Any> {
        return service.doCheckSerialCode(map)
    }

    /**
     * Unlike the other paged calls here, the page is passed as an Int.
     */
    suspend fun getSubAccountList(page: Int): BaseRes<PageEntryData<SubAccountInfo>> {
        return service.getSubAccountList(page)
    }

    /**
     * Arguments are forwarded in the order id, status, password to service.updateSubAccount.
     */
    suspend fun updateSubAccount(
        @Field("uid") id: String,
        @Field("status") status: String,
        @Field("password") password: String): BaseRes<Any> {
        return service.updateSubAccount(id, status, password)
    }

    suspend fun deleteSubAccount(id: String): BaseRes<Any> {
        return service.deleteSubAccount(id)
    }
}
