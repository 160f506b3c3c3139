/*
 * Shows a searchable, filterable list of currency rates with the user's total holdings and
 * interest, backed by the activity-scoped EarnHomeViewModel. Typing in the search field, or
 * picking the all-terms, flexible or fixed tab, sets the view model's token type and calls getData
 * with the search text. The view model then publishes earnList, which fills the adapter or shows
 * the empty layout. Any emission of assetList calls start, and each filter emission redraws the
 * three totals from view model fields. Tapping a rate stores it in the shared EarnViewModel and
 * opens the staking screen.
 */
package com.pribeza.earn.views.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pribeza.earn.R
import com.pribeza.earn.adapters.CurrencyRatesAdapter
import com.pribeza.earn.base.BaseFragment
import com.pribeza.earn.bottomsheets.MyHoldingsBottomSheet
import com.pribeza.earn.databinding.FragmentEarnHomeBinding
import com.pribeza.earn.enums.TokenTypes
import com.pribeza.earn.utils.Utils
import com.pribeza.earn.views.common.EarnViewModel
import com.pribeza.earn.views.orders.EarnOrderFragment
import com.pribeza.earn.views.stake.StakeFragment

internal class EarnHomeFragment: BaseFragment() {

    private lateinit var binding: FragmentEarnHomeBinding
    private lateinit var homeViewModel: EarnHomeViewModel
    private lateinit var viewModel: EarnViewModel
    private lateinit var adapter: CurrencyRatesAdapter

    companion object {
        fun newInstance(): EarnHomeFragment {
            return EarnHomeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEarnHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initView must run before initObservers, because it assigns homeViewModel, which the
     * observers read right away. initAdapter must also run first, because earnList data is passed
     * to adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        initClickListeners()
        initView()
        initObservers()
        initSearchToken()
    }

    private fun initSearchToken() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A query runs only while the field has focus, so text set while it isn't focused does
            // not call getData.
            override fun afterTextChanged(s: Editable?) {
                val isFocused = binding.etSearch.hasFocus()
                if(isFocused){
                    homeViewModel.getData(s.toString())
                }
            }

        })
    }

    private fun initObservers() {
        // An empty list hides the RecyclerView and shows the no-data layout. The adapter keeps its
        // old rows in that case.
        homeViewModel.earnList.observe(viewLifecycleOwner) { dateSet ->
            if(dateSet.isEmpty()){
                binding.rvList.visibility = View.GONE
                binding.noDataLayout.root.visibility = View.VISIBLE
            }else{
                binding.rvList.visibility = View.VISIBLE
                binding.noDataLayout.root.visibility = View.GONE
                adapter.setData(dateSet)
            }
        }

        // The emitted value is ignored, and any assetList emission just calls start on the view
        // model.
        homeViewModel.assetList.observe(viewLifecycleOwner) {
            homeViewModel.start()
        }

        // The payload is unused, and each emission rereads the view model's totals and formats
        // them with thousands separators plus a USDT suffix.
        homeViewModel.filter.observe(viewLifecycleOwner) {
            binding.tvHoldingAmount.text = "${Utils.formatCurrencyWithSeparators(homeViewModel.totalBalance)} USDT"
            binding.tvInterestAccurate.text = "${Utils.formatCurrencyWithSeparators(homeViewModel.totalAccruedInterest)} USDT"
            binding.tvInterestYesterday.text = "${Utils.formatCurrencyWithSeparators(homeViewModel.totalYesterdayInterest)} USDT"
        }

    }

    private fun initView() {
        binding.toolBar.ivBack.setOnClickListener {
            (requireActivity() as EarnHomeActivity).onBackPress()
        }

        // Both view models are scoped to the activity, so this fragment, the activity and the
        // pushed fragments get the same instances.
        homeViewModel = ViewModelProvider(requireActivity())[EarnHomeViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity())[EarnViewModel::class.java]

        // Selects all terms by default, which also runs the first getData call with the current
        // search text.
        changeTokenTypeState(binding.btnAllTerms)

        homeViewModel.getAssetList_2()

    }


    private fun initAdapter() {
        adapter = CurrencyRatesAdapter {
            // The chosen currency is handed to StakeFragment through the shared EarnViewModel, not
            // through fragment arguments.
            viewModel.selectedCurrency = it
            (requireActivity() as EarnHomeActivity).replaceFragment(StakeFragment.newInstance())
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        (binding.rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.rvList.adapter = adapter
    }

    private fun initClickListeners() {
        binding.btnOrders.setOnClickListener {
            // Utils.isFastDoubleClick guards against rapid repeat taps, so one tap doesn't push
            // the same screen or sheet twice.
            if(Utils.isFastDoubleClick()) return@setOnClickListener
            (requireActivity() as EarnHomeActivity).replaceFragment(EarnOrderFragment.newInstance())
        }
        binding.llMyHoldings.setOnClickListener {
            if(Utils.isFastDoubleClick()) return@setOnClickListener
            MyHoldingsBottomSheet().show(childFragmentManager, "MyHoldingsBottomSheet")
        }
        binding.btnRedeem.setOnClickListener {
            if(Utils.isFastDoubleClick()) return@setOnClickListener
            MyHoldingsBottomSheet().show(childFragmentManager, "MyHoldingsBottomSheet")
        }
        binding.btnAllTerms.setOnClickListener {
            changeTokenTypeState(it as TextView)
        }
        binding.btnFlexible.setOnClickListener {
            changeTokenTypeState(it as TextView)

        }
        binding.btnFixed.setOnClickListener {
            changeTokenTypeState(it as TextView)

        }
    }

    /**
     * Clears all three tab backgrounds, highlights the tapped one, maps it to a token type and
     * refetches. For example, tapping btnFixed sets FIXED and calls getData with whatever is in
     * the search box. The else branch covers btnFlexible.
     */
    private fun changeTokenTypeState(btn: TextView) {
        listOf(binding.btnAllTerms,
            binding.btnFlexible,
            binding.btnFixed).forEach {
            it.setBackgroundResource(0)
        }
        btn.setBackgroundResource(R.drawable.bg_rounded_ebebeb)
        when (btn.id) {
            binding.btnAllTerms.id -> homeViewModel.tokenType = TokenTypes.ALL
            binding.btnFixed.id -> homeViewModel.tokenType = TokenTypes.FIXED
            else -> homeViewModel.tokenType = TokenTypes.FLEXIBLE
        }
        homeViewModel.getData(binding.etSearch.text.toString())
    }

}
