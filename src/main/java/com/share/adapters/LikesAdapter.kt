/*
 * Lists liked names as plain text rows and reports a tapped row's name and position through a
 * single replaceable listener.
 */
package com.share.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.share.databinding.ItemLikeBinding

class LikesAdapter : RecyclerView.Adapter<LikesAdapter.LikeViewHolder>() {

    private var likes = mutableListOf<String>()
    private var onLikeClickListener: ((String, Int) -> Unit)? = null

    /**
     * Copies the given items into the adapter's own list and redraws everything, so later changes
     * to the caller's list do not show.
     */
    fun setData(likeList: List<String>) {
        likes.clear()
        likes.addAll(likeList)
        notifyDataSetChanged()
    }

    fun setOnLikeClickListener(listener: (String, Int) -> Unit) {
        this.onLikeClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeViewHolder {
        val binding = ItemLikeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LikeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = likes.size

    inner class LikeViewHolder(private val binding: ItemLikeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val like = likes[position]
            binding.tvName.text = like
            // The click lambda captures the position from this bind and is replaced each time the
            // holder is rebound.
            binding.root.setOnClickListener {
                onLikeClickListener?.invoke(like, position)
            }
        }
    }
}
