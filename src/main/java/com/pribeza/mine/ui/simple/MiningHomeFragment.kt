/*
 * Shows a mining home screen with a loading shimmer, a list of tokens to stake, a list of active
 * plans and a total accumulated interest that can be masked with asterisks. Both view models come
 * from the host activity, so their data is shared with other fragments of that activity. Views,
 * then adapters, then observers are set up in that order, because the observers write into the
 * adapters. The asset list observer builds the active items, passes currency codes to the activity
 * view model and recomputes the balance. The balance is also recomputed whenever the activity
 * filter changes.
 */
package com.pribeza.mine.ui.simple

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.facebook.shimmer.ShimmerFrameLayout
import com.pribeza.mine.R
import com.pribeza.mine.databinding.FragmentMiningHomeBinding
import com.pribeza.mine.dto.simple.ActiveMiningItem
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.simple.adapters.ActiveMiningAdapter
import com.pribeza.mine.ui.simple.adapters.MiningTokenAdapter
import com.pribeza.mine.ui.simple.stake.MineStakeFragment
import com.pribeza.mine.utils.Utils

class MiningHomeFragment : Fragment() {

    private lateinit var binding: FragmentMiningHomeBinding
    private lateinit var viewModel: MineViewModel
    private lateinit var activityViewModel: MineActivityViewModel
    private lateinit var listener: MineActionListener
    private lateinit var activeMiningAdapter: ActiveMiningAdapter
    private lateinit var miningTokenAdapter: MiningTokenAdapter

    private lateinit var shimmerView: ShimmerFrameLayout
    /**
     * Whether the balance is shown as text or as asterisks; it starts visible for each new
     * fragment instance.
     */
    private var isValueVisible: Boolean = true
    /**
     * Unmasked balance text, kept so masking can be undone without recomputing the total.
     */
    private var originalValue: String = ""

    companion object {
        fun newInstance() = MiningHomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMiningHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initAdapter()
        initObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener or attaching fails, so token clicks always
        // have a target.
        if (context is MineActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement MineActionListener")
        }
    }

    private fun initViews() {
        // Captures the layout's initial text; `updateBalances` replaces it once assets arrive.
        originalValue = binding.tvAccumulated.text.toString()
        shimmerView = binding.root.findViewById(R.id.shimmer_view)

        binding.ivVisibility.setOnClickListener {
            toggleValueVisibility()
        }

        // Scoped to the activity, not the fragment, so these instances outlive this view.
        viewModel = ViewModelProvider(requireActivity())[MineViewModel::class.java]
        activityViewModel =
            ViewModelProvider(requireActivity())[MineActivityViewModel::class.java]

        // Only the earn list observer hides the shimmer again.
        showShimmer()

        viewModel.getAssetList_2()

        viewModel.getData(null, null)
    }

    private fun initObservers() {

        viewModel.earnList.observe(viewLifecycleOwner) { list ->
            hideShimmer()
            // An empty list only hides the view; the adapter keeps whatever rows it already had.
            if (list.isEmpty()) {
                binding.rvMiningTokens.visibility = View.GONE
            } else {
                binding.rvMiningTokens.visibility = View.VISIBLE
                miningTokenAdapter.setData(list)
            }
        }

        viewModel.assetList.observe(viewLifecycleOwner) { assets ->

            // Plans that are active or still hold capital, paired with their asset
            val activeItems = assets
                .filter { it.planList.isNotEmpty() }
                .flatMap { asset ->
                    asset.planList
                        .filter { plan ->
                    plan.status.equals("ACTIVE", true) ||
                            plan.capitalAmount > 0.0
                        }
                        .map { plan ->
                            ActiveMiningItem(
                                asset = asset,
                                plan = plan
                            )
                        }
                }
            // The status check ignores case. An asset with plans ACTIVE at 0.0 capital, CLOSED at
            // 5.0 and CLOSED at 0.0 yields two items, so the list shows and the banner hides. Only
            // when no plan qualifies does the banner take the list's place.
            if (activeItems.isEmpty()) {
                binding.rvActiveMining.visibility = View.GONE
                binding.clBanner.visibility = View.VISIBLE
            } else {
                binding.rvActiveMining.visibility = View.VISIBLE
                binding.clBanner.visibility = View.GONE
                activeMiningAdapter.submitList(activeItems)
            }

            // The selected currency code is appended when absent, so the activity view model is
            // started with it included. Start is skipped entirely when there are no codes.
            val currencyList = viewModel.getCurrencyCodes()
            if (currencyList.isNotEmpty()) {
                val selectedCode = activityViewModel.getSelectedConfig()?.currency?.code
                if(selectedCode != null && !currencyList.contains(selectedCode)) {
                    currencyList.add(selectedCode.toString())
                }
                activityViewModel.start(currencyList)
            }
            updateBalances()
        }

        activityViewModel.filter.observe(viewLifecycleOwner) {
            updateBalances()
        }

    }

    private fun updateBalances() {
        // Sums interest for the current filter value, which may be null, then formats it with
        // separators into the string resource.
        binding.tvAccumulated.text = getString(R.string.usdt_balance_formatter, Utils.formatCurrencyWithSeparators(viewModel.getTotalInterestAccumulated(activityViewModel.filter.value).toDouble()))
        // Saves the fresh text before masking, so a refresh while hidden keeps the value hidden
        // but still updated. For example, a 10-character balance becomes 10 asterisks.
        originalValue = binding.tvAccumulated.text.toString()
        if (!isValueVisible) {
            binding.tvAccumulated.text = "*".repeat(originalValue.length)
        }
    }

    private fun initAdapter() {

        activeMiningAdapter = ActiveMiningAdapter()
        binding.rvActiveMining.layoutManager = LinearLayoutManager(requireContext())
        binding.rvActiveMining.adapter = activeMiningAdapter

        miningTokenAdapter = MiningTokenAdapter(
            onClickListener = { item ->
                viewModel.selectedCurrency = item
                listener.jump(MineStakeFragment.newInstance())
            }
        )
        binding.rvMiningTokens.layoutManager = LinearLayoutManager(requireContext())
        (binding.rvMiningTokens.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.rvMiningTokens.adapter = miningTokenAdapter


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Recycles the active mining rows, which stops their per-second loops.
        binding.rvActiveMining.adapter = null
    }

    private fun toggleValueVisibility() {
        isValueVisible = !isValueVisible

        // Restores the last text saved by `updateBalances` or `initViews`.
        if (isValueVisible) {
            // Show original value
            binding.tvAccumulated.text = originalValue
            binding.ivVisibility.setImageResource(R.drawable.ic_visible)
        } else {
            // Hide value with asterisks
            val asteriskCount = originalValue.length
            val hiddenText = "*".repeat(asteriskCount)
            binding.tvAccumulated.text = hiddenText
            binding.ivVisibility.setImageResource(R.drawable.ic_visibility_hidden)
        }
    }


    private fun showShimmer() {
        // The content is hidden while the shimmer runs, so only one of the two is ever visible.
        shimmerView.visibility = View.VISIBLE
        shimmerView.startShimmer()
        binding.contentScrollView.visibility = View.GONE
    }

    private fun hideShimmer() {
        // Stops the animation before hiding it, then reveals the content again.
        shimmerView.stopShimmer()
        shimmerView.visibility = View.GONE
        binding.contentScrollView.visibility = View.VISIBLE
    }

}
