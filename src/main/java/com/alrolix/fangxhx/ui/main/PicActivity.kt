/*
 * Shows a two-column grid of picture works for the id passed in the "BUNDLE_NAME" extra, loaded
 * through MineViewModel. Tapping a card opens a manager dialog whose buttons view or edit the work
 * in WebViewActivity, share it to WeChat, move it to another project, or delete it.
 * Pull-to-refresh and load-more change page and call fetchData, and the picPageEntryListData
 * observer stops both indicators and swaps in the new list. LiveEventBus events trigger reloads,
 * and one of them carries out a pending move using moveId. Two tabs switch between the grid and
 * Line2.
 */
package com.alrolix.fangxhx.ui.main

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.PicsHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityPicBinding
import com.alrolix.fangxhx.dialog.PicManagerDialog
import com.alrolix.fangxhx.dialog.ShareDialog
import com.alrolix.fangxhx.entry.PicPageEntry
import com.alrolix.fangxhx.ui.WebViewActivity
import com.alrolix.fangxhx.ui.main.viewmodel.MineViewModel
import com.alrolix.fangxhx.util.WXShare
import com.cymelia.paging.simple.SimplePagingAdapter

class PicActivity : BaseDataBindingActivity<ActivityPicBinding>(), View.OnClickListener {
    private val viewModel: MineViewModel by viewModels()
    /**
     * Read lazily from the launching intent, so the lookup happens when fetchData or a bus event
     * first builds a request.
     */
    private val ID by lazy { intent.getStringExtra("BUNDLE_NAME") }
    /**
     * Page number sent to getProjectList as a string. Refresh and EVENT_PROJECT_MOVE reset it to
     * 1, and load-more raises it before fetching.
     */
    private var page = 1
    /**
     * Holds the pk_works_main of the work picked for moving until EVENT_PROJECT_CHOICE delivers
     * the target project.
     */
    private var moveId = ""
    /**
     * Mirrors the last emitted list. The click handlers index it by adapter position, so it has to
     * match what the adapter shows.
     */
    var data: ArrayList<PicPageEntry> = arrayListOf()
    private val picsHolder by lazy { SimplePagingAdapter(PicsHolder()) }
    override fun getContentLayout() = R.layout.activity_pic

