/*
 * Wraps three network calls made through RetrofitProvider and Api; each is enqueued asynchronously
 * and reports back through a no-argument success lambda or an error-message lambda. Calls that
 * need a body send a Gson-serialized JSON map. Every call is typed Void, so no response data
 * reaches the callers.
 */
package com.pay.password.ui.bind

import com.google.gson.Gson
import com.pay.password.https.Api
import com.pay.password.https.HttpCallback
import com.pay.password.https.RetrofitProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SetPayPasswordRepository {

    fun sendVerificationCode(
        userAccount: String,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        // The account and the constant "2" go to sendVerifyCode as given, with no request body.
        RetrofitProvider.create(Api::class.java)
            .sendVerifyCode(userAccount, "2")
            .enqueue(object : HttpCallback<Void>() {
                override fun onResult(result: Void?) = onResult.invoke()
                override fun onError(error: String) = onError.invoke(error)
            })
    }

    fun bindEmail(email: String, code: String, onResult: () -> Unit, onError: (String) -> Unit) {
        // Serialized by Gson into a JSON object with email and code keys, then sent with a JSON
        // UTF-8 media type.
        val bindEmailRequest = hashMapOf("email" to email, "code" to code)
        val body =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(bindEmailRequest))
        RetrofitProvider.create(Api::class.java)
            .bindEmail(body)
            .enqueue(object : HttpCallback<Void>() {
                override fun onResult(result: Void?) = onResult.invoke()
                override fun onError(error: String) = onError.invoke(error)
            })
    }

    fun setPayPassword(payPassword: String, onResult: () -> Unit, onError: (String) -> Unit) {
        // Same JSON body shape as bindEmail but built with the toRequestBody extension; the only
        // key is payPassword.
        val setPayPasswordRequest = hashMapOf("payPassword" to payPassword)
        val body =
            Gson().toJson(setPayPasswordRequest).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        RetrofitProvider.create(Api::class.java)
            .setPayPassword(body)
            .enqueue(object : HttpCallback<Void>() {
                override fun onResult(result: Void?) = onResult.invoke()
                override fun onError(error: String) = onError.invoke(error)
            })
    }
}
