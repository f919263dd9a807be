/*
 * Shows one notice, read from JSON in the "detail" extra. If the notice's is_read is "0", it asks
 * PayViewModel.setRead to mark it read. When setReadResult emits, it posts an empty string on
 * "EVENT_MSG_STATUS_CHANGE" so that MsgActivity reloads its list. Without the extra, nothing is
 * shown and no request is sent.
 */
package com.alrolix.fangxhx.ui.main

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityMsgDetailBinding
import com.alrolix.fangxhx.net.NoticeEntry
import com.alrolix.fangxhx.ui.main.viewmodel.PayViewModel

class MsgDetailActivity : BaseDataBindingActivity<ActivityMsgDetailBinding>(), View.OnClickListener {
    override fun getContentLayout(): Int = R.layout.activity_msg_detail
    private var noticeEntry: NoticeEntry?=null
    private val viewModel: PayViewModel by viewModels()
    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_msg_detail)
        mBinding.common.ivBack.setOnClickListener { finish() }
        intent.getStringExtra("detail")?.let {
            noticeEntry = Gson().fromJson(it, NoticeEntry::class.java)
            mBinding.tvTime.text = noticeEntry?.create_time
            mBinding.tvContent.text = noticeEntry?.content
            // The request runs only for is_read exactly "0". A null entry or any other value skips
            // it, and a null id is sent as "".
            if("0" == noticeEntry?.is_read){
                viewModel.setRead(noticeEntry?.id?:"")
            }
        }
    }
    override fun addOnclick() {
        super.addOnclick()
        // Only the fact of a post matters, since the list screen ignores the payload and reloads
        // page 1.
        viewModel.setReadResult.observe(this, Observer {
            LiveEventBus.get<String>("EVENT_MSG_STATUS_CHANGE").post("")
        })
    }
    override fun fetchData() {

    }
    override fun onClick(v: View) {
        when (v.id) {

        }
    }

}
