/*
 * Data class AppEvent wrapping a BaseMediaItem list; generated equals and hashCode cover that
 * list.
 */
package com.evviren.mooncalendar.app.events

import com.evviren.mooncalendar.app.data.BaseMediaItem

data class RemoveUnExistKnowledgeItemsEvent(val items: List<BaseMediaItem>): AppEvent()
