/*
 * Holds home data: two HomeInfo lists that default to empty, plus three counts kept as strings.
 */
package com.alrolix.fangxhx.entry

data class HomeIndexEntry(
    val work_project:ArrayList<HomeInfo> = arrayListOf(),
    val mediares:ArrayList<HomeInfo> = arrayListOf(),
    val rank_num:String,
    val view_num:String,
    val browsing_num:String,
)
