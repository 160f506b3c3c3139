/*
 * Shows top-level comments as RecyclerView rows, each with a nested reply list that the row
 * expands or collapses. setData and addData split incoming comments by parentId. Those without one
 * become rows in comments, and the rest are copied into Reply objects grouped in repliesMap under
 * their parent's id. bind reads comments, repliesMap and expandedComments, so any change to them
 * needs a notify call before the row redraws. Clicks go out through the two listener fields, and a
 * row's replies can be supplied later through setRepliesForComment.
 */
package com.share.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.share.R
import com.share.databinding.ItemCommentBinding
import com.share.dto.Comment
import com.share.dto.Reply
import com.share.utils.DateTimeUtils
import com.share.utils.ImageUtils

class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {
    
    private var comments = mutableListOf<Comment>()
    private var repliesMap = mutableMapOf<String, List<Reply>>() // commentId -> replies list
    private var expandedComments = mutableSetOf<String>() // 记录展开的评论ID集合
    private var onViewRepliesClickListener: ((Comment, Int) -> Unit)? = null
    private var onReplyClickListener: ((Comment, Int) -> Unit)? = null

    /**
     * Replaces both the rows and the replies but leaves expandedComments as it is, so a row whose
     * id was open before stays open after a reload.
     */
    fun setData(commentList: List<Comment>) {
        comments.clear()
        repliesMap.clear()
        
        // 分离顶级评论和回复
        val topLevelComments = mutableListOf<Comment>()
        val repliesList = mutableMapOf<String, MutableList<Reply>>()
        
        commentList.forEach { comment ->
            if (comment.parentId == null) {
                // 顶级评论
                topLevelComments.add(comment)
            } else {
                // 回复（二级评论）
                val parentId = comment.parentId
                // Replies keep their arrival order within each parent. A reply whose parent is not
                // in this list is still stored and shows only if a row with that id exists.
                repliesList.getOrPut(parentId) { mutableListOf() }.add(
                    Reply(
                        id = comment.id,
                        momentId = comment.momentId,
                        parentId = comment.parentId,
                        authorId = comment.authorId,
                        content = comment.content,
                        mentions = comment.mentions,
                        enabled = comment.enabled,
                        deleted = comment.deleted,
                        createTime = comment.createTime,
                        updateTime = comment.updateTime,
                        authorName = comment.authorName,
                        authorImageUrl = comment.authorImageUrl
                    )
                )
            }
        }
        
        comments.addAll(topLevelComments)
        repliesMap.putAll(repliesList)
        
        notifyDataSetChanged()
    }
    
    /**
     * Appends a page: new top-level comments go after the existing rows. putAll replaces a
     * parent's reply list rather than merging it, so if page one held two replies to an id and
     * page two holds one, that id ends with one reply.
     */
    fun addData(commentList: List<Comment>) {
        val newTopLevelComments = mutableListOf<Comment>()
        val newRepliesList = mutableMapOf<String, MutableList<Reply>>()
        
        commentList.forEach { comment ->
            if (comment.parentId == null) {
                newTopLevelComments.add(comment)
            } else {
                val parentId = comment.parentId
                newRepliesList.getOrPut(parentId) { mutableListOf() }.add(
                    Reply(
                        id = comment.id,
                        momentId = comment.momentId,
                        parentId = comment.parentId,
                        authorId = comment.authorId,
                        content = comment.content,
                        mentions = comment.mentions,
                        enabled = comment.enabled,
                        deleted = comment.deleted,
                        createTime = comment.createTime,
                        updateTime = comment.updateTime,
                        authorName = comment.authorName,
                        authorImageUrl = comment.authorImageUrl
                    )
                )
            }
        }
        
        val startPosition = comments.size
        comments.addAll(newTopLevelComments)
        repliesMap.putAll(newRepliesList)
        notifyItemRangeInserted(startPosition, newTopLevelComments.size)
        // bind hid the bottom divider on the row that used to be last; rebinding it shows the
        // divider now that rows follow it. The step is skipped when the page adds no rows.
        if (startPosition > 0 && newTopLevelComments.isNotEmpty()) {
            notifyItemChanged(startPosition - 1)
        }
    }
    
