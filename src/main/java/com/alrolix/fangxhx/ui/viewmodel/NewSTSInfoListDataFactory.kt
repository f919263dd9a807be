/*
 * Each call returns a new, unset MutableLiveData for one NewSTSInfo object, not a list.
 */
package com.alrolix.fangxhx.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrolix.fangxhx.entry.NewSTSInfo

internal object NewSTSInfoListDataFactory : () -> MutableLiveData<NewSTSInfo> {
    override fun invoke(): MutableLiveData<NewSTSInfo> = MutableLiveData()
}
