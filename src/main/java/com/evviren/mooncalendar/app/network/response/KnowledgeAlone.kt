/*
 * Holds a single non-null isPremium flag, with data class equality and copy.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeAlone(
    val isPremium: Boolean
)
