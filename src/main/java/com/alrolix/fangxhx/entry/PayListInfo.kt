package com.alrolix.fangxhx.entry

/**
 * A plan: id to order, amount to pay, num gigabytes (space plans).
 */
data class PayListInfo(
    val id: String,
    val amount: String,
    val num: String = ""
)
