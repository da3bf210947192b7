/*
 * Shows sleep sounds and scenes in a two-column grid, loads them through SleepViewModel whenever
 * the view resumes and the data is empty or flagged for refresh, and opens a duration screen or a
 * paywall when an item is tapped. Each tap records the chosen item's view or binding and whether
 * it was a scene. takeScreenshot reads that state when a ScreenshotSleepEvent arrives on
 * FlowEvents. After each load, every sound, scene and scene sub-sound is published in a
 * RemoveUnExistSleepItemsEvent, and the scene ids are cached.
 */
package com.evviren.mooncalendar.app.ui.sleep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.FragmentSleepBinding
import com.evviren.mooncalendar.app.databinding.ViewSleepScenesItemBinding
import com.evviren.mooncalendar.app.databinding.ViewSleepSoundsItemBinding
import com.evviren.mooncalendar.app.events.RemoveUnExistSleepItemsEvent
import com.evviren.mooncalendar.app.events.ScreenshotSleepEvent
import com.evviren.mooncalendar.app.events.SleepSceneItemChangedEvent
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.network.response.SoundItem
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.getVerticalSeparator
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SleepFragment : Hilt_SleepFragment<FragmentSleepBinding>() {

    /**
     * Created in initRecyclerViews; the subscription listener checks isInitialized before using
     * it, while the data observer and the scene-change listener use it unchecked.
     */
    lateinit var mainAdapter: SleepRecyclerViewAdapter
    private val viewModel by viewModels<SleepViewModel>()

    override fun getLayoutResId(): Int = R.layout.fragment_sleep
    override fun getScreenName(): String = "SleepFragment"

    // screenshot source
    private var ssItem: View? = null
    /**
     * Set only by a sound tap; its name text goes into the sound share message.
     */
    private var ssSound: ViewSleepSoundsItemBinding? = null
    /**
     * Set only by a scene tap; takeScreenshot uses its card view as the image and its title in the
     * share text.
     */
    private var ssScene: ViewSleepScenesItemBinding? = null
    // last clicked item type: "scene" for scenes, "" for sounds
    private var type = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // observeObservables reads binding, so it runs after the base inflation call.
        observeObservables()
        fetchData()
        return view
    }

    private fun observeObservables() {
        // 0. progress bar
        observeProgress(binding.clRoot, viewModel)
        // 1. refresh list when subscription status changed
        getSubscriptionStatusChangeEvent()
            .onEach {
                // A subscription change can arrive before initRecyclerViews has created the
                // adapter; until then the full redraw is skipped.
                if (::mainAdapter.isInitialized) {
                    mainAdapter.notifyDataSetChanged()
                }
            }.launchIn(viewLifeCycleScope())

        // 2. on screenshot sleep event
        FlowEvents.publisherGetter
            .filterIsInstance<ScreenshotSleepEvent>()
            .onEach {
                takeScreenshot()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    /**
     * Shares the last tapped item. For a scene it hides the card's new label, takes the card view
     * as the image and requests sleepScene text. For a sound it uses the row view stored at tap
     * time and requests sleepSound text. The message is the server content, the title or name, and
     * the signature, each on its own line. Nothing is shared when no item was tapped or the bitmap
     * is null. The label is shown again at the end of this method, right after the request is
     * registered.
     */
    private fun takeScreenshot() {
        var hasNew = false
        if (type == "scene") {
            // scene
            hasNew = ssScene?.newText?.visibility == View.VISIBLE
            if (hasNew) ssScene?.newText?.visibility = View.INVISIBLE
            ssItem = ssScene?.cardView
        }

        // load share content
        val appLanguage = LocaleHelper.appLanguageCode
        if (type == "scene") {
            viewModel.getShareContent(appLanguage, "", "sleepScene").observe(viewLifecycleOwner) { response ->
                val shareContent =
                    response.data.shareContent.content + "\n" + ssScene?.title?.text + "\n" + response.data.signatureText
                ssItem?.let {
                    val bitmap = ViewUtils.toBitmap(it)
                    if (bitmap != null) shareContent(bitmap, shareContent)
                }
            }
        } else {
            viewModel.getShareContent(appLanguage, "", "sleepSound").observe(viewLifecycleOwner) { response ->
                val shareContent =
                    response.data.shareContent.content + "\n" + ssSound?.name?.text + "\n" + response.data.signatureText
                ssItem?.let {
                    val bitmap = ViewUtils.toBitmap(it)
                    if (bitmap != null) shareContent(bitmap, shareContent)
                }
            }
        }

        // reset ui
        if (hasNew) ssScene?.newText?.visibility = View.VISIBLE
    }

    private fun fetchData() {
        // observe data while resumed
        with(viewLifeCycleScope()) {
            launch {
                // The block restarts on every resume, so returning to the screen checks again
                // whether a load is needed.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // load data if it is empty or a refresh is needed
                    if (viewModel.isDataEmpty() || needDataRefresh) {
                        // Cleared before the request, so later resumes do not reload unless
                        // something sets the flag again.
                        needDataRefresh = false
                        // Each result refills both adapter sections from the view model and then
                        // prunes stale cached items.
                        viewModel.getData().observe(viewLifecycleOwner) {
                            mainAdapter.setData(viewModel.getSounds(), viewModel.getScenes())
                            removeUnExistItems()
                        }
                    }
                }
            }
        }
    }

    /**
     * The grid and adapter are built before the listener below starts, because its handler calls
     * mainAdapter directly.
     */
    override fun initView() {
        initRecyclerViews()

        // listen sleep items adapter change
        FlowEvents.publisherGetter
            .filterIsInstance<SleepSceneItemChangedEvent>()
            .onEach {
                // The event carries an adapter position, so only that card is redrawn.
                mainAdapter.notifyItemChanged(it.adapterPosition)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

        observeOnAppBackgroundedEvent()
    }

    // cached items may no longer exist in the loaded data:
    // publish all current items so stale ones can be removed, and cache the current scene ids
    private fun removeUnExistItems(){
        // The list is built and the cache written on the IO dispatcher, off the main thread.
        viewLifeCycleScope().launch(Dispatchers.IO) {
            val allItems = arrayListOf<SoundItem>()
            viewModel.getSounds()?.let{ allItems.addAll(it) }
            viewModel.getScenes()?.let {
                allItems.addAll(it)
                // collect sub sound items
                it.forEach {
                    // Scene sub-sounds are included: 4 sounds and 2 scenes with 3 sounds each give
                    // 4 + 2 + 6 = 12 items.
                    allItems.addAll(it.sounds)
                }
            }
            // Only the scene ids are stored, or null when no scenes are loaded.
            MemoryCachedPrefHelder.setObject(
                requireContext(),
                "KEY_SLEEP_SCENE_ITEMS",
                viewModel.getScenes()?.map { it.id } // save list of scene ids
            )
            FlowEvents.publish(RemoveUnExistSleepItemsEvent(allItems))
        }
    }

    private fun initRecyclerViews() {
        with(binding.mainRecyclerView) {
            // The grid has two spans per row. Positions 0 to 2 take both spans, so each fills a
            // full-width row. Every later position takes one span, so items from position 3 onward
            // sit two per row.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position < 3) 2
                        else 1
                    }
                }
            }
            DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                setDrawable(getVerticalSeparator(context, 10f))
            }.also {
                addItemDecoration(it)
            }
        }

        // The first listener handles sound rows and the second handles scene cards; both pass a
        // content type and the item id to sendContentConsumption.
        mainAdapter = SleepRecyclerViewAdapter(object : RecyclerViewItemClickListener<SleepSoundsRecyclerViewAdapter.SleepSoundViewHolder> {
            override fun onItemClick(viewHolder: SleepSoundsRecyclerViewAdapter.SleepSoundViewHolder, position: Int) {
                // Sound positions index the sounds list directly; the !! requires sounds to be
                // loaded.
                val item = viewModel.getSounds()!![position]
                sendContentConsumption("sleepSound", item.id)

                // The row is stored for a later screenshot event, and type is set back to sound.
                ssItem = viewHolder.itemView
                ssSound = viewHolder.binding
                type = ""

                // pass item to next fragment
                if (!isShowPaywall(item)) {
                    navigateToAction(
                        R.id.action_sleep_duration,
                        SleepDurationSelectFragment.getBundleData(item)
                    )
                }
            }
        }, object : RecyclerViewItemClickListener<SleepRecyclerViewAdapter.SleepSceneViewHolder> {
            override fun onItemClick(viewHolder: SleepRecyclerViewAdapter.SleepSceneViewHolder, position: Int) {
                // Scene positions are offset by the three full-width rows, so position 3 maps to
                // scenes[0] and position 6 to scenes[3].
                val item = viewModel.getScenes()!![position-3]
                sendContentConsumption("sleepScene", item.id)

                // The view is not stored here, unlike for sounds; takeScreenshot takes the card
                // view from this binding.
                ssScene = viewHolder.binding
                type = "scene"

                // pass item to next fragment
                val musicItem = item as SoundItem
                // A scene also passes a true flag and its adapter position to the duration screen.
                if (!isShowPaywall(musicItem)) {
                    navigateToAction(
                        R.id.action_sleep_duration,
                        SleepDurationSelectFragment.getBundleData(musicItem, true, position)
                    )
                }
            }

        })
        binding.mainRecyclerView.adapter = mainAdapter
    }

    /**
     * Opens the paywall and returns true only for items marked premium when the user has no yearly
     * subscription; a null isPremium counts as free.
     */
    private fun isShowPaywall(item: SoundItem): Boolean {
        if (item.isPremium == true && !AppUtil.hasYearlySub(requireContext())) {
            openPaywall("Subscription_Through_Sleep")
            return true
        }
        return false
    }
}
