/*
 * Guidance card of type 4 wrapping an optional, reassignable GemStone payload.
 */
package com.evviren.mooncalendar.app.data

import com.evviren.mooncalendar.app.network.response.GemStone

class GemStoneCard(data: GemStone?) : GuidanceCard<GemStone>(4) {
    override var data = data
}
