/*
 * Turns Retrofit callbacks into two outcomes for subclasses: onResult with the possibly null body
 * of a 2xx response, or onError with a localized message. Non-2xx responses go through
 * handleHttpError, which also shows a toast. Transport and conversion failures go through
 * handleException, which wraps the throwable in a ResponseThrowable with an ERROR code, but only
 * its message is passed on. Messages come from MyApplication.context, so that context must be set
 * before any callback fires.
 */
package com.share.http

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.share.R
import com.share.base.MyApplication
import com.share.dto.ErrorResponse
import com.share.utils.ErrorUtils
import com.share.utils.ToastUtils

import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLProtocolException

import okhttp3.ResponseBody

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

abstract class HttpCallback<T> : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            // A successful status can still carry a null body, as with an empty reply to a
            // Call<Void> endpoint, so subclasses must accept null.
            onResult(response.body())
        } else {
            handleHttpError(response.code(), response.errorBody(), call)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        val exception = handleException(call, t)
        t.printStackTrace()
        // No toast is shown on this path, unlike the HTTP error path, and the ERROR code is
        // dropped here.
        onError(exception.message.orEmpty())
    }

    private fun handleHttpError(code: Int, errorBody: ResponseBody?, call: Call<T>) {
        // Status mapping runs only when an error body exists, so even a 500 with a null body ends
        // in no_error_body_provided.
        errorBody?.let {
            when (code) {
                // When branches are tried in order, so 403, 401 and 404 are handled here and never
                // reach the body-parsing 4xx branch below.
                403 -> {
                    val errorMessage = MyApplication.context.getString(R.string.login_status_error, call.request().url)
                    ToastUtils.show(errorMessage)
                    onError(errorMessage)
                }
                401 -> {
                    ToastUtils.show(R.string.unauthorized_operation)
                    onError(MyApplication.context.getString(R.string.unauthorized_operation))
                }
                404 -> {
                    ToastUtils.show(R.string.interface_not_found)
                    onError(MyApplication.context.getString(R.string.interface_not_found))
                }
                in 500..599 -> {
                    ToastUtils.show(R.string.server_error_500)
                    onError(MyApplication.context.getString(R.string.server_error_500))
                }
                in 400..499 -> {
                    // Other 4xx codes, for example 400 or 409, read the body as JSON. The toast
                    // shows desc mapped through ErrorUtils, while onError receives desc unchanged.
                    try {
                        // string() consumes the body, so it can be read only once.
                        val body = it.string()
                        // Gson returns null for an empty body, and a body without desc also leads
                        // to the unknown-error branch.
                        val response = Gson().fromJson(body, ErrorResponse::class.java)
                        response?.desc?.let { description ->
                            ToastUtils.show(ErrorUtils.getErrorMessage(description))
                            onError(description)
                        } ?: run {
                            ToastUtils.show(R.string.unknown_http_error)
                            onError(MyApplication.context.getString(R.string.unknown_http_error))
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.show(R.string.parsing_error)
                        onError(MyApplication.context.getString(R.string.parsing_error))
                    } catch (e: JsonSyntaxException) {
                        // Malformed JSON lands here and is reported with the same parsing error as
                        // a failed read.
                        e.printStackTrace()
                        ToastUtils.show(R.string.parsing_error)
                        onError(MyApplication.context.getString(R.string.parsing_error))
                    }
                }
                else -> {
                    ToastUtils.show(R.string.unknown_http_error)
                    onError(MyApplication.context.getString(R.string.unknown_http_error))
                }
            }
        } ?: run {
            ToastUtils.show(R.string.no_error_body_provided)
            onError(MyApplication.context.getString(R.string.no_error_body_provided))
        }
    }

    private fun handleException(call: Call<T>, e: Throwable): ResponseThrowable =
        when (e) {
            is HttpException -> ResponseThrowable(e, ERROR.HTTP_ERROR, when (e.code()) {
                // Codes other than the six listed fall through to the generic http_error text.
                401 -> MyApplication.context.getString(R.string.unauthorized_operation)
                403 -> MyApplication.context.getString(R.string.request_denied)
                404 -> MyApplication.context.getString(R.string.resource_not_found)
                408 -> MyApplication.context.getString(R.string.server_timeout)
                500 -> MyApplication.context.getString(R.string.internal_server_error)
                503 -> MyApplication.context.getString(R.string.service_unavailable)
                else -> MyApplication.context.getString(R.string.http_error)
            })
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                ResponseThrowable(e, ERROR.PARSE_ERROR, MyApplication.context.getString(R.string.parsing_error))
            is ConnectException ->
                ResponseThrowable(e, ERROR.NETWORK_ERROR, MyApplication.context.getString(R.string.connection_failed))
            is SSLHandshakeException ->
                ResponseThrowable(e, ERROR.SSL_ERROR, MyApplication.context.getString(R.string.ssl_certificate_error))
            is ConnectTimeoutException, is SocketTimeoutException ->
                ResponseThrowable(e, ERROR.TIMEOUT_ERROR, MyApplication.context.getString(R.string.connection_timed_out))
            is EOFException ->
                ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "")
            is UnknownHostException, is SSLProtocolException ->
                ResponseThrowable(e, ERROR.TIMEOUT_ERROR, MyApplication.context.getString(R.string.network_not_available))
            else -> {
                // Unmatched types get the unknown_error text, the exception message and the
                // request description; a null message is rendered as the text null.
                val errorMessage = MyApplication.context.getString(R.string.unknown_error) + ": " + e.message + "\nRequest: " + call.request()
                ResponseThrowable(e, ERROR.UNKNOWN, errorMessage)
            }
        }

    abstract fun onResult(result: T?)

    /**
     * Called once per failed call with a displayable message. On the HTTP path a toast has already
     * been shown.
     */
    abstract fun onError(error: String)

    object ERROR {
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val HTTP_ERROR = 1003
        const val SSL_ERROR = 1005
        const val TIMEOUT_ERROR = 1006
    }

    /**
     * Pairs the original throwable with an ERROR code and the user-facing message.
     */
    data class ResponseThrowable(val throwable: Throwable, val code: Int, var message: String)
}
