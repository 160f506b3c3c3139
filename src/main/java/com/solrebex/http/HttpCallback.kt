/*
 * Base Retrofit callback that routes each outcome to onResult or onError. A 2xx response hands its
 * body to onResult. Any other response goes through handleHttpError, which shows a toast and
 * passes a localized message to onError. Transport or conversion failures reach onFailure, where
 * handleException maps the throwable to a ResponseThrowable holding an ERROR code and a message.
 * Only that message is forwarded to onError, and no toast is shown. All text comes from string
 * resources through MyApplication.getContext().
 */
package com.solrebex.http

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.solrebex.R
import com.solrebex.base.MyApplication
import com.solrebex.dto.ErrorResponse
import com.solrebex.utils.ErrorUtils
import com.solrebex.utils.ToastUtils
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLProtocolException
import okhttp3.Request
import okhttp3.ResponseBody
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

abstract class HttpCallback<T> : Callback<T> {

    /**
     * Carries the mapped failure; onFailure reads only message, so code and throwable are not
     * passed on to subclasses.
     */
    data class ResponseThrowable(
        val throwable: Throwable,
        val code: Int,
        var message: String
    )

    // 抽象方法，处理成功回调
    abstract fun onResult(result: T?)

    // 抽象方法，处理错误回调
    abstract fun onError(errorMessage: String)

    // 定义错误码
    object ERROR {
        /**
         * These codes are assigned only in handleException and never reach onError.
         */
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val HTTP_ERROR = 1003
        const val SSL_ERROR = 1005
        const val TIMEOUT_ERROR = 1006
    }

