/*
 * Collects a project name, local gallery images and online photos, checks the user's membership
 * and the inputs, then uploads the local files and publishes everything through MainViewModel.
 * Each image set is kept twice: a plain list of what was chosen (imgs, onlineImgs) and a grid list
 * rebuilt from it (imgUrls, onlineImgUrls), with an add cell appended while fewer than maxSize
 * items exist. Picks come back through onActivityResult under request codes 100 and 101, and
 * deletions go through the grid click listeners set in initView. Submitting runs the checks,
 * uploads local files, then calls publishPhoto, whose result arrives on publishPhotoResultData and
 * closes the screen on success.
 */
package com.alrolix.fangxhx.ui.main

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.ImageEmptyHolder
import com.alrolix.fangxhx.adapter.ImageHolder
import com.alrolix.fangxhx.adapter.OnlineSourceImageEmptyHolder
import com.alrolix.fangxhx.adapter.OnlineSourceImageHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.FileUploadInfo
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityNewProjectUploadBinding
import com.alrolix.fangxhx.entry.ImageEmptyEntry
import com.alrolix.fangxhx.entry.ImageEntry
import com.alrolix.fangxhx.entry.IndustryEntry
import com.alrolix.fangxhx.entry.OnlinePhotoInfo
import com.alrolix.fangxhx.entry.ProjectInitIndexDetailWord
import com.alrolix.fangxhx.entry.TreeEntry
import com.alrolix.fangxhx.ext.checkImageWHRate
import com.alrolix.fangxhx.ui.OnlinePhotoChoiceActivity
import com.alrolix.fangxhx.ui.viewmodel.MainViewModel
import com.alrolix.fangxhx.ui.viewmodel.UploadProcessListener
import com.alrolix.fangxhx.util.DateUtil
import com.alrolix.fangxhx.util.PicUtils
import com.alrolix.fangxhx.util.normalToast
import com.cymelia.paging.adapter.DifferData
import com.cymelia.paging.simple.SimplePagingAdapter

class NewProjectUploadActivity : BaseDataBindingActivity<ActivityNewProjectUploadBinding>(), View.OnClickListener {
    private val viewModel: MainViewModel by viewModels()

    override fun getContentLayout(): Int {
        return R.layout.activity_new_project_upload
    }

    /**
     * The local grid adapter gets both an image holder and an empty holder, so it can show
     * ImageEntry cells and the trailing ImageEmptyEntry add cell.
     */
    private val picsHolder by lazy { SimplePagingAdapter(ImageHolder(), ImageEmptyHolder()) }
    /**
     * Grid list for local images: one ImageEntry per path in imgs, in the same order, plus an
     * ImageEmptyEntry at the end while imgs is below maxSize. Each rebuild replaces it with a new
     * list instead of changing it in place.
     */
    var imgUrls = arrayListOf<DifferData>()
    var imgs = arrayListOf<String>()
    /**
     * Cap for each image set. It is passed to the gallery picker and the online chooser, and once
     * a set holds 40 items its add cell is left off.
     */
    private val maxSize = 40

    private val onlineImageHolder by lazy {
        SimplePagingAdapter(
            OnlineSourceImageEmptyHolder(),
            OnlineSourceImageHolder()
        )
    }

