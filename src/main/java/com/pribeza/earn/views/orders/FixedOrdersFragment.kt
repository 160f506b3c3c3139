/*
 * Shows a paged list of earn orders, with a shimmer placeholder while loading and an empty-state
 * layout when the first page comes back empty. The view model is scoped to the activity, so its
 * filter state and orders LiveData are shared with anything else in that activity using
 * EarnOrdersViewModel. Resuming, picking a time filter or picking a transaction type each hide the
 * list, show the shimmer, clear the adapter and request page 0. Scrolling requests later pages
 * through the pagination handler, and each orders emission goes to the adapter.
 */
package com.pribeza.earn.views.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.earn.R
import com.pribeza.earn.adapters.EarnOrdersAdapter
import com.pribeza.earn.bottomsheets.EarnTimeFilterBottomSheet
import com.pribeza.earn.bottomsheets.EarnTransactionTypeBottomSheet
import com.pribeza.earn.components.RVPaginationHandler
import com.pribeza.earn.databinding.FragmentEarnOrderListBinding
import com.pribeza.earn.utils.Utils

class FixedOrdersFragment : Fragment() {
    private lateinit var binding: FragmentEarnOrderListBinding
    private lateinit var adapter: EarnOrdersAdapter
    lateinit var viewModel: EarnOrdersViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEarnOrderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the observer is registered because the observer's callback
        // writes into it.
        viewModel = ViewModelProvider(requireActivity())[EarnOrdersViewModel::class.java]
        initAdapter()
        initObservers()
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reset to last 7 days when fragment becomes visible
        viewModel.resetToLast7Days()
        // The label is written here to match the reset; the time filter callback is the only other
        // place that sets it.
        binding.tvDateFilter.text = getString(R.string.recent_7_days)
        getData()
    }

    private fun getData() {
        binding.rvList.visibility = View.GONE
        binding.shimmerContainer.root.visibility = View.VISIBLE

        // Clearing first means the list starts empty for the page 0 result instead of showing rows
        // from the previous filter.
        adapter.clearData()
        viewModel.getOrders(0)
    }

    private fun initClickListeners() {
        binding.tvDateFilter.setOnClickListener {
            // Returns early when isFastDoubleClick reports true, so a burst of taps opens at most
            // one sheet.
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            val bottomSheet = EarnTimeFilterBottomSheet { selectedText ->
                binding.tvDateFilter.text = selectedText
                getData()
            }
            bottomSheet.show(childFragmentManager, "EarnTimeFilterBottomSheet")
        }

        binding.transactionType.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            val bottomSheet =
                EarnTransactionTypeBottomSheet { selectedType ->
                    binding.transactionType.text = getString(selectedType.id)
                    getData()
                }
            bottomSheet.show(childFragmentManager, "EarnTransactionTypeBottomSheet")
        }
    }

    private fun initAdapter() {
        adapter = EarnOrdersAdapter()
        val manager = LinearLayoutManager(requireActivity())
        binding.rvList.layoutManager = manager
        binding.rvList.adapter = adapter
        val scrollListener: RVPaginationHandler =
            object : RVPaginationHandler(manager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    viewModel.getOrders(page)
                }
            }
        binding.rvList.addOnScrollListener(scrollListener)
    }

    private fun initObservers() {
        viewModel.orders.observe(viewLifecycleOwner) {
            binding.rvList.visibility = View.VISIBLE
            binding.shimmerContainer.root.visibility = View.GONE

            adapter.setData(it.content)
            // The empty state shows only for page 0 with no content; for example, page 2 arriving
            // empty leaves the list and its earlier rows visible.
            if (it.number == 0 && it.content.isEmpty()) {
                binding.noDataLayout.root.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
            } else {
                binding.noDataLayout.root.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the loading state and clears the list ahead of a reload
     */
    fun prepareForReload() {
        // Can be called before onCreateView, so it does nothing until the binding exists; unlike
        // getData it does not request orders.
        if (!::binding.isInitialized) return
        binding.rvList.visibility = View.GONE
        binding.shimmerContainer.root.visibility = View.VISIBLE
        adapter.clearData()
    }

    companion object {
        fun newInstance() = FixedOrdersFragment()
    }
}