    override fun initView() {
        mBinding.rvData.apply {
            // Two cards per row.
            layoutManager = GridLayoutManager(this@PicActivity, 2)
            adapter = picsHolder
        }
        // Captures the tapped position. The dialog buttons read data[position] only when they are
        // pressed.
        picsHolder.setOnItemChildClickListener { _, itemView, position ->
            when (itemView.id) {
                R.id.itemView -> {
                    val dialog = PicManagerDialog.newInstance()
                    dialog.onClickListener = View.OnClickListener {
                        when (it.id) {
                            R.id.tv_look -> {
                                val intent = Intent(this, WebViewActivity::class.java)
                                // The viewing URL is built from the work's view_uuid.
                                intent.putExtra(
                                    "BUNDLE_ID", "https://www.vrtour.example/tour/${
                                        data[position]
                                            .view_uuid
                                    }"
                                )
                                intent.putExtra("BUNDLE_NAME", getString(R.string.text_look))
                                startActivityForResult(intent, 0)
                            }
                            R.id.tv_edit -> {
                                val intent = Intent(this, WebViewActivity::class.java)
                                // The edit URL carries the work's pk_works_main and the current
                                // LoginUtil.token as query parameters.
                                intent.putExtra(
                                    "BUNDLE_ID",
                                    "https://www.vrtour.example/edit/pic?pid=${
                                        data[position].pk_works_main
                                    }&service_token=${
                                        LoginUtil.token
                                    }"
                                )
                                intent.putExtra(
                                    "BUNDLE_NAME",
                                    getString(R.string.text_work_edit)
                                )
                                startActivityForResult(intent, 0)
                            }
                            R.id.tv_change -> {
                                val shareDialog = ShareDialog.newInstance()
                                shareDialog.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        when (v.id) {
                                            R.id.ll_wechat -> {
                                                // This call and the ll_pyq call below differ only in
                                                // the second argument, 0 here and 1 there. Both
                                                // share the same thumbnail, tour URL, name and
                                                // profile.
                                                WXShare.wechatShareUrl(
                                                    this@PicActivity,
                                                    0,
                                                    data[position].thumb_path,
                                                    "https://www.vrtour.example/tour/${
                                                        data[position].view_uuid}",
                                                    data[position].name,
                                                    data[position].profile
                                                )
                                            }
                                            R.id.ll_pyq -> {
                                                WXShare.wechatShareUrl(
                                                    this@PicActivity,
                                                    1,
                                                    data[position].thumb_path,
                                                    "https://www.vrtour.example/tour/${
                                                        data[position].view_uuid}",
                                                    data[position].name,
                                                    data[position].profile
                                                )
                                            }
                                        }
                                    }

                                })
                                shareDialog.show(supportFragmentManager, "111")
                            }
                            R.id.tv_move -> {
                                // Only records the work and opens the project picker. The move
                                // request is sent later from the EVENT_PROJECT_CHOICE observer.
                                moveId = data[position].pk_works_main
                                val intent = Intent(this, ProjectsListChoiceActivity::class.java)
                                startActivityForResult(intent, 0)
                            }
                            R.id.tv_delete -> {
                                // Deletion runs only from the confirm callback, so cancelling the
                                // popup leaves the work untouched.
                                XPopup.Builder(this)
                                    .asConfirm(
                                        getString(R.string.text_notice), getString(
                                            R.string.text_sure_to_delete_file
                                        )
                                    ) { viewModel.deleteProjectPhoto(data[position].pk_works_main) }
                                    .show()
                            }
                        }
                    }
                    dialog.show(supportFragmentManager, "111")
                }
            }
        }
        mBinding.srfMine.setOnLoadMoreListener {
            // Raises page before fetching. For example, after page 1 has loaded, the next request
            // asks for "2".
            page++
            fetchData()
        }
        mBinding.srfMine.setOnRefreshListener {
            // Starts again from the first page.
            page = 1
            fetchData()
        }
    }

    override fun addOnclick() {
        super.addOnclick()
        // The back button closes the screen without returning a result.
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvLeft.setOnClickListener(this)
        mBinding.tvRight.setOnClickListener(this)
        // Each emission stops both the load-more and refresh indicators. It then replaces data
        // with a fresh list instead of appending to it.
        viewModel.picPageEntryListData.observe(this) {
            mBinding.srfMine.finishLoadMore()
            mBinding.srfMine.finishRefresh()
            data = arrayListOf()
            data.addAll(it)
            // The adapter gets the same list the click handlers index, which keeps positions in
            // step.
            picsHolder.setList(lifecycleScope, data)
        }
        LiveEventBus.get<Any>("EVENT_PROJECT_MANAGER").observe(this){
            // Reloads the current page without resetting it, so after a load-more the same later
            // page is requested again.
            viewModel.getProjectList(page.toString(), ID.toString(), "")
        }
        LiveEventBus.get("EVENT_PROJECT_CHOICE", String::class.java).observe(this){
            // Sends the stored moveId together with the chosen project id.
            viewModel.moveProjectPhoto(moveId,it)
        }
        LiveEventBus.get<Any>("EVENT_PROJECT_MOVE").observe(this){
            // After a move, the list is reloaded from page 1.
            page = 1
            fetchData()
        }
    }

    override fun fetchData() {
        // The last argument is always an empty string here.
        viewModel.getProjectList(page.toString(), ID.toString(), "")
    }
    override fun onClick(v: View) {
        // Tab switch: the selected tab gets the themed underline and the other a transparent
        // background. tv_left shows the grid and hides Line2, and tv_right does the reverse.
        when (v.id) {
            R.id.tv_left -> {
                mBinding.tvLeft.setBackgroundResource(R.drawable.ic_bottom_theme_color)
                mBinding.tvRight.setBackgroundResource(R.color.trans)
                mBinding.Line2.visibility = View.GONE
                mBinding.rvData.visibility = View.VISIBLE
            }
            R.id.tv_right -> {
                mBinding.tvRight.setBackgroundResource(R.drawable.ic_bottom_theme_color)
                mBinding.tvLeft.setBackgroundResource(R.color.trans)
                mBinding.Line2.visibility = View.VISIBLE
                mBinding.rvData.visibility = View.GONE
            }
        }
    }
}
