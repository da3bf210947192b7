package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.DeleteAccountRequest
import com.evviren.mooncalendar.app.network.request.DeleteProfilePictureRequest
import com.evviren.mooncalendar.app.network.response.BaseResponse

import javax.inject.Inject

class BirthDetailsRepository @Inject constructor(private val apiService: ApiService) :
    BaseRepository() {

    /**
     * The id goes into the request unchanged. Exceptions from the API call are not caught
     * here and reach the caller.
     */
    suspend fun deleteProfilePicture(userId: String): BaseResponse =
        apiService.deleteProfilePicture(DeleteProfilePictureRequest(userId))

    suspend fun deleteAccount(userId: String?): BaseResponse =
        apiService.deleteAccount(DeleteAccountRequest(userId))
}
