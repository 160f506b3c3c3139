/*
 * Shows one post, looked up by the id in the fragment's arguments: its author, text and media, its
 * like and comment counts, and a paged list of comments with replies. onViewCreated wires the
 * views and adapters, registers observers on an activity-scoped and a fragment-scoped view model,
 * then requests the post, its comments and its counts. Each observer feeds a display method. A
 * post that shares another post is rendered twice: first without the shared part, then again once
 * the shared post arrives. Fields replyingToComment, currentLoadingCommentId and
 * isFirstCommentLoad carry state between clicks and later view model emissions. An ExoPlayer
 * exists only after the user taps a video, and it is released on every re-render and in
 * onDestroyView.
 */
package com.share.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.share.R
import com.share.adapters.CommentsAdapter
import com.share.adapters.PostImageAdapter
import com.share.databinding.FragmentViewPostBinding
import com.share.dto.Comment
import com.share.dto.ImageMedia
import com.share.dto.Moment
import com.share.dto.Reply
import com.share.listeners.ShareActionListener
import com.share.utils.DateTimeUtils
import com.share.utils.ImageUtils
import com.share.utils.ToastUtils
import com.share.utils.emoji.EmojiHelper
import com.share.viewmodel.ShareViewModel
import com.share.viewmodel.ViewPostViewModel

/**
 * The host activity must implement ShareActionListener, because onAttach throws otherwise.
 */
class ViewPostFragment : Fragment() {

    /**
     * When this is null, no data is requested, and the like, share, likes-sheet and comment
     * actions do nothing.
     */
    private var postId: String? = null
    /**
     * Shared with the activity, this model handles comments, replies, likes, loading and errors,
     * while viewPostViewModel is scoped to this fragment and holds the post, the shared post and
     * the interaction counts.
     */
    private val viewModel: ShareViewModel by activityViewModels()
    private val viewPostViewModel: ViewPostViewModel by viewModels()
    /**
     * Non-null only after the video thumbnail or play button is tapped; releasePlayer nulls it
     * again.
     */
    private var player: ExoPlayer? = null
    /**
     * The latest post from timeLine, also replaced by handleLikeAction's optimistic copy; the
     * sharedMoment observer uses it to re-render.
     */
    private var currentMoment: Moment? = null
    /**
     * The post being shared when the current post has a sharedId; it stays null until
     * getSharedMoment delivers it.
     */
    private var sharedMomentData: Moment? = null
    /**
     * Assigned in onAttach.
     */
    private lateinit var listener: ShareActionListener
    private lateinit var commentsAdapter: CommentsAdapter
    private lateinit var binding: FragmentViewPostBinding
    /**
     * While this is non-null, the send button posts a reply to this comment instead of a new
     * comment; the replyCreated observer clears it.
     */
    private var replyingToComment: Comment? = null
    /**
     * The comment that the next replies emission is attached to; because replies arrive on one
     * stream, the most recently requested id wins.
     */
    private var currentLoadingCommentId: String? = null
    /**
     * Kept across re-renders so the pager reuses one adapter.
     */
    private val imageAdapter = PostImageAdapter()
    /**
     * True means the next comments emission replaces the whole list; false means only items past
     * the current adapter size are appended.
     */
    private var isFirstCommentLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored in a lateinit field that every later method reads, so nothing may
        // touch it before this runs.
        binding = FragmentViewPostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The post id is read from the arguments under ARG_POST_ID; if it is missing, the screen
        // stays empty.
        postId = arguments?.getString(ARG_POST_ID)

        // Observers are registered before the loads below are issued, so their results are
        // received.
        initViews()
        initAdapters()
        observeViewModel()

