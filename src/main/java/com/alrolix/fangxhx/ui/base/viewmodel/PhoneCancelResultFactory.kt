/*
 * Acts as a no-argument function that returns a fresh Boolean MutableLiveData on each call.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 描述:手机号注销结果
 */
object PhoneCancelResultFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
