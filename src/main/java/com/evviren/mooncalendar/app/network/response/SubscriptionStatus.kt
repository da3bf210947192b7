/*
 * Holds an optional expiry date as a raw, unparsed string.
 */
package com.evviren.mooncalendar.app.network.response

class SubscriptionStatus(val expiresDate: String?) {
}
