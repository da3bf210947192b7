package com.evviren.mooncalendar.app.paywall

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.*
import com.evviren.mooncalendar.app.AppTestRunner
import com.evviren.mooncalendar.app.FakePlay
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.StubBackend
import com.evviren.mooncalendar.app.core.BillingClientImpl
import com.evviren.mooncalendar.app.core.BillingProduct
import com.evviren.mooncalendar.app.currentDestinationId
import com.evviren.mooncalendar.app.currentScreen
import com.evviren.mooncalendar.app.launchApp
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.navHost
import com.evviren.mooncalendar.app.ui.astrology.AstrologyFragment
import com.evviren.mooncalendar.app.ui.main.MainFragment
import com.evviren.mooncalendar.app.ui.onboarding.OnboardingFragment
import com.evviren.mooncalendar.app.ui.paywall.AllPlansFragment
import com.evviren.mooncalendar.app.ui.paywall.DiscountedPaywallFragment
import com.evviren.mooncalendar.app.ui.paywall.PayWallFragment
import com.evviren.mooncalendar.app.ui.paywall.PaywallMadduckFragment
import com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferFragment
import com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferViewModel
import com.evviren.mooncalendar.app.useFakePlay
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class PaywallJobsTest {
    /**
     * Read again on every use, because Robolectric gives each test its own application object.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A fresh value for every test, since JUnit creates a new instance of the class for each test
     * method; a5 also registers this id with the backend directly.
     */
    private val device = "pay-" + UUID.randomUUID()
    /**
     * DeviceUtil's deviceId field, made accessible; it is read and written with a null receiver,
     * which only works for a static field.
     */
    private val deviceIdField = DeviceUtil::class.java.getDeclaredField("deviceId").apply { isAccessible = true }

    // A new device, so a new user on the server; MemoryCachedPrefHelder's map outlives Robolectric's per-test preferences.
    @Before
    fun freshDevice() {
        MemoryCachedPrefHelder.memoryMap.clear()
        deviceIdField.set(null, device)
    }

    /**
     * Stays null when a test never calls start, so reset has no activity to tear down.
     */
    private var launched: ActivityController<MainActivity>? = null

    @After
    fun reset() {
        // Ends the activity's collectors of the app-wide event bus before Robolectric drops the looper's tasks.
        runCatching { launched?.pause()?.stop()?.destroy() }
        // Runs whatever is still queued on the main looper once the activity is gone.
        ShadowLooper.idleMainLooper()
        // Clears all three properties start can set, including offerAfterDays, which start only
        // sets when it is given.
        listOf("androidOnboarding", "androidHardPaywall", "offerAfterDays").forEach { System.clearProperty("stubserver.$it") }
        MemoryCachedPrefHelder.memoryMap.clear()
        deviceIdField.set(null, null)
    }

    @Test
    fun a1_onboardingShowsTheServersPagesAndEndsOnTheMainScreen() {
        val activity = start(onboarding = true)
        val onboarding = activity.await<OnboardingFragment>(R.id.navigation_onboarding_fragment)
        val next = onboarding.find<View>(R.id.nextButton)
        // The carousel and review texts are checked against the backend's own affirmation and
        // paywall-detail lists rather than fixed strings.
        val affirmations = server("api/v1/affirmation?language=en")["affirmations"].asJsonArray
            .map { it.asJsonObject["affirmationText"].asString }
        val reviews = server("api/v1/paywallDetails/get?language=en")["paywallDetails"].asJsonArray
            .map { it.asJsonObject["reviewText"].asString }
        // Nine pages, with indexes 0 to 8. Each page must show the title the backend gives for its
        // index before next is tapped.
        for (page in 0..8) {
            val title = server("api/v1/onboardingScreen?language=en&index=$page")["title"].asString
            waitUntil(message = { "page $page: ${onboarding.text(R.id.titleTextView)}" }) { onboarding.text(R.id.titleTextView) == title }
            when (page) {
                4 -> {
                    // Every item the carousel has laid out must be one of the backend's
                    // affirmations.
                    val carousel = onboarding.find<RecyclerView>(R.id.affirmationRv)
                    waitUntil(message = { "affirmations" }) { carousel.childCount > 0 }
                    assertTrue((0 until carousel.childCount).all {
                        carousel.getChildAt(it).findViewById<TextView>(R.id.affirmationTextView).text in affirmations
                    })
                }
                7 -> {
                    // Page 7 shows a notification preview holding an affirmation and requests
                    // POST_NOTIFICATIONS, with next disabled until an answer arrives. Robolectric
                    // does not answer the request by itself, so the test grants the permission and
                    // passes the result to the activity.
                    waitUntil(message = { "notification preview" }) { onboarding.find<View>(R.id.fakeNotificationLayout).isShown }
                    assertTrue(onboarding.text(R.id.notificationText) in affirmations)
                    val request = shadowOf(activity).lastRequestedPermission
                    assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
                    assertFalse(next.isEnabled)
                    shadowOf(activity).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        intArrayOf(PackageManager.PERMISSION_GRANTED))
                    waitUntil(message = { "next after the permission answer" }) { next.isEnabled }
                }
                // The last page shows one of the backend's review texts.
                8 -> waitUntil(message = { "review" }) { onboarding.text(R.id.commentText) in reviews }
            }
            assertTrue(next.isEnabled)
            Thread.sleep(500) // the next button drops taps within 500 ms of the last one
            next.performClick()
        }
        // Tapping next on page 8 ends onboarding on the main screen.
        activity.await<MainFragment>(R.id.navigation_main_fragment)
    }

    @Test
    fun onboardingSkipEndsOnAHardPaywallThatHasNoClose() {
        // With the hard paywall flag on, skipping onboarding must land on a paywall whose close
        // button is gone.
        val activity = start(onboarding = true, hardPaywall = true)
        activity.await<OnboardingFragment>(R.id.navigation_onboarding_fragment).find<View>(R.id.skipButton).performClick()
        val paywall = activity.await<PaywallMadduckFragment>(R.id.navigation_paywall_madduck_fragment)
        assertEquals(View.GONE, paywall.find<View>(R.id.closeButton).visibility)
    }

    @Test
    fun a2_paywallShowsTheServersSlidesAndItsButtonsReachPlayAndTheBrowser() {
        val play = FakePlay(products = newPlans(trialOn = BillingProduct.NEW_WEEKLY_SUB))
        val activity = start(play = play)
        val paywall = openPaywall(activity)
        val slides = server("api/v1/paywallDetails/get?language=en")["paywallDetails"].asJsonArray
        val pager = paywall.find<ViewPager2>(R.id.viewPager)
        // The pager has one page per paywall detail from the backend, and the header shows the
        // title of the current slide.
        waitUntil(message = { "slides" }) { pager.adapter?.itemCount == slides.size() }
        assertEquals(slides[pager.currentItem].asJsonObject["paywallTitle"].asString, paywall.text(R.id.tvHeader))
        assertEquals(View.VISIBLE, paywall.find<View>(R.id.closeButton).visibility)

        // Buying launches the weekly plan with its offer token, which product builds as "token-"
        // plus the plan's enum name.
        paywall.find<View>(R.id.tvBuy).performClick()
        waitUntil(message = { "launched ${play.launched}" }) { play.launched == listOf("${BillingProduct.NEW_WEEKLY_SUB.productId} token-NEW_WEEKLY_SUB") }

        val config = server("api/v1/settings/generalConfig?platform=Android&version=5.6")
        // Terms and privacy each start an activity whose EXTRA_INTENT is a view intent for the
        // matching URL in the backend's general config. peek waits without removing anything;
        // nextStartedActivity then removes the activity, so the second link's check sees only its
        // own.
        for ((link, url) in listOf(R.id.tvTerms to "termURL", R.id.tvPrivacy to "privacyURL")) {
            paywall.find<View>(link).performClick()
            waitUntil(message = { "browser for $url" }) { shadowOf(activity).peekNextStartedActivity() != null }
            val view = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(config[url].asString, view.dataString)
        }

        // Closing this paywall, which is not a hard one, returns to the main screen.
        paywall.find<View>(R.id.closeButton).performClick()
        activity.await<MainFragment>(R.id.navigation_main_fragment)
    }

    // A free user, with Google Play's and Adapty's stand-ins: prices, the config's trial plan on and
    // off, a purchase the user closes, and a restore with nothing owned.
    @Test
    fun paywallShowsPricesAndTheConfigsTrialPlanAndAFreeUserStaysUnpaid() {
        val activity = start()
        val paywall = openPaywall(activity)
        val plans = listOf(R.id.tvWeekly to R.string.paywall_weekly, R.id.tvMonthly to R.string.paywall_monthly, R.id.tvYearly to R.string.paywall_yearly)
        waitUntil(message = { "prices ${plans.map { paywall.text(it.first) }}" }) {
            plans.zip(listOf("$4.99", "$9.99", "$39.99")).all { (plan, price) -> paywall.text(plan.first) == app.getString(plan.second, price) }
        }
        val switch = paywall.find<SwitchCompat>(R.id.switchView)
        // The selected plan is the one whose text colour is black; single fails when no plan, or
        // more than one, is black.
        val selected = { plans.map { it.first }.single { paywall.find<TextView>(it).currentTextColor == app.getColor(R.color.black) } }
        // The trial switch starts on and clickable, with the weekly plan selected and the
        // free-trial label. Switching it off selects the yearly plan with a plain continue label,
        // and switching it on again selects weekly.
        waitUntil(message = { "trial plan" }) { switch.isChecked && switch.isClickable }
        assertEquals(R.id.tvWeekly, selected())
        assertEquals(app.getString(R.string.start_my_free_trial), paywall.text(R.id.tvBuy))
        switch.performClick()
        assertEquals(R.id.tvYearly, selected())
        assertEquals(app.getString(R.string.sleep_continue), paywall.text(R.id.tvBuy))
        switch.performClick()
        assertEquals(R.id.tvWeekly, selected())

        // The purchase ends without a sale, shown by the purchase-error toast. The last product is
        // still recorded as a free trial, and no yearly subscription is recorded.
        paywall.find<View>(R.id.tvBuy).performClick()
        waitUntil(message = { "toast ${ShadowToast.getTextOfLatestToast()}" }) {
            ShadowToast.getTextOfLatestToast() == app.getString(R.string.an_error_occurred_while_purchase)
        }
        assertTrue(activity.billing.isLastProductFreeTrial)
        assertFalse(AppUtil.hasYearlySub(app))
        // A restore with nothing owned shows its own failure toast.
        paywall.find<View>(R.id.tvRestore).performClick()
        waitUntil(message = { "toast ${ShadowToast.getTextOfLatestToast()}" }) {
            ShadowToast.getTextOfLatestToast() == app.getString(R.string.could_not_restore_subscription)
        }
    }

    @Test
    fun paywallGivesNoTrialWhenPlaysWeeklyPlanHasNone() {
        // Only the yearly plan has a free first phase here, so weekly has no trial: the switch
        // cannot be clicked and stays off, and the button shows the plain continue label.
        val play = FakePlay(products = newPlans(trialOn = BillingProduct.NEW_YEARLY_SUB))
        val activity = start(play = play)
        val paywall = openPaywall(activity)
        val switch = paywall.find<SwitchCompat>(R.id.switchView)
        waitUntil(message = { "trial switch" }) { !switch.isClickable }
        waitUntil(message = { "plans" }) { paywall.text(R.id.tvYearly) == app.getString(R.string.paywall_yearly, "$39.99") }
        assertFalse(switch.isChecked)
        assertEquals(app.getString(R.string.sleep_continue), paywall.text(R.id.tvBuy))
        // The trial belongs to the offer that is bought: here the yearly plan's.
        paywall.find<View>(R.id.tvYearly).performClick()
        paywall.find<View>(R.id.tvBuy).performClick()
        waitUntil(message = { "launched ${play.launched}" }) { play.launched.isNotEmpty() }
        // Buying yearly launches that plan's own offer token, and the free-trial flag comes from
        // that offer.
        assertEquals(listOf("${BillingProduct.NEW_YEARLY_SUB.productId} token-NEW_YEARLY_SUB"), play.launched)
        assertTrue(activity.billing.isLastProductFreeTrial)
    }

    @Test
    fun a3_payWallLeadsToTheDiscountedPaywallAndAllPlans() {
        // Micros are millionths of the currency unit, so 35_500_000 is shown as 35.5 USD,
        // 23_750_000 as 23.75 USD and 59_250_000 as 59.25 USD. Of these products, only the
        // discounted yearly plan has an offer id.
        val play = FakePlay(products = listOf(
            product(BillingProduct.YEARLY_STANDART_SUB, 35_500_000),
            product(BillingProduct.YEARLY_DISCOUNTED_SUB, 23_750_000, "subs-101-offer1"),
            product(BillingProduct.MONTHLY_SUB, 4_990_000),
            product(BillingProduct.LIFETIME_SUB, 59_250_000),
        ))
        val activity = start(play = play)
        activity.await<MainFragment>(R.id.navigation_main_fragment)
        // Closing the paywall opens the discounted one half of the time when Play offers it, else all plans.
        var discounted: DiscountedPaywallFragment? = null
        // At even odds per attempt, the chance that all 30 attempts miss the discounted paywall is
        // 2^-30, about one in a billion.
        for (attempt in 1..30) {
            activity.navHost.navController.navigate(R.id.navigation_paywall_fragment)
            val paywall = activity.await<PayWallFragment>(R.id.navigation_paywall_fragment)
            waitUntil(message = { "price ${paywall.text(R.id.description)}" }) { "35.5 USD" in paywall.text(R.id.description) }
            // Waits until the paywall's private canUseFreePremium field, read by reflection, is
            // true before closing the paywall.
            waitUntil(message = { "free premium offer" }) { paywall.field("canUseFreePremium") == true }
            paywall.find<View>(R.id.closeButton).performClick()
            waitUntil(message = { "after close: ${activity.currentScreen}" }) {
                activity.currentScreen.let { (it is AllPlansFragment || it is DiscountedPaywallFragment) && it.view != null }
            }
            discounted = activity.currentScreen as? DiscountedPaywallFragment
            if (discounted != null) break
            // All plans was shown this time, so its skip button returns to the main screen and the
            // loop tries again.
            activity.currentScreen!!.find<View>(R.id.skipButton).performClick()
            activity.await<MainFragment>(R.id.navigation_main_fragment)
        }
        // Fails here if no attempt reached the discounted paywall.
        discounted!!
        waitUntil(message = { "discounted price" }) { "23.75 USD" in discounted.text(R.id.description2) }
        discounted.find<View>(R.id.seeAllPlans).performClick()
        val plans = activity.await<AllPlansFragment>(R.id.navigation_all_plans_fragment)
        waitUntil(message = { "yearly price" }) { "23.75 USD" in plans.text(R.id.discountedYearlyPricing) }
        waitUntil(message = { "lifetime price" }) { plans.text(R.id.lifetimePlanDiscountedPricing) == "59.25 USD" }
        // The expected launch ends in null, where the subscription launches in these tests carry
        // an offer token. The in-app product that product builds has no offerIdToken.
        plans.find<View>(R.id.plan3Content).performClick()
        plans.find<View>(R.id.startBuyButton).performClick()
        waitUntil(message = { "launched ${play.launched}" }) { play.launched == listOf("${BillingProduct.LIFETIME_SUB.productId} null") }
    }

    @Test
    fun a4_specialOfferShowsWhenTheServerSaysEligibleAndIsMarkedDone() {
        val play = FakePlay(products = newPlans(trialOn = BillingProduct.NEW_WEEKLY_SUB))
        // With offerAfterDays set to 0 on this first launch, the special offer screen must open by
        // itself.
        val activity = start(play = play, offerAfterDays = 0)
        val offer = activity.await<SpecialOfferFragment>(R.id.navigation_special_offer_fragment)
        // The countdown must read a value from 01:50 to 01:59.
        waitUntil(message = { "countdown ${offer.text(R.id.timer)}" }) { offer.text(R.id.timer).matches(Regex("01:5\\d")) }
        // Weekly $4.99 and yearly $39.99 ($0.77 a week): 85% saved.
        waitUntil(message = { "saving ${offer.text(R.id.saveText)}" }) { offer.text(R.id.saveText) == app.getString(R.string.SpecialOffer7, "85") }
        // The asserted figures agree with 39.99 / 52 ≈ 0.77 a week, and 1 − 0.77 / 4.99 ≈ 0.846,
        // which is shown as 85.
        assertEquals(app.getString(R.string.SpecialOffer1, "85"), offer.text(R.id.offerText))
        assertEquals(app.getString(R.string.SpecialOffer6, "$39.99"), offer.text(R.id.justText))
        assertEquals(app.getString(R.string.SpecialOffer11, "$0.77"), offer.text(R.id.newWeeklyText))
        assertEquals(listOf("$4.99", app.getString(R.string.SpecialOffer11, "$4.99")), listOf(offer.text(R.id.oldWeeklyPrice), offer.text(R.id.currentlyPrice)))
        val userId = MemoryCachedPrefHelder.getString(app, "userId", null)
        // Showing the offer must end the user's eligibility on the backend, so the
        // promotional-offer check eventually answers not eligible.
        waitUntil(message = { "offer done on the server" }) {
            !server("api/v1/user/checkPromotionalOffer", """{"userId":"$userId"}""")["isEligible"].asBoolean
        }
        // Tapping the offer button must make the app ask Play for current purchases again; the
        // query count is compared with its value before the tap.
        val queries = play.queries.get()
        offer.find<View>(R.id.offerButton).performClick()
        waitUntil(message = { "current purchase query" }) { play.queries.get() > queries }
        offer.find<View>(R.id.closeButton).performClick()
        activity.await<MainFragment>(R.id.navigation_main_fragment)
    }

    @Test
    fun specialOfferStaysClosedWhileTheServerSaysNotEligible() {
        val activity = start()
        val main = activity.await<MainFragment>(R.id.navigation_main_fragment)
        // Takes the SpecialOfferViewModel from the main fragment's view model store and waits for
        // its offer data. The data must say not eligible, and the app must stay on the main
        // screen.
        val offer = ViewModelProvider(main)[SpecialOfferViewModel::class.java].offerData
        waitUntil(message = { "offer check" }) { offer.value != null }
        assertFalse(offer.value!!.isEligible)
        assertEquals(R.id.navigation_main_fragment, activity.currentDestinationId)
    }

    @Test
    fun a5_astrologyTabOffersTheWeeklyTrialInline() {
        // The device's user has a birth date on the server, so the tab has a sign to show.
        val user = server("api/v1/check", """{"deviceId":"$device"}""")["user"].asJsonObject["id"].asString
        // The check call with this test's device id returns that device's user, whose id the
        // birth-details update then uses. Both calls reach the backend before the app starts.
        server("api/v1/user/updateBirthDetails", """{"userId":"$user","birthDate":"1990-05-15","name":"Ada"}""")
        val activity = start()
        val main = activity.await<MainFragment>(R.id.navigation_main_fragment)
        // Setting the selected item id switches tabs as a tap would. The tab's fragment is then
        // taken from the main fragment's children once it has a view.
        main.find<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_astrology
        lateinit var astrology: AstrologyFragment
        waitUntil(message = { "astrology tab" }) {
            main.childFragmentManager.fragments.filterIsInstance<AstrologyFragment>().firstOrNull()?.also { astrology = it }?.view != null
        }
        // The tab shows the inline offer with a free-trial label, the free-trial button text and
        // the weekly price.
        waitUntil(message = { "inline offer" }) { astrology.find<View>(R.id.clPaywall).isShown }
        waitUntil(message = { "trial label" }) { astrology.find<View>(R.id.tvFreeTrial).isShown }
        assertEquals(app.getString(R.string.start_my_free_trial), astrology.text(R.id.tvContinue))
        waitUntil(message = { "weekly price" }) { astrology.text(R.id.tvPlanDetail) == app.getString(R.string.paywall_weekly, "4.99 USD") }

        // Continue starts the weekly trial purchase, which ends with the purchase-error toast
        // while the free-trial flag is still set. All plans then opens the full paywall.
        astrology.find<View>(R.id.tvContinue).performClick()
        waitUntil(message = { "closed purchase" }) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.an_error_occurred_while_purchase) }
        assertTrue(activity.billing.isLastProductFreeTrial)
        astrology.find<View>(R.id.clAllPlans).performClick()
        activity.await<PaywallMadduckFragment>(R.id.navigation_paywall_madduck_fragment)
    }

    @Test
    fun a6_restoreSaysWhenPlayHasNothingAndChecksWhatItHas() {
        val play = FakePlay(products = newPlans(trialOn = BillingProduct.NEW_WEEKLY_SUB))
        val activity = start(play = play)
        val paywall = openPaywall(activity)
        // With nothing owned, restore reports that it could not restore a subscription.
        paywall.find<View>(R.id.tvRestore).performClick()
        waitUntil(message = { "toast ${ShadowToast.getTextOfLatestToast()}" }) {
            ShadowToast.getTextOfLatestToast() == app.getString(R.string.could_not_restore_subscription)
        }
        // Play now owns one unacknowledged monthly purchase. Purchase is built from its JSON and
        // an empty signature.
        play.owned = listOf(Purchase("""{"orderId":"GPA.1","packageName":"${app.packageName}","productId":
            "${BillingProduct.NEW_MONTHLY_SUB.productId}","purchaseTime":1,"purchaseToken":"owned-1","acknowledged":false}""", ""))
        // A second restore must acknowledge exactly that purchase token and show no toast, checked
        // by the toast count staying the same.
        val toasts = ShadowToast.shownToastCount()
        paywall.find<View>(R.id.tvRestore).performClick()
        waitUntil(message = { "acknowledged ${play.acknowledged}" }) { play.acknowledged.toSet() == setOf("owned-1") }
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun buyAndRestoreWithoutGooglePlaySayItCannotBeReached() {
        // FakePlay is built with available set to false, and a toast saying Google Play cannot be
        // reached appears at start-up.
        val activity = start(play = FakePlay(available = false))
        val paywall = openPaywall(activity)
        val unreachable = app.getString(R.string.google_play_connection_availability_error)
        waitUntil(message = { "start-up purchase check" }) { ShadowToast.getTextOfLatestToast() == unreachable }
        // Each button must show a new toast with that same text. The toast count is compared
        // because the text alone already matches from start-up.
        for (button in listOf(R.id.tvBuy, R.id.tvRestore)) {
            val toasts = ShadowToast.shownToastCount()
            paywall.find<View>(button).performClick()
            waitUntil(message = { "toast after $button" }) { ShadowToast.shownToastCount() > toasts }
            assertEquals(unreachable, ShadowToast.getTextOfLatestToast())
        }
    }

    /** Launches the app with these server settings, the device having kept the same flags from an earlier run. */
    private fun start(onboarding: Boolean = false, hardPaywall: Boolean = false, offerAfterDays: Int? = null, play: FakePlay? = null): MainActivity {
        // The properties and preference flags are set before launchApp, so they are in place from
        // the start.
        System.setProperty("stubserver.androidOnboarding", "$onboarding")
        System.setProperty("stubserver.androidHardPaywall", "$hardPaywall")
        offerAfterDays?.let { System.setProperty("stubserver.offerAfterDays", "$it") }
        MemoryCachedPrefHelder.setBoolean(app, "onboarding", onboarding)
        MemoryCachedPrefHelder.setBoolean(app, "hardPaywall", hardPaywall)
        // Passes the FakePlay to useFakePlay only when one is given.
        play?.let(::useFakePlay)
        return launchApp().also { launched = it }.get()
    }

    /**
     * The main screen's premium button must open the madduck paywall; await takes its fragment
     * type from the return type.
     */
    private fun openPaywall(activity: MainActivity): PaywallMadduckFragment {
        activity.await<MainFragment>(R.id.navigation_main_fragment).find<View>(R.id.clPremiumButton).performClick()
        return activity.await(R.id.navigation_paywall_madduck_fragment)
    }

    /**
     * Fails with a cast error if the activity's billing client is any other class.
     */
    private val MainActivity.billing get() = billingClientApi as BillingClientImpl

    /**
     * Checks both the destination and that a fragment of type T has a view, so find works on the
     * fragment returned.
     */
    private inline fun <reified T : Fragment> MainActivity.await(destination: Int): T {
        waitUntil(message = { "at $currentScreen" }) { currentDestinationId == destination && (currentScreen as? T)?.view != null }
        return currentScreen as T
    }

    private fun <V : View> Fragment.find(id: Int): V = requireView().findViewById(id)

    /**
     * Returns the text as a String, so it compares with == against plain strings and getString
     * results.
     */
    private fun Fragment.text(id: Int) = find<TextView>(id).text.toString()

    /**
     * Finds the field only among those declared on the fragment's own class, so a field inherited
     * from a superclass throws NoSuchFieldException.
     */
    private fun Fragment.field(name: String): Any? =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /**
     * Sends a GET unless a body is given, in which case it POSTs the body as JSON. It returns the
     * response's "data" object, throws if that is missing or is not an object, and an error status
     * makes inputStream throw.
     */
    private fun server(path: String, body: String? = null): JsonObject {
        val connection = URL(StubBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
    }

    /**
     * Weekly, monthly and yearly plans at 2_500_000, 7_500_000 and 30_000_000 micros. Only the
     * trialOn plan gets an offer id, and with it a free first phase.
     */
    private fun newPlans(trialOn: BillingProduct) = listOf(
        BillingProduct.NEW_WEEKLY_SUB to 2_500_000L, BillingProduct.NEW_MONTHLY_SUB to 7_500_000L, BillingProduct.NEW_YEARLY_SUB to 30_000_000L,
    ).map { (plan, price) -> product(plan, price, if (plan == trialOn) "subs-1week-free-trial" else "") }

    /** A Play product; a subscription's single offer starts with a free phase when it has an offer id. */
    private fun product(plan: BillingProduct, micros: Long, offerId: String = ""): ProductDetails {
        // formattedPrice is just the micros figure as text, for example "4990000" for 4_990_000.
        val price = """{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$micros"}"""
        // An in-app product gets a one-time offer and no offer token. A subscription gets one
        // offer with token "token-" plus the plan name; its phases are either the single paid
        // price or, with an offer id, a zero-price phase followed by that price.
        val json = if (plan.type == BillingClient.ProductType.INAPP) {
            """{"productId":"${plan.productId}","type":"inapp","oneTimePurchaseOfferDetails":$price}"""
        } else {
            val phases = if (offerId.isEmpty()) price else """{"priceAmountMicros":0,"priceCurrencyCode":"USD"},$price"""
            """{"productId":"${plan.productId}","type":"subs","subscriptionOfferDetails":[{"offerId":"$offerId",
                "offerIdToken":"token-${plan.name}","pricingPhases":[$phases]}]}"""
        }
        // Builds ProductDetails through its String constructor, made accessible by reflection,
        // passing the JSON built above.
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)
    }
}
