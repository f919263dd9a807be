/*
 * Returns a new Boolean MutableLiveData on every call, with no state shared between calls.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 描述:微信绑定结果
 */
object WxBindResultFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
