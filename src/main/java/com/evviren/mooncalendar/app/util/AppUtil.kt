/*
 * Keeps app-wide settings in MemoryCachedPrefHelder under fixed string keys: server config,
 * subscription flags, reminders and the user id, next to the language and content-type constants.
 * Config and settings responses are split into per-key writes here, or handed on to the meditate,
 * knowledge and sleep helpers. Getters supply defaults when nothing is stored, so they can be
 * called before any server data arrives. Identifiers come back as Flows: the user id through a
 * shared flow fed by setUserId, and the advertising id read on the IO dispatcher.
 */
package com.evviren.mooncalendar.app.util

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.evviren.mooncalendar.app.network.response.FavoriteKnowledgesData
import com.evviren.mooncalendar.app.network.response.GeneralConfigData
import com.evviren.mooncalendar.app.network.response.SettingsData
import com.evviren.mooncalendar.app.network.response.SubscriptionStatus
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeUtil
import com.evviren.mooncalendar.app.ui.meditate.MeditateUtil
import com.evviren.mooncalendar.app.ui.sleep.SleepUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

object AppUtil {

    const val languageTR = "Türkçe"
    const val languageEN = "English"
    const val languageDE = "Deutsch"
    const val languageFR = "Française"
    const val languageES = "Española"

    /**
     * Cache of the HAS_YEARLY_SUB preference; null until hasYearlySub first reads it or
     * setHasYearlySub assigns it.
     */
    private var hasTrial: Boolean? = null

    /**
     * Fallback for getSupportedLanguages when nothing usable is stored.
     */
    private val defaultSupportedLanguages = listOf(CODE_TR, CODE_EN, CODE_DE, CODE_FR, CODE_ES)

    /**
     * Matching is exact, so "de" gives "Deutsch" but "DE" or any unknown code gives an empty
     * string.
     */
    fun getLanguageNameByCode(code: String): String {
        return when(code){
            CODE_TR -> languageTR
            CODE_EN -> languageEN
            CODE_DE -> languageDE
            CODE_FR -> languageFR
            CODE_ES -> languageES
            else -> ""
        }
    }

    /**
     * After the first call the preference is not read again, so only setHasYearlySub changes the
     * answer later; that is why it writes the field as well as the preference.
     */
    fun hasYearlySub(context: Context) : Boolean {
        if (hasTrial == null) {
            hasTrial = MemoryCachedPrefHelder.getBoolean(context, "HAS_YEARLY_SUB", false)
        }
        return requireNotNull(hasTrial)
    }

    fun setHasYearlySub(context: Context, value: Boolean){
        hasTrial = value
        MemoryCachedPrefHelder.setBoolean(context, "HAS_YEARLY_SUB", value)
    }

    fun setSubscriptionStatus(context: Context, subscriptionStatus: SubscriptionStatus?) {
        MemoryCachedPrefHelder.setObject(context, "subscriptionStatus" ,subscriptionStatus)
    }

    private fun setPrivacyUrl(context: Context, url: String?) {
        MemoryCachedPrefHelder.setString(context, "privacyURL", url)
    }

    /**
     * Writes each config field under its own key, so getters such as getPrivacyUrl and
     * getHardPaywall return the server values from then on.
     */
    fun setGeneralConfigData(context: Context, data: GeneralConfigData) {
        setPrivacyUrl(context, data.privacyURL)
        setTermsUrl(context, data.termURL)
        setSupportedLanguages(context, data.supportedLanguages)
        setOnboarding(context, data.androidOnboarding)
        setHardPaywall(context, data.androidHardPaywall)
    }

    /**
     * Defaults to true, so the hard paywall stays on until a config with it switched off has been
     * stored.
     */
    fun getHardPaywall(context: Context): Boolean {
        return MemoryCachedPrefHelder.getBoolean(context, "hardPaywall", true)
    }

    private fun setHardPaywall(context: Context, value: Boolean) {
        MemoryCachedPrefHelder.setBoolean(context, "hardPaywall", value)
    }

    fun getPrivacyUrl(context: Context): String? {
        return MemoryCachedPrefHelder.getString(context, "privacyURL", null)
    }

    private fun setTermsUrl(context: Context, url: String?) {
        MemoryCachedPrefHelder.setString(context, "termURL", url)
    }

    fun getTermsUrl(context: Context): String? {
        return MemoryCachedPrefHelder.getString(context, "termURL", null)
    }

    fun getOnboarding(context: Context): Boolean {
        return MemoryCachedPrefHelder.getBoolean(context, "onboarding", false)
    }

    private fun setOnboarding(context: Context, value: Boolean) {
        MemoryCachedPrefHelder.setBoolean(context, "onboarding", value)
    }

