/*
 * Sealed set of the row kinds for a sign list, so a when over SignAdapterItem must cover all four,
 * each wrapping its own response data.
 */
package com.evviren.mooncalendar.app.ui.calendar

import com.evviren.mooncalendar.app.network.response.MoonPhase
import com.evviren.mooncalendar.app.network.response.Planet
import com.evviren.mooncalendar.app.network.response.SignData

internal sealed class SignAdapterItem {
    data class SignItem internal constructor(val data: SignData) : SignAdapterItem()
    data class PlanetItem internal constructor(val date: String, val data: Planet, val isEclipse: Boolean) :
        SignAdapterItem()

    data class SurgicalOperationsItem internal constructor(val data: MoonPhase) :
        SignAdapterItem()

    /**
     * Organs are plain strings.
     */
    data class OrgansItem internal constructor(val data: List<String>) :
        SignAdapterItem()
}
