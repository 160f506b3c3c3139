package com.share.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.share.R
import com.share.dto.Moment
import com.share.utils.DateTimeUtils
import com.share.utils.ImageUtils

/**
 * Rows of the post wall (item_post). Videos play in place when their play button is tapped; the
 * host releases all players when it pauses.
 */
class PostAdapter : RecyclerView.Adapter<PostAdapter.PostViewHolder>() {

    private val posts = mutableListOf<Moment>()
    private val players = mutableMapOf<PostViewHolder, ExoPlayer>()
    private var currentUserId: String? = null
    private var onLikeClick: ((Moment, Int) -> Unit)? = null
    private var onCommentClick: ((Moment, Int) -> Unit)? = null
    private var onShareClick: ((Moment, Int) -> Unit)? = null
    private var onPostClick: ((Moment, Int) -> Unit)? = null
    private var onMoreOptionsClick: ((Moment, Int) -> Unit)? = null

    fun setOnLikeClickListener(listener: (Moment, Int) -> Unit) { onLikeClick = listener }
    fun setOnCommentClickListener(listener: (Moment, Int) -> Unit) { onCommentClick = listener }
    fun setOnShareClickListener(listener: (Moment, Int) -> Unit) { onShareClick = listener }
    fun setOnPostClickListener(listener: (Moment, Int) -> Unit) { onPostClick = listener }
    fun setOnMoreOptionsClickListener(listener: (Moment, Int) -> Unit) { onMoreOptionsClick = listener }

    fun setData(list: List<Moment>?) {
        releaseAllPlayers()
        posts.clear()
        list?.let { posts.addAll(it) }
        notifyDataSetChanged()
    }

    fun setCurrentUserId(userId: String?) {
        currentUserId = userId
        notifyDataSetChanged()
    }

    /**
     * Flips the liked state of the post with this id and moves its count by one.
     */
    fun togglePostLike(timeLineId: String) {
        val index = posts.indexOfFirst { it.id == timeLineId }
        if (index < 0) return
        val post = posts[index]
        posts[index] = post.copy(
            liked = !post.liked,
            likeCount = (post.likeCount + if (post.liked) -1 else 1).coerceAtLeast(0)
        )
        notifyItemChanged(index)
    }

    fun releaseAllPlayers() {
        players.forEach { (holder, player) ->
            holder.playerView.player = null
            holder.playerView.visibility = View.GONE
            holder.ivPlay.visibility = View.VISIBLE
            player.release()
        }
        players.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder =
        PostViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_post, parent, false))

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) = holder.bind(posts[position])

    override fun onViewRecycled(holder: PostViewHolder) {
        players.remove(holder)?.let {
            holder.playerView.player = null
            it.release()
        }
        super.onViewRecycled(holder)
    }

    override fun getItemCount() = posts.size

    inner class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivUserProfile: ImageView = itemView.findViewById(R.id.iv_user_profile)
        private val tvUserName: TextView = itemView.findViewById(R.id.tv_user_name)
        private val tvTimestamp: TextView = itemView.findViewById(R.id.tv_timestamp)
        private val ivMoreOptions: ImageView = itemView.findViewById(R.id.iv_more_options)
        private val tvPostContent: TextView = itemView.findViewById(R.id.tv_post_content)
        private val flMedia: View = itemView.findViewById(R.id.fl_media_container)
        private val ivPostImage: ImageView = itemView.findViewById(R.id.iv_post_image)
        val playerView: PlayerView = itemView.findViewById(R.id.player_view)
        val ivPlay: ImageView = itemView.findViewById(R.id.iv_play_button)
        private val ivLike: ImageView = itemView.findViewById(R.id.iv_like)
        private val tvLikeCount: TextView = itemView.findViewById(R.id.tv_like_count)
        private val tvCommentCount: TextView = itemView.findViewById(R.id.tv_comment_count)

        fun bind(post: Moment) {
            with(ImageUtils) { ivUserProfile.loadProfileImage(post.authorImageUrl) }
            tvUserName.text = post.authorName ?: post.authorId
            tvTimestamp.text = DateTimeUtils.formatTimestampRelative(itemView.context, post.publishTime)
            tvPostContent.visibility = if (post.content.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvPostContent.text = post.content ?: ""
            ivLike.setImageResource(if (post.liked) R.drawable.ic_liked else R.drawable.ic_like)
            tvLikeCount.text = post.likeCount.toString()
            tvCommentCount.text = post.commentCount.toString()

            val imageUrl = post.images?.firstOrNull()?.url
            val video = post.video
            playerView.visibility = View.GONE
            flMedia.visibility = if (imageUrl != null || video != null) View.VISIBLE else View.GONE
            ivPlay.visibility = if (video != null) View.VISIBLE else View.GONE
            ImageUtils.loadImage(video?.thumbnailUrl ?: imageUrl, ivPostImage)
            ivPlay.setOnClickListener { video?.url?.let { play(it) } }

            itemView.setOnClickListener { onPostClick?.invoke(post, bindingAdapterPosition) }
            itemView.findViewById<View>(R.id.ll_like).setOnClickListener { onLikeClick?.invoke(post, bindingAdapterPosition) }
            itemView.findViewById<View>(R.id.ll_comment).setOnClickListener { onCommentClick?.invoke(post, bindingAdapterPosition) }
            itemView.findViewById<View>(R.id.ll_share).setOnClickListener { onShareClick?.invoke(post, bindingAdapterPosition) }
            ivMoreOptions.setOnClickListener { onMoreOptionsClick?.invoke(post, bindingAdapterPosition) }
        }

        private fun play(url: String) {
            val player = players.getOrPut(this) { ExoPlayer.Builder(itemView.context).build() }
            playerView.player = player
            playerView.visibility = View.VISIBLE
            ivPlay.visibility = View.GONE
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
            player.play()
        }
    }
}
