/*
 * Tree node record whose fields all have defaults, so TreeEntry() works without arguments.
 */
package com.alrolix.fangxhx.entry

data class TreeEntry(
    val id: Int = 0,
    val name: String = "1",
    val pid: String = "",
    val spacer: String = "",
    val level: String = ""
)
