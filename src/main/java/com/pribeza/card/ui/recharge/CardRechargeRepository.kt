/*
 * Fetches wallet assets and submits card recharges through two separate Retrofit APIs, both
 * enqueued asynchronously. Assets are published through a LiveData for observers, while a recharge
 * result goes only to the caller's RechargeCardCallback, so the two flows share no state.
 */
package com.pribeza.card.ui.recharge

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pribeza.card.http.Api
import com.pribeza.card.http.HttpCallback
import com.pribeza.card.http.RetrofitProvider
import com.pribeza.card.http.c2c.C2CApi
import com.pribeza.card.http.c2c.C2CRetrofitProvider
import com.pribeza.card.model.RechargeCardResponse
import com.pribeza.card.model.c2c.WalletAssets

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CardRechargeRepository {
    /**
     * Only written by getAssetsList_2, and it keeps its last list, so a null or failed response
     * leaves the previous value unchanged.
     */
    private val _assetsList = MutableLiveData<List<WalletAssets>>()
    val assetsList: LiveData<List<WalletAssets>> = _assetsList


    fun getAssetsList_2() {

        C2CRetrofitProvider.create(C2CApi::class.java).getWallet().enqueue(object : HttpCallback<List<WalletAssets>>() {
                override fun onResult(result: List<WalletAssets>?) {
                    if (result != null) {
                        // postValue may be called from any thread, and the value reaches observers
                        // later on the main thread.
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

    fun rechargeCard(amount: Double, cardId: Int, password: String, callback: RechargeCardCallback) {
        val params: MutableMap<String, Any?> = HashMap()
        params["amount"] = amount
        params["cardId"] = cardId
        params["payPassword"] = password

        val gson = Gson()
        // Gson serialises the map as one JSON object, e.g. {"amount":12.5,"cardId":3,...}, with
        // key order following HashMap iteration rather than insertion.
        val json = gson.toJson(params)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        RetrofitProvider.create(Api::class.java)
            .rechargeCard(requestBody)
            .enqueue(object : HttpCallback<RechargeCardResponse>() {
                override fun onResult(result: RechargeCardResponse?) {
                    if (result != null) {
                        callback.onSuccess(result)
                    } else {
                        // A call that succeeds but has an empty body is reported as an error, so
                        // onSuccess never receives null.
                        callback.onError("No response received")
                    }
                }

                override fun onError(error: String) {
                    callback.onError(error)
                }
            })
    }

}
