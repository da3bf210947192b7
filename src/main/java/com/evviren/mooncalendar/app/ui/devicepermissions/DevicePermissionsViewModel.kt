/*
 * Sends the user's camera, notification and photo flags to the repository as one fire-and-forget
 * request. The request object is built on the caller's thread. The repository call runs on the IO
 * dispatcher. Errors are only logged and never reach the caller, and the emitted response is never
 * read by any collector.
 */
package com.evviren.mooncalendar.app.ui.devicepermissions

import androidx.lifecycle.viewModelScope

import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.request.DevicePermissionsRequest
import com.evviren.mooncalendar.app.network.request.PermissionData
import com.evviren.mooncalendar.app.util.LogUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

class DevicePermissionsViewModel @Inject constructor(
    val repository: DevicePermissionsRepository,
) : BaseViewModel() {

    fun updateDevicePermissions(
        userId: String,
        camera: Boolean,
        notification: Boolean,
        photo: Boolean,
    ) {
        val request = DevicePermissionsRequest(
            userId,
            PermissionData(
                camera,
                notification,
                photo
            )
        )
        // flowOn moves this block to IO, and launchIn collects it in viewModelScope, so clearing
        // the view model cancels an unfinished call.
        flow {
            val response = repository.updateDevicePermissions(request)
            emit(response)
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
