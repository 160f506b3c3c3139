package com.pribeza.card.ui.recharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pribeza.card.model.RechargeCardResponse
import com.pribeza.card.model.c2c.WalletAssets

class CardRechargeViewModel : ViewModel() {

    private val repository = CardRechargeRepository()

    val assetsList: LiveData<List<WalletAssets>> = repository.assetsList


    private val _walletBalance = MutableLiveData<String>()
    val walletBalance: LiveData<String> = _walletBalance


    private val _rechargeResult = MutableLiveData<RechargeCardResponse?>()
    val rechargeResult: LiveData<RechargeCardResponse?> = _rechargeResult

    private val _rechargeError = MutableLiveData<String?>()
    val rechargeError: LiveData<String?> = _rechargeError

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading


    fun getAssetList() {
        repository.getAssetsList_2()
    }


    /**
     * Works from the last value assetsList held and does not start a load.
     */
    fun calculateWalletBalance() {
        val assets = assetsList.value

        // Nothing is shown until the asset list has been loaded.
        assets?.let { assetList ->

            // The wallet balance is the USDT asset's amount.
            val usdtAsset = assetList.find { it.code.equals("USDT", ignoreCase = true) }

            if (usdtAsset != null) {
                // For example, money 1234.5 gives "1,234.50 USD". Grouping and decimal marks
                // follow the default locale.
                _walletBalance.value = String.format("%,.2f USD", usdtAsset.money)
            } else {
                // A list without USDT shows zero rather than keeping an earlier balance.
                _walletBalance.value = "0.00 USD"
            }
        }
    }


    /**
     * LiveData is set with value here and in both callbacks. All of them must run on the main
     * thread.
     */
    fun rechargeCard(amount: Double, cardId: Int, password: String) {
        // Set loading to true right before the call
        _isLoading.value = true

        repository.rechargeCard(amount, cardId, password, object : RechargeCardCallback {

            override fun onSuccess(response: RechargeCardResponse) {
                // Set loading to false as soon as we get a response
                _isLoading.value = false

                // Stores the requested amount on the response as text. For example, 50.0 becomes
                // "50.0".
                response.amount = amount.toDouble().toString()
                _rechargeResult.value = response
            }

            override fun onError(error: String) {
                // Set loading to false when an error occurs
                _isLoading.value = false

                // A failure does not clear an earlier rechargeResult, because result and error are
                // separate streams.
                _rechargeError.value = error
            }
        })
    }
}
