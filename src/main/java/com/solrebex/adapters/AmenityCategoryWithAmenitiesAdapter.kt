/*
 * Shows each amenity category as a header with its name and icon, above a nested vertical list of
 * its amenities drawn by AmenityAdapter. Every bind builds a fresh inner adapter and layout
 * manager for the row's nested RecyclerView. It then hands that adapter copies of the category's
 * amenities that carry the category's image URL. submitList replaces the whole outer list and
 * redraws it.
 */
package com.solrebex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.databinding.ItemAmenityCategoryBinding
import com.solrebex.dto.AmenityCategory
import com.solrebex.utils.ImageUtils

/**
 * Adapter for displaying amenity categories with their amenities in nested lists.
 */
class AmenityCategoryWithAmenitiesAdapter :
    RecyclerView.Adapter<AmenityCategoryWithAmenitiesAdapter.CategoryViewHolder>() {

    private val categories = mutableListOf<AmenityCategory>()

    fun submitList(categoryList: List<AmenityCategory>) {
        categories.clear()
        categories.addAll(categoryList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemAmenityCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount() = categories.size

    inner class CategoryViewHolder(private val binding: ItemAmenityCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: AmenityCategory) {
            // Set category header
            binding.tvCategoryName.text = category.categoryName
            // A null or empty URL leaves the icon view untouched, so a reused row may still show a
            // previous category's icon.
            if (!category.imageUrl.isNullOrEmpty()) ImageUtils.loadImage(
                category.imageUrl, binding.ivCategoryIcon
            )

            // Setup nested RecyclerView for amenities
            val amenityAdapter = AmenityAdapter()
            binding.rvCategoryAmenities.apply {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                adapter = amenityAdapter
            }

            // Pass the category icon URL to all amenities
            val amenitiesWithIcons = category.amenityList.map { amenity ->
                amenity.copy(imageUrl = category.imageUrl)
            }
            // The submitted copies have imageUrl set to the category's URL, replacing each
            // amenity's own value even when the category URL is null.
            amenityAdapter.submitList(amenitiesWithIcons)
        }
    }
}
