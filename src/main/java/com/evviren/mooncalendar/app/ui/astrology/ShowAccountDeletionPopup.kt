/*
 * Publishes a request for the account deletion popup, then closes the fragment.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.ShowAccountDeletionPopupEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowAccountDeletionPopup(
    private val fragment: BirthDetailsFragment
) {
    suspend operator fun invoke() {
        FlowEvents.publish(ShowAccountDeletionPopupEvent())
        // dismiss touches the UI, so it switches to Main even when invoked from another
        // dispatcher.
        withContext(Dispatchers.Main) {
            fragment.dismiss()
        }
    }
}
