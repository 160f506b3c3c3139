package com.solrebex.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.R
import com.solrebex.databinding.ItemFilterAmenityBinding
import com.solrebex.dto.Amenity
import com.solrebex.utils.AmenityIconMapper
import com.solrebex.utils.ImageUtils

/**
 * Adapter for displaying amenities in filter screens with selection support.
 * Supports multi-select with visual feedback for selected items.
 */
class FilterAmenityAdapter : RecyclerView.Adapter<FilterAmenityAdapter.FilterAmenityViewHolder>() {

    private val amenities = mutableListOf<Amenity>()
    /**
     * Holds amenity codes, not positions, so a selection survives submitList even for codes no
     * longer listed. Direct outside changes need a notify call to redraw rows.
     */
    val selectedAmenities = mutableSetOf<String>()

    fun submitList(amenityList: List<Amenity>) {
        amenities.clear()
        amenities.addAll(amenityList)
        notifyDataSetChanged()
    }

    /**
     * Redraws every row so no highlight is left.
     */
    fun clearSelection() {
        selectedAmenities.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterAmenityViewHolder {
        val binding = ItemFilterAmenityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterAmenityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterAmenityViewHolder, position: Int) {
        holder.bind(amenities[position])
    }

    override fun getItemCount() = amenities.size

    inner class FilterAmenityViewHolder(private val binding: ItemFilterAmenityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(amenity: Amenity) {
            // Set up the amenity name
            binding.tvAmenityName.text = amenity.name

            // Load icon from URL or use default mapped icon
            if (!amenity.imageUrl.isNullOrEmpty()) {
                ImageUtils.loadImage(amenity.imageUrl,binding.ivAmenityIcon)
            } else {
                // Use local vector icon mapping as fallback
                val iconResId = AmenityIconMapper.getIconForAmenity(amenity.code)
                // Used only when there is no image URL. The icon comes from the amenity code.
                binding.ivAmenityIcon.setImageResource(iconResId)
            }

            // Update the UI based on the selection state
            updateSelection(amenity)

            // Set the click listener
            binding.llAmenityItem.setOnClickListener {
                // Toggles the code and restyles only this row. The adapter is not notified, so
                // other rows are unaffected.
                if (selectedAmenities.contains(amenity.code)) {
                    selectedAmenities.remove(amenity.code)
                } else {
                    selectedAmenities.add(amenity.code)
                }
                updateSelection(amenity)
            }
        }

        private fun updateSelection(amenity: Amenity) {
            // Read from the set on each bind, so a recycled row always shows the state of the
            // amenity it now holds.
            val isSelected = selectedAmenities.contains(amenity.code)

            // Determine stroke and text colors based on the selection state
            val strokeColorInt = if (isSelected) ContextCompat.getColor(binding.root.context, R.color.color_3874F6) else ContextCompat.getColor(binding.root.context, R.color.color_1A333333)
            // The same colour tints the icon and the text, so unselected icons, including loaded
            // ones, are tinted black. The stroke below is 1 dp in pixels, e.g. 3 px at density
            // 3.0.
            val colorInt = if (isSelected) ContextCompat.getColor(binding.root.context, R.color.color_3874F6) else Color.BLACK

            // Unselected stroke: color_1A333333
            // Selected stroke: color_3874F6, Selected text: color_3874F6

            // Apply stroke color using custom setStroke() method
            binding.llAmenityItem.setStroke(1 * binding.root.context.resources.displayMetrics.density, strokeColorInt)

            // Apply text color to both tint and TextView
            binding.ivAmenityIcon.setColorFilter(colorInt)
            binding.tvAmenityName.setTextColor(colorInt)
        }
    }
}
