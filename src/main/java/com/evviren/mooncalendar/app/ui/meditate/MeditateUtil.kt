/*
 * Tracks local state for healing items: where each item's background image and audio sit under the
 * app's external "healing" files directory, whether an item is still flagged new, and a count kept
 * under "healingSeenItemCount". removeUnExistInPref reconciles the JSON list stored under
 * KEY_HEALING_ITEM_LIST with a fresh item list and deletes the files of dropped items.
 * getSeenHealingItemsAsString reads the same list to report ids no longer flagged new. Both
 * readers check the in-memory map of MemoryCachedPrefHelder first, under a lock, and read the
 * "AppPref" shared preferences only when the key is absent there.
 */
package com.evviren.mooncalendar.app.ui.meditate

import android.content.Context
import com.google.gson.Gson
import com.evviren.mooncalendar.app.network.response.Category
import com.evviren.mooncalendar.app.network.response.HealingItem
import com.evviren.mooncalendar.app.network.response.HealingPrefItem
import com.evviren.mooncalendar.app.network.response.HealingPrefItemListModel
import com.evviren.mooncalendar.app.network.response.mapToPrefItem
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.getFileNameFromUrl
import java.io.File

object MeditateUtil {

    /**
     * fileName may be an item id or a name taken from a URL, so the same item can map to two
     * different background files.
     */
    fun getHealingItemBgPath(context: Context, fileName: String): File {
        return File(getHealingDir(context), "background_$fileName.png")
    }

    fun getHealingItemAudioPath(context: Context, fileName: String): File {
        return File(getHealingDir(context), "audio_$fileName.mp4")
    }

    /**
     * getExternalFilesDir can return null when external storage is unavailable, which is why the
     * return type is nullable.
     */
    private fun getHealingDir(context: Context): File? {
        val directory = "healing"
        val file = context.getExternalFilesDir(directory)
        return file
    }

    fun isItemNew(context: Context, id: String): Boolean {
        // An item with no stored flag counts as new, because the default passed is true.
        return MemoryCachedPrefHelder.getBoolean(context, HEALING_NEW_VALUE_PREF_KEY + id, true)
    }

    fun setItemNewFalse(context: Context, id: String) {
        // The count is read before the flag is cleared and then stored minus one, so a count of 3
        // becomes 2.
        val healingNewItemsCount = getNewItemCount(context)
        MemoryCachedPrefHelder.setBoolean(context, HEALING_NEW_VALUE_PREF_KEY + id, false)
        setNewItemCount(context, healingNewItemsCount - 1)
    }

    // Syncs the stored items with the latest list: drops missing ones (with their files) and adds new ones.
    fun removeUnExistInPref(context: Context, newItems: List<HealingItem>) {
        // The map check and the read happen under one lock. A key that is present with a null
        // value yields null and does not fall through to shared preferences.
        val prefString = synchronized(MemoryCachedPrefHelder) {
            if (MemoryCachedPrefHelder.memoryMap.containsKey("KEY_HEALING_ITEM_LIST")) {
                MemoryCachedPrefHelder.memoryMap["KEY_HEALING_ITEM_LIST"] as String?
            } else {
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                    .getString("KEY_HEALING_ITEM_LIST", null)
            }
        }
        // A null string or malformed JSON both give null here, which becomes an empty list below.
        val currentItems = runCatching {
            prefString?.let { Gson().fromJson(it, HealingPrefItemListModel::class.java) }
        }.getOrNull()
        val prefItems = currentItems?.prefItems ?: arrayListOf()
        // With stored ids [a, b] and new ids [b, c], this gives [a], the add step gives [c], and
        // the saved list becomes [b, c].
        val willRemoveItems = prefItems.filter { curr ->
            newItems.all { new -> new.id != curr.id }
        }
        removeHealingItemFiles(context, willRemoveItems)
        prefItems.removeAll(willRemoveItems.toSet())
        // This runs after the removal, so kept items keep their stored entries and only ids not
        // yet stored are mapped and appended.
        val willAddNewItems = newItems.filter { new ->
            prefItems.all { curr -> curr.id != new.id }
        }.map {
            it.mapToPrefItem()
        }
        prefItems.addAll(willAddNewItems)
        MemoryCachedPrefHelder.setObject(
            context, "KEY_HEALING_ITEM_LIST", HealingPrefItemListModel(prefItems)
        )
    }

    fun setNewItemCount(
        context: Context, count: Int
    ) = MemoryCachedPrefHelder.setInt(context, "healingSeenItemCount", count)


    fun getNewItemCount(context: Context) = MemoryCachedPrefHelder.getInt(
        context, "healingSeenItemCount", 0
    )

    /**
     * Deletes up to four files per item: the background and audio named by the item id, and those
     * named from each URL's file name.
     */
    private fun removeHealingItemFiles(context: Context, willRemoveItems: List<HealingPrefItem>) {
        if (willRemoveItems.isNotEmpty()) {
            willRemoveItems.forEach { item ->
                val currentItemBgPath = getHealingItemBgPath(context, item.id)
                FileExtensions.removeFileIfExist(currentItemBgPath)
                val bgPathByUrl =
                    getHealingItemBgPath(context, item.backgroundUrl.getFileNameFromUrl())
                FileExtensions.removeFileIfExist(bgPathByUrl)
                val currentItemAudioPathByUrl =
                    getHealingItemAudioPath(context, item.audioUrl.getFileNameFromUrl())
                FileExtensions.removeFileIfExist(currentItemAudioPathByUrl)
                val currentItemAudioPath = getHealingItemAudioPath(context, item.id)
                FileExtensions.removeFileIfExist(currentItemAudioPath)
            }
        }
    }

    fun getSeenHealingItemsAsString(context: Context): String {
        val prefString = synchronized(MemoryCachedPrefHelder) {
            if (MemoryCachedPrefHelder.memoryMap.containsKey("KEY_HEALING_ITEM_LIST")) {
                MemoryCachedPrefHelder.memoryMap["KEY_HEALING_ITEM_LIST"] as String?
            } else {
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                    .getString("KEY_HEALING_ITEM_LIST", null)
            }
        }
        val currentItems = runCatching {
            prefString?.let { Gson().fromJson(it, HealingPrefItemListModel::class.java) }
        }.getOrNull()
        // Only ids whose new flag is false are kept and joined with commas, for example "b,c". A
        // missing or unreadable list gives an empty string.
        return currentItems?.prefItems.orEmpty().filter {
            isItemNew(context, it.id).not()
        }.map { it.id }.joinToString(separator = ",")
    }

    /**
     * A null category, null translations or a language code other than the five listed all give an
     * empty string.
     */
    fun getCategoryTranslation(cat: Category?): String = cat?.translations?.let { trans ->
        when (LocaleHelper.appLanguageCode) {
            "de" -> trans.de
            "en" -> trans.en
            "es" -> trans.es
            "fr" -> trans.fr
            "tr" -> trans.tr
            else -> ""
        }
    }.orEmpty()
}

private const val HEALING_NEW_VALUE_PREF_KEY = "isHealingItemNew"
private const val HEALING_DIRECTORY = "healing"
