/*
 * Every invoke creates a separate MutableLiveData<Boolean> that holds no value until one is set or
 * posted.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData

object ResultSuccessFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
