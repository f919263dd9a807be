/*
 * Wraps a single value of any type in a message field.
 */
package com.alrolix.fangxhx.entry

data class OrderPayEntry<T>(
        val message: T
)
