package stubs.server;

import com.google.gson.JsonObject;

import java.io.IOException;

/** For tests: a video another user's app posted openly (the publish screen is not part of these tests). */
public final class Videos {

    private Videos() {
    }

    public static void post(String userId, String content, String videoUrl) throws IOException {
        StandInServer.Account a = StandInServer.start().account(Long.parseLong(userId));
        JsonObject p = new JsonObject();
        synchronized (ChatRoutes.OPEN_POSTS) {
            p.addProperty("id", ChatRoutes.OPEN_POSTS.size() + 1);
            p.addProperty("belongsId", a.id);
            p.addProperty("nickName", a.nickname);
            p.addProperty("content", content);
            p.addProperty("videoUrl", videoUrl);
            p.addProperty("publishTime", System.currentTimeMillis());
            ChatRoutes.OPEN_POSTS.add(p);
        }
    }
}
