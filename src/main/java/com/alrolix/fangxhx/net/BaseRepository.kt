package com.alrolix.fangxhx.net

/**
 * 数据仓库基类：子类通过 service 访问接口
 */
open class BaseRepository {
    val service: ApiService = RetrofitClient.instance
}
