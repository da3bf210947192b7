/*
 * Forwards a device permissions request unchanged to the API service's update call and returns its
 * BaseResponse. Nothing is mapped, cached or caught here, so any failure from the call reaches the
 * caller.
 */
package com.evviren.mooncalendar.app.ui.devicepermissions

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.DevicePermissionsRequest
import com.evviren.mooncalendar.app.network.response.BaseResponse
import javax.inject.Inject

class DevicePermissionsRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {
    /**
     * Method to update device permissions
     *
     * @return [BaseResponse] from the api
     */
    suspend fun updateDevicePermissions(request: DevicePermissionsRequest): BaseResponse {
        return apiService.updateDevicePermissions(request)
    }
}
