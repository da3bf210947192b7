/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving it on the first invoke.
 */
package com.evviren.mooncalendar.app.ui.astrology

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer (private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
