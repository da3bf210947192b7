/*
 * Runs the app's startup and account network calls off the main thread and hands their results to
 * the UI. Each public method builds a cold flow that makes one repository call. Any exception is
 * logged and swallowed. The upstream work is shifted to Dispatchers.IO, and the flow is collected
 * in viewModelScope, so it is cancelled when the ViewModel is cleared. Config, settings and
 * favourite knowledge results are posted to private MutableLiveData and exposed read-only. check
 * writes the user to preferences instead, and sendPurchase returns its own LiveData.
 */
package com.evviren.mooncalendar.app.main

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.request.CheckRequestModel
import com.evviren.mooncalendar.app.network.request.DevicePermissionsRequest
import com.evviren.mooncalendar.app.network.request.IdfaRequest
import com.evviren.mooncalendar.app.network.request.PermissionData
import com.evviren.mooncalendar.app.network.request.PurchaseRequestModel
import com.evviren.mooncalendar.app.network.response.CheckResponseModel
import com.evviren.mooncalendar.app.network.response.FavoriteKnowledgesData
import com.evviren.mooncalendar.app.network.response.GeneralConfigResponse
import com.evviren.mooncalendar.app.network.response.PurchaseResponse
import com.evviren.mooncalendar.app.network.response.SettingsData
import com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsRepository
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeUtil
import com.evviren.mooncalendar.app.ui.meditate.MeditateUtil
import com.evviren.mooncalendar.app.ui.sleep.SleepUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The injected context is the application context, so keeping it in a ViewModel does not hold on
 * to an Activity.
 */
class MainViewModel @Inject constructor (@ApplicationContext private val context: Context,
                                         private val repository: MainRepository,
                                         private val permissionsRepository: DevicePermissionsRepository
): BaseViewModel() {


    /**
     * Written with postValue from IO threads; observers see only the latest value, and nothing
     * until generalConfig succeeds.
     */
    private val _configResponse = MutableLiveData<GeneralConfigResponse>()
    val configResponse:LiveData<GeneralConfigResponse> = _configResponse

    private val _settingData = MutableLiveData<SettingsData>()
    val settingsData: LiveData<SettingsData> = _settingData

    private val _favoriteKnowledgeData=MutableLiveData<FavoriteKnowledgesData>()
    val favoriteKnowledgeData:LiveData<FavoriteKnowledgesData> = _favoriteKnowledgeData

    /**
     * Nothing is returned; results are stored through AppUtil and MemoryCachedPrefHelder rather
     * than exposed as LiveData.
     */
    fun check(version:String,countryCode: String,deviceId:String){

        flow {
            // Device name joins manufacturer and model with a dash, e.g. "Google" and "Pixel 7"
            // give "Google-Pixel 7"; language and time zone offset are read when the flow runs,
            // not when check is called.
            val checkRequestModel = CheckRequestModel(
                    "Android",
                    Build.MANUFACTURER + "-" + Build.MODEL,
                    version,
                    countryCode,
                    LocaleHelper.appLanguageCode,
                    deviceId,
                    DeviceUtil.timeZoneOffset)

            val response = repository.check(checkRequestModel)
            emit(response)
        }
                .catch { cause: Throwable ->
                    LogUtil.logError(cause)
                }
                .onEach { value: CheckResponseModel ->

                    val user = value.data.user
                    // catch sits before onEach, so on a failed request nothing is emitted and the
                    // previously stored user id and profile are left as they were.
                    AppUtil.setUserId(context,user.id)
                    // Stored under plain string keys; any reader must use exactly "user" and
                    // "profilePicture".
                    MemoryCachedPrefHelder.setObject(context, "user", user)
                    MemoryCachedPrefHelder.setObject(context, "profilePicture", value.data.photo)


                }
                .flowOn(Dispatchers.IO)
                .launchIn(scope=viewModelScope)
    }

    /**
     * The version sent is the fixed "5.6", independent of the version passed to check.
     */
    fun generalConfig(){

        flow {
            val configResponse = repository.generalConfig(
                    "Android",
                    "5.6"
            )
            emit(configResponse)
        }
                .catch { cause: Throwable ->
                    LogUtil.logError(cause)
                }
                .onEach { value: GeneralConfigResponse ->
                    _configResponse.postValue(value)
                }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
    }

    /**
     * asLiveData starts the request only once the returned LiveData gets an active observer, not
     * when this method is called; each call creates a new LiveData and so a separate request.
     */
    fun sendPurchase(requestModel: PurchaseRequestModel):LiveData<PurchaseResponse>{

        return flow {
            val purchaseResponse = repository.sendPurchase(
                    requestModel
            )
            // If the request throws, the LiveData never receives a value, so callers cannot tell a
            // failure from a pending call.
            emit(purchaseResponse)
        }
                .catch { cause: Throwable ->
                    LogUtil.logError(cause)
                }
                .flowOn(Dispatchers.IO)
                .asLiveData()
    }

    /**
     * The returned Job lets the caller cancel or join the load; the result itself arrives through
     * settingsData.
     */
    fun getSettingsData():Job{
        return flow {
            // The seen-item lists and language are read inside the flow, so this preference access
            // runs on Dispatchers.IO.
            val lastKnowledgeItemId:String = KnowledgeUtil.getSeenKnowledgeItemsAsString(context)
            val lastMeditateItemId:String = MeditateUtil.getSeenHealingItemsAsString(context)
            val lastSleepItemId:String = SleepUtil.getSeenSceneItemsAsString(context)
            val languageId = LocaleHelper.appLanguageCode

            val response = repository.getSettingsData(
                lastKnowledgeItemId,
                lastMeditateItemId,
                lastSleepItemId,
                languageId
            )
            // Only the data part of the response is emitted; the wrapper is dropped.
            val value:SettingsData = response.data
            emit(value)
        }
                .catch { cause: Throwable ->
                    LogUtil.logError(cause)
                }
                .onEach { value: SettingsData ->
                    _settingData.postValue(value)
                }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
    }

    fun getFavoriteKnowledgesData():Job{

        return flow {
            // first() takes the current stored user id and stops collecting, so later id changes
            // do not trigger a reload.
            val userId = AppUtil.getUserId(context).first()
            val knowledgesDataResponse = repository.getFavoriteKnowledgesData(
                userId
            )
            val value = knowledgesDataResponse.data
            emit(value)

        }.catch { cause: Throwable ->
            LogUtil.logError(cause)
        }
            .onEach { value:FavoriteKnowledgesData ->
                _favoriteKnowledgeData.postValue(value)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

    }

    /**
     * Fire-and-forget: the response is emitted but never observed, and failures are only logged.
     */
    fun setIdfa(deviceId: String, idfa:String)
    {
        flow {
            val response = repository.setIdfa(IdfaRequest(deviceId,idfa))
            emit(response)
        }
            .catch { cause: Throwable ->
                LogUtil.logError(cause)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

    }
    fun updateDevicePermissions(userId:String, camera:Boolean, notification:Boolean, photo:Boolean){

        // The request objects are built on the caller's thread before launching, so the flow uses
        // the argument values as they were at call time.
        val permissionData = PermissionData(
            camera, notification, photo
        )

        val permissionsRequest = DevicePermissionsRequest(userId, permissionData)


        flow {

            val value = permissionsRepository.updateDevicePermissions(permissionsRequest)
            emit(value)
        }
            .catch { cause: Throwable ->
                LogUtil.logError(cause)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

    }
}
