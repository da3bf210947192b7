/*
 * Thin suspend wrappers over ApiService for tarot data. Each method forwards its arguments
 * unchanged and wraps body values in request objects where the endpoint takes them. It returns the
 * response as is. Nothing is cached or caught here, so network errors reach the caller. Every call
 * except getAllTarotCards passes the offset through.
 */
package com.evviren.mooncalendar.app.ui.practice

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.BaseTarotRequest
import com.evviren.mooncalendar.app.network.request.SelectTarotSpreadRequest
import com.evviren.mooncalendar.app.network.response.TarotCardsResponse
import com.evviren.mooncalendar.app.network.response.TarotDailyCardResponse
import com.evviren.mooncalendar.app.network.response.TarotSelectResponse
import com.evviren.mooncalendar.app.network.response.TarotSpreadsResponse
import javax.inject.Inject

class TarotRepository @Inject constructor(
    val apiService: ApiService
): BaseRepository() {

    suspend fun getAllTarotCards() : TarotCardsResponse =
        apiService.getAllTarotCards()

    suspend fun getTarotSpread(id : String, offset : Int) : TarotSpreadsResponse =
        apiService.getTarotSpread(id, offset)

    /**
     * The id travels as its own argument; index and offset go together in the request body.
     */
    suspend fun selectTarotSpread(id : String, index : Int, offset : Int) : TarotSelectResponse =
        apiService.selectTarotSpread(
            id,
            SelectTarotSpreadRequest(
                index = index,
                offset = offset
            )
        )

    /**
     * Takes the same inputs and returns the same response type as getTarotSpread, but sends offset
     * in a BaseTarotRequest body.
     */
    suspend fun tarotReset(id : String, offset : Int) : TarotSpreadsResponse =
        apiService.tarotReset(
            id,
            BaseTarotRequest(
                offset = offset
            )
        )

    suspend fun getDailyTarot(id : String, offset: Int) : TarotDailyCardResponse =
        apiService.getDailyTarot(
            id,
            offset
        )

    /**
     * Offset is wrapped positionally in BaseTarotRequest, as in tarotReset.
     */
    suspend fun selectDailyTarot(id : String, offset: Int) : TarotSelectResponse =
        apiService.selectDailyTarot(id, BaseTarotRequest(offset))
}
