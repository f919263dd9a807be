package com.alrolix.fangxhx.ui.viewmodel

/**
 * Result of one storage upload: the stored name, its object key and address, or the HTTP code.
 */
interface UploadListener {
    fun uploadSuccess(newFileStr: String, object_key: String, imgUrl: String)
    fun uploadFail(code: Int)
}
