/*
 * Load states, where Success records whether no further data remains.
 */
package com.cymelia.paging.adapter

sealed class State {
    object Loading : State()
    class Success(val noMoreData: Boolean) : State()
    object Error : State()
}
