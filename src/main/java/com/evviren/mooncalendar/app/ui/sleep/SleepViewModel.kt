/*
 * Loads sleep sounds and scenes from the repository on the IO dispatcher and exposes them as
 * LiveData. getData also caches both lists in the view model, so getSounds and getScenes can be
 * read directly once it has emitted. Single-scene, single-sound and share requests are fetched on
 * each call and not cached. Each pipeline logs any error and ends without emitting.
 */
package com.evviren.mooncalendar.app.ui.sleep

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.response.SceneItem
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.network.response.SoundItem
import com.evviren.mooncalendar.app.ui.ShareRepository
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import timber.log.Timber

class SleepViewModel @Inject constructor(
    private val repository: SleepRepository,
    val shareRepository: ShareRepository
)
    : BaseViewModel() {

    /**
     * Stays null until getData's combine block runs, and together with scenes it drives
     * isDataEmpty.
     */
    private var sounds : List<SoundItem>? = null

    private var scenes : List<SceneItem>? = null

    fun getSounds(): List<SoundItem>? = sounds
    fun getScenes(): List<SceneItem>? = scenes

    fun getData(): LiveData<Unit> {
        // combine waits until both single-emission flows have produced a list, so the block runs
        // once and stores both lists together.
        return getSoundsFlow().combine(getScenesFlow()){ sounds, scenes ->
                this@SleepViewModel.sounds = sounds
                this@SleepViewModel.scenes = scenes
            }.toProgressive()
            .catch{ LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    private fun getSoundsFlow() = flow {
        val response = repository.getSleepSounds()
        emit(response.data.sounds)
    }

    private fun getScenesFlow() = flow {
        val response = repository.getSleepScenes()
        emit(response.data.scenes)
    }

    fun getSceneById(id: String): LiveData<SceneItem> {
        return flow {
            val response = repository.getSleepSceneById(id)
            emit(response)
        }
            .map {
                it.data.scene
            }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    fun getSoundById(id: String): LiveData<SoundItem> {
        return flow {
            val response = repository.getSleepSoundById(id)
            emit(response)
        }
            .map {
                it.data.sound
            }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    /**
     * Stays true if getData has not run yet or failed before combining.
     */
    fun isDataEmpty() = sounds == null || scenes == null

    /**
     * Errors go to Timber rather than LogUtil, and no value is emitted.
     */
    fun getShareContent(language: String, id: String, type: String): LiveData<ShareResponse> {
        return flow{ emit(
            shareRepository.getShare(language, id, type)
        ) }
            .catch { Timber.e(it) }
            .flowOn(Dispatchers.IO)
            .asLiveData(Dispatchers.IO)

    }
}
