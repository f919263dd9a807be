/*
 * Supplies a fresh, initially empty Boolean LiveData on every invoke call.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 描述:是否获取到验证码
 */
object IsGetCodeFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
