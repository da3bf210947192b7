/*
 * Wraps subscription data in a BaseResponse subclass, and that data may be null.
 */
package com.evviren.mooncalendar.app.network.response

class PurchaseResponse(
    val data: SubscriptionData?
) : BaseResponse()
