/*
 * Shows a settings screen with the cache size, the user's phone and the WeChat binding state, and
 * routes row taps to other screens or actions. initView fills the title, cache text, phone and
 * binding label from LoginUtil.isBind, and fetchData wires the remaining rows and subscribes to
 * results. A WeChat login code posted on the "EVENT_WX_LOGIN" bus goes to the view model's
 * doWxBind. Its wxBindSuccess result is written back to LoginUtil.isBind and shown in the label.
 * onClick dispatches each row by view id.
 */
package com.alrolix.fangxhx.ui.mine

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityMineSettingBinding
import com.alrolix.fangxhx.ui.base.UserYinActivity
import com.alrolix.fangxhx.ui.base.WechatUtil
import com.alrolix.fangxhx.ui.base.YinActivity
import com.alrolix.fangxhx.ui.base.viewmodel.LoginViewModel
import com.alrolix.fangxhx.util.MyDataCleanManager
import com.alrolix.fangxhx.util.normalToast

class MineSettingActivity : BaseDataBindingActivity<ActivityMineSettingBinding>(),
    View.OnClickListener {

    /**
     * Scoped to this activity; WeChat binding and unbinding both go through it.
     */
    private val viewModel: LoginViewModel by viewModels()


    override fun getContentLayout(): Int {
        return R.layout.activity_mine_setting
    }

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_setting)
        mBinding.common.ivBack.setOnClickListener { finish() }
        mBinding.tvCache.text = MyDataCleanManager.getTotalCacheSize(this)
        // When LoginUtil.getUser() returns null, the phone text is set to null.
        mBinding.tvPhone.text = LoginUtil.getUser()?.phone
        mBinding.llMobile.setOnClickListener(this)


        /**
         * 微信绑定
         */
        mBinding.llWchat.setOnClickListener(this)
        // This reads only the stored flag at start; later changes arrive through the wxBindSuccess
        // observer in fetchData.
        if (LoginUtil.isBind) {
            mBinding.tvState.text = getString(R.string.text_bind_ok)
        } else {
            mBinding.tvState.text = getString(R.string.text_bind_no)
        }
        /**
         *子账号管理
         */
        mBinding.llSubAccount.setOnClickListener {
            val intent = Intent(this, MineSubAccountManagerActivity::class.java)
            startActivityForResult(intent, 0)
        }
    }

    override fun fetchData() {
        mBinding.llAbout.setOnClickListener(this)
        mBinding.llAccount.setOnClickListener(this)
        mBinding.llUser.setOnClickListener(this)
        mBinding.llCache.setOnClickListener(this)
        mBinding.llYinsi.setOnClickListener(this)

        //微信登录回调
        LiveEventBus.get("EVENT_WX_LOGIN", String::class.java).observe(this) { code ->
            viewModel.doWxBind(code)
        }
        // The result is stored in LoginUtil.isBind before it is read, so the label, the toast and
        // later ll_wchat taps all see the new state. A false result is reported with the cancel
        // toast.
        viewModel.wxBindSuccess.observe(this) {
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
            R.id.ll_about -> {
                val intent = Intent(this, AboutActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.ll_account -> {
                val intent = Intent(this, MineAccountSettingActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.ll_cache -> {

                // The loading dialog stays up for a fixed 1500 ms. clearAllCache is called after
                // the delayed task is posted, and both run on the main thread, so the size is
                // re-read only after that call returns.
                val dialog = XPopup.Builder(this)
                    .asLoading(getString(R.string.text_cache_clearing))
                    .show()
                mBinding.tvCache.postDelayed({
                    dialog.dismiss()
                    normalToast(getString(R.string.text_clear_over))
                    mBinding.tvCache.text = MyDataCleanManager.getTotalCacheSize(this)
                }, 1500)
                MyDataCleanManager.clearAllCache(this)
            }
            R.id.ll_user -> {
                val intent = Intent(this, UserYinActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.ll_wchat -> {
                // When bound, a confirmation dialog leads to unbinding. Otherwise WeChat login
                // starts, and its code comes back through the EVENT_WX_LOGIN observer.
                if (LoginUtil.isBind) {
                    XPopup.Builder(this)
                        .asConfirm(
                            "", getString(R.string.text_sure_to_bind_wechat)
                        ) {
                            viewModel.unbindwechat()
                        }.show()
                } else {
                    WechatUtil.login()
                }
            }
            R.id.ll_yinsi -> {
                val intent = Intent(this, YinActivity::class.java)
                startActivityForResult(intent, 0)
            }
        }
    }


}
