/*
 * Tracks three verification steps (pay password, ICAN OTP and email OTP) and a currency balance as
 * LiveData that the UI observes. securityVerify posts a JSON body to the verify endpoint. Its
 * callback stores the returned SecurityVerifyDTO and sets SUCCESS or FAILED on the stream chosen
 * by the verifyType string, through changeStatus. Each verify request carries the uuid from the
 * last successful response, which is null before any success. getBalance publishes the fetched
 * balance to both the LiveData and an optional callback, and uses "0" when it has none.
 */
package com.pay.password.ui.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pay.password.enums.ValidationStatus
import com.pay.password.https.Api
import com.pay.password.https.HttpCallback
import com.pay.password.https.RetrofitProvider
import com.pay.password.https.c2c.C2CApi
import com.pay.password.https.c2c.UserBalanceDTO
import com.pay.password.models.SecurityVerifyDTO
import com.pay.password.utils.PayUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class PasswordValidationViewModel : ViewModel() {

    /**
     * All three status streams start as PENDING until a verify response arrives for their type.
     */
    private val _payPasswordStatus =
        MutableLiveData<ValidationStatus>(ValidationStatus.PENDING)
    val payPasswordStatus: LiveData<ValidationStatus> = _payPasswordStatus

    private val _icanOtpStatus =
        MutableLiveData<ValidationStatus>(ValidationStatus.PENDING)
    val icanOtpStatus: LiveData<ValidationStatus> = _icanOtpStatus

    private val _emailOtpStatus =
        MutableLiveData<ValidationStatus>(ValidationStatus.PENDING)
    val emailOtpStatus: LiveData<ValidationStatus> = _emailOtpStatus

    private val _balance =
        MutableLiveData<String>("0")
    val balance: LiveData<String> = _balance

    /**
     * Overwritten on every successful verify, with null if the response had no body, so the next
     * request's uuid follows the latest success.
     */
    var securityVerifyDTO: SecurityVerifyDTO? = null
    /**
     * Only the three listed type strings map to a stream; any other string changes nothing.
     * postValue allows calls from any thread, and observers get the value later on the main
     * thread.
     */
    fun changeStatus(type: String, status: ValidationStatus) {
        when (type) {
            "PAY_PASSWORD" -> _payPasswordStatus.postValue(status)
            "ICAN_OTP" -> _icanOtpStatus.postValue(status)
            "EMAIL_OTP" -> _emailOtpStatus.postValue(status)
        }
    }

    fun securityVerify(code: String?,
                       functionName: String?, verifyType: String?) {
        val jsonObject = JSONObject()
        jsonObject.put("code", code)
        jsonObject.put("functionName", functionName)
        // When no verify has succeeded yet, the uuid is null.
        jsonObject.put("uuid", securityVerifyDTO?.uuid)
        jsonObject.put("verifyType", verifyType)
        val body : RequestBody = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        RetrofitProvider.create(Api::class.java)
            .securityVerify(body)
            .enqueue(object :
                HttpCallback<SecurityVerifyDTO>() {
                override fun onResult(data: SecurityVerifyDTO?) {
                    securityVerifyDTO = data
                    changeStatus(verifyType!!, ValidationStatus.SUCCESS)
                    // Only a pay-password success clears the stored pay password values; OTP
                    // successes leave them alone.
                    if (verifyType == "PAY_PASSWORD") {
                        PayUtils.resetPayPasswordValues()
                    }
                }

                override fun onError(error: String) {
                    changeStatus(verifyType!!, ValidationStatus.FAILED)
                }

            })
    }

    fun getBalance(currencyCode: String, onBalance: (balance: String) -> Unit = {}) {
        RetrofitProvider.create(C2CApi::class.java)
            .getUserBalance(currencyCode)
            .enqueue(object : HttpCallback<UserBalanceDTO>() {
                override fun onResult(data: UserBalanceDTO?) {
                    // A missing body and a missing balance both give "0"; otherwise the balance's
                    // toString is published.
                    val balance = data?.balance ?: "0"
                    _balance.postValue(balance.toString())

                    onBalance.invoke(balance.toString())
                }

                // Observers and the callback see an error as a zero balance.
                override fun onError(error: String) {
                    _balance.postValue("0")
                    onBalance.invoke("0")
                }
            })
    }

}
