/*
 * Shows a list of exchange rates from an activity-scoped ExchangeListViewModel and opens a chart
 * screen when an item is tapped. The host activity must implement ExchangeListActionListener,
 * which onAttach checks. onResume hides the list, shows a shimmer placeholder and starts the view
 * model. The first priceUpdates emission stops the shimmer and reveals the list, and onPause stops
 * the view model again. A tap resets the activity-scoped chart view model, stores the tapped item
 * there, and asks the listener to jump to the chart fragment.
 */
package com.pribeza.exchange.ui.rates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribeza.exchange.adapters.RateListAdapter
import com.pribeza.exchange.databinding.FragmentCurrencyListBinding
import com.pribeza.exchange.ui.stats.ExchangeChartFragment
import com.pribeza.exchange.ui.stats.ExchangeChartViewModel

class CurrencyListFragment : Fragment() {
    private lateinit var adapter: RateListAdapter
    private lateinit var viewModel: ExchangeListViewModel
    private lateinit var binding: FragmentCurrencyListBinding
    private lateinit var chartViewModel: ExchangeChartViewModel
    private lateinit var actionListener: ExchangeListActionListener

    companion object {
        fun newInstance() = CurrencyListFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here fails fast when the host cannot handle navigation, since item clicks later
        // call actionListener.jump.
        if (context is ExchangeListActionListener) {
            actionListener = context
        } else {
            throw RuntimeException("action listener not implemented")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCurrencyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models come from the activity, so they outlive this fragment's view and are
        // shared with other fragments of the same activity.
        viewModel =
            ViewModelProvider(requireActivity()).get(ExchangeListViewModel::class.java)
        chartViewModel = ViewModelProvider(requireActivity())[ExchangeChartViewModel::class.java]
        initAdapter()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Every resume goes back to the loading state, and the list stays hidden until
        // priceUpdates next delivers data.
        binding.rvList.visibility = View.GONE
        binding.shimmer.root.visibility = View.VISIBLE
        binding.shimmer.shimmer.startShimmer()
        viewModel.start()
    }

    private fun initAdapter() {
        adapter = RateListAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter = adapter
        // 避免更新item导致闪烁
        binding.rvList.itemAnimator = null
        // 设置监听
        adapter.setOnClickListener { item, _ ->
            chartViewModel.resetState()
            // resetState runs first, and only then is the tapped item stored, before navigation.
            chartViewModel.selectedCurrency = item
            actionListener.jump(ExchangeChartFragment.newInstance())
        }
    }

    /**
     * 监听 汇率列表 数据
     */
    private fun observeViewModel() {
        // 订阅数据
        viewModel.currencies.observe(viewLifecycleOwner) { data ->
            adapter.setData(data, true, false, 999, viewModel.filter)
        }
        // Only this observer ends the loading state; priceChangeList also updates prices but
        // leaves visibility alone.
        viewModel.priceUpdates.observe(viewLifecycleOwner) { data ->
            adapter.updatePrices(data)
            // 加载完成停止闪烁动画
            binding.shimmer.shimmer.stopShimmer()
            binding.shimmer.root.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
        viewModel.priceChangeList.observe(viewLifecycleOwner) { data ->
            adapter.updatePrices(data)
        }
        // Keeps the chart view model's operatingCurrency in step with the list's selected
        // currency.
        viewModel.operatingCurrencies.observe(viewLifecycleOwner) { currencies ->
            // 更新切换显示的币种
            chartViewModel.operatingCurrency = currencies.selectedCurrency
        }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with start in onResume, so the view model runs only while the fragment is
        // resumed.
        viewModel.stop()
    }
}
