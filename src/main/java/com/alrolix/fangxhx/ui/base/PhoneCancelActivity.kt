/*
 * Account-cancellation screen built on the phone-binding layout. It hides the password fields and
 * shows the stored user's phone as read-only. It then requests a verification code for that phone
 * and, after a confirmation dialog, asks the view model to cancel the account. Results arrive
 * through LiveData observers registered in addOnclick: a code result starts a 60-second resend
 * countdown, and a cancellation result clears the stored login state, opens the login screen,
 * posts a logout event and closes this screen.
 */
package com.alrolix.fangxhx.ui.base

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.AppHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityPhonebindBinding
import com.alrolix.fangxhx.ui.base.viewmodel.LoginViewModel
import com.alrolix.fangxhx.util.normalToast

/**
 * 注销
 */
class PhoneCancelActivity : BaseDataBindingActivity<ActivityPhonebindBinding>(),
    View.OnClickListener {
    /**
     * Kept in a field so a later code result can cancel the running countdown and onDestroy can
     * stop it.
     */
    private var timer: CountDownTimer? = null
    private val viewModel: LoginViewModel by viewModels()

    override fun getContentLayout(): Int = R.layout.activity_phonebind
    override fun initView() {
        mBinding.common.tvBarTitle.text=getString(R.string.text_account_cancel)
        mBinding.common.ivBack.setOnClickListener { finish() }

        //密码
        mBinding.tvPass.visibility = View.GONE
        mBinding.tvPass1.visibility = View.GONE
        mBinding.ivEyes.visibility = View.GONE
        mBinding.ivEyes1.visibility = View.GONE

        // With no stored user the field is empty, so both buttons stop at the enter-phone toast.
        // Disabling the field ties the code request and the cancellation to the stored number.
        val phone = LoginUtil.getUser()?.phone ?: ""
        mBinding.tvPhone.setText(phone)
        mBinding.tvPhone.isEnabled = false
    }

    override fun addOnclick() {
        super.addOnclick()

        //获取验证码
        mBinding.tvGetCode.setOnClickListener {
            val phone = mBinding.tvPhone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                normalToast(R.string.please_enter_phone)
                return@setOnClickListener
            }
            viewModel.cancelGetCode(phone)
        }
        viewModel.resetpwdGetCodeResult.observe(this) {
            normalToast(R.string.text_get_auth_code_success)
            // Counts down 60 s in 1 s steps, and the label shows whole seconds left (59999 ms
            // gives 59). The button stays unclickable until onFinish. A running countdown is
            // replaced.
            timer?.cancel()
            timer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.tvGetCode.isClickable = false
                    mBinding.tvGetCode.text = (millisUntilFinished / 1000).toString() + "秒后再次获取"
                }

                override fun onFinish() {
                    mBinding.tvGetCode.isClickable = true
                    mBinding.tvGetCode.text = AppHolder.context.getString(R.string.text_get_auth_code)
                }
            }
            timer?.start()
        }

        //注销
        mBinding.tvLogin.setOnClickListener {
            val phone = mBinding.tvPhone.text.toString()
            val code = mBinding.tvCode.text.toString()
            if (TextUtils.isEmpty(phone)) {
                normalToast(R.string.please_enter_phone)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                normalToast(R.string.please_enter_auth_code)
                return@setOnClickListener
            }

            // The cancel request is sent only when the user confirms the dialog; dismissing it
            // sends nothing.
            XPopup.Builder(this).asConfirm("温馨提示", "确定要删除当前账号吗？") {
                viewModel.phoneCancel(phone, code)
            }.show()

        }

        //注销结果
        viewModel.phoneCancelResult.observe(this) {
            normalToast(R.string.text_account_cancel_success)
            // Login state is cleared before the login screen opens, so that screen starts logged
            // out.
            LoginUtil.token = ""
            LoginUtil.userId = ""
            LoginUtil.isBind = false
            LoginUtil.saveUser(null)
            val intent = Intent(this, LoginActivity::class.java).apply {  }
            startActivityForResult(intent, 0)
            // Other subscribers to the LOGIN_OUT event can react to the logout; finish then
            // removes this screen.
            LiveEventBus.get<Any>("LOGIN_OUT").post("")
            finish()
        }
    }
    override fun fetchData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing to the binding after the activity is destroyed.
        timer?.cancel()
    }
    /**
     * The when block has no branches, so this listener does nothing; clicks are handled by the
     * listeners set in addOnclick.
     */
    override fun onClick(v: View) {
        when (v.id) {
        }
    }
}
