/*
 * Shows a three-column grid of projects that works like a folder browser. The grid lists async
 * projects first and then the regular projects from MainViewModel. Tapping an entry with an empty
 * uuid opens it as a folder. Tapping the photo of an entry that has a uuid opens a dialog to view,
 * edit, delete or share it. pidList and dirList together form a stack of folder ids and names, and
 * fetchData sends the top id along with the page number. Each LiveData observer rebuilds dataList
 * from both lists and passes it to the adapter. Bus events, pull-to-refresh and the back-folder
 * button all reset page to 1 and fetch again.
 */
package com.alrolix.fangxhx.ui.main

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.ProjectInfoAsyncHolder
import com.alrolix.fangxhx.adapter.ProjectInfoHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityHomeProjectsBinding
import com.alrolix.fangxhx.dialog.PicManagerDialog
import com.alrolix.fangxhx.dialog.ShareDialog
import com.alrolix.fangxhx.entry.AsyncProjectList
import com.alrolix.fangxhx.entry.ProjectEntry
import com.alrolix.fangxhx.ui.WebViewActivity
import com.alrolix.fangxhx.ui.viewmodel.MainViewModel
import com.alrolix.fangxhx.util.WXShare
import com.cymelia.paging.adapter.DifferData
import com.cymelia.paging.simple.SimplePagingAdapter

