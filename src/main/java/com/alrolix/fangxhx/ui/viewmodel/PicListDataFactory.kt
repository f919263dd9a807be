/*
 * Each call returns a new MutableLiveData for an ArrayList of PicEntry, with no value set.
 */
package com.alrolix.fangxhx.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrolix.fangxhx.entry.PicEntry

internal object PicListDataFactory : () -> MutableLiveData<ArrayList<PicEntry>> {
    override fun invoke(): MutableLiveData<ArrayList<PicEntry>> = MutableLiveData()
}
