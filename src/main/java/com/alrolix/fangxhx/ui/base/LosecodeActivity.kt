/*
 * Password-reset screen where the user enters a phone number, asks for a verification code, then
 * submits the code with a new password typed twice. Inputs are checked locally before
 * LoginViewModel is called. Results come back through LiveData observed in addOnclick. A code
 * result starts a 60-second countdown on the get-code button, and a reset result shows a toast and
 * closes the screen. The timer is shared between that observer and onDestroy, which cancels it.
 */
package com.alrolix.fangxhx.ui.base

import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityLosecodeBinding
import com.alrolix.fangxhx.ui.base.viewmodel.LoginViewModel
import com.alrolix.fangxhx.util.normalToast

/**
 * 忘记密码页
 */
class LosecodeActivity :BaseDataBindingActivity<ActivityLosecodeBinding>(),View.OnClickListener {

    /**
     * Kept as a field so a new code result can cancel a running countdown before starting another,
     * and so onDestroy can stop it.
     */
    private  var timer: CountDownTimer? = null
    /**
     * The two flags toggle separately for the password and confirmation fields; false means the
     * text is masked.
     */
    private   var showPass = false
    private   var showPass1 = false
    private  val viewModel:LoginViewModel by viewModels()


    override fun initView() {
        mBinding.common.tvBarTitle.text=getString(R.string.text_reset_password)
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvGetCode.setOnClickListener {
            val phone = mBinding.tvPhone.text.toString()
            if(TextUtils.isEmpty(phone)){
                normalToast(R.string.please_enter_phone)
                return@setOnClickListener
            }
            viewModel.resetGetCode(phone)
        }

        // Observed with this activity as lifecycle owner, so results only arrive while it is
        // active. Each result replaces any running countdown instead of running two at once.
        viewModel.resetpwdGetCodeResult.observe(this){
            normalToast(R.string.notice_getcode_success)
            timer?.cancel()
            // The countdown lasts 60,000 ms and ticks every 1,000 ms; with 42,500 ms left, integer
            // division gives 42, shown before the suffix string.
            timer = object : CountDownTimer(60_000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The button is blocked on every tick and unblocked again only in onFinish.
                    mBinding.tvGetCode.isClickable = false
                    mBinding.tvGetCode.text =
                        "${millisUntilFinished / 1000}${getString(R.string.text_getcode_later)}"
                }

                override fun onFinish() {
                    mBinding.tvGetCode.isClickable = true
                    mBinding.tvGetCode.text = getString(R.string.text_getcode)
                }

            }.start()
        }
        mBinding.ivEyes.setOnClickListener {
            // HideReturnsTransformationMethod shows the password as plain text, while
            // PasswordTransformationMethod masks it; the icon follows the same flag.
            showPass = !showPass
            if(showPass){
                mBinding.ivEyes.setImageResource(R.drawable.icon_eye_open)
                mBinding.tvPass.setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance()
                )
            }else{
                mBinding.ivEyes.setImageResource(R.drawable.icon_eye_close)
                mBinding.tvPass.setTransformationMethod(
                    PasswordTransformationMethod.getInstance()
                )
            }

        }
        mBinding.ivEyes1.setOnClickListener {
            showPass1 = !showPass1
            if(showPass1){
                mBinding.ivEyes1.setImageResource(R.drawable.icon_eye_open)
                mBinding.tvPass1.setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance()
                )
            }else{
                mBinding.ivEyes1.setImageResource(R.drawable.icon_eye_close)
                mBinding.tvPass1.setTransformationMethod(
                    PasswordTransformationMethod.getInstance()
                )
            }
        }
        // Checks run in order: phone, code, password, then confirmation. The first empty field
        // shows its toast and stops, so no request is sent. The password and confirmation fields
        // share one message.
        mBinding.tvLogin.setOnClickListener {
            val phone = mBinding.tvPhone.text.toString()
            val code = mBinding.tvCode.text.toString()
            val pass = mBinding.tvPass.text.toString()
            val pass1 = mBinding.tvPass1.text.toString()
            if(TextUtils.isEmpty(phone)){
                normalToast(R.string.please_enter_phone)
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(code)){
                normalToast(R.string.please_enter_coe)
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(pass)){
                normalToast(R.string.please_enter_password)
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(pass1)){
                normalToast(R.string.please_enter_password)
                return@setOnClickListener
            }
           if (pass != pass1){
               //两次输入密码不相同
               normalToast(R.string.please_enter_password_eq)
               return@setOnClickListener
           }
            // The arguments go in this order: phone, new password, then code.
            viewModel.resetpwd(phone, pass, code)
        }

        // A successful reset closes the screen, ending the flow.
        viewModel.resetpwdResult.observe(this){
            normalToast(R.string.text_setpassword_ok)
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    override fun fetchData() {
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_losecode
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any pending ticks from writing to the binding after the activity is
        // destroyed.
        timer?.cancel()
    }

}
