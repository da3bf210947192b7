/*
 * Returns the activity's viewModelStore on each invoke, reading the property anew every call
 * instead of keeping it.
 */
package com.evviren.mooncalendar.app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Activity viewModels 代理
 */
class ViewModelStoreLambda(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
