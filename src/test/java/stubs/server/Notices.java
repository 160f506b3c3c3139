package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** For tests: a notice the server's staff or back office sends a user (announcements, review results). */
public final class Notices {

    private Notices() {
    }

    public static void send(String userId, String msgType, String contentJson) {
        JsonObject content = JsonParser.parseString(contentJson).getAsJsonObject();
        ChatSocket.current.post(0, Integer.parseInt(userId), null, msgType, content);
    }

    /** The "message" of a push the server sends the phone through FCM, encrypted as its chat messages are. */
    public static String push(String msgType, String contentJson) {
        JsonObject m = new JsonObject();
        m.addProperty("msgType", msgType);
        m.addProperty("msgContent", contentJson);
        return ChatSocket.encrypt(m.toString());
    }
}
