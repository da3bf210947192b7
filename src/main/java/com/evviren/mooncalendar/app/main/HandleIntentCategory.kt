/*
 * Sends the activity to a screen based on an intent's category. For "knowledge" and "healing", it
 * waits until the activity is started, reads the itemId extra and observes the matching item from
 * a view model. It then navigates to that item's detail, video or audio screen, or to the paywall
 * when the item is premium and AppUtil.hasYearlySub is false. Any other category, and any item not
 * delivered during registration, ends in a BottomNavigationShowItemEvent built from the category
 * through NotificationUtil.
 */
package com.evviren.mooncalendar.app.main

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.BottomNavigationShowItemEvent
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgePlaylistOrVideoFragment
import com.evviren.mooncalendar.app.ui.meditate.MeditatePlayBottomSheet
import com.evviren.mooncalendar.app.ui.meditate.MeditateVideoFragment
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.NotificationUtil

/**
 * Returns as soon as the coroutine for either item category is launched; only the fallback branch
 * publishes within this call itself.
 */
internal suspend fun MainActivity.handleIntentCategory(
    intent: Intent,
    category: String
) {
    if (category == "knowledge") {
        // launchWhenStarted suspends the block while the activity is below STARTED, so navigation
        // does not run while the activity is only created or stopped.
        this.lifecycleScope.launchWhenStarted {
            val itemId = intent.getStringExtra("itemId")
            val type = intent.getStringExtra("type")
            // Without an itemId extra nothing happens at all, not even the bottom navigation
            // fallback.
            if (itemId != null) {
                // Cleared once the item is delivered; otherwise only the bottom navigation item is shown
                var openNav = true
                // The observer stays registered with the activity as owner, so each later value
                // the LiveData delivers triggers another navigation.
                knowledgeViewModel.getKnowledgeById(itemId)
                    .observe(this@handleIntentCategory) {
                        openNav = false
                        if (!it.isPremium) {
                            // A missing type or "story" opens the detail screen; any other string
                            // is passed unchanged as the type to the playlist-or-video screen.
                            if (type == null || type == "story") {
                                navigationController.navigate(
                                    R.id.action_knowledge_detail,
                                    KnowledgeDetailFragment.getBundleData(itemId)
                                )
                            } else {
                                navigationController.navigate(
                                    R.id.action_knowledge_video,
                                    KnowledgePlaylistOrVideoFragment.getBundleData(itemId, type)
                                )
                            }
                        } else if (it.isPremium && AppUtil.hasYearlySub(this@handleIntentCategory)) {
                            if (type == null || type == "story") {
                                navigationController.navigate(
                                    R.id.action_knowledge_detail,
                                    KnowledgeDetailFragment.getBundleData(itemId)
                                )
                            } else {
                                navigationController.navigate(
                                    R.id.action_knowledge_video,
                                    KnowledgePlaylistOrVideoFragment.getBundleData(itemId, type)
                                )
                            }
                        } else {
                            openNav = false
                            analyticsManager.get().trackEvent(
                                "page_view_paywall", mapOf("source" to "in_content")
                            )
                            navigationController.navigate(R.id.action_paywall_madduck)
                        }
                    }
                // Checked once, right after observe returns: it is false only if a value was
                // delivered during registration, and a later delivery navigates without
                // withdrawing the event published here.
                if (openNav) {
                    FlowEvents.publish(
                        BottomNavigationShowItemEvent(
                            NotificationUtil.getMenuIdFromCategory(category),
                            NotificationUtil.getMenuTypeFromCategory(category)
                        )
                    )
                }
            }
        }
    } else if (category == "healing") {
        this.lifecycleScope.launchWhenStarted {
            val itemId = intent.getStringExtra("itemId")
            if (itemId != null) {
                // Cleared once the item is delivered; otherwise only the bottom navigation item is shown
                var openNav = true
                meditateViewModel.getHealingById(itemId)
                    .observe(this@handleIntentCategory) {
                        openNav = false
                        // isPremium is compared with == false and == true, so a null value matches
                        // neither and ends on the paywall branch.
                        if (it.isPremium == false) {
                            // Only type "audio" uses the play bottom sheet; every other type,
                            // including null, goes to the video screen.
                            if (it.type == "audio") {
                                navigationController.navigate(
                                    R.id.action_healing_play, MeditatePlayBottomSheet
                                        .getBundleData(it)
                                )
                            } else {
                                navigationController.navigate(
                                    R.id.action_healing_video, MeditateVideoFragment
                                        .getBundleData(
                                            it.youtubeUrl!!,
                                            it.translatedName,
                                            it.backgroundUrl
                                        )
                                )
                            }
                        } else if (it.isPremium == true && AppUtil.hasYearlySub(this@handleIntentCategory)) {
                            if (it.type == "audio") {
                                navigationController.navigate(
                                    R.id.action_healing_play, MeditatePlayBottomSheet
                                        .getBundleData(it)
                                )
                            } else {
                                navigationController.navigate(
                                    R.id.action_healing_video, MeditateVideoFragment
                                        .getBundleData(
                                            it.youtubeUrl!!,
                                            it.translatedName,
                                            it.backgroundUrl
                                        )
                                )
                            }
                        } else {
                            openNav = false
                            analyticsManager.get().trackEvent(
                                "page_view_paywall", mapOf("source" to "in_content")
                            )
                            navigationController.navigate(R.id.action_paywall_madduck)
                        }
                    }
                if (openNav) {
                    FlowEvents.publish(
                        BottomNavigationShowItemEvent(
                            NotificationUtil.getMenuIdFromCategory(category),
                            NotificationUtil.getMenuTypeFromCategory(category)
                        )
                    )
                }
            }
        }
    } else {
        // Any other category publishes immediately in the caller's coroutine, without waiting for
        // the STARTED state.
        FlowEvents.publish(
            BottomNavigationShowItemEvent(
                NotificationUtil.getMenuIdFromCategory(category),
                NotificationUtil.getMenuTypeFromCategory(category)
            )
        )
    }
}
