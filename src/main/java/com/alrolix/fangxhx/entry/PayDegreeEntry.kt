/*
 * Plain holder for one level record; every field, limits and prices included, stays a String.
 */
package com.alrolix.fangxhx.entry

data class PayDegreeEntry(
    val id: String,
    val level_name: String,
    val limit_space: String,
    val limit_num: String,
    val limit_vedio_num: String,
    val pay_month: String,
    val pay_season: String,
    val pay_year: String,
    val privileges: String
)
