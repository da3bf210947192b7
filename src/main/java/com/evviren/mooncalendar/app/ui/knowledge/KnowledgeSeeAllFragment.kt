/*
 * Shows a full-page bottom sheet with a two-column grid of knowledge items. It lists either one
 * category passed in the arguments or, when no category is given, the user's favorites.
 * onViewCreated reads the argument, builds the grid and title, wires the close button and
 * observers, then asks the view model to load. The view model's knowledgesByCategory live data
 * fills the adapter and is also the list that item and favorite clicks index into. Tapping an item
 * opens a paywall or a detail screen, and a favorite toggle updates the view model, the event bus,
 * local favorite state and the adapter row together.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.databinding.FragmentKnowledgeCategoryBinding
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.FavoriteKnowledgeChangedEvent
import com.evviren.mooncalendar.app.network.response.Category
import com.evviren.mooncalendar.app.network.response.KnowledgeItem
import com.evviren.mooncalendar.app.ui.meditate.MeditateUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.getSerializableData
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class KnowledgeSeeAllFragment : Hilt_KnowledgeSeeAllFragment<FragmentKnowledgeCategoryBinding>(),
    KnowledgeCategoryListener {

    override fun isFullPage(): Boolean = true

    override fun getScreenName(): String = SCREEN_NAME

    override val binding: FragmentKnowledgeCategoryBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_knowledge_category,
            null,
            false
        )
    }

    private val viewModel: KnowledgeViewModel by viewModels()

    private var category: Category? = null

    private lateinit var adapter: KnowledgeItemAdapter

    /**
     * The order matters: initView needs category, which getArgumentsData sets, and setObservers
     * touches the lateinit adapter, which initView creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgumentsData()
        initView()
        setOnClickListeners()
        setObservers()
        getData()
    }

    private fun getArgumentsData() {
        requireArguments().apply {
            category = getSerializableData(CATEGORY_KEY, Category::class.java)
        }
    }

    private fun setOnClickListeners() = with(binding) {
        closeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A subscription change rebinds every visible row without reloading data; the collector is
     * tied to the view lifecycle, so it stops when the view is destroyed.
     */
    private fun setObservers() = with(viewModel) {
        this@KnowledgeSeeAllFragment.getSubscriptionStatusChangeEvent()
            .onEach {
                adapter.notifyDataSetChanged()
            }
            .launchIn(viewLifeCycleScope())

        knowledgesByCategory.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }

    /**
     * With a category id this loads that category and returns early. Otherwise, including a
     * category whose _id is null, it takes only the first emitted user id and loads that user's
     * favorites.
     */
    private fun getData() {
        with(viewModel) {
            category?._id?.let {
                getKnowledgesByCategory(it)
                return
            }

            // KnowledgeSeeAll'e favoriler için gidiyorsak cagırmalıyız burası.
            AppUtil.getUserId(requireContext())
                .take(1)
                .onEach {
                    getFavorites(it)
                }
                .flowOn(Dispatchers.IO)
                .launchIn(viewLifeCycleScope())
        }
    }

    private fun initView() = with(binding) {
        recyclerview.layoutManager = GridLayoutManager(context, 2)
        adapter = KnowledgeItemAdapter(this@KnowledgeSeeAllFragment, viewLifeCycleScope(), -2)
        recyclerview.adapter = adapter

        // The non-null assertion relies on the null check just above; category is written only in
        // getArgumentsData.
        title.text = if (category == null) {
            getString(R.string.knowledge_favorites_header)
        } else {
            MeditateUtil.getCategoryTranslation(category!!)
        }
    }

    /**
     * The flag is written on the IO dispatcher, and only when it is still set, so items already
     * seen cause no write.
     */
    private fun removeNewItemTag(knowledgeItemId: String) {
        if (KnowledgeUtil.isItemNew(requireContext(), knowledgeItemId)) {
            viewLifeCycleScope().launch(Dispatchers.IO) {
                KnowledgeUtil.setItemNewFalse(requireContext(), knowledgeItemId)
            }
        }
    }

    private fun openDetailOrPaywall(knowledgeItem: KnowledgeItem) {
        if (knowledgeItem.isNeedsShowPaywall(requireContext())) {
            openPaywall("Subscription_Through_Calendar")
        } else {
            removeNewItemTag(knowledgeItem.id)

            // Items with no type or type "story" open the article detail. Any other type string
            // opens the playlist or video screen, and the type is passed along to it.
            if (knowledgeItem.type == null || knowledgeItem.type == "story") {
                val action = R.id.action_knowledge_detail
                navigateToAction(
                    action,
                    KnowledgeDetailFragment.getBundleData(knowledgeItem.id)
                )
            } else {
                val action = R.id.action_knowledge_video
                navigateToAction(
                    action, KnowledgePlaylistOrVideoFragment.getBundleData(
                        knowledgeItem.id,
                        knowledgeItem.type
                    )
                )
            }
        }
    }

    override fun onSeeAllClick(categoryPosition: Int) {
        // do nothing
    }

    override fun onKnowledgeItemClick(
        categoryPosition: Int,
        documentPosition: Int,
        knowledgeItem: KnowledgeItem,
        knowledgeView: View
    ) {
        // Clicks reporting category position -1 are ignored. The item is read again from the view
        // model's list by documentPosition instead of using the passed knowledgeItem, so a
        // position out of range does nothing.
        if (categoryPosition == -1) return

        viewModel.knowledgesByCategory.value?.getOrNull(documentPosition)?.let { knowledgeItem ->
            sendContentConsumption(CONTENT_TYPE, knowledgeItem.id)

            openDetailOrPaywall(knowledgeItem)
        }
    }

    override fun onItemFavoriteClick(categoryPosition: Int, documentPosition: Int) {
        // This guard lets only one toggle start. Nothing in this fragment sets the flag back to
        // false.
        if (viewModel.shouldCancelFavoriteClick) return
        viewModel.shouldCancelFavoriteClick = true

        viewModel.knowledgesByCategory.value?.getOrNull(documentPosition)
            ?.let { knowledgeItem ->

                AppUtil.getUserId(requireContext())
                    .take(1)
                    .onEach {
                        // The old state comes from local storage before anything changes. For an
                        // item that is a favorite with favoriteCount 10, unfavoriteItem is called,
                        // the count becomes 9 and the event carries false. A null count stays
                        // null.
                        val isFavorite = KnowledgeUtil.isItemFavorite(requireContext(), knowledgeItem.id)

                        if (isFavorite) {
                            viewModel.unfavoriteItem(it, knowledgeItem.id)
                            knowledgeItem.favoriteCount = knowledgeItem.favoriteCount?.minus(1)
                        } else {
                            viewModel.favoriteItem(it, knowledgeItem.id)
                            knowledgeItem.favoriteCount = knowledgeItem.favoriteCount?.plus(1)
                        }

                        lifecycleScope.launch {
                            FlowEvents.publish(
                                FavoriteKnowledgeChangedEvent(
                                    knowledgeItem.id,
                                    !isFavorite
                                )
                            )
                        }

                        // The local favorite state is flipped only after isFavorite has been used
                        // for the server call and the event, so those three steps all see the old
                        // value.
                        KnowledgeUtil.changeFavoriteItem(
                            requireContext(),
                            knowledgeItem.id
                        )

                        // Only the changed row is refreshed, using the same mutated item object
                        // from the view model's list.
                        adapter.setItem(documentPosition, knowledgeItem)
                    }
                    .flowOn(Dispatchers.Main)
                    .launchIn(viewLifeCycleScope())

            }

    }

    override fun getNextPageForCategories(from: Int) {
        // do nothing
    }

    override fun getNextPageForKnowledges(categoryPosition: Int, from: Int) {
        // do nothing
    }

    /**
     * CATEGORY_KEY is shared by getBundleData and getArgumentsData. Passing a null category
     * through getBundleData opens the screen in favorites mode.
     */
    companion object {
        private const val CATEGORY_KEY = "categoryKey"
        private const val SCREEN_NAME = "KnowledgeCategoryFragment"
        private const val CONTENT_TYPE = "knowledge"

        fun getBundleData(category: Category?) = bundleOf(CATEGORY_KEY to category)
    }
}
