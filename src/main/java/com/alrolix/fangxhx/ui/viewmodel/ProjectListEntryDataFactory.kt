/*
 * Each call returns a new MutableLiveData for an ArrayList of ProjectEntry, with no value set.
 */
package com.alrolix.fangxhx.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrolix.fangxhx.entry.ProjectEntry

internal object ProjectListEntryDataFactory : () -> MutableLiveData<ArrayList<ProjectEntry>> {
    override fun invoke(): MutableLiveData<ArrayList<ProjectEntry>> = MutableLiveData()
}
