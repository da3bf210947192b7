/*
 * Wraps a flow of profile picture data so each collection routes values through a collector that
 * drops entries lacking a picture URL or guid.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.network.response.ProfilePictureData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BirthDetailsFragmentCheckAndDeleteProfilePhotoByGuidFilter(private val flow: Flow<ProfilePictureData>) : Flow<ProfilePictureData> {
    override suspend fun collect(collector: FlowCollector<ProfilePictureData>) {
        flow.collect(BirthDetailsFragmentCheckAndDeleteProfilePhotoByGuidFilterCollector(collector))
    }
}
