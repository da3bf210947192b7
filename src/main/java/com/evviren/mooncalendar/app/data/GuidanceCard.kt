/*
 * Base for typed guidance cards: subclasses supply a nullable payload, and the flipped state,
 * premium flag and video link are recomputed from it on every read.
 */
package com.evviren.mooncalendar.app.data

import androidx.annotation.DrawableRes
import com.evviren.mooncalendar.app.network.response.BaseGuidanceCardModel
import com.evviren.mooncalendar.app.ui.practice.BaseCard

abstract class GuidanceCard<out T : BaseGuidanceCardModel>(
    val type: Int,
) : BaseCard() {
    @DrawableRes
    var image = 0
    abstract val data: T?
    val isFlipped: Boolean
        get() = data != null
    val isPremium: Boolean
        get() = data?.isPremium ?: false
    val youtubeUrl: String?
        get() = data?.youtubeUrl
    var buttonText: String? = null
}
