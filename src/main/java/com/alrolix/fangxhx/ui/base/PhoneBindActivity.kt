/*
 * Runs a phone-binding form for a WeChat sign-in: the WeChat identity fields arrive as intent
 * extras, the user requests an SMS code, then submits phone, code and a confirmed password.
 * addOnclick wires the clicks to LoginViewModel and observes its LiveData results. A code result
 * starts a resend countdown. A user result stores login state in LoginUtil, posts a LOGIN_SUCCESS
 * event and closes the screen. The countdown timer is shared between that observer and onDestroy,
 * which cancels it.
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
import com.alrolix.fangxhx.databinding.ActivityPhonebindBinding
import com.alrolix.fangxhx.ui.base.viewmodel.LoginViewModel
import com.alrolix.fangxhx.util.normalToast

class PhoneBindActivity : BaseDataBindingActivity<ActivityPhonebindBinding>(), View.OnClickListener {

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Kept so a later code result can cancel a countdown still running and onDestroy can stop it;
     * null until the first code result arrives.
     */
    private var timer: CountDownTimer? = null

    /**
     * showPass tracks whether tvPass shows plain text and showPass1 does the same for tvPass1;
     * both start false, meaning masked.
     */
    private var showPass = false
    private var showPass1 = false


    override fun getContentLayout(): Int {
        return R.layout.activity_phonebind
    }

    /**
     * lazy reads the extra on first access, once the intent exists; it is null when the caller did
     * not supply it.
     */
    val openid: String? by lazy {
        intent.getStringExtra("openid")
    }

    val unionid: String? by lazy {
        intent.getStringExtra("unionid")
    }

    val nickname: String? by lazy {
        intent.getStringExtra("nickname")
    }

    val headimgurl: String? by lazy {
        intent.getStringExtra("headimgurl")
    }


    override fun initView() {
        mBinding.common.tvBarTitle.setText(getString(R.string.text_bind_phone))
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun fetchData() {

    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvGetCode.setOnClickListener {
            val number = mBinding.tvPhone.text.toString()
            if (TextUtils.isEmpty(number)) {
                normalToast(R.string.please_enter_phone)
                return@setOnClickListener
            }
            // Only emptiness is checked before the request, so any non-empty text is sent as the
            // number.
            viewModel.resetGetCode(number)
        }

        // Observers bound to this activity's lifecycle only deliver while it is started and are
        // removed when it is destroyed.
        viewModel.resetpwdGetCodeResult.observe(this) {
            normalToast(R.string.notice_getcode_success)
            // 60 second resend countdown, ticking every second; it replaces a running one
            timer?.cancel()
            timer = object : CountDownTimer(60000, 1000) {
                // The first tick fires right after start, so the button is disabled at once; with
                // 59,400 ms left, integer division shows 59 followed by the later text.
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.tvGetCode.isClickable = false
                    mBinding.tvGetCode.text =
                        "${(millisUntilFinished / 1000)}${getString(R.string.text_getcode_later)}"
                }

                override fun onFinish() {
                    mBinding.tvGetCode.isClickable = true
                    mBinding.tvGetCode.text = getString(R.string.text_getcode)
                }

            }.start()
        }
        mBinding.tvLogin.setOnClickListener {
            val number = mBinding.tvPhone.text.toString()
            val code = mBinding.tvCode.text.toString()
            val pass = mBinding.tvPass.text.toString()
            val pass1 = mBinding.tvPass1.text.toString()
            // Checks run in order and the first empty field shows its toast and stops; both
            // password fields share one message.
            if (TextUtils.isEmpty(number)) {
                normalToast(R.string.please_enter_phone)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                normalToast(R.string.please_enter_auth_code)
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

            // Compares the full strings, so a trailing space in one field makes them differ.
            if (pass != pass1) {
                normalToast(R.string.please_enter_password_noteq)
                return@setOnClickListener
            }
            // Missing extras become empty strings so the call always gets non-null arguments.
            viewModel.doLoginWithWeChat(
                number, code, pass, headimgurl ?: "", unionid ?: "", openid ?: "", nickname ?: ""
            )
        }

        viewModel.userEntry.observe(this) {
            normalToast(R.string.text_wechat_login_success)
            LoginUtil.userId = it.user_id
            LoginUtil.phone = it.phone
            // Any non-empty is_bind_wechat value counts as bound, whatever its content.
            LoginUtil.isBind = !TextUtils.isEmpty(it.is_bind_wechat)
            // If getCodeEntry is null, the safe call yields null and toString posts the text
            // "null".
            LiveEventBus.get<Any>("LOGIN_SUCCESS").post(viewModel.getCodeEntry?.is_setpass.toString())
            finish()
        }

        // Reset-password success also closes the screen after its toast.
        viewModel.resetpwdResult.observe(this) {
            normalToast(R.string.notice_reset_password_success)
            finish()
        }


        // HideReturnsTransformationMethod shows the text plainly, PasswordTransformationMethod
        // masks it; the icon follows the same flag.
        mBinding.ivEyes1.setOnClickListener {
            this.showPass1 = !this.showPass1
            if (showPass1) {
                mBinding.ivEyes1.setImageResource(R.drawable.icon_eye_open)
                mBinding.tvPass1.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.ivEyes1.setImageResource(R.drawable.icon_eye_close)
                mBinding.tvPass1.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        mBinding.ivEyes.setOnClickListener {
            this.showPass = !this.showPass
            if (showPass) {
                mBinding.ivEyes.setImageResource(R.drawable.icon_eye_open)
                mBinding.tvPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.ivEyes.setImageResource(R.drawable.icon_eye_close)
                mBinding.tvPass.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from touching the binding after the activity is gone.
        timer?.cancel()
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }
}
