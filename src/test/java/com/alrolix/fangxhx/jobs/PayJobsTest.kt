package com.alrolix.fangxhx.jobs

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.alrolix.fangxhx.JobSupport
import com.alrolix.fangxhx.JobSupport.withText
import com.alrolix.fangxhx.base.AppHolder
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.stubs.server.ServiceReplacement
import com.alrolix.fangxhx.ui.main.MineVipActivity
import com.alrolix.fangxhx.ui.main.MineVipCenterActivity
import com.alrolix.fangxhx.ui.main.MineVipSpaceCenterActivity
import com.alrolix.fangxhx.ui.main.MineVipUpgradeActivity
import com.alrolix.fangxhx.ui.main.PayResultActivity
import com.alrolix.fangxhx.ui.mine.MineMoneyActivity
import com.alrolix.fangxhx.ui.mine.MinePayInActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J12 VIP and space purchase, J13 wallet: orders reach the service and stay unpaid; only markPaid pays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHolder::class)
class PayJobsTest {
    private lateinit var service: ServiceReplacement
    private val app get() = RuntimeEnvironment.getApplication()
    private val orders get() = service.state.orders

    @Before
    fun start() {
        service = ServiceReplacement().start()
        JobSupport.signIn(service)
    }

    @After
    fun stop() = service.stop()

    private fun vipCenter() = Robolectric.buildActivity(MineVipCenterActivity::class.java, Intent(app, MineVipCenterActivity::class.java)).setup().get()

