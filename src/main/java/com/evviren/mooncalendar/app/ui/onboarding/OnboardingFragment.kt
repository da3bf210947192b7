/*
 * Runs a paged onboarding screen whose current page comes from OnboardingViewModel. The fragment
 * observes the view model's LiveData and reacts to each page number by showing layouts, starting
 * data loads, requesting notification permission or navigating away. Next-button clicks advance
 * the page through the view model. Skip and page 9 both end in finishOnboarding. Two coroutine
 * jobs auto-scroll the affirmation list and cycle comments while the view is resumed. The
 * preference "hasWentNotificationSettings" is shared by onResume and the page 7 and 8 handlers;
 * when it is true, onResume reloads at page 8 instead of 0.
 */
package com.evviren.mooncalendar.app.ui.onboarding

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.FragmentOnboardingBinding
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.NotificationUtil
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment<FragmentOnboardingBinding>() {
    private val onboardingViewModel by viewModels<OnboardingViewModel>()

    private lateinit var deviceId:String

    /**
     * Registered as a field so the launcher exists before the fragment starts. The result is
     * ignored: Next is re-enabled whether the permission was granted or denied.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
                onboardingViewModel.setNextButtonEnabled(true)
        }

    /**
     * Created lazily on first access, which happens in setupAffirmationRecyclerView.
     */
    private val affirmationAdapter by lazy { AffirmationAdapter() }

    /**
     * Each job is kept so that restarting a loop cancels the previous one instead of stacking a
     * second loop.
     */
    private var affirmationScrollJob: Job? = null
    private var commentScrollJob: Job? = null

    /**
     * Delay in milliseconds before each step of both the affirmation scroll loop and the comment
     * cycling loop.
     */
    val autoScrollInterval: Long = 4000 // 4 seconds

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Observers are bound to the view lifecycle here. deviceId is assigned afterwards and is
        // read only by the page 7 handler.
        observeViewModel()
        deviceId = DeviceUtil.getDeviceId(requireContext())
        return binding.root
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_onboarding
    }

    override fun getScreenName(): String {
        return "OnboardingFragment"
    }

    override fun initView() {
        setupNextButton()
        setupSkipButton()
        setupAffirmationRecyclerView()
    }

    /**
     * Runs on every resume, so the page is reloaded each time. Example: the page 7 handler sets
     * the flag to true, so a later resume loads page 8 rather than 0.
     */
    override fun onResume() {
        super.onResume()
        if(MemoryCachedPrefHelder.getBoolean(requireContext(),"hasWentNotificationSettings",false)){
            onboardingViewModel.loadOnboardingData(8)
        }else{
            onboardingViewModel.loadOnboardingData(0)
        }
    }
    private fun setupNextButton() {
        binding.nextButton.clicks().throttleFirst(500L).onEach {
            onboardingViewModel.nextPage()
        }.launchIn(viewLifeCycleScope())
    }

    private fun setupAffirmationRecyclerView() {
        binding.affirmationRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = affirmationAdapter
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                    }
                }
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scale falls off linearly with distance from the list's centre. Example:
                    // width 1000 gives midPoint 500; a child centred at 750 is 250 away, so its
                    // scale is 1 - 0.5 × 0.2 = 0.9.
                    val midPoint = recyclerView.width / 2
                    for (i in 0 until recyclerView.childCount) {
                        val child = recyclerView.getChildAt(i)
                        val childMidPoint = (child.left + child.right) / 2
                        val distanceFromCenter = Math.abs(midPoint - childMidPoint)
                        val scale = 1 - (distanceFromCenter / midPoint.toFloat()) * 0.2f // Scale between 0.8 and 1.0
                        child.scaleX = scale
                        child.scaleY = scale
                    }
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // The list is extended once the last visible position is among the final two
                    // items. Example: with itemCount 10, position 8 passes the check because 8 >
                    // 7.
                    if (layoutManager.findLastVisibleItemPosition() > affirmationAdapter.itemCount - 3) {
                        affirmationAdapter.extendList()
                    }
                }
            })
        }
    }



    private fun setupSkipButton() {
        // Unlike Next, Skip is not throttled; each click reaches finishOnboarding.
        binding.skipButton.clicks().onEach {
            finishOnboarding()
        }.launchIn(viewLifeCycleScope())
    }

    private fun observeViewModel() {
        // The background is loaded as a centre-cropped ARGB_8888 bitmap cached on disk. Title and
        // description are taken from the same response.data.
        onboardingViewModel.onboardingDataLiveData.observe(viewLifecycleOwner){ response ->
            Glide.with(binding.backgroundImageView)
                .asBitmap()
                .apply(
                    RequestOptions()
                    .centerCrop()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                .load(response.data?.backgroundImageURL)
                .into(binding.backgroundImageView)
            binding.titleTextView.text=response.data?.title
            binding.descriptionTextView.text=response.data?.description
        }

        onboardingViewModel.isNextButtonEnabled.observe(viewLifecycleOwner){
            binding.nextButton.isEnabled = it
        }

        // Every page change first hides the four optional layouts. The checks below then reveal
        // only what the current page needs. For pages 4, 7 and 8, the layouts are made visible
        // later by the observers of the data those pages load.
        onboardingViewModel.currentPageLiveData.observe(viewLifecycleOwner) { page ->
            binding.fakeNotificationLayout.visibility=View.GONE
            binding.affirmationRv.visibility=View.GONE
            binding.moonLayout.visibility=View.GONE
            binding.commentLayout.visibility=View.GONE
            if(page==4){
                onboardingViewModel.loadAffirmations()
            }
            if(page==6){
                binding.moonLayout.visibility=View.VISIBLE
            }
            if(page==7){
                onboardingViewModel.fetchNotificationAffirmation(deviceId)
                checkPushNotificationPermission()

                // Toggles the flag. Entering page 7 with it false sets it to true; entering with
                // it true clears it.
                if(MemoryCachedPrefHelder.getBoolean(requireContext(),"hasWentNotificationSettings",false)){
                    MemoryCachedPrefHelder.setBoolean(requireContext(),"hasWentNotificationSettings",false)
                }else{
                    MemoryCachedPrefHelder.setBoolean(requireContext(),"hasWentNotificationSettings",true)
                }
            }

            if(page==8){
                onboardingViewModel.loadComments()
                // Clearing the flag here means a later onResume loads page 0.
                MemoryCachedPrefHelder.setBoolean(requireContext(),"hasWentNotificationSettings",false)
            }
            if(page==9){
                // Navigation is triggered, and updateIndicator below still runs for page 9.
                finishOnboarding()
            }
            updateIndicator(page)
        }
        // The list view is shown even for an empty list, but auto-scrolling starts only when there
        // are items.
        onboardingViewModel.affirmationDataLiveData.observe(viewLifecycleOwner) { affirmationList ->
            binding.affirmationRv.visibility = View.VISIBLE
            affirmationAdapter.submitList(affirmationList)
            if(affirmationList.isNotEmpty()) {
                startAutoScrollAffirmation()
            }
        }


        // Each emission restarts comment cycling, cancelling the earlier loop in
        // startAutoScrollComments.
        onboardingViewModel.commentDataLiveData.observe(viewLifecycleOwner) {
            startAutoScrollComments()
        }
        onboardingViewModel.currentComment.observe(viewLifecycleOwner) {  currentComment ->
            binding.commentText.text = currentComment?.reviewText
            binding.commentUserName.text = currentComment?.reviewAuthorDetails
        }
        onboardingViewModel.notificationAffirmation.observe(viewLifecycleOwner) {  notifAffirmation ->
            binding.notificationText.text = notifAffirmation.affirmationText
            binding.fakeNotificationLayout.visibility=View.VISIBLE
        }
    }

    private fun startAutoScrollAffirmation() {
        affirmationScrollJob?.cancel()
        // repeatOnLifecycle stops the loop when the view leaves RESUMED and restarts it on return.
        // Because delay comes first, each restart waits one full interval before scrolling.
        affirmationScrollJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    delay(autoScrollInterval)
                    scrollToNextItemAffirmation()
                }
            }
        }
    }
    private fun startAutoScrollComments() {
        onboardingViewModel.nextComment() // İlk yorumu göstermek için
        binding.commentLayout.visibility = View.VISIBLE
        commentScrollJob?.cancel()
        // Same restartable loop as the affirmation scroller. A new emission cancels
        // commentScrollJob before launching again.
        commentScrollJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    delay(autoScrollInterval)
                    scrollToNextItemComments()
                }
            }
        }
    }

    private fun finishOnboarding() {
        context?.let {context->
            val destinationActionId = if (AppUtil.getHardPaywall(context) && !AppUtil.hasYearlySub(context)) {
                R.id.action_paywall_madduck_from_onboarding_fragment
            } else {
                R.id.action_main_from_onboarding_fragment
            }
            navigateToAction(destinationActionId)
        }

    }


    fun scrollToNextItemAffirmation() {
        val layoutManager = binding.affirmationRv.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // The next position wraps around. Example: with itemCount 10 and first visible position 9,
        // nextPosition is 0. With itemCount 0 the divisor becomes 1, so the target is 0.
        val nextPosition = (firstVisiblePosition + 1) % (if (layoutManager.itemCount != 0) layoutManager.itemCount else 1)
        val smoothScroller = object : LinearSmoothScroller(context) {
            // SNAP_TO_START aligns the target item's start edge with the list's start edge.
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
        smoothScroller.targetPosition = nextPosition
        layoutManager.startSmoothScroll(smoothScroller)
    }

    fun scrollToNextItemComments() {
        // Both texts fade out over 300 ms in parallel. Only the comment text's animator advances
        // the comment and calls fadeIn, so the swap happens once both are transparent.
        val fadeOut = ObjectAnimator.ofFloat(binding.commentText, "alpha", 1f, 0f)
        fadeOut.duration = 300
        fadeOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                onboardingViewModel.nextComment() // Yeni yorumu yükle
                fadeIn()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        fadeOut.start()
        val fadeOutAut = ObjectAnimator.ofFloat(binding.commentUserName, "alpha", 1f, 0f)
        fadeOutAut.duration = 300
        fadeOutAut.start()
    }
    /**
     * Restores both views to full opacity over the same 300 ms used by the fade-out.
     */
    private fun fadeIn() {
        val fadeIn= ObjectAnimator.ofFloat(binding.commentText, "alpha", 0f, 1f)
        fadeIn.duration = 300
        fadeIn.start()
        val fadeInAut= ObjectAnimator.ofFloat(binding.commentUserName, "alpha", 0f, 1f)
        fadeInAut.duration = 300
        fadeInAut.start()
    }

    private fun checkPushNotificationPermission() {
        context?.let{context->
            if (!NotificationUtil.getNotificationPermissionAsked(
                    context
                ) && AndroidUtil.isLeastTiramisu)
            {
                NotificationUtil.setNotificationPermissionAsked(
                    context,
                    true
                )
                // Disabled before launching so Next cannot be used while the permission dialog is
                // pending.
                onboardingViewModel.setNextButtonEnabled(false)
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                activity?.let {
                    onboardingViewModel.setNextButtonEnabled(false)
                    NotificationUtil.checkAndShowNotificationPermission(
                        it
                    ) {
                        onboardingViewModel.setNextButtonEnabled(true)
                    }
                }
            }
        }
    }


    /**
     * Only the indicator child whose index equals the page gets the selected drawable. A page at
     * or beyond childCount leaves every dot unselected.
     */
    private fun updateIndicator(page: Int) {
        val linearLayout = binding.indicatorLayout

        val size = linearLayout.childCount
        for (i in 0 until size) {
            val child = linearLayout.getChildAt(i)
            child.setBackgroundResource(if (i == page) R.drawable.selected_ellipse else R.drawable.ellipse)
        }
    }
}
