/*
 * Lets the user pick up to 40 images, shows them in a three-column grid, then uploads them and
 * publishes the result. imgs holds the chosen paths, and imgUrls is the grid list rebuilt from it:
 * one ImageEntry per path plus a trailing empty tile while fewer than maxSize are chosen. The
 * upload button checks membership and expiry, at least one image, and every image's aspect-ratio
 * flag. It then uploads the paths to OSS and passes the returned info to publishOnlinePhoto.
 * publishPhotoResultData reports the outcome.
 */
package com.alrolix.fangxhx.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.ImageEmptyHolder
import com.alrolix.fangxhx.adapter.ImageHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.FileUploadInfo
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.entry.ImageEmptyEntry
import com.alrolix.fangxhx.entry.ImageEntry
import com.alrolix.fangxhx.entry.ProjectInitIndexDetailWord
import com.alrolix.fangxhx.ext.checkImageWHRate
import com.alrolix.fangxhx.databinding.ActivityNewOnlinePhotoUploadBinding
import com.alrolix.fangxhx.ui.main.MineVipCenterActivity
import com.alrolix.fangxhx.ui.viewmodel.MainViewModel
import com.alrolix.fangxhx.ui.viewmodel.UploadProcessListener
import com.alrolix.fangxhx.util.DateUtil
import com.alrolix.fangxhx.util.PicUtils
import com.alrolix.fangxhx.util.normalToast
import com.cymelia.paging.adapter.DifferData
import com.cymelia.paging.simple.SimplePagingAdapter

/**
 * 线上图片上传
 */
class NewOnlinePhotoAddActivity : BaseDataBindingActivity<ActivityNewOnlinePhotoUploadBinding>() {

    private val viewModel: MainViewModel by viewModels()

    /**
     * Always rebuilt as a new list from imgs rather than edited in place, so image positions in
     * the grid match indexes in imgs.
     */
    var imgUrls = ArrayList<DifferData>()
    var imgs = ArrayList<String>()

    /**
     * With 40 images chosen, no empty tile is appended, so the grid offers no way to add more.
     */
    private val maxSize = 40

    private val picsHolder by lazy {
        SimplePagingAdapter(ImageHolder(), ImageEmptyHolder())
    }

    var data: ArrayList<ProjectInitIndexDetailWord> = ArrayList()

    override fun getContentLayout(): Int {
        return R.layout.activity_new_online_photo_upload
    }

