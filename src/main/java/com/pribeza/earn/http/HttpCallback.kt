/*
 * Adapts Retrofit callbacks to two outcomes: a nullable result or an error string. Successful HTTP
 * responses go to onResult. Non-2xx responses become messages based on the status code and, for
 * the remaining 4xx codes, on the JSON error body. Transport failures are mapped to a
 * ResponseThrowable, and only its message reaches onError. Subclasses implement onResult and
 * onError and are passed to Call.enqueue.
 */
package com.pribeza.earn.http

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.pribeza.earn.utils.CommonUtils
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

abstract class HttpCallback<T: Any?> : Callback<T> {

    /**
     * Numeric categories that handleException sets on each ResponseThrowable.
     */
    object ERROR {
        /*** 未知错误 */
        const val UNKNOWN = 1000

        /*** 解析错误 */
        const val PARSE_ERROR = 1001

        /*** 网络错误 */
        const val NETWORK_ERROR = 1002

        /*** 协议错误 */
        const val HTTP_ERROR = 1003

        /*** 证书出错 */
        const val SSL_ERROR = 1005

        /*** 连接超时 */
        const val TIMEOUT_ERROR = 1006
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // isSuccessful covers codes 200 to 299, but the body can still be null, which is why
        // onResult takes T?.
        if (response.isSuccessful) {
            onResult(response.body())
        } else {
            handleHttpError(response.code(), response.errorBody(), call)
        }
    }

    /**
     * Called when no usable response arrived or processing it threw; the stack trace is printed
     * and only the mapped message is delivered.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        val responseThrowable = handleException(call, t)
        t.printStackTrace()
        onError(responseThrowable.message)
    }

    private fun handleHttpError(code: Int, errorBody: ResponseBody?, call: Call<T>) {
        // A null error body skips all status handling, so even a 403 or 404 without a body yields
        // "No error body provided".
        errorBody?.let {
            try {
                // Branch order matters: 401, 403 and 404 are matched before the 400..499 range, so
                // only the other 4xx codes, e.g. 400 or 422, read the body.
                when (code) {
                    403 -> {
                        onError( "Login status error\n${call.request().url}")
                    }
                    401 -> {
                        onError("Unauthorized")
                    }
                    404 -> {
                        onError("Interface not found")
                    }
                    in 500..599 -> {
                        onError("Server error (500+)")
                    }
                    in 400..499 -> {
                        // Try to parse the error body as JSON
                        val errorJson = errorBody.string()
                        // The body is read once with string(). An unparseable body throws
                        // JsonSyntaxException, caught below, and an empty body makes fromJson
                        // return null.
                        val error = Gson().fromJson(errorJson, com.pay.password.https.HttpCallback.ErrorTipsBean::class.java)
                        error?.let {
                            // A body without desc gives the generic message.
                            val desc: String? = it.desc
                            when (it.code) {
                                "PAY_PASSWORD_ERROR"->{
                                    // A non-empty extra field only adds a console line; the
                                    // message shown is the same as in the else branch.
                                    if (!CommonUtils.isEmpty(error.extra)){
                                        println("Tracking payment password error attempts")

                                    }
                                    onError(desc ?: "Request error")
                                }
                                else -> {
                                    onError(desc ?: "Request error")
                                }
                            }
                        } ?: onError("Request error")

                    }
                    else -> {
                        onError("Unknown HTTP error")
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Reading the body with string() can throw IOException.
                onError("IO parsing error")
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                onError("JSON parsing error")
            }
        } ?: onError("No error body provided")
    }

    private fun handleException(call: Call<T>, e: Throwable): ResponseThrowable {
        // Exception classes are tested in order and the first match wins; anything unlisted
        // becomes UNKNOWN, with the exception message and the request in the text.
        return when (e) {
            is HttpException -> {
                // Maps the status to a fixed text, e.g. 503 gives "Service unavailable"; unlisted
                // codes give "HTTP error".
                ResponseThrowable(e, ERROR.HTTP_ERROR, when (e.code()) {
                    401 -> "Unauthorized operation"
                    408 -> "Server timeout"
                    500 -> "Internal server error"
                    503 -> "Service unavailable"
                    403 -> "Request denied"
                    404 -> "Resource not found"
                    else -> "HTTP error"
                })
            }

            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException -> ResponseThrowable(e, ERROR.PARSE_ERROR, "Parsing error")

            is ConnectException -> ResponseThrowable(e, ERROR.NETWORK_ERROR, "Connection failed")

            is SSLHandshakeException -> ResponseThrowable(e, ERROR.SSL_ERROR, "SSL certificate error")

            is ConnectTimeoutException,
            is SocketTimeoutException -> ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "Connection timed out")

            is EOFException -> ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "")

            is UnknownHostException,
            is SSLProtocolException -> ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "Network not available")

            else -> ResponseThrowable(e, ERROR.UNKNOWN, "Unknown error: ${e.message}\nRequest: ${call.request()}")
        }
    }

    /**
     * Receives the body of a 2xx response, which may be null.
     */
    abstract fun onResult(result: T?)

    /**
     * Receives a readable message for every failure path in this class.
     */
    abstract fun onError(error: String)

    data class ResponseThrowable(val throwable: Throwable, val code: Int, var message: String)
}
