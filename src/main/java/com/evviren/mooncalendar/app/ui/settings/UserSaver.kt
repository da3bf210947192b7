package com.evviren.mooncalendar.app.ui.settings

import com.evviren.mooncalendar.app.network.response.User
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder

/**
 * A class that saves a user to preferences
 */
internal class UserSaver(
    private val fragment: SettingsFragment,
    private val user: User
) {
    
    operator fun invoke() {
        // Stored under the key "user"; requireContext throws if the fragment is detached.
        MemoryCachedPrefHelder.setObject(fragment.requireContext(), "user", user)
    }
}
