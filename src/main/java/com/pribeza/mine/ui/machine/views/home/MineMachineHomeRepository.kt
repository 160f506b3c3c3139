/*
 * Issues the home-screen network requests for mining machines and reports results through two
 * LiveData streams. Home details go to homeDetails, while the outcomes of the guider update and
 * the machine transfer are posted as fixed status strings on the shared extra stream. Each method
 * builds its API client per call and enqueues the request, posting results with postValue from the
 * asynchronous callback.
 */
package com.pribeza.mine.ui.machine.views.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pribeza.mine.dto.machine.HomeMachineDetailsDTO
import com.pribeza.mine.http.HttpCallback
import com.pribeza.mine.http.MachineApi
import com.pribeza.mine.http.RetrofitProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MineMachineHomeRepository {
    private val _homeDetails = MutableLiveData<HomeMachineDetailsDTO>()
    val homeDetails: LiveData<HomeMachineDetailsDTO> get() = _homeDetails
    private val _extra = MutableLiveData<String>()
    val extra: LiveData<String> get() = _extra

    fun getHomeDetails(configId: Int) {
        val api = RetrofitProvider.create(MachineApi::class.java)
        api.getMachineHomeDetails(configId).enqueue(object : HttpCallback<HomeMachineDetailsDTO>() {
            override fun onResult(result: HomeMachineDetailsDTO?) {
                _homeDetails.postValue(result!!)
            }
            override fun onError(error: String) {
                _extra.postValue("home_details")
            }
        })
    }

    fun updateGuider(referralId: Int) {
        val api = RetrofitProvider.create(MachineApi::class.java)
        api.updateUserGuider(referralId).enqueue(object : HttpCallback<Void>() {
            override fun onResult(result: Void?) {
                // Observers of extra must match these exact strings. Guider and transfer results
                // share one stream, and LiveData holds only the latest value, so a later post
                // replaces an earlier one that has not been observed.
                _extra.postValue("guider_success")
            }
            override fun onError(error: String) {
                _extra.postValue("guider_error")
            }
        })
    }

    fun transferMiningMachine(machineId: String, payPassword: String, toNumberId: Int) {
        // Builds a JSON object with the keys machineId, payPassword and toNumberId and sends it as
        // an application/json request body.
        val body = JSONObject()
        body.put("machineId", machineId)
        body.put("payPassword", payPassword)
        body.put("toNumberId", toNumberId)
        val jsonString = body.toString()

        val requestBody = jsonString.toRequestBody("application/json".toMediaType())
            val api = RetrofitProvider.create(MachineApi::class.java)
            api.transferMiningMachine(
                requestBody
            ).enqueue(object : HttpCallback<Void>() {
                override fun onResult(result: Void?) {
                    _extra.postValue("transfer_success")
                }
                override fun onError(error: String) {
                    _extra.postValue("transfer_error")
                }
            })
    }
}
