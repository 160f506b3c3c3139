/*
 * Streams server-sent events from a POST request over OkHttp, parsing event and data lines and
 * handing each completed message to onMessage on OkHttp's background thread. start enqueues the
 * call and stop cancels the current one. A 401 may trigger a chat-token refresh followed by a
 * restart of the same request; other failures reach onError.
 */
package com.pribeza.earn.views.common

import android.util.Log
import com.pribeza.earn.utils.SpUtil
import com.pay.password.https.ChatTokenAuthenticator
import com.pay.password.https.TokenManger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class SSEClient(
    private val url: String,
    private val body: RequestBody,
    val onMessage: (event: String, data: String) -> Unit,
    private val onError: (Throwable) -> Unit
) {
    private val client = OkHttpClient()
    /**
     * Replaced on each start, so stop and getUrl act only on the latest call.
     */
    private var call: Call? = null

    fun start() {
        val request = Request.Builder()
            .url(url)
            .post(body)
            .header("Accept", "text/event-stream")
            .header("token", SpUtil.getString("token").toString())
            .header("token-type", "CHAT")
            .build()

        call = client.newCall(request)
        Log.d("SSE", "SSEClient Url $url")
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    Log.d("SSE", "SSEClient Error $response")
                    response.close()
                    // A refresh is tried only if the chat token is near expiry and no refresh is
                    // flagged as running; after a successful refresh the request restarts unless
                    // this call was cancelled, and no error is reported.
                    if(response.code == 401) {
                        if (TokenManger.isChatTokenExpiring()
                            && !com.pay.password.utils.SpUtil.getBoolean("token_refreshing")
                        ) {
                            val bool =
                                ChatTokenAuthenticator.refreshChatToken1(false)
                            if (bool) {
                                if (!call.isCanceled()) {
                                    start()
                                }
                                return
                            }
                        }
                    }
                    onError(IOException("Unexpected code $response"))
                    return
                }

                val reader = BufferedReader(InputStreamReader(response.body?.byteStream()))
                val buffer = StringBuilder()
                var currentEvent = "message"

                try {
                    while (true) {
                        // Lines are read until the stream ends; a null from readLine leaves the
                        // loop normally and the finally block closes the response.
                        val line = reader.readLine() ?: break
                        when {
                            line.startsWith("event:") -> {
                                // The field name is matched with its colon and the value after it
                                // is trimmed, so surrounding spaces are removed.
                                currentEvent = line.substring(6).trim()
                            }
                            line.startsWith("data:") -> {
                                // Several data lines build one message joined by newlines; e.g.
                                // data: a followed by data: b delivers a and b on two lines.
                                buffer.append(line.substring(5).trim()).append("\n")
                            }
                            // A blank line ends the event; blank lines with no pending data are
                            // ignored and keep the current event name.
                            line.isEmpty() -> {
                                if (buffer.isNotEmpty()) {
                                    val data = buffer.toString().trimEnd()
                                    onMessage(currentEvent, data)
                                    Log.d("SSE", "$currentEvent : $data")
                                    buffer.setLength(0)
                                    // Each dispatched message starts the next one with the default event
                                    currentEvent = "message"
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("SSE", "SSEClient Error ${e.message}")
                    onError(e)
                } finally {
                    response.close()
                }
            }
        })
    }

    fun stop() {
        call?.cancel()
        Log.d("SSE", "SSE Client Cancel")
    }

    fun getUrl(): String {
        // Returns the text null before any call exists, because toString is applied to a nullable
        // URL.
        return call?.request()?.url.toString()
    }

}
