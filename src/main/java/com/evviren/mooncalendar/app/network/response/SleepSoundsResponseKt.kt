/*
 * Maps a SoundItem to a SoundPrefItem by copying its id, audio URL and background URL, dropping
 * the title; Java callers see it on class SleepSoundsResponseKt.
 */
@file:JvmName("SleepSoundsResponseKt")

package com.evviren.mooncalendar.app.network.response

fun SoundItem.mapToPrefItem() = SoundPrefItem(id, audioUrl, backgroundUrl)
