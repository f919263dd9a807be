/*
 * Each call returns a new MutableLiveData with no value set, typed to carry an ArrayList of
 * AsyncProjectList.
 */
package com.alrolix.fangxhx.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrolix.fangxhx.entry.AsyncProjectList

internal object AsyncListEntryDataFactory : () -> MutableLiveData<ArrayList<AsyncProjectList>> {
    override fun invoke(): MutableLiveData<ArrayList<AsyncProjectList>> = MutableLiveData()
}
