/*
 * Draws the category tabs in a RecyclerView, gives the selected tab a light background and reports
 * taps by adapter position. Selection lives only in selectedPosition, not in
 * EmojiCategory.isSelected. The click callback does not change the highlight by itself.
 * EmojiKeyboardView's loadCategory calls setSelectedCategory in response to move it.
 */
package com.share.utils.emoji

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.share.R
import com.share.databinding.ItemEmojiCategoryBinding

class EmojiCategoryAdapter(
    private val categories: List<EmojiCategory>,
    private val onCategoryClick: (Int) -> Unit
) : RecyclerView.Adapter<EmojiCategoryAdapter.CategoryViewHolder>() {
    
    /**
     * Starts at 0, so the first tab is highlighted before any call, and it has no range check of
     * its own.
     */
    private var selectedPosition = 0
    
    fun setSelectedCategory(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position
        // Both rows are refreshed so the old tab loses its background. For example, moving from 0
        // to 2 rebinds rows 0 and 2, and picking the same tab refreshes one row twice.
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemEmojiCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position], position == selectedPosition)
    }
    
    override fun getItemCount(): Int = categories.size
    
    inner class CategoryViewHolder(
        private val binding: ItemEmojiCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(category: EmojiCategory, isSelected: Boolean) {
            binding.tvCategoryIcon.text = category.icon
            binding.root.setBackgroundColor(
                if (isSelected) {
                    ContextCompat.getColor(binding.root.context, R.color.color_E3F2FD)
                } else {
                    ContextCompat.getColor(binding.root.context, android.R.color.transparent)
                }
            )
            
            binding.root.setOnClickListener {
                // Read at tap time rather than captured in bind, so the position stays current
                // after moves. It can be RecyclerView.NO_POSITION (-1), which loadCategory's range
                // check ignores.
                onCategoryClick(bindingAdapterPosition)
            }
        }
    }
}
