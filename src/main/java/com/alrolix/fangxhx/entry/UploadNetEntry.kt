/*
 * Holds one pk_img_main string; equality and copy come from the data class.
 */
package com.alrolix.fangxhx.entry

data class UploadNetEntry(
    val pk_img_main: String
)
