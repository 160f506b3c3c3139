/*
 * Opens a server-sent event stream of filtered rates and publishes each PRICE_CHANGE_FILTERED
 * event, parsed as a FilterWrapper, through filter. It also fetches the mining config and returns
 * it through callbacks. stop acts on the client created by the latest start and does nothing
 * before any start.
 */
package com.pribeza.mine.ui.simple

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pribeza.mine.base.AppConfig
import com.pribeza.mine.dto.machine.ConfigDTO
import com.pribeza.mine.dto.simple.FilterWrapper
import com.pribeza.mine.http.HttpCallback
import com.pribeza.mine.http.MachineApi
import com.pribeza.mine.http.RetrofitProvider
import com.pribeza.mine.utils.SSEClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MineActivityRepository {
    private var sseClient: SSEClient? = null
    private val _filter = MutableLiveData<FilterWrapper>()
    val filter: LiveData<FilterWrapper> = _filter

    fun start(json: String) {
        // The request carries the caller's JSON currency filter as its body.
        sseClient = SSEClient(
            url = AppConfig.BASE_URL_EXCHANGE+"api/rate/rateStream/filtered",
            body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
            onMessage = { event, data ->
                if ("PRICE_CHANGE_FILTERED" == event) {
                    // Events with other names are ignored.
                    Log.d("SSE", "PRICE_CHANGE_FILTERED: $data")
                    // Gson throws on malformed data, and nothing here catches it. postValue makes
                    // publishing allowed from any thread.
                    val wrapper = Gson().fromJson(data, FilterWrapper::class.java)
                    _filter.postValue(wrapper)
                }
            },
            onError = { error ->
                Log.d("SSE", "Error: $error")
            }
        )

        // Errors are only logged, so filter keeps its last posted value.
        sseClient?.start()
    }

    fun stop() {
        sseClient?.stop()
    }

    /**
     * The result is delivered through the two callbacks rather than LiveData. onSuccess may
     * receive null.
     */
    fun getConfig(onSuccess: (ConfigDTO?) -> Unit, onError: (String) -> Unit) {
        RetrofitProvider.create(MachineApi::class.java)
            .getConfig()
            .enqueue(object : HttpCallback<ConfigDTO?>() {
                override fun onResult(result: ConfigDTO?) {
                    onSuccess.invoke(result)
                }
                override fun onError(error: String) {
                    onError.invoke(error)
                }
            })
    }
}
