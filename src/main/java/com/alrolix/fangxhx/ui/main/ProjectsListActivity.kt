/*
 * Shows the user's atlas records from MineViewModel in a pull-to-refresh list and sends taps on
 * each row to a web page, a picture screen, or rename and delete dialogs. fetchData asks the view
 * model for the list, and the projectInitIndex observer rebuilds `data` and hands it to
 * projectsHolder. Every click handler reads `data` by adapter position, so the list and the
 * adapter contents must be replaced together. Add, rename and delete requests go through the view
 * model. The resultSuccess observer, the refresh gesture and three LiveEventBus events all reload
 * the list. Two tab buttons switch which of the two RecyclerViews is visible.
 */
package com.alrolix.fangxhx.ui.main

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.ProjectsHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityProjectsBinding
import com.alrolix.fangxhx.dialog.AppProjectDialog
import com.alrolix.fangxhx.dialog.ProjectManagerDialog
import com.alrolix.fangxhx.entry.ProjectInitIndexDetailWord
import com.alrolix.fangxhx.ui.WebViewActivity
import com.alrolix.fangxhx.ui.main.viewmodel.MineViewModel
import com.alrolix.fangxhx.util.normalToast
import com.cymelia.paging.simple.SimplePagingAdapter
import androidx.recyclerview.widget.LinearLayoutManager

class ProjectsListActivity : BaseDataBindingActivity<ActivityProjectsBinding>(), View.OnClickListener {

