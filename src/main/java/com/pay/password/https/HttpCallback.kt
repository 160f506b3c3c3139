/*
 * Retrofit callback base that reduces every request outcome to either onResult or a single onError
 * message string. A 2xx response passes its body straight to onResult. Any other response goes
 * through handleHttpError, which picks a message by status code. For the remaining 4xx codes it
 * parses the server's JSON error, may record payment-password attempt details, and shows a toast.
 * Transport failures go through handleException, which maps the throwable to an ERROR category and
 * a message.
 */
package com.pay.password.https

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.pay.password.utils.CommonUtils
import com.pay.password.utils.PayUtils
import com.pay.password.utils.ToastUtils

import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.Objects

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
            // For Call<Void> endpoints, or an empty 2xx response, body() is null, so onResult
            // receives null.
            onResult(response.body())
        } else {
            val errorBody = response.errorBody()
            val code = response.code()
            handleHttpError(code, errorBody, call)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // The ERROR code in the result is dropped; only its message reaches onError, and that
        // message is empty for an EOFException.
        val throwable = handleException(call, t)
        val errorMessage = throwable.message
        t.printStackTrace()
        onError(errorMessage)
    }

    /**
     * The order of the branches decides the category; for example, an HttpException with code 503
     * yields HTTP_ERROR with "Service unavailable", and any unmatched type falls through to
     * UNKNOWN.
     */
    private fun handleException(call: Call<T>, e: Throwable): ResponseThrowable {
        val throwable: ResponseThrowable
        if (e is HttpException) {
            val code = e.code()
            val msg: String
            msg = when (code) {
                500 -> "Internal server error"
                503 -> "Service unavailable"
                404 -> "Resource not found"
                403 -> "Request denied"
                408 -> "Server timeout"
                401 -> "Unauthorized operation"
                else -> "HTTP error"
            }
            throwable = ResponseThrowable(e, ERROR.HTTP_ERROR, msg)
        } else if (e is JsonParseException || e is JSONException || e is ParseException || e is MalformedJsonException) {
            throwable = ResponseThrowable(e, ERROR.PARSE_ERROR, "Parsing error")
        } else if (e is ConnectException) {
            throwable = ResponseThrowable(e, ERROR.NETWORK_ERROR, "Connection failed")
        } else if (e is SSLHandshakeException) {
            throwable = ResponseThrowable(e, ERROR.SSL_ERROR, "SSL certificate error")
        } else if (e is ConnectTimeoutException || e is SocketTimeoutException) {
            throwable = ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "Connection timed out")
        } else if (e is EOFException) {
            // EOF is grouped with timeouts but carries an empty message, so onError receives an
            // empty string.
            throwable = ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "")
        } else if (e is UnknownHostException || e is SSLProtocolException) {
            throwable = ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "Network not available")
        } else {
            val string = ("Unknown error: "
                    + e.message
                    + "\nRequest: "
                    + call.request())
            throwable = ResponseThrowable(e, ERROR.UNKNOWN, string)
        }
        return throwable
    }

    private fun handleHttpError(
        code: Int,
        body: ResponseBody?,
        call: Call<T>
    ) {
        // Only IOException and JsonSyntaxException are caught; any other exception thrown below
        // propagates out of onResponse.
        try {
            if (body != null) {
                // 403, 401 and 404 are tested before the range checks, so the 4xx branch only sees
                // other client errors, such as 400 or 422.
                if (code == 403) {
                    val string = ("Login status error"
                            + "\n"
                            + call.request().url)
                    onError(string)
                } else if (code == 401) {
                    onError("Unauthorized")
                } else if (code == 404) {
                    onError("Interface not found")
                } else if (500 <= code && code < 600) {
                    onError("Server error (500+)")
                } else if (400 <= code && code < 500) {
                    // string() consumes the body, so it can be read only once; a read failure goes
                    // to the IOException handler.
                    val errorJson = body.string()
                    val errorTipsBean: ErrorTipsBean? = Gson().fromJson(
                        errorJson,
                        ErrorTipsBean::class.java
                    )
                    // Gson returns null for an empty body, which leads to the generic message
                    // below.
                    if (errorTipsBean != null) {
                        // Objects.equals tolerates a null code, which Gson can leave in place
                        // despite the non-null type.
                        if (Objects.equals(errorTipsBean.code, "pay.password.error")) {
                            if (!CommonUtils.isEmpty(errorTipsBean.extra)) {
                                val extra = errorTipsBean.extra
                                PayUtils.addPaymentPwdAttemptsDetails(extra)
                            }
                        }
                        // The server's desc, or a generic message when it is missing, is both
                        // toasted and passed to onError.
                        val desc: String? = errorTipsBean.desc
                        val message = desc ?: "Request error"
                        ToastUtils.show(message)
                        onError(message)
                    } else {
                        onError("Request error")
                    }
                } else {
                    // Reached for unsuccessful codes outside 400–599, such as 3xx.
                    onError("Unknown HTTP error")
                }
            } else {
                onError("No error body provided")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            onError("IO parsing error")
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            onError("JSON parsing error")
        }
    }

    object ERROR {
        /** Unknown error  */
        const val UNKNOWN: Int = 1000

        /** Parsing error  */
        const val PARSE_ERROR = 1001

        /** Network error  */
        const val NETWORK_ERROR = 1002

        /** Protocol error  */
        const val HTTP_ERROR = 1003

        /** SSL certificate error  */
        const val SSL_ERROR = 1005

        /** Connection timed out  */
        const val TIMEOUT_ERROR = 1006
    }

    /**
     * Success callback.
     */
    abstract fun onResult(result: T?)

    /**
     * Error callback.
     *
     * @param error Error message.
     */
    abstract fun onError(error: String)


    /**
     * Shape of the extra object in a pay.password.error body, which is handed to
     * PayUtils.addPaymentPwdAttemptsDetails.
     */
    data class ErrorExtra(
        val errorCount: Int,
        val blockedTimeMillis: Long,
        val remainingCount: Int,
        val isBlocked: Boolean
    )

    /**
     * Gson fills these fields reflectively, so any of them can be null at runtime when the JSON
     * omits it.
     */
    data class ErrorTipsBean(val code: String, val desc: String, val extra: ErrorExtra)

    /**
     * Plain holder returned by handleException, pairing the original throwable with an ERROR code
     * and a message; it is returned, not thrown.
     */
    data class ResponseThrowable(val throwable: Throwable, val code: Int, var message: String)
}
