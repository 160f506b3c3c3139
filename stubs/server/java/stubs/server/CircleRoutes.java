// Stand-in server routes for the circle host ("make friends"): a circle profile per account that has asked
// for a circle token, and the recommended list of the other profiles. Requests carry that token in "token".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CircleRoutes {

    /** Likes ("good"): the liked profile's id to the ids of those who like it. */
    private static final java.util.Map<Long, java.util.Set<Integer>> GOOD = new java.util.HashMap<>();
    /** Profile details as their owners saved them (PUT /api/users/info body), by account id. */
    private static final java.util.Map<Integer, JsonObject> DETAILS = new java.util.HashMap<>();
    /** Follows ("like users"): an account id to the ids of the profiles it follows. */
    private static final java.util.Map<Integer, java.util.Set<Long>> FOLLOWS = new java.util.HashMap<>();
    /** Dislikes: an account id to the ids of the profiles it dislikes. */
    private static final java.util.Map<Integer, java.util.Set<Long>> DISLIKES = new java.util.HashMap<>();
    /** Business profiles as their owners saved them (setupBusinessInfo body), by account id. */
    private static final java.util.Map<Integer, JsonObject> BUSINESSES = new java.util.LinkedHashMap<>();

    private CircleRoutes() {
    }

    static void install(StandInServer s) {
        circle(s, "GET", "/api/users/info", (r, u) -> profile(u));
        // Body: the profile as the edit screen sends it (nickname, gender "Male"/"Female", signature, ...), kept for the caller.
        circle(s, "PUT", "/api/users/info", (r, u) -> {
            synchronized (DETAILS) {
                DETAILS.put(u.id, r.body.getAsJsonObject().deepCopy());
            }
            return null;
        });
        // Others with a circle profile (every account that has a circle token), filtered by gender when asked.
        circle(s, "GET", "/api/users/recommend/page", (r, u) -> {
            int current = r.q("current") == null ? 1 : Integer.parseInt(r.q("current"));
            int size = r.q("size") == null ? 10 : Integer.parseInt(r.q("size"));
            JsonArray records = new JsonArray();
            synchronized (s) {
                s.accounts.stream().filter(a -> a != u && a.circleToken != null)
                        .filter(a -> r.q("gender") == null || r.q("gender").equals(gender(a)))
                        .skip((long) (current - 1) * size).limit(size).forEach(a -> records.add(profile(a)));
            }
            JsonObject o = new JsonObject();
            o.add("records", records);
            return o;
        });
        // STS for the circle's uploads (avatars, photos): bucket "circle" on the object store.
        circle(s, "GET", "/api/oss/securityToken", (r, u) -> StandInServer.sts("circle"));
        // Reference data: the professions a profile can name (ProfessionsBean list).
        circle(s, "GET", "/api/professions", (r, u) -> {
            JsonArray list = new JsonArray();
            String[] names = {"Teacher", "Engineer", "Doctor", "Designer"};
            for (int i = 0; i < names.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("professionId", i + 1);
                o.addProperty("professionName", names[i]);
                o.addProperty("professionNameEn", names[i]);
                list.add(o);
            }
            return list;
        });
        others(s);
        chat(s);
        business(s);
    }

    /** What the circle chat asks about its other party: the profile by account id, and whether they dislike the caller. */
    private static void chat(StandInServer s) {
        circle(s, "GET", "/api/users/infoByIcanId", (r, u) -> profile(s.find(a -> String.valueOf(a.id).equals(r.q("icanId")))));
        // Body {dislikeUserId}: the caller dislikes that profile, or (remove) no longer does.
        circle(s, "POST", "/api/dislikeUsers", (r, u) -> mark(DISLIKES, u, r.b("dislikeUserId"), true));
        circle(s, "PUT", "/api/dislikeUsers/remove", (r, u) -> mark(DISLIKES, u, r.b("dislikeUserId"), false));
        circle(s, "GET", "/api/dislikeUsers/dislikeMe/{userId}", (r, u) -> {
            JsonObject o = new JsonObject();
            synchronized (DISLIKES) {
                o.addProperty("dislikeMe", DISLIKES.getOrDefault(Integer.parseInt(r.path.get("userId")), java.util.Set.of()).contains((long) u.id));
            }
            return o;
        });
    }

    /** The business directory: same token kind, the business client's requests. */
    private static void business(StandInServer s) {
        circle(s, "PUT", "/api/business/setupBusinessInfo", (r, u) -> {
            if (r.b("businessName") == null || r.b("businessName").isBlank()) throw new StandInServer.Fail(400, "business.name.empty", "Enter the business name");
            synchronized (BUSINESSES) {
                BUSINESSES.put(u.id, r.body.getAsJsonObject().deepCopy());
            }
            return null;
        });
        circle(s, "GET", "/api/business/info", (r, u) -> businessJson(u));
        // Others' businesses, of one type when asked.
        circle(s, "GET", "/api/business/recommend/page", (r, u) -> {
            int current = r.q("current") == null ? 1 : Integer.parseInt(r.q("current"));
            int size = r.q("size") == null ? 10 : Integer.parseInt(r.q("size"));
            JsonArray records = new JsonArray();
            synchronized (BUSINESSES) {
                BUSINESSES.entrySet().stream().filter(e -> e.getKey() != u.id)
                        .filter(e -> r.q("businessTypeId") == null || (e.getValue().has("businessType") && r.q("businessTypeId").equals(e.getValue().get("businessType").getAsString())))
                        .skip((long) (current - 1) * size).limit(size).forEach(e -> records.add(businessJson(s.account(e.getKey()))));
            }
            JsonObject o = new JsonObject();
            o.add("records", records);
            return o;
        });
    }

    /** BusinessUserInfoBean; only the ids until the owner has saved the business. */
    private static JsonObject businessJson(StandInServer.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("businessId", a.id);
        o.addProperty("icanId", a.id);
        synchronized (BUSINESSES) {
            JsonObject b = BUSINESSES.get(a.id);
            if (b != null) {
                o.add("businessName", b.get("businessName"));
                if (b.has("description")) o.add("businessDescription", b.get("description"));
                if (b.has("avatar")) o.add("avatar", b.get("avatar"));
            }
        }
        o.add("photoWalls", new JsonArray());
        o.add("businessPhotoWallList", new JsonArray());
        return o;
    }

    private static void others(StandInServer s) {
        // CircleGoodBean of a profile: how many like it and whether the caller does.
        circle(s, "GET", "/api/users/good/{id}", (r, u) -> good(Long.parseLong(r.path.get("id")), u));
        // The caller likes the profile, or takes the like back.
        circle(s, "POST", "/api/users/good/{id}", (r, u) -> {
            long id = Long.parseLong(r.path.get("id"));
            s.find(a -> a.id == id);
            synchronized (GOOD) {
                java.util.Set<Integer> fans = GOOD.computeIfAbsent(id, k -> new java.util.HashSet<>());
                if (!fans.remove(u.id)) fans.add(u.id);
            }
            return null;
        });
        circle(s, "GET", "/api/users/likeMeOrMeLikeCount", (r, u) -> likes(u.id));
        // Packages the user has bought: purchases are never paid here, so there are none.
        circle(s, "GET", "/api/myPackages/page", (r, u) -> {
            JsonObject o = new JsonObject();
            o.add("records", new JsonArray());
            return o;
        });
        // The profile, and whether the caller follows it.
        circle(s, "GET", "/api/users/info/{id}", (r, u) -> {
            JsonObject o = profile(s.find(a -> String.valueOf(a.id).equals(r.path.get("id"))));
            synchronized (FOLLOWS) {
                o.addProperty("meLike", FOLLOWS.getOrDefault(u.id, java.util.Set.of()).contains(Long.parseLong(r.path.get("id"))));
            }
            return o;
        });
        // Body {likeUserId}: the caller follows that profile, or (remove) no longer does.
        circle(s, "POST", "/api/likeUsers", (r, u) -> mark(FOLLOWS, u, r.b("likeUserId"), true));
        circle(s, "PUT", "/api/likeUsers/remove", (r, u) -> mark(FOLLOWS, u, r.b("likeUserId"), false));
        // Those the caller follows, or (likeMe) those who follow the caller.
        circle(s, "GET", "/api/likeUsers/page", (r, u) -> {
            int current = r.q("current") == null ? 1 : Integer.parseInt(r.q("current"));
            int size = r.q("size") == null ? 10 : Integer.parseInt(r.q("size"));
            boolean likeMe = Boolean.parseBoolean(r.q("likeMe"));
            JsonArray records = new JsonArray();
            synchronized (FOLLOWS) {
                java.util.Set<Long> mine = FOLLOWS.getOrDefault(u.id, java.util.Set.of());
                synchronized (s) {
                    s.accounts.stream().filter(a -> likeMe ? FOLLOWS.getOrDefault(a.id, java.util.Set.of()).contains((long) u.id) : mine.contains((long) a.id))
                            .skip((long) (current - 1) * size).limit(size).forEach(a -> records.add(profile(a)));
                }
            }
            JsonObject o = new JsonObject();
            o.add("records", records);
            return o;
        });
        // LikeMeOrMeLikeCountBean of a profile: how many like it, how many it likes.
        circle(s, "GET", "/api/users/likeMeOrMeLikeCount/{uid}", (r, u) -> likes(Long.parseLong(r.path.get("uid"))));
        // Online while the account has a live session of the main API.
        circle(s, "GET", "/api/users/online/{icanId}", (r, u) -> {
            StandInServer.Account a = s.find(x -> String.valueOf(x.id).equals(r.path.get("icanId")));
            JsonObject o = new JsonObject();
            synchronized (s) {
                o.addProperty("online", s.sessions.values().stream().anyMatch(x -> x.account() == a && x.expireTime() > System.currentTimeMillis()));
            }
            o.addProperty("lastOnlineTime", a.createTime);
            return o;
        });
    }

    /** The caller's set in marks (follows or dislikes) gains the profile id, or (add false) loses it. */
    private static Object mark(java.util.Map<Integer, java.util.Set<Long>> marks, StandInServer.Account u, String id, boolean add) {
        synchronized (marks) {
            if (add) marks.computeIfAbsent(u.id, k -> new java.util.HashSet<>()).add(Long.parseLong(id));
            else marks.getOrDefault(u.id, new java.util.HashSet<>()).remove(Long.parseLong(id));
        }
        return null;
    }

    /** How many follow the profile, how many it follows. */
    private static JsonObject likes(long uid) {
        JsonObject o = new JsonObject();
        synchronized (FOLLOWS) {
            o.addProperty("likeMe", FOLLOWS.values().stream().filter(f -> f.contains(uid)).count());
            o.addProperty("meLike", FOLLOWS.getOrDefault((int) uid, java.util.Set.of()).size());
        }
        return o;
    }

    private static JsonObject good(long id, StandInServer.Account u) {
        JsonObject o = new JsonObject();
        synchronized (GOOD) {
            java.util.Set<Integer> fans = GOOD.getOrDefault(id, java.util.Set.of());
            o.addProperty("goodCount", fans.size());
            o.addProperty("isGood", fans.contains(u.id));
        }
        return o;
    }

    interface CircleHandler {
        Object handle(StandInServer.Req r, StandInServer.Account user);
    }

    private static void circle(StandInServer s, String method, String path, CircleHandler h) {
        s.add(StandInServer.CIRCLE, method, path, true, r -> {
            String token = r.ex.getRequestHeaders().getFirst("token");
            StandInServer.Account user;
            try {
                user = s.find(a -> token != null && token.equals(a.circleToken));
            } catch (StandInServer.Fail f) {
                throw new StandInServer.Fail(401, "token.invalid", "Please log in again");
            }
            return h.handle(r, user);
        });
    }

    /** The gender the profile was saved with; unset ("0") until then. */
    private static String gender(StandInServer.Account a) {
        synchronized (DETAILS) {
            JsonObject d = DETAILS.get(a.id);
            return d != null && d.has("gender") ? d.get("gender").getAsString() : "0";
        }
    }

    /** MFUserInfoBean. */
    private static JsonObject profile(StandInServer.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("icanId", a.id);
        o.addProperty("numberId", String.valueOf(a.numberId));
        o.addProperty("nickname", a.nickname);
        o.addProperty("gender", gender(a));
        o.addProperty("enable", a.circleToken != null);
        o.add("userHobbyTags", new JsonArray());
        o.add("photos", new JsonArray());
        o.add("photoWalls", new JsonArray());
        synchronized (DETAILS) {
            JsonObject d = DETAILS.get(a.id);
            if (d != null) d.entrySet().stream().filter(e -> !e.getKey().equals("hobbyIdList")).forEach(e -> o.add(e.getKey(), e.getValue()));
        }
        return o;
    }
}
