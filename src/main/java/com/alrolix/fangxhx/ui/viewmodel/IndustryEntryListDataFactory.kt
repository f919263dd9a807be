/*
 * Each call returns a new MutableLiveData for an ArrayList of IndustryEntry, with no value set.
 */
package com.alrolix.fangxhx.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrolix.fangxhx.entry.IndustryEntry

internal object IndustryEntryListDataFactory : () -> MutableLiveData<ArrayList<IndustryEntry>> {
    override fun invoke(): MutableLiveData<ArrayList<IndustryEntry>> = MutableLiveData()
}
