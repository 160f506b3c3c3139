/*
 * Shows a paged list of the selected machine's transactions, with a type filter and a date-range
 * filter. Every request goes through MineTransactionViewModel, and the transactions observer
 * routes each response by its page number: page 0 replaces the list or shows the empty view, while
 * later pages are appended. The shimmer is shown before each fresh load and is hidden by either
 * LiveData, where extra means the load failed. initViews assigns both view models, so
 * onViewCreated must call it before initObservers and initAdapter.
 */
package com.pribeza.mine.ui.machine.views.transactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pribeza.mine.R
import com.pribeza.mine.adapters.MineTransactionAdapter
import com.pribeza.mine.base.BaseFragment
import com.pribeza.mine.databinding.FragmentMachineTransactionsBinding
import com.pribeza.mine.enums.TransactionType
import com.pribeza.mine.listeners.EndlessRecyclerViewListener
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.machine.views.activate.ActivateMachineViewModel

class MineTransactionsFragment : BaseFragment() {

    private lateinit var listener: MineActionListener
    private lateinit var adapter: MineTransactionAdapter
    private lateinit var binding: FragmentMachineTransactionsBinding
    internal lateinit var viewModel: MineTransactionViewModel
    internal lateinit var activateViewModel: ActivateMachineViewModel
    /** null = show all transaction types */
    internal var selectedType: TransactionType? = null

    companion object {
        fun newInstance(): MineTransactionsFragment {
            return MineTransactionsFragment()
        }
    }

    /**
     * A host that does not implement MineActionListener fails at attach time, because the
     * toolbar's back navigation calls listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val nHostActivity = context
        if (nHostActivity is MineActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement MineActionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMachineTransactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        initAdapter()
    }

    private fun initAdapter() {
        adapter = MineTransactionAdapter(true)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.adapter = adapter

        binding.rvList.addOnScrollListener(object : EndlessRecyclerViewListener(
            linearLayoutManager
        ) {
            // EndlessRecyclerViewListener supplies page. The current type filter is passed so
            // appended pages match the first one, and the view model adds the date range itself.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                val selectedId = activateViewModel.selectedId
                viewModel.getTransactions(selectedId, page, selectedType?.value)
            }
        })
    }

    private fun initObservers() {
        viewModel.transactions.observe(viewLifecycleOwner) {
            hideShimmer()
            // number is the response's page index. A value of 0 means a fresh load from initViews
            // or from a filter change, so the adapter contents are replaced rather than extended.
            if (it.number == 0) { // first page
                if (it.content.isEmpty()) {
                    binding.emptyView.root.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                    // Returning here skips notifyDataSetChanged. Any rows left in the adapter stay
                    // hidden because rvList is gone.
                    return@observe
                } else {
                    binding.emptyView.root.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                    adapter.setData(it.content)
                }
            } else {
                adapter.addData(it.content)
            }
            adapter.notifyDataSetChanged()
        }
        // extra only signals a failed request: the shimmer shown for it goes.
        viewModel.extra.observe(viewLifecycleOwner) {
            hideShimmer()
        }
    }

    private fun initViews() {
        binding.toolBar.toolbar.title = getString(R.string.title_transactions)
        binding.toolBar.toolbar.setNavigationOnClickListener {
            listener.back()
        }
        showShimmer()
        // The transaction view model is scoped to this fragment, while ActivateMachineViewModel is
        // scoped to the activity, which is where selectedId is read from.
        viewModel = ViewModelProvider(this)[MineTransactionViewModel::class.java]
        activateViewModel = ViewModelProvider(requireActivity())[ActivateMachineViewModel::class.java]
        // The first load has no type filter and uses the stored range, which is 0 on both ends and
        // so sent as unbounded.
        viewModel.getTransactions(activateViewModel.selectedId, 0)

        // ── Type filter ──────────────────────────────────────────────────────
        binding.rlTypeFilter.setOnClickListener {
            // The sheet gets the current selection and calls back with the new one, where null
            // means all types. The list then reloads from page 0.
            TransactionTypeFilterBottomSheet(selectedType) { type ->
                selectedType = type
                updateTypeFilterLabel()
                showShimmer()
                viewModel.getTransactions(activateViewModel.selectedId, 0, selectedType?.value)
            }.show(childFragmentManager, "TypeFilter")
        }

        // ── Date range filter ────────────────────────────────────────────────
        binding.rlDateFilter.setOnClickListener {
            val fromMs = viewModel.fromTimestamp
            val toMs   = viewModel.toTimestamp
            // The stored timestamps preset the sheet and are 0 while no range has been picked. The
            // callback returns both bounds in milliseconds together with the label text.
            MineTimeFilterBottomSheet(
                fromMs, toMs
            ) { fromTs, toTs, label ->
                val fromCal = java.util.Calendar.getInstance().apply { timeInMillis = fromTs }
                val toCal   = java.util.Calendar.getInstance().apply { timeInMillis = toTs }
                // The range must be stored before reloading, because getTransactions reads it from
                // the view model instead of taking it as arguments.
                viewModel.updateDateRange(fromCal, toCal)
                binding.tvDateFilter.text = label
                showShimmer()
                viewModel.getTransactions(activateViewModel.selectedId, 0, selectedType?.value)
            }.show(childFragmentManager, "DateFilter")
        }
    }

    private fun updateTypeFilterLabel() {
        // This when is an expression over a nullable enum, so it must cover null and every
        // TransactionType constant. A new constant fails compilation here until it gets a label.
        binding.tvTypeFilter.text = when (selectedType) {
            null -> getString(R.string.filter_type_all)
            TransactionType.BURN -> getString(R.string.filter_type_burn)
            TransactionType.MINING_REWARD -> getString(R.string.filter_type_mining_reward)
            TransactionType.BURN_COMMISSION -> getString(R.string.filter_type_burn_commission)
        }
    }

    private fun showShimmer() {
        binding.shimmerLayout.root.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE
        // The empty view is hidden as well, so a reload after an empty first page starts from a
        // clean state.
        binding.emptyView.root.visibility = View.GONE
    }

    private fun hideShimmer() {
        binding.shimmerLayout.root.visibility = View.GONE
        binding.rvList.visibility = View.VISIBLE
    }
}
