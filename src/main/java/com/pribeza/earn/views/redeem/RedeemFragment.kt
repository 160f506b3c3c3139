/*
 * Shows a redeem screen for the currently selected plan. When the view is created, it fetches
 * asset info by the plan's order number, shows the redeemable amount and the pending interest,
 * checks a typed amount and submits a redemption. Two activity-scoped view models are shared:
 * EarnViewModel supplies the selected plan and currency, and RedeemViewModel holds the fetched
 * info and an error stream. initViews must run before the observers and listeners are used,
 * because it assigns both lateinit view models and starts the fetch. Success comes through the
 * error stream as the literal "redeem_success", which opens a result sheet that leads to the
 * orders screen.
 */
package com.pribeza.earn.views.redeem

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.pribeza.earn.R
import com.pribeza.earn.base.BaseFragment
import com.pribeza.earn.bottomsheets.RedeemResultBottomSheet
import com.pribeza.earn.databinding.FragmentRedeemBinding
import com.pribeza.earn.dialogs.EarlyRedemptionDialog
import com.pribeza.earn.dto.AssetInfoDTO
import com.pribeza.earn.utils.CommonUtils
import com.pribeza.earn.utils.ToastUtils
import com.pribeza.earn.utils.Utils
import com.pribeza.earn.views.common.EarnViewModel
import com.pribeza.earn.views.home.EarnHomeActivity
import com.pribeza.earn.views.orders.EarnOrderFragment
import com.pay.password.utils.Utils as PayUtils

class RedeemFragment : BaseFragment() {
    private lateinit var binding: FragmentRedeemBinding
    private lateinit var viewModel: EarnViewModel
    private lateinit var redeemViewModel: RedeemViewModel

    companion object {
        fun newInstance(): RedeemFragment {
            return RedeemFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRedeemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initViews assigns redeemViewModel and viewModel, which initObservers
        // reads, so calling initObservers first would throw for an uninitialized lateinit
        // property.
        initViews()
        initClickListeners()
        initObservers()
        initAgreement()
    }

    private fun initAgreement() {
        val linkText = getString(R.string.agreement_link)
        val fullText = getString(R.string.agreement_text, linkText)
        val ssb = SpannableString(fullText)
        // The span covers the first occurrence of the link text inside the formatted agreement
        // string, so that string must contain the link text for indexOf to give a valid start.
        val linkStart = fullText.indexOf(linkText)
        val linkEnd = linkStart + linkText.length
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PayUtils.jumpToUrl(requireActivity(), Utils.getEarnAgreementUrl(requireContext()))
            }

            override fun updateDrawState(ds: TextPaint) {
                // Drops the default link underline and draws the link in the theme color instead.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireActivity(), R.color.theme_color)
            }
        }
        ssb.setSpan(clickableSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = ssb
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the press background on the link.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    private fun initObservers() {
        // Each delivered info hides the progress started in initViews, fills both labels with
        // separator-formatted amounts and the currency, then locks or unlocks the input by plan
        // type.
        redeemViewModel.info.observe(viewLifecycleOwner) { info ->
            dismissProgress()
            binding.tvRedeemAmount.text = getString(R.string.balance_formatter, Utils.formatCurrencyWithSeparators(info.redeemableAmount), info.currency)
            binding.tvInterest.text = getString(R.string.balance_formatter, Utils.formatCurrencyWithSeparators(info.estPendInterestAmt), info.currency)
            setRedeemAmount(info)
        }
        redeemViewModel.errors.observe(viewLifecycleOwner) { error ->
            if (error == "redeem_success") {
                showResult()
                clearValues()
            } else {
                dismissProgress()
            }
        }
    }

    private fun clearValues() {
        binding.etAmount.text.clear()
    }

    private fun showResult() {
        // The sheet's callback replaces this screen with the orders list, which needs the host
        // activity to be an EarnHomeActivity or the cast throws.
        val bottomSheet = RedeemResultBottomSheet {
            (requireActivity() as EarnHomeActivity).replaceFragment(EarnOrderFragment.newInstance())
        }
        bottomSheet.show(childFragmentManager, "StakeResultBottomSheet")
    }

    private fun initViews() {
        binding.toolBar.tvContent.text = getString(R.string.redeem)
        binding.toolBar.ivBack.setOnClickListener {
            (requireActivity() as EarnHomeActivity).onBackPress()
        }
        redeemViewModel = ViewModelProvider(requireActivity()).get(RedeemViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity()).get(EarnViewModel::class.java)
        binding.tvCurrencyCode.text = viewModel.selectedCurrency?.code
        startProgress()
        // The non-null assertion needs the shared view model to hold a selected plan with an order
        // number before this screen opens.
        redeemViewModel.getAssetInfo(viewModel.selectedPlan?.orderNumber!!)
    }

    // Fixed-term plans always redeem the full redeemable amount, so the input is locked
    private fun setRedeemAmount(info: AssetInfoDTO) {
        // Any maturity type other than the exact string FIXED, including a missing plan, leaves
        // the field editable.
        if (viewModel.selectedPlan?.maturityType == "FIXED") {
            binding.etAmount.setText(Utils.formatCurrencyWithSeparators(info.redeemableAmount))
            binding.etAmount.isEnabled = false
        } else {
            binding.etAmount.isEnabled = true
        }
    }

    private fun initClickListeners() {
        binding.btnConfirm.setOnClickListener {
            // Taps that Utils.isFastDoubleClick judges too fast are ignored.
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val amount = binding.etAmount.text.toString().replace(",", "")
            if (amount.isBlank() || CommonUtils.isZero(amount) || CommonUtils.isSpecialCharacter(amount)) {
                ToastUtils.show(getString(R.string.amount_can_not_be_empty))
                return@setOnClickListener
            }
            val amountDouble = amount.toDouble()
            // The stored info is expected to have arrived already. Typing 150 against a redeemable
            // amount of 100 shows the maximum message with the raw, unformatted amount.
            redeemViewModel.info.value!!.run {
                if (amountDouble > redeemableAmount) {
                    val text =
                        getString(R.string.maximum_redeem_formatter, "$redeemableAmount", viewModel.selectedCurrency?.code)
                    ToastUtils.show(text)
                    return@setOnClickListener
                }
            }
            // The agreement checkbox is checked only after the amount passes, so amount errors are
            // reported first.
            if (!binding.checkbox.isChecked) {
                ToastUtils.show(getString(R.string.please_check_the_agreement))
                return@setOnClickListener
            }
            // Fixed-term plans redeem only after the user confirms in EarlyRedemptionDialog, and
            // other plans redeem at once.
            if (viewModel.selectedPlan?.maturityType == "FIXED") {
                EarlyRedemptionDialog(requireContext()) {
                    redeemViewModel.redeem(amount.toDouble(), viewModel.selectedPlan?.orderNumber.toString())
                }.show()
            } else {
                redeemViewModel.redeem(amountDouble, viewModel.selectedPlan?.orderNumber.toString())
            }
        }
        binding.tvMax.setOnClickListener {
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Taps do nothing until asset info has loaded.
            if (CommonUtils.isEmpty(redeemViewModel.info.value)) {
                return@setOnClickListener
            }
            // Fills the field with formatCurrency rather than the separator format. Confirm strips
            // commas either way before parsing.
            binding.etAmount.setText(Utils.formatCurrency(redeemViewModel.info.value?.redeemableAmount))
        }
    }
}
