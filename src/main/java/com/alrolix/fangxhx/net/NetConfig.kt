/*
 * Holds the base URL as a compile-time constant.
 */
package com.alrolix.fangxhx.net

/**
 * @des 配置文件
 */
class NetConfig {
    companion object {
        const val BASE_URL = " http://service.example/"
    }
}
