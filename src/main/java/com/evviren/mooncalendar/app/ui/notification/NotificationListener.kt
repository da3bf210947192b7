/*
 * Callbacks the adapter sends its host: row taps and page requests.
 */
package com.evviren.mooncalendar.app.ui.notification

interface NotificationListener {
    fun onItemClick(position: Int)

    fun getNextPage()
}