    /**
     * 设置某条评论的回复列表
     */
    fun setRepliesForComment(commentId: String, replies: List<Reply>) {
        // Overwrites any earlier list for this id. If no row has the id, only the map changes, and
        // the replies appear once such a row is bound.
        repliesMap[commentId] = replies
        val position = comments.indexOfFirst { it.id == commentId }
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnViewRepliesClickListener(listener: (Comment, Int) -> Unit) {
        this.onViewRepliesClickListener = listener
    }

    fun setOnReplyClickListener(listener: (Comment, Int) -> Unit) {
        this.onReplyClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = ItemCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = comments.size

    /**
     * Each holder owns one RepliesAdapter and sets up its nested list once in init, so bind only
     * feeds data into it.
     */
    inner class CommentViewHolder(private val binding: ItemCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        // 一级评论的二级评论列表Adapter
        private val repliesAdapter = RepliesAdapter()
        
        init {
            binding.rvReplies.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvReplies.adapter = repliesAdapter
        }

        fun bind(position: Int) {
            val comment = comments[position]
            
            // 头像
            ImageUtils.loadImage(comment.authorImageUrl, binding.ivImage)
            
            // 用户名
            binding.tvName.text = comment.authorName ?: itemView.context.getString(R.string.user_prefix, comment.authorId)
            
            // 时间
            binding.tvTime.text = DateTimeUtils.formatTimestampRelative(itemView.context, comment.createTime)
            
            // 评论内容
            binding.tvContent.text = comment.content ?: ""
            
            // 翻译相关的元素默认隐藏
            binding.vTranslateLine.visibility = View.GONE
            // Holders are recycled, so every view whose state bind may change is set on each call
            // rather than left over from the previous row.
            binding.tvTranslateStatus.visibility = View.GONE
            binding.tvTranslateContent.visibility = View.GONE
            
            // 如果是最后一条，隐藏底部分隔线
            if (position == itemCount - 1) {
                binding.vLine.visibility = View.GONE
            } else {
                binding.vLine.visibility = View.VISIBLE
            }
            
            // 获取评论ID
            val commentId = comment.id
            
            // 检查该评论下是否有二级评论数据
            val replies = if (commentId != null) {
                repliesMap[commentId] ?: emptyList()
            } else {
                emptyList()
            }
            // A comment with a null id never counts as expanded and has no replies, so it gets
            // neither the button nor the list.
            val isExpanded = if (commentId != null) expandedComments.contains(commentId) else false
            
            // 有二级评论数据时按钮显示条数；没有时（回复不在评论页中）按钮用于加载回复
            if (replies.isNotEmpty()) {
                binding.tvViewReplies.visibility = View.VISIBLE
                binding.tvViewReplies.text = if (isExpanded) {
                    itemView.context.getString(R.string.hide_replies_count, replies.size)
                } else {
                    itemView.context.getString(R.string.view_replies_count, replies.size)
                }
                binding.rvReplies.visibility = if (isExpanded) View.VISIBLE else View.GONE
                if (isExpanded) {
                    // A collapsed row skips setData, so its nested adapter may still hold an
                    // earlier row's replies while hidden.
                    repliesAdapter.setData(replies)
                }
            } else {
                // 没有二级评论数据时按钮请求加载回复，列表隐藏
                binding.tvViewReplies.visibility = if (commentId != null) View.VISIBLE else View.GONE
                // An id that is in expandedComments but has no replies yet also lands here. Once
                // setRepliesForComment stores a list, the rebind takes the branch above and the
                // list shows open.
                binding.tvViewReplies.setText(R.string.view_replies)
                binding.rvReplies.visibility = View.GONE
            }
            
            // "展开二级评论"按钮点击事件
            binding.tvViewReplies.setOnClickListener {
                // The lambda captures this bind's position and replies, and each rebind installs a
                // new one. Opening a row without replies also calls onViewRepliesClickListener,
                // while collapsing never does.
                commentId?.let {
                    if (expandedComments.contains(it)) {
                        // 收起
                        expandedComments.remove(it)
                    } else {
                        // 展开
                        expandedComments.add(it)
                        // 如果还没有加载过二级评论，触发回调加载
                        if (replies.isEmpty()) {
                            onViewRepliesClickListener?.invoke(comment, position)
                        }
                    }
                    // Redraws only this row, which re-reads expandedComments and flips the button
                    // text and list visibility.
                    notifyItemChanged(position)
                }
            }
            
            // 长按评论内容触发回复
            binding.root.setOnLongClickListener {
                onReplyClickListener?.invoke(comment, position)
                // Returning true marks the long press as handled.
                true
            }
        }
    }
}
