/*
 * Registration screen: it requests an SMS code for the entered phone, checks the form and calls
 * LoginViewModel to register. Results come back through LiveData observers set up in addOnclick. A
 * successful code request starts a countdown that blocks the code button. A successful
 * registration fills LoginUtil, posts a LOGIN_SUCCESS event and closes the screen. The timer field
 * is shared by that observer and onDestroy, and two boolean flags track which password fields show
 * plain text.
 */
package com.alrolix.fangxhx.ui.base

import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityRegisterBinding
import com.alrolix.fangxhx.ui.base.viewmodel.LoginViewModel
import com.alrolix.fangxhx.util.normalToast

class PhoneRegisterActivity : BaseDataBindingActivity<ActivityRegisterBinding>(),
    View.OnClickListener {

    /**
     * The ViewModel is scoped to this activity, so it outlives configuration changes and its
     * LiveData can be observed below.
     */
    private val viewModel: LoginViewModel by viewModels()
    override fun initView() {

        mBinding.common.tvBarTitle.text = getString(R.string.text_register)
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
    }


    /**
     * No view ids are handled here; every click is wired with a lambda in addOnclick.
     */
    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    /**
     * Observers use this activity as lifecycle owner, so results are delivered only while it is
     * active and observers are dropped on destroy.
     */
    override fun addOnclick() {
        super.addOnclick()
        // Only the phone field is checked before requesting a code; an empty phone shows a toast
        // and sends nothing.
        mBinding.tvGetCode.setOnClickListener {
            val phone = mBinding.tvPhone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                normalToast(R.string.please_enter_phone)
                return@setOnClickListener
            }
            viewModel.resetGetCode(phone)
        }
        viewModel.resetpwdGetCodeResult.observe(this) {
            normalToast(R.string.notice_getcode_success)
            // 60-second cooldown before another code can be requested; it replaces a running one
            timer?.cancel()
            // With 60000 ms total and 1000 ms ticks, integer division truncates the label: 42300
            // ms left shows 42 followed by the later text.
            timer = object : CountDownTimer(60000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Clickability is reset on every tick and restored only in onFinish.
                    mBinding.tvGetCode.isClickable = false
                    mBinding.tvGetCode.text =
                        (millisUntilFinished / 1000).toString() + getString(R.string.text_getcode_later)
                }

                override fun onFinish() {
                    mBinding.tvGetCode.isClickable = true
                    mBinding.tvGetCode.text = getString(R.string.text_getcode)
                }
            }
            timer?.start()
        }
        // Checks stop at the first failure, so only one toast appears; both passwords must be
        // equal strings, and only pass is sent.
        mBinding.tvLogin.setOnClickListener {
            val phone = mBinding.tvPhone.text.toString()
            val checkcode = mBinding.tvCode.text.toString()
            val username = mBinding.tvUsername.text.toString()
            val pass = mBinding.tvPass.text.toString()
            val pass1 = mBinding.tvPass1.text.toString()
            if (TextUtils.isEmpty(phone)) {
                normalToast(R.string.please_enter_phone)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(checkcode)) {
                normalToast(R.string.please_enter_auth_code)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(username)) {
                normalToast(R.string.please_enter_username)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pass)) {
                normalToast(R.string.please_enter_password)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pass1)) {
                normalToast(R.string.please_enter_password)
                return@setOnClickListener
            }
            if (pass != pass1) {
                normalToast(R.string.please_enter_password_noteq)
                return@setOnClickListener
            }
            viewModel.doRegister(username, phone, checkcode, pass)
        }
        // is_bind_wechat that is null or empty gives isBind false; if getCodeEntry is null, the
        // posted payload is the string "null".
        viewModel.userEntry.observe(this) {
            normalToast(R.string.text_register_success)
            LoginUtil.userId = it.user_id
            LoginUtil.phone = it.phone
            LoginUtil.isBind = !TextUtils.isEmpty(it.is_bind_wechat)
            LiveEventBus
                .get<Any>("LOGIN_SUCCESS").post(viewModel.getCodeEntry?.is_setpass.toString())
            finish()
        }
        viewModel.resetpwdResult.observe(this) {
            normalToast(R.string.notice_reset_password_success)
            finish()
        }
        // The flag is flipped before the branch, so true means the field now shows plain text with
        // the open-eye icon.
        mBinding.ivEyes1.setOnClickListener {
            showPass1 = !showPass1
            if (showPass1) {
                mBinding.ivEyes1.setImageResource(R.drawable.icon_eye_open)
                mBinding.tvPass1.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.ivEyes1.setImageResource(R.drawable.icon_eye_close)
                mBinding.tvPass1.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }
        mBinding.ivEyes.setOnClickListener {
            showPass = !showPass
            if (showPass) {
                mBinding.ivEyes.setImageResource(R.drawable.icon_eye_open)
                mBinding.tvPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.ivEyes.setImageResource(R.drawable.icon_eye_close)
                mBinding.tvPass.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }
    }

    /**
     * Both flags start false, so the first tap on an eye icon reveals its field.
     */
    private var showPass = false
    private var showPass1 = false
    /**
     * This reference lets a new code result or onDestroy cancel the running countdown.
     */
    private var timer: CountDownTimer? = null

    override fun fetchData() {

    }

    override fun getContentLayout(): Int {
        return R.layout.activity_register
    }

    /**
     * Cancelling stops further ticks from writing to this activity's views after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

}
