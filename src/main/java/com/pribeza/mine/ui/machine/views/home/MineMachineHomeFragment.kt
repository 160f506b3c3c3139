/*
 * Shows a mining-machine dashboard for the selected coin and keeps it updated from activity-scoped
 * view models. When a config is selected, its id is passed to loadHomeDetails. The homeDetails
 * that come back redraw the counts and earnings, and the currency code is passed to
 * activityViewModel.start. Each filter emission supplies the rate used to convert total reward
 * into the USDT labels. A main-thread handler ticks once a second, from onViewCreated until
 * onDestroyView, and re-estimates today's mined amount from the latest homeDetails.
 */
package com.pribeza.mine.ui.machine.views.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.pribeza.mine.R
import com.pribeza.mine.components.CoinListBottomSheet
import com.pribeza.mine.databinding.FragmentMineMachineHomeBinding
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.machine.views.buy.BuyMachineFragment
import com.pribeza.mine.ui.machine.views.machines.MachineListFragment
import com.pribeza.mine.ui.simple.MineActivityViewModel
import com.pribeza.mine.utils.ToastUtils
import com.pribeza.mine.utils.Utils

class MineMachineHomeFragment : Fragment() {
    private lateinit var binding: FragmentMineMachineHomeBinding
    private lateinit var viewModel: MineMachineHomeViewModel
    private lateinit var activityViewModel: MineActivityViewModel
    private lateinit var listener: MineActionListener
    /**
     * Holds the latest rate for the selected currency taken from the filter, and stays 0.0 until a
     * matching currency arrives.
     */
    private var currentIcanRate: Double = 0.0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 1000 ms, so the loop runs until removeCallbacks in onDestroyView stops
     * it; without that it would keep writing to a destroyed view's binding.
     */
    private val updateRunnable = object : Runnable {
        override fun run() {
            updateTodayMinedValue()
            handler.postDelayed(this, 1000)
        }
    }

