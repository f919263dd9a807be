/*
 * Lets the user pick one photo category and sends its key to whoever listens on the event bus.
 * Loading goes through PhotoViewModel: fetchData, a successful add and the project-manager bus
 * event all call getProjectMainList. Each result replaces data, which the choice adapter shows.
 * Row taps track one checked position in choiceItem. The title-bar confirm posts that row's
 * pk_atlas_main and closes the screen. The click handler switches between the two lists and opens
 * or closes the add panel.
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
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityPhotosBinding
import com.alrolix.fangxhx.dialog.AppPhotoDialog
import com.alrolix.fangxhx.entry.ProjectInitIndexDetailWord
import com.alrolix.fangxhx.adapter.ProjectsChoiceHolder
import com.alrolix.fangxhx.adapter.ProjectsHolder
import com.alrolix.fangxhx.ui.WebViewActivity
import com.alrolix.fangxhx.ui.main.viewmodel.PhotoViewModel
import com.alrolix.fangxhx.util.normalToast
import com.cymelia.paging.simple.SimplePagingAdapter

class PhotosListChoiceActivity : BaseDataBindingActivity<ActivityPhotosBinding>(),
    View.OnClickListener {

    /**
     * Index into data of the checked row, or -1 when nothing is checked; the confirm button
     * refuses to go on while it is -1.
     */
    private var choiceItem = -1

    private val viewModel by viewModels<PhotoViewModel>()

    private var page = 1

    /**
     * The same list handed to projectsHolder, so adapter positions index straight into it; each
     * load swaps in a new list rather than clearing this one.
     */
    var data = ArrayList<ProjectInitIndexDetailWord>()

    override fun getContentLayout(): Int {
        return R.layout.activity_photos
    }

    private val zuoHolder by lazy {
        SimplePagingAdapter(ProjectsHolder())
    }

    private val projectsHolder by lazy {
        SimplePagingAdapter(ProjectsChoiceHolder())
    }

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_choice_to_list)
        mBinding.common.tvBarRight.text = getString(R.string.text_ok)

        mBinding.common.ivBack.setOnClickListener {
            finish()
        }

        mBinding.llAddPic.visibility = View.GONE

        mBinding.rvData.run {
            layoutManager = LinearLayoutManager(this@PhotosListChoiceActivity)
            adapter = projectsHolder
            // The position from the adapter is used as an index into data, which holds only while
            // the adapter shows exactly that list in that order.
            projectsHolder.setOnItemChildClickListener { _, v, position ->
                when (v.id) {
                    R.id.itemView -> {
                        // only categories of type "0" or "1" can be chosen
                        if (data[position].atlas_type == "1" || data[position].atlas_type == "0") {
                            changeItem(position)
                        }
                    }
                }
            }
        }
        mBinding.rvData1.run {
            layoutManager = LinearLayoutManager(this@PhotosListChoiceActivity)
            adapter = zuoHolder
        }


    }

    /**
     * Keeps a single selection: with choiceItem 2, a tap on row 5 unchecks and redraws row 2, then
     * checks and redraws row 5. Tapping the already checked row unchecks and rechecks it, so it
     * stays chosen.
     */
    private fun changeItem(position: Int) {
        if (choiceItem != -1) {
            data[choiceItem].isCheck = false
            projectsHolder.notifyItemChanged(choiceItem)
        }
        choiceItem = position
        data[choiceItem].isCheck = true
        projectsHolder.notifyItemChanged(position)
    }

    override fun addOnclick() {
        super.addOnclick()

        // INVISIBLE keeps the button's layout space while hidden; closing the add panel later sets
        // it back to VISIBLE.
        mBinding.ivListAdd.visibility = View.INVISIBLE

        mBinding.llProject.setOnClickListener(this)
        mBinding.llZuo.setOnClickListener(this)
        mBinding.llMenu.setOnClickListener(this)
        mBinding.llAddPic.setOnClickListener(this)
        mBinding.llAddProject.setOnClickListener(this)
        mBinding.ivListAdd.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.llAddProject.setOnClickListener(this)

        // Fires after addProject succeeds, reloading the categories so the new one appears.
        viewModel.resultSuccess.observe(this, {
            normalToast(R.string.text_create_success)
            page = 1
            viewModel.getProjectMainList()
        })

        viewModel.projectInitIndex.observe(this, {
            data = ArrayList()
            // The list has been reloaded, so the old chosen position no longer holds.
            choiceItem = -1

            // User categories are added first and default ones after, so user categories take the
            // lowest positions.
            data.addAll(it.altas.user_atlas)
            data.addAll(it.altas.default_atlas)

            projectsHolder.setList(lifecycleScope, data)
        })

        // Lets other screens force a reload by posting this event.
        LiveEventBus.get<Any>("EVENT_PROJECT_MANAGER").observe(this, {
            viewModel.getProjectMainList()
        })

        // The confirm dialog's action posts the chosen category's key, then finishes; cancelling
        // leaves the choice in place.
        mBinding.common.tvBarRight.setOnClickListener {
            if (choiceItem == -1) {
                normalToast("请选择一个分类")
                return@setOnClickListener
            }
            XPopup.Builder(this).asConfirm("", "确定要把素材移动到该分类下吗？") {
                LiveEventBus.get<Any>("EVENT_PROJECT_CHOICE").post(data[choiceItem].pk_atlas_main)
                finish()
            }.show()
        }
    }

    /**
     * Initial load; the projectInitIndex observer set up in addOnclick fills the list.
     */
    override fun fetchData() {
        viewModel.getProjectMainList()
    }

    override fun onClick(v: View) {
        // The two tab branches mirror each other. The project tab shows rvData1, hides rvData and
        // the menu, and highlights its own icon and text. The other tab reverses all of this.
        when (v.id) {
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
            // Closes the add panel and opens a web page to add material, with the login token
            // appended to its address, under request code 0.
            R.id.ll_add_pic -> {
                mBinding.llAdd.visibility = View.GONE
                mBinding.ivListAdd.visibility = View.VISIBLE
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra(
                    "BUNDLE_ID",
                    "https://app.example/add/pic?service_token=" + LoginUtil.token
                )
                intent.putExtra("BUNDLE_NAME", "添加素材")
                startActivityForResult(intent, 0)
            }
            R.id.ll_add_project -> {
                mBinding.llAdd.visibility = View.GONE
                mBinding.ivListAdd.visibility = View.VISIBLE
                showAddProjectDialog()
            }
            // Opening the add panel hides its toggle button; every way of closing it shows the
            // button again.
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
     * The name entered in the dialog goes to addProject; on success the resultSuccess observer
     * reloads the list.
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
