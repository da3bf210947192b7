/*
 * Pairs one HealingItem with one KnowledgeItem and is Java-serializable.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class SuggestionModel(
    val healing: HealingItem,
    val knowledge: KnowledgeItem
) : Serializable
