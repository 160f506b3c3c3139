package com.zenremex.easypay.organization;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenremex.easypay.AppDriver;
import com.google.gson.JsonParser;
import com.zenremex.easypay.stompUtils.AESUtil;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Steps the organisation job tests take. */
final class OrgDriver {

    /** Screens a test opened: closed at its end, so their bus listeners do not act on the next test's events. */
    private static final List<Activity> SCREENS = new ArrayList<>();

    private OrgDriver() {
    }

    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        T activity = AppDriver.open(intent);
        SCREENS.add(activity);
        return activity;
    }

    static void closeScreens() {
        SCREENS.forEach(Activity::finish);
        SCREENS.clear();
    }

    /** The row as the list lays it out on screen (its holder knows its position, which AppDriver.row's does not). */
    static View laidOutRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The code an organisation's invite sent the user: the OTP notice their chat connection (a plain STOMP client) receives. */
    static String codeSentTo(JsonObject user) throws Exception {
        String token = user.get("token").getAsString();
        LinkedBlockingQueue<String> frames = new LinkedBlockingQueue<>();
        WebSocketClient chat = new WebSocketClient(new URI("ws://localhost:18086/ws"), Map.of("Token", token)) {
            @Override
            public void onMessage(String message) {
                frames.add(message);
            }

            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        assertTrue(chat.connectBlocking(10, TimeUnit.SECONDS));
        try {
            chat.send("CONNECT\naccept-version:1.2\nheart-beat:0,0\nToken:" + token + "\n\n\u0000");
            chat.send("SUBSCRIBE\nid:sub-0\ndestination:/user/topic/person\n\n\u0000");
            for (String frame; (frame = frames.poll(10, TimeUnit.SECONDS)) != null; ) {
                frame = frame.trim(); // heart-beat EOLs, the closing NUL
                int body = frame.indexOf("\n\n");
                if (!frame.startsWith("MESSAGE") || body < 0) continue;
                JsonObject m = JsonParser.parseString(AESUtil.decrypt(frame.substring(body + 2))).getAsJsonObject();
                if (m.get("msgType").getAsString().equals("Notice_OTP"))
                    return JsonParser.parseString(m.get("msgContent").getAsString()).getAsJsonObject().get("otp").getAsString();
            }
        } finally {
            chat.close();
        }
        throw new AssertionError("no code arrived");
    }
}
