/*
 * Returns the host activity's view model store, so view models live at activity scope.
 */
package com.evviren.mooncalendar.app.ui.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * A function that provides the viewModelStore
 */
internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    
    override fun invoke(): ViewModelStore {
        // Call only while attached, since requireActivity throws otherwise.
        return fragment.requireActivity().viewModelStore
    }
}
