/*
 * Lists the ranking in a single-column RecyclerView. fetchData asks MainViewModel for the sort
 * list, and each list posted to sortListData is handed to the paging adapter.
 */
package com.alrolix.fangxhx.ui.home

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.SortHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivitySortBinding
import com.alrolix.fangxhx.ui.viewmodel.MainViewModel
import com.cymelia.paging.simple.SimplePagingAdapter

/**
 * Title: SortActivity
 * Desc: 排名. rv_data lists the users by works count; the signed-in user's place is home's rank_num.
 */
class SortActivity : BaseDataBindingActivity<ActivitySortBinding>() {
    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    private val viewModel: MainViewModel by viewModels()
    private val sortHolder by lazy { SimplePagingAdapter(SortHolder()) }

    override fun getContentLayout(): Int = R.layout.activity_sort

    override fun initView() {
        mBinding.common.tvBarTitle.text = "排名"
        mBinding.common.ivBack.setOnClickListener { finish() }
        mBinding.rvData.layoutManager = LinearLayoutManager(this)
        mBinding.rvData.adapter = sortHolder
        // Because the observer is bound to this activity, LiveData delivers values only while the
        // activity is at least started and removes the observer when the activity is destroyed.
        viewModel.sortListData.observe(this) { sortHolder.setList(lifecycleScope, it) }
    }

    override fun fetchData() {
        viewModel.getSortList()
    }
}
