/*
 * Returns the activity's ViewModelStore on each call, so view models are kept in that activity's
 * store.
 */
package com.evviren.mooncalendar.app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer2(private val thisViewModels: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
