/*
 * Lets the user pick up to 15 images in a three-column grid, choose a category, and upload the
 * images. The Upload button checks the input and then asks the view model for STS credentials. The
 * stsInfoData observer passes the image paths to uploadProjectPhoto, which uploads each file with
 * AliyunUploadFile. When every upload succeeds, it sends the object keys and file names as JSON
 * through uploadPhotoData. The "EVENT_PROJECT_MANAGER_ADD" bus event then closes the screen. imgs
 * holds the picked items, and imgUrls is the grid list rebuilt from imgs on every change.
 */
package com.alrolix.fangxhx.ui.main

import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityProjectPhotoUploadBinding
import com.alrolix.fangxhx.adapter.ImageEmptyHolder
import com.alrolix.fangxhx.adapter.ImageHolder
import com.alrolix.fangxhx.entry.ImageEmptyEntry
import com.alrolix.fangxhx.entry.ImageEntry
import com.alrolix.fangxhx.entry.ProjectInitIndexDetailWord
import com.alrolix.fangxhx.entry.STSInfo
import com.alrolix.fangxhx.entry.UploadImgInfo
import com.alrolix.fangxhx.ext.checkImageWHRate
import com.alrolix.fangxhx.ext.selectImages
import com.alrolix.fangxhx.ui.viewmodel.MainViewModel
import com.alrolix.fangxhx.util.AliyunUploadFile
import com.alrolix.fangxhx.util.FileUtils
import com.alrolix.fangxhx.util.normalToast
import com.cymelia.paging.adapter.DifferData
import com.cymelia.paging.simple.SimplePagingAdapter
import com.ypx.imagepicker.bean.ImageItem

