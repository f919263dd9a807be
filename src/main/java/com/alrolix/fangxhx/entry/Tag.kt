package com.alrolix.fangxhx.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A picture label; passed between screens as a Parcelable list.
 */
@Parcelize
data class Tag(
    val id: String? = null,
    val name: String? = null,
    var isCheck: Boolean = false
) : Parcelable
