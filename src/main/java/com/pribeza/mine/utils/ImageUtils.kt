/*
 * Loads URL images into ImageView instances through Glide, center-cropped, with only the
 * transformed result cached on disk. One entry point tolerates a null view. The other is an
 * extension with neither the null guard nor the size override.
 */
package com.pribeza.mine.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

@Suppress("NAME_SHADOWING")
object ImageUtils {

    /**
     * Returns without loading when the view or its context is null. A null url is passed to Glide
     * as it is.
     */
    fun loadImage(url: String?, ivImage: ImageView?) {
        if (ivImage == null || ivImage.context == null)
            return
        val options = RequestOptions()
            .centerCrop()
            .override(Int.MIN_VALUE)  // 使用原始尺寸而不是调整大小
            .skipMemoryCache(false)  // 启用内存缓存
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(ivImage.context)
            .load(url)
            .apply(options)
            .into(ivImage)
    }

    fun ImageView.loadImage(url: String?) {
        Glide.with(this.context)
            .load(url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
    }
}
