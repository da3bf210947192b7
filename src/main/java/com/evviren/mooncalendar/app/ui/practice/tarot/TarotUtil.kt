/*
 * Helpers for the tarot screens. They pick a translated name by the app language, render a view
 * into a shareable content Uri delivered through LiveData, build the GradientDrawable backgrounds,
 * and hold the card-orientation constants.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.RenderedViewFileChangedEvent
import com.evviren.mooncalendar.app.network.response.TarotInfoContent
import com.evviren.mooncalendar.app.network.response.TarotTranslatedNames
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.setAttributes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.io.File

/**
 * Any language code other than tr, es, en or de, including fr, falls back to the fr field. The
 * result is whatever that field holds and can be null.
 */
fun TarotTranslatedNames.getLocalizedName(): String? {
    return when (LocaleHelper.appLanguageCode) {
        "tr" -> tr
        "es" -> es
        "en" -> en
        "de" -> de
        else -> fr
    }
}

/**
 * Uses the same language mapping as the TarotTranslatedNames version, so a new language must be
 * added to both.
 */
fun TarotInfoContent.getLocalizedName(): String? {
    return when (LocaleHelper.appLanguageCode) {
        "tr" -> tr
        "es" -> es
        "en" -> en
        "de" -> de
        else -> fr
    }
}

// Renders the view into the shared file and emits its content uri, or null if that fails.
fun getRenderedBitmapUriLiveData(context: Context, view: View): LiveData<Uri?> {
    val file = FileExtensions.getRenderedViewFile(context)

    // The event is launched on its own coroutine, not after the write, so listeners can hear it
    // before the new bitmap is on disk.
    GlobalScope.launch { FlowEvents.publish(RenderedViewFileChangedEvent()) }

    // drawToBitmap throws if the view is not laid out yet. The catch below turns that into a null
    // value.
    return flow { emit(view.drawToBitmap()) }
        .flatMapConcat { bitmap ->
            flowOf(FileExtensions.writeToFile(bitmap, file))
        }
        .map { written ->
            if (!written) return@map null
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider", or this call throws and the result becomes null.
            FileProvider.getUriForFile(
                context.applicationContext,
                "${context.packageName}.fileprovider",
                file
            )
        }
        .catch { e ->
            LogUtil.logError(e)
            // Any upstream failure, from drawing, writing or building the Uri, ends the flow with
            // a single null.
            emitAll(flowOf(null))
        }
        .flowOn(Dispatchers.IO)
        .asLiveData()
}

fun getTarotShareBg(context: Context) =
    GradientDrawable().apply {
        this.setAttributes(context, R.color.transparent, 10F)
        // Adds a 1dp outline. The transparent fill and the 10F value are passed to setAttributes.
        setStroke(1F.dpToPx(), context.getColorFromRes(R.color.healing_tab_bar_shadow))
    }

fun getTarotRoundedPassiveGrayBg(context: Context) =
    GradientDrawable().apply { this.setAttributes(context, R.color.bottom_nav_bar_bg, 20F) }

fun getTopGradientBg(context: Context) = GradientDrawable(
    GradientDrawable.Orientation.TOP_BOTTOM,
    intArrayOf(
        context.getColorFromRes(R.color.tarot_detail_dark_blue_100),
        context.getColorFromRes(R.color.tarot_detail_dark_blue_0)
    )
)

/**
 * Mirrors getTopGradientBg: the 100 shade sits at the outer edge and fades to the 0 shade toward
 * the middle.
 */
fun getBottomGradientBg(context: Context) = GradientDrawable(
    GradientDrawable.Orientation.BOTTOM_TOP,
    intArrayOf(
        context.getColorFromRes(R.color.tarot_detail_dark_blue_100),
        context.getColorFromRes(R.color.tarot_detail_dark_blue_0)
    )
)

const val REVERSED = "reversed"
const val UPRIGHT = "upright"
const val ROTATION_180 = 180F
