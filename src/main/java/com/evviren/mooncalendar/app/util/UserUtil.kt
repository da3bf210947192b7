/*
 * Reads the stored user as JSON, from the in-memory cache first and then from the "AppPref" shared
 * preferences, parses it with Gson and formats the birth hour and minute as a time string. The
 * second function counts how many of two permissions, notifications and camera, are not granted.
 */
package com.evviren.mooncalendar.app.util

import android.Manifest
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.evviren.mooncalendar.app.network.response.User

fun getBirthTime(context: Context): String {
    // Prefer the in-memory cache, fall back to shared preferences
    val userStr : String? = synchronized(MemoryCachedPrefHelder) {
        if (MemoryCachedPrefHelder.memoryMap.containsKey("user")) {
            // If the key exists but holds null, null is returned without falling back to
            // preferences.
            MemoryCachedPrefHelder.memoryMap["user"] as String?
        } else {
            context.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("user", null)
        }
    }
    // Malformed JSON makes fromJson throw; getOrNull turns that into null, so the function returns
    // an empty string.
    val user: User? = runCatching {
        val gson = Gson()
        userStr?.let { gson.fromJson(it, User::class.java) }
    }.getOrNull()
    if (user == null) {
        return ""
    }
    // Hour 7, minute 5 gives "7:05"; both null give "0:00"; hour 14 with no minute gives "14:00";
    // no hour with minute 30 gives ":30".
    val minute = if (user.birthMinute == null && user.birthHour == null) {
        "0:00"
    } else if (user.birthMinute != null && user.birthMinute!! < 10) {
        ":0${user.birthMinute}"
    } else {
        ":${user.birthMinute ?: "00"}"
    }
    val result = (if (user.birthHour != null) user.birthHour.toString() else "") + minute
    return result
}

/**
 * Returns 0, 1 or 2.
 */
fun getNotGrantedPermission(context: Context) : Int {
    var count = 0
    if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
        count++
    }
    if (!hasPermission(context, Manifest.permission.CAMERA)) {
        count++
    }
    return count
}
