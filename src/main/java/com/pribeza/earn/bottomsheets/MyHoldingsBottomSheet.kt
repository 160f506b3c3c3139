/*
 * Shows the user's holdings in a bottom sheet that takes 85% of the screen height, using
 * EarnHomeViewModel and EarnViewModel from the host activity. Each row has a redeem action and a
 * stake action. Both store the chosen asset in EarnViewModel, replace the host's fragment and
 * dismiss the sheet, so the host must be EarnHomeActivity or the cast fails. The asset list
 * observer fills the adapter and calls homeViewModel.start(). The filter observer refreshes the
 * totals and currency rates. onDestroyView calls homeViewModel.stop().
 */
package com.pribeza.earn.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribeza.earn.R
import com.pribeza.earn.adapters.AssetListAdapter
import com.pribeza.earn.databinding.MyHoldingBottomSheetBinding
import com.pribeza.earn.utils.Utils
import com.pribeza.earn.views.common.EarnViewModel
import com.pribeza.earn.views.home.EarnHomeActivity
import com.pribeza.earn.views.home.EarnHomeViewModel
import com.pribeza.earn.views.redeem.RedeemFragment
import com.pribeza.earn.views.stake.StakeFragment

class MyHoldingsBottomSheet :
    BottomSheetDialogFragment() {

    private lateinit var binding: MyHoldingBottomSheetBinding
    private lateinit var viewModel: EarnViewModel
    private lateinit var homeViewModel: EarnHomeViewModel
    private lateinit var adapter: AssetListAdapter

    override fun getTheme(): Int = R.style.full_screen_bottom_sheet

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyHoldingBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAdapter()
        initObservers()
    }

    /**
     * Must run before initAdapter and initObservers, because both read these lateinit view models.
     */
    private fun initView(){
        homeViewModel = ViewModelProvider(requireActivity()).get(EarnHomeViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity()).get(EarnViewModel::class.java)
    }

    private fun initAdapter() {
        // The first callback handles redeem and the second handles stake. Both look up
        // selectedCurrency by row position in homeViewModel.assetList, not from the currency
        // argument, so a position outside that list stores null.
        adapter = AssetListAdapter(
            { currency, position ->
                viewModel.selectedCurrency = homeViewModel.assetList.value?.getOrNull(position)
                // The plan is selected with the row's id and orderNumber before RedeemFragment
                // replaces the current fragment.
                viewModel.setSelectedPlan(currency.id, currency.orderNumber)
                (requireActivity() as EarnHomeActivity).replaceFragment(RedeemFragment.newInstance())
                dismiss()
            },
            { currency, position ->
                viewModel.selectedCurrency = homeViewModel.assetList.value?.getOrNull(position)
                (requireActivity() as EarnHomeActivity).replaceFragment(StakeFragment.newInstance(true, currency.id))
                dismiss()
            }
        )

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
    }

    private fun initObservers() {
        // Every emission replaces the adapter's data with a mutable copy of the list and calls
        // start() again, not just the first emission.
        homeViewModel.assetList.observe(viewLifecycleOwner) {
            adapter.setData(it.toMutableList())
            homeViewModel.start()
        }
        homeViewModel.filter.observe(viewLifecycleOwner) {
            // The totals come from homeViewModel's own fields rather than from the emitted value,
            // and each is shown with a " USDT" suffix.
            binding.tvHoldings.text = String.format("%s USDT", Utils.formatCurrencyWithSeparators(homeViewModel.totalBalance))
            binding.interestAccurate.text = String.format("%s USDT", Utils.formatCurrencyWithSeparators(homeViewModel.totalAccruedInterest))
            binding.interestYesterday.text = String.format("%s USDT", Utils.formatCurrencyWithSeparators(homeViewModel.totalYesterdayInterest))

            // The currencies from the emitted filter are passed to the adapter as the currency
            // rates.
            adapter.updateCurrencyRates(it.currencies)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // If the sheet's frame cannot be found, the method returns and the default height
            // stays in place.
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return

            val screenHeight = requireContext().resources.displayMetrics.heightPixels
            // For example, a screen 2000 px tall gives a sheet 1700 px tall.
            val sheetHeight = (screenHeight * 0.85).toInt()

            bottomSheet.layoutParams.height = sheetHeight

            // The behavior is set in a post so it runs after the new height has been applied.
            // skipCollapsed makes a downward drag hide the sheet instead of stopping at a
            // collapsed height.
            bottomSheet.post {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the start() calls made by the asset list observer, which stops running when
        // this view is destroyed.
        homeViewModel.stop()
    }
}
