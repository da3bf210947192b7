/*
 * Affirmation inherits isPremium, url, youtubeUrl and Serializable from its base class.
 */
package com.evviren.mooncalendar.app.network.response

import androidx.annotation.Keep

@Keep
class Affirmation(
    val _id: String,
    val affirmationText: String
): BaseGuidanceCardModel()
