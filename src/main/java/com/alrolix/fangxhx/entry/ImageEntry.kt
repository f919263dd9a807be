/*
 * Pairs a text value with an isRate flag, typed as DifferData.
 */
package com.alrolix.fangxhx.entry

import com.cymelia.paging.adapter.DifferData

data class ImageEntry(val text:String,val isRate:Boolean):DifferData {

}
