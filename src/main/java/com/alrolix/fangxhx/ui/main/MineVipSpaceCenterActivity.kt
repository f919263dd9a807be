/*
 * Shows a storage-space purchase screen where the user picks a plan slot and one of three payment
 * routes: WeChat, Alipay or redeeming a serial code. The choices live in two fields, type (the
 * plan index) and payMethod, which the pay button reads to decide which PayViewModel call to make.
 * fetchData asks the view model for the plan list, and its observer fills the plan slots. The
 * payment-entry observers hand the returned data to wxPay or aliPay. A pay-success bus event
 * closes the screen, while a successful code check posts its own bus event and clears the input.
 */
package com.alrolix.fangxhx.ui.main

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityMineSpaceCenterBinding
import com.alrolix.fangxhx.ext.aliPay
import com.alrolix.fangxhx.ext.wxPay
import com.alrolix.fangxhx.ui.main.viewmodel.PayViewModel
import com.alrolix.fangxhx.util.normalToast

class MineVipSpaceCenterActivity : BaseDataBindingActivity<ActivityMineSpaceCenterBinding>(),
    View.OnClickListener {

    /**
     * Index into payListInfoData used when paying; onClick sets it to 0, 1 or 2, and it starts at
     * 0 so the first plan is used even if no slot is tapped.
     */
    private var type = 0
    private val viewModel: PayViewModel by viewModels()

    // "0" = WeChat, "1" = Alipay, "2" = serial code
    private var payMethod: String = "0"

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_center_vip)
        mBinding.common.ivBack.setOnClickListener { finish() }

        // The slots stay hidden until the plan list arrives; INVISIBLE rather than GONE keeps
        // their layout space reserved.
        mBinding.llPay1.visibility = View.INVISIBLE;
        mBinding.llPay2.visibility = View.INVISIBLE;
        mBinding.llPay3.visibility = View.INVISIBLE;


        // Gaining focus selects the code route exactly as tapping llCode does, so typing a code
        // switches payMethod to "2" without tapping the row first.
        mBinding.etCode.setOnFocusChangeListener { _, b ->
            if (b) {
                payMethod = "2"

                mBinding.ivCheckWechat.setImageResource(R.drawable.icon_select_no)
                mBinding.ivCheckZhifubao.setImageResource(R.drawable.icon_select_no)
                mBinding.ivCheckCode.setImageResource(R.drawable.icon_select_ok)

                mBinding.etCode.isEnabled = true
            }
        }
    }

    override fun fetchData() {
        viewModel.getSpacePayList()
    }

    override fun getContentLayout(): Int = R.layout.activity_mine_space_center

    override fun addOnclick() {
        super.addOnclick()

        mBinding.tvPay.setOnClickListener {
            // The plan id comes from getOrNull, so a list that has not loaded yet, or a type past
            // its end, sends an empty id; for example, type 2 with a one-item list gives "".
            when (payMethod) {
                "0" -> viewModel.startPaySpaceInfo("wxpay", viewModel.payListInfoData.value?.getOrNull(type)?.id ?: "")
                "1" -> viewModel.startPaySpaceInfo("alipay", viewModel.payListInfoData.value?.getOrNull(type)?.id ?: "")
                "2" -> {
                    val code = mBinding.etCode.text.toString()
                    // A blank code only shows a toast and makes no view-model call; the fixed "2"
                    // is passed through as the first argument.
                    if (!TextUtils.isEmpty(code)) {
                        viewModel.doCheckSerialCode("2", code)
                    } else {
                        normalToast(R.string.please_enter_code)
                    }
                }
            }
        }

        // These six rows share the onClick below, which tells them apart by view id.
        mBinding.llWechat.setOnClickListener(this)
        mBinding.llZhifubao.setOnClickListener(this)
        mBinding.llCode.setOnClickListener(this)
        mBinding.llPay1.setOnClickListener(this)
        mBinding.llPay2.setOnClickListener(this)
        mBinding.llPay3.setOnClickListener(this)

        // Each emission first hides all three slots so a later, shorter list leaves nothing stale,
        // then fills slot 1 from element 0; for example, num 5 and amount 9.9 show as "5G" and
        // "¥9.9".
        viewModel.payListInfoData.observe(this, {
            mBinding.llPay1.visibility = View.INVISIBLE;
            mBinding.llPay2.visibility = View.INVISIBLE;
            mBinding.llPay3.visibility = View.INVISIBLE;

            if (it.size > 0) {
                mBinding.llPay1.visibility = View.VISIBLE
                mBinding.tvName1.text = it[0].num.toString() + "G"
                mBinding.tvMoney1.text = "¥" + it[0].amount

            }
        })

        // The Alipay and WeChat entry results are passed straight to the matching payment
        // extension with this activity as context.
        viewModel.zfbEntryResult.observe(this, {
            aliPay(this, it)
        })

        viewModel.wxEntryResult.observe(this, {
            wxPay(this, it)
        })

        // Any post on "EVENT_PAY_SUCCESS" closes the screen; the observer is bound to this
        // activity's lifecycle.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this, {
            finish()
        })

        // After a successful code check, shows a toast, notifies other listeners on
        // "doCheckSerialCode" with an empty payload, and clears the field so the same code is not
        // resent.
        viewModel.doCheckSerialCodeResultData.observe(this, {
            val string = getString(R.string.text_exchange_success)
            normalToast(string)
            LiveEventBus.get<Any>("doCheckSerialCode").post("")
            mBinding.etCode.setText("")
        })
    }

    /**
     * Every payment branch sets all three check icons, so exactly one shows as selected, and it
     * enables the code field only for the code route.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_wechat -> {
                payMethod = "0"

                mBinding.ivCheckWechat.setImageResource(R.drawable.icon_select_ok)
                mBinding.ivCheckZhifubao.setImageResource(R.drawable.icon_select_no)
                mBinding.ivCheckCode.setImageResource(R.drawable.icon_select_no)

                mBinding.etCode.isEnabled = false
            }
            R.id.ll_zhifubao -> {
                payMethod = "1"

                mBinding.ivCheckWechat.setImageResource(R.drawable.icon_select_no)
                mBinding.ivCheckZhifubao.setImageResource(R.drawable.icon_select_ok)
                mBinding.ivCheckCode.setImageResource(R.drawable.icon_select_no)

                mBinding.etCode.isEnabled = false
            }
            R.id.ll_code -> {
                payMethod = "2"

                mBinding.ivCheckWechat.setImageResource(R.drawable.icon_select_no)
                mBinding.ivCheckZhifubao.setImageResource(R.drawable.icon_select_no)
                mBinding.ivCheckCode.setImageResource(R.drawable.icon_select_ok)

                mBinding.etCode.isEnabled = true
            }
            // Each plan branch sets type and recolours all three slots, giving the tapped one
            // theme-coloured text and border and the other two black text and gray borders.
            R.id.ll_pay1 -> {
                type = 0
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
                type = 1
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
                type = 2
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
