/*
 * Adapts Retrofit's Callback into two outcomes: onResult for any 2xx response, and onError with a
 * message string for transport failures and non-2xx responses. For 4xx responses it parses the
 * error body into an ErrorTipsBean and records payment-password attempt details when that code
 * arrives. It then shows a toast before reporting the error.
 */
package com.pribeza.card.http

import com.google.gson.Gson
import com.pribeza.card.util.CommonUtils
import com.pribeza.card.util.ErrorUtil
import com.pribeza.card.util.ToastUtils
import com.pay.password.https.HttpCallback.ErrorTipsBean
import com.pay.password.utils.PayUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class HttpCallback<T> : Callback<T> {

    abstract fun onResult(result: T?)

    abstract fun onError(error: String)

    override fun onResponse(
        call: Call<T>,
        response: Response<T>
    ) {
        if (response.isSuccessful) {
            // The body can be null, for example with Call<Void> or an empty 2xx reply.
            onResult(response.body())
        } else {
            handleHttpError(response.code(), response.errorBody())
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Covers network and I/O failures and cancellation, where the throwable may carry no
        // message.
        onError(t.message ?: "Unknown error")
    }


    private fun handleHttpError(statusCode: Int, errorBody: ResponseBody?) {
        if (errorBody != null) {
            try {
                // Codes outside 400..499 skip parsing, so a 503 is reported as "HTTP error: 503".
                if (statusCode in 400..499) {
                    // string() consumes the body, so it can be read only once.
                    val error = errorBody.string()
                    // An empty body makes Gson return null, which leads to the "Request error"
                    // branch.
                    val errorTipsBean = Gson().fromJson(error, ErrorTipsBean::class.java)
                    if (errorTipsBean != null) {
                        if (errorTipsBean.code == "pay.password.error" && !CommonUtils.isEmpty(errorTipsBean.extra)) {
                            val extra = errorTipsBean.extra
                            PayUtils.addPaymentPwdAttemptsDetails(extra)
                        }
                        ToastUtils.show(ErrorUtil.getErrorMessage(errorTipsBean.code, errorTipsBean.desc))
                        // The toast shows the mapped message, while onError receives the raw desc.
                        onError(errorTipsBean.desc)
                    } else {
                        onError("Request error")
                    }
                } else {
                    onError("HTTP error: $statusCode")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError("Error parsing response")
            }
        } else {
            onError("No error body provided")
        }
    }
}
