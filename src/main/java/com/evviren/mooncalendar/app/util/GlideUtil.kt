/*
 * Loads images with Glide with full disk caching. The file loader targets an ImageView and accepts
 * optional options and a listener. The URL loader delivers a bitmap to a custom target.
 */
package com.evviren.mooncalendar.app.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import java.io.File

object GlideUtil {

    fun loadFromFile(
        file: File,
        imageView: ImageView,
        options: RequestOptions? = null,
        listener: RequestListener<Drawable>? = null,
    ) {
        // The request is tied to the ImageView's lifecycle, and a null listener adds no callbacks.
        var requestBuilder = Glide.with(imageView)
            .load(file)
            .listener(listener)
        options?.let {
            requestBuilder = requestBuilder.apply(it)
        }

        // This is set after the caller's options, so it overrides any disk cache strategy given in
        // those options.
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    fun loadFromUrl(
        fragment: Fragment,
        url: String?,
        target: CustomTarget<Bitmap>
    ) {
        // The request follows the fragment's lifecycle, so Glide pauses or clears it as the
        // fragment stops or is destroyed.
        Glide.with(fragment)
            .asBitmap()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(target)
    }
}
