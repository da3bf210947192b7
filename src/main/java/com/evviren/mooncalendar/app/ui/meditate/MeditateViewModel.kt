/*
 * Loads healing items into observable state, puts unseen items first, and offers single-item
 * lookup and share content as LiveData. `fetchHealingItems` must run first, because
 * `getHealingItems` and `getItemPositionById` read the list it posts and return null until it
 * arrives. Each request runs on the IO dispatcher, and errors are only logged, so a failed call
 * leaves the earlier list in place.
 */
package com.evviren.mooncalendar.app.ui.meditate

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.response.HealingItem
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.ui.ShareRepository
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
class MeditateViewModel @Inject constructor(
    private val repository: MeditateRepository,
    @ApplicationContext
    private val context: Context,
    val shareRepository: ShareRepository
) : BaseViewModel() {

    private val fetchedHealingItems = MutableLiveData<List<HealingItem>>()
    val fetchedHealingItemsGetter: LiveData<List<HealingItem>> get() = fetchedHealingItems

    /**
     * Both filters are read when `fetchHealingItems` starts, so they must be set before calling
     * it.
     */
    var languageFilter: String? = LocaleHelper.appLanguageCode
    var recentFilter = "recent"

    fun fetchHealingItems() {
        flow { emit(repository.getHealingData(languageFilter, recentFilter, "Android", "5.6")) }
            .toProgressive()
            .onEach {
                // Items not yet seen come first, the rest keep their order after them
                val (newItems, oldItems) = it.data.healings.partition { item ->
                    if (item.type == "video") {
                        // Video items are checked with `KnowledgeUtil`, and every other type with
                        // `MeditateUtil`.
                        KnowledgeUtil.isItemNew(context, item.id)
                    } else {
                        MeditateUtil.isItemNew(context, item.id)
                    }
                }
                // `partition` keeps the original order within each group, so [A old, B new, C old]
                // becomes [B, A, C].
                val allItems = newItems + oldItems
                // `postValue` is needed because `flowOn` moves this step onto an IO thread.
                fetchedHealingItems.postValue(allItems)
            }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun getHealingItems(): List<HealingItem>? {
        // A leading placeholder item carries the current filters
        return fetchedHealingItems.value?.toMutableList()?.apply {
            // The placeholder goes into a copy, so the cached list is unchanged and its indexes
            // are one lower than those in the returned list.
            add(0, HealingItem(languageFilter, null, "", "", null, Date(), 0, recentFilter, null, ""))
        }
    }

    fun getHealingById(id: String): LiveData<HealingItem> {
        return flow { emit(repository.getHealingById(id)) }
            .map { it.data.healing }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    /**
     * Gives -1 for an unknown id and null before the first fetch. The index counts positions in
     * the cached list, which has no placeholder.
     */
    fun getItemPositionById(itemId: String) = fetchedHealingItems.value?.indexOfFirst { it.id == itemId }

    fun getShareContent(language: String, id: String, type: String): LiveData<ShareResponse> {
        return flow { emit(shareRepository.getShare(language, id, type)) }
            .catch { Timber.e(it) }
            .flowOn(Dispatchers.IO)
            .asLiveData(context = Dispatchers.IO)
    }
}
