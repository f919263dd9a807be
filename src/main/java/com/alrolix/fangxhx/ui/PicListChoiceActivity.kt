/*
 * Lets the user pick images from the camera folder whose width is exactly twice the height, or the
 * height twice the width, grouped by day, and returns the chosen paths to the caller. The launcher
 * functions at the end pass a maximum count, earlier choices and a flag as extras, which initView
 * reads before building the adapter and starting the load. Loading scans and measures files on an
 * io thread, then on the main thread fills fileBeans, rebuilds picListInfos (the list the adapter
 * shows) and refreshes. The title count and the save button both read the same group and item
 * check flags.
 */
package com.alrolix.fangxhx.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.FileListChoiceParentAdapter
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityPiclistBinding
import com.alrolix.fangxhx.entry.FileBean
import com.alrolix.fangxhx.entry.PicInfoList
import com.alrolix.fangxhx.util.DateUtil
import com.alrolix.fangxhx.util.TakePickFileUtil
import java.io.File
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PicListChoiceActivity :
    BaseDataBindingActivity<ActivityPiclistBinding>() {

    /**
     * Falls back to 1 when the extra is absent, and is handed to the adapter.
     */
    private var maxSize = 0
    private lateinit var fileListAdapter: FileListChoiceParentAdapter
    private var choiceUrls: ArrayList<String> = ArrayList()
    private var lv = true

    private val fileBeans = ArrayList<FileBean>()
    private val picListInfos = ArrayList<PicInfoList>()

    override fun getContentLayout(): Int = R.layout.activity_piclist

    override fun initView() {
        // A missing extra becomes an empty list rather than null.
        choiceUrls = intent.getStringArrayListExtra("choices") ?: ArrayList()
        maxSize = intent.getIntExtra("maxSize", 1)
        lv = intent.getBooleanExtra("lv", true)

        mBinding.common.tvBarTitle.setText(R.string.main_title_photo_choice)
        // Shows zero until setNumber first runs.
        mBinding.common.tvBarRight.text = "保存（0）"
        mBinding.common.tvBarRight.visibility = View.VISIBLE
        //创建设置布局管理方式
        fileListAdapter = FileListChoiceParentAdapter(this, picListInfos)
        // The adapter holds the same picListInfos instance, so handleImgData's in-place rebuild
        // shows up after notifyDataSetChanged.
        mBinding.rec.layoutManager = LinearLayoutManager(this)
        fileListAdapter.maxSize = maxSize
        mBinding.rec.adapter = fileListAdapter
        fileListAdapter.setOnItemClickListener { _, view, _, _ ->
            when (view.id) {
                R.id.img -> {
                    setNumber()
                }
            }
        }
        getList()

    }

    override fun addOnclick() {
        super.addOnclick()
        // The count is also refreshed whenever an Int event is posted on this channel. The
        // observer is bound to this activity's lifecycle.
        LiveEventBus.get("FileListChoiceParentAdapter", Int::class.java).observe(this) {
            setNumber()
        }
        mBinding.common.ivBack.setOnClickListener { finish() }
        mBinding.hecheng.setOnClickListener {
            val list = ArrayList<String>()
            val list1 = ArrayList<PicInfoList>()
            for (i in picListInfos.indices) {
                // A checked group contributes every path it holds, whatever its item flags. An
                // unchecked group contributes only its checked items.
                if (picListInfos[i].isCheck) {
                    for (item in picListInfos[i].list.indices) {
                        list.add(picListInfos[i].list[item].path)
                    }
                    list1.add(picListInfos[i])
                } else {
                    val list2 = picListInfos[i].list
                    for (item in list2) {
                        if (item.isCheck) {
                            list.add(item.path)
                        }
                    }
                }
            }
            // The caller reads the paths from "select_result" in its activity result.
            setResult(RESULT_OK, Intent().putStringArrayListExtra("select_result", list))
            finish()
        }

    }

    /**
     * Uses the same rule as the save button. For example, a checked group of 4 plus 2 checked
     * items in another group shows "保存（6）".
     */
    private fun setNumber() {
        var count = 0
        for (i in picListInfos.indices) {
            if (picListInfos[i].isCheck) {
                count = count + picListInfos[i].list.size
            } else {
                val list = picListInfos[i].list
                for (item in list) {
                    count += if (item.isCheck) {
                        1
                    } else {
                        0
                    }
                }

            }
        }

        mBinding.common.tvBarRight.text = ("保存（$count）")

    }

    private fun getList() {
        fileBeans.clear()
        // The !! throws if the camera folder path is null.
        getFiles(TakePickFileUtil.getFileCamera()!!)
    }

    private fun getFiles(dir: String) {
        showLoading()
        // The empty string only triggers the chain, so the blocking scan in map runs on the io
        // scheduler.
        Observable.just("")
            .map {
                val paths = TakePickFileUtil.checkListAll(dir, ".jpg", ".jpeg", ".png")
                val beans = ArrayList<FileBean>()
                for (i in paths.indices) {
                    // Each path is measured, and only exact 2:1 or 1:2 images are kept.
                    if (isTwoToOne(paths[i])) {
                        val bean = FileBean()
                        bean.path = paths[i]
                        beans.add(bean)
                    }
                }
                return@map beans
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Clearing first keeps a repeated load from duplicating entries.
                fileBeans.clear()
                fileBeans.addAll(it!!)
                handleImgData()
                fileListAdapter.notifyDataSetChanged()
                dismissLoading()
            }

    }

    /**
     * Reads only the size headers, without allocating pixels. Undecodable files give non-positive
     * sizes and count as no match. The check needs exact equality: 2000x1000 passes, 2001x1000
     * fails.
     */
    fun isTwoToOne(path: String): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val width = options.outWidth
        val height = options.outHeight
        return if (width <= 0 || height <= 0) {
            false
        } else (width * 1.0) / height == 2.0 || (1.0 * height) / width == 2.0
    }

    /**
     * Rebuilds picListInfos from scratch each time from the current fileBeans.
     */
    private fun handleImgData() {
        picListInfos.clear()
        val undatedBeans = ArrayList<FileBean>()
        // Newest files first
        fileBeans.sortWith { o1, o2 ->

            val l = File(o2.path).lastModified() - File(o1.path).lastModified()

            // Maps the Long difference to its sign rather than converting it to Int, which could
            // overflow. Comparing o2 against o1 puts newer files first.
            when {
                l == 0L -> {
                    return@sortWith 0
                }
                l > 0 -> {
                    return@sortWith 1
                }
                l < 0 -> {
                    return@sortWith -1
                }
                else -> {
                    return@sortWith 0
                }
            }
        }
        Log.i("TAGTAG", "SIZE:" + fileBeans.size)
        Log.i("TAGTAG", "picListInfos:" + picListInfos.size)
        for (k in fileBeans.indices) {
            val filename = fileBeans[k].path
            val lastModified = File(filename).lastModified()
            // File.lastModified returns 0 for a missing file or an I/O error, so such files go to
            // the undated group.
            if (lastModified != 0L) {
                val date = DateUtil.getStringDateShort(lastModified)


                var isGrouped = false
                // A linear search matches the date string. Because the files are sorted newest
                // first, groups are created in newest-first order.
                for (m in picListInfos.indices) {
                    if (picListInfos[m].startTime == date) {
                        picListInfos[m].list.add(fileBeans[k])
                        isGrouped = true
                        break
                    }
                }
                if (!isGrouped) {
                    val picListInfo = PicInfoList()
                    picListInfo.list = ArrayList()
                    picListInfo.startTime = date
                    picListInfo.list.add(fileBeans[k])
                    picListInfos.add(picListInfo)
                }
            } else {

                undatedBeans.add(fileBeans[k])

            }
        }

        // Undated files form one final group with an empty startTime, added only when there are
        // any.
        if (undatedBeans.size > 0) {
            val picListInfo = PicInfoList()
            picListInfo.list = ArrayList()
            picListInfo.startTime = ""
            picListInfo.list.addAll(undatedBeans)
            picListInfos.add(picListInfo)
        }
        Log.i("TAGTAG", "picListInfos:" + picListInfos.size)
    }

    override fun fetchData() {
    }
}

/**
 * Sends no "lv" extra, so the activity reads it as true.
 */
fun startActivityForResult(
    context: Activity,
    paths: java.util.ArrayList<String>?,
    maxChoice: Int,
    reqCode: Int
) {
    context.startActivityForResult(
        Intent(context, PicListChoiceActivity::class.java)
            .putExtra("maxSize", maxChoice)
            .putStringArrayListExtra("choices", paths), reqCode
    )
}

/**
 * Same as the launcher above, but also passes the "lv" flag.
 */
fun startActivityForResult(
    context: Activity,
    paths: java.util.ArrayList<String>?,
    maxChoice: Int,
    reqCode: Int,
    lv: Boolean
) {
    context.startActivityForResult(
        Intent(context, PicListChoiceActivity::class.java)
            .putExtra("maxSize", maxChoice)
            .putExtra("lv", lv)
            .putStringArrayListExtra("choices", paths), reqCode
    )
}