class PhotoUploadActivity : BaseDataBindingActivity<ActivityProjectPhotoUploadBinding>(), View.OnClickListener {
    private var dialog: BasePopupView? = null
    private var uploadState = false
    private val viewModel: MainViewModel by viewModels()
    /**
     * Holds one ImageEntry per item in imgs, plus a trailing ImageEmptyEntry add slot while
     * imgs.size is below maxSize, so a size of 1 means no picture has been chosen.
     */
    var imgUrls = ArrayList<DifferData>()
    var imgs = ArrayList<ImageItem>()
    private val maxSize = 15
    private val picsHolder: SimplePagingAdapter by lazy {
        SimplePagingAdapter(ImageHolder(), ImageEmptyHolder())
    }
    /**
     * Index into data for the chosen category; -1 means none is chosen yet, which blocks the
     * upload.
     */
    private var choiceItem = -1
    /**
     * Default atlases come first, then user atlases, in the same order as the popup list, so
     * choiceItem indexes straight into it.
     */
    var data = ArrayList<ProjectInitIndexDetailWord>()

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_work_upload)
        mBinding.common.tvBarRight.text = getString(R.string.text_upload)
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }
        mBinding.rvData.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvData.adapter = picsHolder
        // The grid starts with only the add slot.
        imgUrls.add(ImageEmptyEntry(""))
        picsHolder.setList(lifecycleScope, imgUrls)
        picsHolder.setOnItemChildClickListener { _, v, i ->
            when (v.id) {
                R.id.iv_delete -> {
                    // The display list is rebuilt from imgs rather than edited in place, which
                    // keeps the add slot last and positions aligned with imgs.
                    imgUrls = ArrayList()
                    imgs.removeAt(i)
                    imgs.forEach {
                        imgUrls.add(ImageEntry(it.path, it.path.checkImageWHRate()))
                    }
                    // For example, deleting one of 15 images leaves 14, so the add slot comes
                    // back.
                    if (imgs.size < maxSize) {
                        imgUrls.add(ImageEmptyEntry(""))
                    }
                    picsHolder.setList(lifecycleScope, imgUrls)
                }
                R.id.iv_empty -> {
                    // The picker is limited to the remaining room; with 12 images chosen, at most
                    // 3 more can be picked.
                    selectImages(this, maxSize - imgs.size) {
                        imgUrls = ArrayList()
                        imgs.addAll(it)
                        imgs.forEach { item ->
                            imgUrls.add(ImageEntry(item.path, item.path.checkImageWHRate()))
                        }
                        if (imgs.size < maxSize) {
                            imgUrls.add(ImageEmptyEntry(""))
                        }
                        picsHolder.setList(lifecycleScope, imgUrls)
                    }
                }
            }
        }
    }

    override fun fetchData() {
        viewModel.getPhotoMainList()
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.common.tvBarRight.setOnClickListener {
            if (this.choiceItem == -1) {
                normalToast(R.string.please_select_categroy)
                return@setOnClickListener
            }
            // Only the add slot is present, so no image has been chosen.
            if (imgUrls.size == 1) {
                normalToast(R.string.please_select_pic)
                return@setOnClickListener
            }
            // Every image must pass the width/height ratio check (isRate) before credentials are
            // requested.
            imgUrls.forEach {
                if (it is ImageEntry && !it.isRate) {
                    normalToast(R.string.text_pic_not_match_add_delete)
                    return@setOnClickListener
                }
            }
            // The credentials arrive through the stsInfoData observer below, which starts the
            // upload.
            viewModel.getSTS()
        }
        // Posted once the upload data has been saved; shows success and closes the screen.
        LiveEventBus.get<Boolean>("EVENT_PROJECT_MANAGER_ADD")
            .observe(this, {
                normalToast(R.string.text_add_success)
                finish()
            })

        // Collects paths from ImageEntry items only, so the add slot is skipped.
        viewModel.stsInfoData.observe(this, { stsInfo ->
            val list = ArrayList<String>()
            imgUrls.forEach {
                if (it is ImageEntry) {
                    list.add(it.text)
                }
            }
            uploadProjectPhoto(stsInfo, list)
        })

        mBinding.llSelect.setOnClickListener {
            // Does nothing until the category data has loaded.
            val projectInitIndex = viewModel.projectInitIndex.value ?: return@setOnClickListener
            data = ArrayList()
            data.addAll(projectInitIndex.altas.default_atlas)
            data.addAll(projectInitIndex.altas.user_atlas)
            val list = ArrayList<String>()
            data.forEach {
                list.add(it.name)
            }
            XPopup.Builder(this)
                .asCenterList(getString(R.string.please_select_categroy), list.toTypedArray(), null, choiceItem) { i, s ->
                    choiceItem = i
                    mBinding.tvSelect.text = s
                }
                .show()
        }
    }

    /**
     * 上传工程资料数据
     * @param stsInfo 阿里云秘钥
     * @param urls 图片地址列表
     */
    private fun uploadProjectPhoto(stsInfo: STSInfo, urls: ArrayList<String>) {
        uploadState = true
        dialog = XPopup.Builder(this)
            .asLoading()
            .show()
        val list = ArrayList<String>() // 结果图片统一数组
        // Both counters are compared with urls.size because the upload callbacks can arrive in any
        // order.
        var allNumber = 0 // 总计完成上传图片个数
        var allSuccessNumber = 0 // 总计完成上传成功图片个数
        val uploader = AliyunUploadFile(object : AliyunUploadFile.AliyunUploadView {
            override fun UploadSuccess(url: String) {
                Log.i("TAGTAG", "url:$url")
                list.add(url)
                allNumber++
                allSuccessNumber++
                if (allNumber == allSuccessNumber && allNumber == urls.size) {
                    uploadState = false
                    val uploadDates = ArrayList<UploadImgInfo>()
                    list.forEach {
                        // Strips the fixed host prefix to leave the object key, and pairs it with
                        // the file name.
                        uploadDates.add(UploadImgInfo(it.replace("http://media-bucket.example/", ""), FileUtils.getFileNameAll(it)))
                    }
                    // choiceItem is already known to be valid, because the Upload button checks it
                    // before getSTS.
                    viewModel.uploadPhotoData(data[choiceItem].pk_atlas_main, Gson().toJson(uploadDates))
                } else if (allNumber == urls.size) {
                    dialog?.dismiss()
                    uploadState = false
                    normalToast("上传失败")
                }
            }

            override fun UploadFailed(error: String) {
                allNumber++
                if (allNumber == urls.size) {
                    dialog?.dismiss()
                    uploadState = false
                    normalToast("上传失败")
                }
            }
        })
        urls.forEach {
            // Each file is stored under the user id, then sourceimg, then its own file name, using
            // the temporary STS credentials.
            uploader.UploadFile(applicationContext, stsInfo.accessKeyId, stsInfo.accessKeySecret, stsInfo.securityToken, stsInfo.endpoint, stsInfo.bucketName, "${LoginUtil.userId}/sourceimg/${FileUtils.getFileNameAll(it)}", it)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_project_photo_upload
    }
}
