/*
 * Feeds a list of ImageMedia to PostImageViewHolder rows and passes along a listener that receives
 * each image's height scaled to the screen width.
 */
package com.share.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.share.R
import com.share.dto.ImageMedia

class PostImageAdapter : RecyclerView.Adapter<PostImageViewHolder>() {
    private var images: List<ImageMedia> = emptyList()
    private var onImageLoadedListener: ((height: Int) -> Unit)? = null

    fun submitList(list: List<ImageMedia>) {
        // Stores the given list itself rather than a copy and redraws every row.
        images = list
        notifyDataSetChanged()
    }
    
    fun setOnImageLoadedListener(listener: (height: Int) -> Unit) {
        onImageLoadedListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_post_image, parent, false)
        return PostImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PostImageViewHolder, position: Int) {
        // The listener is handed over at bind time, so setting it only affects rows bound
        // afterward.
        holder.bind(images[position], onImageLoadedListener)
    }

    override fun getItemCount() = images.size
}
