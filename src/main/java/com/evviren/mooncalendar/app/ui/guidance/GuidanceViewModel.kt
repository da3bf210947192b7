/*
 * Loads guidance content for an id and publishes it to observers through read-only LiveData views
 * over private mutable holders. fetchData fills the whole GuidanceModel, while the four section
 * fetches each reload one part, patch it into the cached model and post it to that section's own
 * LiveData. Section fetches should run after fetchData has delivered, or the patch is skipped.
 * Each call starts an independent flow in viewModelScope; errors are logged and swallowed, so
 * observers simply receive nothing.
 */
package com.evviren.mooncalendar.app.ui.guidance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.request.GuidanceRequestModel
import com.evviren.mooncalendar.app.network.response.Affirmation
import com.evviren.mooncalendar.app.network.response.GemStone
import com.evviren.mooncalendar.app.network.response.GuidanceModel
import com.evviren.mooncalendar.app.network.response.Inspiration
import com.evviren.mooncalendar.app.network.response.Rune
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.ui.ShareRepository
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class GuidanceViewModel @Inject constructor(
    private val guidanceRepository: GuidanceRepository,
    val shareRepository: ShareRepository
) : BaseViewModel() {

    /**
     * Exposed as mutable so callers can set the selection; nothing in this class writes it.
     */
    val selectedCardLiveData = MutableLiveData<Int>()
    private val data = MutableLiveData<GuidanceModel>()
    val dataGetter: LiveData<GuidanceModel> get() = data

    private val runeData = MutableLiveData<Rune>()
    val runeDataGetter: LiveData<Rune> get() = runeData

    private val gemStoneData = MutableLiveData<GemStone>()
    val gemStoneGetter: LiveData<GemStone> get() = gemStoneData

    private val affirmationData = MutableLiveData<Affirmation>()
    val affirmationGetter: LiveData<Affirmation> get() = affirmationData

    private val inspirationData = MutableLiveData<Inspiration>()
    val inspirationGetter: LiveData<Inspiration> get() = inspirationData

    /**
     * Built on every call, so each request carries the current time zone offset and app language
     * code.
     */
    private fun getGuidanceRequestModel() =
        GuidanceRequestModel(DeviceUtil.timeZoneOffset, LocaleHelper.appLanguageCode)

    /**
     * Unlike the section fetches, only the time zone offset is sent here, not the language code.
     */
    fun fetchData(id: String) {
        flow { emit(guidanceRepository.getGuidanceResponse(id, DeviceUtil.timeZoneOffset)) }
            .toProgressive()
            .onEach {
                // onEach sits upstream of flowOn and so runs on the IO dispatcher, which is why
                // postValue is used instead of setValue.
                data.postValue(it.data)
            }.catch {
                LogUtil.logError(it)
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun fetchRune(id: String) {
        flow {
            emit(
                guidanceRepository.getRune(id, getGuidanceRequestModel()).data.rune
            )
        }
            .onEach {
                // Mutates the cached model in place, so dataGetter observers are not notified;
                // only runeData emits. If data is still null, the patch is skipped but runeData is
                // still posted.
                data.value?.rune = it
                runeData.postValue(it)
            }.catch {
                LogUtil.logError(it)
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun fetchGemStone(id: String) {
        flow {
            emit(
                guidanceRepository.getGemStone(id, getGuidanceRequestModel()).data.gemstone
            )
        }.onEach {
            // Same pattern as fetchRune: patch the cached model if present, then notify gemstone
            // observers.
            data.value?.gemstone = it
            gemStoneData.postValue(it)
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun fetchAffirmation(id: String){
        flow { emit(
            guidanceRepository.getAffirmation(id, getGuidanceRequestModel()).data.affirmation
        ) }.onEach {
            // Same in-place patch; only affirmation observers are notified.
            data.value?.affirmation = it
            affirmationData.postValue(it)
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun fetchInspiration(id: String){
        flow { emit(
            guidanceRepository.getInspiration(id, getGuidanceRequestModel()).data.inspiration
        ) }.onEach {
            // Same in-place patch; only inspiration observers are notified.
            data.value?.inspiration = it
            inspirationData.postValue(it)
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Because postValue is delivered later, this can still return true briefly after fetchData has
     * received its response.
     */
    fun isDataEmpty() = data.value == null

    /**
     * Each call builds a new LiveData, and asLiveData starts the request only once it gains an
     * active observer. On failure the error is logged and the LiveData never emits.
     */
    fun getShareContent(language: String, id: String, type:String):LiveData<ShareResponse> = flow {
        emit(shareRepository.getShare(language, id, type))
    }
        .catch {
            Timber.e(it)
        }.flowOn(Dispatchers.IO)
        .asLiveData(context = Dispatchers.IO)

    /**
     * Same as getShareContent, but the request carries no id.
     */
    fun getShareContentWithoutId(language: String, type:String):LiveData<ShareResponse> = flow {
        emit(shareRepository.getShareWithoutId(language, type))
    }
        .catch {
            Timber.e(it)
        }.flowOn(Dispatchers.IO)
        .asLiveData(context = Dispatchers.IO)
}
