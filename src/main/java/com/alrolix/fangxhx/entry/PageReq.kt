package com.alrolix.fangxhx.entry

/**
 * Paging request: page number, parent folder id (0 = root) and page size.
 */
class PageReq {
    var current_page: Int = 1
    var pid: Int = 0
    var per_page: Int = 10
}
