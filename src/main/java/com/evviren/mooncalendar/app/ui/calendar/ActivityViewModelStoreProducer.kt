/*
 * Yields the host activity's ViewModelStore, so the resulting view models live as long as that
 * activity.
 */
package com.evviren.mooncalendar.app.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
