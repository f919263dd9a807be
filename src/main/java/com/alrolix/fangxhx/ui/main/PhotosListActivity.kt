/*
 * Lists the user's photo albums and lets the user open, edit, view, rename or delete them, or
 * create new ones. Loading always goes through the view model: fetchData asks for the list, the
 * projectInitIndex observer calls showAlbums, and showAlbums rebuilds data and hands it to
 * projectsHolder. Click handlers find an album by reading data at the adapter position, so data
 * has to stay in the same order as the list the adapter shows. Pull-to-refresh, LiveEventBus
 * events and resultSuccess all start a reload by the same route, and two tabs swap which
 * RecyclerView is visible.
 */
package com.alrolix.fangxhx.ui.main

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.ProjectsHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityPhotosBinding
import com.alrolix.fangxhx.dialog.AppPhotoDialog
import com.alrolix.fangxhx.dialog.AppProjectDialog
import com.alrolix.fangxhx.dialog.PicManagerDialog
import com.alrolix.fangxhx.dialog.ProjectManagerDialog
import com.alrolix.fangxhx.entry.ProjectInitIndex
import com.alrolix.fangxhx.entry.ProjectInitIndexDetailWord
import com.alrolix.fangxhx.ui.WebViewActivity
import com.alrolix.fangxhx.ui.main.viewmodel.PhotoViewModel
import com.alrolix.fangxhx.util.normalToast
import com.cymelia.paging.simple.SimplePagingAdapter

/**
 * The activity is its own View.OnClickListener, so addOnclick can register it on the tab and
 * add-panel views, and onClick then picks an action by view id.
 */
class PhotosListActivity : BaseDataBindingActivity<ActivityPhotosBinding>(), View.OnClickListener {
    override fun getContentLayout(): Int {
        return R.layout.activity_photos
    }

