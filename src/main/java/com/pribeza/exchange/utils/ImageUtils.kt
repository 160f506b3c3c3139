/*
 * Loads images into ImageView widgets with Glide, center-cropped, with the default currency
 * drawable as placeholder and disk caching of decoded resources.
 */
package com.pribeza.exchange.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.pribeza.exchange.R

/**
 * 图片加载
 */
object ImageUtils {
    /**
     * 加载图片
     *
     * @param url 图片url
     * @param ivImage 图片对应的View
     */
    fun loadImage(url: String?, ivImage: ImageView?) {
        // A null view or a view without a context returns silently with no request started.
        if (null != ivImage) {
            if (null != ivImage.context) {
                val options = RequestOptions() //centerCrop 等比例缩放并裁剪，不拉伸
                    .centerCrop() //按图片原始尺寸加载
                    .override(Target.SIZE_ORIGINAL) //启用内存缓存
                    .skipMemoryCache(false) //设置缓存
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                // Glide ties the request to the view's context, so it follows that context's
                // lifecycle.
                Glide.with(ivImage.context).load(url).apply(options)
                    .placeholder(R.drawable.vc_default_currency).into(
                        ivImage
                    )
            }
        }
    }

    /**
     * 扩展函数
     */
    fun ImageView.loadImage(url: String?) {
        // Unlike the function above, this has no null guards or size override, so the view's own
        // size drives decoding.
        Glide.with(this.context).load(url)
            .centerCrop()
            .placeholder(R.drawable.vc_default_currency)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
    }
}
