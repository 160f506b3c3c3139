/*
 * Shows a fixed list of report reasons taken from string resources. When one is tapped, the host
 * activity is asked through ShareActionListener to navigate to a ReportSubmitFragment built for
 * that reason. onAttach requires the host to implement the listener, so the click handler can rely
 * on it.
 */
package com.share.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.share.R
import com.share.adapters.ReportReasonAdapter
import com.share.databinding.FragmentReportReasonListBinding
import com.share.listeners.ShareActionListener

class ReportReasonListFragment : Fragment() {

    private lateinit var binding: FragmentReportReasonListBinding
    private lateinit var listener: ShareActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws at attach time if the host activity does not implement ShareActionListener.
        listener = if (context is ShareActionListener) {
            context
        } else {
            throw RuntimeException("$context must implement ShareActionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportReasonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            // Goes through the dispatcher so that any registered back callbacks handle it as a
            // system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The list order is the display order, and the tapped string itself is passed on to
        // ReportSubmitFragment.
        val reasons = listOf(
            getString(R.string.reason_lewd_or_harassing),
            getString(R.string.reason_illegal),
            getString(R.string.reason_gambling),
            getString(R.string.reason_political_rumor),
            getString(R.string.reason_violence),
            getString(R.string.reason_other),
            getString(R.string.reason_child_abuse)
        )

        val adapter = ReportReasonAdapter(reasons)
        adapter.setOnReasonClickListener { reason ->
            listener.navigateToFragment(ReportSubmitFragment.newInstance(reason))
        }

        binding.rvReasons.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // this. targets the RecyclerView property; inside apply, the bare name would resolve
            // to the local val adapter.
            this.adapter = adapter
        }
    }

    companion object {
        fun newInstance(): ReportReasonListFragment {
            return ReportReasonListFragment()
        }
    }
}