    private fun setSupportedLanguages(context: Context, languages: List<String>?) {
        MemoryCachedPrefHelder.setObject(context, "supportedLanguages", languages)
    }

    fun getSupportedLanguages(context: Context): List<String> {

        // Read the stored JSON from the memory cache first, falling back to shared preferences
        val json = synchronized(MemoryCachedPrefHelder){

            // containsKey rather than a null check, so a key cached with a null value yields null
            // and preferences are not consulted.
            if (MemoryCachedPrefHelder.memoryMap.containsKey("supportedLanguages")){
                MemoryCachedPrefHelder.memoryMap["supportedLanguages"] as String?
            }
            else{
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                    .getString("supportedLanguages", null)
            }

        }

        // A value that is not a JSON array makes Gson throw; runCatching turns that into null
        // instead of letting it escape.
        val list = runCatching {
            json?.let { Gson().fromJson(it, List::class.java) as List<String> }
        }.getOrNull()

        // Example: a stored "[]" parses to an empty list, so the five default codes are returned;
        // a stored ["en"] is returned as it is.
        return if (list.isNullOrEmpty()) defaultSupportedLanguages else list
    }

    /**
     * Forwards the three new-item counts to their feature helpers; nothing is written under this
     * object's own keys.
     */
    fun setSettingsDataToPref(context: Context, data: SettingsData) {
        MeditateUtil.setNewItemCount(context, data.healingCount)
        KnowledgeUtil.setNewItemCount(context, data.knowledgeCount)
        SleepUtil.setNewItemCount(context, data.sleepSceneCount)
    }

    fun setFavoriteKnowledgesToPref(context: Context, data: FavoriteKnowledgesData) {
        KnowledgeUtil.setFavoriteItems(context ,data.favoriteKnowledgeIds)
    }

    fun isRemindersActivated(context: Context): Boolean {
        return MemoryCachedPrefHelder.getBoolean(context, "isRemindersActivated", false)
    }

    /**
     * Only ever stores true.
     */
    fun setRemindersActivated(context: Context) {
        MemoryCachedPrefHelder.setBoolean(context, "isRemindersActivated", true)
    }

    /**
     * Has no replay and no buffer, so emit reaches only collectors already subscribed; a collector
     * that starts later gets no past value from it.
     */
    private val userIdFlow: MutableSharedFlow<String> = MutableSharedFlow()

    // Emits the stored id, or waits for setUserId when none is stored yet
    fun getUserId(context: Context): Flow<String> {
        val userId = MemoryCachedPrefHelder.getString(context, "userId", null)
        return if (userId.isNullOrEmpty()) userIdFlow else flowOf(userId)
    }

    /**
     * Stores the id before emitting, so a getUserId call made afterwards returns it from
     * preferences even if the emission reached no collector.
     */
    suspend fun setUserId(context: Context, userId: String) {
        MemoryCachedPrefHelder.setString(context, "userId", userId)
        userIdFlow.emit(userId)
    }

    /**
     * getAdvertisingIdInfo blocks and must not run on the main thread, hence
     * flowOn(Dispatchers.IO); on any error the failure is logged and the flow completes without
     * emitting.
     */
    fun getIdfa(context: Context): Flow<String?> {
        return flow { emit(AdvertisingIdClient.getAdvertisingIdInfo(context).id) }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Content type strings; TYPE_TAROT is private, so outside code gets it only from
     * getContentTypeFromCardType, which returns an empty string for unlisted indices.
     */
    private const val TYPE_TAROT = "tarot"
    const val TYPE_RUNE = "rune"
    const val TYPE_GEMSTONE = "gemstone"
    const val TYPE_INSPIRATION_FLIP = "inspiration"
    const val TYPE_GEMSTONE_FLIP = "gemstoneFlip"
    const val TYPE_AFFIRMATION_FLIP = "affirmation"
    const val TYPE_RUNE_FLIP = "runeFlip"
    const val TYPE_HOROSCOPE = "horoscope"
    const val TYPE_MOON_CALENDAR = "moonCalendar"
    const val TYPE_COMPATIBILITY = "compatibility"
    const val TYPE_COMPATIBILITY_RESULT = "compatibilityResult"
    const val TYPE_KNOWLEDGE = "knowledge"
    const val TYPE_BREATHING = "breathingExercise"
    const val TYPE_HEALING = "healing"
    const val TYPE_SLEEP_SCENE = "sleepScene"
    const val TYPE_SLEEP_SOUND = "sleepSound"

    // Card type indices: 0 tarot, 3 rune, 4 gemstone
    fun getContentTypeFromCardType(type: Int) = when(type){
        0 -> TYPE_TAROT
        3 -> TYPE_RUNE
        4 -> TYPE_GEMSTONE
        else -> ""
    }
}
