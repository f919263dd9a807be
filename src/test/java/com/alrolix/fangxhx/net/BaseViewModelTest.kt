/*
 * Each test instance starts its own ServiceReplacement before RetrofitClient.instance is read, and
 * stop shuts it down after the test, so every request is answered by the in-memory ServiceState.
 * The helper run hands a call to launch with four callbacks that all append to one list, then
 * returns that list. A test can therefore tell which callback fired from the single value, or see
 * that none did from an empty list. register sends a resetpwd code and registers with it, reading
 * the code from service.state instead of an SMS.
 */
package com.alrolix.fangxhx.net

import com.alrolix.fangxhx.base.AppHolder
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.entry.PageEntryData
import com.alrolix.fangxhx.entry.SubAccountInfo
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.stubs.server.ServiceReplacement
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** launch's rules, each through a real request to the service replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHolder::class)
class BaseViewModelTest {
    private val service = ServiceReplacement().start()
    private val api = RetrofitClient.instance
    private val vm = BaseViewModel()

    @After
    fun stop() = service.stop()

    /** What launch hands to which callback: the data, "null", the handled code or "420". */
    private fun <T> run(call: suspend () -> BaseRes<T>): List<Any?> {
        val got = arrayListOf<Any?>()
        runBlocking {
            // collect() runs the flow that launch returns, and runBlocking waits for it, so the
            // list is complete when run returns.
            vm.launch(call, { got += it }, { got += "null" }, { code, _ -> got += code }, { _, _ -> got += "420" }).collect()
        }
        return got
    }

    private fun register(phone: String, son: Boolean = false) {
        run { api.getCode(phone, "resetpwd") }
        // LoginUtil.key is the key saved from the getCode reply, and LoginUtil.userId names the
        // parent account when son is true.
        run { api.doRegister(phone, service.state.smsCode(phone, "resetpwd")!!, phone, "pw", son, LoginUtil.key, LoginUtil.userId) }
    }

    @Test
    fun successPassesResponseDataOrUserSavesTheTokenAndReplacesTheKey() {
        run { api.getCode("13900000002", "resetpwd") }
        assertTrue(LoginUtil.key.isNotEmpty())
        run { api.doRegister("13900000002", service.state.smsCode("13900000002", "resetpwd")!!, "u", "pw", false, LoginUtil.key, "") }
        // The register reply carries no key, so after it the saved key is empty.
        assertEquals("", LoginUtil.key)

        val user = run { api.login("13900000002", "pw") }.single() as UserEntry
        assertEquals("13900000002", user.phone)
        val token = LoginUtil.token
        // bindWxChat succeeds without data, so only the null callback fires and the saved token
        // stays as it was.
        assertEquals("null", run { api.bindWxChat("o_c1", "u_c1") }.single())
        assertEquals(token, LoginUtil.token)

        // This route puts the user in the reply's user field and leaves responseData empty, yet
        // launch still delivers the user, as a LinkedTreeMap.
        val wx = run { api.weChatLoginByType("o_c1", "u_c1") }.single() as LinkedTreeMap<*, *>
        assertEquals("13900000002", wx["phone"])
        assertTrue(LoginUtil.token != token)
    }

    @Test
    fun handledCodesGoToTheirCallbacksOtherCodesShowTheirText() {
        assertEquals(listOf(4000), run { api.weChatLoginByType("o_none", "u_none") })

        register("13900000003")
        // This login's token stays in LoginUtil, because a sub-account registration returns none,
        // so the list and update calls act as 13900000003.
        LoginUtil.userId = (run { api.login("13900000003", "pw") }.single() as UserEntry).user_id
        register("13900000004", son = true)
        @Suppress("UNCHECKED_CAST")
        val sub = (run { api.getSubAccountList(1) }.single() as PageEntryData<SubAccountInfo>).data.single().user.id
        // Status "0" disables the sub-account, so its next login is refused with code 420.
        run { api.updateSubAccount(sub, "0", "") }
        assertEquals(listOf("420"), run { api.login("13900000004", "pw") })

        assertEquals(emptyList<Any>(), run { api.login("13900000003", "wrong") })
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        LoginUtil.token = "forged"
        // The toast text differs from the service's own 401 message, so launch shows its own text
        // for this code.
        assertEquals(emptyList<Any>(), run { api.getUserInfo() })
        assertEquals("token失效，跳转到登录页", ShadowToast.getTextOfLatestToast())
    }
}
