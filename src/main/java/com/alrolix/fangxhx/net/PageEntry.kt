package com.alrolix.fangxhx.net

import com.google.gson.annotations.SerializedName

/**
 * @des 分页实体
 */
class PageEntry<T>(
        @SerializedName("data")
        var data: T? = null,
        @SerializedName("per_page")
        var per_page: Int = 0,
        @SerializedName("current_page")
        var current_page: Int = 0,
        @SerializedName("last_page")
        var last_page: Int = 0)
