/*
 * Holds the app language code in memory and applies a language to a Context. iniAppLanguageCode
 * must run before appLanguageCode is read, or it holds the device default. setAppLanguageCode only
 * persists the code, so the in-memory value changes on the next iniAppLanguageCode.
 */
package com.evviren.mooncalendar.app.util

import android.content.Context

import java.util.Locale

object LocaleHelper {
    var appLanguageCode: String = Locale.getDefault().language
        private set

    fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // This changes the process-wide default locale too, not just the returned context.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        // Callers must use the returned Context for resources to follow the locale.
        return context.createConfigurationContext(configuration)
    }

    fun iniAppLanguageCode(context: Context) {
        val languageList = AppUtil.getSupportedLanguages(context)
        val locale = Locale.getDefault()
        val locLanguageCode = locale.language
        var code =
            MemoryCachedPrefHelder.getString(context,
                "appLanguageCode",
                null)
        // A stored choice wins. Otherwise a device language of "fr" is kept if it is in the
        // supported list, or else becomes "en".
        if (code == null) {
            code =
                if (languageList.contains(locLanguageCode)) locLanguageCode else "en"
        }
        appLanguageCode = code
    }

    fun setAppLanguageCode(context: Context, code: String) {
        MemoryCachedPrefHelder.setString(context,
            "appLanguageCode",
            code)
    }
}
