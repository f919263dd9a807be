/*
 * Bundles expiry, amount, the current level and a level list that defaults to empty.
 */
package com.alrolix.fangxhx.entry

data class PayInitEntry(
    val expire: String,
    val expire_day: String,
    val amount: String,
    val curr_user_level: PayDegreeEntry,
    val user_level: ArrayList<PayDegreeEntry> = arrayListOf()
)
