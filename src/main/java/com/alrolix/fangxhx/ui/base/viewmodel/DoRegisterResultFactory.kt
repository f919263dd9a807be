/*
 * Each invoke builds a new MutableLiveData<Boolean> with no value set yet.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 描述:注册结果
 */
object DoRegisterResultFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
