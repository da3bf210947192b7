/*
 * Saves the user object under the "user" preference key.
 */
package com.evviren.mooncalendar.app.ui.settings

import com.evviren.mooncalendar.app.network.response.User
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder

/**
 * Saves a user to preferences
 */
internal fun SettingsFragment.loadUserDetails(user: User) {
    // The fragment must be attached, since requireContext throws otherwise.
    MemoryCachedPrefHelder.setObject(requireContext(), "user", user)
}
