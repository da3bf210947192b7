/*
 * Starts an activity from a share-image intent for a card image file, after resolving the file to
 * a URI.
 */
package com.evviren.mooncalendar.app.ui.guidance

import android.net.Uri

import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.FileExtensions

import java.io.File

internal fun GuidanceFragment.shareCardImage(
    isImageSaved: Boolean,
    shareFile: File,
) {
    // Does nothing when the image was not saved.
    if (isImageSaved) {
        val imageUri: Uri = FileExtensions.getFileUri(requireContext(), shareFile)
        requireContext().startActivity(AndroidUtil.getShareImageIntent(requireContext(), imageUri))
    }
}
