/*
 * Bottom sheet that lists the interactives held by the activity-scoped ShareViewModel in a
 * vertical list. setupRecyclerView creates the adapter, and observeViewModel then pushes every new
 * value into it.
 */
package com.share.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.share.adapters.LikesAdapter
import com.share.databinding.BottomsheetLikesBinding
import com.share.viewmodel.ShareViewModel

class LikesBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetLikesBinding
    private lateinit var likesAdapter: LikesAdapter

    // Share the ViewModel with the Activity
    private val viewModel: ShareViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetLikesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRecyclerView must run first, because the observer uses the lateinit likesAdapter.
        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        likesAdapter = LikesAdapter()

        // Like clicks are currently ignored
        likesAdapter.setOnLikeClickListener { likeName, position ->
        }

        binding.rvLikes.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = likesAdapter
        }
    }

    private fun observeViewModel() {
        // Each emission replaces the adapter's data wholesale.
        viewModel.interactives.observe(viewLifecycleOwner) { interactives ->
            likesAdapter.setData(interactives)
        }
    }

    companion object {
        fun newInstance(): LikesBottomSheet {
            return LikesBottomSheet()
        }
    }
}
