/*
 * Project record for a listing, carrying counters, contact details, address, audit type and a
 * brief; it implements DifferData from the paging adapter package, and thumb_path is its only
 * reassignable property.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

/**
 * pid defaults to -1 and is_hot, is_one, pwd and listNum default to empty strings, so callers may
 * omit them; only brief and thumb_path may be null.
 */
data class ProjectEntry(val id: String, val uuid: String, val uid: String, val pid: Int = -1, val type: String, val name: String, var thumb_path: String? = null, val total_browse: Int, val total_praise: Int, val customer_phone: String, val customer_name: String,
                        val detail_address: String,
                        val region_code: String,
                        val audit_type: String,
                        val brief: String?,
                        val is_hot: String = "", val is_one: String = "", val pwd: String = "", val listNum: String = ""): DifferData
