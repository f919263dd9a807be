/*
 * Each call returns a new MutableLiveData for an ArrayList of OnlinePhotoInfo, with no value set
 * yet.
 */
package com.alrolix.fangxhx.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrolix.fangxhx.entry.OnlinePhotoInfo

internal object OnlinePhotoInfoListDataFactory : () -> MutableLiveData<ArrayList<OnlinePhotoInfo>> {
    override fun invoke(): MutableLiveData<ArrayList<OnlinePhotoInfo>> = MutableLiveData()
}
