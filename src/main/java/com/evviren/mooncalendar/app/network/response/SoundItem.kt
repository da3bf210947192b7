/*
 * Extends BaseMediaItem with an audio URL and title that only this class can set, plus a read-only
 * background URL.
 */
package com.evviren.mooncalendar.app.network.response

import com.evviren.mooncalendar.app.data.BaseMediaItem

open class SoundItem : BaseMediaItem() {
    var audioUrl: String? = null
        private set
    var title: String? = null
        private set
    val backgroundUrl: String = ""
}
