/*
 * Produces a new Boolean LiveData per invoke, and nothing is cached between calls.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 描述:重置密码结果
 */
object ResetpwdResultFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
