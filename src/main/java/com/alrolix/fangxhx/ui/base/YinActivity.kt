package com.alrolix.fangxhx.ui.base

/**
 * Title: YinActivity
 * Desc: 隐私政策, the page the first-start consent dialog shows.
 */
class YinActivity : UserYinActivity() {
    override val pageTitle = "隐私政策"
    override val url = "http://service.panoview.example/index/index/privacyprotocal"
}
