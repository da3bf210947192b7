/*
 * Row state for one language: its display name and a mutable selected flag.
 */
package com.evviren.mooncalendar.app.ui.settings

data class LanguageModel(
    var isCurrentLanguage: Boolean,
    val name: String,
)
