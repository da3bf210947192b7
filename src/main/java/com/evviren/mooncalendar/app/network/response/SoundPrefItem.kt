/*
 * Flat copy of a SoundItem's id and URLs, built by mapToPrefItem; audioUrl may be null.
 */
package com.evviren.mooncalendar.app.network.response

data class SoundPrefItem(val id: String, val audioUrl: String?, val backgroundUrl: String)
