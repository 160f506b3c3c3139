/*
 * Shows a full-screen bottom sheet for picking a transaction-type filter, where a null type stands
 * for all types. The host passes the current type and a selection callback through the
 * constructor. onViewCreated marks the row for the current type, and tapping any row reports that
 * row's type through the callback and then closes the sheet.
 */
package com.pribeza.mine.ui.machine.views.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribeza.mine.R
import com.pribeza.mine.databinding.BottomsheetTransactionTypeFilterBinding
import com.pribeza.mine.enums.TransactionType

class TransactionTypeFilterBottomSheet(
    private val currentType: TransactionType? = null,
    private val onTypeSelected: ((TransactionType?) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetTransactionTypeFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet re-created by the system has lost its filter and its host's callback, so it closes.
        if (onTypeSelected == null) dismiss()
    }

    /**
     * Makes the dialog this fragment builds use the full-screen sheet style.
     */
    override fun getTheme(): Int {
        return R.style.full_screen_bottom_sheet
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetTransactionTypeFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the click listeners are attached, so the sheet opens already showing the
        // current filter.
        applySelection(currentType)
        binding.itemAll.setOnClickListener {
            select(null)
        }
        binding.itemBurn.setOnClickListener {
            select(TransactionType.BURN)
        }
        binding.itemMiningReward.setOnClickListener {
            select(TransactionType.MINING_REWARD)
        }
        binding.itemBurnCommission.setOnClickListener {
            select(TransactionType.BURN_COMMISSION)
        }
    }

    /**
     * The callback runs before dismiss, so the host receives the choice first. A null type comes
     * from the All row.
     */
    private fun select(type: TransactionType?) {
        onTypeSelected?.invoke(type)
        dismiss()
    }

    /**
     * Pairs each row's type with its label and tick. Only the row whose type equals selectedType
     * gets theme_color text and a visible tick; the others get black text and a hidden tick. For
     * example, BURN highlights the burn row, and null highlights All.
     */
    private fun applySelection(selectedType: TransactionType?) {
        // Both colors are resolved once, before the loop, and then reused for all four rows.
        val highlightColor = ContextCompat.getColor(requireContext(), R.color.theme_color)
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.black)
        listOf(
            Triple(null, binding.tvAll, binding.tickAll),
            Triple(TransactionType.BURN, binding.tvBurn, binding.tickBurn),
            Triple(TransactionType.MINING_REWARD, binding.tvMiningReward, binding.tickMiningReward),
            Triple(TransactionType.BURN_COMMISSION, binding.tvBurnCommission, binding.tickBurnCommission)
        ).forEach { (type, textView, tick) ->
            val isSelected = type == selectedType
            textView.setTextColor(if (isSelected) highlightColor else defaultColor)
            tick.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }
}
