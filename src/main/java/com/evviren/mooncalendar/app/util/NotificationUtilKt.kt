/*
 * Defines the notification type strings found in push data and an extension that parses a message
 * payload with Gson. JvmName fixes the Java class name to NotificationUtilKt.
 */
@file:JvmName("NotificationUtilKt")

package com.evviren.mooncalendar.app.util

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

const val GUIDANCE_CRYSTAL = "guidanceCrystal"
const val GUIDANCE_RUNE = "guidanceRune"
const val GUIDANCE_AFFIRMATION = "guidanceAffirmation"
const val GUIDANCE_INSPIRATION = "guidanceInspiration"
const val HOROSCOPE = "horoscope"
const val COMPATIBILITY = "compatibility"
const val MEDITATION_ID = "meditation"
const val BREATHING = "breathing"
const val KNOWLEDGE_ID = "knowledge"
const val SLEEP_SCENE_ID = "sleepScene"
const val SLEEP_SOUND_ID = "sleepSound"
const val TAROT_SPREAD = "tarotSpread"
const val TAROT_DAILY_CARD = "tarotDailyCard"
const val FILL_BIRTH_DETAILS = "fillBirthDetails"
const val DEFAULT = "default"
const val SILENT = "silent"

/**
 * Reads the JSON object sent under the "payload" key; null when it is missing or malformed.
 */
fun <T> RemoteMessage.getPayload(clazz: Class<T>): T? =
    runCatching { Gson().fromJson(data["payload"], clazz) }.getOrNull()
