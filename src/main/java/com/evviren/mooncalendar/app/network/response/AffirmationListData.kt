/*
 * Wraps a list of Affirmation; the list itself is non-null.
 */
package com.evviren.mooncalendar.app.network.response

data class AffirmationListData(
    val affirmations: List<Affirmation>
)
