/*
 * Manages local state for sleep scene items: file locations under the app's external "sleep"
 * folder, a "new" flag for each item, and a count, all kept through MemoryCachedPrefHelder.
 * removeUnExistInPref brings a stored JSON list of known items in line with a fresh item list and
 * deletes the files of items that were dropped. getSeenSceneItemsAsString reads another stored
 * list and keeps only the items no longer marked new. Both readers check the helper's in-memory
 * map first and fall back to the "AppPref" shared preferences.
 */
package com.evviren.mooncalendar.app.ui.sleep

import android.content.Context
import com.google.gson.Gson
import com.evviren.mooncalendar.app.network.response.SleepPrefItemListModel
import com.evviren.mooncalendar.app.network.response.SoundItem
import com.evviren.mooncalendar.app.network.response.SoundPrefItem
import com.evviren.mooncalendar.app.network.response.mapToPrefItem
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.getFileNameFromUrl
import java.io.File

object SleepUtil {
    private const val SLEEP_DIRECTORY = "sleep"
    private const val SLEEP_NEW_VALUE_PREF_KEY = "isSleepSceneNew"

    fun getSleepItemAudioPath(context: Context, fileName: String) = File(getSleepDir(context), "audio_${fileName}.mp4")

    fun getSleepItemBgPath(context: Context, fileName: String) = File(getSleepDir(context), "background_${fileName}.png")

    private fun getSleepDir(context: Context) = context.getExternalFilesDir(SLEEP_DIRECTORY)

    /**
     * An id that has never been written counts as new, because the default is true.
     */
    fun isItemNew(context: Context, id: String) = MemoryCachedPrefHelder.getBoolean(context, SLEEP_NEW_VALUE_PREF_KEY + id, true)

    fun setItemNewFalse(context: Context, id: String) {
        val currentNewItemCount = getNewItemCount(context)
        MemoryCachedPrefHelder.setBoolean(context, SLEEP_NEW_VALUE_PREF_KEY + id, false)
        // Lowers the stored count by one, so a count of 3 becomes 2; the count is read before the
        // flag is written.
        setNewItemCount(context, currentNewItemCount - 1)
    }

    fun removeUnExistInPref(context: Context, items: List<SoundItem>) {
        // Cached value first, otherwise the stored preference
        val json = synchronized(MemoryCachedPrefHelder) {
            if (MemoryCachedPrefHelder.memoryMap.containsKey("KEY_SLEEP_ALL_ITEM_LIST")) {
                MemoryCachedPrefHelder.memoryMap["KEY_SLEEP_ALL_ITEM_LIST"] as String?
            } else {
                context.getSharedPreferences("AppPref", 0).getString("KEY_SLEEP_ALL_ITEM_LIST", null)
            }
        }
        val allPrefs = runCatching {
            json?.let { Gson().fromJson(it, SleepPrefItemListModel::class.java) }
        }.getOrNull()
        val itemsFromPref = allPrefs?.prefItems ?: arrayListOf()
        // Example: a stored list [a, b] with items [b, c] gives unexists [a], so a's files are
        // deleted and [b, c] is saved.
        val unexists = itemsFromPref.filter { prefItem -> items.none { it.id == prefItem.id } }
        removeSleepItemFiles(context, unexists)
        itemsFromPref.removeAll(unexists.toSet())
        items.forEach { item ->
            if (notContains(item.id, itemsFromPref)) {
                // New items go after the kept ones, so the stored order follows the order in which
                // items first appear.
                itemsFromPref.add(item.mapToPrefItem())
            }
        }
        MemoryCachedPrefHelder.setObject(context, "KEY_SLEEP_ALL_ITEM_LIST", SleepPrefItemListModel(itemsFromPref))
    }

    private fun notContains(id: String, list: List<SoundPrefItem>) = list.none { it.id == id }

    fun setNewItemCount(context: Context, count: Int) {
        MemoryCachedPrefHelder.setInt(context, "sleepSeenItemCount", count)
    }

    fun getNewItemCount(context: Context) = MemoryCachedPrefHelder.getInt(context, "sleepSeenItemCount", 0)

    private fun removeSleepItemFiles(context: Context, willRemoveItems: List<SoundPrefItem>) {
        if (willRemoveItems.isNotEmpty()) {
            for (item in willRemoveItems) {
                FileExtensions.removeFileIfExist(getSleepItemBgPath(context, item.backgroundUrl.getFileNameFromUrl()))
                // Files may be named after the URL's file name or after the item id, so both forms
                // are removed.
                FileExtensions.removeFileIfExist(getSleepItemBgPath(context, item.id))
                item.audioUrl?.let { FileExtensions.removeFileIfExist(getSleepItemAudioPath(context, it.getFileNameFromUrl())) }
                FileExtensions.removeFileIfExist(getSleepItemAudioPath(context, item.id))
            }
        }
    }

    fun getSeenSceneItemsAsString(context: Context): String {
        // Cached value first, otherwise the stored preference
        val json = synchronized(MemoryCachedPrefHelder) {
            if (MemoryCachedPrefHelder.memoryMap.containsKey("KEY_SLEEP_SCENE_ITEMS")) {
                MemoryCachedPrefHelder.memoryMap["KEY_SLEEP_SCENE_ITEMS"] as String?
            } else {
                context.getSharedPreferences("AppPref", 0).getString("KEY_SLEEP_SCENE_ITEMS", null)
            }
        }
        val seenItems: List<*> = runCatching {
            json?.let { Gson().fromJson(it, ArrayList::class.java) }
        }.getOrNull() ?: arrayListOf<Any?>()
        // Each stored entry is cast to String as an id. For example, [x, y] with only x marked
        // seen returns "x", and an empty or missing list returns an empty string.
        return seenItems.filter { !isItemNew(context, it as String) }.joinToString(",")
    }
}
