/*
 * Resets the logged-in user's password with a phone verification code. The phone number comes from
 * LoginUtil's stored user, and tapping the get-code view sends it to resetGetCode. Each
 * resetpwdGetCodeResult emission starts a countdown that blocks further requests. Tapping the
 * submit view checks that phone, code and password are non-empty, in that order, and then calls
 * resetpwd. A resetpwdResult emission shows a toast and closes the screen. The timer field is
 * shared between the code observer and onDestroy.
 */
package com.alrolix.fangxhx.ui.mine

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityMineChangeBinding
import com.alrolix.fangxhx.ui.base.viewmodel.LoginViewModel
import com.alrolix.fangxhx.util.normalToast

/**
 * Title: MineChangeActivity
 * Desc: 修改密码
 */
class MineChangeActivity : BaseDataBindingActivity<ActivityMineChangeBinding>(),
    View.OnClickListener {
    override fun getContentLayout(): Int = R.layout.activity_mine_change
    private val viewModel: LoginViewModel by viewModels()
    private var timer: CountDownTimer? = null

    override fun initView() {

        mBinding.common.tvBarTitle.text = getString(R.string.text_change_password)
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvPhone.text = LoginUtil.getUser()?.phone

    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvGetCode.setOnClickListener {
            val phone = mBinding.tvPhone.text.toString()
            // The phone label stays empty when LoginUtil has no user or the user has no phone, so
            // this check stops the request instead of sending an empty number.
            if (TextUtils.isEmpty(phone)) {
                normalToast(R.string.please_enter_phone)
                return@setOnClickListener
            }
            viewModel.resetGetCode(phone)
        }
        viewModel.resetpwdGetCodeResult.observe(this) {
            normalToast(R.string.notice_getcode_success)
            // Every successful code request replaces the running countdown with a new 60 s one
            // ticking each second, and onDestroy cancels it.
            timer?.cancel()
            timer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.tvGetCode.isClickable = false
                    // For example, with 42 500 ms left the integer division gives 42, so the label
                    // shows 42 followed by the later text.
                    mBinding.tvGetCode.text =
                        (millisUntilFinished / 1000).toString() + getString(R.string.text_getcode_later)
                }

                override fun onFinish() {
                    mBinding.tvGetCode.isClickable = true
                    mBinding.tvGetCode.text = getString(R.string.text_getcode)
                }
            }.start()
        }
        mBinding.tvLogin.setOnClickListener {
            val phone = mBinding.tvPhone.text.toString()
            val code = mBinding.tvCode.text.toString()
            val password = mBinding.tvPass.text.toString()
            // Only the first empty field is reported, because each check returns from the click
            // handler.
            if (TextUtils.isEmpty(phone)) {
                normalToast(R.string.please_enter_phone)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                normalToast(R.string.please_enter_coe)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(password)) {
                normalToast(R.string.please_enter_password)
                return@setOnClickListener
            }
            viewModel.resetpwd(phone, password, code)
        }
        viewModel.resetpwdResult.observe(this) {
            normalToast(R.string.text_reset_password_success)
            finish()
        }

    }

    override fun fetchData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from touching the binding after the activity is gone.
        timer?.cancel()
    }
}
