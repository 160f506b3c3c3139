/*
 * Keeps a server-sent-event stream of exchange rates and two order HTTP calls, and exposes their
 * results as LiveData. startStream builds the stream URL and opens an SseClient. Each event is
 * parsed on a background scope and routed by its type: operating currencies go to a StateFlow,
 * price lists go to a SharedFlow debounced by 100 ms, and currency details are posted straight to
 * LiveData. Order queries and cancellations use Retrofit callbacks that post either the result or
 * an error tag to errors. cleanup stops the stream and cancels the scope that the flow-backed
 * LiveData collect in.
 */
package com.pribeza.exchange.ui.rates

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.pribeza.exchange.base.AppConfig
import com.pribeza.exchange.enums.TradeType
import com.pribeza.exchange.http.ApiService
import com.pribeza.exchange.http.HttpCallback
import com.pribeza.exchange.http.chat.ChatRetrofitProvider
import com.pribeza.exchange.http.sse.SseClient
import com.pribeza.exchange.model.Currency
import com.pribeza.exchange.model.CurrencyWrapper
import com.pribeza.exchange.model.OpenOrders
import com.pribeza.exchange.model.OperatingCurrencies
import com.pribeza.exchange.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ExchangeListRepository {
    /**
     * SupervisorJob stops one failing event coroutine from cancelling the scope, so later events
     * still launch; Default keeps JSON parsing off the main thread.
     */
    private val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Replaced on every startStream call, so stopStream and getUrl only see the most recent
     * client.
     */
    private var sseClient: SseClient? = null

    private val _currencies = MutableLiveData<List<Currency>>()
    val currencies: LiveData<List<Currency>> = _currencies

    /**
     * With replay 0, a new observer gets no earlier price list; one extra buffer slot lets a list
     * wait before emit has to suspend.
     */
    private val _priceUpdateFlow = MutableSharedFlow<List<Currency>>(replay = 0, extraBufferCapacity = 1)
    /**
     * debounce(100) keeps only the last list of a burst, so three lists arriving 30 ms apart
     * produce one LiveData value.
     */
    val priceUpdates: LiveData<List<Currency>> = _priceUpdateFlow
        .debounce(100)
        .asLiveData(repositoryScope.coroutineContext)

    /**
     * Starts at null so filterNotNull holds observers back until the first OPERATING_CURRENCY
     * event; as a StateFlow it does not re-emit a value equal to the current one.
     */
    private val _operatingCurrenciesFlow = MutableStateFlow<OperatingCurrencies?>(null)
    val operatingCurrencies: LiveData<OperatingCurrencies> = _operatingCurrenciesFlow
        .filterNotNull()
        .asLiveData(repositoryScope.coroutineContext)

    private val _openOrders = MutableLiveData<OpenOrders>()
    val openOrders: LiveData<OpenOrders> = _openOrders

    private val _errors = MutableLiveData<String>()
    val errors: LiveData<String> = _errors

    private val _cancelOrder = MutableLiveData<String>()
    val cancelOrder:LiveData<String> = _cancelOrder

    /**
     * Starts the rate stream.
     */
    fun startStream(filter: String, operatingCurrency: String) {
        // The path is appended directly, so the base URL has to end with a slash.
        val url = AppConfig.getBaseUrl() + "api/rate/v2/rateStream"
        // For example, filter "HOT" with currency "USD" gives
        // ...rateStream?sort=HOT&operatingCurrency=USD; an empty currency leaves that parameter
        // out.
        val builder = Uri.parse(url).buildUpon().appendQueryParameter("sort", filter)
        if (operatingCurrency.isNotEmpty()) {
            builder.appendQueryParameter("operatingCurrency", operatingCurrency)
        }
        val fullUrl = builder.build().toString()
        sseClient = SseClient(fullUrl, { eventType, eventData ->
            repositoryScope.launch {
                try {
                    // Event types other than these three are ignored.
                    when (eventType) {
                        "OPERATING_CURRENCY" -> {
                            val operatingCurrencies =
                                Gson().fromJson(eventData, OperatingCurrencies::class.java)
                            _operatingCurrenciesFlow.value = operatingCurrencies
                        }

                        "PRICE_CHANGE" -> {
                            val priceChange = Gson().fromJson(eventData, CurrencyWrapper::class.java)
                            _priceUpdateFlow.emit(priceChange.currencies)
                        }
                        "CURRENCY_DETAILS" -> {
                            val currencies = Gson().fromJson(eventData, CurrencyWrapper::class.java)
                            // postValue is needed off the main thread; if several posts arrive
                            // before the main thread runs, only the last one is delivered.
                            _currencies.postValue(currencies.currencies)
                        }
                    }
                } catch (e: Exception) {
                    // Catching here logs a malformed event and keeps the stream running for the
                    // events after it.
                    Log.e("ExchangeListRepo", "Error processing SSE event: $eventType", e)
                }
            }
        }, { error ->
            Log.e("ExchangeListRepo", "SSE Error: ${error.message}", error)
        })
        sseClient?.start()
    }

    /**
     * Stops the price stream.
     */
    fun stopStream() {
        sseClient?.stop()
    }

    fun getUrl():String?{
        return sseClient?.url.toString()
    }

    /**
     * An orderStatus of "OPEN" asks only for PENDING orders; any other value asks for the four
     * remaining statuses; pages hold 10 orders each.
     */
    fun getOrders(page:Int,orderType: TradeType?, orderStatus: String){
        val statuses:MutableList<String> = ArrayList()
        if (("OPEN" == orderStatus)) {
            statuses.add("PENDING")
        } else {
            statuses.add("ORDER_CREATION_FAILED")
            statuses.add("ORDER_CREATED")
            statuses.add("COMPLETED")
            statuses.add("CANCELED")
        }

        val json = JSONObject()
        json.put("orderType", orderType)
        json.put("statuses", JSONArray(statuses))
        val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ChatRetrofitProvider.create(ApiService::class.java).getOrders(requestBody,page,10).enqueue(object : HttpCallback<OpenOrders>(){
            override fun onResult(result: OpenOrders?) {
                _openOrders.postValue(result!!)
            }

            override fun onError(error: String) {
                ToastUtils.show(error)
                // errors carries a tag for the failed operation rather than the message, and the
                // message itself is shown as a toast.
                _errors.postValue("GET_ORDERS")
            }
        })
    }

    fun cancelOrder(id:String){
        val json = JSONObject()
        json.put("orderId", id)
        val requestBody = json.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ChatRetrofitProvider.create(ApiService::class.java).cancelOrder(requestBody).enqueue(object : HttpCallback<Void>() {
            override fun onResult(result: Void?) {
                // Posts the cancelled id so observers know which order to drop.
                _cancelOrder.postValue(id)
            }

            override fun onError(error: String) {
                ToastUtils.show(error)
                _errors.postValue("CANCEL_ORDER")
            }

        })
    }

    fun clear(){
        // Observers of openOrders receive null, which marks the list as reset.
        _openOrders.postValue(null)
    }

    fun cleanup() {
        stopStream()
        // Once the scope is cancelled, later stream events on this instance cannot launch, so the
        // instance should not be restarted.
        repositoryScope.cancel()
    }
}
