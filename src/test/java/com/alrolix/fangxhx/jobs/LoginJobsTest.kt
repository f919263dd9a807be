package com.alrolix.fangxhx.jobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.alrolix.fangxhx.IntentKey
import com.alrolix.fangxhx.JobSupport
import com.alrolix.fangxhx.JobSupport.waitFor
import com.alrolix.fangxhx.JobSupport.withText
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.AppHolder
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.net.RetrofitClient
import com.alrolix.fangxhx.stubs.server.ServiceReplacement
import com.alrolix.fangxhx.ui.base.LoginActivity
import com.alrolix.fangxhx.ui.base.LosecodeActivity
import com.alrolix.fangxhx.ui.base.PhoneBindActivity
import com.alrolix.fangxhx.ui.base.PhoneCancelActivity
import com.alrolix.fangxhx.ui.base.PhoneRegisterActivity
import com.alrolix.fangxhx.ui.mine.MineAccountSettingActivity
import com.alrolix.fangxhx.ui.mine.MineChangeActivity
import com.alrolix.fangxhx.ui.mine.MineSubAccountManagerActivity
import com.alrolix.fangxhx.ui.mine.SubAccountRegisterActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J2-J6: signing in, registering, passwords, WeChat and cancelling the account, through the screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHolder::class)
class LoginJobsTest {
    private val service = ServiceReplacement().start()
    private val api = RetrofitClient.instance
    private val app = RuntimeEnvironment.getApplication()
    private val opened = ArrayList<ActivityController<*>>()

    /** Each test starts signed out: LoginUtil's values outlive a test in this JVM. */
    @Before
    fun signedOut() {
        LoginUtil.token = ""
    }

