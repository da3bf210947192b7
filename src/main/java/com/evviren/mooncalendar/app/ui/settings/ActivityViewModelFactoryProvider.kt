/*
 * Returns the host activity's default view model factory each time it is invoked.
 */
package com.evviren.mooncalendar.app.ui.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached to an activity when called.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
