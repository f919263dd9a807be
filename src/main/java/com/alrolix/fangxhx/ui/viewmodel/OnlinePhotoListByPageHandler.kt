/*
 * Merges one page of OnlinePhotoInfo records into the model's onlinePhotoInfoList and republishes
 * it through onlinePhotoInfoListData.
 */
package com.alrolix.fangxhx.ui.viewmodel

import com.alrolix.fangxhx.entry.OnlinePhotoInfo
import com.alrolix.fangxhx.entry.PageNewEntry

internal class OnlinePhotoListByPageHandler(
    private val page: Int,
    private val model: MainViewModel
) : (PageNewEntry<OnlinePhotoInfo>) -> Unit {
    override fun invoke(it: PageNewEntry<OnlinePhotoInfo>) {
        // Page 1 replaces the list with a new one; any other page appends to it.
        if (page == 1)
            model.onlinePhotoInfoList = ArrayList()
        model.onlinePhotoInfoList.addAll(it.records)
        model.onlinePhotoInfoListData.value = model.onlinePhotoInfoList
    }
}
