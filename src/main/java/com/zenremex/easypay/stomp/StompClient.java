package com.zenremex.easypay.stomp;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * STOMP 1.2 client over an OkHttp WebSocket. connect() opens the socket and sends CONNECT; the
 * CONNECTED reply makes isConnected() true and emits OPENED. Heart-beats follow what CONNECT and
 * CONNECTED agree on (STOMP 1.2 section "Heart-beating").
 */
public class StompClient {
    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();
    /** A server that stays silent for this many agreed intervals counts as gone. */
    private static final int SERVER_HEARTBEAT_TOLERANCE = 3;

    private final String uri;
    private final Map<String, String> headers;
    private final FlowableProcessor<LifecycleEvent> lifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final FlowableProcessor<StompMessage> messages = PublishProcessor.<StompMessage>create().toSerialized();
    private final AtomicInteger subscriptionIds = new AtomicInteger();
    private int clientHeartbeat;
    private int serverHeartbeat;

    private volatile WebSocket webSocket;
    private volatile boolean connected;
    private volatile long lastServerActivity;
    private ScheduledExecutorService heartbeatExecutor;

    StompClient(String uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
    }

    /** How often (ms) this client offers to send heart-beats; 0 means never. */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** How often (ms) this client wants heart-beats from the server; 0 means never. */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized void connect() {
        if (webSocket != null) {
            return;
        }
        Request.Builder request = new Request.Builder().url(uri);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getValue() != null) {
                    request.header(e.getKey(), e.getValue());
                }
            }
        }
        webSocket = OK_HTTP_CLIENT.newWebSocket(request.build(), new Listener());
    }

    /**
     * Sends DISCONNECT and closes the socket; CLOSED follows when the socket has closed.
     */
    public synchronized void disconnect() {
        WebSocket ws = webSocket;
        if (ws != null) {
            if (connected) {
                ws.send(new StompMessage("DISCONNECT", new LinkedHashMap<>(), null).compile());
            }
            ws.close(1000, null);
        }
        webSocket = null;
        connected = false;
        stopHeartbeat();
    }

    /**
     * SEND frame to destination. Fails when not connected or the socket refuses the frame.
     */
    public Completable send(String destination, String payload) {
        return Completable.fromAction(() -> {
            Map<String, String> h = new LinkedHashMap<>();
            h.put("destination", destination);
            h.put("content-type", "application/json;charset=UTF-8");
            h.put("content-length", String.valueOf(payload == null ? 0 : payload.getBytes("UTF-8").length));
            sendFrame(new StompMessage("SEND", h, payload));
        });
    }

    /**
     * SUBSCRIBE to destination on first subscription and UNSUBSCRIBE when cancelled. Emits the
     * MESSAGE frames of that subscription.
     */
    public Flowable<StompMessage> topic(String destination) {
        return Flowable.defer(() -> {
            String id = String.valueOf(subscriptionIds.incrementAndGet());
            return messages
                    .filter(m -> "MESSAGE".equals(m.command) && id.equals(m.headers.get("subscription")))
                    .doOnSubscribe(s -> {
                        Map<String, String> h = new LinkedHashMap<>();
                        h.put("id", id);
                        h.put("destination", destination);
                        h.put("ack", "auto");
                        sendFrame(new StompMessage("SUBSCRIBE", h, null));
                    })
                    .doOnCancel(() -> {
                        if (connected) {
                            Map<String, String> h = new LinkedHashMap<>();
                            h.put("id", id);
                            sendFrame(new StompMessage("UNSUBSCRIBE", h, null));
                        }
                    });
        });
    }

    /**
     * A topic whose destination is the given one as written (the user's own queue); subscribed
     * the same way as topic().
     */
    public Flowable<StompMessage> customTopic(String destination) {
        return topic(destination);
    }

    private void sendFrame(StompMessage frame) {
        WebSocket ws = webSocket;
        if (!connected || ws == null || !ws.send(frame.compile())) {
            throw new IllegalStateException("STOMP not connected, " + frame.command + " not sent");
        }
    }

    private void onFrame(StompMessage frame) {
        switch (frame.command) {
            case "CONNECTED":
                connected = true;
                startHeartbeat(frame.headers.get("heart-beat"));
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED, null));
                break;
            case "MESSAGE":
                messages.onNext(frame);
                break;
            case "ERROR":
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        new Exception(frame.headers.get("message") + " " + frame.getPayload())));
                break;
            default:
                break;
        }
    }

    /**
     * CONNECT offers clientHeartbeat,serverHeartbeat; the server answers sx,sy. The client sends a
     * newline every max(clientHeartbeat, sy) and expects something every max(sx, serverHeartbeat),
     * each only when both values are non-zero.
     */
    private synchronized void startHeartbeat(String serverValue) {
        stopHeartbeat();
        long sx = 0, sy = 0;
        if (serverValue != null && serverValue.contains(",")) {
            String[] parts = serverValue.split(",");
            sx = Long.parseLong(parts[0].trim());
            sy = Long.parseLong(parts[1].trim());
        }
        long sendEvery = clientHeartbeat > 0 && sy > 0 ? Math.max(clientHeartbeat, sy) : 0;
        long expectEvery = serverHeartbeat > 0 && sx > 0 ? Math.max(sx, serverHeartbeat) : 0;
        if (sendEvery == 0 && expectEvery == 0) {
            return;
        }
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stomp-heartbeat");
            t.setDaemon(true);
            return t;
        });
        heartbeatExecutor = executor;
        if (sendEvery > 0) {
            executor.scheduleAtFixedRate(() -> {
                WebSocket ws = webSocket;
                if (ws != null) {
                    ws.send("\n");
                }
            }, sendEvery, sendEvery, TimeUnit.MILLISECONDS);
        }
        if (expectEvery > 0) {
            long limit = expectEvery * SERVER_HEARTBEAT_TOLERANCE;
            ScheduledFuture<?>[] check = new ScheduledFuture<?>[1];
            check[0] = executor.scheduleAtFixedRate(() -> {
                if (System.currentTimeMillis() - lastServerActivity > limit) {
                    check[0].cancel(false);
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT, null));
                    WebSocket ws = webSocket;
                    if (ws != null) {
                        ws.cancel();
                    }
                }
            }, expectEvery, expectEvery, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void stopHeartbeat() {
        if (heartbeatExecutor != null) {
            heartbeatExecutor.shutdownNow();
            heartbeatExecutor = null;
        }
    }

    private void closed(WebSocket ws) {
        synchronized (this) {
            if (webSocket != ws) {
                return;
            }
            webSocket = null;
            connected = false;
            stopHeartbeat();
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            lastServerActivity = System.currentTimeMillis();
            Map<String, String> h = new LinkedHashMap<>();
            h.put("accept-version", "1.2");
            h.put("host", URI.create(uri).getHost());
            h.put("heart-beat", clientHeartbeat + "," + serverHeartbeat);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    if (e.getValue() != null) {
                        h.put(e.getKey(), e.getValue());
                    }
                }
            }
            ws.send(new StompMessage("CONNECT", h, null).compile());
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            lastServerActivity = System.currentTimeMillis();
            // One WebSocket message may carry several frames, each ended by NUL.
            for (String part : text.split("\u0000")) {
                StompMessage frame = StompMessage.parse(part);
                if (frame != null) {
                    onFrame(frame);
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            closed(ws);
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED, null));
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            closed(ws);
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(t)));
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED, null));
        }
    }
}
