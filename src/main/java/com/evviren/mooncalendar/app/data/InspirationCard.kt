/*
 * Guidance card of type 2 wrapping an optional, reassignable Inspiration payload.
 */
package com.evviren.mooncalendar.app.data

import com.evviren.mooncalendar.app.network.response.Inspiration

class InspirationCard(data: Inspiration?) : GuidanceCard<Inspiration>(
    type = 2
) {
    override var data = data
}