        postId?.let {
            loadPostDetails(it)
            loadComments(it)
            loadLikesCommentsCount(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException when the host does not implement the interface.
        listener = if (context is ShareActionListener) context
        else {
            throw RuntimeException("$context must implement ShareActionListener")
        }
    }


    /**
     * Wires the header, action bar and comment input; the actions that need the post id silently
     * skip when it is null.
     */
    private fun initViews() {
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.tvViewLikes.setOnClickListener {
            showLikesBottomSheet()
        }

        binding.llLike.setOnClickListener {
            postId?.let { id -> handleLikeAction(id) }
        }

        binding.llShare.setOnClickListener {
            postId?.let { id -> handleShareAction(id) }
        }

        binding.btnSend.setOnClickListener {
            handleCommentSubmit()
        }

        binding.btEmotion.setOnClickListener {
            showEmojiKeyboard()
        }

    }

    private fun showEmojiKeyboard() {
        // Sử dụng EmojiHelper class
        EmojiHelper.toggle(binding.etContent, binding.emojiKeyboard)
    }

    private fun showLikesBottomSheet() {
        val id = postId ?: return
        // Asks the activity-scoped model for the post's interactions before the sheet opens; the
        // sheet also receives the id under "MOMENT_ID".
        viewModel.getInteractive(id)

        val dialog =
            LikesBottomSheet.newInstance().apply {
                arguments = Bundle().apply { putString("MOMENT_ID", id) }
            }

        dialog.show(parentFragmentManager, "LikesBottomSheet")
    }


    private fun initAdapters() {
        commentsAdapter = CommentsAdapter()

        // Set up reply click listener
        commentsAdapter.setOnViewRepliesClickListener { comment, position ->
            handleViewRepliesClick(comment)
        }

        // Tapping reply on a comment puts the input into reply mode rather than sending anything.
        commentsAdapter.setOnReplyClickListener { comment, position ->
            handleCommentClick(comment)
        }

        binding.rvComments.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = commentsAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Example: with 20 items, 5 visible and the first visible at 12, 5 + 12 >= 17
                    // triggers a load. The two view model flags stop repeat requests while a page
                    // is loading or when no pages remain, and a first position of -1 (nothing laid
                    // out) is excluded.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val totalItemCount = layoutManager.itemCount
                    val visibleItemCount = layoutManager.childCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Load more when reaching 3 items before the end
                    if (!viewModel.isLoadingMoreComments() &&
                        viewModel.hasMoreComments() &&
                        (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 3) &&
                        firstVisibleItemPosition >= 0) {

                        // Call load more from ViewModel
                        postId?.let { momentId ->
                            viewModel.loadMoreComments(momentId)
                        }
                    }
                }
            })
        }
    }

    private fun observeViewModel() {
        // Observe moment details
        viewPostViewModel.timeLine.observe(viewLifecycleOwner) { moment ->
            currentMoment = moment
            // Every timeLine emission re-renders the whole post, which also stops and releases any
            // playing video.
            displayPostDetails(moment)
        }

        // Observe shared moment
        viewPostViewModel.sharedMoment.observe(viewLifecycleOwner) { sharedMoment ->
            sharedMomentData = sharedMoment
            // Nếu currentMoment đã có, refresh lại display để hiển thị shared post UI
            currentMoment?.let { moment ->
                displayPostDetails(moment)
            }
        }

        // Observe comments
        viewModel.comments.observe(viewLifecycleOwner) { comments ->
            displayComments(comments)
        }

        // After a new comment, the list reloads from the start (loadComments resets
        // isFirstCommentLoad) and the counts are fetched again.
        viewModel.commentCreated.observe(viewLifecycleOwner) {
            ToastUtils.show(R.string.comment_posted)
            postId?.let {
                loadComments(it)
                viewPostViewModel.getInteractions(it)
            }
        }

        // These server values overwrite the optimistic like state and count that handleLikeAction
        // set.
        viewPostViewModel.interactions.observe(viewLifecycleOwner) { interaction ->
            if (interaction.viewerHasLoved) {
                binding.ivLike.setImageResource(R.drawable.ic_liked)
            } else {
                binding.ivLike.setImageResource(R.drawable.ic_like)
            }
            binding.tvLikeCount.text = "${interaction.loveCount}"
            binding.tvCommentCount.text = "${interaction.commentCount}"
        }

        // Loading state is observed but not shown
        viewModel.isLoading.observe(viewLifecycleOwner) { }

        // Observe errors
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                // Null error values are ignored.
                showError(it)
            }
        }

        // Observe replies for viewing
        viewModel.replies.observe(viewLifecycleOwner) { replies ->
            // Attach replies to the comment whose replies are being loaded
            currentLoadingCommentId?.let { commentId ->
                commentsAdapter.setRepliesForComment(commentId, replies)
            }
        }

        // After a reply is posted, replies are fetched again for that comment and
        // currentLoadingCommentId is pointed at it so they attach there. Reply mode then ends and
        // the normal hint comes back.
        viewModel.replyCreated.observe(viewLifecycleOwner) {
            ToastUtils.show(R.string.reply_posted)
            // Reload replies of the comment that was replied to
            replyingToComment?.id?.let { commentId ->
                currentLoadingCommentId = commentId
                viewModel.getReplies(commentId)
            }
            replyingToComment = null
            binding.etContent.hint = getString(R.string.write_a_comment)
        }
    }

    private fun loadPostDetails(postId: String) {
        // Load moment by ID
        viewPostViewModel.getTimeLine(postId)
    }

    private fun loadComments(momentId: String) {
        // Resetting the flag makes the next emission replace the adapter's data instead of
        // appending to it.
        isFirstCommentLoad = true
        viewModel.getComments(momentId)
    }

    private fun loadLikesCommentsCount(momentId: String) {
        viewPostViewModel.getInteractions(momentId)
    }

    /**
     * Fills the header and text, then decides which media to show. The name falls back to
     * authorId. The player is released and old media listeners and callbacks are cleared before
     * any new media is set up. For a shared post, the media shown belongs to the shared post, not
     * to the sharing post.
     */
    private fun displayPostDetails(moment: Moment) {
         with(ImageUtils) { binding.ivUserProfile.loadProfileImage(moment.authorImageUrl) }

        val content = moment.content
        binding.tvPostContent.visibility =
            if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvPostContent.text = content ?: ""
        binding.tvUserName.text = moment.authorName ?: moment.authorId
        binding.tvTimestamp.text = DateTimeUtils.formatTimestampRelative(requireContext(), moment.publishTime)

        // Release existing player
        releasePlayer()

        // Reset all media views before loading new content
        resetMediaViews()

        // Handle shared post
        if (moment.sharedId != null) {
            // The shared section is filled only once sharedMomentData is present; a missing
            // publish time is passed as an empty string.
            if (sharedMomentData != null) {
                binding.llSharedPostContainer.visibility = View.VISIBLE
                with(ImageUtils) { binding.ivSharedUserProfile.loadProfileImage(sharedMomentData?.authorImageUrl) }
                binding.tvSharedUsername.text = sharedMomentData?.authorName ?: ""
                binding.tvSharedTimestamp.text = DateTimeUtils.formatTimestampRelative(requireContext(), sharedMomentData?.publishTime ?: "")

                val sharedContent = sharedMomentData?.content
                binding.tvSharedContent.visibility = if (sharedContent.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvSharedContent.text = sharedContent ?: ""

                // Hiển thị media của shared post
                loadMediaForMoment(sharedMomentData)
            } else {
                // Đang load shared moment, ẩn shared UI tạm thời và media của post gốc
                binding.llSharedPostContainer.visibility = View.GONE
                // The original post's media is hidden until the shared post arrives, so the wrong
                // media never shows briefly.
                binding.flMediaContainer.visibility = View.GONE
                // The result comes back through the sharedMoment observer, which calls this method
                // again, and the first branch then runs.
                viewPostViewModel.getSharedMoment(moment.sharedId)
            }
        } else {
            // Normal post - ẩn shared UI và hiển thị media của post gốc
            binding.llSharedPostContainer.visibility = View.GONE
            loadMediaForMoment(moment)
        }
    }

    /**
     * Images take precedence over video, and a null post or a post with neither hides the media
     * container. The container first gets a fixed height of three quarters of the screen width,
     * for example 810 px on a 1080 px screen, which the image and thumbnail callbacks may later
     * replace.
     */
    private fun loadMediaForMoment(moment: Moment?) {
        val images = moment?.images
        val videoUrl = moment?.video?.url

        when {
            !images.isNullOrEmpty() -> {
                binding.flMediaContainer.isVisible = true
                binding.playerView.isVisible = false
                binding.ivPlayButton.isVisible = false

                val fixedHeight = (resources.displayMetrics.widthPixels * 0.75).toInt()
                binding.flMediaContainer.layoutParams.height = fixedHeight
                binding.flMediaContainer.requestLayout()

                // Several images use the pager with dot indicators; a single image uses
                // ivPostImage and resizes the container to fit it.
                if (images.size > 1) {
                    binding.ivPostImage.isVisible = false
                    binding.vpPostImages.isVisible = true
                    binding.llImageIndicators.isVisible = true
                    setupImageViewPager(images)
                } else {
                    binding.ivPostImage.isVisible = true
                    binding.vpPostImages.isVisible = false
                    binding.llImageIndicators.isVisible = false
                    loadImageWithDynamicHeight(images[0].url!!)
                }
            }
            // For video, ivPostImage shows a thumbnail frame with the play button on top; the
            // player view stays hidden until a tap.
            videoUrl != null -> {
                binding.flMediaContainer.isVisible = true
                binding.ivPostImage.isVisible = true
                binding.playerView.isVisible = false
                binding.ivPlayButton.isVisible = true

                binding.vpPostImages.isVisible = false
                binding.llImageIndicators.isVisible = false

                val fixedHeight = (resources.displayMetrics.widthPixels * 0.75).toInt()
                binding.flMediaContainer.layoutParams.height = fixedHeight
                binding.flMediaContainer.requestLayout()

                setupVideoThumbnail(videoUrl)
            }
            else -> {
                binding.flMediaContainer.isVisible = false
            }
        }
    }

    /**
     * In append mode, items past the current adapter size are added, which expects each emission
     * to start with the already shown comments. For example, if the adapter holds 10 items and 20
     * arrive, 10 are added; if 8 arrive, nothing changes. The count text shows the size of the
     * list and is overwritten by the next interactions emission.
     */
    private fun displayComments(comments: List<Comment>) {
        if (isFirstCommentLoad) {
            commentsAdapter.setData(comments)
            isFirstCommentLoad = false
        } else {
            val currentSize = commentsAdapter.itemCount
            val newItems = comments.drop(currentSize)
            if (newItems.isNotEmpty()) {
                commentsAdapter.addData(newItems)
            }
        }
        binding.tvCommentCount.text = "${comments.size}"
    }

    /**
     * Toggles the like optimistically before the server replies. A liked post with 5 likes shows
     * 4; an unliked post with 0 shows 1; coerceAtLeast keeps the count from going negative.
     * createInteractive is still sent when currentMoment is null.
     */
    private fun handleLikeAction(postId: String) {
        currentMoment?.let { moment ->
            val isLiked = moment.liked
            val newLikedState = !isLiked
            val newLikeCount = if (isLiked) (moment.likeCount - 1).coerceAtLeast(0) else moment.likeCount + 1

            currentMoment = moment.copy(liked = newLikedState, likeCount = newLikeCount)

            // Update UI immediately
            binding.tvLikeCount.text = "$newLikeCount"
            binding.ivLike.setImageResource(if (newLikedState) R.drawable.ic_liked else R.drawable.ic_like)
        }

        viewModel.createInteractive(postId)
    }

    private fun handleShareAction(postId: String) {
        val shareBottomSheet = ShareBottomSheet.newInstance(postId)
        // childFragmentManager ties the sheet to this fragment's lifecycle.
        shareBottomSheet.show(childFragmentManager, "ShareBottomSheet")
    }

    private fun showError(message: String) {
        ToastUtils.show(message)
    }

    /**
     * Comments without an id are ignored; otherwise the id is recorded so the replies observer
     * knows where to attach the result.
     */
    private fun handleViewRepliesClick(comment: Comment) {
        comment.id?.let { commentId ->
            currentLoadingCommentId = commentId
            viewModel.getReplies(commentId)
        }
    }

    /**
     * Enters reply mode, with a hint built from the comment's authorId; the mode lasts until a
     * reply is created.
     */
    private fun handleCommentClick(comment: Comment) {
        replyingToComment = comment

        val replyHint = getString(R.string.replying_to, comment.authorId)
        binding.etContent.hint = replyHint

        // Focus on edit text
        binding.etContent.requestFocus()
    }

    private fun handleCommentSubmit() {
        val content = binding.etContent.text.toString().trim()
        // Input that is empty or only whitespace is rejected with a toast.
        if (content.isEmpty()) {
            ToastUtils.show(R.string.please_enter_a_comment)
            return
        }

        if (replyingToComment != null) {
            handleReplySubmit(content)
        } else {
            handleRegularCommentSubmit(content)
        }
    }

    /**
     * The input is cleared as soon as the request is issued, without waiting for the
     * commentCreated signal.
     */
    private fun handleRegularCommentSubmit(commentText: String) {
        postId?.let { id ->
            val comment = Comment(
                momentId = id,
                content = commentText

            )
            viewModel.createComment(id, comment)
            binding.etContent.text?.clear()
        }
    }

    /**
     * If the target comment has no id, nothing is sent, and both the text and reply mode stay.
     */
    private fun handleReplySubmit(replyText: String) {
        replyingToComment?.let { comment ->
            comment.id?.let { commentId ->
                val reply = Reply(
                    parentId = commentId,
                    content = replyText
                )
                viewModel.createReply(commentId, reply)
                binding.etContent.text?.clear()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released together with the view, so it does not outlive the surface it
        // draws on.
        releasePlayer()
    }

    /**
     * Safe to call repeatedly, because player is nulled after release.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    /**
     * Sets the container height to screen width times the image's height-to-width ratio. For
     * example, an 800×600 image on a 1080 px screen gives 1080 × 0.75 = 810 px. Images with
     * unknown intrinsic size (−1) keep the fixed height.
     */
    private fun loadImageWithDynamicHeight(imageUrl: String) {
        // Load image with listener to handle dynamic height
        Glide.with(this)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .dontTransform()
            .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                override fun onResourceReady(
                    resource: android.graphics.drawable.Drawable,
                    model: Any,
                    target: Target<android.graphics.drawable.Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Calculate aspect ratio and set height accordingly
                    val imageWidth = resource.intrinsicWidth
                    val imageHeight = resource.intrinsicHeight

                    if (imageWidth > 0 && imageHeight > 0) {
                        val containerWidth = resources.displayMetrics.widthPixels
                        val aspectRatio = imageHeight.toFloat() / imageWidth.toFloat()
                        val calculatedHeight = (containerWidth * aspectRatio).toInt()

                        binding.flMediaContainer.layoutParams.height = calculatedHeight
                        binding.flMediaContainer.requestLayout()
                    }
                    // Returning false lets Glide place the drawable into ivPostImage as usual.
                    return false // Let Glide handle the actual image display
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<android.graphics.drawable.Drawable>, isFirstResource: Boolean): Boolean {
                    return false // Let Glide handle the error
                }
            })
            .into(binding.ivPostImage)
    }

    /**
     * Glide is given the video URL so that it decodes a frame as the thumbnail; RESOURCE caching
     * stores that decoded frame, and a plain color is shown on failure.
     */
    private fun setupVideoThumbnail(videoUrl: String) {
        // Load optimized thumbnail with dynamic height support
        Glide.with(this)
            .load(videoUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .dontTransform()
            .error(R.color.color_f8f8f8)
            .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                override fun onResourceReady(
                    resource: android.graphics.drawable.Drawable,
                    model: Any,
                    target: Target<android.graphics.drawable.Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val frameWidth = resource.intrinsicWidth
                    val frameHeight = resource.intrinsicHeight

                    if (frameWidth > 0 && frameHeight > 0) {
                        val containerWidth = resources.displayMetrics.widthPixels
                        // The height ratio is held at 3:4 or more. A 1920×1080 frame (0.5625) is
                        // raised to 0.75, which is 810 px on a 1080 px screen, while a 1080×1920
                        // frame (1.78) gives 1920 px.
                        val minAspectRatio = 3f / 4f
                        val aspectRatio = frameHeight.toFloat() / frameWidth.toFloat()
                        val clampedAspectRatio = aspectRatio.coerceAtLeast(minAspectRatio)
                        val calculatedHeight = (containerWidth * clampedAspectRatio).toInt()

                        // Frames of 16:9 or taller fill and crop; wider frames, such as one with
                        // ratio 0.425, fit inside with bands so nothing is cut off.
                        binding.ivPostImage.scaleType = if (aspectRatio >= 9f / 16f) {
                            ImageView.ScaleType.CENTER_CROP
                        } else {
                            ImageView.ScaleType.FIT_CENTER
                        }

                        binding.flMediaContainer.layoutParams.height = calculatedHeight
                        binding.flMediaContainer.requestLayout()
                    }

                    return false // Let Glide handle the image display
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<android.graphics.drawable.Drawable>, isFirstResource: Boolean): Boolean {
                    return false // Let Glide handle the error
                }
            })
            .into(binding.ivPostImage)

        // Setup click listeners
        val startVideo = View.OnClickListener {
            // The thumbnail is hidden on the first tap, so it cannot be tapped again to start
            // another player.
            binding.ivPostImage.isVisible = false
            binding.ivPlayButton.isVisible = false
            binding.playerView.isVisible = true
            setupVideoPlayer(videoUrl)
        }
        binding.ivPostImage.setOnClickListener(startVideo)
        binding.ivPlayButton.setOnClickListener(startVideo)
    }

    /**
     * Builds a player for the URL and attaches it to playerView; playWhenReady makes playback
     * start as soon as enough is buffered.
     */
    private fun setupVideoPlayer(videoUrl: String) {
        // Create ExoPlayer instance
        player = ExoPlayer.Builder(requireContext()).build().also { exoPlayer ->
            // Set up player view
            binding.playerView.player = exoPlayer

            // Set media item and prepare
            val mediaItem = MediaItem.Builder().setUri(videoUrl).build()
            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    /**
     * Fills the pager. The adapter reports each loaded image's height and the container is resized
     * to it. offscreenPageLimit equals the image count, so every page stays bound, and the
     * preloads warm Glide's disk cache for them.
     */
    private fun setupImageViewPager(images: List<ImageMedia>) {
        imageAdapter.submitList(images)

        // Set up dynamic height callback
        imageAdapter.setOnImageLoadedListener { dynamicHeight ->
            binding.flMediaContainer.layoutParams.height = dynamicHeight
            binding.flMediaContainer.requestLayout()
        }

        binding.vpPostImages.adapter = imageAdapter
        binding.vpPostImages.offscreenPageLimit = images.size

        // Preload all images for smooth paging
        images.forEach { image ->
            Glide.with(requireContext())
                .load(image.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }

        initializeIndicators(images.size)
        updateIndicators(0)

        // Remove previous callback and add new one
        binding.vpPostImages.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.vpPostImages.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Builds one 6dp dot with 3dp margins per image; at a density of 3.0 that is 18 px dots with 9
     * px margins.
     */
    private fun initializeIndicators(count: Int) {
        binding.llImageIndicators.removeAllViews()
        repeat(count) {
            val indicator = AppCompatImageView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    (6 * resources.displayMetrics.density).toInt(),
                    (6 * resources.displayMetrics.density).toInt()
                ).apply {
                    val margin = (3 * resources.displayMetrics.density).toInt()
                    setMargins(margin, margin, margin, margin)
                }
                setBackgroundResource(R.drawable.bg_gray_circle) // Default: inactive
                scaleX = 1.0f
                scaleY = 1.0f
                alpha = 0.6f
            }
            binding.llImageIndicators.addView(indicator)
        }
    }

    /**
     * A single instance, so that unregisterOnPageChangeCallback can find and remove it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateIndicators(position)
        }
    }

    /**
     * Animates every dot on each page change: the dot at position becomes active and all the
     * others inactive.
     */
    private fun updateIndicators(position: Int) {
        val childCount = binding.llImageIndicators.childCount
        for (i in 0 until childCount) {
            val indicator = binding.llImageIndicators.getChildAt(i)
            val isActive = i == position
            animateIndicator(indicator, isActive)
        }
    }

    /**
     * The active dot grows to 1.2× at full opacity and the others return to 1.0× at 0.6, all over
     * 250 ms. The background color switches at once rather than being animated.
     */
    private fun animateIndicator(indicator: View, isActive: Boolean) {
        val scale = if (isActive) 1.2f else 1.0f
        val alpha = if (isActive) 1.0f else 0.6f

        // Animate scale and alpha with smooth animation
        val scaleXAnimator = ObjectAnimator.ofFloat(indicator, View.SCALE_X, scale).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
        }

        val scaleYAnimator = ObjectAnimator.ofFloat(indicator, View.SCALE_Y, scale).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
        }

        val alphaAnimator = ObjectAnimator.ofFloat(indicator, View.ALPHA, alpha).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
        }

        // Update background to blue when active, gray when inactive
        val newBackgroundResource = if (isActive) {
            R.drawable.bg_blue_circle
        } else {
            R.drawable.bg_gray_circle
        }
        
        if (indicator is AppCompatImageView) {
            indicator.setBackgroundResource(newBackgroundResource)
        }

        AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
            start()
        }
    }

    private fun resetMediaViews() {
        // Clear any existing click listeners
        binding.ivPostImage.setOnClickListener(null)
        binding.ivPlayButton.setOnClickListener(null)

        // Remove page change callback
        binding.vpPostImages.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    companion object {
        /**
         * The arguments key that onViewCreated reads the post id from.
         */
        private const val ARG_POST_ID = "POST_ID"

        fun newInstance(): ViewPostFragment {
            return ViewPostFragment()
        }
    }
}
