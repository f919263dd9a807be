/*
 * Collects a work to upload: a name, one category, labels and two 3-column image grids, then
 * submits it through MainViewModel. The first grid holds images picked on the device, and the
 * second holds photos received over LiveEventBus. Each grid's adapter list mirrors its backing
 * list, plus a trailing empty add cell while fewer than maxSize items are held. The bar's right
 * button checks the form and requests STS credentials. The stsInfoData observer then either
 * submits at once or first uploads each local image with AliyunUploadFile and submits once every
 * upload has succeeded.
 */
package com.alrolix.fangxhx.ui.main

import android.content.Intent
import android.text.TextUtils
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
import com.alrolix.fangxhx.adapter.ImageEmptyHolder
import com.alrolix.fangxhx.adapter.ImageHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityProjectUploadBinding
import com.alrolix.fangxhx.entry.ImageEmptyEntry
import com.alrolix.fangxhx.entry.ImageEntry
import com.alrolix.fangxhx.entry.ProjectInitIndexDetailWord
import com.alrolix.fangxhx.entry.ProjectInitIndexInfo
import com.alrolix.fangxhx.entry.ProjectPhotoData
import com.alrolix.fangxhx.entry.ProjectPhotoIndex
import com.alrolix.fangxhx.entry.STSInfo
import com.alrolix.fangxhx.entry.Tag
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

