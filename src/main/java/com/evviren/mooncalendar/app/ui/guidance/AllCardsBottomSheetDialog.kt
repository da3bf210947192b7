/*
 * Shows every card of one kind (tarot, rune or crystal) in a horizontally paged bottom sheet. The
 * kind comes from an int in the arguments and must be read before anything else, since the title,
 * background, fetch call and click handling all switch on it. The view model loads the cards into
 * LiveData, and each emission rebuilds the pager with a fresh adapter wrapping the items as
 * BaseCard. Clicks either open the paywall or navigate to a detail sheet, and a subscription
 * change event re-binds the visible cards.
 */
package com.evviren.mooncalendar.app.ui.guidance

import android.content.res.Resources
import android.util.DisplayMetrics
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.data.GemStoneCard
import com.evviren.mooncalendar.app.data.RuneCard
import com.evviren.mooncalendar.app.databinding.BottomSheetAllCardsBinding
import com.evviren.mooncalendar.app.network.response.BaseGuidanceCardModel
import com.evviren.mooncalendar.app.network.response.GemStone
import com.evviren.mooncalendar.app.network.response.Rune
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.ui.guidance.AllCardsAdapter.BaseCardHolder
import com.evviren.mooncalendar.app.ui.guidance.AllCardsAdapter.GuidanceCardHolder
import com.evviren.mooncalendar.app.ui.guidance.AllCardsAdapter.TarotCardHolder
import com.evviren.mooncalendar.app.ui.practice.BaseCard
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCard
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCardDetailBottomSheetDialog
import com.evviren.mooncalendar.app.ui.custom.HorizontalMarginItemDecoration
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlin.math.abs

