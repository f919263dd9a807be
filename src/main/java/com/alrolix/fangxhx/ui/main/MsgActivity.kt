/*
 * Shows a paged notice list with swipe-to-delete, all loading done through PayViewModel.
 * Pull-to-refresh sets page to 1, load-more increments it, and both call fetchData, which requests
 * that page. Each noticeListData emission replaces both the local data list and the adapter's
 * list, then ends both spinners. A post on "EVENT_MSG_STATUS_CHANGE" or a setReadResult emission
 * reloads from page 1. The delete item in each row's swipe menu asks for confirmation, then sends
 * that row's id from data to delNoticeById.
 */
package com.alrolix.fangxhx.ui.main

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.MsgHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityMsgBinding
import com.alrolix.fangxhx.net.NoticeEntry
import com.alrolix.fangxhx.ui.main.viewmodel.PayViewModel
import com.cymelia.paging.simple.SimplePagingAdapter
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener

class MsgActivity : BaseDataBindingActivity<ActivityMsgBinding>(), View.OnClickListener {
    override fun getContentLayout(): Int = R.layout.activity_msg
    private val viewModel: PayViewModel by viewModels()
    /**
     * Holds the rows last given to the adapter, in the same order, because the delete handler
     * indexes it by adapter position.
     */
    private var data = arrayListOf<NoticeEntry>()
    /**
     * Sent as a string to getNoticeList; it starts at 1 and every reload path resets it to 1.
     */
    private var page = 1
    /**
     * Lazy, so it is created on its first access, when it is set as the RecyclerView adapter in
     * initView.
     */
    private val msgHolder by lazy { SimplePagingAdapter(MsgHolder())}
    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_msg)
        mBinding.common.ivBack.setOnClickListener { finish() }
        // Every row gets a single right-side delete item, dp_70 pixels wide.
        val swipeCreate = SwipeMenuCreator { _, swipeRightMenu, _ ->
            val width = resources.getDimensionPixelSize(R.dimen.dp_70)
            val rightItem = SwipeMenuItem(this)
                .setBackground(R.color.red)
                .setTextColor(Color.WHITE)
                .setText(getString(R.string.text_delete))
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(rightItem)
        };
        mBinding.rvData.setSwipeMenuCreator(swipeCreate)
        mBinding.rvData.setSwipeMenuItemClickListener(
            SwipeMenuItemClickListener { menuBridge: SwipeMenuBridge ->
                // Dismiss left menu or right menu.
                menuBridge.closeMenu()
                val direction = menuBridge.direction // left or right.
                val adapterPosition = menuBridge.adapterPosition // adapter position of item that needs to be deleted
                val menuPosition = menuBridge.position //The position is swipe menu position in the Item.
                // The id is read only when the user confirms, so data[adapterPosition] is taken
                // from whatever list data holds at that moment.
                XPopup.Builder(this@MsgActivity)
                    .asConfirm("",getString(R.string.notice_sure_to_delete_record)) {
                      viewModel.delNoticeById(data[adapterPosition].id)
                    }
                    .show()
            })
        mBinding.rvData.layoutManager = LinearLayoutManager(this)
        mBinding.rvData.adapter = msgHolder
        mBinding.srfMine.setOnRefreshListener {
            page = 1
            fetchData()
        }
        mBinding.srfMine.setOnLoadMoreListener {
            page++
            fetchData()
        }

    }
    override fun addOnclick() {
        super.addOnclick()
        // MsgDetailActivity posts here once a notice is marked read. The payload is ignored, and
        // any post reloads page 1.
        LiveEventBus.get<String>("EVENT_MSG_STATUS_CHANGE").observe(this,Observer{
            page = 1
            fetchData()
        })
        viewModel.noticeListData.observe(this, Observer {
            // A new list is built rather than appended to. For example, an emission of 3 rows
            // after 10 leaves data and the adapter both holding those 3.
            data = arrayListOf()
            data.addAll(it)
           msgHolder.setList(lifecycleScope,data)
            // Both finish calls run every time, so whichever gesture started the load stops its
            // indicator.
            mBinding.srfMine.finishRefresh()
            mBinding.srfMine.finishLoadMore()
        })
        viewModel.setReadResult.observe(this, Observer {
            page = 1
            fetchData()
        })
    }

    override fun fetchData() {
        viewModel.getNoticeList(page.toString())
    }
    override fun onClick(v: View) {
        when (v.id) {

        }
    }

}
