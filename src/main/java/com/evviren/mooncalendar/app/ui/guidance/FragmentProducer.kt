/*
 * Wraps a fragment as a function that always returns that fragment.
 */
package com.evviren.mooncalendar.app.ui.guidance

import androidx.fragment.app.Fragment

private class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
