/*
 * Sends a mining-machine transfer request as a JSON body and reports the outcome through
 * transferState. Callers observe transferState, call transferMiningMachine, and can call
 * resetState to return it to Idle. Request callbacks use postValue, so they may run on any thread.
 * resetState assigns value directly, so it must be called on the main thread.
 */
package com.pribeza.mine.ui.machine.views.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pribeza.mine.http.HttpCallback
import com.pribeza.mine.http.MachineApi
import com.pribeza.mine.http.RetrofitProvider

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class MachineTransferRepository {
    /**
     * No initial value, so observers receive nothing until the first transfer result or
     * resetState.
     */
    private val _transferState = MutableLiveData<TransferState>()
    val transferState: LiveData<TransferState> = _transferState


    fun transferMiningMachine(machineId: String, payPassword: String, toNumberId: Int) {
        // 构建请求体
        val json = JSONObject()
        json.put("machineId", machineId)
        json.put("payPassword", payPassword)
        json.put("toNumberId", toNumberId)

        // The three fields are serialized into one JSON object; toNumberId stays a JSON number.
        val requestBody = json.toString()
            .toRequestBody("application/json".toMediaType())

        // 发起网络请求
        RetrofitProvider.create(MachineApi::class.java)
            .transferMiningMachine(requestBody)
            .enqueue(object : HttpCallback<Void?>() {
                override fun onResult(result: Void?) {
                    // The response carries no body, so any successful callback maps to Success.
                    _transferState.postValue(TransferState.Success)
                }

                override fun onError(error: String) {
                    _transferState.postValue(TransferState.Error(error))
                }
            })
    }

    fun resetState() {
        _transferState.value = TransferState.Idle
    }
}