    /**
     * OnlinePhotoInfo items are added to this list directly, so here they serve as DifferData
     * themselves.
     */
    var onlineImgUrls = arrayListOf<DifferData>()
    var onlineImgs = arrayListOf<OnlinePhotoInfo>()


    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_work_upload)
        mBinding.common.tvBarRight.text = getString(R.string.text_upload)
        mBinding.common.ivBack.setOnClickListener { finish() }

        mBinding.rvData.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvData.adapter = picsHolder

        // The grid starts with only the add cell, so an empty selection shows one tile, and the
        // submit check reads a size of 1 as no images.
        imgUrls.add(ImageEmptyEntry(""))
        picsHolder.setList(lifecycleScope, imgUrls)

        picsHolder.setOnItemChildClickListener { _, v, position ->
            when (v.id) {
                R.id.iv_empty -> {
                    // The current imgs are passed to the picker, and the full selection comes back
                    // under request code 100.
                    PicUtils.openAblumToSelectPicAuto(this, imgs, 100, maxSize)
                }
                R.id.iv_delete -> {
                    imgUrls = arrayListOf()
                    // position is used directly as an index into imgs. This works because imgUrls
                    // mirrors imgs in the same order, with the add cell only ever at the end.
                    imgs.removeAt(position)
                    // Each ImageEntry stores the result of checkImageWHRate for its path, and the
                    // submit handler refuses to go on while any of them is false.
                    imgs.forEach { s ->
                        imgUrls.add(ImageEntry(s, checkImageWHRate(s)))
                    }
                    // For example, deleting one of 40 images leaves 39, so the add cell is shown
                    // again.
                    if (imgs.size < maxSize) {
                        imgUrls.add(ImageEmptyEntry(""))
                    }
                    picsHolder.setList(lifecycleScope, imgUrls)
                }
            }
        }

        mBinding.rvData1.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvData1.adapter = onlineImageHolder

        onlineImgUrls.add(ImageEmptyEntry(""))
        onlineImageHolder.setList(lifecycleScope, onlineImgUrls)
        onlineImageHolder.setOnItemChildClickListener { _, v, position ->
            when (v.id) {
                R.id.iv_empty -> {
                    // The current onlineImgs go to the chooser, and the result returns under
                    // request code 101 as a JSON string.
                    OnlinePhotoChoiceActivity.startActivityForResult(
                        this,
                        onlineImgs,
                        maxSize,
                        101
                    )
                }
                R.id.iv_delete -> {
                    onlineImgUrls = arrayListOf()
                    // As in the local grid, position indexes onlineImgs directly because the add
                    // cell is always last.
                    onlineImgs.removeAt(position)

                    onlineImgUrls.addAll(onlineImgs)
                    if (onlineImgs.size < maxSize) {
                        onlineImgUrls.add(ImageEmptyEntry(""))
                    }

                    onlineImageHolder.setList(lifecycleScope, onlineImgUrls)
                }
            }
        }
    }

    var data = arrayListOf<ProjectInitIndexDetailWord>()
    override fun fetchData() {
        viewModel.getUploadData()
    }

    private var industryEntryList = arrayListOf<IndustryEntry>()
    private var treeEntryList = arrayListOf<TreeEntry>()
    /**
     * Holds the first entry of the latest tree list, or an empty TreeEntry when that list is
     * empty. This is the value passed to publishPhoto.
     */
    private var treeEntry = TreeEntry()
    override fun addOnclick() {
        super.addOnclick()
        // Each emission replaces the stored list with a fresh copy of the observed value.
        viewModel.industryEntryListData.observe(this, { value ->
            industryEntryList = arrayListOf()
            industryEntryList.addAll(value)
        })
        viewModel.treeEntryListData.observe(this, { value ->
            treeEntryList = arrayListOf()
            treeEntryList.addAll(value)
            treeEntry = if (treeEntryList.isNotEmpty()) treeEntryList[0] else TreeEntry()
        })


        // Submit handler. The checks run in order, and the first failure returns before
        // showLoading, so no loading dialog is left open.
        mBinding.common.tvBarRight.setOnClickListener {
            // A user with no expire_time counts as a non-member and is offered the member center,
            // which is started with request code 0. onActivityResult does not handle that code.
            if (TextUtils.isEmpty(LoginUtil.getUser()?.expire_time)) {
                XPopup.Builder(this)
                    .asConfirm("温馨提示", "当前操作只能会员使用，是否成为会员？", "暂不", "马上",
                        {
                            startActivityForResult(Intent(this@NewProjectUploadActivity, MineVipCenterActivity::class.java), 0)
                        }, null, false).show()
                return@setOnClickListener
            }
            // getTwoDay compares expire_time with today's date, and a result of zero or below is
            // handled as expired membership. A missing user gives an empty expire_time here.
            if (DateUtil.getTwoDay(
                    LoginUtil.getUser()?.expire_time
                        ?: "", DateUtil.getStringDate()
                ) <= 0
            ) {
                XPopup.Builder(this)
                    .asConfirm("温馨提示", "当前会员已过期，是否续费会员？", "再想想", "马上续费",
                        {
                            startActivityForResult(Intent(this@NewProjectUploadActivity, MineVipCenterActivity::class.java), 0)
                        }, null, false).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mBinding.tvName.text.toString())) {
                normalToast("请输入作品名称")
                return@setOnClickListener
            }
            // Both grid lists hold only their add cell, meaning no local and no online image was
            // chosen.
            if (imgUrls.size == 1 && onlineImgUrls.size == 1) {
                normalToast(R.string.please_select_pic)
                return@setOnClickListener
            }
            // One local image that failed the width and height check blocks the submit. The
            // labelled return leaves the whole click handler, not just the loop.
            imgUrls.forEach {
                if (it is ImageEntry) {
                    if (!it.isRate) {
                        normalToast(R.string.text_pic_not_match_add_delete)
                        return@setOnClickListener
                    }
                }
            }
            showLoading()
            // Local paths are uploaded first with the "sourceimg" argument, and uploadData runs
            // only after the upload completes, using the returned FileUploadInfo list. With no
            // local images, it publishes at once with an empty list.
            if (imgs.size != 0) {
                val list = arrayListOf<String>()
                imgs.forEach { list.add(it) }
                viewModel.uploadFileListToOSS("sourceimg", list, object : UploadProcessListener {
                    override fun onUpLoadComplete(pathList: ArrayList<FileUploadInfo>) {
                        // Upload callbacks switch to the UI thread before showing toasts or
                        // changing the loading state.
                        runOnUiThread {
                            uploadData(pathList)
                        }
                    }

                    override fun onUpLoadFailure() {
                        runOnUiThread {
                            normalToast("上传失败")
                            // A failed upload only dismisses the loading dialog, so the user can
                            // submit again.
                            dismissLoading()
                        }
                    }

                    override fun onUpLoadProcess(process: Int, total: Int) {
                    }
                })
            } else {
                uploadData(arrayListOf())
            }
        }

        viewModel.publishPhotoResultData.observe(this, {
            dismissLoading()
            // A refused or failed publish keeps the screen open for another try.
            if (!it) {
                normalToast("发布失败")
                return@observe
            }
            normalToast("发布成功")
            // Posts an empty payload on the PUBLISH_PHOTO channel before the screen closes.
            LiveEventBus.get<Any>("PUBLISH_PHOTO").post("")
            finish()
        })

        // An EVENT_PROJECT_MANAGER_ADD event from elsewhere also closes this screen, with a
        // success toast.
        LiveEventBus
            .get<Any>("EVENT_PROJECT_MANAGER_ADD")
            .observe(this, Observer {
                normalToast(R.string.text_add_success)
                finish()
            })
    }


    /**
     * Turns each chosen online photo into a FileUploadInfo, copying its size, name and id, so both
     * kinds of image reach publishPhoto in the same form.
     */
    fun uploadData(pathList: java.util.ArrayList<FileUploadInfo>) {
        val list = arrayListOf<FileUploadInfo>()
        onlineImgs.forEach {
            val fileUploadInfo = FileUploadInfo()
            fileUploadInfo.filesize = it.filesize
            fileUploadInfo.imgname = it.filename
            fileUploadInfo.pano_id = it.id
            // Removes a fixed host prefix from location so that imgsrc keeps only the rest of the
            // address. A null location leaves imgsrc null.
            fileUploadInfo.imgsrc = it.location?.replace("https://oss.example/", "")
            list.add(fileUploadInfo)
        }
        // Local uploads, online photos and the switchThree state go into one publish call.
        // The publish result arrives through publishPhotoResultData.
        viewModel.publishPhoto(treeEntry, mBinding.tvName.text.toString(), pathList, list, mBinding.switchThree.isChecked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no Intent is ignored whatever its code, so the current selections stay as
        // they were.
        if (null == data) {
            return
        }

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    data.getStringExtra("select_list")
                    val list = data.getStringArrayListExtra("select_result")
                    // The picker returns the whole selection, so the old list is replaced rather
                    // than added to. A null list leaves no local images.
                    imgs.clear()
                    if (null != list) {
                        imgs.addAll(list)
                    }

                    imgUrls = arrayListOf()
                    imgs.forEach { s ->
                        imgUrls.add(ImageEntry(s, checkImageWHRate(s)))
                    }
                    if (imgs.size < maxSize) {
                        imgUrls.add(ImageEmptyEntry(""))
                    }
                    picsHolder.setList(lifecycleScope, imgUrls)
                }
                101 -> {
                    val s = data.getStringExtra("select_result")
                    val list = JSON.parseArray(s, OnlinePhotoInfo::class.java)
                    // The chooser's result replaces the earlier online selection completely, and
                    // both online lists are rebuilt from it.
                    onlineImgs.clear()
                    onlineImgs.addAll(list)

                    onlineImgUrls = arrayListOf()
                    onlineImgUrls.addAll(onlineImgs)
                    if (onlineImgs.size < maxSize) {
                        onlineImgUrls.add(ImageEmptyEntry(""))
                    }

                    onlineImageHolder.setList(lifecycleScope, onlineImgUrls)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }
}
