/*
 * Carries a single text value as DifferData and holds no other state.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

data class ImageEmptyEntry(val text:String):DifferData {

}
