/*
 * The main activity hosts the navigation graph, a popover notification that slides in from the
 * top, and the purchase pipeline. onCreate runs startup calls, inflates the binding and then wires
 * every collector and observer in initView, all tied to lifecycleScope. Results from
 * billingClientApi.purchaseState go through checkPurchase, and anything it throws is handed to
 * purchaseErrorHandler on the main thread. SendSubscriptionRequestEvent values from FlowEvents are
 * posted to the server, and a successful reply stores the order and subscription status. Config
 * responses decide whether to ask for notification permission or route to onboarding or the
 * paywall.
 */
package com.evviren.mooncalendar.app.main

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.common.GoogleApiAvailability
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.BillingClientApi
import com.evviren.mooncalendar.app.core.BillingProduct
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.core.NotificationApi
import com.evviren.mooncalendar.app.core.PurchaseState
import com.evviren.mooncalendar.app.core.onBillingNotAvailable
import com.evviren.mooncalendar.app.core.setOrderValidatedOnServer
import com.evviren.mooncalendar.app.core.setSubscriptionStatus
import com.evviren.mooncalendar.app.databinding.ActivityMainBinding
import com.evviren.mooncalendar.app.events.AppLanguageChangedEvent
import com.evviren.mooncalendar.app.events.NotificationPopoverEvent
import com.evviren.mooncalendar.app.events.OnSubscriptionStatusChangedEvent
import com.evviren.mooncalendar.app.events.SendSubscriptionRequestEvent
import com.evviren.mooncalendar.app.exceptions.BillingNotAvailableException
import com.evviren.mooncalendar.app.firebase.AnalyticsManager
import com.evviren.mooncalendar.app.firebase.FcmMessagingManager
import com.evviren.mooncalendar.app.network.request.PurchaseRequestModel
import com.evviren.mooncalendar.app.network.response.SubscriptionStatus
import com.evviren.mooncalendar.app.ui.custom.AnimatorListenerWrapper
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeViewModel
import com.evviren.mooncalendar.app.ui.meditate.MeditateViewModel
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.NotificationUtil
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.hasPermission
import com.evviren.mooncalendar.app.util.setAttributes
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in onCreate before onCreateActions and initView run, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * All three view models are scoped to this activity, so they survive configuration changes and
     * outlive the fragments shown in the nav host.
     */
    internal val mainViewModel by viewModels<MainViewModel>()
    internal val meditateViewModel by viewModels<MeditateViewModel>()
    internal val knowledgeViewModel by viewModels<KnowledgeViewModel>()


    @Inject
    lateinit var billingClientApi: BillingClientApi

    @Inject
    lateinit var notificationApi: NotificationApi

    @Inject
    lateinit var fcmMessagingManager: FcmMessagingManager

    /**
     * Lazy defers creating AnalyticsManager until the first get(), which happens only when an
     * analytics event is logged.
     */
    @Inject
    lateinit var analyticsManager: Lazy<AnalyticsManager>

    /**
     * Holds the Y of the last ACTION_DOWN inside the popover, so move events can be compared
     * against it to detect an upward swipe.
     */
    private var notificationViewY = 0f

    /**
     * Each emission restarts the two-second debounce in initView, so the popover slides away only
     * after 2000 ms pass with no new value; values emitted before that collector starts are not
     * replayed.
     */
    val hideNotification = MutableSharedFlow<Unit>()


    /* ---------------------------------------------------------------- */
    /* Activity Override Functions */
    /* ---------------------------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means saved fragment and view state is not
        // reapplied, so the nav host starts from its start destination after a recreation.
        super.onCreate(null)
        binding = ActivityMainBinding.inflate(layoutInflater)

        // Runs before setContentView because it touches only injected members and mainViewModel,
        // not views.
        onCreateActions()
        setContentView(binding.root)
        initView()
    }

    /**
     * The stored app language (or the system one) is applied to this activity's resources, so the
     * restart after a language change comes up in the new language.
     */
    override fun attachBaseContext(newBase: Context) {
        // The language code must be initialised first, because updateResources reads
        // LocaleHelper.appLanguageCode on the next line.
        LocaleHelper.iniAppLanguageCode(newBase)
        super.attachBaseContext(LocaleHelper.updateResources(newBase, LocaleHelper.appLanguageCode))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default handling when the nav back stack has nothing to pop.
        return navigationController.navigateUp() || super.onSupportNavigateUp()
    }


    /* ---------------------------------------------------------------- */
    /* Private Methods */
    /* ---------------------------------------------------------------- */
    internal val navigationController: NavController
        get() {
            // Looked up on every access and needs the nav host in the content view, so it must
            // only be read after setContentView.
            return findNavController(R.id.nav_host_fragment_activity_main)
        }

    private fun initNotificationView() {
        with(binding) {
            popoverNotification.apply {
                val drawable = GradientDrawable()
                drawable.setAttributes(context, R.color.white, 20f)
                background = drawable
                // A tap is a down followed by an up with no move in between, and any move cancels
                // the click. For example, a down at y=40 followed by a move to y=35 hides the
                // popover, while a move to y=45 only cancels the click.
                var shouldClick = false
                setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            shouldClick = true
                            notificationViewY = event.y
                        }
                        MotionEvent.ACTION_UP -> {
                            if (shouldClick) {
                                v.performClick()
                            }
                        }
                        MotionEvent.ACTION_MOVE -> {
                            shouldClick = false
                            if (event.y < notificationViewY) {
                                hideNotification(true)
                            }
                        }
                    }
                    // Consuming every event bypasses the view's own click detection, so
                    // performClick on ACTION_UP is the only way the click listener fires.
                    true
                }
            }
        }
    }

    private fun onCreateActions() {
        LogUtil.setUserId(this)
        // May show a system dialog asking the user to install, update or enable Google Play
        // services.
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
        fcmMessagingManager.checkFcmToken()
        notificationApi.createDefaultChannelsIfNotExist()

        // Only non-null advertising ids are sent, together with the device id.
        AppUtil.getIdfa(this)
            .onEach { idfa ->
                idfa?.let { mainViewModel.setIdfa(DeviceUtil.getDeviceId(this), it) }
            }
            .launchIn(lifecycleScope)
    }

    private fun showNotification(event: NotificationPopoverEvent) {
        // Resets the popover to its hidden offset without animation before new content is set, so
        // each popover slides in from the same starting point.
        hideNotification()

        binding.notificationTitle.setText(event.titleRes)
        binding.notificationDesc.setText(event.messageRes)
        // The slide-in targets +(height + 30dp) and the hide uses -(height + 30dp). For a 100 px
        // view with 30dp equal to 90 px, it moves from -190 to +190, a 380 px travel.
        binding.popoverNotification.apply{
            // With a navigate action, a tap opens it; without one, the previous listener is
            // cleared so an old action cannot fire from a new popover.
            event.navigateAction ?.let { action ->
                setOnClickListener {
                    navigationController.navigate(action)
                }
            }?: run {
                setOnClickListener(null)
            }

            //show notification
            animate()
                .translationY(height.toFloat() + 30f.dpToPx())
                .setListener(object : AnimatorListenerWrapper() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // notificationAnimationEnded is run in a coroutine because it is called
                        // from the animator callback once the slide-in finishes.
                        lifecycleScope.launch {
                            notificationAnimationEnded(this@MainActivity)
                        }
                    }
                })
                .setDuration(300)

        }
    }

    private fun hideNotification(withAnim: Boolean = false) {
        binding.popoverNotification.apply {
            clearAnimation()
            // Uses the same offset as the show animation but negated, putting the popover fully
            // above its resting layout position.
            val distance = -(height.toFloat() + 30f.dpToPx())
            if (withAnim) {
                animate()
                    .translationY(distance)
                    .setDuration(300)
            } else {
                translationY = distance
            }
        }
    }

    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * as registerForActivityResult requires; the result itself is ignored.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            //you can check Permission granted or not
        }

    private fun checkPushNotificationPermission() {
        // The flag is stored before the launch, so the system prompt is requested at most once.
        // Later calls, or any call when AndroidUtil.isLeastTiramisu is false, go through
        // NotificationUtil.checkAndShowNotificationPermission instead.
        if (NotificationUtil.getNotificationPermissionAsked(this).not() && AndroidUtil.isLeastTiramisu) {
            NotificationUtil.setNotificationPermissionAsked(this, true)
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            NotificationUtil.checkAndShowNotificationPermission(
                this,
                PushNotificationPermissionCallback
            )
        }
    }


    private fun initView() {
        initNotificationView()

        with(lifecycleScope) {
            launch(Dispatchers.IO) {
                // collectStarted runs on IO each time the activity reaches STARTED and is
                // cancelled when it drops below STARTED.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectStarted(this@MainActivity)
                }
            }

            with(billingClientApi) {
                // The first emission is dropped, so only results that arrive after this collector
                // starts are checked. Both the exceptions checkPurchase throws for error states
                // and any failure inside checkSubscription end up in purchaseErrorHandler.
                purchaseState
                    .drop(1)
                    .onEach { purchase ->
                        runCatching {
                            checkPurchase(purchase)
                        }.onFailure { throwable ->
                            withContext(Dispatchers.Main) {
                                purchaseErrorHandler(this@MainActivity, throwable)
                            }
                        }
                    }
                    .flowOn(Dispatchers.IO)
                    .launchIn(lifecycleScope)
            }

            with(FlowEvents) {

                publisherGetter
                    .filterIsInstance<SendSubscriptionRequestEvent>()
                    .onEach {
                       sendSubscriptionRequestToServer(it)
                    }.launchIn(lifecycleScope)

                publisherGetter
                    .filterIsInstance<NotificationPopoverEvent>()
                    .onEach { event -> showNotification(event) }
                    .flowOn(Dispatchers.Main)
                    .launchIn(lifecycleScope)

                // Only a status change to subscribed reacts: it shows a success popover and then
                // navigates with the paywall action.
                publisherGetter
                    .filterIsInstance<OnSubscriptionStatusChangedEvent>()
                    .onEach { event ->
                        if (event.hasSubscription) {
                            showNotification(
                                NotificationPopoverEvent(
                                    R.string.your_subscription_started_title,
                                    R.string.your_trial_started_message
                                )
                            )
                            navigationController.navigate(R.id.action_main_from_paywall_madduck)
                        }
                    }
                    .flowOn(Dispatchers.Main)
                    .launchIn(lifecycleScope)

                // The debounce waits for 2000 ms of silence on hideNotification, then the popover
                // is animated out on the main thread.
                hideNotification
                    .debounce(2000L)
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        hideNotification(true)
                    }
                    .flowOn(Dispatchers.Main)
                    .launchIn(lifecycleScope)
            }

            with(mainViewModel) {
                configResponse.observe(this@MainActivity) { response ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        configResponseUpdated(this@MainActivity, response)
                    }

                    val id = navigationController.currentDestination?.id
                    // Notification permission is requested only when onboarding is off. Because
                    // each check is written as (id == null || id != X), a null current destination
                    // counts as not excluded. For example, with androidOnboarding false,
                    // androidHardPaywall true, no yearly sub and the home screen showing, the
                    // paywall opens. With androidOnboarding true and no yearly sub, onboarding
                    // opens unless the onboarding, splash or paywall screen is already showing.
                    if (response.data.androidOnboarding.not()) {
                        checkPushNotificationPermission()
                    }
                    if (response.data.androidOnboarding && AppUtil.hasYearlySub(this@MainActivity).not()) {
                        if ((id == null || id != R.id.navigation_onboarding_fragment) && (id == null || id != R.id.navigation_splash) && (id == null || id != R.id.navigation_paywall_madduck_fragment)) {
                            navigationController.navigate(R.id.action_onboarding_fragment_from_main)
                        }
                    } else {
                        if (response.data.androidHardPaywall && AppUtil.hasYearlySub(this@MainActivity).not() && (id == null || id != R.id.navigation_splash) && (id == null || id != R.id.navigation_paywall_madduck_fragment)) {
                            navigationController.navigate(R.id.action_paywall_madduck_from_main)
                        }
                    }
                }
            }

            with(FlowEvents) {
                publisherGetter
                    .filterIsInstance<AppLanguageChangedEvent>()
                    .onEach {
                        // NEW_TASK together with CLEAR_TASK finishes the current task and starts a
                        // fresh MainActivity, whose attachBaseContext applies the newly chosen
                        // language.
                        val intent = Intent(this@MainActivity, MainActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                    .launchIn(lifecycleScope)
            }

            with(mainViewModel) {
                // Each observed settings or favourites value is written to preferences as soon as
                // it changes.
                settingsData.observe(this@MainActivity) {
                    AppUtil.setSettingsDataToPref(this@MainActivity, it)
                }
                favoriteKnowledgeData.observe(this@MainActivity) {
                    AppUtil.setFavoriteKnowledgesToPref(this@MainActivity, it)
                }
            }

        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents delivered to an already running instance pass through handleIntent here.
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // Intents without a "category" extra, or with a category outside
        // NotificationUtil.featureChannelTypes, are ignored.
        intent.getStringExtra("category")?.let {
            if (NotificationUtil.featureChannelTypes.contains(it)) {
                lifecycleScope.launch {
                    handleIntentCategory(intent, it)
                }
            }
        }
    }

    /**
     * Takes a snapshot of the notification and camera permission state, and take(1) sends it once,
     * with the first user id emitted.
     */
    fun updateDevicePermissions() {
        val isNotificationAllowed =
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        val isCameraAllowed = hasPermission(this, Manifest.permission.CAMERA)
        AppUtil.getUserId(this)
            .take(1)
            .onEach { userId ->
                mainViewModel.updateDevicePermissions(
                    userId,
                    isCameraAllowed,
                    isNotificationAllowed,
                    true
                )
            }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)
    }

    private fun sendSubscriptionRequestToServer(event: SendSubscriptionRequestEvent) {
        val purchase = event.purchase
        val purchaseRequestModel = PurchaseRequestModel(
            DeviceUtil.getDeviceId(this),
            purchase.purchaseToken
        )
        // Only the first product of the purchase decides which field is set: the lifetime product
        // id goes into productId, and any other id into subscriptionId. An empty products list
        // throws IndexOutOfBoundsException.
        with(purchase.products[0]) {
            if (this == BillingProduct.LIFETIME_SUB.productId) {
                purchaseRequestModel.productId = this
            } else {
                purchaseRequestModel.subscriptionId = this
            }
        }
        with(mainViewModel) {
            sendPurchase(purchaseRequestModel).apply {
                // Only a response whose status.success is true continues, and in that case data
                // must be non-null, because the !! throws NullPointerException otherwise.
                observe(this@MainActivity) { response ->
                    if(response.status?.success == true){
                        sendTrialAnalyticEvent(event.afterRestore, event.isFreeTrial)
                        onSubscriptionSuccess(event.purchase, response.data!!.androidSubscription)
                    }
                }
            }
        }
    }

    /**
     * The two flags are checked independently, so a restored free trial logs both events.
     */
    private fun sendTrialAnalyticEvent(afterRestore: Boolean, isFreeTrial: Boolean) {
        if(afterRestore){
            analyticsManager.get().logEvent("restored_trial")
        }
        if(isFreeTrial){
            analyticsManager.get().logEvent("started_trial")
        }
    }


    private fun onSubscriptionSuccess(
        purchase: Purchase,
        androidSubscription: SubscriptionStatus?
    ) {
        // Nothing is stored when orderId is null. Otherwise the order is marked validated first,
        // and then the subscription status is set to true with the server's status.
        with(purchase.orderId){
            this?.let {
                lifecycleScope.launch(Dispatchers.IO) {
                    setOrderValidatedOnServer(this@MainActivity, it)
                    setSubscriptionStatus(
                        this@MainActivity,
                        true,
                        androidSubscription
                    )
                }
            }
        }
    }

    /**
     * Success logs the purchase and verifies it. An ITEM_ALREADY_OWNED error throws an exception
     * with the restore message, and any other state throws the generic purchase error; both
     * exceptions are caught in initView and passed to purchaseErrorHandler.
     */
    private fun checkPurchase(purchase: PurchaseState) {
        if (purchase is PurchaseState.Success) {
            analyticsManager.get().logEvent("started_subscription",getSubscriptionEventParams(purchase))
            billingClientApi.checkSubscription(
                this@MainActivity,
                purchase.purchases,
                true
            )
        } else if (purchase is PurchaseState.Error && purchase.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            throw  Exception(getString(R.string.you_can_restore_your_purchase))
        } else {
            throw  Exception(getString(R.string.an_error_occurred_while_purchase))
        }
    }

    /**
     * Reads the last purchase and its last product, so an empty purchases or products list throws
     * NoSuchElementException.
     */
    private fun getSubscriptionEventParams(purchase: PurchaseState.Success): Bundle {
        return Bundle().apply {
            putString(
                "subscription_id",
                purchase.purchases.last().products.last()
            )
            putString(
                "subscription_is_auto_renewing",
                purchase.purchases.last().isAutoRenewing.toString()
            )
            putLong(
                "subscription_purchase_time",
                purchase.purchases.last().purchaseTime
            )
            putString("subscription_country", DeviceUtil.getCountryCode(this@MainActivity))
        }
    }

    fun sendCheck() {
        // Only exceptions thrown synchronously by check are caught here; they are reported through
        // sendCheckError in a coroutine.
        try {
            mainViewModel.check(
                "5.6",
                DeviceUtil.getCountryCode(this),
                DeviceUtil.getDeviceId(this),
            )
        } catch (e: Throwable) {
            lifecycleScope.launch {
                sendCheckError(e)
            }
        }
    }

    fun checkBillingHistory() {
        // A BillingNotAvailableException additionally triggers onBillingNotAvailable. Every error
        // is logged and completes the flow, so no purchases are checked in that case.
        billingClientApi.queryPurchasesAsyncFlow()
            .catch { e ->
                if (e is BillingNotAvailableException)
                    onBillingNotAvailable(this@MainActivity)
                LogUtil.logError(e)
            }
            .onEach { purchases ->
                billingClientApi.checkSubscription(
                    this@MainActivity,
                    purchases,
                    false
                )
            }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)
    }

}
