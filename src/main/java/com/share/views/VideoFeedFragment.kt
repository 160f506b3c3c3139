/*
 * Shows a vertical, full-screen pager of videos loaded by VideoFeedViewModel, and routes the
 * adapter's like, comment and share taps to the activity-scoped ShareViewModel or to bottom
 * sheets. onViewCreated wires the back button, builds the adapter and pager, subscribes to
 * LiveData and only then asks for the first page of videos. Page changes start playback at the
 * selected page and request more items near the end. Pause, resume and view destruction are
 * forwarded to the adapter as pause, play and release calls.
 */
package com.share.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.share.adapters.VideoAdapter
import com.share.databinding.FragmentVideoFeedBinding
import com.share.dto.Moment
import com.share.viewmodel.ShareViewModel
import com.share.viewmodel.VideoFeedViewModel

class VideoFeedFragment : Fragment() {


    companion object {
        fun newInstance() = VideoFeedFragment()
    }

    private lateinit var binding : FragmentVideoFeedBinding
    private lateinit var videoAdapter: VideoAdapter
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * likeSuccess state.
     */
    private val viewModel: ShareViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the loaded feed lasts as long as the fragment.
     */
    private val videoFeedViewModel : VideoFeedViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentVideoFeedBinding.inflate(inflater,container,false)
        val view = binding.root

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initAdapters must run before observeViewModel, because the observers use the lateinit
        // videoAdapter.
        initViews()
        initAdapters()
        observeViewModel()
        getVideos()
    }

    private fun initViews() {
        binding.btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    private fun getVideos() {
        videoFeedViewModel.getOpenTimeLines()
    }

    private fun initAdapters() {
        videoAdapter = VideoAdapter()
        
        videoAdapter.setOnLikeClickListener { moment, position ->
            handleLikeAction(moment)
        }
        
        videoAdapter.setOnCommentClickListener { moment, position ->
            showCommentsBottomSheet(moment)
        }
        
        videoAdapter.setOnShareClickListener { moment, position ->
            handleShareAction(moment)
        }
        
        videoAdapter.setOnVideoClickListener { moment, position ->

        }
        videoAdapter.setOnUserClickListener { moment, position ->

        }


        binding.vpVideos.apply {
            adapter = videoAdapter

            offscreenPageLimit = 3   // garde 3 items en mémoire

            orientation = ViewPager2.ORIENTATION_VERTICAL

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    videoAdapter.playVideo(position)
                    videoAdapter.prefetchVideos(position)
                    val total = videoAdapter.itemCount
                    // Loads more once one of the last two pages is selected; with 10 items,
                    // positions 8 and 9 call loadMore. With 0 items, position 0 >= -2 would also
                    // pass, which the total > 0 check blocks.
                    if(total > 0 && position >= total -2) {
                        videoFeedViewModel.loadMore()
                    }

                }
            })
        }
    }

    private fun observeViewModel() {
        videoFeedViewModel.openTimeLinesVideos.observe(viewLifecycleOwner) {
            videoAdapter.setData(it)
            if(it.isNotEmpty()) {
                // post defers playVideo(0) to a later message on the pager's queue instead of
                // calling it in the same step as setData.
                binding.vpVideos.post {
                    videoAdapter.playVideo(0)
                }
            }
        }
        videoFeedViewModel.isLoadingMoreVideos.observe(viewLifecycleOwner) {
            binding.progressLoadingMore.visibility =
                if(it) View.VISIBLE else View.GONE
        }
        // Only a non-null id toggles the like. Resetting afterwards keeps a handled id from being
        // applied again, since LiveData gives its latest value to each new observer.
        viewModel.likeSuccess.observe(viewLifecycleOwner) { momentId ->
            momentId?.let {
                videoAdapter.togglePostLike(it)
                viewModel.resetLikeSuccess()
            }
        }

    }
    private fun handleLikeAction(moment: Moment) {
        // A moment without an id is ignored; the share and comment handlers use the same guard.
        val momentId = moment.id ?: return
        viewModel.createInteractive(momentId)
    }

    private fun handleShareAction(moment: Moment) {
        val momentId = moment.id ?: return
        ShareBottomSheet.newInstance(momentId)
            .show(childFragmentManager,"ShareBottomSheet")
    }

    private fun showCommentsBottomSheet(moment: Moment) {
        val momentId = moment.id ?: return
        val sheet = CommentsBottomSheet.newInstance()
        // The comments sheet receives its moment through the "MOMENT_ID" argument, whereas the
        // share sheet takes it through newInstance.
        sheet.arguments = Bundle().apply {
            putString("MOMENT_ID", momentId)
        }
        sheet.show(parentFragmentManager, "CommentsBottomSheet")
    }

    override fun onPause() {
        super.onPause()
        videoAdapter.pauseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        // Resumes at the page the user left rather than at position 0.
        val currentPosition = binding.vpVideos.currentItem
        videoAdapter.playVideo(currentPosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoAdapter.releaseAllPlayers()
    }
}
