/*
 * Shows a scrollable wall of posts, loads more as the user nears the bottom, and lets the user
 * like, share, open, delete or report posts. onViewCreated sets up click handlers, builds the
 * PostAdapter, subscribes to LiveData and then asks for the first page and the user's info, in
 * that order, so observers exist before results arrive. List data and deletion come from a
 * fragment-scoped PostWallViewModel, while user info, likes and errors come from an
 * activity-scoped ShareViewModel. All screen changes go through the host activity's
 * ShareActionListener. The current user's id, once known, decides whether a post's options show
 * Delete or Report.
 */
package com.share.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.share.R
import com.share.adapters.PostAdapter
import com.share.databinding.FragmentPostWallBinding
import com.share.dto.ImageMedia
import com.share.dto.Moment
import com.share.dto.UserInfoBean
import com.share.listeners.ShareActionListener
import com.share.utils.ToastUtils
import com.share.viewmodel.PostWallViewModel
import com.share.viewmodel.ShareViewModel
import com.share.views.components.RoundLinearLayout
import android.widget.TextView

class PostWallFragment : Fragment() {

    companion object {

        fun newInstance(): PostWallFragment {
            return PostWallFragment()
        }
    }

    private lateinit var binding: FragmentPostWallBinding

    private lateinit var listener: ShareActionListener

    /**
     * Scoped to the activity, so this instance and its LiveData are shared with any other fragment
     * of the same activity that uses ShareViewModel.
     */
    private val viewModel: ShareViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the post list and paging state last only as long as the fragment
     * does.
     */
    private val postWallViewModel: PostWallViewModel by viewModels()

    private lateinit var postAdapter: PostAdapter

    /**
     * Stays null until userInfo delivers a user, so before then a post's options compare its
     * authorId against null.
     */
    private var currentUserId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostWallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        initAdapters()

        observeViewModel()

        setDefaultSelection()

