// Stand-in server routes for the posts ("moments") module, on the flights host (BASE_URL_FLIGHT) with its
// flight login (TravelRoutes.traveller). Stored: posts (Moment), their likes, comments and replies; the
// pictures go to the object store (bucket "moments", StandInServer.sts). The posts of a travel desk account
// are reference data the wall and the video feed start with.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ShareRoutes {

    /** Reference data: the travel desk's posts (id, text, and a video's file name for a video post), oldest first. */
    private static final String[][] DESK_POSTS = {
            {"P-1", "Sunrise over the Galle fort walls"}, {"P-2", "Our favourite street food in Colombo"},
            {"P-3", "Harbour lights at dusk", "harbour.mp4"}};
    private static final String DESK_ID = "0", DESK_NAME = "Travel Desk";

    /** Posts by id, oldest first; the accounts that liked each; comments by post; replies by comment. */
    private static final Map<String, JsonObject> POSTS = new LinkedHashMap<>();
    private static final Map<String, Set<String>> LIKES = new LinkedHashMap<>();
    private static final Map<String, List<JsonObject>> COMMENTS = new LinkedHashMap<>();
    private static final Map<String, List<JsonObject>> REPLIES = new LinkedHashMap<>();
    private static long nextId = 1;

    static {
        for (String[] p : DESK_POSTS) {
            JsonObject m = new JsonObject();
            m.addProperty("id", p[0]);
            m.addProperty("authorId", DESK_ID);
            m.addProperty("authorName", DESK_NAME);
            m.addProperty("content", p[1]);
            m.addProperty("visibleRange", "OPEN");
            m.addProperty("enabled", true);
            m.addProperty("publishTime", OffsetDateTime.now().minusDays(1).toString());
            if (p.length > 2) {
                JsonObject video = new JsonObject();
                video.addProperty("url", "http://localhost:" + StandInServer.FLIGHT + "/" + p[2]);
                m.add("video", video);
            }
            POSTS.put(p[0], m);
        }
    }

    private ShareRoutes() {
    }

    static void install(StandInServer s) {
        s.add(StandInServer.FLIGHT, "GET", "/oss/securityToken", true, r -> {
            TravelRoutes.traveller(r);
            return StandInServer.sts("moments");
        });
        s.add(StandInServer.FLIGHT, "POST", "/timeLines", true, r -> publish(r, null));
        // before /timeLines/{id}, which would take "open" for an id
        s.add(StandInServer.FLIGHT, "GET", "/timeLines/open", true, ShareRoutes::wall);
        s.add(StandInServer.FLIGHT, "GET", "/timeLines/{id}", true, r -> moment(r, post(r.path.get("id"))));
        s.add(StandInServer.FLIGHT, "DELETE", "/timeLines/{id}", true, r -> {
            JsonObject m = post(r.path.get("id"));
            if (!m.get("authorId").getAsString().equals(me(r))) throw new StandInServer.Fail(403, "timeLine.not.author", "Only the author can delete this post");
            synchronized (POSTS) {
                POSTS.remove(r.path.get("id"));
            }
            return null;
        });
        s.add(StandInServer.FLIGHT, "POST", "/timeLines/{id}/interactive", true, r -> {
            post(r.path.get("id"));
            synchronized (POSTS) {
                Set<String> likes = LIKES.computeIfAbsent(r.path.get("id"), k -> new LinkedHashSet<>());
                if (!likes.remove(me(r))) likes.add(me(r));
            }
            return null;
        });
        s.add(StandInServer.FLIGHT, "GET", "/timeLines/{id}/interactive", true, r -> {
            post(r.path.get("id"));
            JsonArray users = new JsonArray();
            synchronized (POSTS) {
                for (String id : LIKES.getOrDefault(r.path.get("id"), Set.of())) {
                    JsonObject u = new JsonObject();
                    u.addProperty("userId", id);
                    u.addProperty("userName", name(s, id));
                    users.add(u);
                }
            }
            JsonObject o = new JsonObject();
            o.add("users", users);
            return o;
        });
        s.add(StandInServer.FLIGHT, "GET", "/timeLines/{momentId}/interactions", true, r -> {
            JsonObject m = moment(r, post(r.path.get("momentId")));
            JsonObject o = new JsonObject();
            o.addProperty("loveCount", m.get("likeCount").getAsLong());
            o.addProperty("commentCount", m.get("commentCount").getAsLong());
            o.addProperty("viewerHasLoved", m.get("liked").getAsBoolean());
            return o;
        });
        s.add(StandInServer.FLIGHT, "POST", "/timeLines/{momentId}/comments", true, r -> {
            post(r.path.get("momentId"));
            return remark(r, COMMENTS, r.path.get("momentId"), r.path.get("momentId"), null);
        });
        s.add(StandInServer.FLIGHT, "GET", "/timeLines/{momentId}/comments", true, r -> {
            post(r.path.get("momentId"));
            int page = r.q("page") == null ? 0 : Integer.parseInt(r.q("page"));
            int size = r.q("size") == null ? 20 : Integer.parseInt(r.q("size"));
            List<JsonObject> all;
            synchronized (POSTS) {
                all = new ArrayList<>(COMMENTS.getOrDefault(r.path.get("momentId"), List.of()));
            }
            JsonArray content = new JsonArray();
            all.stream().skip((long) page * size).limit(size).forEach(content::add);
            int pages = (all.size() + size - 1) / size;
            JsonObject o = new JsonObject();
            o.add("content", content);
            o.addProperty("totalPages", pages);
            o.addProperty("totalElements", all.size());
            o.addProperty("numberOfElements", content.size());
            o.addProperty("size", size);
            o.addProperty("number", page);
            o.addProperty("first", page == 0);
            o.addProperty("last", page >= pages - 1);
            o.addProperty("empty", content.isEmpty());
            return o;
        });
        s.add(StandInServer.FLIGHT, "POST", "/timeLines/comments/{commentId}/replies", true, r -> {
            JsonObject c = comment(r.path.get("commentId"));
            return remark(r, REPLIES, r.path.get("commentId"), c.get("momentId").getAsString(), r.path.get("commentId"));
        });
        s.add(StandInServer.FLIGHT, "GET", "/timeLines/comments/{commentId}/replies", true, r -> {
            comment(r.path.get("commentId"));
            JsonArray list = new JsonArray();
            synchronized (POSTS) {
                REPLIES.getOrDefault(r.path.get("commentId"), List.of()).forEach(list::add);
            }
            return list;
        });
        s.add(StandInServer.FLIGHT, "DELETE", "/timeLines/comments/{commentId}", true, r -> {
            JsonObject c = comment(r.path.get("commentId"));
            if (!c.get("authorId").getAsString().equals(me(r))) throw new StandInServer.Fail(403, "comment.not.author", "Only the author can delete this comment");
            synchronized (POSTS) {
                COMMENTS.get(c.get("momentId").getAsString()).remove(c);
                REPLIES.remove(r.path.get("commentId"));
            }
            return null;
        });
        s.add(StandInServer.FLIGHT, "DELETE", "/timeLines/replies/{replyId}", true, r -> {
            String me = me(r);
            synchronized (POSTS) {
                for (List<JsonObject> replies : REPLIES.values()) {
                    for (JsonObject reply : replies) {
                        if (reply.get("id").getAsString().equals(r.path.get("replyId"))) {
                            if (!reply.get("authorId").getAsString().equals(me)) throw new StandInServer.Fail(403, "reply.not.author", "Only the author can delete this reply");
                            replies.remove(reply);
                            return null;
                        }
                    }
                }
            }
            throw new StandInServer.Fail(404, "reply.not.found", "No such reply");
        });
        s.add(StandInServer.FLIGHT, "POST", "/timeLines/{momentId}/share", true, r -> {
            post(r.path.get("momentId"));
            return publish(r, r.path.get("momentId"));
        });
    }

    private static String me(StandInServer.Req r) {
        return String.valueOf(TravelRoutes.traveller(r).account.id);
    }

    private static String name(StandInServer s, String id) {
        if (DESK_ID.equals(id)) return DESK_NAME;
        StandInServer.Account a = s.account(Integer.parseInt(id));
        return a == null ? id : a.nickname;
    }

    /** Body PublishMomentDTO (or ShareRequestDTO {content} when sharing sharedId): the stored Moment. */
    private static Object publish(StandInServer.Req r, String sharedId) {
        StandInServer.Account a = TravelRoutes.traveller(r).account;
        JsonObject body = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
        boolean empty = (r.b("content") == null || r.b("content").isBlank()) && !body.has("images") && !body.has("video");
        if (sharedId == null && empty) throw new StandInServer.Fail(400, "timeLine.empty", "A post needs text, pictures or a video");
        JsonObject m = new JsonObject();
        synchronized (POSTS) {
            m.addProperty("id", "P-" + (100 + nextId++));
        }
        m.addProperty("authorId", String.valueOf(a.id));
        m.addProperty("authorName", a.nickname);
        if (r.b("content") != null) m.addProperty("content", r.b("content"));
        for (String key : new String[]{"images", "video", "location"}) {
            if (body.has(key)) m.add(key, body.get(key));
        }
        m.addProperty("visibleRange", r.b("visibleRange") == null ? "OPEN" : r.b("visibleRange"));
        m.addProperty("enabled", true);
        m.addProperty("publishTime", OffsetDateTime.now().toString());
        if (sharedId != null) m.addProperty("sharedId", sharedId);
        synchronized (POSTS) {
            POSTS.put(m.get("id").getAsString(), m);
        }
        return moment(r, m);
    }

    /** The open posts with pictures only or with a video (isVideo), newest first, a page (from 0) of size. */
    private static Object wall(StandInServer.Req r) {
        boolean video = Boolean.parseBoolean(r.q("isVideo"));
        int page = Integer.parseInt(r.q("page")), size = Integer.parseInt(r.q("size"));
        List<JsonObject> open = new ArrayList<>();
        synchronized (POSTS) {
            for (JsonObject m : POSTS.values()) {
                if ("OPEN".equals(m.get("visibleRange").getAsString()) && m.has("video") == video) open.add(0, m);
            }
        }
        JsonArray list = new JsonArray();
        open.stream().skip((long) page * size).limit(size).forEach(m -> list.add(moment(r, m)));
        return list;
    }

    /** The post as the asker sees it: with its like and comment counts and whether they liked it. */
    private static JsonObject moment(StandInServer.Req r, JsonObject stored) {
        String me = me(r);
        JsonObject m = stored.deepCopy();
        synchronized (POSTS) {
            Set<String> likes = LIKES.getOrDefault(m.get("id").getAsString(), Set.of());
            m.addProperty("likeCount", likes.size());
            m.addProperty("liked", likes.contains(me));
            m.addProperty("commentCount", COMMENTS.getOrDefault(m.get("id").getAsString(), List.of()).size());
        }
        return m;
    }

    private static JsonObject post(String id) {
        synchronized (POSTS) {
            JsonObject m = POSTS.get(id);
            if (m == null) throw new StandInServer.Fail(404, "timeLine.not.found", "No such post");
            return m;
        }
    }

    private static JsonObject comment(String id) {
        synchronized (POSTS) {
            for (List<JsonObject> list : COMMENTS.values()) {
                for (JsonObject c : list) if (c.get("id").getAsString().equals(id)) return c;
            }
        }
        throw new StandInServer.Fail(404, "comment.not.found", "No such comment");
    }

    /** Body Comment or Reply {content, mentions}: stored under key, answered as stored. */
    private static Object remark(StandInServer.Req r, Map<String, List<JsonObject>> store, String key, String momentId, String parentId) {
        StandInServer.Account a = TravelRoutes.traveller(r).account;
        if (r.b("content") == null || r.b("content").isBlank()) throw new StandInServer.Fail(400, "comment.empty", "Please enter a comment");
        JsonObject c = new JsonObject();
        synchronized (POSTS) {
            c.addProperty("id", "C-" + nextId++);
        }
        c.addProperty("momentId", momentId);
        if (parentId != null) c.addProperty("parentId", parentId);
        c.addProperty("authorId", String.valueOf(a.id));
        c.addProperty("authorName", a.nickname);
        c.addProperty("content", r.b("content"));
        JsonElement mentions = r.body.getAsJsonObject().get("mentions");
        if (mentions != null) c.add("mentions", mentions);
        c.addProperty("enabled", true);
        c.addProperty("createTime", OffsetDateTime.now().toString());
        synchronized (POSTS) {
            store.computeIfAbsent(key, k -> new ArrayList<>()).add(c);
        }
        return c;
    }
}
