/*
 * Closes the given AlertDialog when invoked; the Unit argument is ignored.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.app.AlertDialog

class DismissDeleteDialog (private val alertBuilder: AlertDialog) {
    suspend operator fun invoke(unit: Unit) {
        alertBuilder.dismiss()
    }
}
