/*
 * Shows property types as tappable rows and tracks which are selected by type code, in a set kept
 * apart from the row list. submitList replaces the rows, and setSelectedPropertyTypes or
 * clearSelection replace the selection; each of these redraws all rows. A tap toggles that row's
 * code and repaints only that row. Because the list and the selection are separate, replacing the
 * list keeps the selected codes, including codes that are no longer shown.
 */
package com.solrebex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.R
import com.solrebex.databinding.ItemFilterPropertyTypeBinding
import com.solrebex.dto.PropertyType
import com.solrebex.utils.PropertyTypeIconMapper

class FilterPropertyTypeAdapter() :
    RecyclerView.Adapter<FilterPropertyTypeAdapter.FilterPropertyTypeViewHolder>() {

    private val propertyTypes = mutableListOf<PropertyType>()
    /**
     * Holds codes rather than PropertyType objects, so a selection still matches any row with the
     * same code after the list is replaced.
     */
    private val selectedPropertyTypes = mutableSetOf<String>()

    fun submitList(propertyTypeList: List<PropertyType>) {
        propertyTypes.clear()
        propertyTypes.addAll(propertyTypeList)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own set, read-only only by its type, so a caller holding it sees later
     * toggles.
     */
    fun getSelectedPropertyTypes(): Set<String> = selectedPropertyTypes

    fun setSelectedPropertyTypes(selected: Set<String>) {
        selectedPropertyTypes.clear()
        selectedPropertyTypes.addAll(selected)
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedPropertyTypes.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterPropertyTypeViewHolder {
        val binding = ItemFilterPropertyTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterPropertyTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterPropertyTypeViewHolder, position: Int) {
        holder.bind(propertyTypes[position])
    }

    override fun getItemCount(): Int = propertyTypes.size

    inner class FilterPropertyTypeViewHolder(
        private val binding: ItemFilterPropertyTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(propertyType: PropertyType) {
            binding.tvPropertyTypeName.text = propertyType.name
            binding.ivPropertyTypeIcon.setImageResource(
                PropertyTypeIconMapper.getIconForPropertyType(propertyType.code)
            )
            updateSelection(propertyType)
            // The toggle reads and writes the shared set at click time, then repaints just this
            // row. No notify runs, so the other rows are not redrawn.
            binding.llPropertyTypeItem.setOnClickListener {
                if (selectedPropertyTypes.contains(propertyType.code)) {
                    selectedPropertyTypes.remove(propertyType.code)
                } else {
                    selectedPropertyTypes.add(propertyType.code)
                }
                updateSelection(propertyType)
            }
        }

        private fun updateSelection(propertyType: PropertyType) {
            val isSelected = selectedPropertyTypes.contains(propertyType.code)
            val strokeColor = if (isSelected) {
                ContextCompat.getColor(binding.root.context, R.color.color_3874F6)
            } else {
                ContextCompat.getColor(binding.root.context, R.color.color_1A333333)
            }
            val tintColor = if (isSelected) {
                ContextCompat.getColor(binding.root.context, R.color.color_3874F6)
            } else {
                android.graphics.Color.BLACK
            }
            // Multiplying by density turns a 1dp stroke into pixels, for example 3 pixels at
            // density 3.0.
            val density = binding.root.context.resources.displayMetrics.density
            binding.llPropertyTypeItem.setStroke(1f * density, strokeColor)
            binding.ivPropertyTypeIcon.setColorFilter(tintColor)
            binding.tvPropertyTypeName.setTextColor(tintColor)
        }
    }
}
