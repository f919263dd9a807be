/*
 * Each call returns a new, unset MutableLiveData of Boolean.
 */
package com.alrolix.fangxhx.ui.viewmodel

import androidx.lifecycle.MutableLiveData

internal object SetPassResultFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