class ProjectUploadActivity : BaseDataBindingActivity<ActivityProjectUploadBinding>(),
    View.OnClickListener {

    private val viewModel : MainViewModel by viewModels()

    /**
     * Adapter items for the first grid: one ImageEntry per element of imgs, in the same order,
     * then an ImageEmptyEntry while imgs holds fewer than maxSize images.
     */
    var imgUrls = arrayListOf<DifferData>()

    var imgs = arrayListOf<ImageItem>()

    /**
     * Cap shared by both grids. Reaching it removes the add cell, and it limits how many images
     * the picker may return.
     */
    val maxSize = 15

    private val picsHolder by lazy {
        SimplePagingAdapter(ImageHolder(), ImageEmptyHolder())
    }

    var imgUrls1 = arrayListOf<DifferData>()

    /**
     * Photos backing the second grid. They are passed as they are to uploadProjectPhotoData and
     * are not sent to object storage here.
     */
    var imgs1 = arrayListOf<ProjectPhotoData>()

    private val picsHolder1 by lazy {
        SimplePagingAdapter(ImageHolder(), ImageEmptyHolder())
    }

    var uploadState = false

    /**
     * Index into data of the chosen category, or -1 until one is picked. Upload is refused while
     * it is -1.
     */
    var choiceItem = -1

    /**
     * Categories offered by the last category popup, default_atlas entries first and then
     * user_atlas, so choiceItem points into this order.
     */
    var data = arrayListOf<ProjectInitIndexDetailWord>()

    var labels: ArrayList<Tag> = ArrayList()

    var dialog: BasePopupView? = null

    override fun getContentLayout() = R.layout.activity_project_upload

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_work_upload)
        mBinding.common.tvBarRight.text = getString(R.string.text_upload)
        mBinding.labelView.setLabels(labels) { _, _, tag ->
            return@setLabels tag?.name ?: ""
        }
        mBinding.common.ivBack.setOnClickListener {
            finish()
        }

        mBinding.rvData.run {
            layoutManager = GridLayoutManager(this@ProjectUploadActivity, 3)
            adapter = picsHolder
        }
        // The grid starts with only the add cell, so an adapter list of size 1 means no images are
        // picked.
        imgUrls.add(ImageEmptyEntry(""))
        picsHolder.setList(lifecycleScope, imgUrls)
        picsHolder.setOnItemChildClickListener { _, v, position ->
            when (v.id) {
                R.id.iv_empty -> {
                    // Only the remaining room is requested. For example, with 10 images held the
                    // picker may return at most 5. The new images are appended and the whole
                    // adapter list is rebuilt.
                    selectImages(this, maxSize - imgs.size) {
                        imgUrls = arrayListOf()
                        imgs.addAll(it)
                        imgs.forEach {
                            imgUrls.add(ImageEntry(it.path, checkImageWHRate(it.path)))
                        }
                        if (imgs.size < maxSize) {
                            imgUrls.add(ImageEmptyEntry(""))
                        }
                        picsHolder.setList(lifecycleScope, imgUrls)
                    }
                }

                R.id.iv_delete -> {
                    imgUrls = arrayListOf()
                    // The add cell is always last, so an image's adapter position equals its index
                    // in imgs, and position removes the matching image.
                    imgs.removeAt(position)
                    imgs.forEach {
                        imgUrls.add(ImageEntry(it.path, checkImageWHRate(it.path)))
                    }
                    if (imgs.size < maxSize) {
                        imgUrls.add(ImageEmptyEntry(""))
                    }
                    picsHolder.setList(lifecycleScope, imgUrls)
                }
            }
        }

        mBinding.rvData1.run {
            layoutManager = GridLayoutManager(this@ProjectUploadActivity, 3)
            adapter = picsHolder1
        }
        imgUrls1.add(ImageEmptyEntry(""))
        picsHolder1.setList(lifecycleScope, imgUrls1)
        picsHolder1.setOnItemChildClickListener { _, v, position ->
            when (v.id) {
                R.id.iv_empty -> {
                    // The chooser's result is not read here. The grid is refilled by the
                    // EVENT_PROJECT_PHOTO_SLECT observer.
                    startActivityForResult(
                        Intent(this, ProjectPhotoChoiceActivity::class.java),
                        0
                    )
                }

                R.id.iv_delete -> {
                    imgUrls1 = arrayListOf()
                    imgs1.removeAt(position)
                    imgs1.forEach {
                        // Photos are marked as having an acceptable ratio, so the ratio check on
                        // upload passes for them.
                        imgUrls1.add(ImageEntry(it.thumb_path, true))
                    }
                    if (imgs1.size < maxSize) {
                        imgUrls1.add(ImageEmptyEntry(""))
                    }
                    picsHolder1.setList(lifecycleScope, imgUrls1)
                }
            }
        }
    }

    override fun fetchData() {
        viewModel.getProjectMainList()
    }

    override fun addOnclick() {
        super.addOnclick()

        // Replaces the label list with the chosen labels, and rebinds the label view
        // to the new list.
        LiveEventBus.get("EVENT_PROJECT_LABEL_SLECT", ProjectInitIndexInfo::class.java).observe(this){
            labels = ArrayList<Tag>()
            labels.addAll(it.imgtag)
            mBinding.labelView.setLabels(labels) { _, _, tag ->
                return@setLabels tag?.name ?: ""
            }
        }

        LiveEventBus.get("EVENT_PROJECT_PHOTO_SLECT", ProjectPhotoIndex::class.java)
            .observe(this) { projectPhotoIndex ->
                imgUrls1 = arrayListOf()
                // The received list replaces the current selection instead of adding to it.
                imgs1.clear()
                imgs1.addAll(projectPhotoIndex.list)
                imgs1.forEach {
                    imgUrls1.add(ImageEntry(it.thumb_path, true))
                }
                if (imgs1.size < maxSize) {
                    imgUrls1.add(ImageEmptyEntry(""))
                }
                picsHolder1.setList(lifecycleScope, imgUrls1)
            }

        mBinding.llLabel.setOnClickListener {
            val intent = Intent(this, ProjectPhotoLabelChoiceActivity::class.java)
            // The current labels are handed over so the chooser can show them. The new set comes
            // back through EVENT_PROJECT_LABEL_SLECT.
            intent.putParcelableArrayListExtra("BUNDLE_NAME", labels)
            startActivityForResult(intent, 0)
        }

        mBinding.common.tvBarRight.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.tvName.text.toString())) {
                normalToast("请输入作品名称")
                return@setOnClickListener
            }

            if (choiceItem == -1) {
                normalToast(R.string.please_select_categroy)
                return@setOnClickListener
            }

            // Both lists hold only their add cell, so nothing was picked in either grid. A full
            // grid of 15 has no add cell and passes this check.
            if(imgUrls.size == 1 && imgUrls1.size == 1){
                normalToast(R.string.please_select_pic)
                return@setOnClickListener
            }

            // The loop stops at the first local image whose ratio check failed. The return leaves
            // the click handler, so getSTS is not called.
            imgUrls.forEach {
                if (it is ImageEntry) {
                    if (!it.isRate) {
                        normalToast(R.string.text_pic_not_match_add_delete)
                        return@setOnClickListener
                    }
                }
            }
            imgUrls1.forEach {
                if (it is ImageEntry) {
                    if (!it.isRate) {
                        normalToast("存在比例不合适的图片，请删除后再上传")
                        return@setOnClickListener
                    }
                }
            }

            // Credentials arrive later through stsInfoData, which is observed below.
            viewModel.getSTS()
        }

        viewModel.stsInfoData.observe(this) {
            // Local paths are taken from the adapter list in grid order, skipping the add cell.
            var urls = arrayListOf<String>()
            imgUrls.forEach {
                if (it is ImageEntry) {
                    urls.add(it.text)
                }
            }
            // With no local images there is nothing to put in object storage, so the work is
            // submitted at once with an empty JSON array of uploaded images.
            if (urls.size == 0) {
                viewModel.uploadProjectPhotoData(
                    mBinding.tvName.text.toString(),
                    "[]",
                    imgs1,
                    data[choiceItem].pk_atlas_main,
                    labels,
                    if (mBinding.rb0.isChecked) "0" else "1"
                )
            } else {
                uploadProjectPhoto(it, urls) //上传图片
            }
        }

        mBinding.llSelect.setOnClickListener {
            val initIndex = viewModel.projectInitIndex.value
            // Nothing happens while the init index has not loaded.
            if (initIndex != null) {
                data = arrayListOf()
                data.addAll(initIndex.altas.default_atlas)
                data.addAll(initIndex.altas.user_atlas)
                var words = arrayListOf<String>()
                data.forEach {
                    words.add(it.name)
                }
                // The current choiceItem is passed so the popup marks the previous choice. Picking
                // an item sets both the index and the shown name.
                XPopup.Builder(this)
                    .asCenterList(
                        getString(R.string.please_select_categroy),
                        words.toTypedArray(),
                        null,
                        choiceItem
                    ) { position: Int, text: String? ->
                        choiceItem = position
                        mBinding.tvSelect.text = text
                    }
                    .show()
            }
        }

        // On this event the screen reports success and closes.
        LiveEventBus.get<Any>("EVENT_PROJECT_MANAGER_ADD").observe(this) {
            normalToast(R.string.text_add_success)
            finish()
        }
    }

    private fun uploadProjectPhoto(stsInfo: STSInfo, urls: ArrayList<String>) {
        uploadState = true
        dialog = XPopup.Builder(this).asLoading().show()
        var files = arrayListOf<String>()

        // Counts finished uploads (success or failure) and successful ones
        var allNumber = 0
        var allSuccessNumber = 0
        // Uploads are started together with one shared listener. Each finished upload, whether it
        // succeeded or not, raises allNumber, and the outcome is decided when allNumber reaches
        // urls.size.
        val aliyunUploadFile = AliyunUploadFile(object : AliyunUploadFile.AliyunUploadView {
            override fun UploadSuccess(url: String) {
                Log.i("TAGTAG", "url:$url")
                files.add(url)
                allNumber++
                allSuccessNumber++
                if (allNumber == allSuccessNumber && allNumber == urls.size) {
                    uploadState = false
                    var list = ArrayList<UploadImgInfo>()
                    // files is filled in the order the uploads finish, so the JSON list may differ
                    // from the grid order.
                    files.forEach { s ->
                        // Keep only the object key relative to the bucket host
                        var key: String = s.replace("http://oss-bucket.example/", "")

                        // Each entry pairs the object key with the uploaded file's name.
                        var name = FileUtils.getFileNameAll(s)
                        list.add(UploadImgInfo(key, name))
                    }
                    viewModel.uploadProjectPhotoData(
                        mBinding.tvName.text.toString(),
                        Gson().toJson(list),
                        imgs1,
                        data[choiceItem].pk_atlas_main,
                        labels,
                        if (mBinding.rb0.isChecked) {
                            "0"
                        } else {
                            "1"
                        },
                    )
                } else if (allNumber == urls.size) {
                    // The last upload has finished, but an earlier one failed.
                    dialog?.dismiss()
                    uploadState = false
                    normalToast("上传失败")
                }
            }

            override fun UploadFailed(error: String?) {
                // A failure still counts toward completion so that the total can be reached. For
                // example, with 3 urls and the second failing, the uploads finish at allNumber 3
                // and allSuccessNumber 2, and whichever callback runs last shows the failure
                // toast.
                allNumber++
                if (allNumber == urls.size) {
                    dialog?.dismiss()
                    uploadState = false
                    normalToast("上传失败")
                }
            }
        })


        // Each image is stored under the user's id plus /sourceimg/ and its file name, so two
        // picked images with the same file name get the same key.
        for (s in urls) {
            aliyunUploadFile.UploadFile(
                applicationContext,
                stsInfo.accessKeyId,
                stsInfo.accessKeySecret,
                stsInfo.securityToken,
                stsInfo.endpoint,
                stsInfo.bucketName,
                LoginUtil.userId + "/sourceimg/" + FileUtils.getFileNameAll(s),
                s
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

            else -> {

            }

        }
    }
}
