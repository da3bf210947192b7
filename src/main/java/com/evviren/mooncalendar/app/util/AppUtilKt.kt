/*
 * Top-level language codes and shared string values, compiled into a class named AppUtilKt.
 */
@file:JvmName("AppUtilKt")

package com.evviren.mooncalendar.app.util

const val CODE_TR = "tr"
const val CODE_EN = "en"
const val CODE_DE = "de"
const val CODE_FR = "fr"
const val CODE_ES = "es"

const val FULL_MOON = "Full Moon"

const val popular = "popular"
const val recent = "recent"
