/*
 * Shows the user's current VIP level, its expiry and three period prices, and lets the user choose
 * a billing period and a payment channel before paying through PayViewModel. fetchData calls
 * payInit, and the observer on payInitEntryData fills the screen and works out vipIndex, which
 * decides whether the upgrade link and the payment controls are visible. Tapping pay sends the
 * chosen channel, the current level id and a price key derived from the period to upgrade. The
 * ViewModel's zfbEntryResult or wxEntryResult then passes the order to aliPay or wxPay. A
 * pay-success event opens the result screen and reloads the data.
 */
package com.alrolix.fangxhx.ui.main

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityMineVipBinding
import com.alrolix.fangxhx.entry.PayDegreeEntry
import com.alrolix.fangxhx.ext.aliPay
import com.alrolix.fangxhx.ext.wxPay
import com.alrolix.fangxhx.ui.main.viewmodel.PayViewModel

class MineVipActivity : BaseDataBindingActivity<ActivityMineVipBinding>(),
    View.OnClickListener {

    override fun getContentLayout(): Int =
        R.layout.activity_mine_vip

    private val viewModel: PayViewModel by viewModels()
    /**
     * Holds the chosen billing period: 1 is month, 2 is season and 3 is year. It changes only in
     * onClick and is turned into a price key when pay is tapped.
     */
    private var type = 1
    /**
     * Holds the chosen channel: "0" is set by the llWechat row and "1" by the llZhifubao row. It
     * is sent as the first argument of upgrade.
     */
    private var payMethod = "0"
    /**
     * Holds the position of the current level in user_level. It stays -1 until data arrives or
     * when the current level is not in the list, and it is passed to the upgrade screen.
     */
    var vipIndex = -1

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_center_vip)
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun fetchData() {
        viewModel.payInit()
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.llWechat.setOnClickListener(this)
        mBinding.llZhifubao.setOnClickListener(this)
        mBinding.llPay1.setOnClickListener(this)
        mBinding.llPay2.setOnClickListener(this)
        mBinding.llPay3.setOnClickListener(this)
        mBinding.tvPay.setOnClickListener {
            // If the data has not loaded yet, an empty level id is sent. The period maps to a key;
            // for example, type 2 gives "pay_season". The else branch cannot be reached from the
            // shown code, because type is only ever set to 1, 2 or 3.
            viewModel.upgrade(
                payMethod, "2",
                viewModel.payInitEntryData.value?.curr_user_level?.id ?: "",
                when (type) {
                    1 -> "pay_month"
                    2 -> "pay_season"
                    3 -> "pay_year"
                    else -> ""
                }
            )
        }

        mBinding.tvUpgrade.setOnClickListener {
            val intent = Intent(this, MineVipUpgradeActivity::class.java)
            intent.putExtra("BUNDLE_INDEX", vipIndex)
            // Passes the whole level list as JSON together with the current index, so the upgrade
            // screen gets both.
            intent.putExtra("BUNDLE_NAME", Gson().toJson(viewModel.payInitEntryData.value?.user_level))
            startActivityForResult(intent, 0)
        }


        viewModel.payInitEntryData.observe(this) {
            mBinding.tvLevel.text = it.curr_user_level.level_name
            mBinding.tvTime.text = it.expire_day
            mBinding.tvMoney1.text = "¥" + it.curr_user_level.pay_month
            mBinding.tvMoney2.text = "¥" + it.curr_user_level.pay_season
            mBinding.tvMoney3.text = "¥" + it.curr_user_level.pay_year
            // Example: with level ids [a, b, c] and a current id of c, the index is 2, which
            // equals size - 1, so the upgrade link is hidden at the top level. With an empty list,
            // -1 equals size - 1, so the link is hidden as well.
            vipIndex = findVipDegree(it.curr_user_level.id, it.user_level)
            if (vipIndex == it.user_level.size - 1) {
                mBinding.tvUpgrade.visibility = View.GONE
            } else {
                mBinding.tvUpgrade.visibility = View.VISIBLE
            }

            // When the current level is not in the list, every payment control is hidden, so pay
            // cannot be tapped.
            if (vipIndex == -1) {
                mBinding.llPayLine.visibility = View.GONE
                mBinding.llWechat.visibility = View.GONE
                mBinding.llZhifubao.visibility = View.GONE
                mBinding.tvPay.visibility = View.GONE
            } else {
                mBinding.llPayLine.visibility = View.VISIBLE
                mBinding.llWechat.visibility = View.VISIBLE
                mBinding.llZhifubao.visibility = View.VISIBLE
                mBinding.tvPay.visibility = View.VISIBLE
            }
        }
        viewModel.zfbEntryResult.observe(this) {
            aliPay(this@MineVipActivity, it)
        }

        viewModel.wxEntryResult.observe(this) {
            wxPay(this@MineVipActivity, it)
        }

        // Only the fact that the event arrived matters; its payload is ignored. Calling payInit
        // again refreshes the level, the expiry and the prices after a successful payment.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS")
            .observe(this) {
                val intent = Intent(this@MineVipActivity, PayResultActivity::class.java)
                startActivityForResult(intent, 0)
                viewModel.payInit()
            }
    }

    /**
     * Scans the list in order and returns the index of the first level whose id equals the given
     * id. A null id matches only a level whose id is also null. If nothing matches, the result is
     * -1.
     */
    private fun findVipDegree(id: String?, userLevel: ArrayList<PayDegreeEntry>): Int {
        for ((index, degree) in userLevel.withIndex()) {
            if (degree.id == id) {
                return index
            }
        }
        return -1
    }

    /**
     * The channel rows set payMethod and swap the two check icons. Each period row sets type and
     * restyles all three names, prices and backgrounds, so that exactly one period is highlighted.
     * These selections are not reset when the data reloads.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_wechat -> {
                payMethod = "0"

                mBinding.ivCheckWechat.setImageResource(R.drawable.icon_select_ok)
                mBinding.ivCheckZhifubao.setImageResource(R.drawable.icon_select_no)
            }
            R.id.ll_zhifubao -> {
                payMethod = "1"
                //刷新界面
                mBinding.ivCheckWechat.setImageResource(R.drawable.icon_select_no)
                mBinding.ivCheckZhifubao.setImageResource(R.drawable.icon_select_ok)
            }
            R.id.ll_pay1 -> {
                type = 1

                //刷新界面
                mBinding.tvName1.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.tvName2.setTextColor(resources.getColor(R.color.black))
                mBinding.tvName3.setTextColor(resources.getColor(R.color.black))

                mBinding.tvMoney1.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.tvMoney2.setTextColor(resources.getColor(R.color.black))
                mBinding.tvMoney3.setTextColor(resources.getColor(R.color.black))

                mBinding.llPay1.setBackgroundResource(R.drawable.ic_theme_color_circle_kuang_8)
                mBinding.llPay2.setBackgroundResource(R.drawable.ic_gray_round_8_kuang)
                mBinding.llPay3.setBackgroundResource(R.drawable.ic_gray_round_8_kuang)
            }
            R.id.ll_pay2 -> {
                type = 2

                //刷新界面
                mBinding.tvName1.setTextColor(resources.getColor(R.color.black))
                mBinding.tvName2.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.tvName3.setTextColor(resources.getColor(R.color.black))

                mBinding.tvMoney1.setTextColor(resources.getColor(R.color.black))
                mBinding.tvMoney2.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.tvMoney3.setTextColor(resources.getColor(R.color.black))

                mBinding.llPay1.setBackgroundResource(R.drawable.ic_gray_round_8_kuang)
                mBinding.llPay2.setBackgroundResource(R.drawable.ic_theme_color_circle_kuang_8)
                mBinding.llPay3.setBackgroundResource(R.drawable.ic_gray_round_8_kuang)
            }
            R.id.ll_pay3 -> {
                type = 3

                //刷新界面
                mBinding.tvName1.setTextColor(resources.getColor(R.color.black))
                mBinding.tvName2.setTextColor(resources.getColor(R.color.black))
                mBinding.tvName3.setTextColor(resources.getColor(R.color.theme_color))

                mBinding.tvMoney1.setTextColor(resources.getColor(R.color.black))
                mBinding.tvMoney2.setTextColor(resources.getColor(R.color.black))
                mBinding.tvMoney3.setTextColor(resources.getColor(R.color.theme_color))

                mBinding.llPay1.setBackgroundResource(R.drawable.ic_gray_round_8_kuang)
                mBinding.llPay2.setBackgroundResource(R.drawable.ic_gray_round_8_kuang)
                mBinding.llPay3.setBackgroundResource(R.drawable.ic_theme_color_circle_kuang_8)
            }
        }
    }


}
