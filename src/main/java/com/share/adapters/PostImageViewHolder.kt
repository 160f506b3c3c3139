/*
 * Loads one image URL into a row with Glide and, once the image is ready, reports how tall it
 * would be when drawn at full screen width. Both listener callbacks return false, so Glide still
 * handles the result itself: it places the image in the view or runs its own failure path.
 */
package com.share.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.GlideException
import com.share.R
import com.share.dto.ImageMedia

class PostImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val imageView: ImageView = itemView.findViewById(R.id.iv_post_image_item)

    fun bind(image: ImageMedia, onImageLoadedListener: ((height: Int) -> Unit)?) {
        // Caches both source and decoded data on disk, keeps memory caching on and applies no
        // transformation to the loaded image.
        com.bumptech.glide.Glide.with(itemView.context)
            .load(image.url)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .dontTransform()
            .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: android.graphics.drawable.Drawable,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                    dataSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // 图片加载成功后计算实际高度并通知
                    val imageWidth = resource.intrinsicWidth
                    val imageHeight = resource.intrinsicHeight
                    
                    // Drawables without an intrinsic size report -1, so those and empty images
                    // send no height.
                    if (imageWidth > 0 && imageHeight > 0) {
                        // 高度 = 屏幕宽度 * (原图高/原图宽)
                        val screenWidth = itemView.resources.displayMetrics.widthPixels
                        // Example: a 1080-pixel-wide screen and an 800x600 image give 1080 * (600
                        // / 800) = 810.
                        val scaledHeight = (screenWidth * (imageHeight.toFloat() / imageWidth)).toInt()
                        onImageLoadedListener?.invoke(scaledHeight)
                    }
                    return false
                }
            })
            .into(imageView)
    }
}