class NewProjectsListActivity : BaseDataBindingActivity<ActivityHomeProjectsBinding>(),
    View.OnClickListener {

    private val viewModel: MainViewModel by viewModels()

    /**
     * Page number passed to getWorkList. It is reset to 1 whenever the folder changes or a refresh
     * happens, and the load-more listener increments it.
     */
    private var page = 1

    /**
     * Combined adapter list, always rebuilt in full with asyncProjects first and projects after.
     */
    var dataList = arrayListOf<DifferData>()
    var projects = arrayListOf<ProjectEntry>()
    var asyncProjects = arrayListOf<AsyncProjectList>()

    /**
     * pidList and dirList are pushed and popped together, so they always have the same size. Index
     * 0 is the root, with an empty id.
     */
    private var pidList = arrayListOf<String>()
    private var dirList = arrayListOf<String>()

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_work_manager)
        mBinding.common.tvBarRight.text =
            "分类管理"
        mBinding.common.tvBarRight.setOnClickListener {
        }
        // Seeds the root entry so the stack is never empty, which keeps fetchData's last-element
        // lookup valid.
        pidList.add("")
        dirList.add("主目录")
        // The path shows the root label followed by each opened folder name, joined with "/".
        mBinding.tvDir.text = dirList.joinToString(separator = "/")
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
        val rvData = mBinding.rvData

        rvData.layoutManager = GridLayoutManager(this, 3)
        rvData.adapter = photosHolder
        photosHolder.setOnItemChildClickListener { _, v, position ->
            // Async projects are listed before the regular projects
            val projectIndex = position - asyncProjects.size
            // Example: with 2 async projects, adapter position 5 maps to projects[3]. An empty
            // uuid marks a folder, so its id and name are pushed and page 1 of that folder is
            // loaded.
            if (TextUtils.isEmpty(projects[projectIndex].uuid)) {
                pidList.add(projects[projectIndex].id)
                dirList.add(projects[projectIndex].name)
                mBinding.tvDir.text = dirList.joinToString(separator = "/")
                page = 1
                fetchData()
            } else {
                // Only taps on the photo child open the management dialog. Other child views of a
                // non-folder item do nothing.
                if (v.id == R.id.ll_photo) {
                    val dialog = PicManagerDialog.newInstance()
                    dialog.onClickListener = View.OnClickListener {
                        when (it.id) {
                            // Opens the tour page built from the uuid. The thumbnail, name and
                            // brief go along with BUNDLE_SHARE set to true, so the web screen can
                            // offer sharing.
                            R.id.tv_look -> startActivityForResult(Intent(this, WebViewActivity::class.java).apply {
                                putExtra("BUNDLE_ID", "https://www.vrtour.example/tour/" + projects[projectIndex].uuid)
                                putExtra("BUNDLE_NAME", getString(R.string.text_look))
                                putExtra("BUNDLE_OBJECT_PHOTO", projects[projectIndex].thumb_path)
                                putExtra("BUNDLE_OBJECT_NAME", projects[projectIndex].name)
                                putExtra("BUNDLE_OBJECT_DESC", projects[projectIndex].brief)
                                putExtra("BUNDLE_SHARE", true)
                            }, 0);
                            R.id.tv_edit -> {
                                startActivityForResult(Intent(this, WebViewActivity::class.java).apply {
                                    // The edit page is addressed by the project id, not the uuid,
                                    // and carries the current login token.
                                    putExtra("BUNDLE_ID", "https://vrtour.example/mobile/edit?id=" + projects[projectIndex].id + "&token=" + LoginUtil.token)
                                    putExtra("BUNDLE_NAME", getString(R.string.text_edit))
                                }, 0);
                            }
                            // The delete request is sent only after the user confirms the dialog.
                            // This handler does not refresh the list itself.
                            R.id.tv_delete -> XPopup.Builder(this)
                                .asConfirm(
                                    getString(R.string.text_notice),
                                    getString(R.string.text_sure_to_delete_file)
                                ) {
                                    viewModel.deleteProjectPhoto(projects[projectIndex].id)
                                }
                                .show()
                            R.id.tv_change -> {
                                val dialog = ShareDialog.newInstance()
                                dialog.setOnClickListener {
                                    when (it.id) {
                                        R.id.ll_wechat -> {
                                            // Both share targets pass the same thumbnail, tour
                                            // link, name and brief. They differ only in the second
                                            // argument: 0 for ll_wechat and 1 for ll_pyq.
                                            WXShare.wechatShareUrl(
                                                this,
                                                0,
                                                projects[projectIndex].thumb_path,
                                                "https://www.vrtour.example/tour/" + projects[projectIndex].uuid,
                                                projects[projectIndex].name,
                                                projects[projectIndex].brief
                                            )
                                        }
                                        R.id.ll_pyq -> {
                                            WXShare.wechatShareUrl(
                                                this,
                                                1,
                                                projects[projectIndex].thumb_path,
                                                "https://www.vrtour.example/tour/" + projects[projectIndex].uuid,
                                                projects[projectIndex].name,
                                                projects[projectIndex].brief
                                            )
                                        }
                                    }
                                }
                                dialog.show(supportFragmentManager, "111")
                            }
                        }
                    }
                    dialog.show(supportFragmentManager, "111")
                }
            }


        }
        // Any post on this event reloads page 1 of the current folder.
        LiveEventBus.get<Any>("EVENT_PROJECT_MANAGER").observe(this,
            {
                page = 1
                fetchData()
            }
        )
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.ivListAdd.setOnClickListener(this)
        LiveEventBus.get<Any>("EVENT_PROJECT_MANAGER_ADD").observe(this,
            {
                // The reload is delayed 500 ms after the add event, then restarts at page 1.
                mBinding.srfMine.postDelayed({
                    page = 1
                    fetchData()
                }, 500)
            }
        )


        mBinding.ivRollBack.setOnClickListener {
            // At the root (size 1) there is nothing to pop. Otherwise the current folder is popped
            // and page 1 of its parent is loaded.
            if (pidList.size == 1) {
                return@setOnClickListener
            }
            pidList.removeAt(pidList.size - 1)
            dirList.removeAt(dirList.size - 1)
            mBinding.tvDir.text = dirList.joinToString(separator = "/")
            page = 1
            fetchData()
        }
        LiveEventBus.get<Any>("PUBLISH_PHOTO").observe(this,
            {

                page = 1
                fetchData()
            }
        )

        mBinding.srfMine.setOnRefreshListener {
            page = 1
            fetchData()
        }
        mBinding.srfMine.setOnLoadMoreListener {
            // Load-more advances the page and fetches the same folder again.
            page++
            fetchData()
        }

        mBinding.srfMine.setEnableLoadMore(true)

        // Stops both refresh and load-more indicators. It then replaces projects with the new
        // result and rebuilds dataList with the current asyncProjects in front.
        viewModel.projectListEntryData.observe(this, {
            mBinding.srfMine.finishRefresh()
            mBinding.srfMine.finishLoadMore()
            projects = arrayListOf()
            projects.addAll(it)
            dataList = arrayListOf()
            dataList.addAll(asyncProjects)
            dataList.addAll(projects)
            photosHolder.setList(lifecycleScope, dataList)
        })

        viewModel.asyncListEntryData.observe(this, {
            // Uses the same merge order as the projects observer. Keeping async entries first is
            // what makes the position offset in the click handler correct.
            asyncProjects = arrayListOf()
            asyncProjects.addAll(it)
            dataList = arrayListOf()
            dataList.addAll(asyncProjects)
            dataList.addAll(projects)
            photosHolder.setList(lifecycleScope, dataList)
        })
    }

    override fun fetchData() {
        // Every fetch also requests the async list, so both observers fire and each rebuilds
        // dataList.
        viewModel.getWorkList(page, pidList[pidList.size - 1])
        viewModel.getAsyncList()
    }

    override fun getContentLayout(): Int = R.layout.activity_home_projects
    /**
     * A single adapter renders both item types through two holders. It is created lazily on first
     * access in initView.
     */
    private val photosHolder: SimplePagingAdapter by lazy {
        SimplePagingAdapter(
            ProjectInfoHolder(),
            ProjectInfoAsyncHolder()
        )
    }

    /**
     * Both ids open the upload screen with request code 0.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_list_add -> {
                startActivityForResult(Intent(this, NewProjectUploadActivity::class.java), 0)
            }
            R.id.ll_add_pic -> {
                startActivityForResult(Intent(this, NewProjectUploadActivity::class.java), 0)

            }
        }
    }

}