    @After
    fun stop() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        service.stop()
    }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()

    /** The login screen as the home drawer opens it. */
    private fun drawerLogin() = open(LoginActivity::class.java, Intent(app, LoginActivity::class.java)
        .putExtras(Bundle().apply { putBoolean(IntentKey.ENABLE_LEFT, true) }))

    /** A registered user with password "pw", signed out. */
    private fun registered() = JobSupport.signIn(service, PHONE).also { LoginUtil.token = ""; LoginUtil.userId = "" }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun codeSent(a: Activity, msg: Int = R.string.notice_getcode_success) = waitFor { toast() == a.getString(msg) }

    /** What WXEntryActivity posts once WeChat hands back an authorization code. */
    private fun weChatAnswers(code: String) = LiveEventBus.get<Any>("EVENT_WX_LOGIN").post(code)

    /** The user the service knows by the token LoginUtil holds; the screen stored that user's id. */
    private fun signedIn(phone: String): UserEntry {
        val user = runBlocking { api.getUserInfo() }.responseData!!
        assertEquals(phone, user.phone)
        assertEquals(user.user_id, LoginUtil.userId)
        return user
    }

    /** Signs in by password, the password mode chosen by [choose]; the screen closes. */
    private fun passwordLogin(choose: (LoginActivity) -> View) {
        registered()
        val a = drawerLogin()
        a.mBinding.check.isChecked = true
        choose(a).performClick()
        a.mBinding.etPhone.setText(PHONE)
        a.mBinding.etPassword1.setText("pw")
        a.mBinding.tvLogin.performClick()
        waitFor { a.isFinishing }
        assertEquals("登陆成功", toast())
        signedIn(PHONE)
    }

    @Test
    fun j2PasswordLoginSignsInAndCloses() = passwordLogin { it.mBinding.tvPasswordLogin }

    @Test
    fun j2CodeLoginCountsDownThenSignsIn() {
        registered()
        val a = drawerLogin()
        a.mBinding.check.isChecked = true
        a.mBinding.etPhone.setText(PHONE)
        a.mBinding.tvGetCode.performClick()
        waitFor { !a.mBinding.tvGetCode.isClickable }
        assertEquals("60秒后再次获取", a.mBinding.tvGetCode.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(a.getString(R.string.text_get_auth_code), a.mBinding.tvGetCode.text.toString())
        assertTrue(a.mBinding.tvGetCode.isClickable)
        a.mBinding.etPassword.setText(service.state.smsCode(PHONE, "login"))
        a.mBinding.tvLogin.performClick()
        waitFor { a.isFinishing }
        signedIn(PHONE)
    }

    @Test
    fun passwordChosenInTheRadioGroupSignsIn() = passwordLogin { it.mBinding.rb0 }

    @Test
    fun loginNeedsTheAgreementAndTheRightPassword() {
        registered()
        val a = drawerLogin()
        a.mBinding.tvPasswordLogin.performClick()
        a.mBinding.etPhone.setText(PHONE)
        a.mBinding.etPassword1.setText("wrong")
        a.mBinding.tvLogin.performClick()
        assertEquals(a.getString(R.string.please_look_up_user_service_first), toast())
        a.mBinding.check.isChecked = true
        a.mBinding.tvLogin.performClick()
        waitFor { toast() == "密码错误" }
        assertFalse(a.isFinishing)
        assertEquals("", LoginUtil.token)
    }

    @Test
    fun j3RegisterFromLoginSignsInTheNewAccount() {
        val login = drawerLogin()
        login.mBinding.check.isChecked = true
        login.mBinding.tvRegister.performClick()
        val a = open(PhoneRegisterActivity::class.java, shadowOf(login).nextStartedActivity)
        a.mBinding.tvPhone.setText(PHONE)
        a.mBinding.tvGetCode.performClick()
        codeSent(a)
        a.mBinding.tvCode.setText(service.state.smsCode(PHONE, "resetpwd"))
        a.mBinding.tvUsername.setText("小王")
        a.mBinding.tvPass.setText("pw")
        a.mBinding.tvPass1.setText("pw")
        a.mBinding.tvLogin.performClick()
        waitFor { a.isFinishing && login.isFinishing }
        assertEquals(a.getString(R.string.text_register_success), toast())
        assertEquals("小王", signedIn(PHONE).nickname)
    }

    @Test
    fun j3SubAccountRegisterAddsAChildToTheList() {
        JobSupport.signIn(service, PHONE)
        val manager = open(MineSubAccountManagerActivity::class.java)
        manager.mBinding.common.tvBarRight.performClick()
        val a = open(SubAccountRegisterActivity::class.java, shadowOf(manager).nextStartedActivity)
        a.mBinding.tvPhone.setText(SUB)
        a.mBinding.tvGetCode.performClick()
        codeSent(a, R.string.text_get_auth_code_success)
        a.mBinding.tvCode.setText(service.state.smsCode(SUB, "login"))
        a.mBinding.tvUsername.setText("子账号")
        a.mBinding.tvPass.setText("pw")
        a.mBinding.tvPass1.setText("pw")
        a.mBinding.tvLogin.performClick()
        waitFor { a.isFinishing && manager.mBinding.rvData.adapter!!.itemCount == 1 }
        signedIn(PHONE)
        assertEquals(SUB, runBlocking { api.getSubAccountList(1) }.responseData!!.data.single().user.phone)
    }

    @Test
    fun j4LostPasswordIsResetFromLogin() {
        registered()
        val login = drawerLogin()
        login.mBinding.tvPasswordLogin.performClick()
        login.mBinding.tvFind.performClick()
        val a = open(LosecodeActivity::class.java, shadowOf(login).nextStartedActivity)
        a.mBinding.tvPhone.setText(PHONE)
        a.mBinding.tvGetCode.performClick()
        codeSent(a)
        a.mBinding.tvCode.setText(service.state.smsCode(PHONE, "resetpwd"))
        a.mBinding.tvPass.setText("new")
        a.mBinding.tvPass1.setText("new")
        a.mBinding.tvLogin.performClick()
        waitFor { a.isFinishing }
        assertEquals(a.getString(R.string.text_setpassword_ok), toast())
        assertEquals(1, runBlocking { api.login(PHONE, "new") }.code)
    }

    @Test
    fun resetRefusesUnequalPasswordsAndAWrongCode() {
        registered()
        val a = open(LosecodeActivity::class.java)
        a.mBinding.tvPhone.setText(PHONE)
        a.mBinding.tvCode.setText("000000")
        a.mBinding.tvPass.setText("new")
        a.mBinding.tvPass1.setText("new2")
        a.mBinding.tvLogin.performClick()
        assertEquals(a.getString(R.string.please_enter_password_eq), toast())
        a.mBinding.tvPass1.setText("new")
        a.mBinding.tvLogin.performClick()
        waitFor { toast() == "验证码错误" }
        assertFalse(a.isFinishing)
        assertEquals(1, runBlocking { api.login(PHONE, "pw") }.code)
    }

    @Test
    fun j4ChangePasswordOfTheSignedInUser() {
        JobSupport.signIn(service, PHONE)
        val a = open(MineChangeActivity::class.java)
        assertEquals(PHONE, a.mBinding.tvPhone.text.toString())
        a.mBinding.tvGetCode.performClick()
        codeSent(a)
        a.mBinding.tvCode.setText(service.state.smsCode(PHONE, "resetpwd"))
        a.mBinding.tvPass.setText("new")
        a.mBinding.tvLogin.performClick()
        waitFor { a.isFinishing }
        assertEquals(a.getString(R.string.text_reset_password_success), toast())
        assertEquals(1, runBlocking { api.login(PHONE, "new") }.code)
    }

    @Test
    fun j5WechatLoginWithoutWeChatToastsAndABoundCodeSignsIn() {
        JobSupport.signIn(service, PHONE)
        runBlocking { api.bindWxChat("o_c1", "u_c1") }
        LoginUtil.token = ""
        val a = drawerLogin()
        a.mBinding.check.isChecked = true
        a.mBinding.tvWechat.performClick()
        assertEquals(a.getString(R.string.text_wechat_failure), toast())
        assertFalse(a.isFinishing)
        weChatAnswers("c1")
        waitFor { a.isFinishing }
        assertEquals("o_c1", signedIn(PHONE).is_bind_wechat)
        assertTrue(LoginUtil.isBind)
    }

    @Test
    fun j5UnboundWechatBindsAPhoneAndSignsIn() {
        val login = drawerLogin()
        weChatAnswers("c2")
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val a = open(PhoneBindActivity::class.java, shadowOf(login).nextStartedActivity)
        a.mBinding.tvPhone.setText(PHONE)
        a.mBinding.tvGetCode.performClick()
        codeSent(a)
        a.mBinding.tvCode.setText(service.state.smsCode(PHONE, "resetpwd"))
        a.mBinding.tvPass.setText("pw")
        a.mBinding.tvPass1.setText("pw")
        a.mBinding.tvLogin.performClick()
        waitFor { a.isFinishing && login.isFinishing }
        assertEquals(a.getString(R.string.text_wechat_login_success), toast())
        assertEquals("o_c2", signedIn(PHONE).is_bind_wechat)
    }

    @Test
    fun j5AccountSettingBindsAndUnbindsWechat() {
        JobSupport.signIn(service, PHONE)
        val a = open(MineAccountSettingActivity::class.java)
        assertEquals(a.getString(R.string.text_bind_no), a.mBinding.tvState.text.toString())
        a.mBinding.llWchat.performClick()
        assertEquals(a.getString(R.string.text_wechat_failure), toast())
        weChatAnswers("c3")
        waitFor { a.mBinding.tvState.text.toString() == a.getString(R.string.text_bind_ok) }
        assertEquals("o_c3", signedIn(PHONE).is_bind_wechat)
        a.mBinding.llWchat.performClick()
        waitFor { a.mBinding.tvState.text.toString() == a.getString(R.string.text_bind_no) }
        assertEquals(a.getString(R.string.text_wechat_bind_cancel), toast())
        assertEquals("", signedIn(PHONE).is_bind_wechat)
    }

    @Test
    fun j6CancelDeletesTheAccountAndOpensLogin() {
        JobSupport.signIn(service, PHONE)
        val a = open(PhoneCancelActivity::class.java)
        assertEquals(PHONE, a.mBinding.tvPhone.text.toString())
        a.mBinding.tvGetCode.performClick()
        codeSent(a, R.string.text_get_auth_code_success)
        a.mBinding.tvCode.setText(service.state.smsCode(PHONE, "kuntudeleteaccount"))
        a.mBinding.tvLogin.performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.withText("确定")!!.performClick()
        waitFor { a.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals("", LoginUtil.token)
        assertNull(LoginUtil.getUser())
        assertEquals("账号不存在", runBlocking { api.login(PHONE, "pw") }.error)
    }

    companion object {
        const val PHONE = "13900000021"
        const val SUB = "13900000022"
    }
}
