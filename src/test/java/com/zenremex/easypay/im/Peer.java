package com.zenremex.easypay.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.stompUtils.AESUtil;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The other account: a plain STOMP 1.2 client on the stand-in chat socket. */
public final class Peer extends WebSocketClient {
    public final String token;
    public final String id;
    private final LinkedBlockingQueue<String[]> frames = new LinkedBlockingQueue<>();
    private int subs;

    private Peer(JsonObject login) throws Exception {
        super(new URI("ws://localhost:18086/ws"), Map.of("Token", login.get("token").getAsString()));
        this.token = login.get("token").getAsString();
        this.id = login.get("id").getAsString();
    }

    /** A new account of that name, connected. */
    public static Peer signIn(String name) throws Exception {
        return connect(AppDriver.login(AppDriver.register(name + System.nanoTime(), "secret123")));
    }

    /** The chat connection of the account that login answer signed in, as its phone holds it. */
    public static Peer connect(JsonObject login) throws Exception {
        Peer p = new Peer(login);
        assertTrue(p.connectBlocking(30, TimeUnit.SECONDS));
        p.send("CONNECT\naccept-version:1.2\nheart-beat:0,0\nToken:" + p.token + "\n\n\u0000");
        assertEquals("CONNECTED", p.frames.poll(30, TimeUnit.SECONDS)[0]);
        p.subscribe("/user/topic/person");
        return p;
    }

    public void subscribe(String destination) {
        send("SUBSCRIBE\nid:sub-" + subs++ + "\ndestination:" + destination + "\n\n\u0000");
    }

    /** A text message to a user (send2user) or group (send2group), as the app builds it. */
    public void send(String destination, String to, String text) throws Exception {
        send(destination, to, text, null);
    }

    /** As above, in a chat of this authority type (secret, circle, ...); null for a plain chat. */
    public void send(String destination, String to, String text, String authorityType) throws Exception {
        JsonObject content = new JsonObject();
        content.addProperty("content", text);
        send(destination, to, "Chat_Txt", content, authorityType);
    }

    /** A message of any type, its content as the app's message model for that type has it. */
    public void send(String destination, String to, String msgType, JsonObject content, String authorityType) throws Exception {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", UUID.randomUUID().toString());
        m.addProperty(destination.endsWith("group") ? "groupId" : "toId", Long.parseLong(to));
        m.addProperty("msgType", msgType);
        m.addProperty("msgContent", URLEncoder.encode(content.toString(), "UTF-8"));
        m.addProperty("platform", "APP");
        m.addProperty("sendTime", System.currentTimeMillis());
        if (authorityType != null) m.addProperty("authorityType", authorityType);
        send("SEND\ndestination:" + destination + "\ncontent-type:application/json\n\n" + m + "\u0000");
    }

    /** The next message of msgType pushed to destination, decrypted; the app's main thread runs meanwhile, as what it sends may wait on it. */
    public JsonObject next(String destination, String msgType) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            String[] f = frames.poll(100, TimeUnit.MILLISECONDS);
            if (f == null) {
                AppDriver.idle();
                continue;
            }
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