    private val viewModel by viewModels<PhotoViewModel>()
    private var page = 1
    private val zuoHolder by lazy { SimplePagingAdapter(ProjectsHolder()) }
    /**
     * Filled only by showAlbums; it stays empty until the first projectInitIndex value arrives,
     * and any position-based lookup before that has no entry to read.
     */
    var data = arrayListOf<ProjectInitIndexDetailWord>()
    private val projectsHolder by lazy { SimplePagingAdapter(ProjectsHolder()) }

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_manager_sucai)
        mBinding.common.tvBarRight.text = "新建图册"
        mBinding.common.tvBarRight.setOnClickListener {
            showAddProjectDialog()
        }
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
        mBinding.rvData.apply {
            layoutManager = LinearLayoutManager(this@PhotosListActivity)
            adapter = projectsHolder
        }
        // i is the adapter position of the tapped row and is used as an index into data; itemView
        // opens an album or its manager dialog, and iv_more opens the project manager dialog.
        projectsHolder.setOnItemChildClickListener { _, v, i ->
            when (v.id) {
                R.id.itemView -> {
                    // An atlas_type of "1" or "0" opens PicActivity2 with pk_atlas_main passed as
                    // BUNDLE_NAME; every other value, including null, opens PicManagerDialog.
                    if (data[i].atlas_type == "1" || data[i].atlas_type == "0") {
                        startActivityForResult(
                            Intent(this, PicActivity2::class.java).apply {
                                putExtra("BUNDLE_NAME", this@PhotosListActivity.data[i].pk_atlas_main)
                            },
                            0
                        )
                    } else {
                        //图册管理列表
                        val mDialog = PicManagerDialog.newInstance()
                        // This listener captures i and reads data[i] when a button is tapped, not
                        // when the dialog is opened, so a reload in between decides which entry is
                        // used.
                        mDialog.onClickListener = View.OnClickListener {
                            when (it.id) {
                                R.id.tv_change -> {
                                    // tv_change here only shows a toast and makes no request.
                                    normalToast(getString(R.string.text_share_photo))
                                }
                                // Opens WebViewActivity with the edit page address in BUNDLE_ID,
                                // built from pk_atlas_main and the current LoginUtil.token, and
                                // the page title in BUNDLE_NAME.
                                R.id.tv_edit -> {
                                    val intent = Intent(
                                        this,
                                        WebViewActivity::class.java
                                    )
                                    intent.putExtra(
                                        "BUNDLE_ID",
                                        "https://www.panorama.example/edit/pic?pid=${data[i].pk_atlas_main}&service_token=${LoginUtil.token}"
                                    )
                                    intent.putExtra(
                                        "BUNDLE_NAME",
                                        getString(R.string.text_edit_photo)
                                    )
                                    startActivityForResult(intent, 0)
                                }
                                // deletePhotoPhoto runs only from the confirm callback; cancelling
                                // the popup sends no request.
                                R.id.tv_delete -> {
                                    XPopup.Builder(this)
                                        .asConfirm(
                                            getString(R.string.text_notice),
                                            getString(R.string.text_notice_sure_to_delete)
                                        ) {
                                            //删除
                                            viewModel.deletePhotoPhoto(data[i].pk_atlas_main)
                                        }
                                        .show()
                                }
                                // The view address is built from pk_atlas_main alone and carries
                                // no token, unlike the edit address.
                                R.id.tv_look -> {
                                    val intent = Intent(
                                        this,
                                        WebViewActivity::class.java
                                    )
                                    intent.putExtra(
                                        "BUNDLE_ID",
                                        "https://www.panorama.example/tour/${data[i].pk_atlas_main}"
                                    )
                                    intent.putExtra(
                                        "BUNDLE_NAME",
                                        getString(R.string.text_look_up)
                                    )
                                    startActivityForResult(intent, 0)
                                }
                            }
                        }
                        mDialog.show(supportFragmentManager, "111") // "111"只是TAG
                    }
                }
                R.id.iv_more -> {
                    //项目管理列表
                    val mDialog = ProjectManagerDialog.newInstance()
                    mDialog.onClickListener = View.OnClickListener {
                        when (it.id) {
                            // Rename: the dialog is prefilled through dialog.name, and its
                            // callback sends the entered name together with pk_atlas_main to
                            // updateProjectName.
                            R.id.tv_change -> {
                                //修改名称
                                val dialog = AppProjectDialog.newInstance()
                                dialog.onClickListener = (object : AppProjectDialog.OnClickListener {
                                    override fun onClick(name: String) {
                                        viewModel.updateProjectName(data[i].pk_atlas_main, name)
                                    }
                                })
                                dialog.name = data[i].name
                                dialog.show(supportFragmentManager, "111")
                            }
                            // Project deletion uses its own confirm text and goes through
                            // deleteProject, not deletePhotoPhoto.
                            R.id.tv_delete -> {
                                //删除
                                XPopup.Builder(this)
                                    .asConfirm(
                                        getString(R.string.text_notice),
                                        getString(R.string.text_sure_to_delete_file)
                                    ) {
                                        //删除
                                        viewModel.deleteProject(data[i].pk_atlas_main)
                                    }
                                    .show()
                            }
                        }
                    }
                    mDialog.show(supportFragmentManager, "111") // "111"只是TAG
                }
            }
        }

        mBinding.rvData1.apply {
            layoutManager = LinearLayoutManager(this@PhotosListActivity)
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
        // Every resultSuccess emission shows the create-success toast and reloads the list,
        // whichever request produced it.
        viewModel.resultSuccess.observe(this) {
            normalToast(R.string.text_create_success)
            page = 1
            viewModel.getProjectMainList()
        }
        // The only observer that reaches showAlbums, which makes it the only path that refills
        // data.
        viewModel.projectInitIndex.observe(this) {
            showAlbums(it)
        }

        // EVENT_PROJECT_MANAGER reloads at once; the ADD and MOVE events below wait before
        // reloading.
        LiveEventBus.get<Any>("EVENT_PROJECT_MANAGER").observe(this) {
            viewModel.getProjectMainList()
        }

        LiveEventBus.get<Any>("EVENT_PROJECT_MANAGER_ADD").observe(this) {
            // The reload is posted to srfMine with a 500 ms delay and then goes through fetchData.
            mBinding.srfMine.postDelayed({
                page = 1
                fetchData()
            }, 500)
        }

        LiveEventBus.get<Any>("EVENT_PROJECT_MOVE").observe(this) {
            mBinding.srfMine.postDelayed({
                page = 1
                fetchData()
            }, 500)
        }

        // Load-more is turned off, so the whole album list comes from one getProjectMainList call
        // per refresh.
        mBinding.srfMine.setOnRefreshListener {
            page = 1
            fetchData()
        }
        mBinding.srfMine.setEnableLoadMore(false)
    }

    override fun fetchData() {
        viewModel.getProjectMainList()
    }

    /**
     * Ends both the refresh and load-more animations before rebuilding. Example: two user_atlas
     * entries and one default_atlas entry give data positions 0 and 1 for the user albums and 2
     * for the default one, and the adapter gets that same order.
     */
    private fun showAlbums(index: ProjectInitIndex) {
        mBinding.srfMine.finishRefresh()
        mBinding.srfMine.finishLoadMore()

        // data is given a new list rather than cleared, so the instance passed to setList on the
        // previous call is not changed by this rebuild.
        data = arrayListOf()
        data.addAll(index.altas.user_atlas)
        data.addAll(index.altas.default_atlas)
        projectsHolder.setList(lifecycleScope, data)
    }

    /**
     * iv_list_add and ll_add_pic both open PhotoUploadActivity with request code 0; iv_close
     * collapses the add panel llAdd and shows the floating add button again.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                mBinding.llAdd.visibility = View.GONE
                mBinding.ivListAdd.visibility = View.VISIBLE
            }
            R.id.iv_list_add -> {
                startActivityForResult(Intent(this, PhotoUploadActivity::class.java), 0)
            }
            R.id.ll_add_pic -> {
                startActivityForResult(Intent(this, PhotoUploadActivity::class.java), 0)
            }
            // The panel is collapsed first, then the same create dialog as the title-bar button is
            // shown.
            R.id.ll_add_project -> {
                mBinding.llAdd.visibility = View.GONE
                mBinding.ivListAdd.visibility = View.VISIBLE
                showAddProjectDialog()
            }
            // The project tab highlights itself, shows rvData1 instead of the album list rvData,
            // changes the title and hides llMenu; ll_zuo below reverses each of these steps.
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
            R.id.ll_zuo -> {
                mBinding.ivZuo.setImageResource(R.color.theme_color)
                mBinding.ivProject.setImageResource(R.color.black)
                mBinding.tvZuo.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.tvProject.setTextColor(resources.getColor(R.color.black))
                mBinding.rvData.visibility = View.VISIBLE
                mBinding.rvData1.visibility = View.GONE
                mBinding.common.tvBarTitle.text = getString(R.string.text_manager_sucai)
                mBinding.llMenu.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The entered name goes to addProject; if the view model then emits resultSuccess, the
     * observer in addOnclick shows the toast and reloads the list.
     */
    private fun showAddProjectDialog() {
        val dialog = AppPhotoDialog.newInstance()
        dialog.onClickListener = (object : AppPhotoDialog.OnClickListener {
            override fun onClick(name: String) {
                viewModel.addProject(name)
            }
        })
        dialog.show(supportFragmentManager, "111")
    }
}
