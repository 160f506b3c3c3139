/*
 * Shows video moments, each row with a player view, counters and click targets. ExoPlayer
 * instances are shared between the adapter and its holders through playersMap, keyed by position.
 * playVideo only starts a player that is already in the map, so prefetchVideos or a bind for that
 * position must come first. recyclerView is held only between attach and detach, and
 * prefetchVideos does nothing outside that window.
 */
package com.share.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.share.R
import com.share.databinding.ItemVideoBinding
import com.share.dto.Moment

/**
 * Keeps at most one ExoPlayer per adapter position in playersMap. A player is created by
 * prefetchVideos or on first bind, and is freed when its row is recycled or in releaseAllPlayers.
 */
class VideoAdapter : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {
    
    /**
     * Backing list. togglePostLike replaces entries with copies instead of changing them.
     */
    private val videos = mutableListOf<Moment>()
    
    // 存储每个位置的播放器实例
    private val playersMap = mutableMapOf<Int, ExoPlayer>()
    
    // 当前播放的视频位置
    private var currentPlayingPosition = -1
    
    // RecyclerView引用
    private var recyclerView: RecyclerView? = null
    
    /**
     * Each listener is optional, so a tap before it is set does nothing. Listeners receive the
     * moment and the position captured when the row was bound.
     */
    private var onLikeClickListener: ((Moment, Int) -> Unit)? = null
    private var onCommentClickListener: ((Moment, Int) -> Unit)? = null
    private var onShareClickListener: ((Moment, Int) -> Unit)? = null
    private var onVideoClickListener: ((Moment, Int) -> Unit)? = null
    private var onUserClickListener: ((Moment, Int) -> Unit)? = null
    
    fun setData(videoList: List<Moment>) {
        videos.clear()
        videos.addAll(videoList)
        // Players are keyed by position, so those built for the old list are released.
        releaseAllPlayers()
        notifyDataSetChanged()
    }
    
    fun setOnLikeClickListener(listener: (Moment, Int) -> Unit) {
        onLikeClickListener = listener
    }
    
    fun setOnCommentClickListener(listener: (Moment, Int) -> Unit) {
        onCommentClickListener = listener
    }
    
    fun setOnShareClickListener(listener: (Moment, Int) -> Unit) {
        onShareClickListener = listener
    }
    
    fun setOnVideoClickListener(listener: (Moment, Int) -> Unit) {
        onVideoClickListener = listener
    }
    
    fun setOnUserClickListener(listener: (Moment, Int) -> Unit) {
        onUserClickListener = listener
    }
    
    /**
     * Flips the like state of the moment with the given id. An id that is not in the list is
     * ignored.
     */
    fun togglePostLike(momentId: String) {
        val index = videos.indexOfFirst { it.id == momentId }

        if (index != -1) {
            val moment = videos[index]
            val newIsLiked = !moment.liked
            // Unliking at 5 likes gives 4, and unliking at 0 stays at 0, so the count never goes
            // negative.
            val newLikesCount = if (newIsLiked) moment.likeCount + 1 else maxOf(0, moment.likeCount - 1)
            // A copy is stored, and only this row is rebound. The payload keeps the row's holder,
            // so no holder is recycled with the player that the row still shows.
            videos[index] = moment.copy(likeCount = newLikesCount, liked = newIsLiked)
            notifyItemChanged(index, "like")
         }
    }
    
    /**
     * 预加载后续的视频
     */
    fun prefetchVideos(currentPosition: Int, prefetchCount: Int = 3) {
        // Without an attached RecyclerView there is no context to build players, so nothing is
        // prefetched.
        val context = recyclerView?.context ?: return
        
        // With currentPosition 4 and a count of 3, positions 5, 6 and 7 are checked, stopping at
        // the end of the list. Positions that already hold a player or have a null video URL are
        // skipped.
        for (i in 1..prefetchCount) {
            val nextPosition = currentPosition + i
            if (nextPosition >= videos.size) break
            
            if (!playersMap.containsKey(nextPosition)) {
                val videoUrl = videos[nextPosition].video?.url ?: continue
                
                // The player is looping, prepared and paused, so playVideo only has to start it.
                val player = ExoPlayer.Builder(context).build().apply {
                    repeatMode = Player.REPEAT_MODE_ALL
                    playWhenReady = false
                    setMediaItem(MediaItem.fromUri(videoUrl))
                    prepare()
                }
                
                playersMap[nextPosition] = player
            }
        }
    }
    
