/*
 * Lists the JPEG pictures of one local folder. fetchData scans the folder, sorts the file names
 * and wraps each one in a FileEntry. The names then go to the paging adapter that initView
 * attached to the list.
 */
package com.alrolix.fangxhx.ui.main

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrolix.fangxhx.IntentKey
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.FileImageHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityFilelistBinding
import com.alrolix.fangxhx.entry.FileEntry
import com.alrolix.fangxhx.util.TakePickFileUtil
import com.cymelia.paging.simple.SimplePagingAdapter

/**
 * Title: FileListActivity
 * Desc: the pictures of one local photo folder; BUNDLE_ID is the folder under getFileDir(),
 * BUNDLE_NAME the title.
 */
class FileListActivity : BaseDataBindingActivity<ActivityFilelistBinding>() {
    private val id by lazy { intent.getStringExtra(IntentKey.BUNDLE_ID) ?: "" }
    private val name by lazy { intent.getStringExtra(IntentKey.BUNDLE_NAME) ?: "" }
    private val fileImageHolder by lazy { SimplePagingAdapter(FileImageHolder()) }

    override fun getContentLayout(): Int = R.layout.activity_filelist

    override fun initView() {
        mBinding.common.tvBarTitle.text = name
        mBinding.common.ivBack.setOnClickListener { finish() }
        mBinding.rvData.layoutManager = LinearLayoutManager(this)
        mBinding.rvData.adapter = fileImageHolder
    }

    override fun fetchData() {
        // The path is joined from plain strings, so getFileDir() must end with a separator. An
        // empty id scans the directory getFileDir() itself.
        val names = TakePickFileUtil.checkList(TakePickFileUtil.getFileDir() + id + "/", "jpg", "jpeg")
        // sorted() compares the names as plain text, so img10.jpg comes before img2.jpg.
        fileImageHolder.setList(lifecycleScope, names.sorted().map { FileEntry(it) })
    }
}
