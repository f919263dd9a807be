/*
 * Shows a remote agreement page in a WebView under a toolbar that carries the page title and a
 * back button. Subclasses such as YinActivity override only pageTitle and url, and initView reads
 * both.
 */
package com.alrolix.fangxhx.ui.base

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityWebviewnUrlBinding

/**
 * Title: UserYinActivity
 * Desc: 用户协议; YinActivity shows the privacy policy the same way.
 */
open class UserYinActivity : BaseDataBindingActivity<ActivityWebviewnUrlBinding>() {
    open val pageTitle = "用户协议"
    open val url = "http://service.panoview.example/index/index/userprotocal"

    override fun getContentLayout(): Int = R.layout.activity_webviewn_url

    override fun initView() {
        mBinding.clToolbarLayout.tvBarTitle.text = pageTitle
        mBinding.clToolbarLayout.ivBack.setOnClickListener { finish() }
        mBinding.webView1.loadUrl(url)
    }

    override fun fetchData() {}
}
