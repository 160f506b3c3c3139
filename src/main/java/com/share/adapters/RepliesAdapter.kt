/*
 * Shows replies in a RecyclerView. setData replaces the whole backing list and redraws every row.
 * Each holder reads its reply from that list by position when it is bound, then fills in the
 * avatar, name, relative time and text.
 */
package com.share.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.share.R
import com.share.databinding.ItemReplyBinding
import com.share.dto.Reply
import com.share.utils.DateTimeUtils
import com.share.utils.ImageUtils

class RepliesAdapter : RecyclerView.Adapter<RepliesAdapter.ReplyViewHolder>() {
    
    /**
     * The adapter owns this list. setData copies the given items into it, so later changes to the
     * caller's list are not seen until setData is called again.
     */
    private val replies = mutableListOf<Reply>()
    
    fun setData(replyList: List<Reply>) {
        replies.clear()
        replies.addAll(replyList)
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val binding = ItemReplyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReplyViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        holder.bind(position)
    }
    
    override fun getItemCount(): Int = replies.size
    
    inner class ReplyViewHolder(private val binding: ItemReplyBinding) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(position: Int) {
            val reply = replies[position]
            
            ImageUtils.loadImage(reply.authorImageUrl, binding.ivImage)
            // With no author name, the user_prefix string is formatted with authorId instead.
            binding.tvName.text = reply.authorName ?: itemView.context.getString(R.string.user_prefix, reply.authorId)
            binding.tvTime.text = DateTimeUtils.formatTimestampRelative(itemView.context, reply.createTime)
            // Null content shows as empty text, which clears what a reused row displayed before.
            binding.tvContent.text = reply.content ?: ""
        }
    }
}
