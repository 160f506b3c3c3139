/*
 * Loads plan details and plan lists and submits new or additional stakes through a
 * Retrofit-created Api, exposing each outcome as LiveData. Every request is enqueued and answered
 * with postValue, so updates may arrive off the main thread. The shared errors stream carries a
 * token for each operation's success or failure, and clearValues overwrites it with a reset token,
 * so observers have to compare by value. On failure the server message is also shown as a toast.
 */
package com.pribeza.earn.views.stake

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pribeza.earn.dto.EarnPlanDetailsDTO
import com.pribeza.earn.dto.PlanDTO
import com.pribeza.earn.dto.StakeSuccessDTO
import com.pribeza.earn.http.Api
import com.pribeza.earn.http.HttpCallback
import com.pribeza.earn.http.RetrofitProvider
import com.pribeza.earn.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class StakeRepository {

    private val _details = MutableLiveData<EarnPlanDetailsDTO>()
    val details: LiveData<EarnPlanDetailsDTO> get() = _details

    private val _errors = MutableLiveData<String>()
    val errors: LiveData<String> get() = _errors


    private val _stake = MutableLiveData<StakeSuccessDTO>()
    val stake: LiveData<StakeSuccessDTO> get() = _stake


    private val _plans = MutableLiveData<List<PlanDTO>>()
    val plans: LiveData<List<PlanDTO>> get() = _plans

    /**
     * On failure only the errors stream changes, and details keeps its previous value.
     */
    fun getDetails(id: Long) {
        val api = RetrofitProvider.create(Api::class.java)
        val call = api.getDetails(id)

        call.enqueue(object : HttpCallback<EarnPlanDetailsDTO>() {
            override fun onResult(result: EarnPlanDetailsDTO?) {
                _details.postValue(result)
            }

            override fun onError(error: String) {
                ToastUtils.show(error)
                _errors.postValue("details")
            }
        })
    }


    /**
     * Identifies the plan by a numeric planId, while stakeMore identifies an existing order by
     * orderNumber. Both post the same tokens and write to the same stake stream, so an observer
     * cannot tell which one succeeded.
     */
    fun stake(amount: Double, id: Long) {
        val json = JSONObject()
        json.put("amount", amount)
        json.put("planId", id)

        val jsonString = json.toString()
        val requestBody: RequestBody =
            jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val api = RetrofitProvider.create(Api::class.java)
        val call = api.stake(requestBody)

        call.enqueue(object : HttpCallback<StakeSuccessDTO>() {
            override fun onResult(result: StakeSuccessDTO?) {

                // The status is posted before the result, which may be null.
                _errors.postValue("stake_success")

                _stake.postValue(result)
            }

            override fun onError(error: String) {
                ToastUtils.show(error)
                _errors.postValue("stake_fail")
            }
        })
    }

    fun stakeMore(amount: Double, id: String) {
        val json = JSONObject()
        json.put("amount", amount)
        json.put("orderNumber", id)

        val jsonString = json.toString()
        val requestBody: RequestBody =
            jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val api = RetrofitProvider.create(Api::class.java)
        val call = api.stakeMore(requestBody)

        call.enqueue(object : HttpCallback<StakeSuccessDTO>() {
            override fun onResult(result: StakeSuccessDTO?) {

                _errors.postValue("stake_success")

                _stake.postValue(result)
            }

            override fun onError(error: String) {
                ToastUtils.show(error)
                _errors.postValue("stake_fail")
            }
        })
    }


    /**
     * The returned list, possibly null, replaces the previous one as a whole.
     */
    fun getPlans(id: String) {
        val api = RetrofitProvider.create(Api::class.java)
        val call = api.getPlans(id)

        call.enqueue(object : HttpCallback<List<PlanDTO>>() {
            override fun onResult(result: List<PlanDTO>?) {
                // list
                _plans.postValue(result)
            }

            override fun onError(error: String) {

                ToastUtils.show(error)
                _errors.postValue("plans_fail")
            }
        })

    }

    /**
     * Overwrites the last status so that a re-attached observer, which LiveData feeds the latest
     * value, does not repeat a success or failure reaction.
     */
    fun clearValues() {
        _errors.postValue("empty")
    }


}
