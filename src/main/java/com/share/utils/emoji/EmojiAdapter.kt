/*
 * Shows a list of emoji strings in a RecyclerView, one ItemEmojiBinding row per string, and passes
 * the tapped row's string to the callback given at construction. setEmojis swaps the whole list at
 * once and redraws every row, which is how a category change reaches the grid.
 */
package com.share.utils.emoji

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.share.databinding.ItemEmojiBinding

class EmojiAdapter(
    private val onEmojiClick: (String) -> Unit
) : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {
    
    private var emojis: List<String> = emptyList()
    
    /**
     * Keeps the given list reference as is, and notifyDataSetChanged rebinds every visible row
     * because no per-item diff is computed.
     */
    fun setEmojis(emojiList: List<String>) {
        emojis = emojiList
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val binding = ItemEmojiBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EmojiViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        holder.bind(emojis[position])
    }
    
    override fun getItemCount(): Int = emojis.size
    
    inner class EmojiViewHolder(
        private val binding: ItemEmojiBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(emoji: String) {
            binding.tvEmoji.text = emoji
            // The listener is set again on every bind, so a recycled holder reports the emoji it
            // shows now, not one from an earlier position.
            binding.root.setOnClickListener {
                onEmojiClick(emoji)
            }
        }
    }
}
