/*
 * Loads remote images into ImageViews with Glide, center-cropping them and caching the decoded,
 * transformed result on disk. It offers a plain function with a placeholder and null guard, and a
 * leaner extension form.
 */
package com.solrebex.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.solrebex.R

object ImageUtils {

    fun loadImage(url:String?, ivImage:ImageView?){
        // A null view, or a view without a context, returns without starting a load.
        if(ivImage?.context == null) return
        val requestOptions = RequestOptions()
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        val glideRequest = Glide.with(ivImage.context)
            .load(url)
            .apply(requestOptions)
            .placeholder(R.drawable.hotel_placeholder)

        glideRequest.into(ivImage)
    }
    /**
     * Declared inside the object, this extension is callable only within ImageUtils' scope, for
     * example via with(ImageUtils). It has no placeholder and no null guard.
     */
    fun ImageView.loadImage(url: String?) {
        Glide.with(context)
            .load(url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
    }
}
