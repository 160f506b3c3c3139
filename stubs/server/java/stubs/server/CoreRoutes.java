// Stand-in server routes for the wallet, contacts, groups, profile and settings endpoints of the main API.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;
import java.util.Set;

final class CoreRoutes {

    /** Friend requests waiting for an answer: the asked user's id to (applicant's id to message). */
    private static final Map<Integer, Map<Integer, String>> APPLIES = new LinkedHashMap<>();

    private CoreRoutes() {
    }

    /** Moments (FriendCircleBean), newest last. */
    static final List<JsonObject> POSTS = new ArrayList<>();

    /** Likes (user ids) and comments (CommentsBean) of the moments, by moment id. */
    static final Map<Integer, Set<Integer>> LIKES = new LinkedHashMap<>();
    static final Map<Integer, JsonArray> COMMENTS = new LinkedHashMap<>();
    private static long lastCommentId;

    /** Ids of the groups where everyone but the owner is muted. */
    static final Set<Integer> ALL_MUTED = new HashSet<>();

    /** Group announcements by group id. */
    private static final Map<Integer, String> ANNOUNCES = new LinkedHashMap<>();

    /** Chat settings (mute, destructionTime) by "userId/friendId". */
    private static final Map<String, JsonObject> SETTINGS = new LinkedHashMap<>();

    /** Quick messages by user id. */
    private static final Map<Integer, JsonArray> QUICK = new LinkedHashMap<>();
    private static long lastQuickId;

    /** Ids of the users who turned read receipts off. */
    private static final Set<Integer> NO_RECEIPTS = new HashSet<>();

    /** The users each user has blocked, by user id. */
    private static final Map<Integer, Set<Integer>> BLOCKS = new LinkedHashMap<>();

    /** Web-page access tokens to the id of the user they were made for. */
    private static final Map<String, Integer> ACCESS_TOKENS = new LinkedHashMap<>();

    /** Personal signatures by user id. */
    private static final Map<Integer, String> SIGNATURES = new LinkedHashMap<>();

    /** Ids of the users whose real-name certification has passed. */
    static final Set<Integer> VERIFIED = new HashSet<>();

    /** The operator's feature switches (PrivateParameterBean) that are on; any other reads as off. */
    private static final String[] SWITCHES = {"openPay", "openTransfer", "openRecommend", "openWithdraw", "openRecharge",
            "openDialog", "openSecretMessage", "openNearbyPeople", "cloudLetterVoice", "cloudLetterVideo"};

