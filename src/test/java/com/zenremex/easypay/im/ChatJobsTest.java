package com.zenremex.easypay.im;

import static com.zenremex.easypay.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.stompUtils.AESUtil;
import com.zenremex.easypay.utils.LoginUserUtils;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Chat jobs: the app plays one account, a plain STOMP client in the test plays the other. */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: the message list sits below the tab's header rows.
@Config(qualifiers = "w411dp-h891dp")
public class ChatJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    /** Signs out and drops the chat connection: both live in statics that outlast a test. */
    @After
    public void signOut() {
        ImManager.getInstance().disConnectResetAll();
        LoginUserUtils.clearCache();
    }

    @Test
    public void textFromContactIsShownAndReplyReachesThem() throws Exception {
        Activity main = AppDriver.signedIn("amy");
        String me = connected();
        Peer bob = Peer.signIn("bob");
        bob.send("/app/chat.send2user", me, "Hello Amy");

        Activity chat = openConversation(main, "Hello Amy");
        ((EditText) chat.findViewById(R.id.et_content)).setText("Hi Bob");
        chat.findViewById(R.id.bt_send).performClick();
        idle();

        JsonObject got = bob.next("/user/topic/person", "Chat_Txt");
        assertEquals(me, got.get("fromId").getAsString());
        assertEquals("Hi Bob", text(got));
        waitFor(chat, "Hi Bob");
    }

    @Test
    public void messagesTabListsConversationWithLastMessage() throws Exception {
        Activity main = AppDriver.signedIn("cleo");
        String me = connected();
        Peer dan = Peer.signIn("dan");
        dan.send("/app/chat.send2user", me, "First line");
        dan.send("/app/chat.send2user", me, "Second line");
        // No contact is stored for a stranger, so the row names the sender by user id; both messages count as unread.
        View row = rowOf(waitFor(main, "Second line"));
        assertNotNull(find(row, dan.id));
        assertNotNull(find(row, "2"));
        assertEquals(null, find(main.getWindow().getDecorView(), "First line"));
    }

    @Test
    public void groupMessagesGoBothWays() throws Exception {
        String id = AppDriver.register("eve" + System.nanoTime(), "secret123");
        Peer finn = Peer.signIn("finn");
        JsonObject eve = Peer.login(id);
        String group = JsonParser.parseString(AppDriver.http("POST", "/group/create", finn.token,
                "{\"name\":\"Hikers\",\"inviterIds\":[" + eve.get("id").getAsString() + "]}")).getAsJsonObject().get("groupId").getAsString();
        Activity main = AppDriver.open(AppDriver.waitForStart(AppDriver.logIn(id, "secret123")));
        connected();
        finn.subscribe("/topic/group_" + group);
        finn.send("/app/chat.send2group", group, "Trail at nine");

        Activity chat = openConversation(main, "Trail at nine");
        ((EditText) chat.findViewById(R.id.et_content)).setText("See you there");
        chat.findViewById(R.id.bt_send).performClick();
        idle();

        JsonObject got;
        do {
            got = finn.next("/topic/group_" + group, "Chat_Txt");
        } while (!eve.get("id").getAsString().equals(got.get("fromId").getAsString()));
        assertEquals(group, got.get("groupId").getAsString());
        assertEquals("See you there", text(got));
    }

    // ---- helpers

    /** Waits until the app's chat connection is up and subscribed; returns the signed-in user's id. */
    private static String connected() {
        for (int i = 0; i < 200 && !ImManager.getInstance().isConnected(); i++) idle();
        assertTrue("chat connection", ImManager.getInstance().isConnected());
        for (int i = 0; i < 10; i++) idle();
        return LoginUserUtils.getLoginUserCode();
    }

    /** Taps the Messages-tab row that shows text and opens the chat it starts. */
    private static Activity openConversation(Activity main, String text) throws Exception {
        rowOf(waitFor(main, text)).performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a chat was opened", next);
        Activity chat = AppDriver.open(next);
        waitFor(chat, text);
        return chat;
    }

    private static String text(JsonObject message) {
        return JsonParser.parseString(message.get("msgContent").getAsString())
                .getAsJsonObject().get("content").getAsString();
    }

    private static View waitFor(Activity activity, String text) {
        for (int i = 0; i < 200; i++) {
            View v = find(activity.getWindow().getDecorView(), text);
            if (v != null) return v;
            idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("nothing shows \"" + text + "\"");
    }

    private static View rowOf(View view) {
        View v = view;
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && view.getId() != R.id.et_content && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The other account: a plain STOMP 1.2 client on the stand-in chat socket. */
    static final class Peer extends WebSocketClient {
        final String token;
        final String id;
        private final LinkedBlockingQueue<String[]> frames = new LinkedBlockingQueue<>();
        private int subs;

        private Peer(JsonObject login) throws Exception {
            super(new URI("ws://localhost:18086/ws"), Map.of("Token", login.get("token").getAsString()));
            this.token = login.get("token").getAsString();
            this.id = login.get("id").getAsString();
        }

        static JsonObject login(String account) throws Exception {
            return JsonParser.parseString(AppDriver.http("POST", "/user/login", null,
                    "{\"username\":\"" + account + "\",\"password\":\"secret123\"}")).getAsJsonObject();
        }

        static Peer signIn(String name) throws Exception {
            String unique = name + System.nanoTime();
            Peer p = new Peer(login(AppDriver.register(unique, "secret123")));
            assertTrue(p.connectBlocking(10, TimeUnit.SECONDS));
            p.send("CONNECT\naccept-version:1.2\nheart-beat:0,0\nToken:" + p.token + "\n\n\u0000");
            assertEquals("CONNECTED", p.frames.poll(10, TimeUnit.SECONDS)[0]);
            p.subscribe("/user/topic/person");
            return p;
        }

        void subscribe(String destination) {
            send("SUBSCRIBE\nid:sub-" + subs++ + "\ndestination:" + destination + "\n\n\u0000");
        }

        /** A text message to a user (send2user) or group (send2group), as the app builds it. */
        void send(String destination, String to, String text) throws Exception {
            JsonObject content = new JsonObject();
            content.addProperty("content", text);
            JsonObject m = new JsonObject();
            m.addProperty("messageId", UUID.randomUUID().toString());
            m.addProperty(destination.endsWith("group") ? "groupId" : "toId", Long.parseLong(to));
            m.addProperty("msgType", "Chat_Txt");
            m.addProperty("msgContent", URLEncoder.encode(content.toString(), "UTF-8"));
            m.addProperty("platform", "APP");
            m.addProperty("sendTime", System.currentTimeMillis());
            send("SEND\ndestination:" + destination + "\ncontent-type:application/json\n\n" + m + "\u0000");
        }

        /** The next message of msgType pushed to destination, decrypted. */
        JsonObject next(String destination, String msgType) throws Exception {
            for (String[] f; (f = frames.poll(10, TimeUnit.SECONDS)) != null; ) {
                if (!f[0].equals("MESSAGE") || !f[1].equals(destination)) continue;
                JsonObject m = JsonParser.parseString(AESUtil.decrypt(f[2])).getAsJsonObject();
                if (msgType.equals(m.get("msgType").getAsString())) return m;
            }
            throw new AssertionError("nothing arrived on " + destination);
        }

        @Override
        public void onMessage(String message) {
            for (String part : message.split("\u0000")) {
                String s = part.replaceFirst("^\\s+", "");
                if (s.isEmpty()) continue;
                int end = s.indexOf("\n\n");
                String head = end < 0 ? s : s.substring(0, end);
                String dest = head.replaceAll("(?s).*\ndestination:([^\n]*).*", "$1");
                frames.add(new String[]{head.split("\n")[0], dest, end < 0 ? "" : s.substring(end + 2)});
            }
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
    }
}
