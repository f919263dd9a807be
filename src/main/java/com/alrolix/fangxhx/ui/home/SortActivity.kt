package com.alrolix.fangxhx.ui.home

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivitySortBinding

/**
 * Title: SortActivity
 * Desc: 排名. The service has no ranking list to fill rv_data, so the screen shows its title only.
 */
class SortActivity : BaseDataBindingActivity<ActivitySortBinding>() {
    override fun getContentLayout(): Int = R.layout.activity_sort

    override fun initView() {
        mBinding.common.tvBarTitle.text = "排名"
        mBinding.common.ivBack.setOnClickListener { finish() }
    }

    override fun fetchData() {}
}
