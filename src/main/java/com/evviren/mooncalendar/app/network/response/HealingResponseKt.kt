/*
 * Maps a HealingItem to a HealingPrefItem, keeping only its id and two URLs.
 */
@file:JvmName("HealingResponseKt")

package com.evviren.mooncalendar.app.network.response

fun HealingItem.mapToPrefItem(): HealingPrefItem =
    HealingPrefItem(
        id,
        audioUrl,
        backgroundUrl
    )
