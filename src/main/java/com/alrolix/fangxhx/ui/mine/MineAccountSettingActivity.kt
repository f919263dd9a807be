/*
 * Lets the user see their phone number and bind or unbind WeChat. A click on the WeChat row asks
 * the view model to unbind when LoginUtil.isBind is set, and otherwise starts WechatUtil.login. An
 * authorisation code later posted on the EVENT_WX_LOGIN bus is forwarded to doWxBind. The
 * wxBindSuccess result is written back to LoginUtil.isBind and the status label. LoginUtil.isBind
 * is shared state, read at start-up and on each click.
 */
package com.alrolix.fangxhx.ui.mine

import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityMineAccountSettingBinding
import com.alrolix.fangxhx.ui.base.WechatUtil
import com.alrolix.fangxhx.ui.base.viewmodel.LoginViewModel
import com.alrolix.fangxhx.util.normalToast

/**
 * Title: MineAccountSettingActivity
 * Desc: 账户设置
 */
class MineAccountSettingActivity : BaseDataBindingActivity<ActivityMineAccountSettingBinding>(),
    View.OnClickListener {
    override fun getContentLayout(): Int = R.layout.activity_mine_account_setting
    private val viewModel: LoginViewModel by viewModels()

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_system_setting)
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvPhone.text = LoginUtil.getUser()?.phone
        mBinding.llMobile.setOnClickListener(this)
        mBinding.llWchat.setOnClickListener(this)
        // The label reflects the stored flag at creation and changes again only when wxBindSuccess
        // emits.
        if (LoginUtil.isBind) {
            mBinding.tvState.text = getString(R.string.text_bind_ok)
        } else {
            mBinding.tvState.text = getString(R.string.text_bind_no)
        }

    }

    override fun fetchData() {
        LiveEventBus.get("EVENT_WX_LOGIN", String::class.java)
            .observe(this) { code ->
                viewModel.doWxBind(code)
            }
        // The emitted flag overwrites the shared one first, so the next click on the WeChat row
        // chooses unbind or login from the new value.
        viewModel.wxBindSuccess.observe(this){
            LoginUtil.isBind = it
            if (LoginUtil.isBind) {
                normalToast(R.string.text_wechat_bind_ok)
                mBinding.tvState.text = getString(R.string.text_bind_ok)
            } else {
                mBinding.tvState.text = getString(R.string.text_bind_no)
                normalToast(R.string.text_wechat_bind_cancel)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_wchat -> {
                if(LoginUtil.isBind){
                    viewModel.unbindwechat()
                }else{
                    WechatUtil.login()
                }

            }
        }
    }
}
