/*
 * Shows a report-submit screen whose back button passes the press to the activity's back
 * dispatcher, and whose submit button asks the host, through ShareActionListener, to clear the
 * back stack and show a new PostWallFragment. The listener is cast in onAttach, so a host that
 * lacks the interface fails with a RuntimeException as soon as the fragment attaches, before any
 * view exists.
 */
package com.share.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.share.databinding.FragmentReportSubmitBinding
import com.share.listeners.ShareActionListener

/**
 * Report submit screen; the hosting activity must implement [ShareActionListener].
 */
class ReportSubmitFragment : Fragment() {

    private lateinit var binding: FragmentReportSubmitBinding
    private lateinit var listener: ShareActionListener

    companion object {
        fun newInstance(reason: String): ReportSubmitFragment {
            return ReportSubmitFragment().apply {
                arguments = Bundle().apply {
                    // Kept in the arguments Bundle so the reason survives recreation of the
                    // fragment by the system.
                    putString("REASON", reason)
                }
            }
        }
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        listener = context as? ShareActionListener
            ?: throw RuntimeException("$context must implement ShareActionListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentReportSubmitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Submit Report — returns to the post wall, clearing the back stack
        binding.btnSubmit.setOnClickListener {
            // Uses the listener cached in onAttach, which is always set before the view exists.
            listener.navigateToFragmentClearingBackStack(PostWallFragment.newInstance())
        }
    }
}
