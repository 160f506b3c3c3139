/*
 * Shows the comments on one moment in a bottom sheet, loads more pages as the list nears its end,
 * and posts new comments or replies. The moment id comes from the "MOMENT_ID" argument. The
 * activity-scoped ShareViewModel does all loading and posting, and its LiveData results come back
 * through observers into CommentsAdapter. Two fields hold state across calls: replyingToComment
 * switches the send button into reply mode until replyCreated fires, and currentLoadingCommentId
 * records which comment the next replies result belongs to.
 */
package com.share.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.share.R
import com.share.adapters.CommentsAdapter
import com.share.databinding.BottomsheetCommentsBinding
import com.share.dto.Comment
import com.share.dto.Reply
import com.share.utils.ToastUtils
import com.share.utils.emoji.EmojiHelper
import com.share.viewmodel.ShareViewModel

class CommentsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetCommentsBinding
    /**
     * Scoped to the host activity, so this sheet shares its comments and replies LiveData with
     * anything else in that activity using ShareViewModel.
     */
    private val viewModel: ShareViewModel by activityViewModels()
    private lateinit var commentsAdapter: CommentsAdapter
    private var momentId: String? = null
    private var replyingToComment: Comment? = null
    /**
     * The replies LiveData carries no comment id, so this field tags each result. Each request
     * overwrites it, so if two requests overlap, both results go to the comment requested last.
     */
    private var currentLoadingCommentId: String? = null
    /**
     * Makes displayComments replace the list on the next emission instead of appending to it.
     */
    private var isFirstCommentLoad = true

    companion object {
        fun newInstance(): CommentsBottomSheet = CommentsBottomSheet()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetCommentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        momentId = arguments?.getString("MOMENT_ID")
        initViews()
        initAdapters()
        observeViewModel()
        // With no moment id nothing is requested. An observer still receives any value the
        // LiveData already holds, and the flag's initial true makes that value replace the list.
        momentId?.let { loadComments(it) }
    }

    private fun initViews() {
        binding.btnSend.setOnClickListener { handleCommentSubmit() }
        binding.btEmotion.setOnClickListener { showEmojiKeyboard() }
    }

    private fun showEmojiKeyboard() {
        EmojiHelper.toggle(binding.etContent, binding.emojiKeyboard)
    }

    private fun initAdapters() {
        commentsAdapter = CommentsAdapter()
        commentsAdapter.setOnViewRepliesClickListener { comment, _ ->
            handleViewRepliesClick(comment)
        }
        commentsAdapter.setOnReplyClickListener { comment, _ ->
            handleCommentClick(comment)
        }
        val commentsLayoutManager = LinearLayoutManager(requireContext())
        binding.rvComments.apply {
            layoutManager = commentsLayoutManager
            adapter = commentsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    // Request the next page once the list is scrolled to within 3 items of its end
                    if (!viewModel.isLoadingMoreComments() && viewModel.hasMoreComments()) {
                        // Example: 10 visible items starting at position 38 out of 50 gives 48 >=
                        // 47, so the next page is requested. The check firstVisibleItem >= 0
                        // excludes the -1 returned when nothing is visible.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount - 3
                            && firstVisibleItem >= 0) {
                            momentId?.let { viewModel.loadMoreComments(it) }
                        }
                    }
                }
            })
        }
    }

    private fun observeViewModel() {
        viewModel.comments.observe(viewLifecycleOwner) { comments -> displayComments(comments) }
        viewModel.commentCreated.observe(viewLifecycleOwner) {
            ToastUtils.show(R.string.comment_posted)
            // After a post the whole list is fetched again from the start, and the reset flag
            // makes the result replace the list.
            momentId?.let { loadComments(it) }
        }
        viewModel.replies.observe(viewLifecycleOwner) { replies ->
            currentLoadingCommentId?.let { commentId ->
                commentsAdapter.setRepliesForComment(commentId, replies)
            }
        }
        viewModel.replyCreated.observe(viewLifecycleOwner) {
            ToastUtils.show(R.string.reply_posted)
            // Fetches the replied-to comment's replies again so the new reply shows. Reply mode
            // then ends and the hint goes back to the default.
            replyingToComment?.id?.let { commentId ->
                currentLoadingCommentId = commentId
                viewModel.getReplies(commentId)
            }
            replyingToComment = null
            binding.etContent.hint = getString(R.string.write_a_comment)
        }
    }

    private fun loadComments(momentId: String) {
        isFirstCommentLoad = true
        viewModel.getComments(momentId)
    }

    private fun displayComments(comments: List<Comment>) {
        if (isFirstCommentLoad) {
            commentsAdapter.setData(comments)
            isFirstCommentLoad = false
        } else {
            // Only append the comments beyond those already shown
            val currentSize = commentsAdapter.itemCount
            // Treats each emission as the full list so far. For example, 20 shown items and 30
            // emitted drops the first 20 and appends the last 10.
            val newComments = comments.drop(currentSize)
            if (newComments.isNotEmpty()) {
                commentsAdapter.addData(newComments)
            }
        }
    }

    private fun handleViewRepliesClick(comment: Comment) {
        comment.id?.let { commentId ->
            currentLoadingCommentId = commentId
            viewModel.getReplies(commentId)
        }
    }

    private fun handleCommentClick(comment: Comment) {
        replyingToComment = comment
        // The reply target is labelled by its authorId. Reply mode stays on until a reply
        // succeeds.
        binding.etContent.hint = getString(R.string.replying_to, comment.authorId)
        binding.etContent.requestFocus()
    }

    private fun handleCommentSubmit() {
        val content = binding.etContent.text.toString().trim()
        // Whitespace-only input trims to empty and is rejected here.
        if (content.isEmpty()) {
            ToastUtils.show(R.string.please_enter_a_comment)
            return
        }
        when {
            // Reply mode takes precedence over posting a top-level comment.
            replyingToComment != null -> handleReplySubmit(content)
            else -> handleRegularCommentSubmit(content)
        }
    }

    private fun handleRegularCommentSubmit(commentText: String) {
        momentId?.let { momentId ->
            val comment = Comment(
                momentId = momentId,
                content = commentText
            )
            viewModel.createComment(momentId, comment)
            // The box is cleared only when a moment id exists. Otherwise nothing is sent and the
            // text stays.
            binding.etContent.text?.clear()
        }
    }

    private fun handleReplySubmit(replyText: String) {
        // If the target comment has no id, nothing is sent, the text stays, and reply mode remains
        // on.
        replyingToComment?.id?.let { commentId ->
            val reply = Reply(
                parentId = commentId,
                content = replyText
            )
            viewModel.createReply(commentId, reply)
            binding.etContent.text?.clear()
        }
    }
}
