/*
 * Wraps an owner-producing lambda, calling that lambda again on every invocation.
 */
package com.evviren.mooncalendar.app.ui.astrology

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
