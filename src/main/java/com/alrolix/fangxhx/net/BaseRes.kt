package com.alrolix.fangxhx.net

/**
 * @des 接口返回的统一外层：code 1 为成功，数据在 responseData 或 user 中
 */
class BaseRes<T>(
    val code: Int,
    val error: String,
    val token: String?,
    val key: String?,
    val responseData: T?,
    val user: Any?
)
