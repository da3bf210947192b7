/*
 * Shows a knowledge item as a sequence of full-screen pages that the user taps through. It reads
 * the item id from the arguments and asks the view model to load the detail; the observed list
 * drives the first page, the indicator bar and the tap navigation. currentPage and totalPageSize
 * are shared by the touch handlers. Each page's background is loaded from a per-item file when one
 * exists, otherwise from its URL, and the loaded bitmap is passed on for writing to that file. A
 * throttled favorite button flips the stored state, calls the view model, publishes a change event
 * and redraws its icon.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.LayoutKnowledgeDetailBinding
import com.evviren.mooncalendar.app.events.FavoriteKnowledgeChangedEvent
import com.evviren.mooncalendar.app.events.ScreenshotKnowledgeEvent
import com.evviren.mooncalendar.app.network.response.KnowledgeDetailItem
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.GlideUtil
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getFileNameFromUrl
import com.evviren.mooncalendar.app.util.getHorizontalSeparator
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KnowledgeDetailFragment :
    Hilt_KnowledgeDetailFragment<LayoutKnowledgeDetailBinding>() {

    /**
     * Inflated lazily with no parent, so the same binding object is reused on every access.
     */
    override val binding: LayoutKnowledgeDetailBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.layout_knowledge_detail, null, false)
    }

    private val viewModel: KnowledgeDetailViewModel by viewModels()

    companion object {

        // Builds the arguments under the same key that onViewCreated reads back.
        fun getBundleData(itemId: String) = bundleOf(BUNDLE_ITEM_ID to itemId)

        private const val BUNDLE_ITEM_ID = "itemId"
    }

    lateinit var itemId: String
    private var currentPage: Int = 0
    private var totalPageSize: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, because initView ends by reading itemId; requireNotNull throws
        // if the argument is missing.
        itemId = requireNotNull(arguments?.getString(BUNDLE_ITEM_ID))
        initView()
        viewModel.getKnowledgeDetail(itemId)
    }

    private fun initView() {
        observeProgress(viewModel)
        binding.indicatorsLayout.apply {
            dividerDrawable = getHorizontalSeparator(requireContext(), 4f)
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.shareButton.setOnClickListener {
            viewLifeCycleScope().launch(Dispatchers.Main) {
                FlowEvents.publish(ScreenshotKnowledgeEvent())
            }
        }

        // The loaded list arrives here, so pages and indicators are built only after the view
        // model publishes items.
        viewModel.itemsGetter.observe(viewLifecycleOwner) { items ->
            initIndicatorsInitialState(items)
        }

        // Clicks pass through throttleFirst(1000L) before the toggle runs; take(1) reads a single
        // user id, so each click toggles once.
        binding.ivFavorite.clicks().throttleFirst(1000L).onEach {
            AppUtil.getUserId(requireContext()).take(1).onEach { userId ->

                val isItemFavorite = KnowledgeUtil.isItemFavorite(requireContext(), itemId)

                if (isItemFavorite) {
                    viewModel.unfavoriteItem(userId, itemId)
                } else {
                    viewModel.favoriteItem(userId, itemId)
                }

                lifecycleScope.launch {
                    FlowEvents.publish(FavoriteKnowledgeChangedEvent(itemId, !isItemFavorite))
                }
                // The stored state is flipped only after the view model call, and the icon is then
                // redrawn from that stored value.
                KnowledgeUtil.changeFavoriteItem(requireContext(), itemId)
                setFavoriteButtonDrawable()

            }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
        // Shows the stored favorite state as soon as the view is set up.
        setFavoriteButtonDrawable()

    }

    private fun setFavoriteButtonDrawable() {
        binding.ivFavorite.setImageResource(
            if (KnowledgeUtil.isItemFavorite(requireContext(), itemId)) R.drawable.favorited_icon
            else R.drawable.fav_icon
        )
    }

    private fun initIndicatorsInitialState(items: List<KnowledgeDetailItem>) {
        totalPageSize = items.size
        if (totalPageSize > 0) {
            setBackgroundImage(items[0])
            // data binding variable id of the displayed item
            binding.setVariable(10, items[0])
            if (totalPageSize > 1) {
                binding.indicatorsLayout.visibility = View.VISIBLE
                for (i in 0 until totalPageSize) {
                    binding.indicatorsLayout.addView(getIndicatorItemView())
                }
                // currentPage starts at 0, so the first segment is highlighted.
                val currentIndicator = binding.indicatorsLayout.getChildAt(currentPage)
                setIndicatorItemBackground(currentIndicator, true)
                // Tap navigation is installed only with two or more pages; a single page shows no
                // indicators and ignores taps.
                setScreenTouchEventListener()
            }
        }
    }

    // Tapping the left half of the screen goes back a page, the right half forward
    private fun setScreenTouchEventListener() {
        // Returns true for every event so the gesture is consumed and ACTION_UP reaches this
        // listener; acting only on ACTION_UP makes one tap one page turn.
        binding!!.getRoot().setOnTouchListener { view: View?, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // With a root 1080 px wide the split is at 540, so a tap at x = 600 goes forward.
                if (motionEvent.x < binding.getRoot().getWidth() / 2) {
                    leftSideClick()
                } else {
                    rightSideClick()
                }
            }
            true
        }
    }

    private fun rightSideClick() {
        // With 3 pages, a right tap on page 2 closes the screen instead of moving on.
        if (currentPage == totalPageSize - 1) {
            dismiss()
            return
        }
        currentPage++
        val activeIndicator = binding.indicatorsLayout.getChildAt(currentPage)
        // Earlier segments are never reset going forward, so the bar fills like progress: on page
        // 2 of 3, segments 0, 1 and 2 are white.
        setIndicatorItemBackground(activeIndicator, true)
        // If no item comes back, the index and indicator still move but the shown page stays
        // unchanged.
        viewModel.getItemAtIndex(currentPage)?.let { item ->
            setBackgroundImage(item)
            binding.setVariable(10, item)
            binding.content.requestLayout()
        }
    }

    private fun leftSideClick() {
        if (currentPage == 0) return
        // Going back greys the current segment before decrementing, keeping exactly segments
        // 0..currentPage white.
        val previousIndicator = binding.indicatorsLayout.getChildAt(currentPage)
        setIndicatorItemBackground(previousIndicator, false)
        currentPage--
        viewModel.getItemAtIndex(currentPage)?.let { item ->
            setBackgroundImage(item)
            binding.setVariable(10, item)
            binding.content.requestLayout()
        }
    }

    private fun setBackgroundImage(backgroundPath: KnowledgeDetailItem) {
        val bgImage = KnowledgeUtil.getKnowledgeItemBgPath(
            requireContext(),
            itemId,
            backgroundPath.backgroundUrl.getFileNameFromUrl()
        )
        // A missing or zero-length file counts as not cached, so it is fetched from the URL again.
        if (!bgImage.exists() || (bgImage.length() <= 0)) {
            loadBgFromUrl(bgImage, backgroundPath)
        } else {
            loadBgFromFile(bgImage)
        }
    }

    private fun loadBgFromUrl(bgImage: File, backgroundPath: KnowledgeDetailItem) {
        Glide.with(binding.backgroundImage)
            .asBitmap()
            .apply(
                RequestOptions()
                    .centerCrop()
                    .format(DecodeFormat.PREFER_ARGB_8888)
            )
            .load(backgroundPath.backgroundUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false below still lets Glide set the bitmap on the view; the
                    // bitmap and target file are also passed to writeBackgroundToFile so later
                    // visits can take the file branch.
                    resource?.let { writeBackgroundToFile(it, bgImage) }
                    return false
                }
            }).into(binding.backgroundImage)
    }

    private fun loadBgFromFile(bgImage: File) {
        // Uses the same crop and format as the URL path so cached and fresh backgrounds look
        // alike.
        GlideUtil.loadFromFile(
            bgImage, binding.backgroundImage,
            RequestOptions().centerCrop().format(DecodeFormat.PREFER_ARGB_8888)
        )
    }

    private fun getIndicatorItemView(): View {
        val v = View(requireContext())
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setAttributes(
            requireContext(), R.color.healing_duration_layout_bg,
            2.5f
        )
        v.background = gradientDrawable
        // Width 0 with weight 1 makes every segment share the row equally, e.g. four pages give
        // four equal segments between the 4f dividers.
        val parms = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = 1f
        }
        v.layoutParams = parms
        return v
    }

    private fun setIndicatorItemBackground(indicator: View, active: Boolean) {
        // The cast relies on getIndicatorItemView having set a GradientDrawable background; any
        // other background type would throw here.
        val activeBg = indicator.background as GradientDrawable
        activeBg.setColor(
            requireContext().getColorFromRes(
                if (active) R.color.white else R.color.healing_duration_layout_bg
            )
        )
    }

    override fun getScreenName() = "KnowledgeDetailFragment"
    override fun isFullPage() = true
}
