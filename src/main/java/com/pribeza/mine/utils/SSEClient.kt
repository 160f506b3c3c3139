/*
 * Streams server-sent events from a POST request and passes each finished event to onMessage as an
 * event type and a data string. start() builds the request with the stored token and enqueues it
 * on OkHttp. The callback then does one of two things. After a 401 and a successful chat-token
 * refresh, it restarts the stream. Otherwise it reads the body line by line until it ends. Both
 * callbacks run on OkHttp's worker thread.
 */
package com.pribeza.mine.utils

import android.util.Log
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
    val onMessage: (String, String) -> Unit,
    private val onError: (Throwable) -> Unit
) {
    private val client = OkHttpClient()
    /**
     * Replaced on every start(), so after a refresh retry stop() and getUrl() act on the newest
     * call.
     */
    private var call: Call? = null

    fun start() {
        // The token header is read from SpUtil on each start(), so a restart sends whatever token
        // is stored at that moment.
        val request = Request.Builder()
            .url(url)
            .post(body)
            .header("Accept", "text/event-stream")
            .header("token", SpUtil.getString(SpUtil.X_TOKEN).toString())
            .header("token-type", "CHAT")
            .build()

        call = client.newCall(request)
        Log.d("SSE","SSEClient Url $url")
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    Log.d("SSE","SSEClient Error $response")
                    response.close()

                    // 处理聊天token 刷新
                    if (response.code == 401 && TokenManger.isChatTokenExpiring() && !com.pay.password.utils.SpUtil.getBoolean(
                            "token_refreshing"
                        )) {
                        // The refresh runs synchronously on this worker thread. Only a successful
                        // refresh on a call that was not cancelled restarts the stream. A failed
                        // refresh falls through to onError.
                        val refreshRes = ChatTokenAuthenticator.refreshChatToken1(false)
                        if(refreshRes){
                            if (!call.isCanceled()) {
                                start()
                            }
                            return
                        }
                    }

                    onError(IOException("Unexpected code $response"))
                    return
                }
                val reader = BufferedReader(InputStreamReader(response.body?.byteStream()))
                // Resets to "message" after each dispatch. A blank line with no buffered data does
                // not reset it.
                var eventType = "message"
                val dataBuffer = StringBuilder()

                try {
                    while (true) {
                        // A null line means the stream ended. Data left without a closing blank
                        // line is dropped, and lines such as id: are ignored.
                        val line = reader.readLine() ?: break
                        when {
                            line.startsWith("event:") -> {
                                eventType = line.substring(6).trim() // 解析事件类型
                            }
                            line.startsWith("data:") -> {
                                // Each data line is trimmed and ends with a newline, so "data: a"
                                // then "data: b" dispatch as "a\nb".
                                dataBuffer.append(line.substring(5).trim()).append("\n")
                            }
                            line.isEmpty() && dataBuffer.isNotEmpty() -> {
                                // 空行分隔事件块，分发消息
                                val data = dataBuffer.trimEnd().toString()
                                onMessage(eventType, data) // 支持多类型事件
                                Log.d("SSE","$eventType : $data")
                                dataBuffer.setLength(0)
                                eventType = "message"
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Calling stop() while the body is being read usually ends up here as an
                    // IOException, so onError also sees cancellations.
                    Log.d("SSE","SSEClient Error ${e.message}")
                    onError(e)
                } finally {
                    reader.close()
                    response.close()
                }
            }
        })
    }

    fun getUrl():String{
        // Before start() there is no call, and the null URL turns into the string "null".
        return call?.request()?.url.toString()
    }

    fun stop() {
        call?.cancel()
        Log.d("SSE", "SSE Client Cancel")
    }
}
