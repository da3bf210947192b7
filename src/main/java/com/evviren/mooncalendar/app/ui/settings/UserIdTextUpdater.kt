package com.evviren.mooncalendar.app.ui.settings

import androidx.appcompat.widget.AppCompatTextView

/**
 * A function that updates the UI when user ID is successfully retrieved
 */
internal class UserIdTextUpdater(
    private val textView: AppCompatTextView
) {
    
    operator fun invoke(value: String?) {
        // A null value clears the text view instead of keeping old text.
        textView.text = value
    }
}
