/*
 * Shows a scrollable list of photo groups, lets the user tick photos, and hands the ticked ones
 * back to whoever is listening on the event bus. Pull-to-refresh and load-more both ask the view
 * model for data. The view model's LiveData then pushes the groups into data and into the adapter.
 * Row clicks and the save button both read the same data list, so the isOpen and isCheck flags
 * they rely on live on those group and photo objects. Two header tabs switch which view is
 * visible.
 */
package com.alrolix.fangxhx.ui.main

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.ProjectPhotoChoiceHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityProjectPhotoChoiceBinding
import com.alrolix.fangxhx.entry.ProjectPhotoData
import com.alrolix.fangxhx.entry.ProjectPhotoIndex
import com.alrolix.fangxhx.ui.main.viewmodel.MineViewModel
import com.alrolix.fangxhx.util.normalToast
import com.cymelia.paging.simple.SimplePagingAdapter

class ProjectPhotoChoiceActivity : BaseDataBindingActivity<ActivityProjectPhotoChoiceBinding>(),
    View.OnClickListener {

    private val viewModel: MineViewModel by viewModels()
    private var page = 1
    /**
     * Holds the groups currently on screen. The projectPhotoIndexData observer replaces this list
     * wholesale, and only the row-click handler and getChoiceData read it.
     */
    var data = ArrayList<ProjectPhotoIndex>()
    private val picsHolder by lazy { SimplePagingAdapter(ProjectPhotoChoiceHolder()) }

    override fun getContentLayout(): Int {
        return R.layout.activity_project_photo_choice
    }

    override fun initView() {
        mBinding.rvData.run {
            layoutManager = LinearLayoutManager(this@ProjectPhotoChoiceActivity)
            adapter = picsHolder
        }

        picsHolder.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_more -> {
                    // position indexes the same list handed to setList, so a click flips the
                    // expand flag on the object that row displays, then redraws only that row.
                    data[position].isOpen = !data[position].isOpen
                    picsHolder.notifyItemChanged(position)
                }
            }
        }

        mBinding.srfMine.setOnLoadMoreListener {
            page++
            fetchData()
        }
        // Both gestures end in fetchData. The observer then closes both the refresh and the
        // load-more indicators, whichever one was running.
        mBinding.srfMine.setOnRefreshListener {
            page = 1
            fetchData()
        }
    }

    override fun addOnclick() {
        super.addOnclick()

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.tvLeft.setOnClickListener(this)
        mBinding.tvRight.setOnClickListener(this)

        viewModel.projectPhotoIndexData.observe(this) { list ->
            mBinding.srfMine.finishRefresh()
            mBinding.srfMine.finishLoadMore()
            // The emitted list is copied into a fresh ArrayList and the whole list is replaced on
            // every emission. Only the flags stored on the newly emitted objects carry into the
            // selection.
            data = ArrayList<ProjectPhotoIndex>().apply {
                addAll(list)
            }
            picsHolder.setList(lifecycleScope, data)
        }


        mBinding.tvSave.setOnClickListener {
            // For example, with two groups of 3 and 2 photos and one photo ticked in each, list
            // holds 2 photos. They are wrapped in a single ProjectPhotoIndex and posted under the
            // event key before the screen closes.
            val list = getChoiceData()
            if (list.isEmpty()) {
                normalToast(R.string.please_select_sucai)
                return@setOnClickListener
            }
            val newindex = ProjectPhotoIndex(list = list)
            LiveEventBus.get<Any>("EVENT_PROJECT_PHOTO_SLECT").post(newindex)
            finish()
        }

    }

    /**
     * Flattens the ticked photos in group order, then photo order. The result is empty when
     * nothing is ticked or no data has arrived yet.
     */
    private fun getChoiceData(): ArrayList<ProjectPhotoData> {
        val list = ArrayList<ProjectPhotoData>()
        for (group in data) {
            for (photo in group.list) {
                if (photo.isCheck) {
                    list.add(photo)
                }
            }
        }
        return list
    }

    override fun fetchData() {
        viewModel.getMediarePicks()
    }

    override fun onClick(v: View) {
        // Each tab highlights itself, clears the other tab's background, and makes exactly one of
        // Line2 or rvData visible.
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
