/*
 * Function object returning the activity's default view-model factory, read from the activity
 * again on each call.
 */
package com.alrolix.fangxhx

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(private val activity: ComponentActivity) :()-> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
      return  activity.defaultViewModelProviderFactory
    }
}
