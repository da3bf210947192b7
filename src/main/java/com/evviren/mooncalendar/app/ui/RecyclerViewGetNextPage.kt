/*
 * Callback asking its implementer to load the next page from a position.
 */
package com.evviren.mooncalendar.app.ui

interface RecyclerViewGetNextPage {
    fun getNextPage(from: Int)
}
