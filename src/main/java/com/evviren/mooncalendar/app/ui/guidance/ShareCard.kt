package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shares card.
 *
 * @param holder holder whose back view is shared
 */
suspend fun GuidanceFragment.shareCardContent(holder: GuidanceCategoryAdapter.CategoryHolder) {
    try {
        // A holder that is not a GuidanceCardHolder throws ClassCastException here, which the
        // catch below only logs.
        val bitmap = ViewUtils.toBitmap((holder as GuidanceCategoryAdapter.GuidanceCardHolder).backView)
        // A null bitmap means nothing is written or shown; the call returns silently.
        if (bitmap != null) {
            val shareFile = FileExtensions.getShareImageTempFile(requireContext())
            val cardFile = FileExtensions.writeBitmap(shareFile, bitmap)

            // shareCardImage runs on the main thread; capture and file writing stay on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                shareCardImage(cardFile, shareFile)
            }
        }
    } catch (e: Throwable) {
        // Every failure is logged and swallowed, so callers never see an exception.
        LogUtil.logError(e)
    }
}
