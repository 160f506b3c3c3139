/*
 * Shows the outcome of a stake in a full-screen bottom sheet, reading it from the activity-scoped
 * MineViewModel. The stake observer fills in the amount with its currency and a hint built from
 * the first interest distribution date. The add-more button closes the sheet and then runs the
 * caller's callback, and onDismiss clears the view model's values and its stake.
 */
package com.pribeza.mine.ui.simple.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribeza.mine.R
import com.pribeza.mine.databinding.MineStakeResultBottomSheetBinding
import com.pribeza.mine.ui.simple.MineViewModel
import com.pribeza.mine.utils.DateTimeUtils

class MineStakeResultBottomSheet(val addMoreOrders: (() -> Unit)? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: MineStakeResultBottomSheetBinding
    private lateinit var viewModel: MineViewModel

    override fun getTheme(): Int {
        return R.style.full_screen_bottom_sheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet re-created by the system has lost its callback. It closes before its dialog
        // exists, so onDismiss keeps the stake, and the stake screen shows the result again.
        if (addMoreOrders == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MineStakeResultBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the sheet sees the same stake and values as the screen that
        // opened it.
        viewModel = ViewModelProvider(requireActivity())[MineViewModel::class.java]

        initClickListeners()
        initObservers()
    }

    private fun initObservers() {
        // A null stake leaves both texts as they are.
        viewModel.stake.observe(viewLifecycleOwner) { stake ->
            stake?.let { stake ->
                binding.tvAmount.text = getString(
                    R.string.amount_currency_formatter,
                    stake.amount.toString(),
                    stake.currency
                )

                binding.tvStakeHint.text = getString(
                    R.string.stake_result,
                    DateTimeUtils.getDateTime(stake.firstInterestDistributionOn)
                )
            }
        }
    }

    private fun initClickListeners() {
        binding.btnAddMore.setOnClickListener {
            // Closing is requested before the callback runs; with no callback, only the closing
            // happens.
            dismiss()

            addMoreOrders?.invoke()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Clearing here rather than in the button handler resets the view model on any kind of
        // close, such as a swipe or a back press, not just the add-more button.
        viewModel.clearValues()
        viewModel.clearStake()
    }
}
