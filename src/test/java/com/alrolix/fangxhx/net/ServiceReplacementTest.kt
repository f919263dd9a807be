/*
 * Calls the API suspend functions directly, without launch, so the raw code of each BaseRes is
 * checked. Registration uses up the resetpwd code. A login code is accepted once, and a second try
 * with the same code gets 0. getUserInfo is refused with 401 for a token the service never issued.
 * With the token from the first login it answers with the account's data.
 */
package com.alrolix.fangxhx.net

import com.alrolix.fangxhx.base.AppHolder
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.stubs.server.ServiceReplacement
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules sign-in and every later call rest on: an SMS code works once; only a token from a login is accepted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHolder::class)
class ServiceReplacementTest {
    private val service = ServiceReplacement().start()

    @After
    fun stop() = service.stop()

    @Test
    fun codeIsUsedOnceAndCallsNeedTheIssuedToken() = runBlocking {
        val api = RetrofitClient.instance
        api.getCode("13900000001", "resetpwd")
        assertEquals(1, api.doRegister("13900000001", service.state.smsCode("13900000001", "resetpwd")!!, "u", "pw", false, "", "").code)
        api.getCode("13900000001", "login")
        val code = service.state.smsCode("13900000001", "login")!!
        val first = api.loginByCode("13900000001", code)
        assertEquals(1, first.code)
        // The first use removed the code from the service, so the same code is now refused.
        assertEquals(0, api.loginByCode("13900000001", code).code)

        LoginUtil.token = "forged"
        assertEquals(401, api.getUserInfo().code)
        LoginUtil.token = first.token!!
        assertEquals("13900000001", api.getUserInfo().responseData!!.phone)
    }
}
