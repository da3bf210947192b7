/*
 * Models the settings header rows: a basic row holding type, icon, title and bottom text
 * resources, and a feature row that adds a count.
 */
package com.evviren.mooncalendar.app.ui.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class SettingsHeaderItem {

    open class BasicItem(
        val type: Int,
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val bottomTextRes: Int
    ) : SettingsHeaderItem()

    /**
     * count is passed as the format argument of the title string.
     */
    class FeatureItem(
        val count: Int,
        type: Int,
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int,
        @StringRes bottomTextRes: Int
    ) : BasicItem(type, iconRes, titleRes, bottomTextRes)
}
