/*
 * Holds an optional SubscriptionStatus, which is null when androidSubscription is absent.
 */
package com.evviren.mooncalendar.app.network.response

class SubscriptionData(val androidSubscription: SubscriptionStatus?) {
}
