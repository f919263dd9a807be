/*
 * Login screen that wires the back, login and get-code views to this activity as click listener in
 * fetchData; the back button closes the screen.
 */
package com.alrolix.fangxhx.ui.base

import android.view.View
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityLoginBindBinding

/**
 * 登录页
 */
class LoginBindActivity:BaseDataBindingActivity<ActivityLoginBindBinding>(),View.OnClickListener {
    override fun initView() {

    }

    override fun fetchData() {
        mBinding.back.setOnClickListener(this)
        mBinding.tvLogin.setOnClickListener(this)
        mBinding.tvGetCode.setOnClickListener(this)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_login_bind
    }

    /**
     * Clicks registered in fetchData arrive here and are matched by view id; back ends the
     * activity with finish().
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.back->{
                finish()
            }
        }
    }
}
