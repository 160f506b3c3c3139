/*
 * Fetches one machine's details over HTTP and exposes the outcome as LiveData. A successful
 * response is posted to machineDetails, and a failure posts to extra without the error message.
 * The API client is built on every call and the request is enqueued, so results arrive later from
 * the callback through postValue.
 */
package com.pribeza.mine.ui.machine.views.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pribeza.mine.dto.machine.MachineDetailsDTO
import com.pribeza.mine.http.HttpCallback
import com.pribeza.mine.http.MachineApi
import com.pribeza.mine.http.RetrofitProvider

class MachineDetailsRepository {
    private val _machineDetails = MutableLiveData<MachineDetailsDTO>()
    /**
     * Read-only view of the private mutable holder, so only this class can publish values.
     */
    val machineDetails: LiveData<MachineDetailsDTO> get() = _machineDetails
    private val _extra = MutableLiveData<String>()
    val extra: LiveData<String> get() = _extra

    fun getMachineById(machineId: String) {
        val api = RetrofitProvider.create(MachineApi::class.java)
        api.getMachineById(machineId).enqueue(object : HttpCallback<MachineDetailsDTO>() {
            override fun onResult(result: MachineDetailsDTO?) {
                _machineDetails.postValue(result!!)
            }
            override fun onError(error: String) {
                _extra.postValue("")
            }
        })
    }
}