@AndroidEntryPoint
class AllCardsBottomSheetDialog :
    Hilt_AllCardsBottomSheetDialog<BottomSheetAllCardsBinding>(),
    RecyclerViewItemClickListener<BaseCardHolder> {

    private var cardsAdapter: AllCardsAdapter? = null
    private val viewModel: GuidanceCardDetailsViewModel by viewModels()
    /**
     * Size of the most recently delivered list. It is set in initViewPager and used by the page
     * counter and the start position to map pager positions back to list indexes.
     */
    private var totalItem = 0

    // Card type: 0 = tarot, 3 = rune, 4 = crystal
    private var type = 0
    override fun isFullPage() = true

    /**
     * These are the system-wide display metrics, so widths below are fractions of the full screen
     * width rather than of this dialog's window.
     */
    private val displayMetrics: DisplayMetrics by lazy {
        Resources.getSystem().displayMetrics
    }

    override val binding by lazy {
        DataBindingUtil.inflate<BottomSheetAllCardsBinding>(
            layoutInflater, R.layout.bottom_sheet_all_cards, null, false
        )
    }

    override fun getScreenName() = "AllCardsBottomSheetDialog"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type must be assigned before initView and fetchCards run. With no arguments it stays
        // 0 and the sheet behaves as tarot.
        arguments?.let { bundle ->
            type = bundle.getInt(BUNDLE_CARD_TYPE)
        }
        initView()
        fetchCards()
    }

    private fun initView() {
        observeProgress(viewModel)
        initTitleAndBackground()

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Each observer rebuilds the whole pager on every emission, so a repeated emission adds
        // another decoration and page callback to the same ViewPager2.
        viewModel.tarotsDataGetter.observe(viewLifecycleOwner) {
            initViewPager(it.map { TarotCard(it) })
        }
        viewModel.runesDataGetter.observe(viewLifecycleOwner) {
            initViewPager(it.map { RuneCard(it) })
        }
        viewModel.crystalsDataGetter.observe(viewLifecycleOwner) {
            initViewPager(it.map { GemStoneCard(it) })
        }
        // Calls notifyDataSetChanged on each subscription change event so every bound holder is
        // bound again. The adapter is null until the first list arrives, so earlier events do
        // nothing.
        getSubscriptionStatusChangeEvent()
            .onEach {
                cardsAdapter?.notifyDataSetChanged()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    private fun initViewPager(cardList: List<BaseCard>) {
        totalItem = cardList.size
        binding.cardsPager
            .apply {
                offscreenPageLimit = 3
                // For a 1080 px wide screen, space is 0.155 × 1080 = 167.4 and cardWidth is 0.1 ×
                // 1080 = 108, so totalOffset is 275.4. A page at position 1 is pulled 275.4 px
                // left and scaled vertically to 1 − 0.101 = 0.899, letting neighbours peek in
                // smaller.
                var space = CURRENT_ITEM_MARGIN_PERCENT * displayMetrics.widthPixels
                var cardWidth = NEXT_VISIBLE_ITEM_WIDTH_PERCENT * displayMetrics.widthPixels
                val totalOffset = cardWidth + space
                setPageTransformer { page, position ->
                    page.translationX = -totalOffset * position
                    page.scaleY = 1 - (abs(position) * Y_SCALE_CHANGE_PERCENT)
                }
                // The decoration receives the pixel-derived space truncated to an Int, for example
                // 167 for the 1080 px case.
                addItemDecoration(HorizontalMarginItemDecoration(horizontalMarginInDp = space.toInt()))
                cardsAdapter = AllCardsAdapter(cardList, this@AllCardsBottomSheetDialog)
                adapter = cardsAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The modulo turns the pager position into a list index. With 22 cards,
                        // position 2,200,000 gives 0 and shows page 1 of 22.
                        binding.pageCount.text =
                            requireContext().getString(
                                R.string.all_cards_page_count_format,
                                (position % totalItem) + 1, totalItem
                            )
                    }
                })
                // Starting at a whole multiple of totalItem makes the first selected page map to
                // list index 0. Passing false jumps there without a smooth scroll animation.
                setCurrentItem(totalItem * PAGER_START_MULTIPLIER, false)

            }
    }

    override fun onItemClick(viewHolder: BaseCardHolder, position: Int) {

        if (viewHolder is GuidanceCardHolder) {
            // Consumption is reported before the paywall check, so it is sent even when the
            // paywall opens instead of the detail sheet. take(1) uses only the first user id
            // emitted. The flow runs in the fragment's lifecycleScope rather than the view's.
            viewHolder.card.data?.let {
                AppUtil.getUserId(requireContext()).take(1).onEach { userId ->
                    viewModel.sendContentConsumption(
                        userId,
                        getCardIdFromType(it),
                        AppUtil.getContentTypeFromCardType(type),
                        AppUtil.hasYearlySub(requireContext()),
                        DeviceUtil.getCountryCode(requireContext()),
                    )
                }.flowOn(Dispatchers.IO).launchIn(lifecycleScope)
            }
            // Guidance cards are gated only when marked premium, while every tarot card in the
            // branch below requires the yearly subscription.
            if (viewHolder.card.isPremium && !AppUtil.hasYearlySub(requireContext())) {
                openPaywall("Subscription_Through_Guidance")
            } else {
                navigateToAction(
                    R.id.action_guidance_card_detail,
                    GuidanceCardDetailBottomSheetDialog.getBundleData(
                        viewHolder.card,
                        true
                    )
                )
            }
        } else if (viewHolder is TarotCardHolder) {
            if (!AppUtil.hasYearlySub(requireContext())) {
                openPaywall("Subscription_Through_Guidance")
            } else {
                navigateToAction(
                    R.id.action_tarot_card_detail,
                    TarotCardDetailBottomSheetDialog.getBundleData(viewHolder.card.tarot, true)
                )
            }
        }
    }

    /**
     * The data must match the current type, or the cast throws a ClassCastException. Types other
     * than 3 and 4 yield an empty id.
     */
    private fun getCardIdFromType(data: BaseGuidanceCardModel): String {
        return when (type) {
            3 -> (data as Rune)._id
            4 -> (data as GemStone)._id
            else -> ""
        }
    }

    private fun initTitleAndBackground() {
        val backgroundResId: Int
        val titleStringResId: Int
        // Any type other than 0 or 3 gets the crystal title and background. However, fetchCards
        // requests data only for 0, 3 and 4, so any other type shows crystal visuals with no cards
        // loaded.
        when (type) {
            0 -> {
                backgroundResId = R.drawable.tarot_all_cards_bg
                titleStringResId = R.string.guidance_tarot
            }

            3 -> {
                backgroundResId = R.drawable.rune_all_cards_bg
                titleStringResId = R.string.guidance_rune
            }

            else -> {
                backgroundResId = R.drawable.gemstone_all_cards_bg
                titleStringResId = R.string.guidance_crystal
            }
        }

        binding.apply {
            rootContainer.background =
                ContextCompat.getDrawable(requireContext(), backgroundResId)
            title.text =
                requireContext().getString(titleStringResId)
        }
    }

    private fun fetchCards() {
        when (type) {
            0 -> {
                viewModel.getTarotCards()
            }

            3 -> {
                viewModel.getRuneCards()
            }

            4 -> {
                viewModel.getGemStones()
            }
        }
    }

    companion object {
        const val BUNDLE_CARD_TYPE = "cardTypeBundle"
        /**
         * Each step of page distance from the centre reduces the page's height scale by this
         * fraction.
         */
        private const val Y_SCALE_CHANGE_PERCENT = 0.101f
        /**
         * A large multiplier places the start position far from position 0.
         */
        private const val PAGER_START_MULTIPLIER = 100000
        /**
         * These are fractions of the screen width used for the gap between cards and for how much
         * of the next card stays visible.
         */
        private const val CURRENT_ITEM_MARGIN_PERCENT = 0.155f
        private const val NEXT_VISIBLE_ITEM_WIDTH_PERCENT = 0.1f
    }
}
