/*
 * Returns the owner's ViewModelStore; the lazy owner is resolved on first invoke, not at
 * construction.
 */
package com.evviren.mooncalendar.app.ui.guidance

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
