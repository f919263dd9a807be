/*
 * Holds two string values read from a response, kept as given.
 */
package com.alrolix.fangxhx.entry

data class AppEntry(
    val kfdh: String,
    val gzhqrcode: String
)
