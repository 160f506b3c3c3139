// Stand-in for the app's chat server: STOMP 1.2 over the websocket at BASE_WS (ws://localhost:18086/ws).
// The session token comes in the Token header (handshake or CONNECT). SEND to /app/chat.send2user and
// /app/chat.send2group carries a DefaultMsgModel JSON; the server answers the sender on
// /user/topic/send2user or /user/topic/send2group with {status, msgId, msgType} and hands the message to
// the addressee's /user/topic/person (toId) or to the members on /topic/group_<groupId>. Pushed bodies
// are encrypted as the app's AESUtil decrypts them. A message stays queued for its addressee until
// acknowledged with /app/chat.send2command {command: "MSG_ACK", data: {messageId}}, and is sent again
// when the addressee subscribes to its destination.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class ChatSocket extends WebSocketServer {
    /** The manifest's IM_KEY setting: pushed bodies are AES/ECB/PKCS5 under its SHA-256 digest, in Base64. */
    private static final String IM_KEY = "local-im-key";

    record Frame(String command, Map<String, String> headers, String body) {}

    /** One socket: the Token of its handshake, its user after CONNECT, its subscriptions (id to destination). */
    static final class Conn {
        final String token;
        StandInServer.Account user;
        final Map<String, String> subs = new LinkedHashMap<>();

        Conn(String token) {
            this.token = token;
        }
    }

    /** The running socket, for the HTTP routes that announce what they did (ChatRoutes). */
    static ChatSocket current;

    private final StandInServer server;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;
    /** Every message sent, in order. */
    private final List<JsonObject> history = new ArrayList<>();
    /** By user id: messages not yet acknowledged, by messageId, as {destination, encrypted body}. */
    private final Map<Integer, Map<String, String[]>> unacked = new HashMap<>();
    /** By user id: when their last socket closed. */
    private final Map<Integer, Long> lastSeen = new HashMap<>();
    private long frameCount;

    ChatSocket(StandInServer server, InetSocketAddress address) {
        super(address);
        this.server = server;
        setReuseAddr(true);
        current = this;
    }

    /** Starts listening and waits until the port is bound. */
    void begin() throws IOException {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IOException("chat socket did not start");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (failure != null) throw new IOException(failure);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request) throws InvalidDataException {
        if (!request.getResourceDescriptor().split("\\?")[0].equals("/ws"))
            throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "No such endpoint: " + request.getResourceDescriptor());
        return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(new Conn(handshake.getFieldValue("Token")));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Conn c = conn.getAttachment();
        if (c != null && c.user != null) {
            synchronized (server) {
                lastSeen.put(c.user.id, System.currentTimeMillis());
            }
        }
    }

    /** Whether the user has a chat socket open now. */
    boolean online(int userId) {
        for (WebSocket ws : getConnections()) {
            Conn c = ws.getAttachment();
            if (c != null && c.user != null && c.user.id == userId && ws.isOpen()) return true;
        }
        return false;
    }

    /** When the user's last socket closed (0: never). */
    long lastSeen(int userId) {
        synchronized (server) {
            return lastSeen.getOrDefault(userId, 0L);
        }
    }

    /** Drops the messages that match from what waits for the user (null: for everyone). */
    void forget(Integer userId, java.util.function.Predicate<JsonObject> which) {
        synchronized (server) {
            for (JsonObject m : history) {
                if (!which.test(m)) continue;
                unacked.forEach((user, queue) -> {
                    if (userId == null || userId.equals(user)) queue.remove(text(m, "messageId"));
                });
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        // One websocket message may hold several frames, each ended by NUL; bare EOLs are heart-beats.
        for (String part : text.split("\u0000")) {
            Frame f = parse(part);
            if (f == null) continue;
            synchronized (server) {
                handle(conn, conn.getAttachment(), f);
            }
        }
    }

    private void handle(WebSocket ws, Conn c, Frame f) {
        if (f.command.equals("CONNECT") || f.command.equals("STOMP")) {
            String token = f.headers.getOrDefault("Token", c.token);
            c.user = server.account(token);
            if (c.user == null) {
                error(ws, "token.invalid");
                return;
            }
            ws.send(frame("CONNECTED", Map.of("version", "1.2", "heart-beat", "0,0", "user-name", String.valueOf(c.user.id)), ""));
            return;
        }
        if (c.user == null) {
            error(ws, "not.connected");
            return;
        }
        switch (f.command) {
            case "SUBSCRIBE" -> {
                String id = f.headers.get("id"), dest = f.headers.get("destination");
                c.subs.put(id, dest);
                for (String[] m : unacked.getOrDefault(c.user.id, Map.of()).values()) {
                    if (m[0].equals(dest)) ws.send(message(id, dest, m[1]));
                }
            }
            case "UNSUBSCRIBE" -> c.subs.remove(f.headers.get("id"));
            case "DISCONNECT" -> ws.close();
            case "SEND" -> {
                JsonObject body = JsonParser.parseString(f.body).getAsJsonObject();
                switch (f.headers.getOrDefault("destination", "")) {
                    case "/app/chat.send2user" -> send2user(c.user, body);
                    case "/app/chat.send2group" -> send2group(c.user, body);
                    case "/app/chat.send2command" -> command(c.user, body);
                    default -> { }
                }
            }
            default -> { }
        }
    }

    private void send2user(StandInServer.Account from, JsonObject m) {
        StandInServer.Account to = m.has("toId") && !m.get("toId").isJsonNull() ? server.account(m.get("toId").getAsLong()) : null;
        if (to == null) {
            reply(from, "/user/topic/send2user", "failure", m);
            return;
        }
        stamp(from, m);
        deliver(to.id, "/user/topic/person", m, true);
        reply(from, "/user/topic/send2user", "success", m);
    }

    private void send2group(StandInServer.Account from, JsonObject m) {
        StandInServer.Group g = m.has("groupId") && !m.get("groupId").isJsonNull() ? server.group(m.get("groupId").getAsLong()) : null;
        if (g == null || !g.members.contains(from.id)) {
            reply(from, "/user/topic/send2group", "failure", m);
            return;
        }
        stamp(from, m);
        // Everyone subscribed to the group topic gets it, the sender too; only the others must acknowledge it.
        for (int member : g.members) deliver(member, "/topic/group_" + g.id, m, member != from.id);
        reply(from, "/user/topic/send2group", "success", m);
    }

    /**
     * A message the server itself sends from a user (0: from the system): to the group's members on its
     * topic, or else to the addressee and the sender on /user/topic/person; kept until each acknowledges it.
     */
    void post(int fromId, Integer toId, StandInServer.Group g, String msgType, JsonObject content) {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", UUID.randomUUID().toString());
        m.addProperty("fromId", fromId);
        if (toId != null) m.addProperty("toId", toId);
        if (g != null) m.addProperty("groupId", g.id);
        m.addProperty("msgType", msgType);
        m.addProperty("msgContent", content.toString());
        m.addProperty("platform", "APP");
        m.addProperty("sendTime", System.currentTimeMillis());
        synchronized (server) {
            history.add(m);
            if (g != null) for (int member : g.members) deliver(member, "/topic/group_" + g.id, m, true);
            else for (int user : new int[]{toId, fromId}) if (user != 0) deliver(user, "/user/topic/person", m, true);
        }
    }

    private void command(StandInServer.Account user, JsonObject m) {
        if ("MSG_ACK".equals(text(m, "command")) && m.has("data")) {
            Map<String, String[]> queue = unacked.get(user.id);
            if (queue != null) queue.remove(text(m.getAsJsonObject("data"), "messageId"));
        }
    }

    /** The sender is the socket's user; sendTime and messageId are filled in when missing. The message joins the history. */
    private void stamp(StandInServer.Account from, JsonObject m) {
        m.addProperty("fromId", from.id);
        // The app URL-encodes msgContent when sending and reads it as plain JSON when receiving.
        if (text(m, "msgContent") != null) m.addProperty("msgContent", URLDecoder.decode(text(m, "msgContent"), StandardCharsets.UTF_8));
        if (text(m, "sendTime") == null) m.addProperty("sendTime", System.currentTimeMillis());
        if (text(m, "messageId") == null) m.addProperty("messageId", UUID.randomUUID().toString());
        history.add(m);
    }

    private void deliver(int userId, String dest, JsonObject m, boolean keep) {
        String body = encrypt(m.toString());
        if (keep) unacked.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(text(m, "messageId"), new String[]{dest, body});
        push(userId, dest, body);
    }

    private void reply(StandInServer.Account user, String dest, String status, JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msgId", text(m, "messageId"));
        o.addProperty("msgType", text(m, "msgType"));
        push(user.id, dest, encrypt(o.toString()));
    }

    /** A MESSAGE frame to each subscription of the user's sockets to dest. */
    private void push(int userId, String dest, String body) {
        for (WebSocket ws : getConnections()) {
            Conn c = ws.getAttachment();
            if (c == null || c.user == null || c.user.id != userId || !ws.isOpen()) continue;
            c.subs.forEach((id, d) -> {
                if (d.equals(dest)) ws.send(message(id, dest, body));
            });
        }
    }

    private void error(WebSocket ws, String message) {
        ws.send(frame("ERROR", Map.of("message", message), ""));
        ws.close(CloseFrame.NORMAL);
    }

    private String message(String subscription, String dest, String body) {
        Map<String, String> h = new LinkedHashMap<>();
        h.put("subscription", subscription);
        h.put("message-id", String.valueOf(++frameCount));
        h.put("destination", dest);
        h.put("content-type", "text/plain;charset=UTF-8");
        h.put("content-length", String.valueOf(body.getBytes(StandardCharsets.UTF_8).length));
        return frame("MESSAGE", h, body);
    }

    private static String frame(String command, Map<String, String> headers, String body) {
        StringBuilder sb = new StringBuilder(command).append('\n');
        headers.forEach((k, v) -> sb.append(k).append(':').append(v).append('\n'));
        return sb.append('\n').append(body).append('\u0000').toString();
    }

    /** One frame, or null for a heart-beat. Header values are unescaped as STOMP 1.2 asks, except in CONNECT. */
    static Frame parse(String data) {
        String s = data.replaceFirst("^[\r\n]+", "");
        if (s.isEmpty()) return null;
        int end = s.indexOf("\n\n"), skip = 2;
        if (end < 0 && (end = s.indexOf("\r\n\r\n")) >= 0) skip = 4;
        if (end < 0) {
            end = s.length();
            skip = 0;
        }
        String[] lines = s.substring(0, end).split("\r?\n");
        boolean raw = lines[0].equals("CONNECT");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) headers.putIfAbsent(unescape(lines[i].substring(0, colon), raw), unescape(lines[i].substring(colon + 1), raw));
        }
        return new Frame(lines[0].trim(), headers, s.substring(Math.min(s.length(), end + skip)));
    }

    private static String unescape(String s, boolean raw) {
        if (raw || s.indexOf('\\') < 0) return s;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\\' && i + 1 < s.length()) {
                ch = s.charAt(++i);
                ch = ch == 'n' ? '\n' : ch == 'r' ? '\r' : ch == 'c' ? ':' : ch;
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String encrypt(String text) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(IM_KEY.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
