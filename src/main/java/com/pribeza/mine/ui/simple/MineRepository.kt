/*
 * Wraps the network calls for the on-chain staking screens and publishes each response into its
 * own LiveData. Each request method builds a fresh Api service from RetrofitProvider and enqueues
 * the call. Its HttpCallback then posts the result to the matching holder or posts a fixed status
 * string to the shared errors holder. Query calls pass ReqType.ON_CHAIN as a parameter, while
 * stake, stakeMore and redeem send a JSON body whose reqType is the string "ON_CHAIN". Callers
 * observe the public read-only properties and use clearValues and clearStake to reset state
 * between operations.
 */
package com.pribeza.mine.ui.simple

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pribeza.mine.dto.simple.AssetInfoDTO
import com.pribeza.mine.dto.simple.BasePageable
import com.pribeza.mine.dto.simple.EarnListDTO
import com.pribeza.mine.dto.simple.EarnPlanDetailsDTO
import com.pribeza.mine.dto.simple.OrderDTO
import com.pribeza.mine.dto.simple.PlanDTO
import com.pribeza.mine.dto.simple.RedeemSuccessDTO
import com.pribeza.mine.dto.simple.StakeSuccessDTO
import com.pribeza.mine.enums.ReqType
import com.pribeza.mine.http.Api
import com.pribeza.mine.http.HttpCallback
import com.pribeza.mine.http.RetrofitProvider

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

class MineRepository {

    // LiveData holders for different data types
    private val _earnList = MutableLiveData<List<EarnListDTO>>()
    /**
     * Filled only by getAssetList_2 from the getAllAssets endpoint; it has the same element type
     * as _earnList, which getData fills from getEarnList, so observers must pick the right holder.
     */
    private val _assetList = MutableLiveData<List<EarnListDTO>>()
    private val _details = MutableLiveData<EarnPlanDetailsDTO>()
    private val _orders = MutableLiveData<BasePageable<OrderDTO>>()
    private val _stake = MutableLiveData<StakeSuccessDTO>()
    private val _redeem = MutableLiveData<RedeemSuccessDTO>()
    private val _info = MutableLiveData<AssetInfoDTO>()
    private val _plans = MutableLiveData<List<PlanDTO>>()
    /**
     * Despite the name this is a status channel: it carries fixed failure keys such as "list",
     * "orders" or "plans_fail", the success keys "stake_success" and "redeem_success", and "empty"
     * after clearValues; the server's error text is never passed on.
     */
    private val _errors = MutableLiveData<String>()

    /**
     * Public LiveData properties for data observation
     */
    val earnList: LiveData<List<EarnListDTO>> get() = _earnList
    val assetList: LiveData<List<EarnListDTO>> get() = _assetList
    val details: LiveData<EarnPlanDetailsDTO> get() = _details
    val orders: LiveData<BasePageable<OrderDTO>> get() = _orders
    val stake: LiveData<StakeSuccessDTO> get() = _stake
    val redeem: LiveData<RedeemSuccessDTO> get() = _redeem
    val info: LiveData<AssetInfoDTO> get() = _info
    val plans: LiveData<List<PlanDTO>> get() = _plans
    /**
     * LiveData hands its latest value to each newly active observer, so a status posted here is
     * replayed to later observers until clearValues overwrites it.
     */
    val errors: LiveData<String> get() = _errors

    /**
     * Fetches earn list data from the API
     * @param name Filter by name
     * @param maturityType Filter by maturity type
     */
    fun getData(name: String?, maturityType: String?) {
        // enqueue runs the request off the main thread, so the callback uses postValue, which
        // hands the value to the main thread and, if one holder is posted twice before that runs,
        // delivers only the last value.
        RetrofitProvider.create(Api::class.java)
            .getEarnList(name, maturityType, ReqType.ON_CHAIN)
            .enqueue(object : HttpCallback<List<EarnListDTO>>() {
                override fun onResult(result: List<EarnListDTO>?) {
                    _earnList.postValue(result!!)
                }

                override fun onError(error: String) {
                    // The error argument is dropped; observers only learn which request failed
                    // from the key.
                    _errors.postValue("list")
                }
            })
    }

    /**
     * Fetches all available assets
     */
    fun getAssetList_2() {
        RetrofitProvider.create(Api::class.java)
            .getAllAssets(ReqType.ON_CHAIN)
            .enqueue(object : HttpCallback<List<EarnListDTO>>() {
                override fun onResult(result: List<EarnListDTO>?) {
                    _assetList.postValue(result!!)
                }

                override fun onError(error: String) {
                    _errors.postValue("asset_list")
                }
            })
    }

    /**
     * Retrieves earn plan details by ID
     * @param id Plan ID
     */
    fun getDetails(id: Long) {
        RetrofitProvider.create(Api::class.java)
            .getDetails(id, ReqType.ON_CHAIN)
            .enqueue(object : HttpCallback<EarnPlanDetailsDTO>() {
                override fun onResult(result: EarnPlanDetailsDTO?) {
                    _details.postValue(result!!)
                }

                override fun onError(error: String) {
                    _errors.postValue("details")
                }
            })
    }

