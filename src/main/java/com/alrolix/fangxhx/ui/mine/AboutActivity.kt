/*
 * Displays the about screen. initView sets the bar title, makes the back arrow finish the activity
 * and writes a fixed version label. fetchData then attaches this activity as the click listener of
 * the version row.
 */
package com.alrolix.fangxhx.ui.mine

import android.view.View
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityAboutBinding

/**
 * Title: AboutActivity
 * Desc: 关于我们
 */
class AboutActivity : BaseDataBindingActivity<ActivityAboutBinding>(),
    View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_version -> {
            }
        }
    }

    override fun getContentLayout(): Int = R.layout.activity_about

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_about)
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvVersion.text = "V1.4.4"

    }

    override fun fetchData() {
        mBinding.llVersion.setOnClickListener(this)
    }

}
