/*
 * Forwards a value downstream only when, read as profile picture data, it is non-null and carries
 * both a picture URL and a guid.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.network.response.ProfilePictureData

import kotlinx.coroutines.flow.FlowCollector

class BirthDetailsFragmentCheckAndDeleteProfilePhotoByGuidFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as ProfilePictureData?
        if (data?.profilePictureUrl != null && data.guid != null)
            collector.emit(value)

    }
}
