/*
 * Keeps app settings in one private SharedPreferences file and mirrors each value written through
 * a setter in an in-process map. Because of the map, a getter sees a new value at once, even
 * though apply() writes to disk asynchronously. Getters check the map first and read the file only
 * for keys not written in this process, and those file reads are not copied into the map. Objects
 * are stored as Gson JSON strings. A key must be read with the type it was written with, because
 * the cached entry is cast directly.
 */
package com.evviren.mooncalendar.app.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * memory caching shared pref usage with plain getter and setter usage
 * it uses a global local memorymap to synchronize getter and setter
 */
object MemoryCachedPrefHelder {

    const val SHARED_PREF_NAME = "AppPref"

    const val DATE_EMOJI = "dateEmoji_"

    const val USER = "user"
    const val USER_ID = "userId"
    const val PROFILE_PICTURE = "profilePicture"
    const val FCM_TOKEN = "fcmToken"

    const val HAS_YEARLY_SUB = "HAS_YEARLY_SUB"
    const val APP_LANGUAGE_CODE ="appLanguageCode"
    const val ONBOARDING = "onboarding"
    const val OVERVIEW_SEEN = "overviewSeen"
    const val HARD_PAYWALL = "hardPaywall"
    const val ADAPTY_PAYWALL = "adaptyPaywall"
    const val IS_REMINDERS_ACTIVATED = "isRemindersActivated"
    const val BADGE_COUNT = "badgeCount"
    const val APP_INITIALIZED = "appInitialized"
    const val SUBSCRIPTION_STATUS = "subscriptionStatus"
    const val KEY_KNOWLEDGE_ITEMS = "KEY_KNOWLEDGE_ITEMS"
    const val KEY_SLEEP_ALL_ITEMS = "KEY_SLEEP_ALL_ITEM_LIST"
    const val KEY_SLEEP_SCENE_ITEMS = "KEY_SLEEP_SCENE_ITEMS"
    const val KEY_HEALING_ITEMS = "KEY_HEALING_ITEM_LIST"
    const val KEY_HEART_CLICKED = "KEY_HEART_CLICKED"
    const val LAST_HEART_CLICK_DATE = "LAST_HEART_CLICK_DATE"


    const val HEALING_NEW_ITEM_COUNT = "healingSeenItemCount"
    const val KNOWLEDGE_NEW_ITEM_COUNT = "knowledgeSeenItemCount"
    const val SLEEP_NEW_ITEM_COUNT = "sleepSeenItemCount"

    const val HAS_WENT_NOTIFICATION_SETTINGS = "hasWentNotificationSettings"

    const val NOTIFICATION_PERMISSION_ASKED = "notificationPermissionAsked"

    const val TERMS_PREF_KEY = "termURL"
    const val PRIVACY_PREF_KEY = "privacyURL"
    const val SUPPORTED_LANGUAGES_PREF_KEY = "supportedLanguages"

    /**
     * All getters and setters share this map, guarded by synchronized on this object. It is public
     * because the inline getObject reads it at call sites. It lasts for the process, and only
     * clearKeysStartingWith removes entries.
     */
    val memoryMap = HashMap<String, Any?>()

    private fun getPrefEditor(context: Context): SharedPreferences.Editor {
        val sharedPrefs = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        return sharedPrefs.edit()
    }

    fun setObject(context: Context, key: String, value: Any?) {
        val editor = getPrefEditor(context)
        // A null value is cached as null and passed to putString as null; any other value becomes
        // its Gson JSON text.
        val jsonString = if (value == null) null else Gson().toJson(value)
        // The map is updated before the write is queued, so a read on another thread right after
        // this call already gets the new value.
        synchronized(this) { memoryMap[key] = jsonString }
        editor.putString(key, jsonString)
        editor.apply()
    }

    /**
     * Reified so that T::class.java is known at the call site; a generic T such as a List is
     * parsed through its erased class, so element types are not restored.
     */
    inline fun <reified T : Any> getObject(context: Context, key: String): T? {
        val jsonString = synchronized(this) {
            // Uses containsKey rather than a null check, so a null cached by setObject(null) is
            // returned without reading the file.
            if (memoryMap.containsKey(key))
                memoryMap[key] as String?
            else {
                context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .getString(key, null)
            }
        }
        // Unparseable stored JSON yields null instead of throwing
        return try {
            if (jsonString != null) Gson().fromJson(jsonString, T::class.java) else null
        } catch (_: Throwable) {
            null
        }
    }


    fun setBoolean(context: Context, key: String, value: Boolean) {
        val editor = getPrefEditor(context)
        synchronized(this) { memoryMap[key] = value }
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean {
        return synchronized(this) {
            if (memoryMap.containsKey(key)) {
                memoryMap[key] as Boolean
            } else {
                context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .getBoolean(key, defValue)
            }
        }
    }

    fun setString(context: Context, key: String, value: String?) {
        val editor = getPrefEditor(context)
        synchronized(this) { memoryMap[key] = value }
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(context: Context, key: String, defValue: String?): String? {
        return synchronized(this) {
            if (memoryMap.containsKey(key)) {
                // After setString(key, null) the cached null is returned instead of defValue until
                // the process restarts; putString with null removes the key from the file, so
                // later reads give defValue.
                memoryMap[key] as String?
            } else {
                context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .getString(key, defValue)
            }
        }
    }
    fun setInt(context: Context, key: String, value: Int) {
        val editor = getPrefEditor(context)
        synchronized(this) { memoryMap[key] = value }
        editor.putInt(key, value)
        editor.apply()
    }

    fun getInt(context: Context, key: String, defValue: Int): Int {
        return synchronized(this) {
            if (memoryMap.containsKey(key)) {
                memoryMap[key] as Int
            } else {
                context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .getInt(key, defValue)
            }
        }
    }

    /**
     * Removes matching keys from both the file and the map; with DATE_EMOJI as prefix, every key
     * starting "dateEmoji_" is cleared.
     */
    fun clearKeysStartingWith(context: Context, prefix: String) {
        val sharedPrefs = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()

        val keysToRemove = sharedPrefs.all.keys.filter { it.startsWith(prefix) }
        keysToRemove.forEach { editor.remove(it) }
        editor.apply()

        // The map is cleared only after apply() has queued the removals, so a getter running in
        // between can still return a cached value.
        synchronized(this) {
            val memKeys = memoryMap.keys.filter { it.startsWith(prefix) }
            memKeys.forEach { memoryMap.remove(it) }
        }
    }
}
