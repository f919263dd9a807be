/*
 * Holds five signing strings; NewSTSInfo carries one of these as its sign field.
 */
package com.alrolix.fangxhx.entry

data class NewSTSInfoSign(
    val accessid:String,
    val host:String,
    val policy:String,
    val signature:String,
    val token:String
)