    companion object {
        fun newInstance() = MineMachineHomeFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener or attaching fails, so listener is set
        // before any click handler can run.
        if (context is MineActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement MineActionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineMachineHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
        initClickListeners()
        // Starts the ticker at once; each tick does nothing until homeDetails holds a value.
        handler.post(updateRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the runnable here pairs with the post in onViewCreated, so a recreated view
        // starts exactly one loop.
        handler.removeCallbacks(updateRunnable)
    }

    private fun initClickListeners() {
        binding.btnBuy.setOnClickListener {
            listener.jump(BuyMachineFragment.newInstance())
        }

        binding.ivJump.setOnClickListener {
            listener.jump(MachineListFragment.newInstance())
        }

        binding.tvView.setOnClickListener {
            listener.jump(MachineListFragment.newInstance())
        }

        binding.ivSettings.setOnClickListener {
            listener.jump(MachineListFragment.newInstance())
        }
        // Opens a sheet listing the activity's mining configs; choosing one assigns it to
        // activityViewModel.selectedConfig.
        binding.rllSelectCoin.setOnClickListener {
            val configs = activityViewModel.miningConfigList
            val coinList = CoinListBottomSheet(
                configs,
                { selectedSelect ->
                    activityViewModel.selectedConfig = selectedSelect
                },
            )
            coinList.show(childFragmentManager, "coin_list_bottom_sheet")
        }
    }

    private fun initView() {
        // Both view models are scoped to the activity, so their state outlives this fragment's
        // view and is shared with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity())[MineMachineHomeViewModel::class.java]
        activityViewModel = ViewModelProvider(requireActivity())[MineActivityViewModel::class.java]
        // Config is fetched and the skeleton shown only when nothing is selected yet; otherwise
        // the observers receive the values already held.
        if (activityViewModel.selectedConfig == null) {
            showShimmer()
            activityViewModel.getConfig()
        }
    }

    private fun showShimmer() {
        binding.shimmerContainer.root.visibility = View.VISIBLE
        binding.llEmpty.visibility = View.GONE
        binding.llDetails.visibility = View.GONE
    }

    private fun initObservers() {
        viewModel.homeDetails.observe(viewLifecycleOwner) { homeDetails ->
            binding.shimmerContainer.root.visibility = View.GONE
            // With zero machines, only the empty state is shown and the settings icon is hidden.
            if (homeDetails.machineCount == 0) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.ivSettings.visibility = View.GONE
                binding.llDetails.visibility = View.GONE
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.ivSettings.visibility = View.VISIBLE
                binding.llDetails.visibility = View.VISIBLE
            }
            // The idle badge shows the machines that are not running, e.g. 5 machines with 3
            // running shows 2; it is hidden when all are running.
            if (homeDetails.runningMachineCount < homeDetails.machineCount) {
                binding.llIdleMachineCountParent.visibility = View.VISIBLE
                binding.tvIdleMachineCount.text =
                    (homeDetails.machineCount - homeDetails.runningMachineCount).toString()
            } else {
                binding.llIdleMachineCountParent.visibility = View.GONE
            }
            binding.tvTotalEarnings.text = String.format("%.6f", homeDetails.totalMiningReward)
            binding.tvHourlyRate.text =
                "${homeDetails.totalHourlyRate} ${activityViewModel.selectedConfig?.currency?.code}/hr"
            binding.tvCost.text = String.format("%.2f", homeDetails.totalBurned) + " USDT"
            binding.tvMachineCount.text = homeDetails.runningMachineCount.toString()
            Glide.with(this)
                .load(activityViewModel.selectedConfig?.currency?.icon)
                .error(R.drawable.ic_ican_logo)
                .into(binding.ivLogo)

            // Passes the current currency code to start each time home details arrive.
            activityViewModel.start(
                listOf(
                    "${activityViewModel.selectedConfig?.currency?.code}"
                )
            )
        }
        activityViewModel.selectedConfigLivedata.observe(viewLifecycleOwner)
        {
            binding.tvSelectedCoin.text = it.currency.nameEn
            binding.tvRateLabel.text = "${it.currency.nameEn} ${getString(R.string.rate)}"
            Glide.with(this)
                .load(it.currency.icon)
                .error(R.drawable.ic_ican_logo)
                .into(binding.ivCurrency)
            // Every newly selected config reloads home details for that config's id, which in turn
            // redraws the homeDetails observer above.
            viewModel.loadHomeDetails(it.id)
        }
        activityViewModel.error.observe(viewLifecycleOwner)
        {
            ToastUtils.show(it)
        }
        viewModel.radialProgress.observe(viewLifecycleOwner, Observer { progress ->
            binding.radialProgress.animateProgress(progress)
        })
        viewModel.roi.observe(viewLifecycleOwner, Observer { roi ->
            binding.tvRoi.text = "${roi.toInt()}%"
        })
        activityViewModel.filter.observe(viewLifecycleOwner) { filterWrapper ->
            val selectedConfig =
                filterWrapper.currencies.firstOrNull { it.code.equals(activityViewModel.selectedConfig?.currency?.code, ignoreCase = true) }
            selectedConfig?.let { config ->
                currentIcanRate = config.rate
                viewModel.updateIcanRate(config.rate)
                binding.tvRate.text = String.format("%.6f", config.rate)
                // Earnings are total reward times rate, e.g. 2.5 × 0.4 = 1.0, shown in both
                // labels; they are recomputed only when the filter emits, not when homeDetails
                // changes.
                viewModel.homeDetails.value?.let { homeDetails ->
                    val earningsInIcan = homeDetails.totalMiningReward * currentIcanRate
                    val formattedEarningsInUsdt = "${Utils.formatCurrencyWithSeparators(earningsInIcan)} USDT"
                    binding.tvEarnings.text = formattedEarningsInUsdt
                    binding.tvEarningsUsdt.text = "$${Utils.formatCurrencyWithSeparators(earningsInIcan)}"
                }
            }
        }
    }

    /**
     * Estimates the amount mined since the last burn: elapsed ms times hourly rate divided by
     * 3.6E6, added to totalToLastBurn. For example, 3.6 per hour over 1,800,000 ms adds 1.8.
     */
    private fun updateTodayMinedValue() {
        val homeDetails = viewModel.homeDetails.value ?: return
        val miningRatePerHour = homeDetails.totalHourlyRate
        val elapsed = System.currentTimeMillis() - homeDetails.latestBurnedTime
        // 3.6E6 milliseconds per hour
        val miningRatePerMs = miningRatePerHour / 3.6E6
        val newlyMined = elapsed * miningRatePerMs
        val totalBalance = homeDetails.totalToLastBurn + newlyMined
        binding.tvTodayMinedValue.text = Utils.formatCurrencyWithSeparators(totalBalance)

    }
}
