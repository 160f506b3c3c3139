/*
 * Loads the earn list and the asset list through Retrofit and publishes each result as LiveData;
 * it also keeps one server-sent-event stream open that publishes filtered price updates. All
 * results are posted with postValue, so callbacks on any thread reach observers on the main
 * thread. A failed request shows its message as a toast and posts a short tag to errors, so
 * observers can tell which request failed. The stream body is built by the caller, so start is
 * meant to run once the asset codes are known.
 */
package com.pribeza.earn.views.home

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pribeza.earn.base.AppConfig
import com.pribeza.earn.dto.EarnListDTO
import com.pribeza.earn.dto.FilterWrapper
import com.pribeza.earn.http.Api
import com.pribeza.earn.http.HttpCallback
import com.pribeza.earn.http.RetrofitProvider
import com.pribeza.earn.utils.ToastUtils
import com.pribeza.earn.views.common.SSEClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class EarnHomeRepository {
    private val _earnList = MutableLiveData<List<EarnListDTO>>()
    val earnList: LiveData<List<EarnListDTO>> = _earnList

    private val _assetList = MutableLiveData<List<EarnListDTO>>()
    val assetList: LiveData<List<EarnListDTO>> = _assetList

    private val _errors = MutableLiveData<String>()
    val errors: LiveData<String> = _errors

    private val _filter = MutableLiveData<FilterWrapper>()
    val filter: LiveData<FilterWrapper> = _filter

    fun getData(name:String?,
                maturityType:String?,){
        RetrofitProvider.create(Api::class.java).getEarnList(name, maturityType).enqueue(object : HttpCallback<List<EarnListDTO>>(){
            override fun onResult(result: List<EarnListDTO>?) {
                // Each success replaces the previous list as a whole; no merging with earlier
                // results.
                _earnList.postValue(result!!)
            }

            override fun onError(error: String) {
                ToastUtils.show(error)
                // errors carries only the tag "list", not the message, which goes to the toast
                // instead.
                _errors.postValue("list")
            }
        })
    }

    fun getAssetList_2() {
        RetrofitProvider.create(Api::class.java).getAllAssets().enqueue(object : HttpCallback<List<EarnListDTO>>(){
            override fun onResult(result: List<EarnListDTO>?) {
                _assetList.postValue(result!!)
            }

            override fun onError(error: String) {
                ToastUtils.show(error)
                // The tag "asset_list" lets observers tell this failure apart from the earn list
                // failure.
                _errors.postValue("asset_list")
            }
        })
    }


    /**
     * Holds at most one live stream; isInitialized guards use before the first start.
     */
    private lateinit var sseClient: SSEClient

    fun start(json:String) {
        val url = AppConfig.BASE_URL_EXCHANGE+"api/rate/rateStream/filtered"

        // Stops the old stream before replacing it, so two streams never post to _filter at once.
        if (this::sseClient.isInitialized) sseClient.stop()
        sseClient = SSEClient(
            url = url,
            body = json.toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()),
            onMessage = { event, data ->
                if (event == "PRICE_CHANGE_FILTERED") {
                    // Every matching event is parsed in full, and the latest wrapper replaces the
                    // previous one; events with other names are ignored.
                    val wrapper = Gson().fromJson(data, FilterWrapper::class.java)
                    _filter.postValue(wrapper)
                }
            },
            onError = {
                Log.d("SSE", "Error: $it")
            }
        ).apply { start() }
    }

    /**
     * Does nothing when start() never ran (the asset list failed or the screen closed first).
     */
    fun stop() {
        if (this::sseClient.isInitialized) sseClient.stop()
    }

}
