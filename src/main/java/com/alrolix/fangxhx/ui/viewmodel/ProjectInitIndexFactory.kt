/*
 * Each call returns a new MutableLiveData for a ProjectInitIndex, holding no value until one is
 * set.
 */
package com.alrolix.fangxhx.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrolix.fangxhx.entry.ProjectInitIndex

internal object ProjectInitIndexFactory : () -> MutableLiveData<ProjectInitIndex> {
    override fun invoke(): MutableLiveData<ProjectInitIndex> = MutableLiveData()
}
