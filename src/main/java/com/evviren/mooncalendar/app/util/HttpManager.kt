/*
 * Downloads the body of a URL into a file over an HTTP connection instrumented by Firebase
 * Performance Monitoring, and reports the outcome as a boolean.
 */
package com.evviren.mooncalendar.app.util

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

object HttpManager {
    fun downloadUrlToFile(url: URL, file: File): Boolean {
        var urlConnection: HttpURLConnection? = null
        try {
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            urlConnection = connection
            BufferedInputStream(connection.inputStream).use { `in` ->
                FileOutputStream(file).use { out ->
                    val dataBuffer = ByteArray(1024)
                    var bytesRead: Int
                    // read returns -1 at end of stream, which ends the loop, and each write copies
                    // only the bytes actually read into the buffer.
                    while (`in`.read(dataBuffer).also { b -> bytesRead = b } > 0) {
                        out.write(dataBuffer, 0, bytesRead)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including a failed cast when the connection is not HTTP, gives false,
            // and finally still disconnects.
            return false
        } finally {
            urlConnection?.disconnect()
        }
        return true
    }

}
