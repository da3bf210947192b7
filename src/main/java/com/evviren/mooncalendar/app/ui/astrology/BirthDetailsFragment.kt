package com.evviren.mooncalendar.app.ui.astrology

/**
 * Codes for the photo options; the three values must stay distinct.
 */
const val TAKE_FROM_CAMERA = 1
const val CHOOSE_FROM_GALLERY = 0
const val REMOVE_PHOTO = 2
