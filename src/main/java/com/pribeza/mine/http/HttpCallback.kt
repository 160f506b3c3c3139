/*
 * Adapts Retrofit callbacks into two abstract hooks, onResult and onError, so that every failure
 * reaches the subclass as a message string. A successful response hands its body, which may be
 * null, to onResult. Any other status goes through handleHttpError. It maps the code to a message,
 * and for the remaining 4xx codes it reads a JSON error body. Transport and parsing failures
 * arrive in onFailure, where handleException sorts them into a ResponseThrowable whose message
 * alone is passed to onError.
 */
package com.pribeza.mine.http

import android.net.ParseException

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.pribeza.mine.utils.CommonUtils
import com.pay.password.utils.PayUtils

import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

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

    /**
     * Pairs a caught throwable with one of the ERROR codes and the text later given to onError.
     * message is a var and can be changed after creation.
     */
    data class ResponseThrowable(
        val throwable: Throwable,
        val code: Int,
        var message: String
    )

    /**
     * Codes stored in ResponseThrowable.code. Only the message leaves this class through onError.
     */
    object ERROR {
        /**
         * Unknown error
         */
        const val UNKNOWN = 1000

        /**
         * Parsing error
         */
        const val PARSE_ERROR = 1001

        /**
         * Network error
         */
        const val NETWORK_ERROR = 1002

        /**
         * HTTP error
         */
        const val HTTP_ERROR = 1003

        /**
         * SSL certificate validation failed
         */
        const val SSL_ERROR = 1005

        /**
         * Timeout error
         */
        const val TIMEOUT_ERROR = 1006
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // isSuccessful means a 2xx status. The body can still be null, for example on a 204 reply,
        // so onResult must accept null.
        if (response.isSuccessful) {
            onResult(response.body())
        } else {
            handleHttpError(response.code(), response.errorBody(), call)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        val ex = handleException(call, t)
        // The trace is printed before onError runs, so it is logged even if onError throws.
        t.printStackTrace()
        onError(ex.message)
    }

    abstract fun onResult(result: T?)
    abstract fun onError(error: String)

    /**
     * Without an error body, every status, even 401 or 500, ends in "No error body provided".
     */
    private fun handleHttpError(errorCode: Int, errorBody: ResponseBody?, call: Call<T>) {
        if (errorBody != null) {
            try {
                // Branch order matters. 403, 401 and 404 match before the 400..499 range and never
                // reach JSON parsing, while e.g. 409 takes the range and 302 falls to else.
                when (errorCode) {
                    // Only the 403 message appends the request URL, after a line break.
                    403 -> onError("Login status error\n" + call.request().url)
                    401 -> onError("Unauthorized")
                    404 -> onError("Interface not found")
                    in 500..599 -> onError("Server error (500+)")
                    in 400..499 -> {
                        // string() reads and consumes the body. An IOException here is caught
                        // below as "IO parsing error".
                        val errorInfo = errorBody.string()
                        // Gson returns null for an empty body string, which leads to the plain
                        // "Request error" below.
                        val error = Gson().fromJson(errorInfo, com.pay.password.https.HttpCallback.ErrorTipsBean::class.java)
                        if (error != null) {
                            // A body without desc gives the generic message.
                            val desc: String? = error.desc
                            // For code pay.password.error, a non-empty extra is first passed to
                            // PayUtils.addPaymentPwdAttemptsDetails. Both branches then report the
                            // message the same way.
                            if (error.code == "pay.password.error") {
                                if (!CommonUtils.isEmpty(error.extra)) {
                                    PayUtils.addPaymentPwdAttemptsDetails(error.extra)
                                }
                                onError(desc ?: "Request error")
                            } else {
                                onError(desc ?: "Request error")
                            }
                        } else {
                            onError("Request error")
                        }
                    }

                    else -> onError("Unknown HTTP error")
                }
            } catch (e: IOException) {
                e.printStackTrace()
                onError("IO parsing error")
            } catch (e: JsonSyntaxException) {
                // A malformed body gives "JSON parsing error" instead of any server text. Other
                // exception types from this block are not caught here.
                e.printStackTrace()
                onError("JSON parsing error")
            }
        } else {
            onError("No error body provided")
        }
    }

    /**
     * The first matching is-branch wins, and every branch sets ex exactly once, so the val is
     * always assigned before the return.
     */
    private fun handleException(call: Call<T>, e: Throwable): ResponseThrowable {
        val ex: ResponseThrowable
        when (e) {
            is HttpException -> {
                // Maps common codes to fixed texts. For example, 408 gives "Server timeout", and
                // an unlisted code such as 418 gives "HTTP error".
                ex = ResponseThrowable(e, ERROR.HTTP_ERROR, when (e.code()) {
                    401 -> "Unauthorized operation"
                    404 -> "Resource not found"
                    403 -> "Request denied"
                    408 -> "Server timeout"
                    500 -> "Internal server error"
                    503 -> "Service unavailable"
                    else -> "HTTP error"
                })
            }

            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException -> {
                ex = ResponseThrowable(e, ERROR.PARSE_ERROR, "Parsing error")
            }

            is ConnectException -> {
                ex = ResponseThrowable(e, ERROR.NETWORK_ERROR, "Connection failed")
            }

            is SSLHandshakeException -> {
                ex = ResponseThrowable(e, ERROR.SSL_ERROR, "SSL certificate error")
            }

            is ConnectTimeoutException,
            is SocketTimeoutException -> {
                ex = ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "Connection timed out")
            }

            is EOFException -> {
                // An EOFException reuses the timeout code with an empty message, so onError
                // receives an empty string.
                ex = ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "")
            }

            is UnknownHostException,
            is SSLProtocolException -> {
                // These share the timeout code too, but their text reads "Network not available".
                ex = ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "Network not available")
            }

            else -> {
                // If the throwable has no message, the template prints the text null. The request
                // is appended through its toString.
                ex = ResponseThrowable(e, ERROR.UNKNOWN, "Unknown error: ${e.message}\nRequest: ${call.request()}")
            }
        }
        return ex
    }
}
