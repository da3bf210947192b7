/*
 * Wraps favorite knowledge ids; unlike the other responses here, it does not extend BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class FavoriteKnowledgesResponse(
    val data: FavoriteKnowledgesData
)
