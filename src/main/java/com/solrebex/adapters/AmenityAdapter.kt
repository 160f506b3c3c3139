/*
 * Shows amenities as rows that display only each amenity's name. submitList replaces the adapter's
 * own list and redraws every row; onCreateViewHolder inflates a row and onBindViewHolder fills it
 * by position from that list.
 */
package com.solrebex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.databinding.ItemAmenityBinding
import com.solrebex.dto.Amenity

/**
 * Adapter for displaying amenities.
 */
class AmenityAdapter : RecyclerView.Adapter<AmenityAdapter.AmenityViewHolder>() {

    /**
     * Private copy filled by submitList; an empty list gives no rows, and later edits to the
     * caller's list are not seen here.
     */
    private val amenities = mutableListOf<Amenity>()

    fun submitList(amenityList: List<Amenity>) {
        amenities.clear()
        amenities.addAll(amenityList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityViewHolder {
        val binding = ItemAmenityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AmenityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AmenityViewHolder, position: Int) {
        holder.bind(amenities[position])
    }

    override fun getItemCount() = amenities.size

    inner class AmenityViewHolder(private val binding: ItemAmenityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(amenity: Amenity) {
            // Set up the TextView with amenity name
            binding.tvAmenityName.text = amenity.name
        }
    }
}
