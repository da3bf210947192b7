/*
 * Runs the knowledge screen. It shows a vertical list of categories with their documents, and
 * swaps that list for a search results list while the search box has focus or text. Requests go
 * through KnowledgeViewModel, and its LiveData values are pushed into the two adapters. App-wide
 * event streams from FlowEvents drive favorite count updates, subscription redraws and screenshot
 * sharing. A click on a document or search result stores the item and its view in ssKnowledge and
 * ssItem. A later screenshot event turns these into an uploaded image and a share intent with a
 * short link.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.FavoriteKnowledgeChangedEvent
import com.evviren.mooncalendar.app.events.RemoveUnExistKnowledgeItemsEvent
import com.evviren.mooncalendar.app.databinding.FragmentKnowledgeBinding
import com.evviren.mooncalendar.app.network.response.KnowledgeItem
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.FirebaseDynamicLinksUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.S3UploadUtil
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.textChanges
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import com.evviren.mooncalendar.app.util.navigateToAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class KnowledgeFragment :
    Hilt_KnowledgeFragment<FragmentKnowledgeBinding>(),
    KnowledgeCategoryListener,
    KnowledgeSearchListener {

    /**
     * Created in setAdapters; observer bodies and click callbacks write to it once data or events
     * arrive.
     */
    private lateinit var categoryAdapter: KnowledgeCategoryAdapter
    private lateinit var searchAdapter: KnowledgeSearchAdapter
    /**
     * Scoped to this fragment, so its lists and paging state outlive view recreation while the
     * fragment lives.
     */
    private val viewModel: KnowledgeViewModel by viewModels()
    /**
     * Last item the user opened, read by takeScreenshot for its id and translated name; stays null
     * until a click, in which case screenshots do nothing.
     */
    var ssKnowledge: KnowledgeItem? = null
    /**
     * View of the last opened item; takeScreenshot renders it to the shared bitmap.
     */
    private var ssItem: View? = null

    override fun getLayoutResId(): Int = R.layout.fragment_knowledge

    override fun getScreenName(): String {
        return "KnowledgeFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setOnClickListeners()
        observeObservables()
        setAdapters()
        getData()
        return binding.root
    }

    private fun setOnClickListeners() {
        // Debouncing collapses fast typing: keys typed within 300 ms of each other, such as
        // "moon", produce a single search for "moon" at offset 0 instead of one request per
        // letter.
        binding.etSearch.textChanges()
            .debounce(300L)
            .onEach { text ->
                val isEmpty = text.isNullOrBlank()
                // A blank text hides the search list but issues no request, so old results stay in
                // the adapter until the next search.
                changeAdapterVisibility(!isEmpty)

                if (!isEmpty) {
                    viewModel.getSearchResults(text.toString(), 0)
                }
            }
            .launchIn(viewLifeCycleScope())
        // Keeps the search list open while the field is focused, and also after focus is lost if
        // text remains.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            changeAdapterVisibility(hasFocus || !binding.etSearch.text.isNullOrBlank())
        }
        // Clearing the text also fires the debounced text flow, which hides the list again with a
        // blank value.
        binding.ivDelete.setOnClickListener {
            binding.etSearch.text?.clear()
            hideKeyboard()
            changeAdapterVisibility(false)
        }
    }

    private fun hideKeyboard() {
        // The cast fails if the fragment is detached and context is null.
        val im: InputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(
            requireView().windowToken,
            0
        )
    }

    /**
     * The category and search lists are mutually exclusive; the delete icon is shown only together
     * with the search list.
     */
    private fun changeAdapterVisibility(isSearchVisible: Boolean) {
        if (isSearchVisible) {
            binding.rvCategory.visibility = View.GONE
            binding.rvSearch.visibility = View.VISIBLE
            binding.ivDelete.visibility = View.VISIBLE
        } else {
            binding.rvCategory.visibility = View.VISIBLE
            binding.rvSearch.visibility = View.GONE
            binding.ivDelete.visibility = View.GONE
        }
    }

    private fun getData() {
        // take(1) uses just the first user id emitted and then ends the flow, so both requests are
        // made exactly once per call.
        AppUtil.getUserId(requireContext())
            .take(1)
            .onEach { userId ->
                viewModel.getFavoriteCategory(userId)
                viewModel.getCategoryIds()
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
    }

    private fun observeObservables() {
        observeProgress(binding.rootContainer, viewModel)
        observeSettingsBadgeChangeEvent()

        // Subscription changes can alter locked or paywalled rendering, so both adapters are fully
        // rebound.
        getSubscriptionStatusChangeEvent()
            .onEach {
                searchAdapter.notifyDataSetChanged()
                categoryAdapter.notifyDataSetChanged()
            }
            .launchIn(viewLifeCycleScope())

        FlowEvents.publisherGetter
            .ScreenshotEventFlow()
            .onEach { takeScreenshot() }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())

        // A favorite change from elsewhere refetches favorite data for the current user and
        // patches counts in the already loaded categories.
        FlowEvents.publisherGetter
            .FavoriteEventFlow()
            .onEach {
                AppUtil.getUserId(requireContext())
                    .take(1)
                    .onEach { userId ->
                        viewModel.refreshFavoriteCategory(userId)
                    }
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewLifeCycleScope())
                changeFavoriteCount(it)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())

        // After a favorite request finishes, the favorite category is refreshed with a fresh
        // one-shot user id lookup.
        viewModel.isFavoriteCompleted.observe(viewLifecycleOwner) {
            AppUtil.getUserId(requireContext())
                .take(1)
                .onEach { userId ->
                    viewModel.refreshFavoriteCategory(userId)
                }
                .flowOn(Dispatchers.IO)
                .launchIn(viewLifeCycleScope())
        }
        viewModel.knowledges.observe(viewLifecycleOwner) {
            // An empty list leaves the adapter as it was.
            if (it.isNotEmpty()) {
                categoryAdapter.setItems(it)
                // Documents of all categories are flattened into one list and published on IO so
                // listeners can drop stored entries that no longer exist.
                val items = it.flatMap { category -> category.documents }
                viewLifeCycleScope().launch(Dispatchers.IO) {
                    FlowEvents.publish(RemoveUnExistKnowledgeItemsEvent(items))
                }
            }
        }
        viewModel.searchResult.observe(viewLifecycleOwner) {
            searchAdapter.setItems(it)
        }
        // Each new category list triggers loading the next page of category details.
        viewModel.categories.observe(viewLifecycleOwner) {
            viewModel.getNextPageOfCategoryDetails()
        }
        viewModel.categoryPosition.observe(viewLifecycleOwner) {
            // Redraws only the changed row; an out-of-range position yields null.
            categoryAdapter.setItem(it, viewModel.allKnowledges.getOrNull(it))
        }
    }

    /**
     * Builds the share text from server content, renders ssItem to a bitmap and uploads it as a
     * screenshot. It then shortens the image's CDN URL and starts a share intent. No step runs
     * without an id on ssKnowledge.
     */
    private fun takeScreenshot() {
        var message: String? = null
        var imageName: String? = null
        var imageUrl = ""
        ssKnowledge?.id?.let { itemId ->
            viewModel.getShareContent(
                LocaleHelper.appLanguageCode,
                itemId,
                "knowledge"
            ).observe(viewLifecycleOwner) {
                // Content, item name and signature are joined with newlines in that order.
                message =
                    "${it.data.shareContent.content}\n${ssKnowledge?.translatedName}\n${it.data.signatureText}"

                // Failures while rendering or uploading are swallowed by runCatching, so a
                // screenshot event can end with no share.
                runCatching {
                    val bitmap = ssItem?.let { view -> ViewUtils.toBitmap(view) }
                    bitmap?.let { bm ->
                        AppUtil.getUserId(requireContext())
                            .take(1)
                            .onEach { userId ->
                                s3UploadUtil.uploadState.emit(S3UploadUtil.UploadState.Started(true))
                                // If compression returns null, imageUrl stays empty and the later
                                // check stops before any link is made.
                                s3UploadUtil.compressBitmapAndCreateDummyFile(bm)?.let { file ->
                                    imageName = file.name
                                    // The URL is built from the file name alone, before the upload
                                    // call, and asks the CDN for a 600-wide image.
                                    imageUrl = requireContext().getString(R.string.cdnLink) + "screenShots/" + imageName + "?width=600"
                                    s3UploadUtil.getS3Token(
                                        userId,
                                        file,
                                        "screenshot"
                                    )
                                }

                                runCatching {
                                    val tempFile = FileExtensions.getShareImageTempFile(this.requireContext())
                                    // The share goes ahead only when a URL exists and the bitmap
                                    // was written to the temp file.
                                    if (imageUrl.isNotEmpty() && FileExtensions.writeBitmap(tempFile, bm)) {
                                        val link = Uri.parse(imageUrl).buildUpon().build()
                                        FirebaseDynamicLinksUtil.getShortLinkByFlow(this.requireContext(), link, imageUrl)
                                            .catch {
                                                // On a link error the flow emits nothing, so no
                                                // intent is started.
                                                LogUtil.logError(it)
                                            }
                                            .flowOn(Dispatchers.IO)
                                            .onEach { shortLink ->
                                                val context = requireContext()
                                                // message is set before this flow starts, so the
                                                // share text normally exists here.
                                                val shareIntent = message?.let { text ->
                                                    AndroidUtil.getShareIntent(
                                                        requireContext(),
                                                        text,
                                                        "$shortLink"
                                                    )
                                                }
                                                context.startActivity(shareIntent)
                                            }
                                            .flowOn(Dispatchers.Main)
                                            .launchIn(viewLifeCycleScope())
                                    }
                                }
                            }
                            .flowOn(Dispatchers.Main)
                            .launchIn(viewLifeCycleScope())
                    }
                }
            }
        }
    }


    /**
     * For every category holding the changed document, adjusts its count by one and redraws that
     * row. A count of 5 becomes 6 on favorite or 4 on unfavorite, and a null count stays null.
     */
    private fun changeFavoriteCount(event: FavoriteKnowledgeChangedEvent) {
        viewModel.allKnowledges.forEachIndexed { index, it ->
            val knowledge = it.documents?.firstOrNull { knowledge ->
                knowledge.id == event.knowledgeId
            } ?: return@forEachIndexed

            // The category at index 0 is left unchanged.
            if (index != 0) {
                val currentCount = if (event.isFavorited) {
                    knowledge.favoriteCount?.plus(1)
                } else {
                    knowledge.favoriteCount?.minus(1)
                }
                knowledge.favoriteCount = currentCount
                categoryAdapter.setItem(index, viewModel.allKnowledges.getOrNull(index))
            }
        }
    }

    /**
     * Both adapters get this fragment as their listener and the view lifecycle scope for their own
     * work.
     */
    private fun setAdapters() {
        binding.rvCategory.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            categoryAdapter = KnowledgeCategoryAdapter(
                this@KnowledgeFragment,
                viewLifeCycleScope()
            )
            adapter = categoryAdapter
        }
        binding.rvSearch.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            searchAdapter = KnowledgeSearchAdapter(this@KnowledgeFragment, viewLifeCycleScope())
            adapter = searchAdapter
        }
    }

    /**
     * Clears the "new" mark only when it is set, avoiding a needless write.
     */
    private fun removeNewItemTag(itemId: String) {
        if (KnowledgeUtil.isItemNew(requireContext(), itemId)) {
            viewLifeCycleScope().launch(Dispatchers.Main) {
                KnowledgeUtil.setItemNewFalse(requireContext(), itemId)
            }
        }
    }

    /**
     * A paywalled item opens the paywall and keeps its new mark. Otherwise, a null type or "story"
     * opens the detail screen, and any other type opens the video or playlist screen.
     */
    private fun openDetailOrPaywall(item: KnowledgeItem) {
        if (item.isNeedsShowPaywall(requireContext())) {
            openPaywall("Subscription_Through_Calendar")
        } else {
            removeNewItemTag(item.id)
            if (item.type != null && item.type != "story") {
                navigateToAction(
                    R.id.action_knowledge_video,
                    KnowledgePlaylistOrVideoFragment.getBundleData(item.id, item.type)
                )
            } else {
                navigateToAction(
                    R.id.action_knowledge_detail,
                    KnowledgeDetailFragment.getBundleData(item.id)
                )
            }
        }
    }

    override fun initView() {
        setToolbarListener(binding.toolBar)
        observeOnAppBackgroundedEvent()
        // The search container gets a drawable built by setAttributes with the tab bar shadow
        // color.
        binding.clSearch.background = GradientDrawable().apply {
            setAttributes(requireContext(), R.color.healing_tab_bar_shadow, 10f)
        }
        binding.toolBar.notificationClick(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume so a permission granted elsewhere updates the badge.
        setPermissionBadge(binding.toolBar)
    }

    override fun onKnowledgeItemClick(
        categoryPosition: Int,
        documentPosition: Int,
        knowledgeItem: KnowledgeItem,
        knowledgeView: View
    ) {
        // A click from a holder that is no longer bound reports NO_POSITION and is ignored.
        if (categoryPosition == RecyclerView.NO_POSITION) {
            return
        }

        // The item is looked up in the view model's data by both positions; a stale or
        // out-of-range pair does nothing.
        viewModel.allKnowledges.getOrNull(categoryPosition)?.documents?.getOrNull(documentPosition)
            ?.let { item ->
                ssKnowledge = knowledgeItem
                ssItem = knowledgeView
                sendContentConsumption("knowledge", item.id)
                openDetailOrPaywall(item)
                // A non-null payload makes RecyclerView pass it to the adapter's payload bind
                // rather than requesting a full rebind.
                categoryAdapter.notifyItemChanged(categoryPosition, Unit)
            }
    }

    override fun onItemFavoriteClick(categoryPosition: Int, documentPosition: Int) {
        // The flag blocks further favorite taps; it is set before the item lookup, so a failed
        // lookup also leaves it set.
        if (viewModel.shouldCancelFavoriteClick) {
            return
        }

        viewModel.shouldCancelFavoriteClick = true
        val item =
            viewModel.allKnowledges.getOrNull(categoryPosition)?.documents?.getOrNull(
                documentPosition
            ) ?: return

        AppUtil.getUserId(requireContext())
            .take(1)
            .onEach { userId ->
                val isFavorite = KnowledgeUtil.isItemFavorite(requireContext(), item.id)
                if (isFavorite) {
                    viewModel.unfavoriteItem(userId, item.id)
                    item.favoriteCount = item.favoriteCount?.minus(1)
                } else {
                    viewModel.favoriteItem(userId, item.id)
                    item.favoriteCount = item.favoriteCount?.plus(1)
                }
                KnowledgeUtil.changeFavoriteItem(requireContext(), item.id)
                categoryAdapter.setItem(
                    categoryPosition,
                    viewModel.allKnowledges.getOrNull(categoryPosition)
                )
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    override fun onSeeAllClick(categoryPosition: Int) {
        val category = viewModel.allKnowledges.getOrNull(categoryPosition)?.category
        navigateToAction(
            R.id.action_knowledge_see_all,
            KnowledgeSeeAllFragment.getBundleData(category)
        )
    }

    /**
     * The offset argument is not forwarded; the view model's call takes none.
     */
    override fun getNextPageForCategories(from: Int) {
        viewModel.getNextPageOfCategoryDetails()
    }

    /**
     * Paging inside one category row passes both the row position and the offset of the next page.
     */
    override fun getNextPageForKnowledges(categoryPosition: Int, from: Int) {
        viewModel.getNextPageOfKnowledgeItemsByCategory(categoryPosition, from)
    }

    override fun onItemClick(
        viewHolder: KnowledgeSearchAdapter.ItemViewHolder,
        position: Int
    ) {
        // The image view of the holder becomes the screenshot source, even when the holder has no
        // item.
        viewHolder.itemKnowledge?.let { item -> ssKnowledge = item }
        ssItem = viewHolder.binding.ivKnowledge

        // The item is read from the current search results by adapter position; a position past
        // the list does nothing.
        viewModel.searchResult.value?.getOrNull(position)?.let { item ->
            sendContentConsumption("knowledge", item.id)
            removeNewItemTag(item.id)
            openDetailOrPaywall(item)
        }
    }

    override fun getNextPage(from: Int) {
        // Unlike text-driven searches, which pass the text and offset 0, paging passes no query,
        // only the next offset.
        viewModel.getSearchResults(null, from)
    }
}
