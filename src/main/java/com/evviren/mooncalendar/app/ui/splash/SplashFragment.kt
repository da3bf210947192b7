/*
 * Shows a splash screen, records whether this is the first launch in a stored flag and sends open
 * events, then waits one second and navigates to one of three destinations. The destination is
 * chosen only after the delay, from the onboarding, hard-paywall and yearly-subscription flags as
 * they stand at that moment.
 */
package com.evviren.mooncalendar.app.ui.splash

import android.content.Context
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.FragmentSplashBinding
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_splash

    override fun initView() {

        val context = requireContext()

        // The flag is false only until the first run stores true, so the first launch sends
        // first_app_open and every later launch sends app_open.
        if (MemoryCachedPrefHelder.getBoolean(requireContext(),"appInitialized" , false)) {
            analyticsManager.get().trackEvent("app_open")
        } else {
            MemoryCachedPrefHelder.setBoolean(requireContext(), "appInitialized", true)
            analyticsManager.get().trackEvent("first_app_open")

        }

        analyticsManager.get().logEvent("launched_app")

        viewLifeCycleScope().launch(Dispatchers.Main) {

            delay(1000)

              navigateToAction(
                when {
                    // The order sets priority: with onboarding and hard paywall both on and no
                    // yearly subscription, onboarding wins. A yearly subscriber skips both screens
                    // and goes to the calendar.
                    AppUtil.getOnboarding(context) && !AppUtil.hasYearlySub(context) -> {
                        R.id.action_onboarding_pop_backstack
                    }

                    AppUtil.getHardPaywall(context) && !AppUtil.hasYearlySub(context) -> {
                        R.id.action_paywall_madduck_pop_backstack
                    }

                    else -> {
                        R.id.action_navigation_splash_to_navigation_calendar

                    }
                }
            )
        }
    }
}
