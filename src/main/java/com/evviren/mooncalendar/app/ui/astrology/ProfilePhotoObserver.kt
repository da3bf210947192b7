/*
 * Reacts to a profile photo change by clearing the cached picture, having the fragment decide its
 * photo again, and then announcing the change through FlowEvents.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.content.Context
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.ProfilePhotoChangedEvent
import com.evviren.mooncalendar.app.events.RefreshProfilePictureEvent
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import kotlinx.coroutines.launch

class ProfilePhotoObserver(
    private val context: Context,
    private val fragment: BirthDetailsFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Every call clears this entry, whatever the Boolean.
        MemoryCachedPrefHelder.setObject(context, "profilePicture", null)
        fragment.decideProfilePhoto()

        // Both publishes run in a coroutine tied to the fragment's view lifecycle: the refresh
        // event first, then a change event carrying null.
        fragment.viewLifeCycleScope().launch {
            FlowEvents.publish(RefreshProfilePictureEvent())
            FlowEvents.publish(ProfilePhotoChangedEvent(null))
        }
    }
}
