/*
 * Loads knowledge video details, playlist details and further pages of a category's videos from
 * the repository, and sends favorite and unfavorite requests. Each call builds a one-shot flow,
 * runs it on the IO dispatcher inside viewModelScope, and logs any failure instead of rethrowing
 * it. Loaded data goes to private MutableLiveData fields that are exposed read-only. Paging reads
 * videoCategoryId and updates hasMore, so callers set the category before requesting pages.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.response.KnowledgePlaylistData
import com.evviren.mooncalendar.app.network.response.KnowledgeVideoDetailData
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class KnowledgeVideoViewModel @Inject constructor(private val repository: KnowledgeVideoRepository) :
    BaseViewModel() {
    private val _videoData = MutableLiveData<KnowledgeVideoDetailData>()
    val videoData: LiveData<KnowledgeVideoDetailData>
        get() = _videoData

    private val _playlistData = MutableLiveData<KnowledgePlaylistData>()
    val playlistData: LiveData<KnowledgePlaylistData>
        get() = _playlistData

    /**
     * Holds one list at a time: a loaded playlist's videos, then each later page replaces it
     * rather than appending.
     */
    private val _videoList = MutableLiveData<List<KnowledgeVideoDetailData>>()
    val videoList: LiveData<List<KnowledgeVideoDetailData>>
        get() = _videoList

    val latestVideoList = mutableListOf<KnowledgeVideoDetailData>()

    var videoCategoryId: String = ""
    /**
     * Once a short page clears this, every later getNextPageOfVideos call returns at once, because
     * only this class can set it.
     */
    private var hasMore = true
    /**
     * Both the requested page size and the full-page test in getNextPageOfVideos use this value.
     */
    private val pageSize = 5

    fun getKnowledgeVideoDetail(id: String) {
        flow {
            emit(repository.getKnowledgeVideo(id))
        }.toProgressive()
            .onEach {
                // postValue is used because flowOn(Dispatchers.IO) moves this onEach off the main
                // thread, where setValue is not allowed.
                _videoData.postValue(it.data.video)
            }.catch { e ->
                LogUtil.logError(e)
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun getKnowledgePlaylistDetail(id: String) {
        flow {
            emit(repository.getKnowledgePlaylist(id))
        }.toProgressive()
            .onEach {
                _playlistData.postValue(it.data)
                _videoList.postValue(it.data.videos)
            }.catch { e ->
                LogUtil.logError(e)
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun getNextPageOfVideos(language: String, from: Int) {
        if (!hasMore) return
        flow {
            // The caller supplies the offset in from, and this class does not advance it.
            emit(repository.getNextPageOfVideos(videoCategoryId, language, pageSize, from))
        }.toProgressive()
            .onEach {
                // A full page means more videos may follow
                hasMore = it.data.videos.size == pageSize
                // For example, a page of 3 videos sets hasMore to false, while a page of 5 keeps
                // paging open.
                _videoList.postValue(it.data.videos)
            }.catch { e ->
                LogUtil.logError(e)
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun favoriteItem(userId: String, knowledgeId: String) {
        flow {
            // The response is emitted but never collected into LiveData, so the outcome shows only
            // as a logged error on failure.
            emit(repository.favoriteKnowledge(userId, knowledgeId))
        }.catch { e ->
            LogUtil.logError(e)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun unfavoriteItem(userId: String, knowledgeId: String) {
        flow {
            emit(repository.unfavoriteKnowledge(userId, knowledgeId))
        }.catch { e ->
            LogUtil.logError(e)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

}
