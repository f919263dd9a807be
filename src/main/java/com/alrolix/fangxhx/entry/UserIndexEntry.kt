/*
 * Wraps one UserEntry in the userinfo property, adding one level of nesting.
 */
package com.alrolix.fangxhx.entry

data class UserIndexEntry(
    val userinfo: UserEntry
)
