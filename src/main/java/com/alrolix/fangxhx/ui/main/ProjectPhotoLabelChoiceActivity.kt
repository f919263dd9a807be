/*
 * Lets the user choose photo labels for a project. The screen asks the view model for the project
 * index, shows that index's image tags in the label view with the intent's tags preselected, and
 * on save posts the chosen tags over the event bus and closes. The two tabs only swap backgrounds
 * and toggle a divider.
 */
package com.alrolix.fangxhx.ui.main

import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityProjectPhotoLabelChoiceBinding
import com.alrolix.fangxhx.entry.ProjectInitIndexInfo
import com.alrolix.fangxhx.entry.Tag
import com.alrolix.fangxhx.ui.main.viewmodel.MineViewModel

class ProjectPhotoLabelChoiceActivity :
    BaseDataBindingActivity<ActivityProjectPhotoLabelChoiceBinding>(), View.OnClickListener {
    private val viewModel: MineViewModel by viewModels()
    /**
     * Read lazily, on first use inside the observer. The extra must be present, or the non-null
     * assertion throws.
     */
    val labels by lazy {
        intent.getParcelableArrayListExtra<Tag>("BUNDLE_NAME")!!
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_project_photo_label_choice
    }

    override fun initView() {
    }

    var tags = arrayListOf<Tag>()
    override fun addOnclick() {
        super.addOnclick()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvLeft.setOnClickListener(this)
        mBinding.tvRight.setOnClickListener(this)
        viewModel.projectInitIndex.observe(this) {
            // A fresh list on each emission, so repeated index updates replace the tags rather
            // than append to them.
            tags = arrayListOf()
            tags.addAll(it.altas.imgtag)
            mBinding.labelView.setLabels(tags) { _, _, data -> data?.name ?: "" }
            // Preselect the tags that were passed in with the intent
            val list: ArrayList<Int> = arrayListOf()
            // Matching is by id, not by position. For example, intent tags with ids 3 and 7 check
            // whichever displayed indices carry those ids.
            tags.forEachIndexed { index, tag ->
                val filter = labels.filter { it.id == tag.id }
                if (filter.isNotEmpty()) {
                    tag.isCheck = true
                    list.add(index)
                }
            }
            mBinding.labelView.setSelects(list)
        }
        mBinding.tvSave.setOnClickListener {
            val selectLabelDatas = mBinding.labelView.selectLabelDatas
            // Only the third list carries the selection; the first two are posted empty.
            LiveEventBus.get<Any>("EVENT_PROJECT_LABEL_SLECT").post(
                ProjectInitIndexInfo(
                   arrayListOf(),

                   arrayListOf(),
                    selectLabelDatas as ArrayList<Tag>
                )
            )

            finish()
        }
    }

    override fun fetchData() {
        viewModel.getProjectMainList()
    }


    /**
     * Neither branch changes the labels shown; each branch only highlights its own tab, clears the
     * other and sets the divider's visibility.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_left -> {
                mBinding.tvLeft.setBackgroundResource(R.drawable.ic_bottom_theme_color)
                mBinding.tvRight.setBackgroundResource(R.color.trans)
                mBinding.Line2.setVisibility(View.GONE)
            }

            R.id.tv_right -> {
                mBinding.tvRight.setBackgroundResource(R.drawable.ic_bottom_theme_color)
                mBinding.tvLeft.setBackgroundResource(R.color.trans)
                mBinding.Line2.setVisibility(View.VISIBLE)
            }

        }

    }
}
