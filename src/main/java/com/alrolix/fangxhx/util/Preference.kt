/*
 * A Kotlin property delegate that reads and writes one key of the "fangxhx" shared preferences
 * file. The runtime type of the default picks the accessor when reading. The type of the new value
 * picks it when writing.
 */
package com.alrolix.fangxhx.util

import android.content.Context
import com.alrolix.fangxhx.base.AppHolder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 属性委托：值保存在 SharedPreferences 的 key 下（Double 以文本保存）
 */
class Preference<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * Lazy, so AppHolder.context has to be ready only at the first read or write, not when the
     * delegate is built.
     */
    private val prefs by lazy { AppHolder.context.getSharedPreferences("fangxhx", Context.MODE_PRIVATE) }

    /**
     * Only String, Boolean and Double are handled. Any other default type, such as Int, throws
     * IllegalArgumentException naming the key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is String -> prefs.getString(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        is Double -> prefs.getString(key, null)?.toDouble() ?: default
        else -> throw IllegalArgumentException(key)
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Double -> editor.putString(key, value.toString())
            else -> throw IllegalArgumentException(key)
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }
}
