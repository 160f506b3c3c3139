/*
 * Supplies chart, market and trade data to observers through read-only LiveData, each backed by a
 * private mutable field. A one-off REST call fills the candle history. A server-sent event stream,
 * opened with startStream, parses each named event's JSON with Gson and routes it to its own
 * LiveData. Only one stream client is held at a time: starting a new one stops the previous one,
 * and stopStream ends it. Every value is published with postValue, so callers may run on any
 * thread.
 */
package unnamed

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pribeza.exchange.base.AppConfig
import com.pribeza.exchange.enums.TimeRange
import com.pribeza.exchange.http.ApiService
import com.pribeza.exchange.http.HttpCallback
import com.pribeza.exchange.http.RetrofitProvider
import com.pribeza.exchange.http.sse.SseClient
import com.pribeza.exchange.model.CandleGraphDTO
import com.pribeza.exchange.model.CandleGraphModel
import com.pribeza.exchange.model.Currency
import com.pribeza.exchange.model.Fees
import com.pribeza.exchange.model.OrderBookWrapper
import com.pribeza.exchange.model.TradeListWrapper
import com.pribeza.exchange.model.Trades
import com.pribeza.exchange.utils.Utils

class ExchangeChartRepository {
    /**
     * Holds the whole candle history from getGraphData; clearCache resets it to an empty list.
     */
    private val _graphDataList = MutableLiveData<List<CandleGraphModel>>()

    val graphDataList: LiveData<List<CandleGraphModel>> get() = _graphDataList

    // 🔥 1. Candle Updates (single candle)
    private val _candleGraphUpdates = MutableLiveData<CandleGraphModel>()
    val candleGraphUpdates: LiveData<CandleGraphModel> get() = _candleGraphUpdates

    // 🔥 2. Market Summary → Latest response UI tak bhejo
    private val _marketSummaryUpdates = MutableLiveData<CandleGraphModel>()
    val marketSummaryUpdates: LiveData<CandleGraphModel> get() = _marketSummaryUpdates

    // 🔥 3. Rate Updates
    private val _rateUpdates = MutableLiveData<Currency>()
    val rateUpdates: LiveData<Currency> get() = _rateUpdates

    // 🔥 4. Order Book Updates
    private val _orderBookUpdates = MutableLiveData<OrderBookWrapper>()
    val orderBookUpdates: LiveData<OrderBookWrapper> get() = _orderBookUpdates

    // 🔥 5. Trades Updates (single trade)
    private val _tradesUpdates = MutableLiveData<Trades>()
    val tradesUpdates: LiveData<Trades> get() = _tradesUpdates

    // 🔥 6. Trades List (old trades from the stream)
    private val _tradesList = MutableLiveData<TradeListWrapper>()
    val tradesList: LiveData<TradeListWrapper> get() = _tradesList

    // 🔥 7. Fees Updates
    private val _feesUpdates = MutableLiveData<Fees>()
    val feesUpdates: LiveData<Fees> get() = _feesUpdates

    /**
     * Fetches candles asynchronously and returns nothing; results arrive only through
     * graphDataList. A null result or an error leaves the previous list unchanged, and errors are
     * only logged.
     */
    fun getGraphData(code: String, operatingCurrency: String, interval: TimeRange) {
        val call = RetrofitProvider.create(ApiService::class.java).getCandleList(code, operatingCurrency, interval.name)

        call.enqueue(object : HttpCallback<List<CandleGraphDTO>>() {
            override fun onResult(result: List<CandleGraphDTO>?) {
                if (result != null) {
                    // The list is processed with the requested interval before posting, so
                    // observers receive the converted models rather than the raw DTOs.
                    val filtered = Utils.filterAndDivide(result, interval)
                    _graphDataList.postValue(filtered)
                }
            }

            override fun onError(error: String) {
                Log.e("Repository", "Graph data error: $error")
            }
        })
    }


    /**
     * The currently open stream, or null before the first startStream call.
     */
    private var sseClient: SseClient? = null


    fun startStream(code: String, operatingCurrency: String, interval: String) {
        // Query values are appended as given; for example, code BTC, currency USD and interval 1h
        // give the base URL followed by
        // api/rate/v2/rateData/BTC?operatingCurrency=USD&interval=1h.
        val url = AppConfig.getBaseUrl() + "api/rate/v2/rateData/" + code + "?operatingCurrency=" + operatingCurrency + "&interval=" + interval
        // Stopping the old client first keeps one stream feeding these fields; otherwise the
        // earlier client would be left running, and its callback posts into the same LiveData.
        sseClient?.stop()
        // Events whose name matches no branch are dropped, and stream errors are only logged.
        sseClient = SseClient(url, { event, data ->
            when (event) {
                "KLINE" -> {
                    // KLINE carries one candle; postValue keeps only the latest value if several
                    // arrive before the main thread delivers them.
                    val updated = Gson().fromJson(data, CandleGraphModel::class.java)
                    _candleGraphUpdates.postValue(updated)
                    return@SseClient
                }

                "MARKET_SUMMARY" -> {
                    val updated = Gson().fromJson(data, CandleGraphModel::class.java)
                    _marketSummaryUpdates.postValue(updated)
                }

                "RATE_CHANGE" -> {
                    val updated = Gson().fromJson(data, Currency::class.java)
                    _rateUpdates.postValue(updated)
                }

                "ORDER_BOOK" -> {
                    val updated = Gson().fromJson(data, OrderBookWrapper::class.java)
                    _orderBookUpdates.postValue(updated)
                }

                "TRADES" -> {
                    val updated = Gson().fromJson(data, Trades::class.java)
                    _tradesUpdates.postValue(updated)
                }

                "TRADES_OLD" -> {
                    // TRADES_OLD delivers a batch of earlier trades, separate from the
                    // single-trade TRADES updates.
                    val updated = Gson().fromJson(data, TradeListWrapper::class.java)
                    _tradesList.postValue(updated)
                }

                "CURRENCY_FEES" -> {
                    val updated = Gson().fromJson(data, Fees::class.java)
                    _feesUpdates.postValue(updated)
                }
            }
        }, { error ->
            Log.d("SSE", "Error: $error")
        }).also { it.start() }
    }


    /**
     * Stops the current client but keeps the reference, so a later startStream stops it again
     * before replacing it.
     */
    fun stopStream() {
        sseClient?.stop()
    }

    /**
     * Only the candle history is reset; the stream-fed LiveData keep their last values.
     */
    fun clearCache() {
        _graphDataList.postValue(emptyList())
    }
}
