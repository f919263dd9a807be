/*
 * Holds one sub-account row: its status string and the user's id, name and phone.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

/**
 * status "1" means enabled.
 */
data class SubAccountInfo(
    val status: String,
    val user: SubAccountUser
) : DifferData

data class SubAccountUser(
    val id: String,
    val name: String,
    val phone: String
)
