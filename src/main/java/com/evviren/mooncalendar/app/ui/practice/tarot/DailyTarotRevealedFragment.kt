/*
 * Displays one revealed tarot card from its fragment arguments: the localized name, the front
 * image loaded with Glide, an outlined frame and styled button backgrounds. The whole card is
 * turned upside down when isReversed is set. Arguments are read in onCreateView, so the fragment
 * must be built through newInstance. Either the learn button or the unlock panel is shown,
 * depending on hasYearlySub. That flag is read from AppUtil during initView and then kept current
 * by the subscription event flow collected from onViewCreated.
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
import com.evviren.mooncalendar.app.databinding.FragmentDailyTarotRevealedBinding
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

class DailyTarotRevealedFragment : BaseFragment<FragmentDailyTarotRevealedBinding>() {

    companion object {
        /**
         * Bundle keys, written only by newInstance and read only by parseArguments.
         */
        private const val TAROT = "tarot"
        private const val IS_REVERSED = "isReversed"

        fun newInstance(
            tarot: Tarot,
            isReversed: Boolean,
        ): DailyTarotRevealedFragment {
            // bundleOf accepts Tarot only if it is Serializable or Parcelable; parseArguments
            // reads it back with getSerializableData.
            return DailyTarotRevealedFragment().apply {
                arguments = bundleOf(
                    TAROT to tarot,
                    IS_REVERSED to isReversed
                )
            }
        }
    }

    /**
     * Decides which of learnButton and unlockContent is visible; written by initView and again by
     * every subscription event.
     */
    private var hasYearlySub = false

    /**
     * Set in parseArguments; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var tarot: Tarot
    private var isReversed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before super.onCreateView so that tarot and isReversed are already filled in before
        // the base class builds the view; initView reads the lateinit tarot.
        parseArguments()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeObservables()
    }

    private fun observeObservables() {
        // Each event stores hasSubscription and reapplies the visibility. onEach sits upstream of
        // flowOn(Dispatchers.Main), so it runs on the main thread, which the view changes require.
        getSubscriptionStatusChangeEvent().onEach {
            hasYearlySub = it.hasSubscription
            setUnLockVisibility()
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
    }

    override fun initView() {
        val context = requireContext()

        // Gives the first value; later changes arrive through observeObservables.
        hasYearlySub = AppUtil.hasYearlySub(requireContext())

        // Both the content and the name are rotated, so the name stays upside down together with
        // the card; nothing here turns them back upright.
        if (isReversed) {
            binding.cardContent.rotation = 180f
            binding.cardName.rotation = 180f
        }

        // Set as foreground rather than background, so the 2.4dp stroke is drawn on top of the
        // child views as an outline around the card.
        binding.contentLayout.apply {
            val gradientDrawable =
                GradientDrawable().apply { setAttributes(context, R.color.transparent, 8f) }
            gradientDrawable.setStroke(
                2.4f.dpToPx(),
                context.getColorFromRes(R.color.horoscope_text_body_color)
            )
            foreground = gradientDrawable
        }

        binding.cardName.text = tarot.translatedNames.getLocalizedName()

        // DiskCacheStrategy.ALL lets Glide cache both the downloaded image and its resized
        // version.
        Glide.with(binding.icon)
            .load(tarot.frontImageURL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.icon)


        binding.learnButton.background =
            GradientDrawable().apply {
                setAttributes(
                    context,
                    R.color.emotion_info_title,
                    8f
                )
            }

        binding.unlockContent.background =
            GradientDrawable().apply {
                setAttributes(
                    context,
                    R.color.birth_detail_seperator_color,
                    15f
                )
                setStroke(
                    1f.dpToPx(),
                    context.getColorFromRes(R.color.horoscope_text_body_color)
                )
            }

        // Applies the initial status, because the subscription flow only reports later changes.
        setUnLockVisibility()
    }

    private fun parseArguments() {
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments; isReversed falls back to false if its key is absent.
        requireArguments().let { bundle ->
            tarot = bundle.getSerializableData(TAROT, Tarot::class.java)
            isReversed = bundle.getBoolean(IS_REVERSED, false)
        }
    }

    private fun setUnLockVisibility() {
        // Exactly one of the two views is visible at any time.
        if (hasYearlySub) {
            binding.learnButton.visibility = View.VISIBLE
            binding.unlockContent.visibility = View.GONE
        } else {
            binding.learnButton.visibility = View.GONE
            binding.unlockContent.visibility = View.VISIBLE
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_daily_tarot_revealed
    }
}