    // 处理响应回调
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // isSuccessful covers 200..299. body() can be null there, for example for a Call<Void>
        // such as deleteGuest, which is why onResult takes T?.
        if (response.isSuccessful) {
            onResult(response.body())
        } else {
            handleHttpError(response.code(), response.errorBody(), call)
        }
    }

    // 处理失败回调
    override fun onFailure(call: Call<T>, t: Throwable) {
        // This path shows no toast, unlike handleHttpError; the subclass decides how to show the
        // message.
        val responseThrowable = handleException(call, t)
        val errorMessage = responseThrowable.message
        t.printStackTrace()
        onError(errorMessage)
    }

    // 处理 HTTP 错误
    private fun handleHttpError(code: Int, errorBody: ResponseBody?, call: Call<T>) {
        if (errorBody != null) {
            // Branch order matters: 401, 403, 404 and 5xx are matched before the general 400..499
            // case. Only other 4xx codes, such as 409 or 422, have their body parsed, and codes
            // outside 400..599 fall to else.
            when {
                code == 403 -> {
                    // The request URL is the message's format argument, for the toast and onError.
                    val errorMessage = MyApplication.getContext()
                        .getString(R.string.login_status_error, call.request().url)
                    ToastUtils.show(errorMessage)
                    onError(errorMessage)
                }
                code == 401 -> {
                    ToastUtils.show(R.string.unauthorized_operation)
                    val errorMessage =
                        MyApplication.getContext().getString(R.string.unauthorized_operation)
                    onError(errorMessage)
                }
                code == 404 -> {
                    ToastUtils.show(R.string.interface_not_found)
                    val errorMessage =
                        MyApplication.getContext().getString(R.string.interface_not_found)
                    onError(errorMessage)
                }
                // Any 5xx status, not just 500, uses the server_error_500 text.
                code in 500..599 -> {
                    ToastUtils.show(R.string.server_error_500)
                    val errorMessage =
                        MyApplication.getContext().getString(R.string.server_error_500)
                    onError(errorMessage)
                }
                code in 400..499 -> {
                    try {
                        // string() consumes the body stream, so it can be read only once, and it
                        // may throw IOException.
                        val responseString = errorBody.string()
                        // An empty body makes Gson return null, which the safe call on desc sends
                        // to the unknown-error branch. Non-JSON text throws JsonSyntaxException,
                        // which is caught below.
                        val errorResponse = Gson().fromJson(responseString, ErrorResponse::class.java)
                        if (errorResponse?.desc != null) {
                            // The toast shows the text ErrorUtils maps from desc, while onError
                            // receives the raw desc itself.
                            val errorMsg = ErrorUtils.getErrorMessage(errorResponse.desc)
                            ToastUtils.show(errorMsg)
                            onError(errorResponse.desc)
                        } else {
                            ToastUtils.show(R.string.unknown_http_error)
                            val errorMessage =
                                MyApplication.getContext().getString(R.string.unknown_http_error)
                            onError(errorMessage)
                        }
                    } catch (e: IOException) {
                        // Both catches end the same way: the parsing_error text is toasted and
                        // passed to onError.
                        e.printStackTrace()
                        ToastUtils.show(R.string.parsing_error)
                        val errorMessage =
                            MyApplication.getContext().getString(R.string.parsing_error)
                        onError(errorMessage)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        ToastUtils.show(R.string.parsing_error)
                        val errorMessage =
                            MyApplication.getContext().getString(R.string.parsing_error)
                        onError(errorMessage)
                    }
                }
                else -> {
                    ToastUtils.show(R.string.unknown_http_error)
                    val errorMessage =
                        MyApplication.getContext().getString(R.string.unknown_http_error)
                    onError(errorMessage)
                }
            }
        } else {
            // A failed response without an error body skips all code-specific handling.
            ToastUtils.show(R.string.no_error_body_provided)
            val errorMessage =
                MyApplication.getContext().getString(R.string.no_error_body_provided)
            onError(errorMessage)
        }
    }

    // 处理异常
    private fun handleException(call: Call<T>, e: Throwable): ResponseThrowable {
        val ex: ResponseThrowable
        // Types are tested in order and the first match wins, so each throwable gets one code and
        // one message.
        when (e) {
            is HttpException -> {
                val errorMessage: String = when (e.code()) {
                    401 -> MyApplication.getContext().getString(R.string.unauthorized_operation)
                    403 -> MyApplication.getContext().getString(R.string.request_denied)
                    404 -> MyApplication.getContext().getString(R.string.resource_not_found)
                    408 -> MyApplication.getContext().getString(R.string.server_timeout)
                    500 -> MyApplication.getContext().getString(R.string.internal_server_error)
                    503 -> MyApplication.getContext().getString(R.string.service_unavailable)
                    else -> MyApplication.getContext().getString(R.string.http_error)
                }
                // Unlike handleHttpError, 403 maps here to request_denied, and 500 and 503 get
                // their own messages. Any other code uses the generic http_error text.
                ex = ResponseThrowable(e, ERROR.HTTP_ERROR, errorMessage)
            }

            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException -> {
                val errorMessage = MyApplication.getContext().getString(R.string.parsing_error)
                ex = ResponseThrowable(e, ERROR.PARSE_ERROR, errorMessage)
            }

            is ConnectException -> {
                val errorMessage =
                    MyApplication.getContext().getString(R.string.connection_failed)
                ex = ResponseThrowable(e, ERROR.NETWORK_ERROR, errorMessage)
            }

            is SSLHandshakeException -> {
                val errorMessage =
                    MyApplication.getContext().getString(R.string.ssl_certificate_error)
                ex = ResponseThrowable(e, ERROR.SSL_ERROR, errorMessage)
            }

            is ConnectTimeoutException,
            is SocketTimeoutException -> {
                val errorMessage =
                    MyApplication.getContext().getString(R.string.connection_timed_out)
                ex = ResponseThrowable(e, ERROR.TIMEOUT_ERROR, errorMessage)
            }

            is EOFException -> {
                // This branch leaves the message empty, so onError receives an empty string.
                ex = ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "")
            }

            is UnknownHostException, is SSLProtocolException -> {
                val errorMessage =
                    MyApplication.getContext().getString(R.string.network_not_available)
                // Shares TIMEOUT_ERROR with the timeout branch but shows the network_not_available
                // text.
                ex = ResponseThrowable(e, ERROR.TIMEOUT_ERROR, errorMessage)
            }

            else -> {
                val errorMessage =
                    MyApplication.getContext().getString(R.string.unknown_error) + ": " + e.message
                val request: Request = call.request()
                // The Request's toString() is appended on a new line.
                ex = ResponseThrowable(e, ERROR.UNKNOWN, "$errorMessage\nRequest: $request")
            }
        }
        return ex
    }
}