    static void install(StandInServer s) {
        s.on("GET", "/privateParameter", r -> {
            JsonObject o = new JsonObject();
            for (String k : SWITCHES) o.addProperty(k, true);
            o.addProperty("redPacketMaxMoney", 20000);
            // The mall's web page (a site of its own, as the property pages' is).
            o.addProperty("mallH5Url", "https://mall.example");
            return o;
        });
        // Body {to, money, payPassword, currencyCode, reason}: with the payment password, money moves from the user's balance to to's.
        s.on("POST", "/transfers/v2", r -> {
            BigDecimal money = new BigDecimal(r.b("money"));
            synchronized (s) {
                StandInServer.Account to = s.find(a -> String.valueOf(a.id).equals(r.b("to")));
                checkPayPassword(r);
                if (money.signum() <= 0) throw new StandInServer.Fail(400, "amount.invalid", "Enter an amount above 0");
                if (r.user.balance.compareTo(money) < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                r.user.balance = r.user.balance.subtract(money);
                to.balance = to.balance.add(money);
                long now = System.currentTimeMillis();
                String cur = r.b("currencyCode") == null ? "CNT" : r.b("currencyCode");
                TRANSFERS.computeIfAbsent(r.user.id, k -> new ArrayList<>()).add(new Transfer(now, to.id, money.negate(), cur, r.user.balance, r.b("reason")));
                TRANSFERS.computeIfAbsent(to.id, k -> new ArrayList<>()).add(new Transfer(now, r.user.id, money, cur, to.balance, r.b("reason")));
            }
            return new JsonObject();
        });
        // The user's flows (FlowsBean), newest first: income true/false keeps only money in/out; the month's range as the app sends it.
        s.on("GET", "/flows", r -> {
            int page = Integer.parseInt(r.q("page")), size = Integer.parseInt(r.q("size"));
            List<Transfer> list = transfers(s, r.user.id, r.q("startTime"), r.q("endTime"));
            list.removeIf(t -> (r.q("income") != null && Boolean.parseBoolean(r.q("income")) != t.amount.signum() > 0)
                    || (r.q("flowType") != null && !"Transfer".equals(r.q("flowType"))));
            JsonArray content = new JsonArray();
            list.stream().skip((long) page * size).limit(size).forEach(t -> {
                JsonObject o = new JsonObject();
                o.addProperty("time", String.valueOf(t.time));
                o.addProperty("flowType", "Transfer");
                o.addProperty("actualAmount", t.amount);
                o.addProperty("actualUnit", t.currency);
                o.addProperty("amount", t.amount.abs());
                o.addProperty("unit", t.currency);
                o.addProperty("balance", t.balance.toPlainString());
                o.addProperty("reason", t.reason);
                o.addProperty("reasonEn", t.reason);
                content.add(o);
            });
            JsonObject o = new JsonObject();
            o.add("content", content);
            o.addProperty("last", (long) (page + 1) * size >= list.size());
            return o;
        });
        // Body {startTime, endTime, toUserId, transferType}: the user's transfers with that user in that currency (TransactionHistoryListBean).
        s.on("POST", "/transfers/transfersWithUser", r -> {
            JsonArray content = new JsonArray();
            for (Transfer t : transfers(s, r.user.id, r.b("startTime"), r.b("endTime"))) {
                if (!String.valueOf(t.peer).equals(r.b("toUserId")) || (r.b("transferType") != null && !r.b("transferType").equals(t.currency))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("createdTime", TIME.format(java.time.Instant.ofEpochMilli(t.time).atZone(java.time.ZoneId.systemDefault())));
                o.addProperty("amount", t.amount);
                o.addProperty("type", "TRANSFER");
                content.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("content", content);
            o.addProperty("last", true);
            return o;
        });
        // Body {email, code, prevVerifyKey}: binds the address the code (GET /verify/sendCode) was sent to; one account per address.
        s.on("POST", "/user/bindEmail", r -> {
            String email = r.b("email") == null ? "" : r.b("email").trim();
            synchronized (s) {
                if (!s.codeMatches(email, r.b("code"))) throw new StandInServer.Fail(400, "verify.code.error", "Wrong verification code");
                for (StandInServer.Account a : s.accounts) {
                    if (a != r.user && email.equalsIgnoreCase(a.email)) throw new StandInServer.Fail(400, "email.already.bound", "This email is bound to another account");
                }
                s.codes.remove(email.toLowerCase());
                r.user.email = email;
            }
            return null;
        });
        // Reasons for reporting a user (ReportTypeBean; reference data).
        s.on("GET", "/reports/reportType", r -> {
            JsonArray list = new JsonArray();
            for (String[] k : new String[][]{{"Fraud", "Fraud or scam"}, {"Harassment", "Harassment"}, {"Spam", "Spam or advertising"}, {"Other", "Other"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("key", k[0]);
                o.addProperty("value", k[1]);
                list.add(o);
            }
            return list;
        });
        // Membership plans (MemberVipBean; reference data) and number IDs on sale (none are stored).
        s.on("GET", "/memberCentre/member/all", r -> {
            JsonArray plans = new JsonArray();
            Object[][] rows = {{1, 30, "SeniorMember", "1 month", 30}, {2, 300, "SeniorMember", "1 year", 365}, {3, 60, "DiamondMember", "1 month", 30}, {4, 600, "DiamondMember", "1 year", 365}};
            for (Object[] row : rows) {
                JsonObject o = new JsonObject();
                o.addProperty("memberId", (Integer) row[0]);
                o.addProperty("price", (Integer) row[1]);
                o.addProperty("memberType", (String) row[2]);
                o.addProperty("title_en", (String) row[3]);
                o.addProperty("title_cn", (String) row[3]);
                o.addProperty("duration", (Integer) row[4]);
                plans.add(o);
            }
            return plans;
        });
        s.on("GET", "/memberCentre/numberIdSell/all", r -> new JsonArray());
        // A purchase stand-in: every purchase answers unpaid and no one becomes a member.
        s.on("POST", "/memberCentre/member/buy", r -> {
            throw new StandInServer.Fail(402, "payment.unpaid", "The payment was not completed");
        });
        s.on("POST", "/memberCentre/numberIdSell/buy", r -> {
            throw new StandInServer.Fail(402, "payment.unpaid", "The payment was not completed");
        });
        // A moment: the body's content, pictures, visibleRange (Open, AllFriend, OnlyMyself, ...) as sent.
        s.on("POST", "/timeLines", r -> {
            JsonObject p = r.body.getAsJsonObject().deepCopy();
            synchronized (POSTS) {
                p.addProperty("id", 100001 + POSTS.size()); // apart from the ids of test-made open posts
                p.addProperty("belongsId", r.user.id);
                p.addProperty("nickName", r.user.nickname);
                p.addProperty("publishTime", System.currentTimeMillis());
                POSTS.add(p);
            }
            if ("Open".equals(r.b("visibleRange"))) {
                synchronized (ChatRoutes.OPEN_POSTS) {
                    ChatRoutes.OPEN_POSTS.add(p);
                }
            }
            return null;
        });
        // FriendCircleListBean pages, newest first: the user's own and friends' moments; the public ones.
        s.on("GET", "/timeLines", r -> feed(r, POSTS, (p, owner) -> owner == r.user.id
                || (r.user.friends.contains(owner) && !"OnlyMyself".equals(p.get("visibleRange").getAsString()) && !SocialRoutes.shielded(owner, r.user.id))));
        s.on("GET", "/timeLines/open", r -> feed(r, ChatRoutes.OPEN_POSTS, (p, owner) -> true));
        // Search by ID, username, email or mobile: UserAndGroupBean, the users found and no group.
        s.on("GET", "/user/searchUserAndGroup", r -> {
            String v = r.q("value") == null ? "" : r.q("value").trim();
            JsonArray users = new JsonArray();
            synchronized (s) {
                for (StandInServer.Account a : s.accounts) {
                    if (v.equals(String.valueOf(a.numberId)) || v.equals(a.username) || v.equalsIgnoreCase(a.email) || v.equals(a.mobile)) {
                        JsonObject o = s.userJson(a, a == r.user);
                        o.addProperty("friend", r.user.friends.contains(a.id));
                        users.add(o);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("users", users);
            return o;
        });
        // A friend request to userId, kept until that user accepts it.
        s.on("POST", "/userFriend/apply", r -> {
            synchronized (s) {
                StandInServer.Account to = s.find(a -> String.valueOf(a.id).equals(r.b("userId")));
                if (to == r.user) throw new StandInServer.Fail(400, "friend.self", "You cannot add yourself");
                if (r.user.friends.contains(to.id)) throw new StandInServer.Fail(400, "friend.already", "Already friends");
                APPLIES.computeIfAbsent(to.id, k -> new LinkedHashMap<>()).put(r.user.id, r.b("message"));
                ChatRoutes.friendApplied(r.user.id, to.id, r.b("message"));
            }
            return new JsonObject();
        });
        // Accepting the request userId sent: both become friends.
        s.on("POST", "/userFriend/add", r -> {
            synchronized (s) {
                StandInServer.Account from = s.find(a -> String.valueOf(a.id).equals(r.b("userId")));
                Map<Integer, String> mine = APPLIES.get(r.user.id);
                if (mine == null || !mine.containsKey(from.id)) throw new StandInServer.Fail(400, "friend.apply.not.exist", "No friend request from this user");
                mine.remove(from.id);
                r.user.friends.add(from.id);
                from.friends.add(r.user.id);
            }
            return new JsonObject();
        });
        // GroupDetailBean of one group; its role and settings as the user sees them (SocialRoutes).
        s.on("GET", "/group/{id}", r -> {
            StandInServer.Group g = s.group(Long.parseLong(r.path.get("id")));
            if (g == null) throw new StandInServer.Fail(400, "group.not.exist", "No such group");
            JsonObject o = new JsonObject();
            synchronized (s) {
                o.addProperty("groupId", g.id);
                o.addProperty("groupNumberId", g.numberId);
                o.addProperty("name", g.name);
                o.addProperty("userCount", g.members.size());
                o.addProperty("isInGroup", g.members.contains(r.user.id));
                o.addProperty("announce", ANNOUNCES.get(g.id));
                SocialRoutes.settings(o, g, r.user.id);
            }
            return o;
        });
        // Profile edit: the fields sent replace the stored ones.
        s.on("PUT", "/user/edit", r -> {
            synchronized (s) {
                if (r.b("nickname") != null) r.user.nickname = r.b("nickname");
            }
            return null;
        });
        // Change of login password: the old one must match.
        s.on("PUT", "/user/loginPassword", r -> {
            synchronized (s) {
                if (r.user.password == null || !r.user.password.equals(r.b("oldPassword"))) {
                    throw new StandInServer.Fail(400, "old.password.error", "The current password is wrong");
                }
                if (r.b("password") == null || r.b("password").isEmpty()) throw new StandInServer.Fail(400, "password.empty", "Enter a password");
                r.user.password = r.b("password");
            }
            return null;
        });
        // Password reset with the code sent to the account's email or mobile (GET /verify/sendCode).
        s.open("PUT", "/user/forgetPassword", r -> {
            String to = r.b("username") == null ? "" : r.b("username").trim();
            synchronized (s) {
                StandInServer.Account a = s.find(x -> to.equalsIgnoreCase(x.email) || (to.equals(x.mobile) && (r.b("areaNum") == null || r.b("areaNum").equals(x.areaNum))));
                if (!s.codeMatches(to, r.b("code"))) throw new StandInServer.Fail(400, "verify.code.error", "Wrong verification code");
                if (r.b("password") == null || r.b("password").isEmpty()) throw new StandInServer.Fail(400, "password.empty", "Enter a password");
                s.codes.remove(to.toLowerCase());
                a.password = r.b("password");
            }
            return null;
        });
        // Group name and announcement: the owner's edits, body {groupId, groupName} / {groupId, announce}.
        s.on("PUT", "/group/groupName", r -> {
            StandInServer.Group g = owned(s, r);
            synchronized (s) {
                g.name = r.b("groupName");
            }
            return null;
        });
        s.on("PUT", "/group/announce", r -> {
            StandInServer.Group g = owned(s, r);
            synchronized (s) {
                ANNOUNCES.put(g.id, r.b("announce"));
            }
            return null;
        });
        // Everyone muted but the owner: each call turns it on or off.
        s.on("PUT", "/group/{id}/allShutUp", r -> {
            StandInServer.Group g = s.group(Long.parseLong(r.path.get("id")));
            if (g == null || g.ownerId != r.user.id) throw new StandInServer.Fail(403, "group.not.owner", "Only the group owner can do this");
            synchronized (s) {
                if (!ALL_MUTED.remove(g.id)) ALL_MUTED.add(g.id);
            }
            return null;
        });
        // Leaving a group; when the owner leaves, the next member in joining order owns it.
        s.on("PUT", "/group/exit/{id}", r -> {
            StandInServer.Group g = s.group(Long.parseLong(r.path.get("id")));
            synchronized (s) {
                if (g == null || !g.members.remove(Integer.valueOf(r.user.id))) throw new StandInServer.Fail(400, "group.not.member", "You are not in this group");
                if (g.ownerId == r.user.id && !g.members.isEmpty()) g.ownerId = g.members.get(0);
            }
            return null;
        });
        // A friend's chat settings kept for the user: mute and burn-after-reading seconds.
        s.on("PUT", "/user/muteUser/{userId}/{muteState}", r -> {
            synchronized (s) {
                SETTINGS.computeIfAbsent(r.user.id + "/" + r.path.get("userId"), k -> new JsonObject()).addProperty("mute", Boolean.parseBoolean(r.path.get("muteState")));
            }
            return null;
        });
        s.on("PUT", "/userFriend/destructionTime/{id}/{time}", r -> {
            synchronized (s) {
                SETTINGS.computeIfAbsent(r.user.id + "/" + r.path.get("id"), k -> new JsonObject()).addProperty("destructionTime", Long.parseLong(r.path.get("time")));
            }
            return null;
        });
        // Quick messages (QuickMessageBean {id, value}) of the user, in adding order.
        s.on("POST", "/quickMessage", r -> {
            synchronized (s) {
                JsonObject q = new JsonObject();
                q.addProperty("id", ++lastQuickId);
                q.addProperty("value", r.b("value"));
                QUICK.computeIfAbsent(r.user.id, k -> new JsonArray()).add(q);
            }
            return null;
        });
        s.on("GET", "/quickMessage/all", r -> {
            synchronized (s) {
                return QUICK.getOrDefault(r.user.id, new JsonArray());
            }
        });
        s.on("PUT", "/quickMessage/{id}", r -> {
            synchronized (s) {
                quick(r).addProperty("value", r.b("value"));
            }
            return null;
        });
        s.on("DELETE", "/quickMessage/{id}", r -> {
            synchronized (s) {
                QUICK.get(r.user.id).remove(quick(r));
            }
            return null;
        });
        s.on("PUT", "/user/signature", r -> {
            synchronized (s) {
                SIGNATURES.put(r.user.id, r.b("signature"));
            }
            return null;
        });
        // Read receipts on or off for the user's own messages (UserInfoBean.readReceipt).
        s.on("PUT", "/user/readReceipt", r -> {
            synchronized (s) {
                if (Boolean.parseBoolean(r.b("readReceipt"))) NO_RECEIPTS.remove(r.user.id); else NO_RECEIPTS.add(r.user.id);
            }
            return null;
        });
        // Blocking: each call turns the block of userId on or off; the list answers BlockUserListBean.
        s.on("PUT", "/blockUsers/{userId}", r -> {
            synchronized (s) {
                StandInServer.Account a = s.find(x -> String.valueOf(x.id).equals(r.path.get("userId")));
                Set<Integer> mine = BLOCKS.computeIfAbsent(r.user.id, k -> new LinkedHashSet<>());
                if (!mine.remove(a.id)) mine.add(a.id);
            }
            return null;
        });
        s.on("GET", "/blockUsers", r -> {
            JsonArray content = new JsonArray();
            synchronized (s) {
                for (int id : BLOCKS.getOrDefault(r.user.id, Set.of())) {
                    StandInServer.Account a = s.account(id);
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(a.id));
                    o.addProperty("nickname", a.nickname);
                    o.addProperty("numberId", String.valueOf(a.numberId));
                    o.addProperty("gender", 0);
                    content.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("content", content);
            return o;
        });
        // One-time access tokens for the mall and property web pages (PrepareMallAccessTokenBean);
        // the page reads the user behind a token (AccessTokenBean).
        for (String path : new String[]{"/prepareMallAccessToken", "/preparePropertyAccessToken"}) {
            s.on("POST", path, r -> {
                String token = java.util.UUID.randomUUID().toString().replace("-", "");
                synchronized (s) {
                    ACCESS_TOKENS.put(token, r.user.id);
                }
                JsonObject o = new JsonObject();
                o.addProperty("accessToken", token);
                return o;
            });
        }
        s.on("GET", "/prepareAccessToken/{accessToken}", r -> {
            synchronized (s) {
                Integer id = ACCESS_TOKENS.get(r.path.get("accessToken"));
                if (id == null) throw new StandInServer.Fail(400, "access.token.invalid", "No such access token");
                JsonObject o = new JsonObject();
                o.addProperty("name", s.account(id).nickname);
                return o;
            }
        });
        // A moment's details (FriendCircleDetailsNewBean): the post with the user's like and its comments.
        // Post ids are digits, which keeps /timeLines/open/v2 (ChatRoutes) apart.
        s.on("GET", "/timeLines/(?=\\d){id}/v2", r -> {
            JsonObject p = visiblePost(r);
            JsonObject o = new JsonObject();
            synchronized (POSTS) {
                o.add("timeLine", decorated(p, r.user.id));
                o.add("comments", COMMENTS.getOrDefault(p.get("id").getAsInt(), new JsonArray()).deepCopy());
            }
            return o;
        });
        // Body "Love": turns the user's like of the moment on or off; a like is announced to the author.
        s.on("PUT", "/timeLines/{id}/interactive", r -> {
            JsonObject p = visiblePost(r);
            boolean liked;
            synchronized (POSTS) {
                Set<Integer> likes = LIKES.computeIfAbsent(p.get("id").getAsInt(), k -> new LinkedHashSet<>());
                liked = !likes.remove(r.user.id) && likes.add(r.user.id);
            }
            if (liked) SocialRoutes.momentNotice(r.user, p.get("belongsId").getAsInt(), p, r.body.getAsString(), null);
            return null;
        });
        // The raw body is the comment's text; the author gets a notice.
        s.on("POST", "/timeLines/{id}/comment/v2", r -> {
            JsonObject p = visiblePost(r);
            String text = r.body == null ? "" : r.body.getAsString();
            if (text.isBlank()) throw new StandInServer.Fail(400, "comment.empty", "Enter a comment");
            JsonObject c;
            synchronized (POSTS) {
                c = newComment(r.user, text, p);
            }
            SocialRoutes.momentNotice(r.user, p.get("belongsId").getAsInt(), p, "Comment", c);
            return null;
        });
    }

    /** A comment (CommentsBean) by the user on the moment, stored last. */
    static JsonObject newComment(StandInServer.Account user, String text, JsonObject p) {
        JsonObject c = new JsonObject();
        c.addProperty("id", ++lastCommentId);
        c.addProperty("belongsId", String.valueOf(user.id));
        c.addProperty("belongsNickName", user.nickname);
        c.addProperty("publishTime", String.valueOf(System.currentTimeMillis()));
        c.addProperty("content", text);
        COMMENTS.computeIfAbsent(p.get("id").getAsInt(), k -> new JsonArray()).add(c);
        return c;
    }

    /** The moment of the path's id, if the user may see it: their own, a friend's (not OnlyMyself) or an open one. */
    static JsonObject visiblePost(StandInServer.Req r) {
        synchronized (POSTS) {
            for (JsonObject p : POSTS) {
                if (!p.get("id").getAsString().equals(r.path.get("id"))) continue;
                int owner = p.get("belongsId").getAsInt();
                String range = p.has("visibleRange") ? p.get("visibleRange").getAsString() : "";
                if (owner == r.user.id || "Open".equals(range) || (r.user.friends.contains(owner) && !"OnlyMyself".equals(range) && !SocialRoutes.shielded(owner, r.user.id))) return p;
            }
        }
        throw new StandInServer.Fail(400, "timeline.not.exist", "This moment is not available");
    }

    /** A copy of the moment with the counts and the user's own like and comment (FriendCircleBean fields). */
    private static JsonObject decorated(JsonObject p, int userId) {
        int id = p.get("id").getAsInt();
        Set<Integer> likes = LIKES.getOrDefault(id, Set.of());
        JsonArray comments = COMMENTS.getOrDefault(id, new JsonArray());
        JsonObject o = p.deepCopy();
        o.addProperty("love", likes.contains(userId));
        o.addProperty("loveNum", likes.size());
        o.addProperty("commentNum", comments.size());
        boolean mine = false;
        for (var c : comments) mine |= c.getAsJsonObject().get("belongsId").getAsString().equals(String.valueOf(userId));
        o.addProperty("comment", mine);
        return o;
    }

    /** The group of the body's groupId, which the user must own. */
    private static StandInServer.Group owned(StandInServer s, StandInServer.Req r) {
        StandInServer.Group g = s.group(Long.parseLong(r.b("groupId")));
        if (g == null) throw new StandInServer.Fail(400, "group.not.exist", "No such group");
        if (g.ownerId != r.user.id) throw new StandInServer.Fail(403, "group.not.owner", "Only the group owner can do this");
        return g;
    }

    /** The user's quick message with the path's id. */
    private static JsonObject quick(StandInServer.Req r) {
        for (var e : QUICK.getOrDefault(r.user.id, new JsonArray())) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.path.get("id"))) return e.getAsJsonObject();
        }
        throw new StandInServer.Fail(400, "quick.message.not.exist", "No such quick message");
    }

    static JsonObject feed(StandInServer.Req r, List<JsonObject> posts, BiPredicate<JsonObject, Integer> shown) {
        int page = r.q("page") == null ? 0 : Integer.parseInt(r.q("page")), size = r.q("size") == null ? 10 : Integer.parseInt(r.q("size"));
        List<JsonObject> list = new ArrayList<>();
        synchronized (posts) {
            for (int i = posts.size() - 1; i >= 0; i--) if (shown.test(posts.get(i), posts.get(i).get("belongsId").getAsInt())) list.add(posts.get(i));
        }
        JsonArray content = new JsonArray();
        synchronized (POSTS) {
            list.stream().skip((long) page * size).limit(size).forEach(p -> content.add(POSTS.contains(p) ? decorated(p, r.user.id) : p));
        }
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("last", (long) (page + 1) * size >= list.size());
        return o;
    }

    /** The payment password in the body must be the one the user set (PUT /user/payPassword). */
    static void checkPayPassword(StandInServer.Req r) {
        String pw;
        synchronized (ModuleRoutes.PAY_PASSWORDS) {
            pw = ModuleRoutes.PAY_PASSWORDS.get(r.user.id);
        }
        if (pw == null) throw new StandInServer.Fail(400, "pay.password.not.set", "Set a payment password first");
        if (!pw.equals(r.b("payPassword"))) throw new StandInServer.Fail(400, "pay.password.error", "Wrong payment password");
    }

    static boolean paySet(StandInServer.Account a) {
        synchronized (ModuleRoutes.PAY_PASSWORDS) {
            return ModuleRoutes.PAY_PASSWORDS.containsKey(a.id);
        }
    }

    /** One side of a transfer: the other user, the signed amount and the balance after it. */
    private record Transfer(long time, int peer, BigDecimal amount, String currency, BigDecimal balance, String reason) {}

    /** Transfers of each user, oldest first. */
    private static final Map<Integer, List<Transfer>> TRANSFERS = new LinkedHashMap<>();

    private static final java.time.format.DateTimeFormatter TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The user's transfers between start and end ("yyyy-MM-dd HH:mm:ss", either may be missing), newest first. */
    private static List<Transfer> transfers(StandInServer s, int userId, String start, String end) {
        long from = start == null ? Long.MIN_VALUE : millis(start), to = end == null ? Long.MAX_VALUE : millis(end) + 999;
        List<Transfer> list = new ArrayList<>();
        synchronized (s) {
            for (Transfer t : TRANSFERS.getOrDefault(userId, List.of())) if (t.time >= from && t.time <= to) list.add(0, t);
        }
        return list;
    }

    private static long millis(String time) {
        return java.time.LocalDateTime.parse(time, TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The certification and payment-password state in a user's own record (UserInfoBean). */
    static void status(JsonObject o, StandInServer.Account a) {
        o.addProperty("setPayPwd", paySet(a));
        o.addProperty("userAuthStatus", VERIFIED.contains(a.id) ? "Authed" : "NotAuth");
        o.addProperty("signature", SIGNATURES.get(a.id));
        o.addProperty("readReceipt", !NO_RECEIPTS.contains(a.id));
    }
}
