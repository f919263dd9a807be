/*
 * Holds a single is_setpass string, kept exactly as received.
 */
package com.alrolix.fangxhx.entry

data class GetCodeEntry(
    val is_setpass: String
)
