/*
 * Accumulates paged OnlinePhotoInfo records in the model's onlinePhotoInfoList and sets
 * onlinePhotoInfoListData to the combined list.
 */
package com.alrolix.fangxhx.ui.viewmodel

import com.alrolix.fangxhx.entry.OnlinePhotoInfo
import com.alrolix.fangxhx.entry.PageNewEntry

internal class OnlinePhotoListHandler(
    private val page: Int,
    private val model: MainViewModel
) : (PageNewEntry<OnlinePhotoInfo>) -> Unit {
    override fun invoke(it: PageNewEntry<OnlinePhotoInfo>) {
        // Page 1 resets the list; other pages add to the records already held.
        if (page == 1)
            model.onlinePhotoInfoList = ArrayList()
        model.onlinePhotoInfoList.addAll(it.records)
        model.onlinePhotoInfoListData.value = model.onlinePhotoInfoList

    }
}
