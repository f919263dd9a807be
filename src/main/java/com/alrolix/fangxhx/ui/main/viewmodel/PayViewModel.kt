/*
 * Collects payment, notice, account and app data for the screens and exposes each result through
 * LiveData fields that the UI observes. Most methods build request parameters and pass a
 * repository call with a result callback to the inherited launch, whose flow is started in
 * viewModelScope by launchIn. Payment methods route a response either to zfbEntryResult as a raw
 * string or to wxEntryResult as a WxEntry, depending on its runtime type or on pay_method. Paged
 * loaders keep a running list in a mutable field, reset it when the first page arrives and
 * republish it after every page. Several result fields are set to true by both callbacks, so they
 * tell observers that a call has finished.
 */
package com.alrolix.fangxhx.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.entry.AppEntry
import com.alrolix.fangxhx.entry.PayInitEntry
import com.alrolix.fangxhx.entry.PayListInfo
import com.alrolix.fangxhx.entry.SubAccountInfo
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.entry.WxEntry
import com.alrolix.fangxhx.net.BaseViewModel
import com.alrolix.fangxhx.net.NoticeEntry
import com.alrolix.fangxhx.net.RetrofitClient

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class PayViewModel : BaseViewModel() {
    private val repository: PayRepository by lazy { PayRepository() }

    //支付初始化数据
    val payInitEntryData: MutableLiveData<PayInitEntry> by lazy { MutableLiveData<PayInitEntry>() }

    //登录数据
    val userEntry: MutableLiveData<UserEntry> by lazy { MutableLiveData<UserEntry>() }
    /**
     * Set to true by both callbacks of doCheckSerialCode, so its value does not say which callback
     * ran.
     */
    val doCheckSerialCodeResultData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Shared by getPayList and getSpacePayList, so observers see whichever list arrived last.
     */
    val payListInfoData: MutableLiveData<ArrayList<PayListInfo>> by lazy { MutableLiveData<ArrayList<PayListInfo>>() }


    //支付宝的回调数据，是字符串
    val zfbEntryResult: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    //wx
    val wxEntryResult: MutableLiveData<WxEntry> by lazy { MutableLiveData<WxEntry>() }
    val noticeListData: MutableLiveData<ArrayList<NoticeEntry>> by lazy {
        MutableLiveData<ArrayList<NoticeEntry>>()
    }
    /**
     * Running list for getNoticeList; the same instance is posted to noticeListData after each
     * page.
     */
    var noticeList: ArrayList<NoticeEntry> = arrayListOf()
    /**
     * Shared by setRead and delNoticeById, and set to true by both callbacks of each.
     */
    val setReadResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val appEntryData: MutableLiveData<AppEntry> by lazy {
        MutableLiveData<AppEntry>()
    }
    val subAccountInfoListData: MutableLiveData<ArrayList<SubAccountInfo>> by lazy {
        MutableLiveData<ArrayList<SubAccountInfo>>()
    }
    /**
     * Running list for getSubAccountList; it is replaced by a new instance when page 1 loads.
     */
    var subAccountInfoList: ArrayList<SubAccountInfo> = arrayListOf()
    val updateSubAccountResultData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val deleteSubAccountResultData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    var tag = ""
    /**
     * Sends the pay type, config id, current user id and type "2" to repository.startPayInfo. If
     * no user is logged in, or the user has a null user_id, uid is sent as an empty string rather
     * than being left out.
     */
    fun startPayInfo(payType: String, id: String) {
        val map = hashMapOf<String, String>()
        map["pay_type"] = payType
        map["config_id"] = id
        val user = LoginUtil.getUser()
        var userId = ""
        if (user != null) {
            userId = user.user_id ?: ""
        }
        map["uid"] = userId
        map["type"] = "2"
        launch(
            {
                repository.startPayInfo(map)
            },
            {
                // The response type is checked at runtime. A String goes to zfbEntryResult. A
                // LinkedTreeMap is the map Gson builds for an untyped JSON object, so it is
                // written back to JSON and read again as a WxEntry. Any other type is dropped.
                if (it is String) {
                    zfbEntryResult.value = it
                } else if (it is LinkedTreeMap<*, *>) {
                    val gson = Gson()
                    val jsonString = gson.toJson(it)
                    wxEntryResult.value = gson.fromJson(jsonString, WxEntry::class.java)
                }
            }
        ).launchIn(viewModelScope)
    }


    fun doCheckSerialCode(type: String, code: String) {
        val map = hashMapOf<String, String>()
        map["code"] = code
        map["type"] = type
        // g_capacity is always sent as "30" together with the caller's code and type.
        map["g_capacity"] = "30"
        launch(
            {
                repository.doCheckSerialCode(map)
            },
            {
                doCheckSerialCodeResultData.value = true
            },
            {
                doCheckSerialCodeResultData.value = true
            }
        ).launchIn(viewModelScope)
    }


    /**
     * Same flow as startPayInfo, but with type "3" in the request.
     */
    fun startPaySpaceInfo(payType: String, id: String) {
        val map = hashMapOf<String, String>()
        map["pay_type"] = payType
        map["config_id"] = id
        val user = LoginUtil.getUser()
        var userId = ""
        if (user != null) {
            userId = user.user_id ?: ""
        }
        map["uid"] = userId
        map["type"] = "3"
        launch(
            {
                repository.startPayInfo(map)
            },
            {
                if (it is String) {
                    zfbEntryResult.value = it
                } else if (it is LinkedTreeMap<*, *>) {
                    val gson = Gson()
                    val jsonString = gson.toJson(it)
                    wxEntryResult.value = gson.fromJson(jsonString, WxEntry::class.java)
                }
            }
        ).launchIn(viewModelScope)
    }


    fun payInit() {
        launch(
            {
                repository.payInit()
            },
            {
                payInitEntryData.value = it
            }
        ).launchIn(viewModelScope)
    }

    /**
     * Sends an empty parameter map.
     */
    fun getPayList() {
        val hashMap = hashMapOf<String, Any>()
        launch(
            {
                repository.getPayList(hashMap)
            },
            {
                payListInfoData.value = it
            }
        ).launchIn(viewModelScope)
    }

    fun getSpacePayList() {
        val hashMap = hashMapOf<String, Any>()
        launch(
            {
                repository.getSpacePayList(hashMap)
            },
            {
                payListInfoData.value = it
            }
        ).launchIn(viewModelScope)
    }

    fun getMobileMine() {
        val hashMap = hashMapOf<String, Any>()
        launch(
            {
                // The result callback is empty, so the response is not stored in any LiveData.
                repository.getMobileMine(hashMap)
            },
            {

            }
        ).launchIn(viewModelScope)
    }

    /**
     * pay_method "0" goes to the WX path and "1" to the ZFB path. Any other value does nothing and
     * posts nothing.
     */
    fun upgrade(pay_method: String, pay_type: String, levelId: String, levelType: String) {
        if (pay_method == "0") {
            upgradeInWx(pay_type, levelId, levelType)
        } else if (pay_method == "1") {
            upgradeInZFB(pay_type, levelId, levelType)
        }
    }

    fun upgradeInZFB(payType: String, levelId: String, levelType: String) {
        // 在 ViewModel 中使用异步方法
        viewModelScope.launch {
            try {
                val api = RetrofitClient.instance
                // Method "1" with an empty trailing argument. payInWZFB uses the same call with
                // the level fields empty and an amount instead.
                val responseBody =
                    api.payInZFB("1", payType, levelId, levelType, "")
                // 发布结果到 LiveData
                zfbEntryResult.postValue(responseBody.string())
            } catch (e: Exception) {
                // 处理请求过程中的异常
                e.printStackTrace()
            }
        }
    }

    fun upgradeInWx(payType: String, levelId: String, levelType: String) {
        // 在 ViewModel 中使用异步方法
        viewModelScope.launch {
            try {
                // Method "0". The repository already returns a WxEntry, so no Gson conversion is
                // needed here.
                val entry =
                    repository.payInLevelWX("0", payType, levelId, levelType)
                // 发布结果到 LiveData
                wxEntryResult.postValue(entry)
            } catch (e: Exception) {
                // 处理请求过程中的异常
                e.printStackTrace()
            }
        }
    }


    /**
     * Dispatches on pay_method the same way as upgrade. Only amount is passed on.
     */
    fun payIn(pay_method: String, pay_type: String, amount: String) {
        if (pay_method == "0") {
            payInWx(amount)
        } else if (pay_method == "1") {
            payInWZFB(amount)
        }
    }

    fun payInWZFB(amount: String) {
        // 在 ViewModel 中使用异步方法
        viewModelScope.launch {
            try {
                val api = RetrofitClient.instance
                // A fixed type "4" with empty level fields, so only the amount decides what is
                // charged.
                val responseBody = api.payInZFB("1", "4", "", "", amount)
                // 发布结果到 LiveData
                zfbEntryResult.postValue(responseBody.string())
            } catch (e: Exception) {
                // 处理请求过程中的异常
                e.printStackTrace()
            }
        }
    }

    fun payInWx(amount: String) {
        // 在 ViewModel 中使用异步方法
        viewModelScope.launch {
            try {
                // Also sends type "4" with method "0". A failure is printed and nothing is posted.
                val entry = repository.payInWx("0", "4", amount)

                // 发布结果到 LiveData
                wxEntryResult.postValue(entry)
            } catch (e: Exception) {
                // 处理请求过程中的异常
                e.printStackTrace()
            }
        }
    }


    fun login(mobile: String, captcha: String) {
        launch(
            {
                repository.login(mobile, captcha)
            },
            {
                userEntry.value = it
            }
        ).launchIn(viewModelScope)
    }

    /**
     * page is compared with the string "1". Any other page value appends to the running list.
     */
    fun getNoticeList(page: String) {
        launch(
            {
                repository.getNoticeList(page)
            },
            { noticeEntry ->
                if (page == "1") {
                    noticeList.clear()
                }
                noticeList.addAll(noticeEntry.list)
                // The same list instance is posted each time, so observers get the current list
                // itself rather than a copy.
                noticeListData.value = noticeList
            }
        ).launchIn(viewModelScope)
    }

    fun setRead(id: String) {
        launch(
            {
                repository.setRead(id)
            },
            {
                setReadResult.value = true
            },
            {
                setReadResult.value = true
            }
        ).launchIn(viewModelScope)
    }

    /**
     * Reuses setReadResult, so an observer of that field reacts the same way to a read and to a
     * delete.
     */
    fun delNoticeById(id: String) {
        launch(
            {
                repository.delNoticeById(id)
            },
            {
                setReadResult.value = true
            },
            {
                setReadResult.value = true
            }
        ).launchIn(viewModelScope)
    }

    fun getAppData() {
        launch(
            {
                repository.getAppData()
            },
            {
                appEntryData.value = it
            }
        ).launchIn(viewModelScope)
    }

    /**
     * Uses an Int page, unlike getNoticeList.
     */
    fun getSubAccountList(page: Int) {
        launch(
            {
                repository.getSubAccountList(page)
            },
            { pageData ->
                if (page == 1) {
                    // Page 1 swaps in a new list instead of clearing the old one. A list that
                    // observers received earlier keeps its old items.
                    subAccountInfoList = arrayListOf()
                }
                subAccountInfoList.addAll(pageData.data)
                subAccountInfoListData.value = subAccountInfoList
            }
        ).launchIn(viewModelScope)
    }

    /**
     * Both callbacks post true, so the value only marks that the update call has finished.
     */
    fun updateSubAccount(uid: String, status: String, password: String) {
        launch(
            {
                repository.updateSubAccount(uid, status, password)
            },
            {
                updateSubAccountResultData.value = true
            },
            {
                updateSubAccountResultData.value = true
            }
        ).launchIn(viewModelScope)
    }

    /**
     * Both callbacks post true, in the same way as updateSubAccount.
     */
    fun deleteSubAccount(uid: String) {
        launch(
            {
                repository.deleteSubAccount(uid)
            },
            {
                deleteSubAccountResultData.value = true
            },
            {
                deleteSubAccountResultData.value = true
            }
        ).launchIn(viewModelScope)
    }
}
