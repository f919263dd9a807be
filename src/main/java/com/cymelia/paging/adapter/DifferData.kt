/*
 * Default diff hooks: item identity and content both fall back to equals, with no change payload.
 */
package com.cymelia.paging.adapter

/**
 * 用于Diff判断
 */
interface DifferData {
    fun areItemsTheSame(data: DifferData): Boolean {
        return this == data
    }
    fun areContentsTheSame(data: DifferData): Boolean {
        return this == data
    }
    fun getChangePayload(data: DifferData): Any? {
        return null
    }
}
