/*
 * Holds one Int unseen count; @Keep exempts it from code shrinking.
 */
package com.evviren.mooncalendar.app.network.response

import androidx.annotation.Keep

@Keep
data class BadgeData(
    val unseenCount: Int
)
