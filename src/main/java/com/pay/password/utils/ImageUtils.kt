/*
 * Loads images from a URL into an ImageView with Glide, center-cropped, keeping the decoded
 * resource in the disk cache.
 */
package com.pay.password.utils

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object ImageUtils {
    fun loadImage(url: String?, ivImage: ImageView?) {
        // A null view or context makes the call do nothing.
        if (ivImage == null || ivImage.context == null) return

        Glide.with(ivImage.context)
            .load(url)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .override(Target.SIZE_ORIGINAL)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .into(ivImage)

    }

     /**
      * As a member extension of this object, it can be called only inside ImageUtils or with
      * ImageUtils as receiver. It has no null check and no size override.
      */
     fun ImageView.loadImage(url: String?) {
        Glide.with(this.context)
            .load(url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
    }
}
