/*
 * Shows a paged list of orders from an activity-scoped view model. Each resume resets the date
 * filter to the last seven days and requests page 0, and the scroll handler requests later pages.
 * A shimmer placeholder stands in for the list until the view model's orders LiveData emits. The
 * observer then hands the page to the adapter and shows an empty-state layout when the first page
 * has no content. onViewCreated must set up the view model, adapter and observer before onResume
 * runs getData, which uses all three.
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

class FlexibleOrdersFragment : Fragment() {

    internal lateinit var viewModel: EarnOrdersViewModel
    private lateinit var binding: FragmentEarnOrderListBinding
    private lateinit var adapter: EarnOrdersAdapter

    companion object {
        fun newInstance(): FlexibleOrdersFragment = FlexibleOrdersFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEarnOrderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity means this fragment reads the same view model instance as
        // anything else using the activity's provider, and that instance outlives this fragment's
        // view.
        viewModel = ViewModelProvider(requireActivity())[EarnOrdersViewModel::class.java]

        this.initAdapter()
        this.initObservers()
        this.initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resetToLast7Days()
        binding.tvDateFilter.text = getString(R.string.recent_7_days)
        getData()
    }

    private fun getData() {
        binding.rvList.visibility = View.GONE
        binding.shimmerContainer.root.visibility = View.VISIBLE
        // Clearing before requesting page 0 keeps rows from an earlier filter out of the new
        // result.
        adapter.clearData()

        viewModel.getOrders(0)
    }

    private fun initClickListeners() {
        binding.tvDateFilter.setOnClickListener {
            // Taps that the utility reports as a fast double click are ignored, so a single tap
            // opens only one sheet.
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            EarnTimeFilterBottomSheet { dateFilterName ->
                binding.tvDateFilter.text = dateFilterName
                getData()
            }.show(childFragmentManager, "EarnTimeFilterBottomSheet")
        }

        binding.transactionType.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            EarnTransactionTypeBottomSheet { type ->
                binding.transactionType.text = getString(type.id)
                getData()
            }.show(childFragmentManager, "EarnTransactionTypeBottomSheet")
        }
    }


    private fun initAdapter() {
        adapter = EarnOrdersAdapter()
        val manager = LinearLayoutManager(requireActivity())
        binding.rvList.layoutManager = manager
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object : RVPaginationHandler(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The page number from RVPaginationHandler is passed straight through to the view
                // model.
                viewModel.getOrders(page)
            }
        })
    }

    private fun initObservers() {
        viewModel.orders.observe(viewLifecycleOwner) { page ->
            binding.rvList.visibility = View.VISIBLE
            binding.shimmerContainer.root.visibility = View.GONE
            adapter.setData(page.content)

            // Only an empty first page shows the empty state. An empty later page, such as number
            // 3 with no content, leaves the list visible.
            if (page.number == 0 && page.content.isEmpty()) {
                binding.noDataLayout.root.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
            } else {
                binding.noDataLayout.root.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This sets the loading state without requesting data. It does nothing while the binding has
     * not yet been inflated.
     */
    fun prepareForReload() {
        if (::binding.isInitialized) {
            binding.rvList.visibility = View.GONE
            binding.shimmerContainer.root.visibility = View.VISIBLE
            adapter.clearData()
        }
    }
}
