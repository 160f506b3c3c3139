/*
 * Lets the user top up a card from the USDT balance of their wallet, then shows a success panel in
 * place of the input form. The card id, minimum amount and first-top-up flag arrive as intent
 * extras. The asset list and wallet balance are requested from CardRechargeViewModel and observed
 * back as LiveData. On Continue, handleRecharge checks the entered amount against the minimum and
 * the USDT balance, asks for the pay password through PayUtils, and passes it to
 * viewModel.rechargeCard. Loading, result and error LiveData drive the progress indicator, the
 * button's enabled state and the switch to the success panel.
 */
package com.pribeza.card.ui.recharge

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.pribeza.card.R
import com.pribeza.card.base.BaseActivity
import com.pribeza.card.databinding.ActivityCardRechargeBinding
import com.pribeza.card.util.ToastUtils
import com.pay.password.utils.PayUtils

class CardRechargeActivity : BaseActivity() {

    private lateinit var binding: ActivityCardRechargeBinding
    private lateinit var viewModel: CardRechargeViewModel
    /**
     * -1 marks a missing card id; onCreate finishes the activity when the extra is absent.
     */
    private var cardId: Int = -1
    private var minRechargeAmount: Double = 0.0
    /**
     * Defaults to true when the extra is absent, which selects the regular minimum text rather
     * than the first top-up text.
     */
    private var firstTopUpDone = true
    /**
     * Set once a recharge result arrives; after that, the Continue button closes the screen
     * instead of submitting again.
     */
    private var isRechargeSuccessful = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get arguments from intent
        cardId = intent.getIntExtra("cardId", -1)
        minRechargeAmount = intent.getDoubleExtra("minRechargeAmount", 0.0)
        firstTopUpDone = intent.getBooleanExtra("firstTopUpDone", true)

        if (cardId == -1) {
            showToast(getString(R.string.invalid_card_id))
            finish()
            // Returning here skips creating the view model and registering listeners, so none of
            // the later setup runs for an invalid card.
            return
        }

        // Must be created before initViews, which calls viewModel.getAssetList().
        viewModel = ViewModelProvider(this).get(CardRechargeViewModel::class.java)

        initViews()
        setupBackPressHandler()
        initObservers()
    }

    private fun initViews() {
        // Setup toolbar
        binding.toolbar.tvContent.text = getString(R.string.top_up)
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.llTopUp.visibility = View.VISIBLE


        binding.toolbar.ivBack.setOnClickListener { handleBackPress() }

        // Set minimum amount display
        binding.tvMinValue.text = if (firstTopUpDone)
            // toInt truncates, so a minimum of 10.5 is shown as 10.
            getString(R.string.minimum_top_up_value, minRechargeAmount.toInt())
        else
            getString(R.string.first_top_up_value, minRechargeAmount.toInt())

        // Setup click listener
        binding.mcvContinue.setOnClickListener {
            if (isRechargeSuccessful) {
                finish()
            } else {
                handleRecharge()
            }
        }

        viewModel.getAssetList()
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    private fun handleBackPress() {
        finish()
    }

    private fun initObservers() {
        // Observe assets for getting USDT balance
        viewModel.assetsList.observe(this) { assets ->
            // Calculate updated balance
            viewModel.calculateWalletBalance()
            // calculateWalletBalance runs on every emission, including null, before these checks.
            // The checks here only warn; handleRecharge repeats them before submitting.
            if (assets == null) {
                ToastUtils.show(getString(R.string.wallet_balance_not_available))
                return@observe
            }
            val usdtAsset = assets.firstOrNull { it.code.equals("USDT", ignoreCase = true) }
            if (usdtAsset == null) {
                ToastUtils.show(getString(R.string.usdt_balance_not_available))
                return@observe
            }
        }

        // Observe wallet balance for display
        viewModel.walletBalance.observe(this) { balance ->
            binding.tvWalletBalance.text = balance
        }

        // Observe recharge result
        viewModel.rechargeResult.observe(this) { response ->
            if (response != null) {
                // Runs only for a non-null response. stopProgress is called here and in the error
                // observer, not when isLoading turns false.
                stopProgress()
                binding.llTopUp.visibility = View.GONE
                binding.llSuccessful.visibility = View.VISIBLE
                binding.tvTopUpAmount.text = "${response.amount} USDT"
                isRechargeSuccessful = true
                PayUtils.resetPayPasswordValues()
            }
        }

        // Observe recharge error
        viewModel.rechargeError.observe(this) { error ->
            if (error != null) {
                stopProgress()
            }
        }

        // Observe loading state
        viewModel.isLoading.observe(this) { isLoading ->
            binding.mcvContinue.isEnabled = !isLoading
            // Only starts the progress indicator; hiding it is left to the result and error
            // observers.
            if (isLoading) {
                startProgress("")
            }
        }
    }

    private fun handleRecharge() {
        // Ignores taps while a request is pending; a null loading value counts as not loading.
        if (viewModel.isLoading.value == true) {
            return
        }

        val amountStr = binding.etAmount.text.toString().trim()
        if (TextUtils.isEmpty(amountStr)) {
            showToast(getString(R.string.please_enter_amount))
            return
        }

        val amount = amountStr.toDoubleOrNull()
        if (amount == null || amount <= 0) {
            showToast(getString(R.string.please_enter_valid_amount))
            return
        }

        // Example: with minRechargeAmount 10.0, entering 5 stops here, while 10 passes because the
        // comparison is strict.
        if (amount < minRechargeAmount) {
            showToast(getString(R.string.minimum_amount_10_usd, minRechargeAmount.toInt()))
            return
        }

        if (cardId == -1) {
            showToast(getString(R.string.invalid_card_id))
            return
        }

        // Check if assets list is available
        val assets = viewModel.assetsList.value
        if (assets == null) {
            showToast(getString(R.string.wallet_balance_not_available))
            return
        }

        // Get USDT asset from assets list
        val usdtAsset = assets.firstOrNull { it.code.equals("USDT", ignoreCase = true) }
        if (usdtAsset == null) {
            showToast(getString(R.string.usdt_balance_not_available))
            return
        }

        // Example: 50 against a USDT balance of 30 is refused, while a balance of exactly 50 is
        // allowed. Only after every check passes does the pay password dialog open, with the asset
        // code and the amount text (25.0 becomes "25.0"). Its callback forwards the password to
        // rechargeCard.
        if (amount > usdtAsset.money) {
            showToast(getString(R.string.insufficient_balance, usdtAsset.money.toString()))
            return
        }

        // Show password dialog for transaction confirmation
        PayUtils.jumpToPayPassword(
            this,
            binding.root,
            usdtAsset.code,
            amount.toString()
        ) { payPwd ->
            // Call recharge API with password from dialog
            viewModel.rechargeCard(amount, cardId, payPwd)
        }
    }


    private fun showToast(message: String) {
        try {
            // Falls back to a plain Toast if ToastUtils.show throws.
            ToastUtils.show(message)
        } catch (e: Exception) {
            // Fallback if ToastUtils is not available
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
