/*
 * Shows a form for adding a burn amount to the selected machine. It checks the typed amount as the
 * user types, asks for the pay password, sends the burn through the shared view model, and then
 * swaps the form for a success panel. The view model is scoped to the activity, so selectedMachine
 * comes from the screens before this one. onViewCreated must run initViews first, because that is
 * where viewModel is assigned; the observers and click listeners read it afterwards. Server
 * replies come back through LiveData: details triggers the balance request, userBalance fills the
 * balance, and extra reports a finished burn.
 */
package com.pribeza.mine.ui.machine.views.stake

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.pribeza.mine.R
import com.pribeza.mine.base.BaseFragment
import com.pribeza.mine.databinding.FragmentStakeMoreBinding
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.machine.views.activate.ActivateMachineViewModel
import com.pribeza.mine.ui.simple.MineTabFragment
import com.pribeza.mine.utils.Utils
import com.pay.password.utils.PayUtils

/**
 * Stake More Fragment
 * 增加燃料视图
 */
class StakeMoreFragment : BaseFragment() {

    /**
     * Assigned in onAttach from the host activity, which must implement MineActionListener; it
     * handles back navigation and stack changes.
     */
    private lateinit var listener: MineActionListener
    /**
     * Taken from requireActivity(), so it is shared with other fragments of the same activity
     * rather than created fresh here.
     */
    private lateinit var viewModel: ActivateMachineViewModel
    private lateinit var binding: FragmentStakeMoreBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time rather than later on the first navigation call.
        if (context !is MineActionListener) {
            throw RuntimeException("$context must implement MineActionListener")
        }
        this.listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStakeMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initViews assigns the lateinit viewModel, and the next two calls
        // would throw if they ran before it.
        initViews()
        initObservers()
        initClickListeners()
    }

    private fun initViews() {
        binding.toolBar.toolbar.setTitle(getString(R.string.title_stake_more))
        binding.toolBar.toolbar.setNavigationOnClickListener { listener.back() }

        // The spinner is stopped by the extra or userBalance observer, not by details, so it stays
        // visible until the balance arrives.
        startProgress("")
        viewModel = ViewModelProvider(requireActivity()).get(ActivateMachineViewModel::class.java)
        viewModel.getDetails()

        // Show form, hide success
        binding.layoutForm.visibility = View.VISIBLE
        binding.layoutSuccess.visibility = View.GONE
        binding.btnBuy.visibility = View.VISIBLE
        binding.btnDone.visibility = View.GONE

        // Add text change listener for real-time validation
        binding.etAmount.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // An empty field only clears the error, so deleting the text shows no message; the
                // Buy button still validates the empty string.
                if (s.isNullOrEmpty()) {
                    // Clear error when empty
                    clearValidationError()
                } else {
                    // Validate on text change
                    val validationResult =
                        viewModel.validateAmount(s.toString(), "${viewModel.selectedMachine?.currency?.code}")
                    if (validationResult.error != null) {
                        showValidationError(validationResult)
                    } else {
                        clearValidationError()
                    }
                }
            }
        })

        // Update UI with machine details
        val machine = viewModel.selectedMachine

        // These fields come from selectedMachine as it is when the view is built; the later
        // details response refreshes only the balance line.
        Glide.with(this)
            .load(machine?.currency?.icon)
            .error(R.drawable.ic_ican_logo)
            .into(binding.ivCurrencyLogo)

        binding.tvCurrency.text = "${machine?.currency?.code}"
        binding.tvBurnedAmount.text = Utils.formatCurrencyWithSeparators(machine?.burnAmount)
        binding.tvAvailableBalance.text =
            Utils.formatCurrencyWithSeparators(machine?.availableBalance)
        binding.tvMinBurnAmount.text =
            Utils.formatCurrencyWithSeparators(machine?.minBurnAmount)
        binding.tvMaxBurnAmount.text = Utils.formatCurrencyWithSeparators(machine?.maxBurnAmount)
        
        // Calculate total fuel capacity (burn + available)
        val totalAmount = (machine?.availableBalance ?: 0.0) + (machine?.burnAmount ?: 0.0)
        binding.tvTotalCapacity.text = Utils.formatCurrencyWithSeparators(totalAmount)
        // Update hint with minimum amount
        binding.etAmount.hint = 
            getString(R.string.min_stake, Utils.formatCurrencyWithSeparators(machine?.minBurnAmount))
    }

    private fun initObservers() {
        viewModel.extra.observe(viewLifecycleOwner) {
            stopProgress()
            // Only the "BURN" value switches to the success panel; any other value just stops the
            // spinner.
            if (it == "BURN") {
                PayUtils.resetPayPasswordValues()
                showSuccessScreen()
            }
        }

        viewModel.userBalance.observe(viewLifecycleOwner) {
            stopProgress()
            binding.tvBalance.text = "${Utils.formatCurrencyWithSeparators(it.balance)} ${it.currencyCode}"
        }

        // The balance request depends on the currency code from the details response, so it runs
        // only after getDetails delivers details.
        viewModel.details.observe(viewLifecycleOwner) {
            // Each details emission starts a new balance request using that response's currency
            // code.
            viewModel.getUserBalance(it.currency.code)
        }
    }

    private fun initClickListeners() {
        binding.btnBuy.setOnClickListener {
            // The raw text is used unchanged both for the password prompt and for activateMachine.
            val amount = binding.etAmount.text.toString()

            // Validate amount before proceeding
            val validation =
                viewModel.validateAmount(amount, "${viewModel.selectedMachine?.currency?.code}")

            // Stops here, before any password prompt, when the view model reports an error.
            if (validation.error != null) {
                showValidationError(validation)
                return@setOnClickListener
            }

            // Clear any previous error
            clearValidationError()

            // The callback receives the entered password; the outcome comes back later through the
            // extra observer, which stops the spinner.
            PayUtils.jumpToPayPassword(
                requireActivity(),
                binding.btnBuy,
                "${viewModel.selectedMachine?.currency?.code}",
                amount
            ) { pwd ->
                startProgress("")
                viewModel.activateMachine(pwd, amount)
            }
        }

        binding.btnDone.setOnClickListener {
            // Done resets the shared view model, then clears the back stack so the tab screen
            // becomes the only entry.
            viewModel.clearValues()
            listener.clearStack()
            listener.jump(MineTabFragment.newInstance())
        }
    }

    private fun showValidationError(validation: ActivateMachineViewModel.ValidationResult) {
        // The three range and balance errors read params[0] and params[1], so the view model must
        // supply at least two params for those cases.
        val errorMessage = when (validation.error) {
            ActivateMachineViewModel.ValidationError.INVALID_AMOUNT ->
                getString(R.string.error_invalid_amount)

            ActivateMachineViewModel.ValidationError.BALANCE_NOT_AVAILABLE ->
                getString(R.string.error_balance_not_available)

            ActivateMachineViewModel.ValidationError.AMOUNT_BELOW_MINIMUM ->
                getString(
                    R.string.error_amount_below_minimum, validation.params[0], validation.params[1]
                )

            ActivateMachineViewModel.ValidationError.AMOUNT_EXCEEDS_MAXIMUM ->
                getString(
                    R.string.error_amount_exceeds_maximum,
                    validation.params[0],
                    validation.params[1]
                )

            ActivateMachineViewModel.ValidationError.INSUFFICIENT_BALANCE ->
                getString(
                    R.string.error_insufficient_balance,
                    validation.params[0],
                    validation.params[1]
                )

            // A null error maps to empty text.
            null -> ""
        }

        binding.tvAmountError.text = errorMessage
        binding.tvAmountError.visibility = View.VISIBLE
        // Change border color to red using setStroke
        binding.rllAmount.setStroke(1f, 0xFFFF0000.toInt())
    }

    private fun clearValidationError() {
        binding.tvAmountError.visibility = View.GONE
        // Change border color back to gray using setStroke
        binding.rllAmount.setStroke(1f, requireActivity().getColor(R.color.color_e9e9e9))
    }

    private fun showSuccessScreen() {
        // Hide form, show success
        binding.layoutForm.visibility = View.GONE
        binding.btnBuy.visibility = View.GONE

        binding.layoutSuccess.visibility = View.VISIBLE
        binding.btnDone.visibility = View.VISIBLE

        // Update success screen with machine data
        val amount = binding.etAmount.text.toString()
        binding.tvSuccessAmount.text = amount

        Glide.with(this)
            .load(viewModel.selectedMachine?.currency?.icon)
            .error(R.drawable.ic_ican_logo)
            .into(binding.ivCurrencyIcon)

        binding.tvSuccessDescription.text =
            amount + getString(R.string.stake_mine_hint_1, "${viewModel.selectedMachine?.currency?.code}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Shared view model values are cleared whenever this view is destroyed, just as the Done
        // button also does.
        viewModel.clearValues()
    }

    companion object {
        /**
         * Takes no arguments, because all input comes from the activity-scoped view model.
         */
        fun newInstance(): StakeMoreFragment = StakeMoreFragment()
    }
}
