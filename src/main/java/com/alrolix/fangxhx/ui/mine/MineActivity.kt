/*
 * Inflates activity_mine through the data-binding base activity and does nothing more: its view
 * set-up, data loading and click handling hooks are all overridden with no behaviour.
 */
package com.alrolix.fangxhx.ui.mine

import android.view.View
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityMineBinding

/**
 * Title: MineActivity
 */
class MineActivity : BaseDataBindingActivity<ActivityMineBinding>(), View.OnClickListener       {
    override fun getContentLayout(): Int = R.layout.activity_mine

    override fun initView() {
    }

    override fun fetchData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

}
