/*
 * Function object that returns the same fragment on every call.
 */
package com.evviren.mooncalendar.app.ui.astrology

import androidx.fragment.app.Fragment

class FragmentProducer (private val fragment: Fragment): () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
