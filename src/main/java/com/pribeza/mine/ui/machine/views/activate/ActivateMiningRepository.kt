/*
 * Issues the machine API calls behind purchase and activation, and publishes their replies as
 * LiveData. Each method builds its request and enqueues it through RetrofitProvider's MachineApi,
 * so it runs asynchronously. It posts the outcome with postValue, which may be called from any
 * thread. A success fills the matching stream, and any failure shows the error as a toast and
 * posts an empty string to extra. That makes extra a shared status stream that observers tell
 * apart by value: "BUY_SUCCESS", "BURN", "" or "EMPTY".
 */
package com.pribeza.mine.ui.machine.views.activate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pribeza.mine.dto.machine.ConfigDTO
import com.pribeza.mine.dto.machine.MachineDetailsDTO
import com.pribeza.mine.dto.machine.UserBalanceDTO
import com.pribeza.mine.http.HttpCallback
import com.pribeza.mine.http.MachineApi
import com.pribeza.mine.http.RetrofitProvider
import com.pribeza.mine.utils.ToastUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ActivateMiningRepository {
    private val _config: MutableLiveData<ConfigDTO> = MutableLiveData()
    val config: LiveData<ConfigDTO> get() = _config

    private val _extra: MutableLiveData<String> = MutableLiveData()
    val extra: LiveData<String> get() = _extra

    private val _buyMachine: MutableLiveData<MachineDetailsDTO> = MutableLiveData()
    val buyMachine: LiveData<MachineDetailsDTO> get() = _buyMachine

    private val _details: MutableLiveData<MachineDetailsDTO> = MutableLiveData()
    val details: LiveData<MachineDetailsDTO> get() = _details

    private val _burnDetails: MutableLiveData<MachineDetailsDTO> = MutableLiveData()
    val burnDetails: LiveData<MachineDetailsDTO> get() = _burnDetails

    private val _userBalance: MutableLiveData<UserBalanceDTO> = MutableLiveData()
    val userBalance: LiveData<UserBalanceDTO> get() = _userBalance

    /**
     * Sends payPassword, currencyCode and configId as a JSON body with the media type
     * application/json; charset=utf-8. On success the returned machine goes to buyMachine and
     * extra becomes "BUY_SUCCESS".
     */
    fun buyMachine(currencyCode: String, payPassword: String, configId: Int) {
        val json = JSONObject()
        json.put("payPassword", payPassword)
        json.put("currencyCode", currencyCode)
        json.put("configId", configId)

        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        RetrofitProvider.create(MachineApi::class.java).buyMachine(body)
            .enqueue(object : HttpCallback<MachineDetailsDTO>() {
                override fun onResult(result: MachineDetailsDTO?) {
                    _buyMachine.postValue(result!!)
                    _extra.postValue("BUY_SUCCESS")
                }

                override fun onError(error: String) {
                    _extra.postValue("")
                    ToastUtils.show(error)
                }
            })
    }

    /**
     * Fetches by id with no request body. A success changes only the details stream, and extra is
     * touched only on failure.
     */
    fun getDetails(id: String) {

        RetrofitProvider.create(MachineApi::class.java).getMachineById(id)
            .enqueue(object : HttpCallback<MachineDetailsDTO>() {
                override fun onResult(result: MachineDetailsDTO?) {
                    _details.postValue(result!!)
                }

                override fun onError(error: String) {
                    _extra.postValue("")
                    ToastUtils.show(error)
                }
            })
    }

    /**
     * The JSON keys differ from the parameter names: password is sent as payPassword and
     * selectedId as machineId. The amount goes out as the string it arrives as, not as a number.
     */
    fun activateMachine(password: String, amount: String, selectedId: String) {
        val json = JSONObject()
        json.put("payPassword", password)
        json.put("burnAmount", amount)
        json.put("machineId", selectedId)
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        RetrofitProvider.create(MachineApi::class.java).burn(body)
            .enqueue(object : HttpCallback<MachineDetailsDTO>() {
                override fun onResult(result: MachineDetailsDTO?) {
                    _burnDetails.postValue(result!!)
                    _extra.postValue("BURN")
                }

                override fun onError(error: String) {
                    _extra.postValue("")
                    ToastUtils.show(error)
                }
            })
    }

    /**
     * A success replaces userBalance, which validateAmount reads through the view model.
     */
    fun getUserBalance(currencyCode: String) {
        RetrofitProvider.create(MachineApi::class.java).getUserBalance(currencyCode)
            .enqueue(object : HttpCallback<UserBalanceDTO>() {
                override fun onResult(result: UserBalanceDTO?) {
                    _userBalance.postValue(result!!)
                }

                override fun onError(error: String) {
                    _extra.postValue("")
                    ToastUtils.show(error)
                }
            })
    }

    /**
     * Sets extra to a marker that differs from the error value "" and from both success values.
     */
    fun clearValues() {
        _extra.postValue("EMPTY")
    }
}
