/*
 * View-type codes for SleepRecyclerViewAdapter; SOUNDS also equals the carousel row's position.
 */
@file:JvmName("SleepRecyclerViewAdapterKt")

package com.evviren.mooncalendar.app.ui.sleep

const val HEADER = 0
const val SOUNDS = 1
const val SCENE = 2
