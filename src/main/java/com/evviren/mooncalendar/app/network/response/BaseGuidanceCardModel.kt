/*
 * Card base: isPremium starts false, both URLs start null, and only this class may assign them.
 */
package com.evviren.mooncalendar.app.network.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class BaseGuidanceCardModel : Serializable {
    var isPremium: Boolean = false
        private set
    var url: String? = null
        private set
    var youtubeUrl: String? = null
        private set
}
