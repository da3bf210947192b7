/*
 * Shows a list of healing items in a RecyclerView, where the first row opens a filter dialog and
 * every other row opens a video screen, a player sheet or a paywall. The view model belongs to the
 * parent fragment, so filters and fetched items live there rather than in this page. onCreateView
 * wires the FlowEvents subscriptions and the LiveData observer, and initView builds the adapter. A
 * tap stores the item and its row view, which a later ScreenshotEvent turns into a shared image.
 */
package com.evviren.mooncalendar.app.ui.meditate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentMeditateBinding
import com.evviren.mooncalendar.app.events.FilterTypeChangeEvent
import com.evviren.mooncalendar.app.events.OnHealingItemPlayedEvent
import com.evviren.mooncalendar.app.events.OnSubscriptionStatusChangedEvent
import com.evviren.mooncalendar.app.events.RemoveUnExistHealingItemsEvent
import com.evviren.mooncalendar.app.events.ScreenshotEvent
import com.evviren.mooncalendar.app.network.response.HealingItem
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.ui.healing.FilterListFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeUtil
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.getVerticalSeparator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MeditateFragment : Hilt_MeditateFragment<FragmentMeditateBinding>() {

    /**
     * Scoped to the parent fragment, so the filters and item list are kept there and shared with
     * any other child that asks the same parent for this view model.
     */
    private val healingViewModel by viewModels<MeditateViewModel>(
            ownerProducer = { requireParentFragment() }
        )

    /**
     * Assigned in initView; the subscription handler checks isInitialized before touching it
     * because that event can arrive earlier.
     */
    lateinit var healingAdapter: HealingOrKnowledgeRecyclerViewAdapter
    /**
     * Set on each non-header tap and read by takeScreenshot to pick the share text.
     */
    var selectedItem: HealingItem? = null
    /**
     * Row view of the last tapped item, rendered to a bitmap when a screenshot is shared.
     */
    var ssItem: View? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_meditate
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =  super.onCreateView(inflater, container, savedInstanceState)
        setObservers()
        checkAndFetchItems()
        return rootView
    }

    private fun setObservers() {
        //observe filter type
        FlowEvents.publisherGetter.filterIsInstance<FilterTypeChangeEvent>().onEach {
            healingViewModel.recentFilter = it.recentFilter
            healingViewModel.languageFilter = it.languageFilter
            healingViewModel.fetchHealingItems()
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())


        // Shares the last tapped row; does nothing if no row has been tapped yet.
        FlowEvents.publisherGetter.filterIsInstance<ScreenshotEvent>().onEach {
            takeScreenshot()
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
    }

    private fun checkAndFetchItems() {
        // Every new fetch result redraws the list and publishes the fetched items as
        // RemoveUnExistHealingItemsEvent off the main thread.
        healingViewModel.fetchedHealingItemsGetter.observe(viewLifecycleOwner) {
            refreshHealingItems()
            viewLifeCycleScope().launch(Dispatchers.IO) {
                FlowEvents.publish(RemoveUnExistHealingItemsEvent(it))
            }
        }
        viewLifeCycleScope().launch {
            // Runs again each time the view reaches RESUMED, so returning from a player screen
            // re-reads the current items.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                refreshHealingItems()
            }
        }

        getSubscriptionStatusChangeEvent().onEach {
            if (this::healingAdapter.isInitialized)
                healingAdapter.notifyDataSetChanged()
        }.launchIn(viewLifeCycleScope())


        FlowEvents.publisherGetter.filterIsInstance<OnHealingItemPlayedEvent>().onEach {
            // A null position means the played item is not in the current list, so nothing is
            // redrawn.
            healingViewModel.getItemPositionById(it.itemId)?.let { position ->
                notifyItemChanged(position)
            }

        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
    }

    fun refreshHealingItems() {
        // With no items yet this starts a fetch and returns; the observer on
        // fetchedHealingItemsGetter then calls back here. Example: first open gives null, fetch
        // runs, observer fires, second call finds the list and hands it to the adapter.
        val healingItems = healingViewModel.getHealingItems() ?: run {
            healingViewModel.fetchHealingItems()
            return
        }
        healingAdapter.setItems(healingItems)

    }

    private fun notifyItemChanged(index: Int){
        // Posted to the main dispatcher because play events may be collected on another thread.
        viewLifeCycleScope().launch(Dispatchers.Main) {
            healingAdapter.notifyItemChanged(index)
        }
    }

    override fun initView() {
        binding.recyclerView.apply {
            //set layout manager
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            //set divider
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(getVerticalSeparator(context, 20f))
            }.also { addItemDecoration(it) }
            //set adapter
            healingAdapter = HealingOrKnowledgeRecyclerViewAdapter(object :
                RecyclerViewItemClickListener<HealingOrKnowledgeRecyclerViewAdapter.BaseViewHolder> {

                override fun onItemClick(
                    viewHolder: HealingOrKnowledgeRecyclerViewAdapter.BaseViewHolder,
                    position: Int
                ) {
                    // Row 0 is the filter header; other rows index the view model list with the
                    // same position, so tapping row 3 reads item 3 of that list.
                    if (position == 0) showFilterList() else {
                        val item = healingViewModel.getHealingItems()?.get(position) ?: return
                        sendContentConsumption("healing", item.id)
                        ssItem = viewHolder.itemView
                        selectedItem = item

                        // Paywalled items only open the paywall; navigation and clearing the new
                        // flag happen only when the item may be played.
                        if(item.isNeedsShowPaywall(requireContext())) {
                            openPaywall("Subscription_Through_Healing")
                        } else {
                            //navigate item by type
                            if (item.type == "video")
                                navigateToHealingVideo(item)
                            else navigateToHealingPlay(item)

                            checkIsItemNew(item, position)
                        }
                    }
                }
            }, true)
            adapter = healingAdapter
        }

    }

    /**
     * Video items keep their new flag through KnowledgeUtil, others through MeditateUtil; the flag
     * is cleared only when it is currently set, avoiding a needless write and redraw.
     */
    private fun checkIsItemNew(item: HealingItem, position: Int) {
        if (item.type == "video") {
            if (KnowledgeUtil.isItemNew(requireContext(), item.id)) setItemNewFalse(
                item,
                position
            )
        } else if (MeditateUtil.isItemNew(requireContext(), item.id)) setItemNewFalse(item, position)
    }

    private fun takeScreenshot() {
        // Filled inside the observer from the share content, the selected item's translated name
        // and the signature, one per line.
        var text: String? = null
        selectedItem?.let { item ->
            healingViewModel.getShareContent(LocaleHelper.appLanguageCode, item.id, "meditation")
                .observe(viewLifecycleOwner) { response ->
                    text = StringBuilder()
                        .append(response.data.shareContent.content).append("\n").append(selectedItem?.translatedName)
                        .append("\n").append(response.data.signatureText).toString()

                    // Bitmap capture and sharing run on IO; shareContent is called only when a row
                    // view was stored, and any error is logged instead of thrown.
                    viewLifeCycleScope().launch(Dispatchers.IO) {
                        //screenshot the item view and share it
                        try {
                            val bitmap = ssItem?.let { ViewUtils.toBitmap(it) }
                            bitmap?.let { shareContent(it, text!!) }
                        } catch (e: Throwable) {
                            LogUtil.logError(e)
                        }
                    }

                }
        }
    }

    private fun setItemNewFalse(item: HealingItem, position: Int) {
        // Persists the cleared flag off the main thread, then redraws that row on the main thread
        // so the new marker disappears.
        viewLifeCycleScope().launch(Dispatchers.IO) {
            if (item.type == "video") KnowledgeUtil.setItemNewFalse(
                requireContext(),
                item.id
            )
            else MeditateUtil.setItemNewFalse(requireContext(), item.id)
            withContext(Dispatchers.Main) { healingAdapter.notifyItemChanged(position) }
        }
    }

    private fun showFilterList() {
        // The dialog starts from the filters currently held in the shared view model.
        FilterListFragment.newInstance(
            healingViewModel.recentFilter,
            healingViewModel.languageFilter
        ).show(parentFragmentManager, "FilterListFragment")
    }

    private fun navigateToHealingVideo(item: HealingItem) {
        // Video items must carry a youtubeUrl; a null value throws here.
        navigateToAction(
            R.id.action_healing_video,
            MeditateVideoFragment.getBundleData(
                item.youtubeUrl!!,
                item.translatedName,
                item.backgroundUrl
            )
        )
    }

    private fun navigateToHealingPlay(item: HealingItem) {
        // Non-video items pass the whole item to the player sheet's bundle.
        navigateToAction(
            R.id.action_healing_play,
            MeditatePlayBottomSheet.getBundleData(item)
        )
    }

    companion object {
        private const val POSITION = "pagerPosition"

        /**
         * Stores the pager position in the arguments under POSITION.
         */
        fun newInstance(position: Int): MeditateFragment {
            val fragment = MeditateFragment()
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
