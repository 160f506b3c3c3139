/*
 * Shows a staked product's schedule by splitting three timestamps from the shared MineViewModel
 * into separate date and time text views. The binding is created in onCreateView and must exist
 * before onViewCreated registers the observer, because the observer writes to the binding on every
 * update.
 */
package com.pribeza.mine.ui.simple.stake.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.mine.databinding.FragmentMineProductRulesBinding
import com.pribeza.mine.ui.simple.MineViewModel
import com.pribeza.mine.utils.DateTimeUtils

class MineProductRulesFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMineProductRulesBinding
    private lateinit var viewModel: MineViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineProductRulesBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the provider to requireActivity returns the same view-model instance that other
        // fragments of this activity get, so details loaded elsewhere appear here.
        viewModel = ViewModelProvider(requireActivity())[MineViewModel::class.java]
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed; a
        // zero or negative timestamp shows "--" in both its date and time fields.
        viewModel.details.observe(viewLifecycleOwner) {
            val stkDateTime = DateTimeUtils.getDateAndTime(it.stakingTime)
            val iaoDateTime = DateTimeUtils.getDateAndTime(it.interestAccrueOn)
            val fidDateTime = DateTimeUtils.getDateAndTime(it.firstInterestDistributionOn)
            binding.tvStkDate.text = stkDateTime.first
            binding.tvStkTime.text = stkDateTime.second
            binding.tvIaoDate.text = iaoDateTime.first
            binding.tvIaoTime.text = iaoDateTime.second
            binding.tvFidDate.text = fidDateTime.first
            binding.tvFidTime.text = fidDateTime.second
        }
    }
}
