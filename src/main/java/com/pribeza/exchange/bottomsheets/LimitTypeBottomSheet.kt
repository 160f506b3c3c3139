/*
 * Lists every LimitType in a single-column bottom sheet and hands the tapped one to the optional
 * constructor callback or, without one, posts it to the activity-scoped ExchangeChartViewModel's
 * limitType before closing. The binding is created in onCreateView, and onViewCreated then wires
 * the list to it.
 */
package com.pribeza.exchange.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribeza.exchange.R
import com.pribeza.exchange.adapters.LimitAdapter
import com.pribeza.exchange.databinding.LimitBottomSheetBinding
import com.pribeza.exchange.enums.LimitType
import com.pribeza.exchange.ui.stats.ExchangeChartViewModel

class LimitTypeBottomSheet(private val onSelected: ((LimitType) -> Unit)? = null) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    private lateinit var binding: LimitBottomSheetBinding
    private lateinit var adapter: LimitAdapter
    private lateinit var viewModel: ExchangeChartViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LimitBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taken from the activity's ViewModelProvider, so it is the instance shared with the trade
        // screen and is also passed to the adapter.
        viewModel = ViewModelProvider(requireActivity())[ExchangeChartViewModel::class.java]

        // The click position is used as an index into this array, so rows and entries must stay in
        // the same order.
        val ranges = LimitType.entries.toTypedArray()

        adapter = LimitAdapter(ranges, viewModel)

        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())

        binding.rvList.adapter = adapter

        adapter.setOnClickListener(object : LimitAdapter.OnClickListener {
            // The callback returns Unit, never null, so the post happens only when no callback was
            // given.
            override fun onClick(position: Int) {
                // A sheet recreated by the system has no callback, so it sets the shared limit type
                // itself, as the trade screen's callback does.
                onSelected?.invoke(ranges[position]) ?: viewModel.limitType.postValue(ranges[position])
                // Closes the sheet whichever branch ran.
                dismiss()
            }
        })

    }

    override fun getTheme(): Int {
        // Same full-screen style as the interval sheet.
        return R.style.full_screen_bottom_sheet
    }
}
