/*
 * Builds a single ExoPlayer data source factory that reads media through a disk cache in the app
 * cache directory, with network and local sources behind it. The factory and its cache are created
 * lazily on first access and then reused.
 */
package com.evviren.mooncalendar.app.core

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExoMediaCacheDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Built only once because a SimpleCache locks its folder, so a second instance on the same
     * directory would fail.
     */
    val factory: CacheDataSource.Factory by lazy {
        val cacheSize = MAX_CACHE_SIZE
        // When the cache grows past the size limit, the least recently used entries are evicted
        // first.
        val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(cacheSize)
        val exoPlayerCacheFile = File(context.cacheDir, CACHE_FILE)
        val exoPlayerCacheFileDbProvider = StandaloneDatabaseProvider(context)

        val simpleCache = SimpleCache(
            exoPlayerCacheFile,
            leastRecentlyUsedCacheEvictor,
            exoPlayerCacheFileDbProvider
        )

        // Allows redirects between http and https, which the default HTTP source does not follow.
        val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)

        // Handles file, asset and content URIs itself and uses the HTTP factory for network URIs.
        val defaultDataSourceFactory = DefaultDataSource.Factory(
            context,
            defaultHttpDataSourceFactory
        )

        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        dataSourceFactory
    }

    companion object {
        /**
         * 1024 * 1024 = 1,048,576 bytes, so the 200 MB limit is 209,715,200 bytes.
         */
        private const val ONE_MB = 1024L * 1024L

        // Cache size upto 200MB .
        private const val MAX_CACHE_SIZE = 200 * ONE_MB

        // Name of the file
        private const val CACHE_FILE = "ExoCacheFile"
    }
}
