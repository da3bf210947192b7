/*
 * Fragment extensions for navigating with the Navigation component and for publishing screen-view
 * analytics events. The navigation helpers call findNavController, so the fragment must be hosted
 * in a NavHost. sendScreenViewEvent uses the view lifecycle scope, so it must be called while the
 * fragment's view exists.
 */
package com.evviren.mooncalendar.app.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.ScreenViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns the [CoroutineScope][kotlinx.coroutines.CoroutineScope] for this view lifecycle.
 */
fun Fragment.viewLifeCycleScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope

fun Fragment.navigateToAction(@IdRes resId: Int, args: Bundle? = null, options: NavOptions? = null) =
    findNavController().navigate(resId, args, options)

fun Fragment.navigateWithOptions(@IdRes resId: Int, options: NavOptions?) =
    findNavController().navigate(resId, null, options)

/**
 * The destination reads the card type from the bundle key "cardTypeBundle".
 */
fun Fragment.openGuidanceAllCardsList(type: Int) {
    navigateToAction(R.id.action_guidance_card_list, bundleOf("cardTypeBundle" to type))
}

fun Fragment.sendScreenViewEvent(screenName: String) {
    // The job runs on IO and is cancelled when the fragment's view is destroyed.
    viewLifeCycleScope().launch(Dispatchers.IO) {
        // The runtime class name reports the concrete fragment subclass.
        val screenClassName = this@sendScreenViewEvent.javaClass.name

        val screanEvent = ScreenViewEvent(screenName, screenClassName)
        FlowEvents.publish(screanEvent)
    }
}