        // Called last so the userInfo observer registered in observeViewModel is already in place
        // to receive the result.
        viewModel.getUserInfo()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ShareActionListener; attaching to any other activity throws, so
        // the lateinit listener is always set before any click can use it.
        if (context is ShareActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ShareActionListener")
        }
    }

    private fun initViews() {
        with(binding) {
            btnBack.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            rllCreatePost.setOnClickListener {
                listener.navigateToFragment(CreatePostFragment.newInstance())
            }

            llVideo.setOnClickListener {
                listener.navigateToFragment(VideoFeedFragment.newInstance())
            }

            nsvPosts.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val view = nsvPosts.getChildAt(nsvPosts.childCount - 1)
                // Distance in pixels between the content's bottom and the bottom of the visible
                // area, for example 2000 - (800 + 1150) = 50.
                val diff = view.bottom - (nsvPosts.height + scrollY)

                // When scrolled to the bottom
                if (diff <= 100) {
                    // Runs on every scroll event that lands within 100 pixels of the bottom, not
                    // just once per arrival there.
                    postWallViewModel.loadMore()
                }
            })

            // Setup close listener for image carousel
            imageCarousel.setOnCloseListener {
                hideImageCarousel()
            }
        }

    }

    /**
     * Shows the image carousel with the specified images
     * @param images List of images to display
     * @param startPosition Position of the image to start with (default is 0)
     */
    fun showImageCarousel(images: List<ImageMedia>, startPosition: Int = 0) {
        // Images are set before the view is made visible, so the carousel appears already showing
        // startPosition.
        binding.imageCarousel.apply {
            setImages(images, startPosition)
            visibility = View.VISIBLE
        }
    }

    /**
     * Hides the image carousel
     */
    private fun hideImageCarousel() {
        binding.imageCarousel.visibility = View.GONE
    }

    private fun initAdapters() {
        postAdapter = PostAdapter()
        // Each click callback receives the post and its adapter position; only the post is used
        // here.
        postAdapter.setOnLikeClickListener { post, position ->
            handleLikeAction(post)
        }
        postAdapter.setOnCommentClickListener { post, position ->
            navigateToViewPost(post.id ?: "")
        }
        postAdapter.setOnShareClickListener { post, position ->
            handleShareAction(post)
        }
        postAdapter.setOnPostClickListener { post, position ->
            navigateToViewPost(post.id ?: "")
        }
        postAdapter.setOnMoreOptionsClickListener { post, position ->
            showPostOptionsBottomSheet(post)
        }

        binding.rvPosts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = postAdapter
        }
    }

    private fun observeViewModel() {
        // Each emission replaces the adapter's whole data set with the latest list.
        postWallViewModel.openTimeLinesPosts.observe(viewLifecycleOwner) { posts ->
            postAdapter.setData(posts)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
        }

        // The footer spinner follows only the load-more state, not the initial load.
        postWallViewModel.isLoadingMorePosts.observe(viewLifecycleOwner) { isLoadingMorePosts ->
            binding.progressLoadingMore.visibility =
                if (isLoadingMorePosts) View.VISIBLE else View.GONE
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                showError(it)
            }
        }

        viewModel.userInfo.observe(viewLifecycleOwner) { user ->
            user?.let {
                updateUserProfile(it)
                // Store current user ID for comparing with post owner
                currentUserId = it.id.toString()
                // Pass current user ID to adapter
                postAdapter.setCurrentUserId(currentUserId)
            }
        }

        // Observe time line deleted status
        postWallViewModel.timeLineDeleted.observe(viewLifecycleOwner) { isDeleted ->
            if (isDeleted) {
                ToastUtils.show(getString(R.string.post_deleted_successfully))
                // Refresh the post list
                postWallViewModel.getOpenTimeLines()
                postWallViewModel.resetTimeLineDeletedFlag()
            }
        }

        viewModel.likeSuccess.observe(viewLifecycleOwner) {
            it?.let { timeLineId ->
                // Just toggle the like state in the adapter without full refresh
                postAdapter.togglePostLike(timeLineId)
                // Clearing the value stops LiveData from applying the same toggle again when it
                // redelivers its latest value to a new observer.
                viewModel.resetLikeSuccess()
            }
        }
    }

    private fun handleLikeAction(post: Moment) {
        // Posts without an id cannot be liked or shared; the click is ignored.
        post.id?.let { id ->
            viewModel.createInteractive(id)
        }
    }

    private fun handleShareAction(post: Moment) {
        post.id?.let { id ->
            val shareBottomSheet = ShareBottomSheet.newInstance(id)
            shareBottomSheet.show(childFragmentManager, "ShareBottomSheet")
        }
    }

    private fun navigateToViewPost(postId: String) {
        val fragment =
            ViewPostFragment.newInstance()
        // ViewPostFragment reads the post under the POST_ID argument key.
        val bundle = Bundle().apply {
            putString("POST_ID", postId)
        }
        fragment.arguments = bundle
        listener.navigateToFragment(fragment)
    }

    private fun showError(message: String) {
        ToastUtils.show(message)
    }

    private fun setDefaultSelection() {
        postWallViewModel.getOpenTimeLines()
    }

    private fun updateUserProfile(userInfo: UserInfoBean) {
        // Update user profile image
        if (!userInfo.userImageUrl.isNullOrEmpty()) {
            // With no URL, the image view is left as it is; when loading fails, the placeholder is
            // shown.
            Glide.with(this)
                .load(userInfo.userImageUrl)
                .placeholder(R.drawable.vc_user_placeholder)
                .error(R.drawable.vc_user_placeholder)
                .circleCrop()
                .into(binding.ivImage)
        }
    }

    override fun onPause() {
        // Releases the adapter's media players whenever the fragment leaves the foreground, so
        // playback stops while it is not visible.
        postAdapter.releaseAllPlayers()
        super.onPause()
    }

    override fun onDestroyView() {
        // Releases the players again before the view and its RecyclerView are destroyed.
        postAdapter.releaseAllPlayers()
        super.onDestroyView()
    }

    private fun showPostOptionsBottomSheet(timeLine: Moment) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetView = layoutInflater.inflate(R.layout.bottomsheet_post_options, null)
        val tvDelete = bottomSheetView.findViewById<TextView>(R.id.tv_delete)
        val tvReport = bottomSheetView.findViewById<TextView>(R.id.tv_report)

        // Owners get Delete only and everyone else gets Report only, which makes the two actions
        // exclusive for a given post.
        if (timeLine.authorId == currentUserId) {
            tvDelete.visibility = View.VISIBLE
            tvReport.visibility = View.GONE
            // If current user is the post owner
            tvReport.visibility = View.GONE
            tvDelete.setOnClickListener {
                bottomSheetDialog.dismiss()
                showDeleteConfirmationDialog(timeLine)
            }
        } else {
            tvDelete.visibility = View.GONE
            tvReport.visibility = View.VISIBLE
            // If current user is not the post owner
            tvReport.setOnClickListener {
                bottomSheetDialog.dismiss()
                listener.navigateToFragment(ReportReasonListFragment.newInstance())
            }
            tvReport.visibility = View.VISIBLE
        }

        // This listener applies in both branches, but for owners tvReport is hidden, so it can
        // fire only for other users' posts.
        tvReport.setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.navigateToFragment(ReportReasonListFragment.newInstance())
        }


        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
    }

    private fun showDeleteConfirmationDialog(timeLine: Moment) {
        // Inflate the delete confirmation dialog layout
        val dialog = Dialog(requireContext())
        val dialogView =
            layoutInflater.inflate(com.share.R.layout.dialog_delete_confirmation, null)
        val btnCancel = dialogView.findViewById<RoundLinearLayout>(R.id.btn_cancel)
        val btnDelete = dialogView.findViewById<RoundLinearLayout>(R.id.btn_delete)

        // Cancel delete - just dismiss the dialog
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Confirm delete
        btnDelete.setOnClickListener {
            // Delete the time line
            timeLine.id?.let { postWallViewModel.deleteTimeLine(it) }
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        val window = dialog.window
        // A transparent window background lets only the inflated layout's own shape show, without
        // the dialog's default frame around it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
