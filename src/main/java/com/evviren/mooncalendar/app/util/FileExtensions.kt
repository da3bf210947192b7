/*
 * Creates, writes, reads and deletes the app's local files: shared and rendered images, a
 * notification sound, and downloads. Paths are built under the external Pictures directory or the
 * cache directory. getFileUri turns a file into a content URI through FileProvider, and
 * getNotificationDefaultSoundUri chains the sound file into it. Bitmaps are saved as PNG by
 * writeBitmap or JPEG by writeToFile and read back by toBitmap. The object holds only constant
 * names, no mutable state.
 */
package com.evviren.mooncalendar.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.URL
import java.nio.channels.Channels
import java.util.UUID

object FileExtensions {
    private const val SHARE_IMAGE_TEMP_FILENAME = "tempImage.png"
    private const val RENDERED_VIEW_FILE_NAME = "renderedView.jpg"
    private const val REMOTE_NOTIFICATION_SOUND = "remoteNotificationSound.mp3"
    const val PNG_EXTENSION = ".png"
    const val MP4_EXTENSION = ".mp4"
    const val ITEM_AUDIO_PREFIX = "audio_"
    const val ITEM_BG_PREFIX = "background_"

    /**
     * Returns false instead of throwing on any failure, closing the stream if it was opened; the
     * Boolean from compress is ignored, so true only means no exception occurred.
     */
    fun writeBitmap(file: File, bitMap: Bitmap): Boolean {
        var out: FileOutputStream? = null
        return kotlin.runCatching {
            out = FileOutputStream(file)
            bitMap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out!!.close()
            true
        }.getOrElse {
            out?.close()
            false
        }
    }

    /**
     * The random UUID gives each call a fresh name, e.g. "tempImage-<uuid>.png", so one share
     * never overwrites another's file.
     */
    fun getShareImageTempFile(context: Context): File {
        val prefix = SHARE_IMAGE_TEMP_FILENAME.removeSuffix(PNG_EXTENSION)
        return File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "$prefix-${UUID.randomUUID()}$PNG_EXTENSION"
        )
    }

    /**
     * The authority must match a FileProvider declared for this package, and getUriForFile throws
     * IllegalArgumentException for a file outside its configured paths.
     */
    fun getFileUri(
        context: Context,
        file: File
    ): Uri {
        return FileProvider.getUriForFile(
            context.applicationContext,
            context.packageName + ".fileprovider",
            file
        )
    }

    fun removeFileIfExist(file: File) {
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * The name is fixed, so every call gives the same path and each new render replaces the
     * previous one.
     */
    fun getRenderedViewFile(context: Context): File {
        return File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            RENDERED_VIEW_FILE_NAME
        )
    }

    fun getDefaultNotificationSoundFile(context: Context): File {
        return File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            REMOTE_NOTIFICATION_SOUND
        )
    }

    /**
     * Failures are logged, not rethrown; a missing path or a plain file is left alone.
     */
    suspend fun File.deleteDirectory() {
        runCatching {
            if (exists() && isDirectory) {
                deleteRecursively()
            }
        }.onFailure {
            LogUtil.logError(it)
        }
    }

    /**
     * Any decoding or access error yields null.
     */
    fun toBitmap(uri: Uri, context: Context): Bitmap? {
        val contentResolver = context.contentResolver
        return runCatching {
            if (AndroidUtil.isLeastP) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri))
            } else {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
            }
        }.getOrNull()
    }

    /**
     * The directory is created on first use, and the path ends with a slash so callers can append
     * a file name.
     */
    fun getImageCachePath(context: Context): String {
        val path = "${context.applicationContext.cacheDir.path}/${Environment.DIRECTORY_PICTURES}/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return path
    }

    /**
     * Only the folder is created; the image file does not exist until written.
     */
    fun createDummyFile(fileDir: String): File {
        val uuid = UUID.randomUUID().toString().replace("-", "")
        val folder = File("$fileDir/dummy_image_folder_$uuid")
        folder.mkdirs()
        return File("${folder.path}/Image_$uuid.jpg")
    }

    /**
     * Unlike writeBitmap, this returns compress's own result and lets exceptions propagate.
     */
    fun writeToFile(bitmap: Bitmap, file: File): Boolean {
        file.outputStream().use { outputStream ->
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
    }

    fun getNotificationDefaultSoundUri(context: Context): Uri = getFileUri(
        context = context,
        file = getDefaultNotificationSoundFile(context)
    )


    /**
     * Copies from position 0 until the source runs out, with Long.MAX_VALUE as no limit;
     * FileOutputStream truncates any existing file at path.
     */
    @Throws(FileNotFoundException::class)
    fun downloadFile(
        url: URL,
        path: String
    ) {
        url.openStream().use { inputSteam ->
            Channels.newChannel(inputSteam).use { rbc ->
                FileOutputStream(path).use { fos -> fos.channel.transferFrom(rbc, 0, Long.MAX_VALUE) }
            }
        }
    }
}

/**
 * The last path segment without the query, e.g. "a/b/c.mp3?x=1" gives "c.mp3".
 */
fun String.getFileNameFromUrl(): String = substringBefore('?').substringAfterLast('/')
