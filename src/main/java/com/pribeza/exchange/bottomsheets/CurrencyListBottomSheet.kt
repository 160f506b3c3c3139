/*
 * Bottom sheet for picking a currency. It shows a horizontal strip of operating currencies and a
 * vertical list of rates, both fed by a sheet-scoped ExchangeListViewModel that is started here
 * and stopped in onDestroy. Tapping a pair in the strip restarts that model with the new operating
 * currency. Tapping a rate writes the choice into the activity-scoped ExchangeChartViewModel,
 * calls the host callback and closes the sheet. The sheet is sized to 80% of the screen and cannot
 * be dragged.
 */
package com.pribeza.exchange.bottomsheets

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribeza.exchange.R
import com.pribeza.exchange.adapters.CurrencyPairAdapter
import com.pribeza.exchange.adapters.RateListAdapter
import com.pribeza.exchange.databinding.CurrencyListBottomSheetBinding
import com.pribeza.exchange.ui.rates.ExchangeListViewModel
import com.pribeza.exchange.ui.stats.ExchangeChartViewModel

/**
 * Null is the default, which is what a sheet re-created through the no-argument constructor
 * receives; onCreate dismisses in that case.
 */
class CurrencyListBottomSheet(
    private val onSelected: (() -> Unit)? = null,
) : BottomSheetDialogFragment() {
    private lateinit var viewModel: ExchangeChartViewModel
    private lateinit var listViewModel: ExchangeListViewModel
    private lateinit var binding: CurrencyListBottomSheetBinding
    private lateinit var adapter: RateListAdapter
    private lateinit var pairAdapter: CurrencyPairAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet re-created by the system has lost its host's callback, so it closes rather than
        // change the currency behind the host's back.
        if (onSelected == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CurrencyListBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activity scope shares the selection with the host, while the list model is scoped to
        // this sheet, so each new sheet instance gets its own.
        viewModel = ViewModelProvider(requireActivity())[ExchangeChartViewModel::class.java]
        listViewModel = ViewModelProvider(this)[ExchangeListViewModel::class.java]
        listViewModel.start()
        initAdapter()
        initObservers()
    }

    private fun initObservers() {
        listViewModel.currencies.observe(viewLifecycleOwner) { data ->
            binding.rvList.visibility = View.VISIBLE
            // The list stays hidden until the first data arrives.
            adapter.setData(data, true, false, 999, listViewModel.filter)
        }

        listViewModel.priceUpdates.observe(viewLifecycleOwner) { data ->
            adapter.updatePrices(data)
        }

        listViewModel.operatingCurrencies.observe(viewLifecycleOwner) {
            listViewModel.operatingCurrency = it.selectedCurrency
            // Only the entry equal to selectedCurrency gets isSelect set to true; the model's own
            // items are left unchanged.
            pairAdapter.setData(it.currencies.map { c ->
                c.copy(isSelect = c.currency == it.selectedCurrency)
            })
        }
    }

    private fun initAdapter() {
        adapter = RateListAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter = adapter
        binding.rvList.itemAnimator = null
        adapter.setOnClickListener { it, _ ->
            viewModel.selectedCurrency = it
            viewModel.operatingCurrency = listViewModel.operatingCurrency
            onSelected?.invoke()
            dismiss()
        }
        pairAdapter = CurrencyPairAdapter {
            listViewModel.operatingCurrency = it
            // Stopping and then starting reloads the model's data for the newly chosen operating
            // currency.
            listViewModel.stop()
            listViewModel.start()
        }

        binding.pairList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.pairList.adapter = pairAdapter
    }

    override fun getTheme(): Int {
        return R.style.full_screen_bottom_sheet
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopped in onDestroy, not onDestroyView, matching the model's fragment scope. A sheet
        // closed on re-creation may never have started it.
        if (::listViewModel.isInitialized) listViewModel.stop()
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return

        // ✅ Get screen height and set bottom sheet height manually
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // On a 2400-pixel-tall screen this gives 1920 pixels. The system display metrics cover the
        // whole screen, not just this window.
        val desiredHeight = (screenHeight * 0.8).toInt() // 80% of screen height

        bottomSheet.layoutParams.height = desiredHeight
        bottomSheet.requestLayout()

        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            // The sheet cannot be dragged closed; a tap outside closes it through the call below.
            isDraggable = false
            isFitToContents = true
        }

        dialog.setCanceledOnTouchOutside(true)
    }


}
