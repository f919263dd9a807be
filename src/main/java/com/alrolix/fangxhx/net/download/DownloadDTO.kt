/*
 * Bundles a response body with its target directory, file name and the callback that
 * DownloadFileUtil reports progress, the written file or failure to.
 */
package com.alrolix.fangxhx.net.download

import java.io.File

import okhttp3.ResponseBody

/**
 * @des 资源下载描述
 */
data class DownloadDTO(
        val filename: String,
        val filepath: String,
        val body: ResponseBody,
        val callback: DownloadCallback
) {

    interface DownloadCallback {

        /**
         * 成功
         */
        fun onSuccess(file: File)

        /**
         * 失败
         */
        fun onFailure(e: Exception)

        /**
         * 进度
         */
        fun onProgress(progress: Int)

    }

}
