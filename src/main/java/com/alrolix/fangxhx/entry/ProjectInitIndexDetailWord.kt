/*
 * Atlas entry with a name, a string count num, a mutable isCheck flag, atlas_type and
 * pk_atlas_main; implements DifferData.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

data class ProjectInitIndexDetailWord(var name: String, var num: String,var isCheck:Boolean,
                                      var atlas_type:String,var pk_atlas_main:String): DifferData
