/*
 * Runs the purchase screen for the machine configuration already chosen in the activity-scoped
 * MineActivityViewModel. The host activity is captured as a MineActionListener on attach. The view
 * is inflated, then initViews, initObservers and initClickListeners run in that order. A buy tap
 * opens the pay-password flow with the configuration's currency code and price. Its callback shows
 * progress and calls buyMachine on the shared ActivateMachineViewModel. When that view model's
 * extra LiveData reports "BUY_SUCCESS", the screen is replaced by ActivateMachineFragment.
 */
package com.pribeza.mine.ui.machine.views.buy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.pribeza.mine.R
import com.pribeza.mine.base.BaseFragment
import com.pribeza.mine.databinding.FragmentBuyMachineBinding
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.machine.views.activate.ActivateMachineFragment
import com.pribeza.mine.ui.machine.views.activate.ActivateMachineViewModel
import com.pribeza.mine.ui.simple.MineActivityViewModel
import com.pribeza.mine.utils.Utils
import com.pay.password.utils.PayUtils

class BuyMachineFragment : BaseFragment() {

    private lateinit var binding: FragmentBuyMachineBinding
    private lateinit var viewModel: ActivateMachineViewModel
    private lateinit var activityViewModel: MineActivityViewModel
    private lateinit var listener: MineActionListener

    companion object {

        fun newInstance() = BuyMachineFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back navigation and the jump after a purchase both go through this listener, so a host
        // without it fails at attach time with a RuntimeException.
        if (context !is MineActionListener) throw RuntimeException("$context must implement MineActionListener")
        listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBuyMachineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first because it assigns the lateinit view models that the observers
        // and the click handler read.
        initViews()
        initObservers()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.btnBuy.setOnClickListener {
            // Rapid repeated taps are dropped, so only one pay-password flow opens per tap burst.
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            // The currency code is sent to payment, while tvPrice shows the currency symbol
            // instead.
            val symbol = activityViewModel.selectedConfig?.machinePriceCurrency?.code.toString()
            val price = activityViewModel.selectedConfig?.price.toString()
            PayUtils.jumpToPayPassword(requireActivity(), binding.btnBuy, symbol, price) {
                startProgress("")
                // The value the pay-password callback passes is forwarded as the second argument,
                // and the config id falls back to 0 when none is selected.
                viewModel.buyMachine(symbol, it, activityViewModel.selectedConfig?.id ?: 0)
            }
        }
    }

    private fun initObservers() {
        viewModel.buyMachine.observe(viewLifecycleOwner) {
            stopProgress()
            // The id goes into the activity-scoped view model, so it outlives this fragment.
            viewModel.selectedId = it.id
        }
        viewModel.extra.observe(viewLifecycleOwner) {
            stopProgress()
            // Only the exact string "BUY_SUCCESS" navigates; any other value just hides the
            // progress.
            if (it == "BUY_SUCCESS"){
                PayUtils.resetPayPasswordValues()
                listener.jumpWithoutStack(ActivateMachineFragment.newInstance())
            }
        }
    }

    private fun initViews() {
        binding.toolBar.toolbar.title = getString(R.string.title_buy_machine)
        binding.toolBar.toolbar.setNavigationOnClickListener { listener.back() }
        // Both are scoped to the activity, so their state is shared with other fragments of the
        // same activity.
        viewModel = ViewModelProvider(requireActivity())[ActivateMachineViewModel::class.java]
        activityViewModel = ViewModelProvider(requireActivity())[MineActivityViewModel::class.java]
        val config = activityViewModel.selectedConfig
        // For example, price 100 with symbol "$" renders as "100 $".
        binding.tvPrice.text = "${config?.price} ${config?.machinePriceCurrency?.symbol}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared view model survives this fragment, so its clearValues runs when the fragment
        // is destroyed.
        viewModel.clearValues()
    }
}
