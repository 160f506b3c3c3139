/*
 * Forwards each trade-screen request to a CurrencyTradeRepository and re-exposes its LiveData
 * unchanged, so results reach the UI through observers, not return values. getOrders reads the
 * mutable currentPage and orderStatus at call time, so set them first; the balance and coin-count
 * helpers compute locally from the latest asset snapshot or a rate.
 */
package com.pribeza.exchange.ui.trade

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pribeza.exchange.enums.TradeType
import com.pribeza.exchange.model.CostCalculation
import com.pribeza.exchange.model.Currency
import com.pribeza.exchange.model.OpenOrders
import com.pribeza.exchange.model.c2c.WalletAssets
import com.pribeza.exchange.utils.CommonUtils
import java.math.BigDecimal
import org.json.JSONException

class CurrencyTradeViewModel : ViewModel() {
    data class Coin(val code: String, val rate: Double)

    private val repository = CurrencyTradeRepository()
    /**
     * These are the repository's own LiveData instances, so values posted by any repository call
     * appear here directly.
     */
    val assetsList: LiveData<List<WalletAssets>> = repository.assetsList
    val costCalculation: LiveData<CostCalculation> = repository.costCalculation
    val openOrders: LiveData<OpenOrders> = repository.openOrders
    val errors: LiveData<String> = repository.errors
    var orderStatus = "OPEN"
    val cancelOrder: LiveData<String> = repository.cancelOrder
    var currentPage = 0
    var isLoadingMore = false
    var isAmountEdit = false
    var isCostEdit = false

    fun getAssetList() {
        repository.getAssetsList_2()
    }

    @Throws(JSONException::class)
    fun costCalculation(
        amount: String?,
        currency: String,
        orderType: TradeType?,
        rate: String,
        totalCost: String?,
        isAmountEdit: Boolean
    ) {
        // Only a rate that parses to exactly zero skips the request; a blank or non-numeric rate
        // is still forwarded.
        if (!CommonUtils.isZero(rate))
            repository.costCalculation(
                amount,
                currency,
                orderType,
                rate,
                totalCost,
                isAmountEdit
            )
    }

    fun getAvailableBalance(
        tradeType: TradeType?,
        code: String?,
        operatingCurrency: String?
    ): BigDecimal {
        // A BUY spends the operating currency, any other type spends the coin itself; the code
        // match ignores case.
        val assetCode = if (tradeType == TradeType.BUY) operatingCurrency else code
        // Zero when assets have not loaded yet or no entry matches.
        return assetsList.value?.find { it.code.equals(assetCode, ignoreCase = true) }?.money
            ?: BigDecimal.ZERO
    }

    fun createOrder(
        amount: String,
        cost: String,
        fromCurrency: String,
        limit: String?,
        limitEnabled: Boolean,
        orderType: TradeType?,
        rate: String,
        toCurrency: String
    ) {
        repository.createOrder(amount, cost, fromCurrency, limit, limitEnabled, orderType, rate, toCurrency)
    }

    fun getOrders(orderType: TradeType?) {
        repository.getOrders(currentPage, orderType, orderStatus)
    }

    fun cancelOrder(id: String) {
        repository.cancelOrder(id)
    }

    fun getCoinCount(usdtAmount: Double, coin: Currency): Double {
        // Example: 100 USDT at rate 25 gives 4.0 coins; a rate of zero or below yields 0.0.
        return if (coin.rate!! > 0) usdtAmount / (coin.rate!!) else 0.0
    }
}
