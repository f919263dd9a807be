/*
 * Supplies a fresh MutableLiveData<UserEntry> per invoke, and its value is null until set.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrolix.fangxhx.entry.UserEntry

object UserEntryFactory : () -> MutableLiveData<UserEntry> {
    override fun invoke() = MutableLiveData<UserEntry>()
}
