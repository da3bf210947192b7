/*
 * Dismisses the held AlertDialog on each call, ignoring its argument.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.app.AlertDialog

class DismissSaveDialog(private val alertBuilder: AlertDialog) {
  suspend operator fun invoke(unit: Unit) {
    alertBuilder.dismiss()
  }
}
