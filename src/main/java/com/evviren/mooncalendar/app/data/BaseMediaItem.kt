/*
 * Serializable base for Gson-deserialized media items, with a paywall check tied to the yearly
 * subscription.
 */
package com.evviren.mooncalendar.app.data

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.evviren.mooncalendar.app.util.AppUtil

import java.io.Serializable

open class BaseMediaItem : Serializable {
    @SerializedName("_id")
    val id: String = ""
    var isPremium: Boolean? = null
        private set
    var translatedName: String? = null
        private set
    var previewUrl: String? = null
        private set

    fun isNeedsShowPaywall(context: Context): Boolean {
        // A null isPremium counts as free; a premium item needs the paywall only when AppUtil
        // reports no yearly subscription.
        return isPremium == true && !AppUtil.hasYearlySub(context)
    }

}
