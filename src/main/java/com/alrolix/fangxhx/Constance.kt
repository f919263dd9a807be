package com.alrolix.fangxhx

import com.alrolix.fangxhx.net.NetConfig

/**
 * IP: address of the service's web pages (sphererender.html, sphereview.html), ending in "/"; the
 * setting "fangxhx.service" that RetrofitClient follows points it elsewhere too.
 */
object Constance {
    val IP: String
        get() = System.getProperty("fangxhx.service") ?: NetConfig.BASE_URL.trim()
}
