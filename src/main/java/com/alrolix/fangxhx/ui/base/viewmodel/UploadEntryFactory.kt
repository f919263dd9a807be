/*
 * Each call creates a new MutableLiveData<UploadEntry>, which stays empty until a value is set.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrolix.fangxhx.entry.UploadEntry

object UploadEntryFactory : () -> MutableLiveData<UploadEntry> {
    override fun invoke() = MutableLiveData<UploadEntry>()
}
