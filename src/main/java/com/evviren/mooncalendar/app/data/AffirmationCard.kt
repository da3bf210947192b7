/*
 * Guidance card of type 1 wrapping an optional, reassignable Affirmation payload.
 */
package com.evviren.mooncalendar.app.data

import com.evviren.mooncalendar.app.network.response.Affirmation

class AffirmationCard(data: Affirmation?) : GuidanceCard<Affirmation>(
    type = 1
) {
    override var data = data
}
