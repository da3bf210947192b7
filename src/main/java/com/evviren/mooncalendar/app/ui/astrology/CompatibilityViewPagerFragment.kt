/*
 * Lets the user pick two signs on stacked ViewPager2 carousels, both filled from
 * getSignLocalization(), and opens CompatibilityDetailFragment for the pair. The stored user is
 * read as JSON from MemoryCachedPrefHelder or the AppPref preferences, and its sign goes to both
 * SignAdapters. A sign from the payload argument or a CompabilityEvent moves the top carousel to
 * the user's sign and the bottom one to that sign. Page callbacks and item clicks record the
 * indexes that the subscription-gated Learn button reads.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentCompatibilityViewPagerBinding
import com.evviren.mooncalendar.app.network.response.User
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.ui.calendar.getSignLocalization
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.ViewUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CompatibilityViewPagerFragment : Hilt_CompatibilityViewPagerFragment<FragmentCompatibilityViewPagerBinding>() {

    /**
     * Index into getSignLocalization() of the selected top page; it is -1 until a page callback or
     * item click reports one, and the Learn button does nothing while either index is -1.
     */
    private var signPositionTop = -1
    private var signPositionBottom = -1

    companion object {

        private const val PAYLOAD = "payload"

        /**
         * A non-null payload is read back in onCreateView as a sign string and passed to
         * matchCompatibility.
         */
        fun newInstance(payload: String?): CompatibilityViewPagerFragment {
            return CompatibilityViewPagerFragment().apply {
                arguments = bundleOf(PAYLOAD to payload)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return com.evviren.mooncalendar.app.R.layout.fragment_compatibility_view_pager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Order matters: setViewPagersAndCallBack must run before matchCompatibility, which writes
        // to the lateinit adapters and would throw UninitializedPropertyAccessException if they
        // were unset.
        setOnClickListeners()
        setObservers()
        setViewPagersAndCallBack()

        arguments?.getString(PAYLOAD)?.let {
            matchCompatibility(it)
        }

        return view
    }

    private lateinit var signsCallBackBottom: ViewPager2.OnPageChangeCallback
    private lateinit var signsCallBackTop: ViewPager2.OnPageChangeCallback

    /** set signAdapter for TopSigns and bottomSigns and attach it with its viewPagerCallBack */
    lateinit var signAdapterBottom: SignAdapter
    lateinit var signAdapterTop: SignAdapter

    override fun onResume() {
        super.onResume()

        binding.root.requestLayout()
    }

    private fun setOnClickListeners() {

        binding.tvLearn.clicks()
            .throttleFirst(1000L)
            .onEach {

                // Without a yearly subscription the paywall opens and the handler returns, so the
                // detail sheet is not shown.
                if (!AppUtil.hasYearlySub(requireContext())) {
                    openPaywall("Subscription_Through_Compatibility")
                    return@onEach
                }

                // Both indexes must be set, since -1 would index outside the list; top at 0 and
                // bottom at 5 pass signs[0].sign and signs[5].sign.
                if (signPositionTop != -1 && signPositionBottom != -1) {
                    val signs = getSignLocalization()

                    CompatibilityDetailFragment.newInstance(
                        signs[signPositionTop].sign,
                        signs[signPositionBottom].sign
                    ).show(parentFragmentManager, "CompatibilityDetailFragment")
                }
            }.launchIn(viewLifeCycleScope())
    }

    /** consumes [RefreshHoroscopeFlow] event to load UI for refresh */
    private fun setObservers() {

        // Because flowOn(Dispatchers.IO) applies to the operators above it, this onEach body,
        // including the preference read and the JSON parse, runs on an IO thread.
        RefreshHoroscopeFlow(FlowEvents.publisherGetter)
            .onEach {
                // stored user is read from the memory cache first, then from preferences
                val context = requireContext()
                // The memory map wins whenever it holds the key, even if the key maps to null; in
                // that case userJson is null and the preferences are not read.
                val userJson = synchronized(MemoryCachedPrefHelder) {
                    if (MemoryCachedPrefHelder.memoryMap.containsKey("user")) {
                        MemoryCachedPrefHelder.memoryMap["user"] as String?
                    } else {
                        context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                            .getString("user", null)
                    }
                }
                // A missing user, malformed JSON or a User without a sign all give a null userSign
                // instead of an exception, and indexOfFirst below then yields -1.
                val userSign = runCatching {
                    userJson?.let { Gson().fromJson(it, User::class.java) }
                }.getOrNull()?.sign

                val indexOf = getSignLocalization().indexOfFirst { it.sign == userSign }

                signAdapterTop.sign = userSign
                signAdapterBottom.sign = userSign

                // Adapter notifications must run on the main thread, so only these calls switch
                // back from IO; only the user's sign item is notified, with Unit as a payload.
                withContext(Dispatchers.Main) {
                    signAdapterTop.notifyItemChanged(indexOf, Unit)
                    signAdapterBottom.notifyItemChanged(indexOf, Unit)
                }

            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())

        // Only events with a non-null sign are acted on, and flowOn(Dispatchers.Main) keeps
        // matchCompatibility, which changes adapters and pagers, on the main thread.
        CompabilityEventFlow(FlowEvents.publisherGetter)
            .onEach {
                it.sign?.let { sign ->
                    matchCompatibility(sign)
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())

    }

    /**
     * If the user's sign is at index 2 and sign is at index 7, the top pager scrolls to 2 and the
     * bottom pager to 7, and the bottom adapter gets sign rather than the user's sign.
     */
    private fun matchCompatibility(sign: String) {

        val context = requireContext()
        // The same memory-then-preferences lookup is repeated in setObservers and
        // setViewPagersAndCallBack, so a change to the key or file must be made in all three.
        val userJson = synchronized(MemoryCachedPrefHelder) {
            if (MemoryCachedPrefHelder.memoryMap.containsKey("user")) {
                MemoryCachedPrefHelder.memoryMap["user"] as String?
            } else {
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                    .getString("user", null)
            }
        }
        val userSign = runCatching {
            userJson?.let { Gson().fromJson(it, User::class.java) }
        }.getOrNull()?.sign

        val indexOf = getSignLocalization().indexOfFirst { it.sign == userSign }
        val indexOf2 = getSignLocalization().indexOfFirst { it.sign == sign }

        signAdapterTop.sign = userSign
        signAdapterBottom.sign = sign

        signAdapterTop.notifyItemChanged(indexOf, Unit)
        signAdapterBottom.notifyItemChanged(indexOf2, Unit)

        binding.vpTopSigns.setCurrentItem(indexOf, true)
        binding.vpBottomSigns.setCurrentItem(indexOf2, true)
    }

    /**
     * Builds each adapter over getSignLocalization() with the user's sign, and wires each pager's
     * item clicks and page callback to its own position field.
     */
    private fun setViewPagersAndCallBack() {

        val context = requireContext()
        val userJson = synchronized(MemoryCachedPrefHelder) {
            if (MemoryCachedPrefHelder.memoryMap.containsKey("user")) {
                MemoryCachedPrefHelder.memoryMap["user"] as String?
            } else {
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                    .getString("user", null)
            }
        }
        val userSign = runCatching {
            userJson?.let { Gson().fromJson(it, User::class.java) }
        }.getOrNull()?.sign

        signAdapterTop = SignAdapter(object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // A tapped card scrolls its pager to that card and records the index directly as
                // well.
                binding.vpTopSigns.setCurrentItem(position, true)
                signPositionTop = position
            }
        }, getSignLocalization(), userSign)

        signsCallBackTop = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.vpTopSigns.setCurrentItem(position, true)
                signPositionTop = position
            }
        }

        binding.vpTopSigns.apply {
            // Keeps three pages on each side of the current one laid out, so the carousel
            // transformer has neighbouring pages to act on.
            offscreenPageLimit = 3
            adapter = signAdapterTop
            setPageTransformer(ViewUtils.CarouselViewPagerTransformer(300, 0.2f))
            // This is registered before setCurrentItem(1), so the jump to page 1 reaches the
            // callback and signPositionTop starts at 1 rather than -1.
            registerOnPageChangeCallback(signsCallBackTop)
            ViewUtils.disableMultiTouchMovement(this)
            /** set current item */
            setCurrentItem(1)
        }

        signAdapterBottom = SignAdapter(object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                binding.vpBottomSigns.setCurrentItem(position, true)
                signPositionBottom = position
            }
        }, getSignLocalization(), userSign)

        signsCallBackBottom = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.vpBottomSigns.setCurrentItem(position, true)
                signPositionBottom = position
            }
        }
        binding.vpBottomSigns.apply {
            offscreenPageLimit = 3
            adapter = signAdapterBottom
            setPageTransformer(ViewUtils.CarouselViewPagerTransformer(300, 0.2f))
            // As on top, registering before setCurrentItem(1) sets signPositionBottom to 1, so the
            // Learn button can open details before any swipe.
            registerOnPageChangeCallback(signsCallBackBottom)
            ViewUtils.disableMultiTouchMovement(this)
            /** set current item */
            setCurrentItem(1)
        }
    }

    override fun initView() {
        // The fill comes from setAttributes with the relax_bg_start_color resource and 10f, and
        // the stroke is 2 dp converted to pixels.
        binding.tvLearn.background = GradientDrawable().apply {
            setAttributes(
                requireContext(), com.evviren.mooncalendar.app.R.color.relax_bg_start_color, 10f
            )
            setStroke(
                2f.dpToPx(),
                ContextCompat.getColor(
                    requireContext(), com.evviren.mooncalendar.app.R.color.bottom_nav_bar_bg
                )
            )
        }
    }

}
