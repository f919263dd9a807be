/*
 * Creates an independent MutableLiveData<Boolean> each time it is invoked, initially without a
 * value.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData

object WxBindSuccessFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
