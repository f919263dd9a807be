/*
 * Runs a login screen that signs in by phone and password, phone and SMS code, or WeChat, and
 * blocks register, login and WeChat until the agreement checkbox is ticked. Clicks are checked
 * here and passed to LoginViewModel, whose LiveData results come back through observers set up in
 * addOnclick. A code request result starts a resend countdown, a user result is copied into
 * LoginUtil before a LOGIN_SUCCESS event is posted, and an unbound WeChat result opens phone
 * binding. Any LOGIN_SUCCESS event closes the screen, and EVENT_WX_LOGIN strings are forwarded to
 * the view model.
 */
package com.alrolix.fangxhx.ui.base

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.AppHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityLoginBinding
import com.alrolix.fangxhx.ui.base.viewmodel.LoginViewModel
import com.alrolix.fangxhx.util.normalToast

/**
 * Acts as the click listener for back, tv_login, tv_get_code and tv_wechat; the other views get
 * their own lambdas.
 */
class LoginActivity : BaseDataBindingActivity<ActivityLoginBinding>(), View.OnClickListener {

    private val viewModel by viewModels<LoginViewModel>()

    private var countDownTimer: CountDownTimer? = null
    override fun initView() {
        initShowViewClick()
        // The password field starts masked, which matches showPass starting as false.
        mBinding.etPassword1.transformationMethod = PasswordTransformationMethod.getInstance()
        // LoginUtil.yinsi follows the checkbox on every change, but the click handlers below read
        // check.isChecked directly.
        mBinding.check.setOnCheckedChangeListener { _, isChecked ->
            LoginUtil.yinsi = isChecked
        }

        // rb0 shows the password fields and rb1 shows the code fields; both also set the toggles
        // that tv_login reads the mode from.
        mBinding.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb0 -> {
                    mBinding.tvPasswordLogin.visibility = View.GONE
                    mBinding.tvCodeLogin.visibility = View.VISIBLE
                    mBinding.etPassword1.visibility = View.VISIBLE
                    mBinding.tvFind.visibility = View.VISIBLE
                    mBinding.tvGetCode.visibility = View.GONE
                    mBinding.etPassword.visibility = View.GONE
                }
                R.id.rb1 -> {
                    mBinding.tvPasswordLogin.visibility = View.VISIBLE
                    mBinding.tvCodeLogin.visibility = View.GONE
                    mBinding.etPassword1.visibility = View.GONE
                    mBinding.tvFind.visibility = View.GONE
                    mBinding.tvGetCode.visibility = View.VISIBLE
                    mBinding.etPassword.visibility = View.VISIBLE
                }
            }
        }


        // Registering needs the agreement ticked, like login and WeChat do.
        mBinding.tvRegister.setOnClickListener {
            if (!mBinding.check.isChecked) {
                normalToast(R.string.please_look_up_user_service_first)
                return@setOnClickListener
            }
            val intent = Intent(this, PhoneRegisterActivity::class.java)
            startActivityForResult(intent, 0)
        }
        // Unlike the rg listener, this toggle also shows the eye icon and switches the index
        // labels. The code field becomes INVISIBLE rather than GONE, so it keeps its layout space.
        mBinding.tvPasswordLogin.setOnClickListener {
            mBinding.tvPasswordLogin.visibility = View.GONE
            mBinding.tvCodeLogin.visibility = View.VISIBLE
            mBinding.etPassword1.visibility = View.VISIBLE
            mBinding.ivEyes.visibility = View.VISIBLE
            mBinding.tvFind.visibility = View.VISIBLE
            mBinding.tvGetCode.visibility = View.GONE
            mBinding.etPassword.visibility = View.INVISIBLE
            mBinding.tvPassword1Index.visibility = View.VISIBLE
            mBinding.tvPasswordIndex.visibility = View.GONE
        }
        // Reverses the password toggle above; tvPasswordLogin turns VISIBLE again, which makes
        // tv_login use code login.
        mBinding.tvCodeLogin.setOnClickListener {
            mBinding.tvPasswordLogin.visibility = View.VISIBLE
            mBinding.tvCodeLogin.visibility = View.GONE
            mBinding.etPassword1.visibility = View.GONE
            mBinding.ivEyes.visibility = View.GONE
            mBinding.tvFind.visibility = View.GONE
            mBinding.tvGetCode.visibility = View.VISIBLE
            mBinding.etPassword.visibility = View.VISIBLE
            mBinding.tvPassword1Index.visibility = View.GONE
            mBinding.tvPasswordIndex.visibility = View.VISIBLE
        }

        // Each tap flips showPass and swaps both the icon and the transformation, so the two stay
        // in step.
        mBinding.ivEyes.setOnClickListener {
            showPass = !showPass
            if (showPass) {
                mBinding.ivEyes.setImageResource(R.drawable.icon_eye_open)
                mBinding.etPassword1.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.ivEyes.setImageResource(R.drawable.icon_eye_close)
                mBinding.etPassword1.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }


    private var showPass = false
    private fun initShowViewClick() {
        // Marks two ranges of the notice string as links: characters 7 to 12 and 14 to 19, as the
        // end index is exclusive. The string resource must be at least 20 characters long, or
        // setSpan throws IndexOutOfBoundsException.
        val spannableString = SpannableString(getString(R.string.notice_user_service_and_private))
        spannableString.setSpan(MyClickableSpan("1"), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(MyClickableSpan("2"), 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // ClickableSpan gets no clicks unless the TextView uses LinkMovementMethod; the
        // transparent highlight hides the tint drawn on a pressed link.
        mBinding.checkText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.checkText.highlightColor = Color.TRANSPARENT


        mBinding.checkText.text = spannableString
    }

    override fun fetchData() {

    }

    /**
     * Called after super.addOnclick so the base class's own setup runs first; every LiveData and
     * event observer is tied to this activity's lifecycle.
     */
    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvFind.setOnClickListener {
            val intent = Intent(this, LosecodeActivity::class.java)
            startActivityForResult(intent, 0)
        }
        mBinding.tvWechat.setOnClickListener(this)
        mBinding.back.setOnClickListener(this)
        mBinding.tvLogin.setOnClickListener(this)
        mBinding.tvGetCode.setOnClickListener(this)

        viewModel.isGetCode.observe(this) {

            // Every emission replaces the running countdown with a new 60-second one that ticks
            // each second. The label shows whole seconds left, for example 59999 ms / 1000 = 59.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.tvGetCode.text = "${millisUntilFinished / 1000}秒后再次获取"
                    mBinding.tvGetCode.isClickable = false
                }

                override fun onFinish() {
                    mBinding.tvGetCode.text = AppHolder.context.getString(R.string.text_get_auth_code)
                    mBinding.tvGetCode.isClickable = true
                }
            }.start()
        }
        // Runs only after a password or code login succeeds. LoginUtil gets the user before the
        // event is posted, so listeners of LOGIN_SUCCESS can already read userId and phone.
        viewModel.userEntry.observe(this) {
            normalToast("登陆成功")
            LoginUtil.userId = it.user_id
            LoginUtil.phone = it.phone
            // TextUtils.isEmpty is true for both null and "", so isBind is true only when
            // is_bind_wechat has at least one character.
            LoginUtil.isBind = !TextUtils.isEmpty(it.is_bind_wechat)
            LiveEventBus.get<Any>("LOGIN_SUCCESS").post("")
            finish()
        }

        // A false result means the WeChat account has no phone yet, so the binding screen gets the
        // openid and unionid from the view model's accessToken; a true result does nothing here.
        viewModel.wxBindResult.observe(this) {
            if (!it) {
                val intent = Intent(this, PhoneBindActivity::class.java)
                intent.putExtra("openid", viewModel.accessToken.openid)
                intent.putExtra("unionid", viewModel.accessToken.unionid)
                startActivityForResult(intent, 0)
            }
        }

        // Closes this screen on LOGIN_SUCCESS from any poster, such as register or binding screens
        // started from here, and hides the keyboard first.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            hideSoftKeyboard(this)
            finish()
        }

        // Each string posted on EVENT_WX_LOGIN is passed unchanged to doWxLogin.
        LiveEventBus.get("EVENT_WX_LOGIN", String::class.java).observe(this) {
            viewModel.doWxLogin(it)
        }
    }

    /**
     * Cancelling the timer stops later ticks from writing to tv_get_code after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                finish()
            }
            // Only an empty phone is rejected; any other text is sent to getCode as typed.
            R.id.tv_get_code -> {
                val phone = mBinding.etPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    normalToast(R.string.please_enter_phone)
                    return
                }
                viewModel.getCode(phone)
            }
            // Checks run in order: agreement, then phone, then the mode's own field. For example,
            // with the box ticked and phone and password both empty, only the phone toast shows.
            R.id.tv_login -> {
                if (!mBinding.check.isChecked) {
                    normalToast(R.string.please_look_up_user_service_first)
                    return
                }
                val phone = mBinding.etPhone.text.toString()
                // Both fields are read every time, but only the one chosen by the mode check below
                // is used.
                val code = mBinding.etPassword.text.toString()
                val password = mBinding.etPassword1.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    normalToast(R.string.please_enter_phone)
                    return
                }
                // The mode is read from the views: tvPasswordLogin is GONE only after the
                // password-login toggle or rb0 was chosen, so that state means password login and
                // any other state means code login.
                if (mBinding.tvPasswordLogin.visibility == View.GONE) {
                    if (TextUtils.isEmpty(password)) {
                        normalToast(R.string.please_enter_password)
                        return
                    }
                    viewModel.login(phone, password)
                } else {
                    if (TextUtils.isEmpty(code)) {
                        normalToast(R.string.please_enter_auth_code)
                        return
                    }
                    viewModel.loginByCode(phone, code)
                }
            }
            // WechatUtil.login only starts the WeChat flow; its result comes back through the
            // EVENT_WX_LOGIN observer in addOnclick.
            R.id.tv_wechat -> {
                if (!mBinding.check.isChecked) {
                    normalToast(R.string.please_look_up_user_service_first)
                    return
                }
                WechatUtil.login()
            }
            else -> {
            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_login
    }


    /**
     * content picks the target screen: "1" opens UserYinActivity, "2" opens YinActivity, and any
     * other value does nothing.
     */
    inner class MyClickableSpan(val content: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (content) {
                "1" -> {
                    val intent = Intent(this@LoginActivity, UserYinActivity::class.java)
                    startActivityForResult(intent, 0)

                }
                "2" -> {
                    val intent = Intent(this@LoginActivity, YinActivity::class.java)
                    startActivityForResult(intent, 0)

                }
            }
        }

        /**
         * super keeps the link colour from the paint, and the underline is turned off afterwards.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            //去掉下划线
            ds.isUnderlineText = false
        }
    }
}
