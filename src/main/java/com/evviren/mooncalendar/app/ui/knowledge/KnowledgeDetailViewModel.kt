/*
 * Loads knowledge detail items for one id and sends favorite or unfavorite requests, each as a
 * one-shot flow run on the IO dispatcher within viewModelScope. Loaded items reach the UI through
 * LiveData, and getItemAtIndex reads its current value. Failures are only logged.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.response.KnowledgeDetailItem
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class KnowledgeDetailViewModel @Inject constructor(
    private val repository: KnowledgeRepository,
) : BaseViewModel() {
    private val items by lazy { MutableLiveData<List<KnowledgeDetailItem>>() }
    val itemsGetter: LiveData<List<KnowledgeDetailItem>> = items

    fun getKnowledgeDetail(id: String) {
        flow {
            emit(repository.getKnowledgeDetail(id))
        }.toProgressive()
            .onEach {
                // This runs on an IO thread, so postValue hands the list to the main thread and
                // value may update shortly after.
                items.postValue(it.data.knowledgeDetails)
            }
            .catch {
                LogUtil.logError(it)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Returns null before any load has delivered; an index outside the loaded list throws.
     */
    fun getItemAtIndex(index: Int) = items.value?.get(index)

    /**
     * The repository result is emitted but not stored, so callers get no success signal.
     */
    fun favoriteItem(userId: String, knowledgeId: String) {
        flow {
            emit(repository.favoriteKnowledge(userId, knowledgeId))
        }
            .catch {
                LogUtil.logError(it)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun unfavoriteItem(userId: String, knowledgeId: String) {
        flow {
            emit(repository.unfavoriteKnowledge(userId, knowledgeId))
        }
            .catch {
                LogUtil.logError(it)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
