/*
 * Shows a payment-result screen that closes itself after a four-second countdown. A CountDownTimer
 * ticks every 1000 ms, writing the remaining whole seconds in front of the exit-to-home text, then
 * finishes the activity. onDestroy cancels the timer.
 */
package com.alrolix.fangxhx.ui.main

import android.os.CountDownTimer
import android.view.View
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityPayResultBinding

class PayResultActivity : BaseDataBindingActivity<ActivityPayResultBinding>(), View.OnClickListener {
    override fun getContentLayout(): Int = R.layout.activity_pay_result
    private var timer: CountDownTimer?=null //定时器
    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_pay_result)
        mBinding.common.ivBack.setOnClickListener { finish() }
        // The timer runs 4000 ms in total with a 1000 ms interval, so the label counts down
        // through about four ticks before onFinish.
        timer = object : CountDownTimer(4000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 3600 ms left shows 3 and 400 ms left shows 0.
                mBinding.tvDetail.text = "${(millisUntilFinished/1000)}"+"${getString(R.string.text_exit_to_home)}"
            }
            override fun onFinish() {
                // The qualified this is needed because a bare finish() here would not name the
                // activity from inside the timer object.
                this@PayResultActivity.finish()
            }
        }
        timer?.start()
    }
    override fun fetchData() {

    }
    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A screen closed before the countdown ends stops it, so no tick touches its views.
        timer?.cancel()
    }
}
