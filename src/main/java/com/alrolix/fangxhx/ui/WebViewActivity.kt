/*
 * Shows a web page in an X5WebView and lets the page pick files from the device. The page address,
 * toolbar title and share fields all come from intent extras. When the page asks for a file, the
 * listener stores the pending web callback in uploadFile or uploadFiles and launches a system
 * content chooser. onActivityResult later hands the chosen Uri to whichever callback is pending
 * and clears it. Back presses step through the web history before closing, and the web view is
 * destroyed with the activity.
 */
package com.alrolix.fangxhx.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityWebviewnUrlBinding
import com.alrolix.fangxhx.dialog.ShareDialog
import com.alrolix.fangxhx.util.WXShare
import com.alrolix.fangxhx.view.X5WebView
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * WebViewActivity
 * 这个涉及到文件上传加载框
 */
class WebViewActivity : BaseDataBindingActivity<ActivityWebviewnUrlBinding>() {

    /**
     * Holds the single-Uri callback from the openFileChooser variants until onActivityResult
     * answers it; null means no such request is pending.
     */
    private var uploadFile: ValueCallback<Uri>? = null
    /**
     * Set by onShowFileChooser and answered either with a one-element array or with null.
     */
    private var uploadFiles: ValueCallback<Array<Uri>>? = null

    override fun fetchData() {}

    override fun getContentLayout(): Int = R.layout.activity_webviewn_url

    /**
     * Each extra is read once, on first access; a missing extra becomes an empty string, so the
     * title, share fields and loaded url are never null.
     */
    private val name by lazy { intent?.getStringExtra("BUNDLE_NAME") ?: "" }

    private val photoName by lazy { intent?.getStringExtra("BUNDLE_OBJECT_NAME") ?: "" }

    private val photoUrl by lazy { intent?.getStringExtra("BUNDLE_OBJECT_PHOTO") ?: "" }

    private val desc by lazy { intent?.getStringExtra("BUNDLE_OBJECT_DESC") ?: "" }

    private val url by lazy { intent?.getStringExtra("BUNDLE_ID") ?: "" }

    /**
     * Defaults to false, which leaves the toolbar's right-hand text and its click handler unset.
     */
    private val isShare by lazy { intent?.getBooleanExtra("BUNDLE_SHARE", false) ?: false }

    override fun setToolBarTitle() {
        mBinding.clToolbarLayout.tvBarTitle.text = name
        mBinding.clToolbarLayout.ivBack.setOnClickListener {
            finish()
        }
        if (isShare) {
            mBinding.clToolbarLayout.tvBarRight.text = getString(R.string.text_share)
            mBinding.clToolbarLayout.tvBarRight.setOnClickListener {
                share()
            }
        }
    }

    private fun share() {
        val shareDialog = ShareDialog.newInstance()
        // The clicked view id picks the branch: ll_pyq and ll_wechat pass the same image, url,
        // name and description to WXShare.wechatShareUrl and differ only in the second argument,
        // while any other id does nothing.
        shareDialog.setOnClickListener { v ->
            when (v.id) {
                R.id.ll_pyq -> {
                    WXShare.wechatShareUrl(this, 1, photoUrl, url, photoName, desc)
                }
                R.id.ll_wechat -> {
                    WXShare.wechatShareUrl(this, 0, photoUrl, url, photoName, desc)
                }
            }
        }
        shareDialog.show(supportFragmentManager, "222")
    }

    override fun initView() {
        Log.e("TAGTAG", "url:$url")
        // All four chooser hooks end in openFileChooseProcess, and the listener is attached before
        // loadUrl so a request from the page finds it in place.
        mBinding.webView1.setOnFileChoiceListener(object : X5WebView.OnFileChoiceListener {
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                uploadFiles = filePathCallback
                openFileChooseProcess()
                // Returning true tells the web view this request is being handled, so
                // filePathCallback is later given a value from onActivityResult.
                return true
            }
        })
        mBinding.webView1.loadUrl(url)
    }

    override fun onBackPressed() {
        // Walks back through the page history first, and the activity closes only once the first
        // page is reached.
        if (mBinding.webView1.canGoBack()) {
            mBinding.webView1.goBack()
            return
        }
        super.onBackPressed()
    }

    /**
     * 选择文件
     */
    private fun openFileChooseProcess() {
        // Accepts openable content of any MIME type, launched with request code 0, which
        // onActivityResult checks.
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
        pickIntent.type = "*/*"
        startActivityForResult(Intent.createChooser(pickIntent, "test"), 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> if (requestCode == 0) {
                if (null != uploadFile) {
                    // Only data.data is used, so this callback receives one Uri, or null when the
                    // result intent is missing or carries no Uri.
                    val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                    uploadFile!!.onReceiveValue(result)
                    uploadFile = null
                }
                if (null != uploadFiles) {
                    val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                    if (result != null) {
                        // The single returned Uri is wrapped in a one-element array to match this
                        // callback's type.
                        uploadFiles!!.onReceiveValue(arrayOf(result))
                        uploadFiles = null
                    }
                }
            }
            // A cancelled chooser answers both callbacks with null, so the page can open it again.
            Activity.RESULT_CANCELED -> {
                if (uploadFile != null) {
                    uploadFile!!.onReceiveValue(null)
                    uploadFile = null
                }
                if (uploadFiles != null) {
                    uploadFiles!!.onReceiveValue(null)
                    uploadFiles = null
                }
            }
        }
    }

    override fun onDestroy() {
        // Destroys the web view before the activity runs its own teardown.
        mBinding.webView1.destroy()
        super.onDestroy()
    }
}
