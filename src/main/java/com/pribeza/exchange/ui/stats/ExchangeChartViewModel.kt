/*
 * Holds the state for an exchange chart screen and forwards its requests to a repository that owns
 * the data. Chart, market summary, rate, order book, trade and fee updates are exposed directly
 * from the repository's LiveData. The interval, trade type, limit type and order status are
 * MutableLiveData values that the screen sets. selectedCurrency and operatingCurrency are read as
 * request parameters, so they must be set before loading or streaming. Both requests are skipped
 * until the currency counts as released.
 */
package com.pribeza.exchange.ui.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.github.mikephil.charting.data.CandleEntry
import com.pribeza.exchange.enums.LimitType
import com.pribeza.exchange.enums.OrderStatus
import com.pribeza.exchange.enums.TimeRange
import com.pribeza.exchange.enums.TradeType
import com.pribeza.exchange.model.CandleGraphModel
import com.pribeza.exchange.model.Currency
import com.pribeza.exchange.model.Fees
import com.pribeza.exchange.model.OrderBookWrapper
import com.pribeza.exchange.model.TradeListWrapper
import com.pribeza.exchange.model.Trades
import com.pribeza.exchange.utils.CommonUtils

import unnamed.ExchangeChartRepository

open class ExchangeChartViewModel() : ViewModel() {

    private val repository = ExchangeChartRepository()
    /**
     * Defaults to 15-minute candles, and loading and streaming fall back to the same value when it
     * is null.
     */
    val interval: MutableLiveData<TimeRange> = MutableLiveData(TimeRange.INT_15m)
    val tradeType = MutableLiveData<TradeType>()
    val limitType = MutableLiveData<LimitType?>(LimitType.MARKET)
    val orderStatus = MutableLiveData<OrderStatus?>(OrderStatus.TRADES)

    val graphDataList: LiveData<List<CandleGraphModel>> = repository.graphDataList
    val candleGraphUpdates: LiveData<CandleGraphModel> = repository.candleGraphUpdates
    val marketSummaryUpdates: LiveData<CandleGraphModel> = repository.marketSummaryUpdates
    val rateUpdates: LiveData<Currency> = repository.rateUpdates
    val orderBookUpdates: LiveData<OrderBookWrapper> = repository.orderBookUpdates
    val tradesUpdates: LiveData<Trades> = repository.tradesUpdates
    val tradesList: LiveData<TradeListWrapper> = repository.tradesList
    val feesUpdates: LiveData<Fees> = repository.feesUpdates


    var selectedCurrency: Currency? = null
    var lastCandleTime: Long? = null
    var lastRateUpdate: Currency? = null
    var isSetLastRateUpdate: Boolean = false

    /**
     * resetState clears timestamps and entries, but nothing in this class adds to them.
     */
    val timestamps = mutableListOf<Long>()

    val entries = mutableListOf<CandleEntry>()

    var operatingCurrency= "USDT"

    /**
     * Fetches history only for released currencies; the results arrive through graphDataList
     * rather than as a return value.
     */
    fun loadInitialGraphData() {
        if(isReleased()) {
            repository.getGraphData(
                selectedCurrency?.code.toString(),
                operatingCurrency,
                interval.value ?: TimeRange.INT_15m
            )
        }
    }


    fun startLiveUpdates() {
        if(isReleased()) {
            // The interval is passed by its enum constant name, whereas loadInitialGraphData
            // passes the enum itself.
            repository.startStream(
                selectedCurrency?.code.toString(),
                operatingCurrency,
                (interval.value ?: TimeRange.INT_15m).name
            )
        }
    }

    fun stopLiveUpdates() {
        repository.stopStream()
    }

    /**
     * Restores the local lists and selectors to their defaults and clears the repository cache;
     * tradeType, limitType and selectedCurrency are left as they are.
     */
    fun resetState() {
        entries.clear()
        timestamps.clear()
        lastCandleTime = null
        interval.value = TimeRange.INT_15m
        orderStatus.value = OrderStatus.TRADES
        repository.clearCache()
    }

    fun isReleased(): Boolean {
        val currentTime = System.currentTimeMillis()
        val releaseTime = selectedCurrency?.releaseTime
        return if (CommonUtils.isEmpty(releaseTime)) {
            true // Consider it released if no release time is set
        } else {
            // Released once the release time is at or before System.currentTimeMillis().
            releaseTime!! <= currentTime
        }
    }

    /**
     * Unlike resetState, this clears only the repository cache; the local entries and selectors
     * stay.
     */
    fun resetGraphList () {
        repository.clearCache()
    }
}
