/*
 * Base for screens with a tab strip over a ViewPager2. Subclasses supply the tab titles and the
 * pager adapter, and initView wires them together and sets up the toolbar's title and back button.
 */
package com.alrolix.gene.base

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityBaseTabBinding

abstract class BaseTabActivity : BaseDataBindingActivity<ActivityBaseTabBinding>() {

    override fun initView() {
        val tabBarTextList = this.tabBarTextList

        // With an empty title list, the pager gets no adapter and the tab strip is never bound.
        if (tabBarTextList.isNotEmpty()) {
            // Setting the offscreen limit to the tab count keeps every page alive instead of
            // recreating pages on swipe.
            mBinding.vp.offscreenPageLimit = tabBarTextList.size
            mBinding.vp.adapter = orderPagerAdapter()
            mBinding.tab.setViewPager(mBinding.vp, tabBarTextList)
        }
        // The default title is blank; subclasses override setToolBar or call it again to set one.
        setToolBar("")
    }

    abstract fun orderPagerAdapter(): FragmentStateAdapter

    abstract val tabBarTextList: ArrayList<String>

    open fun setToolBar(title: String) {
        mBinding.ilToolbar.tvBarTitle.text = title
        // The back icon simply finishes the activity.
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
    }

    override fun getContentLayout(): Int = R.layout.activity_base_tab
}
