/*
 * Runs the screen where a user enters an amount to burn in order to activate a mining machine,
 * then shows a success view. initViews fetches the activity-scoped view models and requests
 * machine details. The details observer then asks for the balance, and both results fill the
 * labels. The amount is validated while typing and again on tap. A valid tap opens the
 * pay-password prompt, whose callback calls activateMachine, and the success view appears when the
 * extra value emits "BURN". The view models outlive this fragment, so onDestroyView clears their
 * values.
 */
package com.pribeza.mine.ui.machine.views.mining

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.pribeza.mine.R
import com.pribeza.mine.base.BaseFragment
import com.pribeza.mine.databinding.FragmentActivateMiningBinding
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.machine.views.activate.ActivateMachineViewModel
import com.pribeza.mine.ui.simple.MineActivityViewModel
import com.pribeza.mine.ui.simple.MineTabFragment
import com.pribeza.mine.utils.Utils
import com.pay.password.utils.PayUtils

class ActivateMiningFragment : BaseFragment() {

    private lateinit var binding: FragmentActivateMiningBinding
    /**
     * Taken from the activity's ViewModelProvider in initViews, so it is shared with other screens
     * of the same activity; it must be set before initObservers runs.
     */
    private lateinit var viewModel: ActivateMachineViewModel
    /**
     * Supplies selectedConfig, whose currency code is used for validation, the pay-password prompt
     * and the success text.
     */
    private lateinit var activityViewModel: MineActivityViewModel
    private lateinit var listener: MineActionListener