    /** Waits for the aliPay thread (the stand-in answers unpaid) to finish without a result. */
    private fun settle() { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun vipCenterPlansLoadAndBothPayMethodsLeaveTheOrderUnpaid() {
        val a = vipCenter()
        JobSupport.waitFor { a.mBinding.tvMoney3.text == "¥298" }
        assertEquals(listOf("¥30", "¥80"), listOf(a.mBinding.tvMoney1.text, a.mBinding.tvMoney2.text))
        assertEquals("非会员", a.mBinding.tvVipStatus.text)
        assertEquals("0.000G/1G", a.mBinding.tvCap.text)

        a.mBinding.llPay2.performClick()
        a.mBinding.llZhifubao.performClick()
        a.mBinding.tvPay.performClick()
        JobSupport.waitFor { orders.size == 1 }
        a.mBinding.llWechat.performClick()
        a.mBinding.tvPay.performClick()
        JobSupport.waitFor { orders.size == 2 }
        settle()
        assertEquals(listOf("12", "12"), orders.map { it.item })
        assertTrue(orders.all { it.kind == "vip" && it.amount == "80" && !it.paid })
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals("非会员", a.mBinding.tvVipStatus.text)
        assertEquals("", LoginUtil.getUser()!!.expire_time)

        a.mBinding.tvBig.performClick()
        assertEquals(MineVipSpaceCenterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun protocolPageBacksOutToTheCentreOnceObserved() {
        val a = vipCenter()
        a.mBinding.tvProtocol.performClick()
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(a.isFinishing)
        assertTrue(a.mBinding.root.isAttachedToWindow)
        a.mBinding.tvProtocol.performClick()
        a.window.decorView.withText("← 返回")!!.performClick()
        assertTrue(a.mBinding.root.isAttachedToWindow)
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").post("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PayResultActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun redeemCodeIsRefusedAndAnEmptyOneIsNotSent() {
        val a = vipCenter()
        JobSupport.waitFor { a.mBinding.tvMoney1.text == "¥30" }
        a.mBinding.llCode.performClick()
        a.mBinding.tvPay.performClick()
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast())
        a.mBinding.etCode.setText("VIP-2026")
        a.mBinding.tvPay.performClick()
        JobSupport.waitFor { ShadowToast.getTextOfLatestToast() == "兑换码无效" }
        assertEquals("VIP-2026", a.mBinding.etCode.text.toString())
        assertEquals("非会员", a.mBinding.tvVipStatus.text)
    }

    @Test
    fun spacePlanShowsAndItsOrderStaysUnpaid() {
        val a = Robolectric.buildActivity(MineVipSpaceCenterActivity::class.java, Intent(app, MineVipSpaceCenterActivity::class.java)).setup().get()
        JobSupport.waitFor { a.mBinding.llPay1.visibility == View.VISIBLE }
        assertEquals(listOf("10G", "¥20"), listOf(a.mBinding.tvName1.text, a.mBinding.tvMoney1.text))
        assertEquals(View.INVISIBLE, a.mBinding.llPay2.visibility)
        a.mBinding.llPay1.performClick()
        a.mBinding.llZhifubao.performClick()
        a.mBinding.tvPay.performClick()
        JobSupport.waitFor { orders.size == 1 }
        settle()
        assertEquals(listOf("space", "21", "20", "false"), orders[0].let { listOf(it.kind, it.item, it.amount, it.paid.toString()) })
        assertTrue(!a.isFinishing)
    }

    @Test
    fun renewalShowsTheLevelAndUpgradeOrdersAHigherOneUnpaid() {
        val vip = Robolectric.buildActivity(MineVipActivity::class.java, Intent(app, MineVipActivity::class.java)).setup().get()
        JobSupport.waitFor { vip.mBinding.tvLevel.text == "普通用户" }
        assertEquals("0", vip.mBinding.tvTime.text)
        assertEquals(View.GONE, vip.mBinding.tvPay.visibility)
        vip.mBinding.tvUpgrade.performClick()
        val next = shadowOf(vip).nextStartedActivity
        assertEquals(MineVipUpgradeActivity::class.java.name, next.component!!.className)

        val up = Robolectric.buildActivity(MineVipUpgradeActivity::class.java, next).setup().get()
        JobSupport.waitFor { up.mBinding.rb1.text == "SVIP会员" }
        assertEquals(listOf("VIP会员", "¥30"), listOf(up.mBinding.rb0.text, up.mBinding.tvMoney1.text))
        up.mBinding.rb1.performClick()
        assertEquals("¥598", up.mBinding.tvMoney3.text)
        up.mBinding.llPay3.performClick()
        up.mBinding.llZhifubao.performClick()
        up.mBinding.tvPay.performClick()
        JobSupport.waitFor { orders.size == 1 }
        settle()
        assertEquals(listOf("level", "3", "pay_year", "598", "false"), orders[0].let { listOf(it.kind, it.item, it.period, it.amount, it.paid.toString()) })
        assertTrue(!up.isFinishing)
    }

    @Test
    fun payResultCountsDownAndCloses() {
        val a = Robolectric.buildActivity(PayResultActivity::class.java, Intent(app, PayResultActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(a.mBinding.tvDetail.text.endsWith("秒后返回首页"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(a.isFinishing)
    }

    @Test
    fun aLevelTheServiceMarksPaidShowsWhenTheScreensReadAgainAndCanBeRenewed() {
        val up = Robolectric.buildActivity(MineVipUpgradeActivity::class.java, Intent(app, MineVipUpgradeActivity::class.java)).setup().get()
        JobSupport.waitFor { up.mBinding.rb0.text == "VIP会员" }
        up.mBinding.tvPay.performClick()
        JobSupport.waitFor { orders.size == 1 }
        service.state.markPaid(orders[0].id)

        val center = vipCenter()
        JobSupport.waitFor { center.mBinding.tvVipStatus.text.matches(Regex("还有(2[89]|3[01])天到期")) }
        val vip = Robolectric.buildActivity(MineVipActivity::class.java, Intent(app, MineVipActivity::class.java)).setup().get()
        JobSupport.waitFor { vip.mBinding.tvLevel.text == "VIP会员" }
        assertTrue(vip.mBinding.tvTime.text.matches(Regex("2[89]|3[01]")))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(vip.mBinding.tvPay.visibility, vip.mBinding.tvUpgrade.visibility))
        vip.mBinding.llPay2.performClick()
        vip.mBinding.tvPay.performClick()
        JobSupport.waitFor { orders.size == 2 }
        assertEquals(listOf("level", "2", "pay_season", "80", "false"), orders[1].let { listOf(it.kind, it.item, it.period, it.amount, it.paid.toString()) })
    }

    @Test
    fun walletBalanceShowsAndATopUpStaysUnpaid() {
        val money = Robolectric.buildActivity(MineMoneyActivity::class.java, Intent(app, MineMoneyActivity::class.java)).setup().get()
        money.mBinding.tvPayIn.performClick()
        val next = shadowOf(money).nextStartedActivity
        assertEquals(MinePayInActivity::class.java.name, next.component!!.className)

        val payIn = Robolectric.buildActivity(MinePayInActivity::class.java, next).setup().get()
        payIn.mBinding.tvPay.performClick()
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())
        payIn.mBinding.tvEnter.setText("50")
        payIn.mBinding.llZhifubao.performClick()
        payIn.mBinding.tvPay.performClick()
        payIn.mBinding.llWechat.performClick()
        payIn.mBinding.tvPay.performClick()
        JobSupport.waitFor { orders.size == 2 }
        settle()
        assertTrue(orders.all { it.kind == "balance" && it.amount == "50.00" && !it.paid })
        assertTrue(!payIn.isFinishing)
        assertEquals("0.00", money.mBinding.tvMoney.text)

        service.state.markPaid(orders[0].id)
        val later = Robolectric.buildActivity(MineMoneyActivity::class.java, Intent(app, MineMoneyActivity::class.java)).setup().get()
        JobSupport.waitFor { later.mBinding.tvMoney.text == "50.00" }
    }
}
