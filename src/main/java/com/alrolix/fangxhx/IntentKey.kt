package com.alrolix.fangxhx

/**
 * Intent extra keys; BUNDLE_ID/BUNDLE_NAME are the keys the target screens read.
 */
object IntentKey {
    const val BUNDLE_ID = "BUNDLE_ID"
    const val BUNDLE_NAME = "BUNDLE_NAME"
    const val ENABLE_LEFT = "ENABLE_LEFT"
    const val ID = "ID"
}
