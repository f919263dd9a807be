package com.alrolix.fangxhx.entry

/**
 * A picked local picture; public fields for the Java choice adapters.
 */
class FileBean {
    @JvmField
    var path: String = ""
    @JvmField
    var isCheck: Boolean = false
}
