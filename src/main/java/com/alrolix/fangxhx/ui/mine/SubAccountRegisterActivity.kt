/*
 * Registers a sub-account from a phone number, an auth code, a nickname and a password entered
 * twice. Tapping the code button calls getCode, and each isGetCode emission starts a 60-second
 * resend countdown. Tapping the login button validates the fields and calls doRegister. Each
 * doRegisterResult emission then posts a REGISTER_SUB_ACCOUNT event and closes the screen. The
 * timer field is shared by the countdown observer and onDestroy.
 */
package com.alrolix.fangxhx.ui.mine

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.AppHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityRegisterBinding
import com.alrolix.fangxhx.ui.base.viewmodel.LoginViewModel
import com.alrolix.fangxhx.util.normalToast

/**
 *    desc   : 注册页
 */

class SubAccountRegisterActivity : BaseDataBindingActivity<ActivityRegisterBinding>(), View.OnClickListener {

    /**
     * Both observers in addOnclick read this activity-scoped view model and use the activity as
     * lifecycle owner.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_sub_account_register)
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvGetCode.setOnClickListener({
            val phone = mBinding.tvPhone.text.toString()
            // Only emptiness is checked, so any non-empty text is sent as the phone number.
            if (TextUtils.isEmpty(phone)) {
                normalToast(R.string.please_enter_phone)
                return@setOnClickListener
            }
            viewModel.getCode(phone)
        })
        viewModel.isGetCode.observe(this) {
            normalToast(R.string.text_get_auth_code_success)
            // Counts down 60 s in 1 s steps, so the button stays disabled from the first tick
            // until onFinish re-enables it. A running countdown is replaced, not left running.
            timer?.cancel()
            timer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.tvGetCode.isClickable = false
                    // Integer division floors the seconds, so 59400 ms left shows 59 followed by
                    // the resend suffix.
                    mBinding.tvGetCode.text =
                        (millisUntilFinished / 1000).toString() + getString(R.string.text_get_code_again)
                }

                override fun onFinish() {
                    mBinding.tvGetCode.isClickable = true
                    mBinding.tvGetCode.text = AppHolder.context.getString(R.string.text_get_auth_code)
                }
            }.start()
        }
        mBinding.tvLogin.setOnClickListener({
            val phone = mBinding.tvPhone.text.toString()
            val code = mBinding.tvCode.text.toString()
            val pass = mBinding.tvPass.text.toString()
            var pass1 = mBinding.tvPass1.text.toString()
            val username = mBinding.tvUsername.text.toString()
            // The checks run in order and the first empty or mismatched field shows its toast and
            // stops the click, so doRegister runs only when all five fields are filled.
            if (TextUtils.isEmpty(phone)) {
                normalToast(R.string.please_enter_phone)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                normalToast(R.string.please_enter_auth_code)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(username)) {
                normalToast("请输入昵称")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pass)) {
                normalToast("请输入密码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pass1)) {
                normalToast("请输入密码")
                return@setOnClickListener
            }
            // The comparison is exact, so surrounding spaces make otherwise equal passwords
            // differ.
            if (pass != pass1) {
                normalToast("两次输入密码不一样")
                return@setOnClickListener
            }
            // pass1 equals pass here because of the check above.
            viewModel.doRegister(username,phone, code, pass1,true)
        })
        viewModel.doRegisterResult.observe(this) {
            normalToast(R.string.text_register_success)
            // The event is posted before finish, so any subscriber to this key is notified as the
            // screen closes.
            LiveEventBus.get<Any>("REGISTER_SUB_ACCOUNT").post("")
            finish()
        }

    }

    override fun fetchData() {}

    override fun getContentLayout(): Int = R.layout.activity_register

    override fun onClick(v: View) {
        when (v.id) {
            else -> {}
        }
    }

    private var timer: CountDownTimer? = null


    /**
     * Cancelling stops a running countdown, so no tick or finish callback writes to views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
        }
    }

}