    /**
     * 播放指定位置的视频
     */
    fun playVideo(position: Int) {
        // Out-of-range positions are ignored and leave currentPlayingPosition unchanged. For a
        // valid position with no player in playersMap, the old video is still paused and the new
        // position recorded, but nothing starts.
        if (position < 0 || position >= videos.size) return
        
        // 暂停当前播放的视频
        pauseCurrentVideo()
        
        // 更新当前播放位置
        currentPlayingPosition = position
        
        // 播放新视频
        playersMap[position]?.apply {
            playWhenReady = true
            play()
        }
    }
    
    /**
     * 暂停当前视频
     */
    fun pauseCurrentVideo() {
        // -1 means nothing is current. A position whose player was removed has no map entry, so
        // nothing happens.
        if (currentPlayingPosition >= 0) {
            playersMap[currentPlayingPosition]?.apply {
                playWhenReady = false
                pause()
            }
        }
    }
    
    /**
     * 暂停所有视频
     */
    fun pauseAllVideos() {
        // Pauses every held player, including prefetched ones, and forgets the current position so
        // a later pauseCurrentVideo does nothing.
        playersMap.values.forEach { player ->
            player.playWhenReady = false
            player.pause()
        }
        currentPlayingPosition = -1
    }
    
    /**
     * 释放所有播放器
     */
    fun releaseAllPlayers() {
        // After this, a position gets a player again only through prefetchVideos or a new bind.
        playersMap.values.forEach { it.release() }
        playersMap.clear()
        currentPlayingPosition = -1
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(position)
    }
    
    override fun onViewRecycled(holder: VideoViewHolder) {
        super.onViewRecycled(holder)
        // Unlinks the view, removes the row's player from playersMap and releases it.
        holder.releasePlayer()
    }
    
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
    
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
    
    override fun getItemCount(): Int = videos.size
    
    inner class VideoViewHolder(private val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        private var player: ExoPlayer? = null
        
        /**
         * Every view is set on each bind because holders are reused. The share count is always
         * shown as 0.
         */
        fun bind(position: Int) {
            val moment = videos[position]

            binding.tvUsername.text = itemView.context.getString(R.string.user_prefix, moment.authorId ?: "")
            binding.tvTitle.text = moment.content ?: ""
            binding.tvLike.text = moment.likeCount.toString()
            binding.tvComment.text = moment.commentCount.toString()
            binding.tvShare.text = "0"
            
            val drawableId = if (moment.liked) {
                R.drawable.ic_liked
            } else {
                R.drawable.ic_like_white
            }
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0)

            // The avatar is always reset to the placeholder, and no image is loaded here.
            binding.ivUserImage.setImageResource(R.drawable.vc_user_placeholder)
            
            setupVideoPlayer(position, moment)

            binding.tvLike.setOnClickListener {
                onLikeClickListener?.invoke(moment, position)
            }
            
            binding.tvComment.setOnClickListener {
                onCommentClickListener?.invoke(moment, position)
            }
            
            binding.tvShare.setOnClickListener {
                onShareClickListener?.invoke(moment, position)
            }
            
            binding.ivUserImage.setOnClickListener {
                onUserClickListener?.invoke(moment, position)
            }
            
            binding.container.setOnClickListener {
                onVideoClickListener?.invoke(moment, position)
            }
        }
        
        /**
         * Reuses the player that prefetchVideos or an earlier bind stored for this position.
         * Otherwise it builds, prepares and stores a paused, looping player. A null or empty URL
         * hides the player view and adds nothing to the map.
         */
        private fun setupVideoPlayer(position: Int, moment: Moment) {
            val context = binding.root.context
            val videoUrl = moment.video?.url
            
            if (!videoUrl.isNullOrEmpty()) {
                binding.playerView.visibility = View.VISIBLE
                
                // 尝试从预加载的播放器中获取
                val preloadedPlayer = playersMap[position]
                if (preloadedPlayer != null) {
                    player = preloadedPlayer
                    binding.playerView.player = player
                } else {
                    // 创建新的播放器实例
                    player = ExoPlayer.Builder(context).build().apply {
                        repeatMode = Player.REPEAT_MODE_ALL
                        playWhenReady = false
                        setMediaItem(MediaItem.fromUri(videoUrl))
                        prepare()
                    }
                    
                    playersMap[position] = player!!
                    binding.playerView.player = player
                }
            } else {
                binding.playerView.visibility = View.GONE
            }
        }
        
        /**
         * The view is detached first. The player is released only if it was still a value in
         * playersMap, so one already freed by releaseAllPlayers is not released twice.
         * values.remove drops whichever entry holds it, whatever its key.
         */
        fun releasePlayer() {
            binding.playerView.player = null
            player?.let { p -> if (playersMap.values.remove(p)) p.release() }
            player = null
        }
    }
}
