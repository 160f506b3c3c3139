/*
 * Sends redeem and asset-info requests through a Retrofit-created Api and publishes the outcomes
 * as LiveData. Each request is enqueued asynchronously, and its callback uses postValue, so
 * results may arrive off the main thread. The errors stream carries status tokens for success as
 * well as failure: redeem success, redeem failure, info failure, and the reset token from
 * clearValues. Observers must therefore tell them apart by value.
 */
package com.pribeza.earn.views.redeem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pribeza.earn.dto.AssetInfoDTO
import com.pribeza.earn.dto.RedeemSuccessDTO
import com.pribeza.earn.http.Api
import com.pribeza.earn.http.HttpCallback
import com.pribeza.earn.http.RetrofitProvider
import com.pribeza.earn.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RedeemRepository {

    private val _errors = MutableLiveData<String>()
    val errors: LiveData<String> get() = _errors


    private val _redeem = MutableLiveData<RedeemSuccessDTO>()
    val redeem: LiveData<RedeemSuccessDTO> get() = _redeem


    private val _info = MutableLiveData<AssetInfoDTO>()
    val info: LiveData<AssetInfoDTO> get() = _info


    fun redeem(amount: Double, id: String) {

        // The body is a JSON object such as {"amount":25.0,"orderNumber":"X1"}, sent as UTF-8
        // JSON.
        val json = JSONObject()
        json.put("amount", amount)
        json.put("orderNumber", id)

        val jsonString = json.toString()
        val requestBody: RequestBody =
            jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val api = RetrofitProvider.create(Api::class.java)
        val call = api.redeem(requestBody)

        call.enqueue(object : HttpCallback<RedeemSuccessDTO>() {
            override fun onResult(result: RedeemSuccessDTO?) {

                // The success token is posted before the result, and the result is posted as
                // received even when it is null.
                _errors.postValue("redeem_success")

                _redeem.postValue(result)
            }

            override fun onError(error: String) {
                ToastUtils.show(error)
                _errors.postValue("redeem_fail")
            }
        })
    }


    /**
     * LiveData hands its latest value to every new observer, so overwriting a delivered status
     * with this token keeps it from being acted on twice.
     */
    fun clearValues() {
        _errors.postValue("empty")
    }


    /**
     * On failure only the errors stream and a toast change, and info keeps its previous value.
     */
    fun getAssetInfo(orderNumber: String) {
        val api = RetrofitProvider.create(Api::class.java)
        val call = api.getAssetInfo(orderNumber)

        call.enqueue(object : HttpCallback<AssetInfoDTO>() {
            override fun onResult(result: AssetInfoDTO?) {
                _info.postValue(result)
            }

            override fun onError(error: String) {

                ToastUtils.show(error)
                _errors.postValue("info_fail")
            }
        })

    }


}
