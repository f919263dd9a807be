/*
 * Merges one page of ProjectEntry records into the model's projectListEntry and republishes the
 * whole list through projectListEntryData.
 */
package com.alrolix.fangxhx.ui.viewmodel

import com.alrolix.fangxhx.entry.PageNewEntry
import com.alrolix.fangxhx.entry.ProjectEntry

internal class HomeWorkListHandler(
    private val page: Int,
    private val model: MainViewModel
) : (PageNewEntry<ProjectEntry>) -> Unit {
    override fun invoke(it: PageNewEntry<ProjectEntry>) {
        // Page 1 starts a new list; any other page appends to the existing one.
        if (page == 1) {
            model.projectListEntry = ArrayList()
        }
        model.projectListEntry.addAll(it.records)
        model.projectListEntryData.value = model.projectListEntry
    }
}
