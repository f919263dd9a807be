/*
 * Holds one industry record, with both id and sort_order stored as strings.
 */
package com.alrolix.fangxhx.entry

data class IndustryEntry(
    val id:String,
    val name:String,
    val sort_order:String
)