    private val viewModel: MineViewModel by viewModels()
    /**
     * Reset to 1 before each reload in this file.
     */
    private var page = 1
    /**
     * Rows currently shown by projectsHolder; click handlers index it with the adapter position,
     * so it is replaced only together with setList.
     */
    var data = arrayListOf<ProjectInitIndexDetailWord>()
    override fun getContentLayout() = R.layout.activity_projects

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_work_manager)
        mBinding.common.tvBarRight.text = "新建图册"
        mBinding.common.tvBarRight.setOnClickListener {
            showAddProjectDialog()
        }
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
        mBinding.rvData.run {
            layoutManager = LinearLayoutManager(this@ProjectsListActivity)
            adapter = projectsHolder
            // Child clicks are told apart by view id; i is the adapter position and is used
            // directly as an index into data.
            projectsHolder.setOnItemChildClickListener { _, v, i ->
                when (v.id) {
                    R.id.itemView -> {
                        // atlas types other than "0" and "1" open the online tour page
                        if (data[i].atlas_type!="1"&&data[i].atlas_type!="0") {
                            // For example, atlas_type "2" opens WebViewActivity on the tour URL
                            // with pk_atlas_main appended.
                            val intent = Intent(
                                this@ProjectsListActivity,
                                WebViewActivity::class.java
                            )
                            intent.putExtra(
                                "BUNDLE_ID", "https://www.vrtour.example/tour/" +
                                        data[i].pk_atlas_main
                            )
                            intent.putExtra("BUNDLE_NAME", getString(R.string.text_look_up))
                            startActivityForResult(intent, 0)
                        } else {
                            // Types "0" and "1" open PicActivity, which gets pk_atlas_main under
                            // the BUNDLE_NAME key rather than a display name.
                            val intent = Intent(
                                this@ProjectsListActivity,
                                PicActivity::class.java
                            )
                            intent.putExtra("BUNDLE_NAME", data[i].pk_atlas_main)
                            startActivityForResult(intent, 0)
                        }
                    }
                    R.id.iv_edit -> {
                        val intent = Intent(
                            this@ProjectsListActivity,
                            WebViewActivity::class.java
                        )
                        // The edit URL carries the record key and the login token as query
                        // parameters; LoginUtil.token is read at tap time.
                        intent.putExtra(
                            "BUNDLE_ID", "https://www.vrtour.example/edit/pic?pid=" +
                                    data[i].pk_atlas_main + "&service_token=" + LoginUtil.token
                        )
                        intent.putExtra("BUNDLE_NAME", getString(R.string.text_edit_photo))
                        startActivityForResult(intent, 0)
                    }
                    R.id.iv_more -> {
                        // Two-step menu: ProjectManagerDialog offers rename or delete. The
                        // callbacks read data[i] when they run, not when the menu opens, so they
                        // use whatever list is current at that moment.
                        val dialog = ProjectManagerDialog.newInstance()
                        dialog.onClickListener = View.OnClickListener {
                            when (it.id) {
                                R.id.tv_change -> {
                                    val dialog = AppProjectDialog.newInstance()
                                    dialog.onClickListener = (object :
                                        AppProjectDialog.OnClickListener {
                                        override fun onClick(name: String) {
                                            viewModel.updateProjectName(
                                                data[i].pk_atlas_main,
                                                name
                                            )
                                        }
                                    })
                                    // Prefills the rename dialog with the current name; the
                                    // entered name goes to updateProjectName with the same record
                                    // key.
                                    dialog.name = data[i].name
                                    dialog.show(supportFragmentManager, "111")
                                }
                                R.id.tv_delete -> {
                                    val builder = XPopup.Builder(this@ProjectsListActivity)
                                    builder.asConfirm(
                                        getString(R.string.text_notice),
                                        getString(R.string.text_notice_sure_to_delete)
                                    ) {
                                        viewModel.deleteProject(data[i].pk_atlas_main)
                                    }.show()
                                }
                            }
                        }
                        dialog.show(supportFragmentManager, "111")
                    }
                    // This row button calls deleteProjectPhoto, a different view-model call from
                    // the deleteProject used in the menu, behind the same confirmation text.
                    R.id.ll_delete -> {
                        val builder = XPopup.Builder(this@ProjectsListActivity)
                        builder.asConfirm(
                            getString(R.string.text_notice),
                            getString(R.string.text_notice_sure_to_delete)
                        ) {
                            viewModel.deleteProjectPhoto(data[i].pk_atlas_main)
                        }.show()

                    }
                }
            }
        }
        // Unlike the two events in addOnclick, this one reloads at once and does not reset page.
        LiveEventBus
            .get<Any>("EVENT_PROJECT_MANAGER")
            .observe(this) {
                viewModel.getProjectMainList()
            }
        mBinding.rvData1.run {
            layoutManager = LinearLayoutManager(this@ProjectsListActivity)
            adapter = zuoHolder
        }
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.llProject.setOnClickListener(this)
        mBinding.llZuo.setOnClickListener(this)
        mBinding.llMenu.setOnClickListener(this)
        mBinding.llAddPic.setOnClickListener(this)
        mBinding.llAddProject.setOnClickListener(this)
        mBinding.ivListAdd.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.llAddProject.setOnClickListener(this)
        // Any success reported by the view model shows the create-success toast and reloads from
        // page 1.
        viewModel.resultSuccess.observe(this) {
            normalToast(R.string.text_create_success)
            page = 1
            viewModel.getProjectMainList()
        }
        // Both refresh and load-more indicators are stopped before the list is rebuilt. User
        // atlases come first and default atlases after them, so 3 user and 2 default entries end
        // up at positions 0–2 and 3–4. A new ArrayList is made rather than clearing the old one.
        viewModel.projectInitIndex.observe(this) {
            mBinding.srfMine.finishRefresh()
            mBinding.srfMine.finishLoadMore()
            data = arrayListOf()
            data.addAll(it.altas.user_atlas)
            data.addAll(it.altas.default_atlas)
            projectsHolder.setList(lifecycleScope,data)
        }
        LiveEventBus
            .get<Any>("EVENT_PROJECT_MANAGER_ADD")
            .observe(this@ProjectsListActivity) {
                // After an add event, waits 500 ms on the refresh view's handler before reloading
                // from page 1.
                mBinding.srfMine.postDelayed({
                    page = 1
                    fetchData()
                }, 500)
            }
        // A move event takes the same delayed reload path as an add event.
        LiveEventBus
            .get<Any>("EVENT_PROJECT_MOVE")
            .observe(this@ProjectsListActivity) {
                mBinding.srfMine.postDelayed({
                    page = 1
                    fetchData()
                }, 500)
            }
        mBinding.srfMine.run {
            setOnRefreshListener {
                page = 1
                this@ProjectsListActivity.fetchData()
            }
            // Load-more is off, so only pull-to-refresh or the events above fetch again; the whole
            // list arrives in one response.
            setEnableLoadMore(false)
        }
    }


    /**
     * Each reload path in this file ends here.
     */
    override fun fetchData() {
        viewModel.getProjectMainList()
    }

    /**
     * Handles the views registered in addOnclick. ll_menu and ll_add_project are registered, but
     * ll_menu has no branch and falls to the empty else.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Closing the add panel hides it and shows the floating add button again.
            R.id.iv_close -> {
                mBinding.llAdd.visibility = View.GONE
                mBinding.ivListAdd.visibility = View.VISIBLE
            }
            // The floating button and the add-picture row both open ProjectUploadActivity.
            R.id.iv_list_add -> {
                val intent = Intent(this@ProjectsListActivity, ProjectUploadActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.ll_add_pic -> {
                val intent = Intent(this@ProjectsListActivity, ProjectUploadActivity::class.java)
                startActivityForResult(intent, 0)
            }
            // Hides the add panel before showing the name dialog, just as iv_close does.
            R.id.ll_add_project -> {
                mBinding.llAdd.visibility = View.GONE
                mBinding.ivListAdd.visibility = View.VISIBLE
                showAddProjectDialog()
            }
            // Switches to the second tab: rvData1 (zuoHolder) is shown, while rvData and the menu
            // row are hidden. Colours and the title change to match.
            R.id.ll_project -> {
                mBinding.ivZuo.setImageResource(R.color.black)
                mBinding.ivProject.setImageResource(R.color.theme_color)
                mBinding.tvZuo.setTextColor(resources.getColor(R.color.black))
                mBinding.tvProject.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.rvData.visibility = View.GONE
                mBinding.rvData1.visibility = View.VISIBLE
                mBinding.common.tvBarTitle.text = getString(R.string.text_manger_project)
                mBinding.llMenu.visibility = View.GONE
            }
            // Restores the first tab, the inverse of ll_project.
            R.id.ll_zuo -> {
                mBinding.ivZuo.setImageResource(R.color.theme_color)
                mBinding.ivProject.setImageResource(R.color.black)
                mBinding.tvZuo.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.tvProject.setTextColor(resources.getColor(R.color.black))
                mBinding.rvData.visibility = View.VISIBLE
                mBinding.rvData1.visibility = View.GONE
                mBinding.common.tvBarTitle.text = getString(R.string.text_work_manager)
                mBinding.llMenu.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Created lazily the first time initView assigns it to rvData; both adapters wrap their own
     * ProjectsHolder.
     */
    private val projectsHolder: SimplePagingAdapter by lazy {
        SimplePagingAdapter(ProjectsHolder())
    }
    private val zuoHolder: SimplePagingAdapter by lazy {
        SimplePagingAdapter(ProjectsHolder())
    }

    /**
     * The name typed into the dialog is passed unchanged to viewModel.addProject.
     */
    private fun showAddProjectDialog() {
        val dialog = AppProjectDialog.newInstance()
        dialog.onClickListener = (object : AppProjectDialog.OnClickListener {
            override fun onClick(name: String) {
                viewModel.addProject(name)
            }
        })
        dialog.show(supportFragmentManager, "111")
    }
}
