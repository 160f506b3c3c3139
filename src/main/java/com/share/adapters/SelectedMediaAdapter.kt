/*
 * Shows the chosen images as thumbnails, each with a remove button. The adapter only reads the
 * list it is given. Tapping remove passes the row's position to onRemoveClick, so the caller
 * decides what to change and how to refresh.
 */
package com.share.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.share.R

class SelectedMediaAdapter(
    private val images: List<String>,
    private val onRemoveClick: (Int) -> Unit
) : RecyclerView.Adapter<SelectedMediaAdapter.ImageViewHolder>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selected_image, parent, false)
        return ImageViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(images[position], position)
    }
    
    override fun getItemCount(): Int = images.size
    
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        
        val imageView: ImageView = itemView.findViewById(R.id.iv_image)
        val removeButton: ImageView = itemView.findViewById(R.id.iv_remove)
        
        fun bind(imagePath: String, position: Int) {
            // Glide loads the path center-cropped into the thumbnail and shows the color_F3F3F3
            // resource until the image arrives.
            Glide.with(itemView.context)
                .load(imagePath)
                .centerCrop()
                .placeholder(R.color.color_F3F3F3)
                .into(imageView)
            
            // The callback gets the index captured at this bind, not the path itself.
            removeButton.setOnClickListener {
                onRemoveClick(position)
            }
        }
    }
}
