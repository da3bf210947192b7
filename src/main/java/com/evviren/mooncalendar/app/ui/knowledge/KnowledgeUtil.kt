/*
 * Keeps local knowledge state: per-item "new" and "favourite" flags, a count of new items, the
 * list of known item ids, and a folder for each item under the app's external files directory.
 * Flags are booleans stored through MemoryCachedPrefHelder under a key prefix plus the item id.
 * The id list is JSON under "KEY_KNOWLEDGE_ITEMS", read from the memory map or else from the
 * "AppPref" preferences. removeUnExistInPref updates that list and deletes stale folders, and
 * getSeenKnowledgeItemsAsString reads the same list.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import android.content.Context
import com.google.gson.Gson
import com.evviren.mooncalendar.app.data.BaseMediaItem
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import java.io.File

object KnowledgeUtil {

    private const val KNOWLEDGE_DIRECTORY = "knowledge"
    private const val KNOWLEDGE_FAVORITE_VALUE_PREF_KEY = "isKnowledgeItemFavorite"
    private const val KNOWLEDGE_NEW_VALUE_PREF_KEY = "isKnowledgeItemNew"

    /**
     * getExternalFilesDir creates the directory when needed and can return null when external
     * storage is unavailable.
     */
    private fun getKnowledgeRootDir(context: Context) = context.getExternalFilesDir(KNOWLEDGE_DIRECTORY)

    private fun getKnowledgeSubDir(
        context: Context,
        subDirId: String,
        createIfNotExist: Boolean = true
    ): File {
        val subDir = File(getKnowledgeRootDir(context), subDirId)
        // mkdir creates only the item folder, not missing parents. Deletion passes false so that a
        // missing folder is not created just to be removed.
        if (!subDir.exists() && createIfNotExist) subDir.mkdir()
        return subDir
    }

    /**
     * For subDirId "42" and fileName "cover" this gives <root>/42/background_cover.png, and the
     * "42" folder is created as a side effect.
     */
    fun getKnowledgeItemBgPath(context: Context, subDirId: String, fileName: String) =
        File(getKnowledgeSubDir(context, subDirId), "background_$fileName.png")

    /**
     * Defaults to true, so an id that has never been marked counts as new.
     */
    fun isItemNew(context: Context, id: String) = MemoryCachedPrefHelder.getBoolean(context, KNOWLEDGE_NEW_VALUE_PREF_KEY + id, true)

    fun setItemNewFalse(context: Context, id: String) {
        // The count is read before the flag is written and then lowered by one, so 3 becomes 2.
        val currentCount = getNewItemCount(context)
        MemoryCachedPrefHelder.setBoolean(context, KNOWLEDGE_NEW_VALUE_PREF_KEY + id, false)
        setNewItemCount(context, currentCount - 1)
    }

    // Deletes the folders of stored items missing from the given list, then stores the current ids
    suspend fun removeUnExistInPref(context: Context, items: List<BaseMediaItem>) {
        val ids = items.map { it.id }

        // Locking on the helper object makes the cache check and the read happen together with
        // other code holding the same lock. A cache miss reads the preferences file without
        // filling the cache.
        val json = synchronized(MemoryCachedPrefHelder) {
            if (MemoryCachedPrefHelder.memoryMap.containsKey("KEY_KNOWLEDGE_ITEMS")) {
                MemoryCachedPrefHelder.memoryMap["KEY_KNOWLEDGE_ITEMS"] as String?
            } else {
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("KEY_KNOWLEDGE_ITEMS", null)
            }
        }

        // Missing or unparsable JSON gives an empty list, so nothing is deleted.
        val oldIds = runCatching {
            if (json != null) Gson().fromJson(json, ArrayList::class.java) else null
        }.getOrNull() as? ArrayList<String> ?: ArrayList()

        // With stored [a,b,c] and current [b,d], the folders for a and c are deleted and the
        // stored list becomes [b,d].
        val needToBeDeleted = oldIds.filter { it !in ids }

        needToBeDeleted.forEach { deletedId ->
            with(FileExtensions) { getKnowledgeSubDir(context, deletedId,false).deleteDirectory() }
        }

        oldIds.removeAll(needToBeDeleted.toSet())
        // Surviving ids keep their old order, and new ids are added at the end.
        oldIds.addAll(ids.filter { it !in oldIds })

        MemoryCachedPrefHelder.setObject(context, "KEY_KNOWLEDGE_ITEMS", oldIds)
    }

    private const val NEW_KNOWLEDGE_ITEM_COUNT_PREF_KEY = "knowledgeSeenItemCount"

    fun setNewItemCount(context: Context, count: Int) {
        MemoryCachedPrefHelder.setInt(context, NEW_KNOWLEDGE_ITEM_COUNT_PREF_KEY, count)
    }

    fun getNewItemCount(context: Context) = MemoryCachedPrefHelder.getInt(context, NEW_KNOWLEDGE_ITEM_COUNT_PREF_KEY, 0)

    fun setFavoriteItems(context: Context, items: List<String>) {

        // Clearing first removes the favourite flag from ids that are not in the new list.
        resetFavoriteItems(context)
        items.forEach {
            MemoryCachedPrefHelder.setBoolean(context, KNOWLEDGE_FAVORITE_VALUE_PREF_KEY + it, true)
        }
    }

    private fun resetFavoriteItems(context: Context) {
        MemoryCachedPrefHelder.clearKeysStartingWith(context, KNOWLEDGE_FAVORITE_VALUE_PREF_KEY)
    }

    fun isItemFavorite(context: Context, id: String) = MemoryCachedPrefHelder.getBoolean(context, KNOWLEDGE_FAVORITE_VALUE_PREF_KEY + id, false)

    fun changeFavoriteItem(context: Context, id: String) {
        // Toggles only the local flag and makes no server call.
        MemoryCachedPrefHelder.setBoolean(context, KNOWLEDGE_FAVORITE_VALUE_PREF_KEY + id , !isItemFavorite(context, id))
    }


    fun getSeenKnowledgeItemsAsString(context: Context): String {

        val json = synchronized(MemoryCachedPrefHelder) {
            if (MemoryCachedPrefHelder.memoryMap.containsKey("KEY_KNOWLEDGE_ITEMS")) {
                MemoryCachedPrefHelder.memoryMap["KEY_KNOWLEDGE_ITEMS"] as String?
            } else {
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("KEY_KNOWLEDGE_ITEMS", null)
            }
        }

        val ids = runCatching {
            if (json != null) Gson().fromJson(json, ArrayList::class.java) else null
        }.getOrNull() as? ArrayList<String> ?: ArrayList()

        // With stored ids [a,b,c] where only b is still new, this returns "a,c"; an empty list
        // returns "".
        return ids.filter { !isItemNew(context, it) }.joinToString(",")
    }


}
