/*
 * Shows a paged list of notices in a pull-to-refresh RecyclerView, loading them through
 * PayViewModel. Pull-to-refresh, load-more, the status-change bus event and a set-read result all
 * update `page` and then call fetchData. fetchData asks the view model for that page. Each
 * emission of noticeListData stops both the refresh and load-more indicators. It then hands the
 * adapter a fresh list holding only the items from that emission.
 */
package com.alrolix.fangxhx.ui.main

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.MsgHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityMsgBinding
import com.alrolix.fangxhx.net.NoticeEntry
import com.alrolix.fangxhx.ui.main.viewmodel.PayViewModel
import com.cymelia.paging.simple.SimplePagingAdapter

class SourceSelectActivity : BaseDataBindingActivity<ActivityMsgBinding>(), View.OnClickListener {
    private val viewModel: PayViewModel by viewModels()
    private var data: ArrayList<NoticeEntry>  = ArrayList()
    /**
     * 1-based page number, sent to the server as a string; pull-to-refresh, the bus event and
     * set-read results reset it to 1.
     */
    private var page = 1
    private val msgHolder: SimplePagingAdapter  by lazy {
        SimplePagingAdapter(MsgHolder())
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_msg
    }

    override fun initView() {

        mBinding.common.tvBarTitle.text = getString(R.string.text_string_source)
        mBinding.rvData.layoutManager =  LinearLayoutManager(this)
        mBinding.rvData.adapter=  msgHolder

        mBinding.srfMine.setOnRefreshListener {
            page = 1
            fetchData()
        }
        // The page counter is incremented before the request, so from page 1 this asks for "2".
        mBinding.srfMine.setOnLoadMoreListener {
            page++
            fetchData()
        }
    }

    override fun addOnclick() {
        super.addOnclick()

        // Any value posted on this bus key reloads from the first page; the payload is ignored.
        LiveEventBus.get<Any>("EVENT_MSG_STATUS_CHANGE").observe(this) {
            page = 1
            fetchData()
        }
        viewModel.noticeListData.observe(this) {
            // Both indicators are stopped because the observer cannot tell whether a refresh or a
            // load-more started the request.
            mBinding.srfMine.finishRefresh()
            mBinding.srfMine.finishLoadMore()
            // A new list is built on each emission, so the adapter gets exactly the emitted items
            // rather than the earlier list plus these.
            data = ArrayList()
            data.addAll(it)
            msgHolder.setList(lifecycleScope, data)
        }
        viewModel.setReadResult.observe(this) {
            page = 1
            fetchData()
        }
    }

    override fun fetchData() {
        viewModel.getNoticeList(page.toString())
    }

    /**
     * No view ids are handled yet, so clicks routed here do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
        }
    }


}
