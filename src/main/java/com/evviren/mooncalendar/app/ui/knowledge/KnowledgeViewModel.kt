/*
 * Backs the knowledge screens: it loads the category list, fills allKnowledges batch by batch with
 * each category's first items, pages further items inside a category, runs a paged keyword search,
 * and toggles favorites. Each request is a one-shot flow on the IO dispatcher in viewModelScope;
 * results reach the UI through postValue on the LiveData pairs, and errors are only logged.
 * getCategoryIds must have delivered a category list before getNextPageOfCategoryDetails does
 * anything. Favorite and category-batch code change allKnowledges under its own lock, and each
 * insert or removal at index 0 shifts the hasMoreKnowledgeItems keys to match.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.response.Category
import com.evviren.mooncalendar.app.network.response.CategoryAndKnowledgeItem
import com.evviren.mooncalendar.app.network.response.KnowledgeAlone
import com.evviren.mooncalendar.app.network.response.KnowledgeItem
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.ui.ShareRepository
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class KnowledgeViewModel @Inject constructor(
    internal val repository: KnowledgeRepository,
    val shareRepository: ShareRepository
) : BaseViewModel() {

    companion object {
        /**
         * Search page size; a page with exactly this many results means another may follow.
         */
        private const val PAGE_LIMIT = 10

        /**
         * Categories per batch and favorites kept in the favorite entry; the batch loop and
         * request sizes use the literal 5 alongside it.
         */
        private const val CATEGORY_LIMIT = 5
    }

    /**
     * Cleared when a favorite or unfavorite request ends, whether it succeeds or fails; this class
     * never sets it to true.
     */
    var shouldCancelFavoriteClick = false

    /**
     * allKnowledges itself is posted, so observers receive the same list object each time it
     * changes.
     */
    internal val _knowledges = MutableLiveData<List<CategoryAndKnowledgeItem>>()
    val knowledges: LiveData<List<CategoryAndKnowledgeItem>> get() = _knowledges

    /**
     * Shared by getFavorites and getKnowledgesByCategory, so it holds whichever of their responses
     * arrived last.
     */
    private val _knowledgesByCategory = MutableLiveData<List<KnowledgeItem>>()
    val knowledgesByCategory: LiveData<List<KnowledgeItem>> get() = _knowledgesByCategory

    internal val _searchResult = MutableLiveData<List<KnowledgeItem>>()
    val searchResult: LiveData<List<KnowledgeItem>> get() = _searchResult

    /**
     * Carries the id of the item whose favorite or unfavorite request succeeded; failures post
     * nothing.
     */
    private val _isFavoriteCompleted = MutableLiveData<String>()
    val isFavoriteCompleted: LiveData<String> get() = _isFavoriteCompleted

    /**
     * Keyword of the current search, reused when getSearchResults gets a null keyword.
     */
    internal var currentSearchKeyword = ""
    internal var searchHasMore = true

    /**
     * Accumulates every page of the current search; cleared only when a response for a new keyword
     * arrives.
     */
    internal val latestSearchResults = arrayListOf<KnowledgeItem>()

    private val _categories = MutableLiveData<List<Category>>()
    val categories: LiveData<List<Category>> get() = _categories

    /**
     * Position in allKnowledges of the category that just received another page.
     */
    internal val _categoryPosition = MutableLiveData<Int>()
    val categoryPosition: LiveData<Int> get() = _categoryPosition

    // All loaded categories with their knowledge items.
    // The favorite item category, when present, is kept at index 0.
    val allKnowledges = mutableListOf<CategoryAndKnowledgeItem>()

    // Tracks, per category position in allKnowledges, whether more items can be loaded.
    internal val hasMoreKnowledgeItems = mutableMapOf<Int, Boolean>()

    /**
     * Index in the category list of the last category whose request was launched; -1 means none
     * yet, so the first batch starts at 0.
     */
    private var latestCategoryIndex = -1

    // Moves every paging flag by offset when the favorite entry is added or removed at index 0.
    private fun shiftHasMoreKnowledgeItems(offset: Int) {
        // Example: offset 1 turns {0=true, 2=false} into {1=true, 3=false}.
        val shifted = hasMoreKnowledgeItems.mapKeys { it.key + offset }
        hasMoreKnowledgeItems.clear()
        hasMoreKnowledgeItems.putAll(shifted)
    }

    /**
     * Only posts the list; the first category batch has to be requested separately once it is set.
     */
    fun getCategoryIds() {
        flow {
            emit(repository.getKnowledgeCategories())
        }.onEach { response ->
            _categories.postValue(response.data.categories)
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun getFavoriteCategory(userId: String) {
        flow {
            emit(repository.getFavoriteKnowledges(userId))
        }.onEach { response ->
            val favorites = response.data.favorites
            // Only the first CATEGORY_LIMIT (5) favorites are kept. The list is posted here only
            // if a category batch is already in it; otherwise the next batch posts it.
            if (favorites.isNotEmpty()) {
                // Locked because category batches add to the same list from other IO threads.
                synchronized(allKnowledges) {
                    // The favorite entry has a null category, which is how the refresh code and
                    // category paging tell it apart from real categories.
                    allKnowledges.add(0, CategoryAndKnowledgeItem(null, favorites.take(CATEGORY_LIMIT).map { it.knowledge }.toMutableList()))
                    shiftHasMoreKnowledgeItems(1)
                    if (allKnowledges.size > 1) _knowledges.postValue(allKnowledges)
                }
            }
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    // There can only be one favorite item category.
    fun refreshFavoriteCategory(userId: String) {
        flow {
            emit(repository.getFavoriteKnowledges(userId))
        }.onEach { response ->
            val favorites = response.data.favorites
            synchronized(allKnowledges) {
            if (favorites.isNotEmpty()) {
                val favoriteItem = CategoryAndKnowledgeItem(null, favorites.take(CATEGORY_LIMIT).map { it.knowledge }.toMutableList())
                // A null category at index 0 marks an existing favorite entry, which is replaced
                // in place so no paging keys move.
                if (allKnowledges.isNotEmpty() && allKnowledges[0].category == null) {
                    allKnowledges[0] = favoriteItem
                } else {
                    allKnowledges.add(0, favoriteItem)
                    shiftHasMoreKnowledgeItems(1)
                }
            } else if (allKnowledges.isNotEmpty() && allKnowledges[0].category == null) {
                // With no favorites left the entry is dropped and every category moves up one
                // position.
                allKnowledges.removeAt(0)
                shiftHasMoreKnowledgeItems(-1)
            }
            // Posted in all three cases, even when nothing changed.
            _knowledges.postValue(allKnowledges)
            }
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    // Loads the next batch of up to five categories.
    fun getNextPageOfCategoryDetails() {
        // Reads the value already delivered to the main thread, so a list still pending from
        // postValue is not seen and the call returns.
        val localCategories = _categories.value ?: return
        if (latestCategoryIndex >= localCategories.size) return

        // Filled by the responses of this batch before they are added to allKnowledges.
        val emissions = mutableListOf<CategoryAndKnowledgeItem>()
        // Counts finished requests, failed ones included, so the batch is always added once every
        // request has answered.
        var completedCalls = 0
        // Requests launched by this call: five, or fewer for the last categories.
        val batchSize = minOf(CATEGORY_LIMIT, localCategories.lastIndex - latestCategoryIndex)
        // Records one finished request under the lock shared with the favorite entry; a failed
        // request passes null.
        fun finishCall(item: CategoryAndKnowledgeItem?) {
            synchronized(allKnowledges) {
                if (item != null) emissions.add(item)
                completedCalls++
                if (completedCalls == batchSize) {
                    // Sorting by each category's position in the category list restores category
                    // order whatever order the responses came in; failed categories are simply
                    // absent.
                    allKnowledges.addAll(emissions.sortedBy { localCategories.indexOf(it.category) })
                    emissions.clear()
                    _knowledges.postValue(allKnowledges)
                }
            }
        }
        // With 12 categories (lastIndex 11) successive calls launch indices 0 to 4, 5 to 9, then
        // 10 and 11 with batchSize min(5, 11 - 9) = 2; after that, or with an empty list,
        // batchSize is 0 and the first check returns before any request.
        for (z in 1..5) {
            // Returns from the whole function, ending the batch early at the last category.
            if (latestCategoryIndex == localCategories.lastIndex) return
            // Copied into a val so each request keeps its own index after latestCategoryIndex
            // moves on.
            val categoryIndex = latestCategoryIndex + 1
            // Advanced at launch rather than on response, so a call made while a batch is loading
            // starts the following batch, and a failed category is not requested again.
            latestCategoryIndex = categoryIndex
            // Each group loads only 1 category.
            flow {
                emit(repository.getKnowledgeByCategory(LocaleHelper.appLanguageCode, localCategories[categoryIndex]._id!!, "5.6", 0, 5, "Android"))
            }.onEach { response ->
                // Responses arrive in any order and on several IO threads: the batch is added once
                // all of them have answered, in category order.
                finishCall(CategoryAndKnowledgeItem(localCategories[categoryIndex], response.data.knowledges.toMutableList()))
            }.catch {
                it.printStackTrace()
                LogUtil.logError(it)
                finishCall(null)
            }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
        }
    }

    fun getNextPageOfKnowledgeItemsByCategory(categoryPosition: Int, from: Int) {
        // A position with no flag yet counts as having more items.
        if (!hasMoreKnowledgeItems.getOrDefault(categoryPosition, true)) return
        val categoryItem = allKnowledges.getOrNull(categoryPosition) ?: return
        // The favorite entry has no category id, so it is never paged here.
        categoryItem.category?.`_id`?.let { categoryIdIt ->
            flow {
                emit(repository.getKnowledgeByCategory(LocaleHelper.appLanguageCode, categoryIdIt, "5.6", from, 5, "Android"))
            }.onEach { response ->
                val newItems = response.data.knowledges
                // Appends to the entry read before the request was sent.
                categoryItem.documents.addAll(newItems)
                // A reply with fewer than 5 items, the count passed in the request, ends paging
                // for this position.
                hasMoreKnowledgeItems[categoryPosition] = newItems.size >= 5
                _categoryPosition.postValue(categoryPosition)
            }.catch {
                LogUtil.logError(it)
            }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
        }
    }

    fun favoriteItem(userId: String, knowledgeId: String) {
        flow {
            emit(repository.favoriteKnowledge(userId, knowledgeId))
        }.onEach {
            _isFavoriteCompleted.postValue(knowledgeId)
            shouldCancelFavoriteClick = false
        }.catch {
            shouldCancelFavoriteClick = false
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun unfavoriteItem(userId: String, knowledgeId: String) {
        flow {
            emit(repository.unfavoriteKnowledge(userId, knowledgeId))
        }.onEach {
            _isFavoriteCompleted.postValue(knowledgeId)
            shouldCancelFavoriteClick = false
        }.catch {
            shouldCancelFavoriteClick = false
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    // A null keyword loads the next page of the current search.
    fun getSearchResults(keyword: String?, size: Int) {
        // A new keyword always runs; only a follow-up page is skipped once the last page came back
        // short.
        if (!searchHasMore && keyword == null) return
        // The page index is size / PAGE_LIMIT: size 20 asks for page 2, size 0 for page 0.
        flow {
            emit(
                repository.knowledgeSearch(keyword ?: currentSearchKeyword, LocaleHelper.appLanguageCode, size / PAGE_LIMIT, PAGE_LIMIT)
            )
        }.onEach { response ->
            if (keyword != null) {
                currentSearchKeyword = keyword
                // Old results stay visible until the new keyword's first page arrives.
                latestSearchResults.clear()
            }
            val results = response.data.results
            searchHasMore = results.size == PAGE_LIMIT
            latestSearchResults.addAll(results)
            // A copy is posted so later pages added to latestSearchResults do not change a list
            // observers already hold.
            _searchResult.postValue(latestSearchResults.toList())
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun getFavorites(userId: String) {
        flow {
            emit(repository.getFavoriteKnowledges(userId))
        }.onEach {
            // Unwraps each favorite to its knowledge item, here without the five-item limit of the
            // favorite entry.
            _knowledgesByCategory.postValue(it.data.favorites.map { item -> item.knowledge })
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun getKnowledgesByCategory(categoryId: String) {
        flow {
            emit(repository.getAllKnowledgeData(categoryId, LocaleHelper.appLanguageCode, "Android", "5.6"))
        }.onEach {
            _knowledgesByCategory.postValue(it.data.knowledges)
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Each call builds a new LiveData whose flow runs while it is observed; on failure it emits
     * nothing.
     */
    fun getKnowledgeById(knowledgeId: String): LiveData<KnowledgeAlone> {
        return flow {
            emit(repository.getKnowledgeById(knowledgeId))
        }.map {
            it.data
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    /**
     * Same pattern as getKnowledgeById, but the response passes through whole and the LiveData's
     * own context is the IO dispatcher.
     */
    fun getShareContent(language: String, id: String, type: String): LiveData<ShareResponse> = flow {
        emit(shareRepository.getShare(language, id, type))
    }.catch {
        LogUtil.logError(it)
    }.flowOn(Dispatchers.IO).asLiveData(Dispatchers.IO)
}
