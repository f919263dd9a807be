package com.alrolix.fangxhx.entry

/**
 * The pictures of one day (startTime), checked as a group.
 */
class PicInfoList {
    var list: ArrayList<FileBean> = ArrayList()
    var startTime: String = ""
    var isCheck: Boolean = false
}
