package com.alrolix.fangxhx.ui.viewmodel

import com.alrolix.fangxhx.bean.FileUploadInfo

/**
 * Progress of an upload batch: process of total done, then the uploaded list, or a failure.
 */
interface UploadProcessListener {
    fun onUpLoadProcess(process: Int, total: Int)
    fun onUpLoadComplete(pathList: ArrayList<FileUploadInfo>)
    fun onUpLoadFailure()
}
