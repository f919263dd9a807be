/*
 * Each call returns a new MutableLiveData for a HomeIndexEntry, with no value set.
 */
package com.alrolix.fangxhx.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrolix.fangxhx.entry.HomeIndexEntry

internal object HomeIndexEntryDataFactory : () -> MutableLiveData<HomeIndexEntry> {
    override fun invoke(): MutableLiveData<HomeIndexEntry> = MutableLiveData()
}
