/*
 * Yields CreationExtras for building view models, from a given producer or else the activity.
 */
package com.evviren.mooncalendar.app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) :
    () -> CreationExtras {
    /**
     * Activity defaults apply only when no producer was passed.
     */
    override fun invoke() = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
