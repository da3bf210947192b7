/*
 * Returns the activity's defaultViewModelProviderFactory on each invoke, reading the property anew
 * every call instead of keeping it.
 */
package com.evviren.mooncalendar.app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Activity viewModels 代理
 */
class DefaultViewModelFactoryLambda(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
