package com.alrolix.fangxhx

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.net.RetrofitClient
import com.alrolix.fangxhx.stubs.server.ServiceReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Shared by the job tests: wait for work on the service's threads, and a signed-in user. */
object JobSupport {
    /** Idles the main looper until [done] holds (requests run on other threads), failing after [ms]. */
    fun waitFor(ms: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("condition not met in $ms ms", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The view under this one that shows [t]. */
    fun View.withText(t: String): View? = if (this is TextView && text.toString() == t) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(t) } }

    /** Registers [phone] with password "pw" at the replacement and signs in, as the login screen would. */
    fun signIn(service: ServiceReplacement, phone: String = "13900000009") = runBlocking {
        val api = RetrofitClient.instance
        LoginUtil.yinsi = true
        api.getCode(phone, "resetpwd")
        api.doRegister(phone, service.state.smsCode(phone, "resetpwd")!!, phone, "pw", false, "", "")
        val res = api.login(phone, "pw")
        LoginUtil.token = res.token!!
        LoginUtil.saveUser(res.responseData)
        LoginUtil.userId = res.responseData!!.user_id
        LoginUtil.phone = phone
    }
}
