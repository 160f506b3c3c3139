/*
 * Shows amenity categories as chips, each with the category name and, when a URL is present, an
 * icon loaded through ImageUtils. submitList swaps in a new list and redraws all rows, and binding
 * reads that list by position.
 */
package com.solrebex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.databinding.ItemAmenityCategoryChipBinding
import com.solrebex.dto.AmenityCategory
import com.solrebex.utils.ImageUtils

/**
 * Adapter for displaying amenity categories in a simple chip style.
 */
class AmenityCategoryAdapter :
    RecyclerView.Adapter<AmenityCategoryAdapter.AmenityCategoryViewHolder>() {

    private val categories = mutableListOf<AmenityCategory>()

    /**
     * Clearing before adding means each call replaces the list rather than appending to it.
     */
    fun submitList(categoryList: List<AmenityCategory>) {
        categories.clear()
        categories.addAll(categoryList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityCategoryViewHolder {
        val binding = ItemAmenityCategoryChipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AmenityCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AmenityCategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount() = categories.size

    inner class AmenityCategoryViewHolder(private val binding: ItemAmenityCategoryChipBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: AmenityCategory) {
            binding.tvCategoryName.text = category.categoryName
            // A null or empty URL skips loading, so the icon view keeps the image it already
            // showed, which may be an earlier category's when the row is reused.
            if (!category.imageUrl.isNullOrEmpty()) ImageUtils.loadImage(
                category.imageUrl, binding.ivCategoryIcon
            )
        }
    }
}
