/*
 * Yields the host activity's default view-model factory; requireActivity throws if called while
 * the fragment is detached.
 */
package com.evviren.mooncalendar.app.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
