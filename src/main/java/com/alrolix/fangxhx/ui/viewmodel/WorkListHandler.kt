/*
 * Adds one page of ProjectEntry records to the model's projectListEntry and sets
 * projectListEntryData to the combined list.
 */
package com.alrolix.fangxhx.ui.viewmodel

import com.alrolix.fangxhx.entry.PageNewEntry
import com.alrolix.fangxhx.entry.ProjectEntry

internal class WorkListHandler(
    private val page: Int,
    private val model: MainViewModel
) : (PageNewEntry<ProjectEntry>) -> Unit {
    override fun invoke(it: PageNewEntry<ProjectEntry>) {
        // Page 1 starts over with a new list; any other page appends.
        if (page == 1) {
            model.projectListEntry = ArrayList()
        }
        model.projectListEntry.addAll(it.records)
        model.projectListEntryData.value = model.projectListEntry
    }
}
