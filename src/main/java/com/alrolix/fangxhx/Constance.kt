package com.alrolix.fangxhx

import com.alrolix.fangxhx.net.NetConfig

/**
 * IP: address of the service's web pages (sphererender.html, sphereview.html), ending in "/".
 */
object Constance {
    val IP: String
        get() = NetConfig.BASE_URL.trim()
}
