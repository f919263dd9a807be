/*
 * Lets the user pick one category from a list that MineViewModel loads, and, once the user
 * confirms, posts that category's pk_atlas_main on "EVENT_PROJECT_CHOICE" and closes. fetchData
 * asks the view model for the list, and the projectInitIndex observer rebuilds data and hands it
 * to projectsHolder. Row taps then set a single selection in choiceItem, and the title-bar right
 * button sends it. data and choiceItem are shared by all these paths and must match the adapter's
 * rows. Adding a category, or any "EVENT_PROJECT_MANAGER" post, reloads the list and clears the
 * selection.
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
import com.alrolix.fangxhx.adapter.ProjectsChoiceHolder
import com.alrolix.fangxhx.adapter.ProjectsHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityProjectsBinding
import com.alrolix.fangxhx.dialog.AppProjectDialog
import com.alrolix.fangxhx.entry.ProjectInitIndexDetailWord
import com.alrolix.fangxhx.ui.WebViewActivity
import com.alrolix.fangxhx.ui.main.viewmodel.MineViewModel
import com.alrolix.fangxhx.util.normalToast
import com.cymelia.paging.adapter.PagingAdapter
import com.cymelia.paging.simple.SimplePagingAdapter

/**
 * 选择要把作品移动到的分类
 */
class ProjectsListChoiceActivity : BaseDataBindingActivity<ActivityProjectsBinding>(), View.OnClickListener {
    private val viewModel by viewModels<MineViewModel>()
    private var page = 1
    /**
     * Index into data of the selected row, where -1 means nothing is selected; the confirm button
     * reads data[choiceItem] only after checking for -1.
     */
    private var choiceItem = -1
    /**
     * Holds the same rows given to projectsHolder, so adapter positions index it directly; each
     * reload replaces it with a new list.
     */
    var data = arrayListOf<ProjectInitIndexDetailWord>()

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_choice_to_list)
        mBinding.common.tvBarRight.text = getString(R.string.text_ok)
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
        mBinding.rvData.layoutManager = LinearLayoutManager(this)
        mBinding.rvData.adapter = projectsHolder
        // The position is used straight into data, which only works while data has the same order
        // as the adapter's list.
        projectsHolder.setOnItemChildClickListener { adapter: PagingAdapter<*>, view: View, position: Int ->
            when (view.id) {
                R.id.itemView -> {
                    // Only rows whose atlas_type is "1" or "0" can be chosen; taps on any other
                    // row do nothing.
                    if (data[position].atlas_type == "1" || data[position].atlas_type == "0") {
                        changeItem(position)
                    }
                }
            }
        }
        // Any post on this event triggers a reload, and the projectInitIndex observer then also
        // resets the selection.
        LiveEventBus.get<Any>("EVENT_PROJECT_MANAGER").observe(this) {
            viewModel.getProjectMainList()
        }
        mBinding.rvData1.layoutManager = LinearLayoutManager(this)
        mBinding.rvData1.adapter = zuoHolder
    }

    /**
     * Keeps one row selected: it clears the old row's flag and redraws that row, then flags and
     * redraws the new row. For example, with choiceItem 2, tapping row 5 unchecks 2, checks 5 and
     * sets choiceItem to 5. Tapping the already chosen row unchecks it and checks it again, so it
     * stays selected.
     */
    private fun changeItem(position: Int) {
        if(choiceItem != -1){
            data[choiceItem].isCheck = false
            projectsHolder.notifyItemChanged(choiceItem)
        }
        choiceItem = position
        data[choiceItem].isCheck = true
        projectsHolder.notifyItemChanged(choiceItem)
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.ivListAdd.visibility = View.INVISIBLE
        mBinding.llProject.setOnClickListener(this)
        mBinding.llZuo.setOnClickListener(this)
        mBinding.llMenu.setOnClickListener(this)
        mBinding.llAddPic.setOnClickListener(this)
        mBinding.llAddProject.setOnClickListener(this)
        mBinding.ivListAdd.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.llAddProject.setOnClickListener(this)

        // A category was created through the dialog, so the list is fetched again to show it.
        viewModel.resultSuccess.observe(this) {
            normalToast(R.string.text_create_success)
            page = 1
            viewModel.getProjectMainList()
        }
        viewModel.projectInitIndex.observe(this) {
            data = arrayListOf()
            // 列表已重新加载，旧的选中位置不再有效
            choiceItem = -1
            // User categories come first and default ones after them. With 3 user and 2 default
            // entries, positions 3 and 4 are the defaults.
            data.addAll(it.altas.user_atlas)
            data.addAll(it.altas.default_atlas)
            projectsHolder.setList(lifecycleScope, data)
        }

        mBinding.common.tvBarRight.setOnClickListener {
            // Without a selection the user only sees a toast and the screen stays open.
            if(choiceItem == -1){
                normalToast("请选择一个分类")
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .asConfirm(
                    "",
                    "确定要把作品移动到该分类下吗？"
                ) {
                    // Sends the chosen category's key to whoever observes this event, then closes
                    // the screen.
                    LiveEventBus.get<Any>("EVENT_PROJECT_CHOICE").post(data[choiceItem].pk_atlas_main)
                    finish()
                }
                .show()
        }
    }

    /**
     * First load; the result arrives through the projectInitIndex observer.
     */
    override fun fetchData() {
        viewModel.getProjectMainList()
    }

    /**
     * ll_zuo and ll_project switch which list is visible, along with the highlight colours, title
     * and menu. The add-related ids switch between the expanded llAdd panel and the ivListAdd
     * button.
     */
    override fun onClick(v: View) {
        when (v.id) {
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

            R.id.ll_add_pic -> {
                mBinding.llAdd.visibility = View.GONE
                mBinding.ivListAdd.visibility = View.VISIBLE
                // Opens the web page with the current LoginUtil.token in its query string, using
                // request code 0.
                startActivityForResult(
                    Intent(this, WebViewActivity::class.java).apply {
                        putExtra(
                            "BUNDLE_ID",
                            "https://www.vrsite.example/add/pic?service_token=${LoginUtil.token}"
                        )
                        putExtra("BUNDLE_NAME", "素材库添加")
                    }, 0
                )
            }
            R.id.ll_add_project -> {
                mBinding.llAdd.visibility = View.GONE
                mBinding.ivListAdd.visibility = View.VISIBLE
                showAddProjectDialog()
            }

            R.id.iv_list_add -> {
                mBinding.llAdd.visibility = View.VISIBLE
                mBinding.ivListAdd.visibility = View.GONE
            }

            R.id.iv_close -> {
                mBinding.llAdd.visibility = View.GONE
                mBinding.ivListAdd.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The entered name goes to addProject, and success comes back through resultSuccess, which
     * reloads the list.
     */
    private fun showAddProjectDialog() {
        val fragment = AppProjectDialog.newInstance()
        fragment.onClickListener = (object : AppProjectDialog.OnClickListener {
            override fun onClick(name: String) {
                viewModel.addProject(name)
            }
        })
        fragment.show(supportFragmentManager, "111")
    }

    override fun getContentLayout() = R.layout.activity_projects
    /**
     * Created lazily on first use in initView; it backs rvData1, the second tab's list.
     */
    private val zuoHolder by lazy {
        SimplePagingAdapter(ProjectsHolder())
    }
    /**
     * Adapter for the selectable category list; changeItem and the projectInitIndex observer
     * notify or refill it.
     */
    private val projectsHolder by lazy {
        SimplePagingAdapter(ProjectsChoiceHolder())
    }
}
