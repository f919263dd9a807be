/*
 * Application subclass that, on startup, stores its application context and itself in companion
 * fields and registers a process-wide default header for pull-to-refresh layouts. context is a
 * lateinit set in onCreate, so reading AppHolder.context before that throws.
 */
package com.alrolix.fangxhx.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class AppHolder : Application() {


    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        instance = this
        // Registered once per process, so every SmartRefreshLayout created later gets a classic
        // header with transparent primary colours unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout!!.setPrimaryColorsId(
                android.R.color.transparent,
                android.R.color.transparent
            ) //全局设置主题颜色
            ClassicsHeader(context) //指定为经典Header，默认是 贝塞尔雷达Header
        }
    }


    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        private var instance: AppHolder? = null
            private get() {
                if (field == null) {
                    field = AppHolder()
                }
                return field
            }


        fun get(): AppHolder  {
            return instance!!
        }


    }


}
