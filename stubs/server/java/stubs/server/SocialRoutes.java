// Stand-in server routes for contacts, groups and moments beyond the basic ones (CoreRoutes): group roles,
// members' restrictions and the group's and each member's settings; recommended and nearby people (from the
// locations the apps upload), privacy switches, remarks and reports; moment edits, replies and who liked;
// the notices a like, comment or reply sends the moment's or comment's author over the chat socket
// (TimeLine_Notice); favourites in batches; whether a user is online.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SocialRoutes {

    /** Group administrators and members muted by them, by group id. */
    private static final Map<Integer, Set<Integer>> MANAGERS = new LinkedHashMap<>();
    private static final Map<Integer, Set<Integer>> MUTED = new LinkedHashMap<>();
    /** The group's own settings (GroupDetailBean fields) by group id; a member's own ones by "groupId/userId". */
    private static final Map<Integer, JsonObject> GROUPS = new LinkedHashMap<>();
    private static final Map<String, JsonObject> MINE = new LinkedHashMap<>();
    /** Each user's switches that are on: nearbyVisible (the privacy ones are in the user's record, CoreRoutes). */
    private static final Map<Integer, Set<String>> SWITCHES = new LinkedHashMap<>();
    /** The last location each user uploaded: {longitude, latitude}. */
    private static final Map<Integer, double[]> LOCATIONS = new LinkedHashMap<>();
    /** Remarks and moment shields a user keeps of others, by "userId/otherId". */
    private static final Map<String, String> REMARKS = new LinkedHashMap<>();
    private static final Set<String> SHIELDS = new HashSet<>();
    /** Reports: the reporter, the reported id, the type, the reason and the text. */
    private static final List<JsonObject> REPORTS = new ArrayList<>();
    /** Moment categories (CategoryBean; reference data). */
    private static final String[] CATEGORIES = {"Travel", "Food", "Pets", "Sport", "Music", "Daily life"};

    private SocialRoutes() {
    }

    static void install(StandInServer s) {
        // ---- groups
        // Body {groupId, userId, groupRole: Owner | Manager | Member}: the owner hands the group on or sets an administrator.
        s.on("PUT", "/group/groupRole", r -> {
            synchronized (s) {
                StandInServer.Group g = member(s, r.b("groupId"), r.user.id);
                int to = Integer.parseInt(r.b("userId"));
                if (g.ownerId != r.user.id) throw new StandInServer.Fail(403, "group.not.owner", "Only the group owner can do this");
                if (!g.members.contains(to) || to == r.user.id) throw new StandInServer.Fail(400, "group.not.member", "This user is not in the group");
                Set<Integer> managers = MANAGERS.computeIfAbsent(g.id, k -> new LinkedHashSet<>());
                switch (r.b("groupRole")) {
                    case "Owner" -> {
                        g.ownerId = to;
                        managers.remove(to);
                    }
                    case "Manager" -> managers.add(to);
                    case "Member" -> managers.remove(to);
                    default -> throw new StandInServer.Fail(400, "group.role.invalid", "No such role");
                }
            }
            return null;
        });
        // Body {userIds, groupId, inviterId, joinType}: members (or, by a group's code, the users themselves) bring users in;
        // where the owner reviews invitations, a plain member's invitation is held back.
        s.on("POST", "/group/join", r -> {
            synchronized (s) {
                StandInServer.Group g = s.group(Long.parseLong(r.b("groupId")));
                if (g == null) throw new StandInServer.Fail(400, "group.not.exist", "No such group");
                boolean held = groupSettings(g).get("joinGroupReview").getAsBoolean() && role(g, r.user.id) == 2;
                for (JsonElement e : r.body.getAsJsonObject().getAsJsonArray("userIds")) {
                    int id = e.getAsInt();
                    if (id != r.user.id && !g.members.contains(r.user.id)) throw new StandInServer.Fail(400, "group.not.member", "You are not in this group");
                    if (s.account(id) == null) throw new StandInServer.Fail(400, "user.not.exist", "User does not exist");
                    if (!g.members.contains(id) && !(held && id != r.user.id)) g.members.add(id);
                }
            }
            return null;
        });
        // Body [userId, ...]: the owner or an administrator removes members (not the owner, and an administrator no other administrator).
        s.on("PUT", "/group/remove/{id}", r -> {
            synchronized (s) {
                StandInServer.Group g = member(s, r.path.get("id"), r.user.id);
                if (role(g, r.user.id) == 2) throw new StandInServer.Fail(403, "group.not.manager", "Only the group owner or an administrator can do this");
                for (String id : r.list()) {
                    int u = Integer.parseInt(id);
                    if (u == g.ownerId || (role(g, r.user.id) == 1 && role(g, u) == 1)) throw new StandInServer.Fail(403, "group.remove.denied", "This member cannot be removed");
                    g.members.remove(Integer.valueOf(u));
                    MANAGERS.getOrDefault(g.id, new HashSet<>()).remove(u);
                }
            }
            return null;
        });
        // Body {groupId, userToMute, mute}: the owner or an administrator mutes or frees one member.
        s.on("PUT", "/group/muteUser", r -> {
            synchronized (s) {
                StandInServer.Group g = member(s, r.b("groupId"), r.user.id);
                int u = Integer.parseInt(r.b("userToMute"));
                if (role(g, r.user.id) == 2 || role(g, u) != 2) throw new StandInServer.Fail(403, "group.not.manager", "Only the group owner or an administrator can do this");
                Set<Integer> muted = MUTED.computeIfAbsent(g.id, k -> new LinkedHashSet<>());
                if (Boolean.parseBoolean(r.b("mute"))) muted.add(u); else muted.remove(u);
            }
            return null;
        });
        // The group's picture (any member) and the member's own nickname in it.
        s.on("PUT", "/group/headImgUrl", r -> {
            synchronized (s) {
                groupSettings(member(s, r.b("groupId"), r.user.id)).addProperty("headImgUrl", r.b("headImgUrl"));
            }
            return null;
        });
        s.on("PUT", "/group/groupUserNickname", r -> {
            synchronized (s) {
                mine(member(s, r.b("groupId"), r.user.id), r.user.id).addProperty("groupRemark", r.b("groupUserNickname"));
            }
            return null;
        });
        // Each call turns the member's own switch on or off.
        for (String[] k : new String[][]{{"showNickName", "displaysGroupUserNicknames"}, {"topChat", "topChat"}, {"messageNotDisturb", "messageNotDisturb"}}) {
            s.on("PUT", "/group/{id}/" + k[0], r -> {
                synchronized (s) {
                    JsonObject o = mine(member(s, r.path.get("id"), r.user.id), r.user.id);
                    o.addProperty(k[1], !o.get(k[1]).getAsBoolean());
                }
                return null;
            });
        }
        // The owner's switches for the whole group: members' details shown, screenshot notice; invitations reviewed; burn time.
        for (String[] k : new String[][]{{"/group/{id}/showUserInfo", "showUserInfo"}, {"/group/screenCaptureNotice/{id}", "screenCaptureNotice"}}) {
            s.on("PUT", k[0], r -> {
                synchronized (s) {
                    JsonObject o = groupSettings(owned(s, r.path.get("id"), r.user.id));
                    o.addProperty(k[1], !o.get(k[1]).getAsBoolean());
                }
                return null;
            });
        }
        s.on("PUT", "/group/joinGroupReview/{id}/{open}", r -> {
            synchronized (s) {
                groupSettings(owned(s, r.path.get("id"), r.user.id)).addProperty("joinGroupReview", Boolean.parseBoolean(r.path.get("open")));
            }
            return null;
        });
        s.on("PUT", "/group/destructionTime/{id}/{time}", r -> {
            synchronized (s) {
                groupSettings(owned(s, r.path.get("id"), r.user.id)).addProperty("destructionTime", Integer.parseInt(r.path.get("time")));
            }
            return null;
        });
        // The owner clears the group's messages: none waits for any member any more.
        s.on("POST", "/message/remove/group/{id}", r -> {
            StandInServer.Group g;
            synchronized (s) {
                g = owned(s, r.path.get("id"), r.user.id);
            }
            ChatSocket.current.forget(null, m -> m.has("groupId") && m.get("groupId").getAsInt() == g.id);
            return null;
        });
        // Body {userId | groupId, messageIds, type, deleteAll}: those messages (all with that user or group when none are
        // named) no longer wait for the user, nor, with deleteAll, for anyone.
        s.on("POST", "/message/remove/v1", r -> {
            List<String> ids = new ArrayList<>();
            if (r.body.getAsJsonObject().has("messageIds")) r.body.getAsJsonObject().getAsJsonArray("messageIds").forEach(e -> ids.add(e.getAsString()));
            String peer = r.b("userId"), group = r.b("groupId"), me = String.valueOf(r.user.id);
            ChatSocket.current.forget(Boolean.parseBoolean(r.b("deleteAll")) ? null : r.user.id, m -> ids.isEmpty()
                    ? (group != null ? group.equals(text(m, "groupId")) : peer != null && text(m, "groupId") == null
                    && ((peer.equals(text(m, "fromId")) && me.equals(text(m, "toId"))) || (me.equals(text(m, "fromId")) && peer.equals(text(m, "toId")))))
                    : ids.contains(text(m, "messageId")));
            return null;
        });

        // ---- contacts and privacy
        // People to add: others who let themselves be recommended, not yet friends (RecommendBean).
        s.on("GET", "/user/recommend", r -> {
            JsonArray list = new JsonArray();
            synchronized (s) {
                for (StandInServer.Account a : s.accounts) {
                    if (a == r.user || r.user.friends.contains(a.id) || !CoreRoutes.switched(a, "beFound", false)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(a.id));
                    o.addProperty("nickname", a.nickname);
                    o.addProperty("gender", 0);
                    list.add(o);
                }
            }
            return list;
        });
        s.on("PUT", "/user/nearbyVisible", r -> {
            synchronized (s) {
                Set<String> mine = SWITCHES.computeIfAbsent(r.user.id, x -> new HashSet<>());
                if (!mine.remove("nearbyVisible")) mine.add("nearbyVisible");
            }
            return null;
        });
        // Body {longitude, latitude}: the user's place.
        s.on("PUT", "/userLocation/upload", r -> {
            synchronized (s) {
                LOCATIONS.put(r.user.id, new double[]{Double.parseDouble(r.b("longitude")), Double.parseDouble(r.b("latitude"))});
            }
            return null;
        });
        // Others visible nearby with a known place, nearest first, their distance from the user's place in km (NearbyBean).
        s.on("GET", "/userLocation/nearby/v1", r -> {
            int page = r.q("page") == null ? 0 : Integer.parseInt(r.q("page"));
            List<JsonObject> found = new ArrayList<>();
            synchronized (s) {
                double[] here = LOCATIONS.get(r.user.id);
                if (here == null) return new JsonArray();
                for (StandInServer.Account a : s.accounts) {
                    double[] there = LOCATIONS.get(a.id);
                    // No gender is stored, so a gender filter finds no one.
                    if (a == r.user || there == null || !on(a.id, "nearbyVisible") || r.q("gender") != null) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(a.id));
                    o.addProperty("nickname", a.nickname);
                    o.addProperty("isFriend", r.user.friends.contains(a.id) ? 1 : 0);
                    o.addProperty("distance", km(here, there));
                    o.addProperty("distanceValue", km(here, there));
                    found.add(o);
                }
            }
            found.sort((x, y) -> Double.compare(x.get("distance").getAsDouble(), y.get("distance").getAsDouble()));
            JsonArray list = new JsonArray();
            found.stream().skip(page * 10L).limit(10).forEach(list::add);
            return list;
        });
        // Body {remark, userId}: the user's name for a contact, shown back as remarkName.
        s.on("PUT", "/userFriend/setRemark", r -> {
            synchronized (s) {
                REMARKS.put(r.user.id + "/" + s.find(a -> String.valueOf(a.id).equals(r.b("userId"))).id, r.b("remark"));
            }
            return null;
        });
        // Body {userId, unShield}: that user no longer sees (or again sees) the user's moments.
        s.on("PUT", "/userFriend/shield/timeline", r -> {
            synchronized (s) {
                String k = r.user.id + "/" + s.find(a -> String.valueOf(a.id).equals(r.b("userId"))).id;
                if (Boolean.parseBoolean(r.b("unShield"))) SHIELDS.remove(k); else SHIELDS.add(k);
            }
            return null;
        });
        // Deleting a contact: neither is the other's friend any more.
        s.on("DELETE", "/userFriend/{id}", r -> {
            synchronized (s) {
                StandInServer.Account a = s.find(x -> String.valueOf(x.id).equals(r.path.get("id")));
                r.user.friends.remove(a.id);
                a.friends.remove(r.user.id);
            }
            JsonObject c = new JsonObject();
            c.addProperty("operator", r.user.id);
            ChatSocket.current.post(r.user.id, Integer.parseInt(r.path.get("id")), null, "Notice_DeleteFriend", c);
            return null;
        });
        // Body {reportType, content, type}: a report of the user (or group) with the path's id.
        s.on("PUT", "/reports/{id}", r -> {
            if (r.b("reportType") == null) throw new StandInServer.Fail(400, "report.type.empty", "Choose a reason");
            JsonObject o = r.body.getAsJsonObject().deepCopy();
            o.addProperty("reporterId", r.user.id);
            o.addProperty("reportedId", r.path.get("id"));
            synchronized (REPORTS) {
                REPORTS.add(o);
            }
            return null;
        });
        s.on("GET", "/user/checkOnline/{id}", r -> online(s, r.path.get("id")));

        // ---- moments (CoreRoutes keeps them)
        s.on("DELETE", "/timeLines/(?=\\d){id}", r -> {
            JsonObject p = CoreRoutes.visiblePost(r);
            if (p.get("belongsId").getAsInt() != r.user.id) throw new StandInServer.Fail(403, "timeline.not.owner", "Only the author can do this");
            synchronized (CoreRoutes.POSTS) {
                CoreRoutes.POSTS.remove(p);
            }
            synchronized (ChatRoutes.OPEN_POSTS) {
                ChatRoutes.OPEN_POSTS.remove(p);
            }
            return null;
        });
        // Body {visibleRange, specifies | shields}: who may see it now.
        s.on("PUT", "/timeLines/(?=\\d){id}", r -> {
            JsonObject p = CoreRoutes.visiblePost(r);
            if (p.get("belongsId").getAsInt() != r.user.id) throw new StandInServer.Fail(403, "timeline.not.owner", "Only the author can do this");
            synchronized (CoreRoutes.POSTS) {
                r.body.getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            }
            synchronized (ChatRoutes.OPEN_POSTS) {
                if ("Open".equals(r.b("visibleRange"))) {
                    if (!ChatRoutes.OPEN_POSTS.contains(p)) ChatRoutes.OPEN_POSTS.add(p);
                } else ChatRoutes.OPEN_POSTS.remove(p);
            }
            return null;
        });
        // The raw body is the reply's text, to the comment commentId; its author gets a notice.
        s.on("POST", "/timeLines/{id}/{commentId}/reply/v2", r -> {
            JsonObject p = CoreRoutes.visiblePost(r);
            String text = r.body == null ? "" : r.body.getAsString();
            if (text.isBlank()) throw new StandInServer.Fail(400, "comment.empty", "Enter a comment");
            JsonObject c;
            synchronized (CoreRoutes.POSTS) {
                JsonObject to = comment(Long.parseLong(r.path.get("commentId")));
                c = CoreRoutes.newComment(r.user, text, p);
                c.addProperty("targetCommentId", to.get("id").getAsLong());
                c.addProperty("replyToId", to.get("belongsId").getAsString());
                c.addProperty("replyToNickName", to.get("belongsNickName").getAsString());
            }
            momentNotice(r.user, c.get("replyToId").getAsInt(), p, "Reply", c);
            return null;
        });
        // A comment or a reply goes, by its author or the moment's.
        for (String path : new String[]{"/timeLines/{id}/comment/v2", "/timeLines/{id}/reply"}) {
            s.on("DELETE", path, r -> {
                synchronized (CoreRoutes.POSTS) {
                    JsonObject c = comment(Long.parseLong(r.path.get("id")));
                    for (JsonObject p : CoreRoutes.POSTS) {
                        JsonArray list = CoreRoutes.COMMENTS.get(p.get("id").getAsInt());
                        if (list == null || !list.contains(c)) continue;
                        if (!c.get("belongsId").getAsString().equals(String.valueOf(r.user.id)) && p.get("belongsId").getAsInt() != r.user.id)
                            throw new StandInServer.Fail(403, "comment.not.owner", "Only the author can do this");
                        list.remove(c);
                    }
                }
                return null;
            });
        }
        // Who liked the moment (LovePeopleBean), in liking order.
        s.on("GET", "/timeLines/love/{id}", r -> {
            JsonObject p = CoreRoutes.visiblePost(r);
            JsonArray list = new JsonArray();
            synchronized (CoreRoutes.POSTS) {
                for (int id : CoreRoutes.LIKES.getOrDefault(p.get("id").getAsInt(), Set.of())) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(id));
                    o.addProperty("nickName", s.account(id).nickname);
                    list.add(o);
                }
            }
            return list;
        });
        // One user's moments and the moments with a video, as far as the user may see them.
        s.on("GET", "/timeLines/(?=\\d){userId}/all", r -> CoreRoutes.feed(r, CoreRoutes.POSTS,
                (p, owner) -> String.valueOf(owner).equals(r.path.get("userId")) && visible(r.user, p, owner)));
        s.on("GET", "/timeLines/allVideo", r -> CoreRoutes.feed(r, CoreRoutes.POSTS, (p, owner) -> p.has("videoUrl") && visible(r.user, p, owner)));
        s.on("GET", "/timeLines/getAllCategories", r -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < CATEGORIES.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("name", CATEGORIES[i]);
                list.add(o);
            }
            return list;
        });
    }

    // ---- what other routes read

    /** The user's role in the group: 0 owner, 1 administrator, 2 member. */
    static int role(StandInServer.Group g, int userId) {
        return g.ownerId == userId ? 0 : MANAGERS.getOrDefault(g.id, Set.of()).contains(userId) ? 1 : 2;
    }

    /** The stored settings of a group as its member userId sees them (GroupListBean / GroupDetailBean). */
    static void settings(JsonObject o, StandInServer.Group g, int userId) {
        o.addProperty("role", role(g, userId));
        o.addProperty("allShutUp", CoreRoutes.ALL_MUTED.contains(g.id));
        groupSettings(g).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        mine(g, userId).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
    }

    /** A member's row (GroupMemberBean): role, whether muted, their nickname in the group. */
    static void member(JsonObject o, StandInServer.Group g, int userId) {
        o.addProperty("role", role(g, userId));
        o.addProperty("mutedByAdmin", MUTED.getOrDefault(g.id, Set.of()).contains(userId));
        JsonElement remark = mine(g, userId).get("groupRemark");
        if (remark != null) o.add("groupRemark", remark);
    }

    /** What the viewer keeps of another user (UserInfoBean): their remark, their moments shielded from them. */
    static void viewer(JsonObject o, StandInServer.Account viewer, StandInServer.Account a) {
        o.addProperty("remarkName", REMARKS.get(viewer.id + "/" + a.id));
        o.addProperty("shieldTimeLine", SHIELDS.contains(viewer.id + "/" + a.id));
    }

    /**
     * CheckOnlineBean (and the circle host's CircleOnLineBean): whether the user shows being online, is connected
     * to the chat now, or when they left it (neither for one who hides it).
     */
    static JsonObject online(StandInServer s, String id) {
        StandInServer.Account a = s.find(x -> String.valueOf(x.id).equals(id));
        JsonObject o = new JsonObject();
        boolean shows;
        synchronized (s) {
            shows = showsOnline(a);
        }
        o.addProperty("showOnline", shows);
        // one who hides her status is answered as not online; her last-online time is now while she is connected
        boolean connected = ChatSocket.current.online(a.id);
        o.addProperty("online", shows && connected);
        o.addProperty("lastOnlineTime", connected ? System.currentTimeMillis() : ChatSocket.current.lastSeen(a.id));
        return o;
    }

    /** Whether the user lets others see them online (PUT /user/showOnlineStatus). */
    static boolean showsOnline(StandInServer.Account a) {
        return CoreRoutes.switched(a, "showOnline", true);
    }

    /** Whether the moment's author keeps it from the user (PUT /userFriend/shield/timeline). */
    static boolean shielded(int owner, int userId) {
        return SHIELDS.contains(owner + "/" + userId);
    }

    /** TimeLine_Notice of a like ("Love"), a comment or a reply, to the author it concerns (not to oneself). */
    static void momentNotice(StandInServer.Account from, int to, JsonObject post, String type, JsonObject comment) {
        if (from.id == to) return;
        JsonObject c = new JsonObject();
        c.addProperty("id", post.get("id").getAsLong());
        c.addProperty("userId", from.id);
        c.addProperty("nickName", from.nickname);
        c.addProperty("messageType", type);
        if (comment != null) c.addProperty("commentId", comment.get("id").getAsString());
        ChatSocket.current.post(from.id, to, null, "TimeLine_Notice", c);
    }

    // ---- helpers

    private static boolean visible(StandInServer.Account user, JsonObject p, int owner) {
        String range = p.has("visibleRange") ? p.get("visibleRange").getAsString() : "";
        return owner == user.id || "Open".equals(range)
                || (user.friends.contains(owner) && !"OnlyMyself".equals(range) && !shielded(owner, user.id));
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean on(int userId, String name) {
        return SWITCHES.getOrDefault(userId, Set.of()).contains(name);
    }

    /** The group of the id, of which the user must be a member. */
    private static StandInServer.Group member(StandInServer s, String id, int userId) {
        StandInServer.Group g = id == null ? null : s.group(Long.parseLong(id));
        if (g == null || !g.members.contains(userId)) throw new StandInServer.Fail(400, "group.not.exist", "You are not in this group");
        return g;
    }

    private static StandInServer.Group owned(StandInServer s, String id, int userId) {
        StandInServer.Group g = member(s, id, userId);
        if (g.ownerId != userId) throw new StandInServer.Fail(403, "group.not.owner", "Only the group owner can do this");
        return g;
    }

    private static JsonObject groupSettings(StandInServer.Group g) {
        return GROUPS.computeIfAbsent(g.id, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("showUserInfo", true);
            o.addProperty("joinGroupReview", false);
            o.addProperty("screenCaptureNotice", false);
            o.addProperty("destructionTime", 0);
            return o;
        });
    }

    private static JsonObject mine(StandInServer.Group g, int userId) {
        return MINE.computeIfAbsent(g.id + "/" + userId, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("displaysGroupUserNicknames", true);
            o.addProperty("topChat", false);
            o.addProperty("messageNotDisturb", false);
            return o;
        });
    }

    /** The stored comment (or reply) with this id. */
    private static JsonObject comment(long id) {
        for (JsonArray list : CoreRoutes.COMMENTS.values()) {
            for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new StandInServer.Fail(400, "comment.not.exist", "No such comment");
    }

    /** Great-circle distance in km between two {longitude, latitude} points. */
    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]), dLon = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
