/*
 * Adds nullable list data to the inherited status, so check data before reading.
 */
package com.evviren.mooncalendar.app.network.response

data class AffirmationListResponse(
    val data: AffirmationListData?,
): BaseResponse()
