/*
 * Shows every TimeRange in a three-column grid inside a bottom sheet and reports the tapped range,
 * either through the optional constructor callback or by posting it to the activity-scoped
 * ExchangeChartViewModel's interval, then closes. The binding is created in onCreateView, and
 * onViewCreated then wires the list to it.
 */
package com.pribeza.exchange.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribeza.exchange.R
import com.pribeza.exchange.adapters.IntervalAdapter
import com.pribeza.exchange.databinding.IntervalBottomSheetBinding
import com.pribeza.exchange.enums.TimeRange
import com.pribeza.exchange.ui.stats.ExchangeChartViewModel

class IntervalBottomSheet(private val onSelected: ((TimeRange) -> Unit)? = null) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    private lateinit var binding: IntervalBottomSheetBinding
    private lateinit var adapter: IntervalAdapter
    private lateinit var viewModel: ExchangeChartViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IntervalBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping to the activity gives this sheet the same ViewModel instance as the activity's
        // other fragments, and the adapter receives it too.
        viewModel = ViewModelProvider(requireActivity())[ExchangeChartViewModel::class.java]

        // Click positions index into this same array, so the adapter must show ranges in this
        // order.
        val ranges = TimeRange.entries.toTypedArray()

        adapter = IntervalAdapter(ranges, viewModel)

        binding.rvList.layoutManager = GridLayoutManager(requireActivity(), 3)

        binding.rvList.adapter = adapter

        adapter.setOnClickListener(object : IntervalAdapter.OnClickListener {
            // invoke returns Unit, which is non-null, so the elvis fallback runs only when
            // onSelected is null.
            override fun onClick(position: Int) {
                // A sheet recreated by the system has no callback, so it sets the shared interval
                // itself, as the chart's callback does.
                onSelected?.invoke(ranges[position]) ?: viewModel.interval.postValue(ranges[position])
                // Runs after either branch.
                dismiss()
            }
        })

    }

    override fun getTheme(): Int {
        return R.style.full_screen_bottom_sheet
    }
}
