/*
 * Collects a top-up amount and a payment channel, then asks PayViewModel.payIn to create the
 * payment. The view model answers on zfbEntryResult or wxEntryResult, and that data goes to aliPay
 * or wxPay to launch the matching payment flow. When "EVENT_PAY_SUCCESS" arrives on the bus, this
 * screen opens PayResultActivity and closes itself. The balance screen listens for the same event.
 */
package com.alrolix.fangxhx.ui.mine

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityMinePayInBinding
import com.alrolix.fangxhx.ext.aliPay
import com.alrolix.fangxhx.ext.wxPay
import com.alrolix.fangxhx.ui.main.PayResultActivity
import com.alrolix.fangxhx.ui.main.viewmodel.PayViewModel
import com.alrolix.fangxhx.util.normalToast

class MinePayInActivity : BaseDataBindingActivity<ActivityMinePayInBinding>(), View.OnClickListener {
    private val viewModel : PayViewModel by viewModels()
    // "0" = WeChat, "1" = Alipay
    private var payMethod = "0"

    override fun getContentLayout(): Int {
        return R.layout.activity_mine_pay_in
    }

    override fun initView() {
        mBinding.common.tvBarTitle.text= getString(R.string.text_payin)
        mBinding.common.ivBack.setOnClickListener { finish() }

    }

    override fun fetchData() {
    }

    override fun addOnclick() {
        super.addOnclick()
        // Both channel rows go through onClick below, which changes payMethod.
        mBinding.llWechat.setOnClickListener(this)
        mBinding.llZhifubao.setOnClickListener(this)

        mBinding.tvPay.setOnClickListener {
            val enterMoney = mBinding.tvEnter.text.toString()
            // Only an empty field is rejected. Any other text goes to payIn exactly as typed.
            if (TextUtils.isEmpty(enterMoney)){
                normalToast(R.string.please_enter_money_payin)
                return@setOnClickListener
            }
            // payMethod carries the channel chosen last, or "0" if the user never tapped a row.
            // "4" is sent unchanged on every top-up.
            viewModel.payIn(payMethod,"4",enterMoney)
        }
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this) {
            startActivityForResult(Intent(this, PayResultActivity::class.java).apply {

            }, 0)
            // Finishing after the launch removes this form from the back stack, so leaving the
            // result screen does not return to it.
            finish()
        }
        viewModel.zfbEntryResult.observe(this){
            aliPay(this,it)
        }
        viewModel.wxEntryResult.observe(this){
            wxPay(this,it)
        }
    }
    /**
     * Each branch sets payMethod and swaps the two check icons together, so the highlighted row
     * always matches the value sent to payIn.
     */
    override fun onClick(v: View) {
        when (v.id){
            R.id.ll_wechat->{
                payMethod = "0"
                mBinding.ivCheckWechat.setImageResource(R.drawable.icon_select_ok)
                mBinding.ivCheckZhifubao.setImageResource(R.drawable.icon_select_no)
            }
            R.id.ll_zhifubao ->{
                payMethod = "1"
                mBinding.ivCheckWechat.setImageResource(R.drawable.icon_select_no)
                mBinding.ivCheckZhifubao.setImageResource(R.drawable.icon_select_ok)
            }
        }
    }
}
