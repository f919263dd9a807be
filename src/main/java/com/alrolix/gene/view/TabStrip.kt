package com.alrolix.gene.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The tab strip of activity_base_tab (BaseTabActivity): one tab per title, kept in step with the pager.
 */
class TabStrip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    fun setViewPager(viewPager: ViewPager2, titles: ArrayList<String>) {
        TabLayoutMediator(this, viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
