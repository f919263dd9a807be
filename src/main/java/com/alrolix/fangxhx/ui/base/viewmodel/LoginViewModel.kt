/*
 * Runs the account screens: phone-code and password login, registration, password reset, account
 * cancellation, profile update, avatar upload, and WeChat login and binding. Each calls
 * LoginRepository and publishes the outcome to a LiveData field that the UI observes. Most methods
 * pass the request and its result handlers to BaseViewModel.launch and collect the returned flow
 * with launchIn(viewModelScope), so the work is cancelled when the ViewModel is cleared. The
 * WeChat paths instead run plain coroutines that exchange an authorization code for an access
 * token, and continue only when both the token and the openid are non-empty. Loosely typed
 * responses are reshaped into entry classes by a Gson round trip.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.AppHolder
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.entry.GetCodeEntry
import com.alrolix.fangxhx.entry.UploadEntry
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.entry.UserIndexEntry
import com.alrolix.fangxhx.net.BaseViewModel
import com.alrolix.fangxhx.net.wx.WXUserInfo
import com.alrolix.fangxhx.net.wx.WxAccessToken
import com.alrolix.fangxhx.util.normalToast
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LoginViewModel : BaseViewModel() {
    /**
     * getCode resets this to null before each request, and no code in this class assigns it a
     * non-null value.
     */
    var getCodeEntry: GetCodeEntry? = null

    /**
     * Built on first use, so a ViewModel that never sends a request never creates a repository.
     */
    private val repository by lazy {
        LoginRepository()
    }
    /**
     * Every result LiveData below is created on first access. All the Boolean flags are only ever
     * set to true, except wxBindSuccess and wxBindResult, which can also receive false.
     */
    val phoneCancelResult by lazy {
        MutableLiveData<Boolean>()
    }
    val isGetCode by lazy {
        MutableLiveData<Boolean>()
    }
    val userEntry by lazy {
        MutableLiveData<UserEntry>()
    }
    val resultSuccess by lazy {
        MutableLiveData<Boolean>()
    }
    val resetpwdGetCodeResult by lazy {
        MutableLiveData<Boolean>()
    }
    val resetpwdResult by lazy {
        MutableLiveData<Boolean>()
    }

    val wxBindSuccess by lazy {
        MutableLiveData<Boolean>()
    }
    val wxBindResult by lazy {
        MutableLiveData<Boolean>()
    }
    val doRegisterResult by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Assigned only by doWxLogin. Reading it before that exchange has succeeded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accessToken: WxAccessToken
    /**
     * Overwritten by each successful profile fetch in getWxUserInfoAndBind or getWxUserInfo. It
     * stays null until one of them succeeds.
     */
    var wxUserInfo: WXUserInfo? = null
    val uploadEntry by lazy {
        MutableLiveData<UploadEntry>()
    }
    var tag = ""
    /**
     * Step one of binding: exchanges the code for a token, then hands the token and openid to
     * getWxUserInfoAndBind.
     */
    fun doWxBind(code: String) {
        viewModelScope.launch {
            try {
                val token =
                    repository.getAccessToken(
                        "YOUR_WECHAT_APP_ID",
                        "YOUR_WECHAT_APP_SECRET",
                        code,
                        "authorization_code"
                    )
                // If either the token or the openid is empty, the user gets the failure toast and
                // the chain stops here.
                if (token.access_token.length > 0 && token.openid.length > 0) {
                    getWxUserInfoAndBind(
                        token.access_token,
                        token.openid
                    )
                } else {
                    normalToast(AppHolder.context.getString(R.string.please_wechat_failure))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                normalToast(AppHolder.context.getString(R.string.please_wechat_failure))
            }
        }
    }

    /**
     * Runs in its own coroutine, so the try block in doWxBind cannot catch its failures. That is
     * why it has its own catch.
     */
    private fun getWxUserInfoAndBind(accessToken: String, openId: String) {
        viewModelScope.launch {
            try {
                wxUserInfo = repository.getWxUserInfo(
                    accessToken,
                    openId
                )
                val unionId = wxUserInfo?.unionid
                val openId = wxUserInfo?.openid
                // Missing ids become empty strings, so wxBind still runs when the profile lacks
                // them.
                wxBind(unionId ?: "", openId ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                normalToast(AppHolder.context.getString(R.string.please_wechat_failure))
            }
        }
    }
    /**
     * Both handlers set false, so the flag reads false after any completion of the unbind call.
     */
    fun unbindwechat(){
        launch({
            repository.unbindwechat()
        }, {
            wxBindSuccess.value = false
        }, {
            wxBindSuccess.value = false
        }).launchIn(viewModelScope)
    }
    /**
     * The parameters arrive as unionId then openId, but the repository receives openId first. Both
     * handlers report true.
     */
    fun wxBind(unionId: String, openId: String) {
        launch({
            repository.bindWxChat(openId, unionId)
        }, {
            wxBindSuccess.value = true
        }, {
            wxBindSuccess.value = true
        }).launchIn(viewModelScope)
    }

    /**
     * WeChat login: the token is kept in accessToken. Only its openid and unionid are forwarded,
     * and no profile is fetched on this path.
     */
    fun doWxLogin(code: String) {
        viewModelScope.launch {
            try {
                accessToken =
                    repository.getAccessToken(
                        "YOUR_WECHAT_APP_ID",
                        "YOUR_WECHAT_APP_SECRET",
                        code,
                        "authorization_code"
                    )
                if (accessToken.access_token.length > 0 && accessToken.openid.length > 0) {
                    doLoginWithWeChatType(
                        accessToken.openid,
                        accessToken.unionid,
                    )
                } else {
                    normalToast(AppHolder.context.getString(R.string.please_wechat_failure))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                normalToast(AppHolder.context.getString(R.string.please_wechat_failure))
            }
        }
    }

    private fun getWxUserInfo(accessToken: String, openId: String) {
        viewModelScope.launch {
            try {
                wxUserInfo = repository.getWxUserInfo(
                    accessToken,
                    openId
                )
                val headImageUrl = wxUserInfo?.headimgurl
                val unionId = wxUserInfo?.unionid
                val openId = wxUserInfo?.openid
                val nickName = wxUserInfo?.nickname
                doLoginWithWeChat(headImageUrl ?: "", unionId ?: "", openId ?: "", nickName ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                normalToast(AppHolder.context.getString(R.string.please_wechat_failure))
            }
        }
    }


    /**
     * Only openId and unionId are sent to the bind check.
     */
    fun checkWxInfo(headImageUrl: String, unionId: String, openId: String, nickName: String) {
        launch({
            repository.checkWxBind(openId, unionId)
        }, {
            val gson = Gson()
            // Converts the untyped result by serializing it to JSON and parsing that into
            // UserIndexEntry, whose userinfo is then published.
            val entry: UserIndexEntry = gson.fromJson(
                gson.toJson(it),
                UserIndexEntry::class.java
            )
            userEntry.value = entry.userinfo
            wxBindResult.value = true

        }, onSuccessHandle = { code: Int, msg: String ->
            if (code == -1) {
                // A code of -1 means the account is not bound and is reported as false. Other
                // codes leave wxBindResult untouched.
                wxBindResult.value = false
            }
        }).launchIn(viewModelScope)
    }

    fun doRegister(
        username: String,
        mobile: String,
        code: String,
        password: String,
        son: Boolean = false
    ) {
        val map = HashMap<String, Any>()

        map.put("phone", mobile)
        map.put("code", code)
        map.put("username", username)
        map.put("password", password)
        map.put("key", LoginUtil.key)
        map.put("son", son)
        map.put("spread_uid", LoginUtil.userId)
        // The repository receives the fields positionally, plus LoginUtil.key and LoginUtil.userId
        // read at call time.
        launch({
            repository.doRegister(
                mobile,
                code,
                username,
                password,
                son,
                LoginUtil.key,
                LoginUtil.userId
            )
        }, {
            doRegisterResult.value = true
            // Publishes the success flag first, then a UserEntry rebuilt from the result through a
            // Gson round trip.
            userEntry.value = Gson().fromJson(Gson().toJson(it), UserEntry::class.java)
        }).launchIn(viewModelScope)


    }

    fun doLoginWithWeChat(
        mobile: String,
        code: String,
        password: String,
        headImageUrl: String,
        unionId: String,
        openId: String,
        nickName: String
    ) {
        // Only the phone, code, password, openid, unionid and LoginUtil.key go into the request
        // map.
        val map = HashMap<String, String>()
        map.put("phone", mobile)
        map.put("code", code)
        map.put("password", password)
        map.put("app_openid", openId)
        map.put("unionid", unionId)
        map.put("key", LoginUtil.key)
        launch({
            repository.doWeChatLogin(map)
        }, {
            userEntry.value = it
        }).launchIn(viewModelScope)
    }

    fun doLoginWithWeChatType(
        openId: String,
        unionId: String
    ) {
        launch({
            repository.doWeChatLoginByType(openId, unionId)
        }, {
            // Gson parses untyped JSON objects into LinkedTreeMap. Only that shape is converted to
            // UserEntry; any other payload leaves userEntry unchanged.
            if (it is LinkedTreeMap<*, *>) {
                val gson = Gson()
                val entry: UserEntry = gson.fromJson(
                    gson.toJson(it),
                    UserEntry::class.java
                )
                userEntry.value = entry
            }
        }, onSuccessHandle = { code: Int, msg: String ->
            if (code == 4000) {
                // Code 4000 makes observers of wxBindResult see false.
                wxBindResult.value = false
            }
        }).launchIn(viewModelScope)
    }

    fun doLoginWithWeChat(
        headImageUrl: String,
        unionId: String,
        openId: String,
        nickName: String
    ) {

        launch({
            repository.doWeChatLogin(
                openId,
                unionId,
                headImageUrl,
                nickName
            )
        }, {
            // This endpoint wraps the user, so its userinfo field is unwrapped. The password login
            // below publishes its result directly.
            userEntry.value = it.userinfo
        }).launchIn(viewModelScope)
    }

    /**
     * Both handlers set true, so observers learn only that the request finished.
     */
    fun phoneCancel(mobile: String, captcha: String) {
        launch({
            repository.phoneCancel(mobile, captcha)
        }, {
            phoneCancelResult.value = true
        }, {
            phoneCancelResult.value = true
        }).launchIn(viewModelScope)
    }

    fun resetpwd(mobile: String, newpassword: String, captcha: String) {
        launch({
            // Arguments go as mobile, new password, then captcha.
            repository.resetpwd(mobile, newpassword, captcha)
        }, {
            resetpwdResult.value = true
        }, {
            resetpwdResult.value = true
        }).launchIn(viewModelScope)
    }

    fun cancelGetCode(mobile: String) {
        launch({
            // Same endpoint as getCode, with a different scene string selecting the purpose of the
            // code.
            repository.getCode(mobile, "kuntudeleteaccount")
        }, {
            // cancelGetCode and resetGetCode share resetpwdGetCodeResult, so an observer cannot
            // tell which of the two requests finished.
            resetpwdGetCodeResult.value = true
        }, {
            resetpwdGetCodeResult.value = true
        }).launchIn(viewModelScope)
    }

    fun resetGetCode(mobile: String) {
        launch({
            repository.getCode(mobile, "resetpwd")
        }, {
            resetpwdGetCodeResult.value = true
        }, {
            resetpwdGetCodeResult.value = true
        }).launchIn(viewModelScope)
    }

    fun getCode(mobile: String) {
        // Cleared before the request so that no earlier value survives a new code request.
        getCodeEntry = null
        launch({
            repository.getCode(mobile, "login")
        }, {
            isGetCode.value = true
        }, {
            isGetCode.value = true
        }).launchIn(viewModelScope)
    }

    fun login(mobile: String, password: String) {
        launch({
            repository.login(mobile, password)
        }, {
            userEntry.value = it
        }).launchIn(viewModelScope)
    }

    fun loginByCode(mobile: String, captcha: String) {
        launch({
            repository.loginByCode(mobile, captcha)
        }, {
            // Like the WeChat login, the code login result is unwrapped to its userinfo.
            userEntry.value = it.userinfo
        }).launchIn(viewModelScope)
    }

    fun uploadFile(path: String, entry: UserEntry?) {
        val file = File(path)
        // The request body streams the file's bytes when the request is sent, with the
        // multipart/form-data media type.
        val imageBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // Sent as form field "file" with the file's own name. For example, a path of /sdcard/a.jpg
        // is uploaded as a.jpg.
        val imageMultipartBody = MultipartBody.Part.createFormData("file", file.name, imageBody)
        launch({
            repository.uploadFile(imageMultipartBody)
        }, {
            uploadEntry.value = it
        }).launchIn(viewModelScope)
    }

    fun updateprofile(entry: UserEntry?) {
        launch({
            repository.updateprofile(
                entry ?: UserEntry(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            )
        }, {
            resultSuccess.value = true
        }, {
            resultSuccess.value = true
        }).launchIn(viewModelScope)
    }

}