    companion object {
        fun newInstance() = ActivateMiningFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement MineActionListener fails here at attach time rather than
        // later on the first navigation call.
        listener = context as? MineActionListener
            ?: throw RuntimeException("$context must implement MineActionListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivateMiningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initViews assigns viewModel and activityViewModel, which initObservers
        // and initClickListeners both dereference.
        initViews()
        initObservers()
        initClickListeners()
    }

    private fun initObservers() {
        // The balance request is chained here because it needs the currency code from the details.
        // For example, if the formatted minimum is "1,000" and the code is "ABC", the min label
        // reads "1,000 ABC".
        viewModel.details.observe(viewLifecycleOwner) { details ->
            viewModel.getUserBalance(details.currency.code)
            val minStakedAmount = Utils.formatCurrencyWithSeparators(details.minBurnAmount)
            binding.tvCurrency.text = details.currency.code
            binding.tvMinBurnAmount.text = "$minStakedAmount ${details.currency.code}"
            binding.tvActivationRequirement.text =
                "$minStakedAmount ${details.currency.code} ${getString(R.string.coins)}"
            binding.tvMaxBurnAmount.text =
                "${Utils.formatCurrencyWithSeparators(details.maxBurnAmount)} ${details.currency.code}"

            // Set hint for min burn amount
            binding.etAmount.hint = getString(
                R.string.min_stake,
                Utils.formatCurrencyWithSeparators(details.minBurnAmount)
            )
        }
        // Any emission ends the progress indicator, but only the exact value "BURN" switches to
        // the success layout.
        viewModel.extra.observe(viewLifecycleOwner) { data ->
            stopProgress()

            when (data) {
                "BURN" -> {
                    // Show success screen
                    PayUtils.resetPayPasswordValues()
                    showSuccessScreen()
                }
            }
        }

        // The transaction id label stays hidden until burn details arrive.
        viewModel.burnDetails.observe(viewLifecycleOwner) {
            binding.tvTransactionId.text = it.id
            binding.tvTransactionId.visibility = View.VISIBLE
        }
        // This stops the progress started in initViews, since the balance is the last value
        // requested in the load chain.
        viewModel.userBalance.observe(viewLifecycleOwner) { balance ->
            stopProgress()
            binding.tvBalance.text =
                "${Utils.formatCurrencyWithSeparators(balance.balance.toDouble())} ${balance.currencyCode}"
        }
    }

    private fun initClickListeners() {
        binding.btnBuy.setOnClickListener {

            val amount = binding.etAmount.text.toString()
            val selectedConfig = activityViewModel.selectedConfig
            val currency = selectedConfig?.currency?.code

            // Validate amount using ViewModel
            val validation = viewModel.validateAmount(amount, currency.toString())

            // The same check runs while typing, but repeating it here blocks a tap on text that
            // was never re-validated.
            if (validation.error != null) {
                showValidationError(validation)
                return@setOnClickListener
            }
            clearValidationError()

            // The password is only collected here; the burn request starts in the callback, so
            // cancelling the prompt sends nothing.
            PayUtils.jumpToPayPassword(
                requireActivity(),
                binding.btnBuy,
                activityViewModel.selectedConfig?.currency?.code.toString(),
                amount
            ) { pwd ->
                startProgress("")
                // The request uses the amount captured at tap time, not a later edit of the field.
                viewModel.activateMachine(pwd, amount)
            }

        }

        // Clears the back stack before jumping to the tab fragment, so back does not return to
        // this finished screen.
        binding.btnViewStats.setOnClickListener {
            listener.clearStack()
            listener.jump(MineTabFragment.newInstance())
        }
    }

    private fun initViews() {
        binding.toolBar.toolbar.title = getString(R.string.title_activate_mining)
        binding.toolBar.toolbar.setNavigationOnClickListener {
            listener.back()
        }

        // Shown before getDetails and cleared by the balance or extra observers.
        startProgress("")
        // Initialize view model
        viewModel =
            ViewModelProvider(requireActivity()).get(ActivateMachineViewModel::class.java)

        // Initialize activity view model
        activityViewModel =
            ViewModelProvider(requireActivity()).get(MineActivityViewModel::class.java)

        // Request machine details
        viewModel.getDetails()

        // Initially hide success screen
        binding.layoutForm.visibility = View.VISIBLE
        // The form is visible and the success layout is hidden on each view creation, because the
        // view models may still hold values from earlier.
        binding.layoutSuccess.visibility = View.GONE
        binding.btnBuy.visibility = View.VISIBLE
        binding.btnViewStats.visibility = View.GONE

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An empty field counts as no error, so clearing the input removes the red stroke
                // instead of showing an invalid-amount message.
                if (s.isNullOrEmpty()) {
                    clearValidationError()
                    return
                }

                val amount = s.toString()
                val currency = activityViewModel.selectedConfig?.currency?.code
                val validation = viewModel.validateAmount(amount, currency.toString())

                if (validation.error != null) {
                    showValidationError(validation)
                } else {
                    clearValidationError()
                }
            }
        })

        binding.btnViewStats.setOnClickListener {
            listener.clearStack()
            listener.jump(MineTabFragment.newInstance())
        }
    }

    /**
     * Maps each error kind to a message. This is only called when error is non-null, so the null
     * branch yields empty text.
     */
    private fun showValidationError(validation: ActivateMachineViewModel.ValidationResult) {
        val errorMessage = when (validation.error) {
            ActivateMachineViewModel.ValidationError.INVALID_AMOUNT -> {
                getString(R.string.error_invalid_amount)
            }

            ActivateMachineViewModel.ValidationError.BALANCE_NOT_AVAILABLE -> {
                getString(R.string.error_balance_not_available)
            }

            // The minimum, maximum and insufficient-balance kinds each read params[0] and
            // params[1], so validateAmount must supply at least two params for them.
            ActivateMachineViewModel.ValidationError.AMOUNT_BELOW_MINIMUM -> {
                getString(
                    R.string.error_amount_below_minimum,
                    validation.params[0],
                    validation.params[1]
                )
            }

            ActivateMachineViewModel.ValidationError.AMOUNT_EXCEEDS_MAXIMUM -> {
                getString(
                    R.string.error_amount_exceeds_maximum,
                    validation.params[0],
                    validation.params[1]
                )
            }

            ActivateMachineViewModel.ValidationError.INSUFFICIENT_BALANCE -> {
                getString(
                    R.string.error_insufficient_balance,
                    validation.params[0],
                    validation.params[1]
                )
            }

            null -> ""
        }

        binding.tvAmountError.text = errorMessage
        binding.tvAmountError.visibility = View.VISIBLE
        // The red stroke stays until clearValidationError resets it to the neutral colour.
        binding.rllAmount.setStroke(
            1f,
            Color.RED
        )
    }

    /**
     * Only hides the message and leaves its text in place; showValidationError overwrites the text
     * before showing it again.
     */
    private fun clearValidationError() {
        binding.tvAmountError.visibility = View.GONE
        binding.rllAmount.setStroke(
            1f,
            requireActivity().getColor(R.color.color_e9e9e9)
        )
    }

    /**
     * The amount field is only hidden, not cleared, so its text is still the amount that was
     * submitted.
     */
    private fun showSuccessScreen() {
        // Hide form, show success
        binding.layoutForm.visibility = View.GONE
        binding.btnBuy.visibility = View.GONE
        binding.layoutSuccess.visibility = View.VISIBLE
        binding.btnViewStats.visibility = View.VISIBLE

        // Update success message
        val investedAmount = binding.etAmount.text.toString()
        // The currency code comes from selectedConfig at this moment, not from the loaded details.
        binding.tvSuccessDescription.text =
            "$investedAmount ${activityViewModel.selectedConfig?.currency?.code}${getString(R.string.mining_hint1)}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Values are cleared when the view is destroyed, because the activity-scoped LiveData
        // would otherwise replay old details or a stale "BURN" to the next instance.
        viewModel.clearValues()
    }
}
