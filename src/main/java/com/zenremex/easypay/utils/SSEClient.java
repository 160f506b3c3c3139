package com.zenremex.easypay.utils;

import androidx.annotation.NonNull;

import com.zenremex.easypay.im.utils.SpUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Streams a POSTed server-sent-event response and passes each finished event to the listener as
 * (event name, data). Callbacks run on an OkHttp background thread.
 */
public class SSEClient {

    public interface OnEventListener {
        void onEvent(String eventName, String data);
    }

    public interface OnErrorListener {
        void onError(Throwable error);
    }

    private final String url;
    private final RequestBody body;
    private final OnEventListener onEvent;
    private final OnErrorListener onError;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();
    private Call call;

    public SSEClient(String url, RequestBody body, OnEventListener onEvent, OnErrorListener onError) {
        this.url = url;
        this.body = body;
        this.onEvent = onEvent;
        this.onError = onError;
    }

    /** A GET stream. */
    public SSEClient(String url, OnEventListener onEvent, OnErrorListener onError) {
        this(url, null, onEvent, onError);
    }

    public void start() {
        Request request = new Request.Builder()
                .url(url)
                .method(body == null ? "GET" : "POST", body)
                .header("Accept", "text/event-stream")
                .header("Token", SpUtil.getString("token"))
                .build();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (!call.isCanceled()) {
                    onError.onError(e);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!response.isSuccessful() || response.body() == null) {
                    onError.onError(new IOException("Unexpected code " + response));
                    response.close();
                    return;
                }
                String eventName = "message";
                StringBuilder data = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(response.body().byteStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.isEmpty()) {
                            if (data.length() > 0) {
                                onEvent.onEvent(eventName, data.toString());
                            }
                            eventName = "message";
                            data.setLength(0);
                        } else if (line.startsWith("event:")) {
                            eventName = line.substring(6).trim();
                        } else if (line.startsWith("data:")) {
                            if (data.length() > 0) {
                                data.append('\n');
                            }
                            data.append(line.substring(5).trim());
                        }
                    }
                } catch (IOException e) {
                    if (!call.isCanceled()) {
                        onError.onError(e);
                    }
                }
            }
        });
    }

    public void stop() {
        if (call != null) {
            call.cancel();
        }
    }
}
