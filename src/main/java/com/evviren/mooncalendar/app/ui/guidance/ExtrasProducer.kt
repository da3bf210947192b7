/*
 * Supplies CreationExtras for a ViewModel lookup: the caller's producer if given, else the owner's
 * default extras when it offers them, else CreationExtras.Empty.
 */
package com.evviren.mooncalendar.app.ui.guidance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when no extras producer was passed.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
}