    /**
     * Fetches orders with filtering options
     * @param maturityType Filter by maturity type
     * @param timeFrom Start timestamp
     * @param timeTo End timestamp
     * @param page Page number
     * @param transactionType Filter by transaction type
     */
    fun getOrders(
        maturityType: String,
        timeFrom: Long,
        timeTo: Long,
        page: Int,
        transactionType: String?
    ) {
        // The page size is always sent as 10; only the page number and the filters vary between
        // calls.
        RetrofitProvider.create(Api::class.java)
            .getOrders(
                maturityType,
                timeFrom,
                timeTo,
                page,
                10,
                transactionType,
                ReqType.ON_CHAIN
            )
            .enqueue(object : HttpCallback<BasePageable<OrderDTO>>() {
                override fun onResult(result: BasePageable<OrderDTO>?) {
                    _orders.postValue(result!!)
                }

                override fun onError(error: String) {
                    _errors.postValue("orders")
                }
            })
    }

    /**
     * Initiates a new staking operation
     * @param amount Staking amount
     * @param id Plan ID
     */
    fun stake(amount: Double, id: Long) {
        // Example: stake(1.5, 7) sends a body with amount 1.5, planId 7 and reqType "ON_CHAIN";
        // JSONObject.put with a double throws JSONException for a NaN or infinite amount, before
        // any request is made.
        val json = JSONObject().apply {
            put("amount", amount)
            put("planId", id)
            put("reqType", "ON_CHAIN")
        }

        // The body is serialized here and labelled as UTF-8 JSON, so the Api method receives a
        // finished RequestBody.
        val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        RetrofitProvider.create(Api::class.java)
            .stake(requestBody)
            .enqueue(object : HttpCallback<StakeSuccessDTO>() {
                override fun onResult(result: StakeSuccessDTO?) {
                    // Success is reported on two holders: the "stake_success" key on _errors and
                    // the response on _stake.
                    _errors.postValue("stake_success")
                    _stake.postValue(result!!)
                }

                override fun onError(error: String) {
                    _errors.postValue("stake_fail")
                }
            })
    }

    /**
     * Adds more funds to an existing stake
     * @param amount Additional amount to stake
     * @param id Order number
     */
    fun stakeMore(amount: Double, id: String) {
        // Same body shape as stake but keyed by orderNumber instead of planId; it reports through
        // the same _stake holder and the same status keys, so observers cannot tell a stake from a
        // stakeMore.
        val json = JSONObject().apply {
            put("amount", amount)
            put("orderNumber", id)
            put("reqType", "ON_CHAIN")
        }

        val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        RetrofitProvider.create(Api::class.java)
            .stakeMore(requestBody)
            .enqueue(object : HttpCallback<StakeSuccessDTO>() {
                override fun onResult(result: StakeSuccessDTO?) {
                    _errors.postValue("stake_success")
                    _stake.postValue(result!!)
                }

                override fun onError(error: String) {
                    _errors.postValue("stake_fail")
                }
            })
    }

    /**
     * Redeems staked assets
     * @param amount Amount to redeem
     * @param id Order number
     */
    @Throws(JSONException::class)
    fun redeem(amount: Double, id: String) {
        // The @Throws annotation marks for Java callers that JSONObject.put throws for a NaN or
        // infinite amount; stake and stakeMore build their bodies the same way without declaring
        // it.
        val json = JSONObject().apply {
            put("amount", amount)
            put("orderNumber", id)
            put("reqType", "ON_CHAIN")
        }

        val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        RetrofitProvider.create(Api::class.java)
            .redeem(requestBody)
            .enqueue(object : HttpCallback<RedeemSuccessDTO>() {
                override fun onResult(result: RedeemSuccessDTO?) {
                    // As with staking, success reaches both _errors and _redeem.
                    _errors.postValue("redeem_success")
                    _redeem.postValue(result!!)
                }

                override fun onError(error: String) {
                    _errors.postValue("redeem_fail")
                }
            })
    }

    /**
     * Gets detailed information about a staking asset
     * @param orderNumber Order number
     */
    fun getAssetInfo(orderNumber: String) {
        RetrofitProvider.create(Api::class.java)
            .getAssetInfo(orderNumber, ReqType.ON_CHAIN)
            .enqueue(object : HttpCallback<AssetInfoDTO>() {
                override fun onResult(result: AssetInfoDTO?) {
                    _info.postValue(result!!)
                }

                override fun onError(error: String) {
                    _errors.postValue("info_fail")
                }
            })
    }

    /**
     * Fetches available staking plans
     */
    fun getPlans(id: String) {
        RetrofitProvider.create(Api::class.java)
            .getPlans(id, ReqType.ON_CHAIN)
            .enqueue(object : HttpCallback<List<PlanDTO>>() {
                override fun onResult(result: List<PlanDTO>?) {
                    _plans.postValue(result!!)
                }

                override fun onError(error: String) {
                    _errors.postValue("plans_fail")
                }
            })
    }

    /**
     * Resets the error value to "empty"
     */
    fun clearValues() {
        // Overwriting the last key means an observer that becomes active again does not react to
        // an old success or failure; observers should treat "empty" as no status.
        _errors.postValue("empty")
    }

    /**
     * Clears stake data
     */
    fun clearStake() {
        // Posts null, so every observer of stake must accept a null value after this call.
        _stake.postValue(null)
    }
}
