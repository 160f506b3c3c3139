/*
 * Shows a stake result in a full-screen bottom sheet: the staked amount with its currency and a
 * hint built from the first interest distribution time. The StakeViewModel comes from the host
 * activity's scope and is observed for the view's lifetime. Two constructor callbacks handle the
 * two buttons. Each button dismisses the sheet before invoking its callback, and every dismissal
 * calls clearValues on the shared model.
 */
package com.pribeza.earn.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribeza.earn.R
import com.pribeza.earn.databinding.StakeResultBottomSheetBinding
import com.pribeza.earn.utils.DateTimeUtils
import com.pribeza.earn.views.stake.StakeViewModel

class StakeResultBottomSheet(val viewHoldings: () -> Unit, val addMoreOrders: () -> Unit) : BottomSheetDialogFragment() {

    private lateinit var binding: StakeResultBottomSheetBinding

    private lateinit var stakeViewModel: StakeViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StakeResultBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activity scope makes this the same StakeViewModel instance that other fragments of the
        // activity use.
        stakeViewModel = ViewModelProvider(requireActivity()).get(StakeViewModel::class.java)

        initClickListeners()
        initObservers()
    }

    private fun initObservers() {
        stakeViewModel.stake.observe(viewLifecycleOwner) {
            binding.tvAmount.text = "${it.amount} ${it.currency}"
            // DateTimeUtils.getDateTime turns firstInterestDistributionOn into the single format
            // argument of R.string.stake_result.
            binding.tvStakeHint.text = getString(R.string.stake_result, DateTimeUtils.getDateTime(it.firstInterestDistributionOn))
        }
    }


    private fun initClickListeners() {
        // Both buttons follow the same order: dismiss, then call the matching callback,
        // viewHoldings here and addMoreOrders below.
        binding.btnViewHoldings.setOnClickListener {
            dismiss()
            viewHoldings()
        }
        binding.btnAddMore.setOnClickListener {
            dismiss()
            addMoreOrders()
        }
    }


    override fun getTheme(): Int = R.style.full_screen_bottom_sheet


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reached on any dismissal, whether by button, back press or swipe.
        stakeViewModel.clearValues()
    }
}
