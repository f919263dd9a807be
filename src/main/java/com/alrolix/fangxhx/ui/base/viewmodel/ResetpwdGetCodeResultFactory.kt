/*
 * Calling it yields a new MutableLiveData<Boolean> whose value stays null until set.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 描述:重置密码获取验证码结果
 */
object ResetpwdGetCodeResultFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
