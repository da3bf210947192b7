/*
 * Logs a share-content failure with Timber and emits nothing; unlike the other loggers, this one
 * is not a suspend function.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.ShareResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ShareContentErrorLogger() {

    operator fun invoke(
        collector: FlowCollector<ShareResponse>,
        e: Throwable,
    ) {
        Timber.e(e)
    }
}
