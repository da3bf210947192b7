/*
 * Serializable record whose id and category are required; timestamps, translations and index may
 * be null.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class Category(
    val _id: String,
    val category: String,
    val createdAt: String?,
    val translations: Translations?,
    val updatedAt: String?,
    val index: Int?
): Serializable
