/*
 * Function object returning the activity's view-model store, looked up from the activity on every
 * call.
 */
package com.alrolix.fangxhx

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :()-> ViewModelStore{
    override fun invoke(): ViewModelStore {
       return activity.viewModelStore
    }

}
