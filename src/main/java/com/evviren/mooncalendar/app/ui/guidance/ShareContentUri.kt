/*
 * Starts the share activity with the given text and link.
 */
package com.evviren.mooncalendar.app.ui.guidance

import android.net.Uri
import com.evviren.mooncalendar.app.util.AndroidUtil

internal suspend fun GuidanceFragment.shareLinkReady(text: String, uri: Uri?) {
    // A null uri becomes the string "null" through toString().
    requireContext().startActivity(
        AndroidUtil.getShareIntent(requireContext(), text, uri.toString()),
    )
}
