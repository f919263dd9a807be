/*
 * Runs the membership purchase screen: it shows the signed-in user's storage use and membership
 * expiry, and lets the user pick one of three plans and a payment method (WeChat, Alipay or
 * redemption code). PayViewModel loads the plans and starts payments. MainViewModel and
 * LiveEventBus events reload the user, and each reload redraws the header through initUserInfo.
 * The mutable fields `payMethod` and `type` hold the current choice and are read when the pay
 * button is pressed. The membership agreement is a page built in code around a WebView; it
 * replaces the content view and is torn down again on back, or when the activity is destroyed.
 */
package com.alrolix.fangxhx.ui.main

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityMineVipCenterBinding
import com.alrolix.fangxhx.ext.aliPay
import com.alrolix.fangxhx.ext.load
import com.alrolix.fangxhx.ext.wxPay
import com.alrolix.fangxhx.ui.main.viewmodel.PayViewModel
import com.alrolix.fangxhx.ui.viewmodel.MainViewModel
import com.alrolix.fangxhx.util.DateUtil
import com.alrolix.fangxhx.util.normalToast

class MineVipCenterActivity : BaseDataBindingActivity<ActivityMineVipCenterBinding>(),
    View.OnClickListener {

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes.
     */
    private val viewModel by viewModels<PayViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Written by the code field's focus listener and by onClick, and read only by the pay button's
     * `when`; a value outside "0".."2" makes the pay button do nothing.
     */
    private var payMethod = "0" //0微信支付 1支付宝支付 2兑换码支付
    override fun getContentLayout(): Int {
        return R.layout.activity_mine_vip_center
    }

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_center_vip)
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
        // Draws from the locally stored user before fetchData has returned anything, so the header
        // is filled right away.
        initUserInfo()
        // Focusing the code field selects the code method with the same icon states
        // updatePayMethodUI(2) would set, so tapping straight into the field counts as choosing
        // it.
        mBinding.etCode.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                //获取焦点
                payMethod = "2"
                mBinding.ivCheckWechat.setImageResource(R.drawable.icon_select_no)
                mBinding.ivCheckZhifubao.setImageResource(R.drawable.icon_select_no)
                mBinding.ivCheckCode.setImageResource(R.drawable.icon_select_ok)
                mBinding.etCode.isEnabled = true
            }
        }
        // 初始化用户协议点击事件
        initProtocolClickListener()
    }

    /**
     * Zero-based index into payListInfoData for the chosen plan; it starts at 0, so the first plan
     * is used if the user never taps one.
     */
    private var type = 0

    private var vipIndex = -1

    // 协议WebView相关
    private var protocolWebView: WebView? = null
    private var webViewContainer: LinearLayout? = null
    /**
     * Loaded each time the WebView is created; the WebView is discarded when the page closes, so
     * every reopening fetches it again.
     */
    private val PROTOCOL_URL = "https://app-host.example/hyxy.html"

    /**
     * 初始化用户协议点击事件
     */
    private fun initProtocolClickListener() {
        // 为协议文字添加下划线效果
        val spannableString = SpannableString(mBinding.tvProtocol.text.toString())
        // A SpannableString is built from toString(), which drops any earlier spans, so calling
        // this again after the layout is restored applies exactly one underline.
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvProtocol.text = spannableString
        
        mBinding.tvProtocol.setOnClickListener {
            showProtocolWebView()
        }
    }

    /**
     * 显示协议WebView
     */
    private fun showProtocolWebView() {
        // The WebView and its container exist only while the agreement page is open;
        // destroyProtocolWebView sets both back to null, so each opening after a close builds them
        // again.
        if (protocolWebView == null) {
            // 创建WebView
            protocolWebView = WebView(this).apply {
                // Height 0 with weight 1 makes the WebView fill whatever the vertical container
                // leaves below the header.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0,
                    1f
                )
                settings.apply {
                    javaScriptEnabled = true
                    setSupportZoom(true)
                    builtInZoomControls = true
                    displayZoomControls = false
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                }
                // Every link, including one from a page inside the agreement, loads in this same
                // WebView rather than in another app; a null URL loads an empty string.
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        view?.loadUrl(url ?: "")
                        return true
                    }
                }
            }
            
            // 获取状态栏高度（用于适配沉浸式状态栏）
            val statusBarHeight = getStatusBarHeight()
            // At density 3.0, 48dp becomes 144px; the header adds the status bar height on top so
            // its content sits below an immersive status bar.
            val toolbarHeight = dip2px(48)
            
            // 创建根容器
            val rootContainer = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // 设置背景色
                setBackgroundColor(resources.getColor(R.color.default_color))
            }
            
            // 创建标题栏
            val headerLayout = LinearLayout(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarHeight + toolbarHeight
                )
                setBackgroundColor(resources.getColor(R.color.white))
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dip2px(12), 0, dip2px(12), 0)
                // 添加阴影
                elevation = dip2px(2).toFloat()
            }
            
            // 返回按钮
            val backButton = TextView(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                text = "← 返回"
                setTextColor(resources.getColor(R.color.theme_color))
                textSize = 16f
                setPadding(dip2px(8), dip2px(4), dip2px(8), dip2px(4))
                setOnClickListener {
                    destroyProtocolWebView()
                    // Restores the binding layout in place of the protocol page and reapplies the
                    // underline span; its views keep their click handlers and the observers stay
                    // registered. The key listener on the WebView repeats the same steps.
                    setContentView(mBinding.root)
                    initProtocolClickListener()
                }
            }
            
            // 标题
            val titleView = TextView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
                gravity = Gravity.CENTER
                text = "会员服务协议"
                setTextColor(resources.getColor(R.color.black))
                textSize = 16f
                paint.isFakeBoldText = true
            }
            
            headerLayout.addView(backButton)
            headerLayout.addView(titleView)
            
            // 将headerLayout添加到rootContainer
            rootContainer.addView(headerLayout)
            
            // 将WebView添加到rootContainer
            rootContainer.addView(protocolWebView)
            
            webViewContainer = rootContainer
            
            // 处理返回键
            protocolWebView?.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back first walks the WebView history; with no history it closes the protocol
                    // page. Either way the event is consumed, so onBackPressed does not also run.
                    if (protocolWebView?.canGoBack() == true) {
                        protocolWebView?.goBack()
                        return@setOnKeyListener true
                    } else {
                        destroyProtocolWebView()
                        setContentView(mBinding.root)
                        initProtocolClickListener()
                        return@setOnKeyListener true
                    }
                }
                false
            }
            
            // 加载URL
            protocolWebView?.loadUrl(PROTOCOL_URL)
        }
        
        // Swapping the whole content view detaches the binding's views without releasing them,
        // which is why mBinding.root can be set back later.
        setContentView(webViewContainer)
    }
    
    /**
     * 将dp单位转化成px
     */
    private fun dip2px(dipValue: Int): Int {
        // Adding 0.5 before truncation rounds to nearest: 12dp at density 2.625 is 31.5, plus 0.5
        // gives 32px.
        val scale = resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }
    
    /**
     * 获取状态栏高度
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        // getIdentifier returns 0 when the system dimension is not found, so the result stays 0
        // and the header is just the 48dp toolbar.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 销毁协议WebView
     */
    private fun destroyProtocolWebView() {
        // Loading stops and the client is replaced before destroy(), so no callbacks from the old
        // client arrive while the view is torn down. With no page open both fields are already
        // null and the whole method does nothing.
        protocolWebView?.apply {
            stopLoading()
            webViewClient = object : WebViewClient() {}
            removeAllViews()
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        // Clearing the container also detaches the header and back button built with it.
        webViewContainer?.removeAllViews()
        webViewContainer = null
        protocolWebView = null
    }

    private fun initUserInfo() {
        // Each field calls LoginUtil.getUser() again rather than keeping one result, so every line
        // reads the stored user as it is at that moment.
        mBinding.tvAccount.text = LoginUtil.getUser()?.nickname
        mBinding.tvCap.text =
            "${LoginUtil.getUser()?.g_use_capacity}G/${LoginUtil.getUser()?.g_capacity}G"
        mBinding.ivHead.load(
            LoginUtil.getUser()?.avatar ?: "",
            R.drawable.icon_common_default_avatar,
            0,
            true,
            true
        )
        // Both values are scaled by 100 to keep fractions of a gigabyte: capacity "10" and use
        // "2.5" give max 1000 and progress 250.
        mBinding.progressBar.max = ((LoginUtil.getUser()?.g_capacity ?: "100").toInt() * 100)
        mBinding.progressBar.progress =
            ((LoginUtil.getUser()?.g_use_capacity ?: "0").toDouble() * 100).toInt()
        // A null or empty expiry means the user never had a membership. Otherwise, the day count
        // DateUtil.getTwoDay returns for the expiry against the current date string picks between
        // the expired text and the days-left text.
        if (TextUtils.isEmpty(LoginUtil.getUser()?.expire_time)) {
            mBinding.tvVipStatus.text = "非会员"
        } else {
            val day =
                DateUtil.getTwoDay(LoginUtil.getUser()?.expire_time ?: "", DateUtil.getStringDate())
            mBinding.tvVipStatus.text = if (day <= 0) "已到期" else "还有${day}天到期"
        }
    }

    /**
     * Loads the plan list, the mine data and a fresh user; the user result arrives through
     * userEntry and redraws the header.
     */
    override fun fetchData() {
        viewModel.getPayList()
        viewModel.getMobileMine()
        mainViewModel.getUserInfo()
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.llWechat.setOnClickListener(this)
        mBinding.llZhifubao.setOnClickListener(this)
        mBinding.llCode.setOnClickListener(this)
        mBinding.llPay1.setOnClickListener(this)
        mBinding.llPay2.setOnClickListener(this)
        mBinding.llPay3.setOnClickListener(this)
        // The selected plan's id comes from `type`; if the plan list has not loaded yet, an empty
        // id is sent.
        mBinding.tvPay.setOnClickListener {
            when (payMethod) {
                "0" -> {
                    viewModel.startPayInfo(
                        "wxpay",
                        viewModel.payListInfoData.value?.get(type)?.id ?: ""
                    )
                }
                "1" -> {
                    viewModel.startPayInfo(
                        "alipay",
                        viewModel.payListInfoData.value?.get(type)?.id ?: ""
                    )
                }
                "2" -> {
                    val value = mBinding.etCode.text.toString()
                    if (TextUtils.isEmpty(value)) {
                        normalToast(R.string.please_enter_code)
                        return@setOnClickListener
                    }
                    // The code is checked only when the field is non-empty; the result comes back
                    // through doCheckSerialCodeResultData.
                    viewModel.doCheckSerialCode("1", value)
                }
            }
        }

        // Posting "doCheckSerialCode" reaches this activity's own observer below, which reloads
        // the user so the new expiry shows, and it also reaches any other screen subscribed to
        // that key.
        viewModel.doCheckSerialCodeResultData.observe(this) {
            normalToast(getString(R.string.text_exchange_success))
            LiveEventBus.get<Any>("doCheckSerialCode").post("")
            mBinding.etCode.setText("")
        }
        mBinding.tvBig.setOnClickListener {
            startActivityForResult(
                Intent(this, MineVipSpaceCenterActivity::class.java),
                0
            )
        }

        // Fills the three price labels from the first three entries, in the same order that
        // onClick maps ll_pay1..3 to indices 0..2.
        viewModel.payListInfoData.observe(this) {
            mBinding.tvMoney1.text = "¥${it[0].amount}"
            mBinding.tvMoney2.text = "¥${it[1].amount}"
            mBinding.tvMoney3.text = "¥${it[2].amount}"
        }

        // The payment parameters from the view model go straight to the Alipay and WeChat helpers,
        // which start the outside payment flow.
        viewModel.zfbEntryResult.observe(this) {
            aliPay(this, it)
        }

        viewModel.wxEntryResult.observe(this) {
            wxPay(this, it)
        }

        // A successful payment opens the result screen and reloads the user at the same time, so
        // the header is already updated when the user returns.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this) {
            startActivityForResult(Intent(this, PayResultActivity::class.java), 0)
            mainViewModel.getUserInfo()
        }
        LiveEventBus.get<Any>("doCheckSerialCode").observe(this) {
            mainViewModel.getUserInfo()
        }

        // The emitted value is ignored; initUserInfo reads the user from LoginUtil again.
        mainViewModel.userEntry.observe(this) {
            initUserInfo()
        }
    }

    /**
     * Redraws on every return to the screen, for example after coming back from the result or
     * space screens.
     */
    override fun onResume() {
        super.onResume()
        initUserInfo()
    }

    /**
     * The method rows set `payMethod` and its icons. The plan rows set the zero-based `type`, but
     * pass a one-based number to updatePayTypeUI.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_wechat -> {
                payMethod = "0"
                updatePayMethodUI(0)
            }
            R.id.ll_zhifubao -> {
                payMethod = "1"
                updatePayMethodUI(1)
            }
            R.id.ll_code -> {
                payMethod = "2"
                updatePayMethodUI(2)
            }
            R.id.ll_pay1 -> {
                type = 0
                updatePayTypeUI(1)
            }
            R.id.ll_pay2 -> {
                type = 1
                updatePayTypeUI(2)
            }
            R.id.ll_pay3 -> {
                type = 2
                updatePayTypeUI(3)
            }
        }
    }
    
    /**
     * selectedType is 1 to 3; the matching plan gets the theme colour and framed background, and
     * the other two are reset, so only one plan is ever highlighted.
     */
    private fun updatePayTypeUI(selectedType: Int) {
        // 定义颜色
        val themeColor = resources.getColor(R.color.theme_color)
        val normalColor = resources.getColor(R.color.black)
        
        // 更新选项1
        mBinding.tvName1.setTextColor(if (selectedType == 1) themeColor else normalColor)
        mBinding.tvMoney1.setTextColor(if (selectedType == 1) themeColor else normalColor)
        
        // 更新选项2
        mBinding.tvName2.setTextColor(if (selectedType == 2) themeColor else normalColor)
        mBinding.tvMoney2.setTextColor(if (selectedType == 2) themeColor else normalColor)
        
        // 更新选项3
        mBinding.tvName3.setTextColor(if (selectedType == 3) themeColor else normalColor)
        mBinding.tvMoney3.setTextColor(if (selectedType == 3) themeColor else normalColor)
        
        // 更新背景
        mBinding.llPay1.setBackgroundResource(
            if (selectedType == 1) R.drawable.ic_theme_color_circle_kuang_8 else R.drawable.ic_gray_round_8_kuang
        )
        mBinding.llPay2.setBackgroundResource(
            if (selectedType == 2) R.drawable.ic_theme_color_circle_kuang_8 else R.drawable.ic_gray_round_8_kuang
        )
        mBinding.llPay3.setBackgroundResource(
            if (selectedType == 3) R.drawable.ic_theme_color_circle_kuang_8 else R.drawable.ic_gray_round_8_kuang
        )
    }
    
    /**
     * The code field is enabled only for method 2, so choosing WeChat or Alipay locks any code
     * already typed.
     */
    private fun updatePayMethodUI(selectedMethod: Int) {
        mBinding.ivCheckWechat.setImageResource(
            if (selectedMethod == 0) R.drawable.icon_select_ok else R.drawable.icon_select_no
        )
        mBinding.ivCheckZhifubao.setImageResource(
            if (selectedMethod == 1) R.drawable.icon_select_ok else R.drawable.icon_select_no
        )
        mBinding.ivCheckCode.setImageResource(
            if (selectedMethod == 2) R.drawable.icon_select_ok else R.drawable.icon_select_no
        )
        mBinding.etCode.isEnabled = selectedMethod == 2
    }
    
    override fun onBackPressed() {
        // Back handled here also walks protocol page history first; with no history it closes the
        // protocol page as its key listener does, and only without that page the activity itself.
        if (protocolWebView?.canGoBack() == true) {
            protocolWebView?.goBack()
        } else if (protocolWebView != null) {
            destroyProtocolWebView()
            setContentView(mBinding.root)
            initProtocolClickListener()
        } else {
            destroyProtocolWebView()
            super.onBackPressed()
        }
    }

    /**
     * If the activity is destroyed while the agreement page is open, the WebView is released here;
     * otherwise this call does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyProtocolWebView()
    }
}
