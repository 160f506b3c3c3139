package com.pribeza.exchange.http.sse

import android.text.TextUtils
import android.util.Log
import com.pribeza.exchange.utils.SpUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Reads a server-sent-event stream from a GET request and passes each finished event to onEvent as
 * (event type, data), for example ("PRICE_CHANGE", "{...}"). Callbacks run on an OkHttp background
 * thread. A stream cancelled by stop() reports no error.
 */
class SseClient(
    val url: String,
    private val onEvent: (String, String) -> Unit,
    private val onError: (Throwable) -> Unit
) {
    private var call: Call? = null

    fun start() {
        val builder = Request.Builder()
            .url(url)
            .get()
            .header("Accept", "text/event-stream")
            .header("token-type", "CHAT")
        val token = SpUtil.getString("token", "")
        if (!TextUtils.isEmpty(token)) {
            builder.header("Token", token.toString())
        }
        call = client.newCall(builder.build())
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!call.isCanceled()) onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    response.close()
                    onError(IOException("Unexpected code $response"))
                    return
                }
                // "event:" sets the type, "data:" lines are joined by newlines, and a blank line
                // dispatches them. Other lines (":" comments, "id:", "retry:") are ignored.
                var event = "message"
                val data = StringBuilder()
                try {
                    BufferedReader(InputStreamReader(body.byteStream())).use { reader ->
                        while (true) {
                            val line = reader.readLine() ?: break
                            when {
                                line.isEmpty() -> {
                                    if (data.isNotEmpty()) onEvent(event, data.toString())
                                    event = "message"
                                    data.setLength(0)
                                }
                                line.startsWith("event:") -> event = line.substring(6).trim()
                                line.startsWith("data:") -> {
                                    if (data.isNotEmpty()) data.append('\n')
                                    data.append(line.substring(5).trim())
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    if (!call.isCanceled()) onError(e)
                }
            }
        })
        Log.d("SSE", "SseClient started $url")
    }

    fun stop() {
        call?.cancel()
    }

    companion object {
        /** No read timeout: a stream may stay quiet for long periods. */
        private val client: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()
    }
}
