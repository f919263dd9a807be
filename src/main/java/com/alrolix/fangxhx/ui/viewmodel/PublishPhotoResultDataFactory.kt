/*
 * Each call returns a new MutableLiveData of Boolean with no value set.
 */
package com.alrolix.fangxhx.ui.viewmodel

import androidx.lifecycle.MutableLiveData

internal object PublishPhotoResultDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
