/*
 * Guidance card of type 3 wrapping an optional, reassignable Rune payload.
 */
package com.evviren.mooncalendar.app.data

import com.evviren.mooncalendar.app.network.response.Rune

class RuneCard(data: Rune?) : GuidanceCard<Rune>(3) {
    override var data = data
}
