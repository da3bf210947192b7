/*
 * Shows one drawn tarot card from a spread: its localized name, its front image and either a learn
 * button or an unlock button. The card and its reversed flag arrive through the arguments bundle
 * and are copied into fields in onCreateView, before the superclass builds the view. initView
 * reads those fields to style the card, so parsing must come first. Each subscription-change event
 * re-runs the same button-visibility check that initView runs once.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseFragment
import com.evviren.mooncalendar.app.databinding.FragmentTarotSpreadRevealedCardBinding
import com.evviren.mooncalendar.app.network.response.Tarot
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getSerializableData
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TarotSpreadRevealedCardFragment : BaseFragment<FragmentTarotSpreadRevealedCardBinding>() {
    /**
     * Set only by parseArguments; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tarot: Tarot
    private var isReversed: Boolean = false

    companion object {
        private const val TAROT = "tarot"
        private const val IS_REVERSED = "isReversed"

        /**
         * Stores both values in the arguments bundle under the keys that parseArguments reads
         * back, so they survive fragment recreation.
         */
        fun newInstance(
            tarot: Tarot,
            isReversed: Boolean
        ) = TarotSpreadRevealedCardFragment().apply {
            arguments = bundleOf(
                TAROT to tarot,
                IS_REVERSED to isReversed
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_tarot_spread_revealed_card

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Parsed before the superclass call so the fields are filled before any view setup reads
        // them.
        parseArguments()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeObservables()
    }

    private fun observeObservables() {
        // Each emitted event re-applies the learn/unlock visibility; collection runs in
        // viewLifeCycleScope() on the main dispatcher.
        getSubscriptionStatusChangeEvent()
            .onEach {
                setUnLockVisibility()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    private fun parseArguments() {
        val bundle = requireArguments()
        tarot = bundle.getSerializableData(TAROT, Tarot::class.java)
        // A missing key falls back to false, which shows the card upright.
        isReversed = bundle.getBoolean(IS_REVERSED, false)
    }

    override fun initView() {
        val context = requireContext()
        // A reversed card turns its content and name 180 degrees; an upright card keeps its
        // default rotation.
        if (isReversed) {
            binding.cardContent.rotation = 180f
            binding.cardName.rotation = 180f
        }
        // A transparent fill with a 1.1dp stroke draws an outline on top of the card content.
        binding.contentLayout.foreground = GradientDrawable().apply {
            setAttributes(context, R.color.transparent, 3.5f)
            setStroke(1.1f.dpToPx(), context.getColorFromRes(R.color.horoscope_text_body_color))
        }
        binding.cardName.text = tarot.translatedNames.getLocalizedName()
        Glide.with(binding.icon)
            .load(tarot.frontImageURL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.icon)
        binding.learnButton.background = GradientDrawable().apply {
            setAttributes(context, R.color.emotion_info_title, 5f)
        }
        binding.unlockContent.background = GradientDrawable().apply {
            setAttributes(context, R.color.birth_detail_seperator_color, 8.5f)
            setStroke(0.5f.dpToPx(), context.getColorFromRes(R.color.horoscope_text_body_color))
        }
        setUnLockVisibility()
    }

    private fun setUnLockVisibility() {
        val context = requireContext()
        // Exactly one of the two buttons is visible: learn with a yearly subscription, unlock
        // without one.
        if (AppUtil.hasYearlySub(context)) {
            binding.learnButton.visibility = View.VISIBLE
            binding.unlockButton.visibility = View.GONE
        } else {
            binding.learnButton.visibility = View.GONE
            binding.unlockButton.visibility = View.VISIBLE
        }
    }
}
