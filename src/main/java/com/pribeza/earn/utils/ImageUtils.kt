/*
 * Loads images from a URL into an ImageView through Glide, center-cropped, with the decoded result
 * cached on disk.
 */
package com.pribeza.earn.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object ImageUtils {
    fun loadImage(url: String?, ivImage: ImageView?) {
        if (ivImage == null || ivImage.context == null) return
        // SIZE_ORIGINAL decodes at source size, not at the view's size, before cropping; the
        // extension below omits it, so Glide sizes to the view.
        val options = RequestOptions()
            .centerCrop()
            .override(Target.SIZE_ORIGINAL)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        Glide.with(ivImage.context)
            .load(url)
            .apply(options)
            .into(ivImage)
    }

    fun ImageView.loadImage(url: String?) {
        Glide.with(context).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(this)
    }
}
