/*
 * Runs the language update in the ViewModel's scope and signals success through a LiveData with no
 * payload. Failures are only logged, so observers of languageUpdated hear about successful calls
 * only.
 */
package com.evviren.mooncalendar.app.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.util.LogUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LanguageViewModel @Inject constructor(private val repository: LanguageRepository) :
    BaseViewModel() {

    private val _languageUpdated = MutableLiveData<Unit>()
    val languageUpdated: LiveData<Unit> = _languageUpdated

    fun updateLanguage(userId: String, language: String) {
        // The one-value flow wraps the suspend call, so launchIn starts it at once and
        // viewModelScope cancels it when the ViewModel is cleared.
        flow { emit(repository.updateLanguage(userId, language)) }
            .onEach {
                // The response is ignored, and postValue is safe from any thread.
                _languageUpdated.postValue(Unit)
            }.catch {
                // Exceptions are swallowed here, so a failed request never emits languageUpdated.
                LogUtil.logError(it)
            }.launchIn(viewModelScope)
    }
}
