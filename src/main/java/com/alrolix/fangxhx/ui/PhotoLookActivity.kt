package com.alrolix.fangxhx.ui

import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityPhotoLookBinding

/**
 * Title: PhotoLookActivity
 * Desc: 查看全景图. "url" is the path of the copied web/index.html, which shows the cube faces
 * sphere2Cube wrote beside it.
 */
class PhotoLookActivity : BaseDataBindingActivity<ActivityPhotoLookBinding>() {
    private val name by lazy { intent.getStringExtra("title") ?: "" }
    private val url by lazy { intent.getStringExtra("url") ?: "" }

    override fun getContentLayout(): Int = R.layout.activity_photo_look

    override fun initView() {
        mBinding.common.tvBarTitle.text = name
        mBinding.common.ivBack.setOnClickListener { finish() }
        mBinding.webView.settings.allowFileAccess = true
        mBinding.webView.loadUrl("file://$url")
    }

    override fun fetchData() {}
}
