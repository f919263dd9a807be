/*
 * Shows a paged list of sub-accounts and lets the user add, delete or edit them. Swipe refresh and
 * load-more set page and then call fetchData, which asks PayViewModel for that page. The list
 * observer copies each emitted list into dataList, hands it to the adapter and stops both
 * spinners. Delete and update results, and a registration broadcast, each reset page to 1 and
 * fetch again.
 */
package com.alrolix.fangxhx.ui.mine

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.SubAccountManagerHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityMineSubAccountManagerBinding
import com.alrolix.fangxhx.dialog.SubAccountEditDialog
import com.alrolix.fangxhx.entry.SubAccountInfo
import com.alrolix.fangxhx.ui.main.viewmodel.PayViewModel
import com.alrolix.fangxhx.util.normalToast
import com.cymelia.paging.simple.SimplePagingAdapter

class MineSubAccountManagerActivity :
    BaseDataBindingActivity<ActivityMineSubAccountManagerBinding>(), View.OnClickListener {
    override fun getContentLayout(): Int = R.layout.activity_mine_sub_account_manager
    private val viewModel: PayViewModel by viewModels()
    /**
     * Page number sent to getSubAccountList; refresh and reloads set it to 1, and load-more
     * increments it.
     */
    private var page = 1
    /**
     * Item click handlers index this list by adapter position, so it is rebuilt from every list
     * emission before setList is called.
     */
    private var dataList = arrayListOf<SubAccountInfo>()
    private val subAccountManagerHolder: SimplePagingAdapter by lazy {
        SimplePagingAdapter(SubAccountManagerHolder())
    }
    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_sub_account)
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
        mBinding.common.tvBarRight.text = getString(R.string.text_add)
        mBinding.rvData.layoutManager = LinearLayoutManager(this)
        mBinding.rvData.adapter = subAccountManagerHolder
        // position indexes dataList, which holds the same rows as the adapter.
        subAccountManagerHolder.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    XPopup.Builder(this)
                        .asConfirm("", getString(R.string.text_notice_sure_to_delete)) {
                            // Only a confirmed dialog deletes; the result arrives through
                            // deleteSubAccountResultData, which reloads page 1.
                            viewModel.deleteSubAccount(dataList[position].user.id)
                        }.show()
                }
                R.id.tv_edit -> {
                    val subAccountEditDialog = SubAccountEditDialog.newInstance(dataList[position])
                    subAccountEditDialog.onClickListener = View.OnClickListener {
                        val result = subAccountEditDialog.getResult()
                        // Reads the "password" key of the dialog result; a missing key becomes the
                        // text "null".
                        val subAccount_password = result["password"].toString()
                        // The "check" value must be a Boolean; a missing or non-Boolean value
                        // makes this cast throw.
                        val subAccount_check = result["check"] as Boolean
                        // The check flag is sent as "1" when true and "0" when false.
                        viewModel.updateSubAccount(
                            dataList[position].user.id,
                            if (subAccount_check) "1" else "0",
                            subAccount_password
                        )
                    }
                    subAccountEditDialog.show(supportFragmentManager, "subAccountEditDialog")
                }
            }
        }
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.common.tvBarRight.setOnClickListener {
            startActivityForResult(
                Intent(this, SubAccountRegisterActivity::class.java).apply {
                },
                0
            )
        }
        mBinding.srfMine.setOnRefreshListener {
            // A refresh restarts from the first page.
            page = 1
            fetchData()
        }
        mBinding.srfMine.setOnLoadMoreListener {
            page++
            fetchData()
        }
        // Observer is bound to this activity's lifecycle; each registration notice reloads from
        // page 1.
        LiveEventBus.get<Any>("REGISTER_SUB_ACCOUNT").observe(this) {
            //收到子账户注册通知后重新获取子账户列表
            page = 1
            fetchData()
        }
        /*
        获取子账户列表
         */
        viewModel.subAccountInfoListData.observe(this){
            // Each result is the view model's whole list (page 1 starts it afresh, later pages are
            // appended to it), so replacing dataList keeps every page fetched so far.
            dataList = arrayListOf()
            dataList.addAll(it)
            subAccountManagerHolder.setList(lifecycleScope,dataList)
            // Both finish calls run because an emission may answer either a refresh or a
            // load-more.
            mBinding.srfMine.finishRefresh()
            mBinding.srfMine.finishLoadMore()
        }
        // Reloading page 1 after a delete keeps adapter positions matching dataList.
        viewModel.deleteSubAccountResultData.observe(this){
            page = 1
            fetchData()
        }
        viewModel.updateSubAccountResultData.observe(this){
            normalToast(R.string.send_success)
            page = 1
            fetchData()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    /**
     * Callers set page before calling, so this requests whatever page is current.
     */
    override fun fetchData() {
        viewModel.getSubAccountList(page)
    }
}
