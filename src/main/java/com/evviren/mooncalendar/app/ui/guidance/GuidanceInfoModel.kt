package com.evviren.mooncalendar.app.ui.guidance

/**
 * Guidance info model.
 *
 * @property title title
 * @property body body
 * @property backgroundRes backgroundRes
 */
data class GuidanceInfoModel(
    val title: String,
    val body: String,
    val backgroundRes: Int,
)
