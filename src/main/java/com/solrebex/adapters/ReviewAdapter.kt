/*
 * Shows three review rows inflated from the item layout and never bound to data, so each row shows
 * only what the layout itself holds.
 */
package com.solrebex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.databinding.ItemReviewBinding

class ReviewAdapter() : RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {
    inner class ReviewViewHolder(binding: ItemReviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ReviewViewHolder {

        val binding = ItemReviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReviewViewHolder(binding)
    }

    /**
     * The count is fixed at three and does not depend on any data.
     */
    override fun getItemCount(): Int = 3
    /**
     * Binding does nothing.
     */
    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) = Unit
}
