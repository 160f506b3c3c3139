/*
 * Shows a transaction-type filter as a bottom sheet and reads the starting selection from the
 * EarnOrdersViewModel shared through the activity. Tapping a type writes it back to that view
 * model, passes it to the host's onConfirm callback and closes the sheet. Cancel closes the sheet
 * without changing anything. The view model must be fetched before the highlight is drawn, because
 * the highlight reads tempType, which is copied from it.
 */
package com.pribeza.earn.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribeza.earn.R
import com.pribeza.earn.databinding.TransactionTypeBottomSheetBinding
import com.pribeza.earn.enums.TransactionType
import com.pribeza.earn.views.orders.EarnOrdersViewModel

/**
 * onConfirm is a constructor argument, so only a sheet built directly by its host has it. The
 * default null is what the onCreate check tests for.
 */
class EarnTransactionTypeBottomSheet(
    private val onConfirm: ((TransactionType) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: TransactionTypeBottomSheetBinding
    private lateinit var viewModel: EarnOrdersViewModel

    // Hold transaction type currently being selected before confirm
    private var tempType: TransactionType = TransactionType.ALL

    override fun getTheme(): Int = R.style.full_screen_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet re-created by the system has lost its host's callback, so it closes.
        if (onConfirm == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransactionTypeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shared ViewModel
        viewModel = ViewModelProvider(requireActivity()).get(EarnOrdersViewModel::class.java)

        // Initialize tempType from current selection
        tempType = viewModel.transactionType

        // Listeners are attached before the first highlight pass, so the initial selection is
        // shown as soon as the view appears.
        setupClickListeners()
        updateSelectedUI()
    }

    private fun setupClickListeners() {

        binding.tvAll.setOnClickListener { handleTypeSelection(TransactionType.ALL) }
        binding.tvStake.setOnClickListener { handleTypeSelection(TransactionType.STAKE) }
        binding.tvRedeem.setOnClickListener { handleTypeSelection(TransactionType.REDEEM) }
        binding.tvInterest.setOnClickListener { handleTypeSelection(TransactionType.INTEREST) }

        binding.btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * The view model is updated before onConfirm runs, so a host that reads
     * viewModel.transactionType inside the callback already sees the new type. The highlight is
     * refreshed, but the sheet is dismissed immediately afterwards.
     */
    private fun handleTypeSelection(type: TransactionType) {
        tempType = type
        viewModel.updateTransactionType(type)
        updateSelectedUI()
        onConfirm?.invoke(type)
        dismiss()
    }

    private fun updateSelectedUI() {

        val activeColor = ContextCompat.getColor(requireContext(), R.color.theme_color)
        val defaultTextColor = ContextCompat.getColor(requireContext(), R.color.black)

        // Reset all buttons
        val buttons = listOf(
            binding.tvAll,
            binding.tvStake,
            binding.tvRedeem,
            binding.tvInterest
        )

        // Every button is reset first so that an earlier highlight does not linger. For example,
        // switching from STAKE to REDEEM turns tvStake back to black before tvRedeem takes the
        // theme color. Only the text color marks the selection, because every background stays
        // transparent.
        buttons.forEach { btn ->
            btn.setTextColor(defaultTextColor)
            btn.setBackgroundColor(
                ContextCompat.getColor(requireContext(), android.R.color.transparent)
            )
        }

        // Highlight selected
        when (tempType) {
            TransactionType.ALL -> binding.tvAll.setTextColor(activeColor)
            TransactionType.STAKE -> binding.tvStake.setTextColor(activeColor)
            TransactionType.REDEEM -> binding.tvRedeem.setTextColor(activeColor)
            TransactionType.INTEREST -> binding.tvInterest.setTextColor(activeColor)
        }
    }
}
