/*
 * Shows one machine's details screen: the machine record, the first page of its transactions, and
 * its earnings converted with a currency rate. On view creation the fragment builds the list
 * adapter, gets its view models, requests data for the machine id held in the activity-scoped
 * ActivateMachineViewModel, and then observes the results. The machine details and the rate can
 * arrive in either order. Whichever arrives second triggers the converted-earnings and ROI update.
 * All navigation goes through the host activity's MineActionListener.
 */
package com.pribeza.mine.ui.machine.views.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribeza.mine.R
import com.pribeza.mine.adapters.MineTransactionAdapter
import com.pribeza.mine.base.BaseFragment
import com.pribeza.mine.databinding.FragmentMachineDetailsBinding
import com.pribeza.mine.dto.machine.MachineDetailsDTO
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.machine.views.activate.ActivateMachineViewModel
import com.pribeza.mine.ui.machine.views.stake.StakeMoreFragment
import com.pribeza.mine.ui.machine.views.transactions.MineTransactionViewModel
import com.pribeza.mine.ui.machine.views.transactions.MineTransactionsFragment
import com.pribeza.mine.ui.machine.views.transfer.MachineTransferFragment
import com.pribeza.mine.ui.simple.MineActivityViewModel
import com.pribeza.mine.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MachineDetailsFragment : BaseFragment() {
    private lateinit var binding: FragmentMachineDetailsBinding
    private lateinit var viewModel: MachineDetailsViewModel
    private lateinit var activateViewModel: ActivateMachineViewModel
    private lateinit var transactionViewModel: MineTransactionViewModel
    private lateinit var adapter: MineTransactionAdapter
    private lateinit var listener: MineActionListener
    private lateinit var activityViewModel: MineActivityViewModel
    /**
     * Holds the rate last matched from the activity filter. It stays 0.0 until a match arrives,
     * and updateMachineDetailsUI skips the conversion while it is not positive.
     */
    private var currentIcanRate: Double = 0.0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time when the host lacks the listener, so later back/jump calls never
        // reach an uninitialized lateinit field.
        if (context !is MineActionListener) {
            throw RuntimeException("$context must implement MineActionListener")
        } else {
            this.listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMachineDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the transactions observer calls adapter.setData, so initAdapter must run
        // first, and the observers read view models that initViewModel assigns.
        initViews()
        initAdapter()
        initViewModel()
        initObservers()
        initClickListeners()
    }

    private fun initViews() {
        binding.toolBar.toolbar.title = getString(R.string.title_machine)
        binding.toolBar.toolbar.setNavigationOnClickListener { listener.back() }
    }

    private fun initViewModel() {
        startProgress("")
        viewModel = ViewModelProvider(this)[MachineDetailsViewModel::class.java]
        // Activity scope shares selectedId, which was set before this screen opened, and keeps
        // selectedMachine, written back below, at activity level.
        activateViewModel = ViewModelProvider(requireActivity())[ActivateMachineViewModel::class.java]
        transactionViewModel = ViewModelProvider(this)[MineTransactionViewModel::class.java]
        activityViewModel = ViewModelProvider(requireActivity())[MineActivityViewModel::class.java]
        // Only page 0 is requested here, which is the page the transactions observer handles
        // specially.
        transactionViewModel.getTransactions(activateViewModel.selectedId, 0)
        viewModel.getMachineById(activateViewModel.selectedId)
        
        // Start MineActivityViewModel to get rate info
        val selectedConfig = activityViewModel.selectedConfig
        val currencyCode = selectedConfig?.currency?.code
        // When there is no config or currency, currencyCode is null and toString() passes the text
        // "null" as the single entry.
        activityViewModel.start(listOf(currencyCode.toString()))
    }

    private fun initObservers() {
        viewModel.machineDetails.observe(viewLifecycleOwner) { machineDetails ->
            stopProgress()
            updateMachineDetailsUI(machineDetails)
        }
        
        // Observe filter changes to get current rate for selected currency
        activityViewModel.filter.observe(viewLifecycleOwner) { filter ->
            val selectedConfig = activityViewModel.selectedConfig
            val currencyCode = selectedConfig?.currency?.code
            
            // Codes are compared case-insensitively. When nothing matches, the stored rate and the
            // screen stay as they were.
            filter.currencies.find { it.code.equals(currencyCode.toString(), ignoreCase = true) }?.let { currencyRate ->
                currentIcanRate = currencyRate.rate
                // Converts only if the details have already loaded. Otherwise
                // updateMachineDetailsUI does it once they arrive, because the rate is now
                // positive.
                viewModel.machineDetails.value?.let { updateUsdtValues(it) }
            }
        }

        transactionViewModel.transactions.observe(viewLifecycleOwner) { mineTransactions ->
            stopProgress()
            val pageNumber = mineTransactions.number
            // The empty state is toggled only for the first page. On an empty first page the
            // method returns before setData, so the adapter keeps its previous rows.
            if (pageNumber == 0 ) {
                if (mineTransactions.content.isEmpty()) {
                    binding.emptyView.root.visibility = View.VISIBLE
                    binding.rvTransactions.visibility = View.GONE
                    return@observe
                } else {
                    binding.emptyView.root.visibility = View.GONE
                    binding.rvTransactions.visibility = View.VISIBLE
                }
            }
            adapter.setData(mineTransactions.content)
            adapter.notifyDataSetChanged()
        }
        
        // An emission from either view model's extra stream hides the spinner, even while the
        // other request is still pending.
        viewModel.extra.observe(viewLifecycleOwner) { stopProgress() }
        transactionViewModel.extra.observe(viewLifecycleOwner) { stopProgress() }
    }

    private fun initAdapter() {
        adapter = MineTransactionAdapter(false)
        binding.rvTransactions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTransactions.adapter = adapter
    }

    private fun initClickListeners() {
        binding.ivAdd.setOnClickListener { listener.jump(StakeMoreFragment.newInstance()) }
        binding.tvViewAll.setOnClickListener { listener.jump(MineTransactionsFragment.newInstance()) }
        binding.ivTransfer.setOnClickListener { listener.jump(MachineTransferFragment.newInstance()) }
    }
    
    private fun updateMachineDetailsUI(machineDetails: MachineDetailsDTO) {
        // ICAN-related values
        binding.tvTotalEarningsLabel.text = getString(R.string.total_earnings_text) + " (" + machineDetails.currency.code + ")"
        binding.tvCurrentSpeed.text = machineDetails.hourlyRate.toString() + " " + machineDetails.currency.code + "/hr"
        binding.tvSpeedReducer.text = machineDetails.speedReducer.toString() + "%"
        binding.tvTotalEarnings.text = Utils.formatCurrencyWithSeparators(machineDetails.totalMiningReward)
        
        // Format nextSpeedReduction timestamp
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val nextReductionTime = machineDetails.lastSpeedUpdateTime
            ?.takeIf { it != 0L }
            ?.let {
                // 30L forces Long arithmetic: 30*24*60*60*1000 = 2,592,000,000 ms, which is above
                // Int.MAX_VALUE. A null or 0 timestamp shows "-".
                val reductionDate = Date(it + 30L * 24 * 60 * 60 * 1000) // Add 30 days
                dateFormat.format(reductionDate)
            } ?: "-"
        binding.tvNextSpeedReduction.text = nextReductionTime
        
        // Stores the loaded details in the activity-scoped view model.
        activateViewModel.selectedMachine = machineDetails
        
        // USDT-related values
        if (currentIcanRate > 0) {
            updateUsdtValues(machineDetails)
        }
    }
    
    private fun updateUsdtValues(machineDetails: MachineDetailsDTO) {
        val usdtEarnings = calculateEarningsInUsdt(machineDetails)
        updateEarningsUi(usdtEarnings)
        updateRoiAndProgress(machineDetails)
    }
    
    private fun calculateEarningsInUsdt(machineDetails: MachineDetailsDTO): Double {
        val icanEarnings = machineDetails.totalMiningReward
        // For example, a reward of 250 at a rate of 0.04 gives 10.0.
        return icanEarnings * currentIcanRate
    }
    
    private fun updateEarningsUi(usdtEarnings: Double) {
        val formattedEarnings = Utils.formatCurrencyWithSeparators(usdtEarnings)
        binding.tvEarningsUsdt.text = "$formattedEarnings USDT"
        // The earnings view and the ROI value both show the same converted total.
        binding.tvRoiValue.text = "$formattedEarnings USDT"
    }
    
    private fun updateRoiAndProgress(machineDetails: MachineDetailsDTO) {
        val burnAmount = machineDetails.burnAmount
        // A zero or negative burn would break the ratio, so the percentage and the progress keep
        // their previous content.
        if (burnAmount <= 0.0) return
        
        val roiRatio = machineDetails.totalMiningReward / burnAmount
        // For example, a reward of 45 and a burn of 120 give a ratio of 0.375. toInt truncates
        // this to 37%, and the progress receives 0.375f. Rewards above the burn give more than
        // 100%.
        val roiPercentage = (roiRatio * 100).toInt()
        
        binding.tvRoiPercentage.text = "$roiPercentage%"
        binding.radialProgress.animateProgress(roiRatio.toFloat())
    }

    companion object {
        @Suppress("unused")
        fun newInstance() = MachineDetailsFragment()
    }
}
