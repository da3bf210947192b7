/*
 * Sign record extending BaseItemModel, made of non-null string fields and two timestamps.
 */
package com.evviren.mooncalendar.app.network.response

import java.util.Date

data class Sign(
    val sign: String,
    val addedBy: String,
    val createdAt: Date,
    val description: String,
    val updatedAt: Date,
    val translatedName: String,
    val signId: String,
    val url: String,
    val id: String
): BaseItemModel()
