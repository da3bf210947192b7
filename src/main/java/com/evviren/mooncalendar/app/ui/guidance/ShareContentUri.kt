package com.evviren.mooncalendar.app.ui.guidance

import android.net.Uri
import com.evviren.mooncalendar.app.util.AndroidUtil
import kotlin.jvm.internal.Ref

/**
 * Kotlin's toString on a null uri yields the text "null", which is passed on unchanged.
 */
private suspend fun GuidanceFragment.shareContentUri(text: Ref.ObjectRef<String?>, uri: Uri?) {
    requireContext().startActivity(
        AndroidUtil.getShareIntent(requireContext(), text.element, uri.toString()),
    )
}