    override fun fetchData() {

    }

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_string_source_upload)
        mBinding.common.tvBarRight.text = getString(R.string.text_upload)

        mBinding.common.ivBack.setOnClickListener {
            finish()
        }

        mBinding.rvData.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvData.adapter = picsHolder
        // At start the grid holds only the empty tile, which is why imgUrls.size == 1 later means
        // nothing is selected.
        imgUrls.add(ImageEmptyEntry(""))
        picsHolder.setList(lifecycleScope, imgUrls)

        picsHolder.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    imgUrls = ArrayList()
                    // Image tiles come first and the empty tile last, so the clicked position
                    // indexes straight into imgs.
                    imgs.removeAt(position)
                    imgs.forEach { imgUrls.add(ImageEntry(it, it.checkImageWHRate())) }
                    if (imgs.size < maxSize) {
                        imgUrls.add(ImageEmptyEntry(""))
                    }
                    picsHolder.setList(lifecycleScope, imgUrls)
                }
                R.id.iv_empty -> {
                    // The picker is given the current imgs and the limit; its result comes back in
                    // onActivityResult under request code 100.
                    PicUtils.openAblumToSelectPicAuto(this, imgs, 100, maxSize)
                }
            }
        }
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.common.tvBarRight.setOnClickListener {
            val user = LoginUtil.getUser()
            // A missing user or an empty expire_time both count as not a member.
            if (TextUtils.isEmpty(user?.expire_time)) {
                XPopup.Builder(this)
                    .asConfirm(
                        "温馨提示",
                        "当前操作只能会员使用，是否成为会员？",
                        "暂不", "马上",
                        {
                            Intent(this, MineVipCenterActivity::class.java).apply {
                                startActivityForResult(this, 0)
                            }
                        }, null, false
                    )
                    .show()
                return@setOnClickListener
            } else {
                val expire_time = LoginUtil.getUser()?.expire_time ?: ""
                // A result of zero or less is treated as an expired membership.
                val twoDay = DateUtil.getTwoDay(expire_time, DateUtil.getStringDate())
                if (twoDay <= 0) {
                    XPopup.Builder(this)
                        .asConfirm(
                            "温馨提示",
                            "当前会员已过期，是否续费会员？",
                            "再想想", "马上续费",
                            {
                                Intent(this, MineVipCenterActivity::class.java).apply {
                                    startActivityForResult(this, 0)
                                }
                            }, null, false
                        )
                        .show()
                    return@setOnClickListener
                }
            }

            // Only the empty tile is present here. With maxSize images there is no empty tile, so
            // the size is never 1 in that case.
            if (imgUrls.size == 1) {
                normalToast(R.string.please_select_pic)
                return@setOnClickListener
            }

            //首先先判断每张图片，宽高比是否ok
            imgUrls.forEach {
                // The empty tile is skipped. The first image whose isRate flag is false stops the
                // upload before loading is shown. That flag is set by checkImageWHRate when the
                // entry is built.
                if (it is ImageEntry) {
                    if (!it.isRate) {
                        normalToast(R.string.text_pic_not_match_add_delete)
                        return@setOnClickListener
                    }
                }
            }

            showLoading()

            // The upload gets its own list rather than imgs itself.
            val imgList: ArrayList<String> = ArrayList()
            imgs.forEach {
                imgList.add(it)
            }

            viewModel.uploadFileListToOSS(
                "sourceimg",
                imgList,
                object : UploadProcessListener {
                    override fun onUpLoadComplete(pathList: ArrayList<FileUploadInfo>) {
                        // The work moves to the UI thread because uploadData reads a view, and the
                        // failure path shows a toast and hides loading.
                        runOnUiThread {
                            uploadData(pathList)
                        }
                    }

                    // Progress updates are ignored; only the loading indicator shows activity.
                    override fun onUpLoadProcess(process: Int, total: Int) {

                    }

                    override fun onUpLoadFailure() {
                        runOnUiThread {
                            normalToast("上传失败")
                            dismissLoading()
                        }
                    }
                }
            )

        }

        //发布结果
        viewModel.publishPhotoResultData.observe(this) {
            // Loading is dismissed on both outcomes, since the upload path leaves it showing until
            // publish ends.
            dismissLoading()
            // A refused or failed publish keeps the page open for another try.
            if (!it) {
                normalToast("发布失败")
                return@observe
            }
            normalToast("发布成功")
            // Other screens listening on PUBLISH_PHOTO are told a publish succeeded; the payload
            // is empty.
            LiveEventBus.get<Any>("PUBLISH_PHOTO").post("")
            finish()
        }

        //项目添加成功
        LiveEventBus.get<Any>("EVENT_PROJECT_MANAGER_ADD").observe(this) {
            // A project-added event from elsewhere also closes this page.
            normalToast(R.string.text_add_success)
            finish()
        }
    }

    private fun uploadData(pathList: ArrayList<FileUploadInfo>) {
        // The result observer runs when the publish request ends. On success it dismisses
        // loading, posts PUBLISH_PHOTO and closes the page.
        viewModel.publishOnlinePhoto(pathList, mBinding.switchThree.isChecked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result returns here, after super has run. Results with other request codes, such
        // as 0 from the membership screen, change nothing.
        data ?: return
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val select = data.getStringArrayListExtra("select_result")
            // The picker's result replaces the selection outright, with no merge into the earlier
            // list.
            imgs.clear()
            // With no select_result extra, imgs stays empty and the grid shows only the empty
            // tile.
            select?.let { imgs.addAll(it) }

            imgUrls = ArrayList()
            imgs.forEach { imgUrls.add(ImageEntry(it, it.checkImageWHRate())) }
            if (imgs.size < maxSize) {
                imgUrls.add(ImageEmptyEntry(""))
            }
            picsHolder.setList(lifecycleScope, imgUrls)
        }
    }
}
