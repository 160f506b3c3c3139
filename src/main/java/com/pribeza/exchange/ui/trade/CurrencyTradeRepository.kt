/*
 * Sends trade-screen requests (wallet assets, cost calculation, order creation, order paging and
 * cancellation) and exposes the replies as LiveData. Each method builds a JSON body or a plain
 * call, enqueues it asynchronously, and posts the outcome with postValue, which may be called from
 * any thread. Failures are shown as a toast and reported as short tag strings on the shared
 * `errors` stream, so observers must tell requests apart by tag. Requests go through three
 * different Retrofit providers, depending on the endpoint.
 */
package com.pribeza.exchange.ui.trade

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pribeza.exchange.enums.TradeType
import com.pribeza.exchange.http.ApiService
import com.pribeza.exchange.http.HttpCallback
import com.pribeza.exchange.http.RetrofitProvider
import com.pribeza.exchange.http.c2c.C2CRetrofitProvider
import com.pribeza.exchange.http.chat.ChatRetrofitProvider
import com.pribeza.exchange.model.CostCalculation
import com.pribeza.exchange.model.OpenOrders
import com.pribeza.exchange.model.Status
import com.pribeza.exchange.model.c2c.WalletAssets
import com.pribeza.exchange.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Repository: Fetches data from the remote source.
 */
class CurrencyTradeRepository {

    private val _assetsList = MutableLiveData<List<WalletAssets>>()
    val assetsList: LiveData<List<WalletAssets>> get() = _assetsList

    /**
     * Internal rather than private, so other code in the module can post a calculation directly.
     */
    internal val _costCalculation = MutableLiveData<CostCalculation>()
    val costCalculation: LiveData<CostCalculation> get() = _costCalculation

    private val _openOrders = MutableLiveData<OpenOrders>()
    val openOrders: LiveData<OpenOrders> get() = _openOrders

    /**
     * Carries tags such as "COST", "CREATE_ORDER", "GET_ORDERS" and "CANCEL_ORDER", plus the
     * order-creation success message.
     */
    internal val _errors = MutableLiveData<String>()
    val errors: LiveData<String> get() = _errors

    private val _cancelOrder = MutableLiveData<String>()
    val cancelOrder: LiveData<String> get() = _cancelOrder

    /**
     * A null wallet result is only logged, so `assetsList` keeps its previous value.
     */
    fun getAssetsList_2() {
        val service = C2CRetrofitProvider.create(ApiService::class.java)
        val call = service.getWallet()
        call.enqueue(object : HttpCallback<List<WalletAssets>>() {
            override fun onResult(result: List<WalletAssets>?) {
                if (result != null) {
                    _assetsList.postValue(result)
                } else {
                    Log.e("Repository", "Wallet data error: empty response")
                }
            }

            override fun onError(error: String) {
                Log.e("Repository", "Graph data error: $error")
            }
        })
    }

    /**
     * `isAmountEdit` is not sent to the server. It is attached to the reply so observers know
     * which field started the calculation.
     */
    fun costCalculation(amount: String?, currency: String, orderType: TradeType?, rate: String, totalCost: String?,isAmountEdit: Boolean) {
        val json = JSONObject()
        // With org.json, putting a null value removes the key, so a null amount or totalCost is
        // left out of the body.
        json.put("amount", amount)
        json.put("currency", currency)
        // A null order type is sent as an empty string rather than being omitted.
        json.put("orderType", orderType?.name?:"")
        json.put("rate", rate)
        json.put("totalCost", totalCost)
        json.put("operatingCurrency", "")
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val service = RetrofitProvider.create(ApiService::class.java)
        val call = service.costCalculation(body)
        call.enqueue(object : HttpCallback<CostCalculation>() {
            override fun onResult(result: CostCalculation?) {
                // The `!!` throws if the callback delivers a null body.
                val calculation = result!!.copy(isAmountEdit = isAmountEdit)
                _costCalculation.postValue(calculation)
            }

            override fun onError(error: String) {
                ToastUtils.show(error)
                _errors.postValue("COST")
            }
        })
    }

    /**
     * A null limit or orderType is omitted from the JSON. A non-null enum is written through its
     * string form.
     */
    fun createOrder(amount: String, cost: String, fromCurrency: String, limit: String?, limitEnabled: Boolean, orderType: TradeType?, rate: String, toCurrency: String) {
        val json = JSONObject()
        json.put("amount", amount)
        json.put("cost", cost)
        json.put("fromCurrency", fromCurrency)
        json.put("limit", limit)
        json.put("limitEnabled", limitEnabled)
        json.put("orderType", orderType)
        json.put("rate", rate)
        json.put("toCurrency", toCurrency)
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val service = ChatRetrofitProvider.create(ApiService::class.java)
        service.createOrder(body).enqueue(object : HttpCallback<Status>() {
            override fun onResult(result: Status?) {
                // Success is reported on `errors` with the status appended without a separator.
                // For example, a null status yields "CREATE_ORDER_SUCCESSnull", so observers
                // should match on the prefix.
                _errors.postValue("CREATE_ORDER_SUCCESS"+result?.status)
            }

            override fun onError(error: String) {
                ToastUtils.show(error)
                _errors.postValue("CREATE_ORDER")
            }
        })
    }

    /**
     * Only the exact string "OPEN" asks for pending orders. Any other value, including an empty
     * one, requests the four finished or failed statuses.
     */
    fun getOrders(page: Int, orderType: TradeType?, orderStatus: String) {
        val statuses = ArrayList<String>()
        if ("OPEN" == orderStatus)
            statuses.add("PENDING")
        else {
            statuses.add("ORDER_CREATION_FAILED")
            statuses.add("ORDER_CREATED")
            statuses.add("COMPLETED")
            statuses.add("CANCELED")
        }
        val json = JSONObject()
        json.put("orderType", orderType)
        json.put("statuses", JSONArray(statuses))
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val service = ChatRetrofitProvider.create(ApiService::class.java)
        // Pages are fetched ten orders at a time.
        service.getOrders(body, page, 10).enqueue(object : HttpCallback<OpenOrders>() {
            override fun onResult(result: OpenOrders?) {
                _openOrders.postValue(result!!)
            }

            override fun onError(error: String) {
                ToastUtils.show(error)
                _errors.postValue("GET_ORDERS")
            }
        })
    }

    /**
     * On success the posted value is the cancelled order's id, not the server reply, so observers
     * can drop that order locally.
     */
    fun cancelOrder(id: String) {
        val json = JSONObject()
        json.put("orderId", id)
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val service = ChatRetrofitProvider.create(ApiService::class.java)
        service.cancelOrder(body).enqueue(object : HttpCallback<Void>() {
            override fun onResult(result: Void?) {
                _cancelOrder.postValue(id)
            }

            override fun onError(error: String) {
                ToastUtils.show(error)
                _errors.postValue("CANCEL_ORDER")
            }
        })
    }

}
