/*
 * Shows the user's balance and opens the top-up screen. fetchData asks PayViewModel.payInit for
 * the balance, and payInitEntryData writes the result into tvMoney. MinePayInActivity is started
 * for a result. The "EVENT_PAY_SUCCESS" bus event calls payInit again, so the balance also
 * refreshes while this screen is in the background.
 */
package com.alrolix.fangxhx.ui.mine

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityMineMoneyBinding
import com.alrolix.fangxhx.ui.main.viewmodel.PayViewModel

class MineMoneyActivity : BaseDataBindingActivity<ActivityMineMoneyBinding>(), View.OnClickListener {
    private val viewModel : PayViewModel by viewModels()
    override fun getContentLayout(): Int {
        return R.layout.activity_mine_money
    }

    override fun initView() {
        mBinding.common.tvBarTitle.text= getString(R.string.text_mine_money)
        mBinding.common.ivBack.setOnClickListener { finish() }
    }

    override fun fetchData() {
        viewModel.payInit()
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvPayIn.setOnClickListener {
            // Request code 0 is the same one MinePayInActivity uses when it starts
            // PayResultActivity.
            startActivityForResult(Intent(this, MinePayInActivity::class.java).apply {
            }, 0)
        }
        // Reload the balance after a successful top-up
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this) {
            viewModel.payInit()
        }
        // Each payInit response replaces the text, so a refresh after a payment overwrites the
        // earlier balance. The amount is shown as delivered, with no formatting.
        viewModel.payInitEntryData.observe(this){
            mBinding.tvMoney.text = it.amount
        }
    }
    /**
     * No ids are handled here; the back and top-up buttons use their own lambdas.
     */
    override fun onClick(v: View) {
        when (v.id){

        }
    }
}
