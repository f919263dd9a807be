/*
 * Lists the VIP levels above the user's current one and lets the user pick a level, a billing
 * period and a payment channel, then asks PayViewModel to start an upgrade. fetchData calls
 * payInit, and the payInitEntryData observer fills `data`, shows up to four radio buttons and the
 * first level's prices. Radio changes, payment-row clicks and channel clicks only update
 * choiceIndex, type and payMethod. The pay button combines these with vipIndex into one upgrade
 * call. The Alipay or WeChat result is handed to aliPay or wxPay, and an EVENT_PAY_SUCCESS event
 * closes the screen.
 */
package com.alrolix.fangxhx.ui.main

import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityMineVipUpgradeBinding
import com.alrolix.fangxhx.entry.PayDegreeEntry
import com.alrolix.fangxhx.ext.aliPay
import com.alrolix.fangxhx.ext.wxPay
import com.alrolix.fangxhx.ui.main.viewmodel.PayViewModel

class MineVipUpgradeActivity : BaseDataBindingActivity<ActivityMineVipUpgradeBinding>(),
    View.OnClickListener {
    /**
     * Index into `data`, not into the full server level list; it is reset to 0 each time levels
     * arrive.
     */
    private var choiceIndex = 0
    /**
     * Position of the user's current level in the server list, or -1 when its id is not there. The
     * pay button sends upgrade type "1" for -1 and "3" otherwise.
     */
    private var vipIndex = -1
    /**
     * "0" is WeChat and "1" is Alipay, as in the request comment; it starts on WeChat to match
     * nothing being clicked yet.
     */
    private var payMethod = "0"
    /**
     * Set only by the ll_pay1..3 clicks in onClick, then mapped to pay_month, pay_season or
     * pay_year when paying.
     */
    private var type = 1 //支付时长，1表示1月，2表示1季，3表示1年
    /**
     * Levels strictly above the current one, in server order; entry i backs radio button rb i.
     */
    private var data = arrayListOf<PayDegreeEntry>()
    private val viewModel: PayViewModel by viewModels()

    override fun initView() {
        mBinding.common.tvBarTitle.text=getString(R.string.text_upgrade_vip)
        mBinding.common.ivBack.setOnClickListener { finish() }

        // Each button reads the same-numbered entry of data. For example, rb2 gives choiceIndex 2
        // and shows data[2]'s month, season and year prices. Buttons at or past data.size are
        // GONE, so they cannot be checked.
        mBinding.rg.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb0 -> {
                    choiceIndex = 0
                    mBinding.tvMoney1.text = "¥" + data[choiceIndex].pay_month
                    mBinding.tvMoney2.text = "¥" + data[choiceIndex].pay_season
                    mBinding.tvMoney3.text = "¥" + data[choiceIndex].pay_year
                }
                R.id.rb1 -> {
                    choiceIndex = 1
                    mBinding.tvMoney1.text = "¥" + data[choiceIndex].pay_month
                    mBinding.tvMoney2.text = "¥" + data[choiceIndex].pay_season
                    mBinding.tvMoney3.text = "¥" + data[choiceIndex].pay_year
                }
                R.id.rb2 -> {
                    choiceIndex = 2
                    mBinding.tvMoney1.text = "¥" + data[choiceIndex].pay_month
                    mBinding.tvMoney2.text = "¥" + data[choiceIndex].pay_season
                    mBinding.tvMoney3.text = "¥" + data[choiceIndex].pay_year
                }
                R.id.rb3 -> {
                    choiceIndex = 3
                    mBinding.tvMoney1.text = "¥" + data[choiceIndex].pay_month
                    mBinding.tvMoney2.text = "¥" + data[choiceIndex].pay_season
                    mBinding.tvMoney3.text = "¥" + data[choiceIndex].pay_year
                }
            }
        }
    }

    override fun fetchData() {
        // The reply arrives through payInitEntryData, observed in addOnclick.
        viewModel.payInit()
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.llWechat.setOnClickListener(this)
        mBinding.llZhifubao.setOnClickListener(this)
        mBinding.llPay1.setOnClickListener(this)
        mBinding.llPay2.setOnClickListener(this)
        mBinding.llPay3.setOnClickListener(this)
        // Reads data[choiceIndex], so it must run only after the level observer has filled data.
        // Example: payMethod "1", vipIndex 0, choiceIndex 1, type 2 gives upgrade("1", "3",
        // data[1].id, "pay_season").
        mBinding.tvPay.setOnClickListener {
            var s = ""
            /*payMethod	true	int		支付方式，0表示微信，1表示支付宝*/
            val paymentMethod = payMethod
            /*valueId	true	string		充值的类型id，也就是上面的id*/
            val valueId = data[choiceIndex].id
            // A type outside 1..3 would leave s empty; onClick only ever sets 1, 2 or 3.
            when (type) {
                1 -> s = "pay_month";
                2 -> s = "pay_season"
                3 -> s = "pay_year"
            }
            /*whichOne	true	string		1月还是1季，还是1年？前端可以传英文，比如 pay_month 表示1个月，
            * pay_season 表示1个季度，pay_year表示1年*/
            val whichOne = s
            /*type	false	string		表示是开通会员还是升级会员，1表示开通会员，3表示升级会员*/
            viewModel.upgrade(paymentMethod,if(vipIndex==-1) "1" else "3",valueId,whichOne)

        }

        // Example: levels [A,B,C,D] with current id B give vipIndex 1, data [C,D], and rb0/rb1
        // shown. If the current level is the last one, the condition fails and the screen is left
        // as it was. An unknown id gives -1, so the whole list is offered.
        viewModel.payInitEntryData.observe(this, {
            vipIndex = findVipDegree(it.curr_user_level.id, it.user_level)
            if (vipIndex < it.user_level.size - 1) {
                // Replaces the list instead of appending, so a repeated emission does not stack
                // levels.
                data = arrayListOf()
                data.addAll(it.user_level.subList(vipIndex + 1, it.user_level.size))
                // Hides all four first so buttons from a longer earlier list do not stay visible.
                mBinding.rb0.visibility=View.GONE
                mBinding.rb1.visibility=View.GONE
                mBinding.rb2.visibility=View.GONE
                mBinding.rb3.visibility=View.GONE
                if (data.size>0){
                    mBinding.rb0.visibility=View.VISIBLE
                    mBinding.rb0.text=data[0].level_name
                }
                if (data.size>1){
                    mBinding.rb1.visibility=View.VISIBLE
                    mBinding.rb1.text=data[1].level_name
                }
                if (data.size>2){
                    mBinding.rb2.visibility=View.VISIBLE
                    mBinding.rb2.text=data[2].level_name
                }
                if (data.size>3){
                    mBinding.rb3.visibility=View.VISIBLE
                    mBinding.rb3.text=data[3].level_name
                }

                // RadioGroup fires its listener only when the checked id changes. If rb0 was
                // already checked, these explicit writes are what refresh the prices.
                choiceIndex = 0
                mBinding.rb0.isChecked = true
                mBinding.tvMoney1.text = "¥" + data[choiceIndex].pay_month
                mBinding.tvMoney2.text = "¥" + data[choiceIndex].pay_season
                mBinding.tvMoney3.text = "¥" + data[choiceIndex].pay_year
            }
        })

        // The server payload is passed as is to the matching platform payment helper.
        viewModel.zfbEntryResult.observe(this, {
            aliPay(this, it)
        })
        viewModel.wxEntryResult.observe(this, {
            wxPay(this, it)
        })

        // Any event on this key ends the screen, whatever its payload.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this, {
            finish()
        })
    }

    /**
     * indexOfFirst returns -1 when no entry's id matches; the observer and the pay button both
     * depend on that -1.
     */
    private fun findVipDegree(id: String, userLevel: ArrayList<PayDegreeEntry>): Int {
        return userLevel.indexOfFirst {
            it.id==id
        }
    }


    /**
     * Only records the choice and restyles rows; nothing is sent until tvPay is pressed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_wechat -> {
                payMethod = "0"
                mBinding.ivCheckWechat.setImageResource(R.drawable.icon_select_ok)
                mBinding.ivCheckZhifubao.setImageResource(R.drawable.icon_select_no)
            }
            R.id.ll_zhifubao -> {
                payMethod = "1"
                mBinding.ivCheckWechat.setImageResource(R.drawable.icon_select_no)
                mBinding.ivCheckZhifubao.setImageResource(R.drawable.icon_select_ok)
            }
            R.id.ll_pay1 -> {
                type = 1
                // The chosen row gets theme_color text and the theme border, and the other two go
                // back to black text and the gray border. The same pattern repeats for each row.
                mBinding.tvName1.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.tvName2.setTextColor(resources.getColor(R.color.black))
                mBinding.tvName3.setTextColor(resources.getColor(R.color.black))

                mBinding.tvMoney1.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.tvMoney2.setTextColor(resources.getColor(R.color.black))
                mBinding.tvMoney3.setTextColor(resources.getColor(R.color.black))

                mBinding.llPay1.setBackgroundResource(R.drawable.ic_theme_color_circle_kuang_8)
                mBinding.llPay2.setBackgroundResource(R.drawable.ic_gray_round_8_kuang)
                mBinding.llPay3.setBackgroundResource(R.drawable.ic_gray_round_8_kuang)
            }
            R.id.ll_pay2 -> {
                type = 2
                mBinding.tvName1.setTextColor(resources.getColor(R.color.black))
                mBinding.tvName2.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.tvName3.setTextColor(resources.getColor(R.color.black))
                mBinding.tvMoney1.setTextColor(resources.getColor(R.color.black))
                mBinding.tvMoney2.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.tvMoney3.setTextColor(resources.getColor(R.color.black))
                mBinding.llPay1.setBackgroundResource(R.drawable.ic_gray_round_8_kuang)
                mBinding.llPay2.setBackgroundResource(R.drawable.ic_theme_color_circle_kuang_8)
                mBinding.llPay3.setBackgroundResource(R.drawable.ic_gray_round_8_kuang)

            }
            R.id.ll_pay3 -> {
                type = 3
                mBinding.tvName1.setTextColor(resources.getColor(R.color.black))
                mBinding.tvName2.setTextColor(resources.getColor(R.color.black))
                mBinding.tvName3.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.tvMoney1.setTextColor(resources.getColor(R.color.black))
                mBinding.tvMoney2.setTextColor(resources.getColor(R.color.black))
                mBinding.tvMoney3.setTextColor(resources.getColor(R.color.theme_color))
                mBinding.llPay1.setBackgroundResource(R.drawable.ic_gray_round_8_kuang)
                mBinding.llPay2.setBackgroundResource(R.drawable.ic_gray_round_8_kuang)
                mBinding.llPay3.setBackgroundResource(R.drawable.ic_theme_color_circle_kuang_8)
            }
        }
    }

    /**
     * Layout whose views back mBinding, including rb0..rb3, tvMoney1..3 and llPay1..3.
     */
    override fun getContentLayout(): Int = R.layout.activity_mine_vip_upgrade
}
