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
        // Body {to, money, payPassword or uuid, currencyCode, reason}: with the payment password (or a passed check), money moves from the user's balance to to's,
        // and the chat socket tells both as the app's Transfer message (TransferMessage: money, currencyCode, content), and the
        // receiver's payment assistant too.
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
                JsonObject c = new JsonObject();
                c.addProperty("money", money);
                c.addProperty("currencyCode", cur);
                c.addProperty("content", r.b("reason"));
                ChatSocket.current.post(r.user.id, to.id, null, "Transfer", c);
                payHelper(to.id, "Transfer", money, cur, null, r.b("reason"));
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
                o.addProperty("amount", t.amount);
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
        // Replacing a bound address needs the key that verifying it (POST /user/verifySelfEmail) gave.
        s.on("POST", "/user/bindEmail", r -> {
            String email = r.b("email") == null ? "" : r.b("email").trim();
            synchronized (s) {
                if (!s.codeMatches(email, r.b("code"))) throw new StandInServer.Fail(400, "verify.code.error", "Wrong verification code");
                if (r.user.email != null && (r.b("prevVerifyKey") == null || !r.b("prevVerifyKey").equals(EMAIL_KEYS.remove(r.user.id)))) {
                    throw new StandInServer.Fail(403, "email.not.verified", "Verify the bound email first");
                }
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
        // Membership plans (MemberVipBean; reference data; durations in months) and number IDs on sale (NUMBER_IDS, less those an account holds).
        s.on("GET", "/memberCentre/member/all", r -> {
            JsonArray plans = new JsonArray();
            Object[][] rows = {{1, 30, "SeniorMember", "1 month", 1}, {2, 300, "SeniorMember", "1 year", 12}, {3, 60, "DiamondMember", "1 month", 1}, {4, 600, "DiamondMember", "1 year", 12}};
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
        s.on("GET", "/memberCentre/numberIdSell/all", r -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < NUMBER_IDS.length; i++) if (numberIdHeld(s, NUMBER_IDS[i][0]) == null) list.add(numberId(i, NUMBER_IDS[i][1]));
            return list;
        });
        // MemberIdBean of one ID: on sale with its price, or price 0 (held by an account or not for sale).
        s.on("POST", "/memberCentre/check/{numberId}", r -> {
            int id = Integer.parseInt(r.path.get("numberId"));
            for (int i = 0; i < NUMBER_IDS.length; i++) if (NUMBER_IDS[i][0] == id && numberIdHeld(s, id) == null) return numberId(i, NUMBER_IDS[i][1]);
            JsonObject o = new JsonObject();
            o.addProperty("numberId", id);
            o.addProperty("price", 0);
            return o;
        });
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
        // A friend request to userId, kept until that user accepts it; one who turned verification off
        // (PUT /user/quickFriend) is a friend at once, and both sides are told as on acceptance.
        s.on("POST", "/userFriend/apply", r -> {
            synchronized (s) {
                StandInServer.Account to = s.find(a -> String.valueOf(a.id).equals(r.b("userId")));
                if (to == r.user) throw new StandInServer.Fail(400, "friend.self", "You cannot add yourself");
                if (r.user.friends.contains(to.id)) throw new StandInServer.Fail(400, "friend.already", "Already friends");
                if (switched(to, "quickFriend", false)) {
                    r.user.friends.add(to.id);
                    to.friends.add(r.user.id);
                    ChatRoutes.friendNotice(to.id, r.user.id, null, "agree");
                } else {
                    APPLIES.computeIfAbsent(to.id, k -> new LinkedHashMap<>()).put(r.user.id, r.b("message"));
                    ChatRoutes.friendNotice(r.user.id, to.id, r.b("message"), "apply");
                }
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
        // Profile edit: the fields sent (nickname, headImgUrl, gender) replace the stored ones.
        s.on("PUT", "/user/edit", r -> {
            synchronized (s) {
                if (r.b("nickname") != null) r.user.nickname = r.b("nickname");
            }
            for (String k : new String[]{"headImgUrl", "gender"}) if (r.b(k) != null) record(r.user, k, r.body.getAsJsonObject().get(k));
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
        account(s);
    }

    /** Account, security and privacy settings of the user's own record; the user's web logins and invitees. */
    private static void account(StandInServer s) {
        // Body {mobile, areaNum, code}: binds the number the code was sent to ("area mobile"); one account per number.
        s.on("POST", "/user/bindMobile", r -> {
            String area = r.b("areaNum") == null ? "" : r.b("areaNum").replace("+", ""), mobile = r.b("mobile") == null ? "" : r.b("mobile").trim();
            synchronized (s) {
                if (!s.codeMatches(area + " " + mobile, r.b("code"))) throw new StandInServer.Fail(400, "verify.code.error", "Wrong verification code");
                for (StandInServer.Account a : s.accounts) {
                    if (a != r.user && mobile.equals(a.mobile) && area.equals(a.areaNum)) throw new StandInServer.Fail(400, "mobile.already.bound", "This number is bound to another account");
                }
                s.codes.remove(area + " " + mobile);
                r.user.mobile = mobile;
                r.user.areaNum = area;
            }
            return null;
        });
        // Replacing the bound email: a code sent to it gives the key POST /user/bindEmail asks for (VerifySelfEmailBean).
        s.on("POST", "/user/verifySelfEmail", r -> {
            JsonObject o = new JsonObject();
            synchronized (s) {
                if (r.user.email == null || !s.codeMatches(r.user.email, r.b("code"))) throw new StandInServer.Fail(400, "verify.code.error", "Wrong verification code");
                s.codes.remove(r.user.email.toLowerCase());
                o.addProperty("key", java.util.UUID.randomUUID().toString());
                EMAIL_KEYS.put(r.user.id, o.get("key").getAsString());
            }
            return o;
        });
        // Another account's ID associated with the user's: a code goes to that account (to replace it, to the one bound now),
        // POST /user/verifyAssociateIcanId {code} verifies the bound one, POST /user/bindIcanId {numberId, otp} binds.
        s.on("GET", "/sendBindIcanIdCode", r -> icanCode(s, r.user, otherAccount(s, r, r.q("numberId")), "bind it to"));
        s.on("GET", "/sendAssociateIcanIdVerifyCode", r -> icanCode(s, r.user, otherAccount(s, r, r.q("numberId")), "verify it for"));
        s.on("POST", "/user/verifyAssociateIcanId", r -> {
            JsonObject rec = record(r.user, null, null);
            synchronized (s) {
                String bound = rec.has("bindIcanId") ? rec.get("bindIcanId").getAsString() : null;
                if (bound == null || !s.codeMatches(bound, r.b("code"))) throw new StandInServer.Fail(400, "verify.code.error", "Wrong verification code");
                s.codes.remove(bound);
                ICAN_VERIFIED.add(r.user.id);
            }
            return null;
        });
        s.on("POST", "/user/bindIcanId", r -> {
            StandInServer.Account other = otherAccount(s, r, r.b("numberId"));
            JsonObject rec = record(r.user, null, null);
            synchronized (s) {
                if (!s.codeMatches(String.valueOf(other.numberId), r.b("otp"))) throw new StandInServer.Fail(400, "verify.code.error", "Wrong verification code");
                if (rec.has("bindIcanId") && !ICAN_VERIFIED.remove(r.user.id)) throw new StandInServer.Fail(403, "ican.id.not.verified", "Verify the bound ID first");
                s.codes.remove(String.valueOf(other.numberId));
                record(r.user, "bindIcanId", new com.google.gson.JsonPrimitive(other.numberId));
                record(r.user, "setIcanId", new com.google.gson.JsonPrimitive(true));
            }
            return null;
        });
        // Body {username, code, payPassword, areaNum for a phone}: a new payment password with the code sent to the user's own email or mobile.
        s.on("PUT", "/user/forgetPayPassword", r -> {
            String to = r.b("username") == null ? "" : r.b("username").trim(), area = r.b("areaNum");
            synchronized (s) {
                boolean own = area == null ? to.equalsIgnoreCase(r.user.email) : to.equals(r.user.mobile) && area.equals(r.user.areaNum);
                if (!own) throw new StandInServer.Fail(400, "account.not.bound", "This email or number is not bound to your account");
                String key = area == null ? to : area + " " + to;
                if (!s.codeMatches(key, r.b("code"))) throw new StandInServer.Fail(400, "verify.code.error", "Wrong verification code");
                if (r.b("payPassword") == null || !r.b("payPassword").matches("\\d{6}")) throw new StandInServer.Fail(400, "pay.password.invalid", "The payment password must be 6 digits");
                s.codes.remove(key.toLowerCase());
                synchronized (ModuleRoutes.PAY_PASSWORDS) {
                    ModuleRoutes.PAY_PASSWORDS.put(r.user.id, r.b("payPassword"));
                }
            }
            return null;
        });
        // Transaction security level (SecurityLevel): 1 the payment password alone, 2 with an email code, 3 with a code to the
        // bound ID, 4 with both. Body {type: EMAIL or ICANID, enable}; a code goes only where an email or ID is bound.
        s.on("POST", "/user/updateSecurityLevel", r -> {
            String type = r.b("type");
            boolean on = Boolean.parseBoolean(r.b("enable"));
            if (!"EMAIL".equals(type) && !"ICANID".equals(type)) throw new StandInServer.Fail(400, "security.type.invalid", "No such security level");
            if (on && channel(r.user, type) == null) throw new StandInServer.Fail(400, "security.channel.not.bound", "Bind it first");
            JsonObject rec = record(r.user, null, null), o = new JsonObject();
            synchronized (RECORDS) {
                int level = level(r.user);
                boolean email = "EMAIL".equals(type) ? on : asks(level, "EMAIL"), ican = "ICANID".equals(type) ? on : asks(level, "ICANID");
                rec.addProperty("securityLevel", level(true, email, ican));
                o.add("securityLevel", rec.get("securityLevel"));
            }
            return o;
        });
        // A code for a payment's check (?channel=EMAIL or ICANID): to the bound email, or as an OTP notice to the bound ID.
        s.on("GET", "/sendTransactionOTP", r -> {
            String to = channel(r.user, r.q("channel"));
            if (to == null) throw new StandInServer.Fail(400, "security.channel.not.bound", "Bind it first");
            if ("EMAIL".equals(r.q("channel"))) return s.sendCode(to, "transaction");
            return icanCode(s, r.user, s.find(a -> String.valueOf(a.numberId).equals(to)), "confirm a payment of");
        });
        // Body {code, functionName, verifyType: PAY_PASSWORD, EMAIL_OTP or ICAN_OTP, uuid from the second step on}: one step of a
        // payment's check (SecurityVerifyDTO); once fullyVerified (each step the user's level asks), its uuid pays once.
        s.on("POST", "/user/transactionsSecurityVerify", r -> {
            String uuid = r.b("uuid"), type = r.b("verifyType");
            JsonObject v;
            synchronized (VERIFIES) {
                v = uuid == null ? new JsonObject() : VERIFIES.get(uuid);
                if (v == null || (uuid != null && v.get("userId").getAsInt() != r.user.id)) throw new StandInServer.Fail(400, "security.verify.invalid", "No such verification");
            }
            if ("PAY_PASSWORD".equals(type)) {
                checkPayPassword(r.user, r.b("code"));
            } else {
                String to = channel(r.user, "EMAIL_OTP".equals(type) ? "EMAIL" : "ICAN_OTP".equals(type) ? "ICANID" : "");
                synchronized (s) {
                    if (to == null || !s.codeMatches(to, r.b("code"))) throw new StandInServer.Fail(400, "verify.code.error", "Wrong verification code");
                    s.codes.remove(to.toLowerCase());
                }
            }
            synchronized (VERIFIES) {
                if (uuid == null) {
                    uuid = java.util.UUID.randomUUID().toString();
                    v.addProperty("uuid", uuid);
                    v.addProperty("userId", r.user.id);
                    v.addProperty("functionName", r.b("functionName"));
                    v.addProperty("userSecurityLevel", level(r.user));
                    for (String k : new String[]{"payPwdVerified", "emailVerified", "icanVerified"}) v.addProperty(k, false);
                    VERIFIES.put(uuid, v);
                }
                v.addProperty("PAY_PASSWORD".equals(type) ? "payPwdVerified" : "EMAIL_OTP".equals(type) ? "emailVerified" : "icanVerified", true);
                boolean pay = v.get("payPwdVerified").getAsBoolean(), email = v.get("emailVerified").getAsBoolean(), ican = v.get("icanVerified").getAsBoolean();
                int level = v.get("userSecurityLevel").getAsInt();
                v.addProperty("verifiedSecurityLevel", level(pay, email, ican));
                v.addProperty("fullyVerified", pay && (email || !asks(level, "EMAIL")) && (ican || !asks(level, "ICANID")));
                return v.deepCopy();
            }
        });
        // Privacy: whether others see the user online (body {showOnlineStatus}); being recommended to others and
        // being added without verification are switched by each call (no body).
        s.on("PUT", "/user/showOnlineStatus", r -> {
            record(r.user, "showOnline", new com.google.gson.JsonPrimitive(Boolean.parseBoolean(r.b("showOnlineStatus"))));
            return null;
        });
        for (String k : new String[]{"beFound", "quickFriend"}) {
            s.on("PUT", "/user/" + k, r -> {
                JsonObject rec = record(r.user, null, null);
                synchronized (RECORDS) {
                    rec.addProperty(k, !rec.has(k) || !rec.get(k).getAsBoolean());
                }
                return null;
            });
        }
        // The country of the user's record (countryId as /public/countries numbers them).
        s.on("PUT", "/user/userCountry", r -> {
            if (!String.valueOf(r.user.id).equals(r.q("userId"))) throw new StandInServer.Fail(403, "user.forbidden", "Not your account");
            int i = Integer.parseInt(r.q("countryId")) - 1;
            if (i < 0 || i >= StandInServer.COUNTRIES.length) throw new StandInServer.Fail(400, "country.not.exist", "No such country");
            synchronized (s) {
                r.user.countriesCode = StandInServer.COUNTRIES[i][0];
            }
            return null;
        });
        // Deleting the account: its sessions end and it no longer logs in.
        s.on("POST", "/user/destroy", r -> {
            synchronized (s) {
                r.user.destroyed = true;
                s.sessions.values().removeIf(x -> x.account() == r.user);
            }
            return null;
        });
        // Logins approved by scanning a web page's code (Login=uuid for the web, G_O_L_... for group admin):
        // each is a web session of the user (LinkedDeviceBean) until logged out.
        s.on("POST", "/user/webLogin/agree/{uuid}", r -> webLogin(s, r, "Desktop"));
        s.on("GET", "/group/login/{uuid}", r -> webLogin(s, r, "Group admin"));
        s.on("GET", "/user/loggedWebsites", r -> {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            synchronized (WEB) {
                WEB.getOrDefault(r.user.id, Map.of()).values().forEach(list::add);
            }
            o.add("webList", list);
            return o;
        });
        s.on("POST", "/user/logout/web", r -> {
            synchronized (WEB) {
                if (WEB.getOrDefault(r.user.id, new LinkedHashMap<>()).remove(r.q("deviceId")) == null) throw new StandInServer.Fail(400, "device.not.exist", "No such login");
            }
            return null;
        });
        // The accounts registered with the user as referrer (InvitedBean pages, oldest first) and their number.
        s.on("GET", "/beInvited/{id}", r -> {
            int page = Integer.parseInt(r.q("page")), size = Integer.parseInt(r.q("size"));
            List<StandInServer.Account> list = invited(s, r.path.get("id"));
            JsonArray content = new JsonArray();
            list.stream().skip((long) page * size).limit(size).forEach(a -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(a.id));
                o.addProperty("nickname", a.nickname);
                o.addProperty("numberId", String.valueOf(a.numberId));
                content.add(o);
            });
            JsonObject o = new JsonObject();
            o.add("content", content);
            o.addProperty("last", (long) (page + 1) * size >= list.size());
            return o;
        });
        s.on("GET", "/beInvited/{id}/count", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("count", invited(s, r.path.get("id")).size());
            return o;
        });
        // Customer service (CustomerServicesBean): the accounts marked as service staff; no web desk is configured.
        s.on("GET", "/customerServices", r -> {
            JsonObject o = new JsonObject();
            o.add("csWebList", new JsonArray());
            o.add("csUserList", new JsonArray()); // no account is staff (UserInfoBean.cs is false for all)
            return o;
        });
    }

    private static List<StandInServer.Account> invited(StandInServer s, String id) {
        synchronized (s) {
            return s.accounts.stream().filter(a -> a.guiderId != null && String.valueOf(a.guiderId).equals(id)).toList();
        }
    }

    /** A code for the account's ID (POST /user/bindIcanId, /user/verifyAssociateIcanId, a payment's check), which the account
     *  gets as an OTP notice over the chat connection. */
    private static Object icanCode(StandInServer s, StandInServer.Account user, StandInServer.Account to, String purpose) {
        s.sendCode(String.valueOf(to.numberId), "ican");
        String code;
        synchronized (s) {
            code = s.codes.get(String.valueOf(to.numberId));
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("appName", user.nickname);
        notice.addProperty("content", "Your code to " + purpose + " the account " + user.numberId + " is " + code);
        notice.addProperty("otp", code);
        ChatSocket.current.post(0, to.id, null, "Notice_OTP", notice);
        return null;
    }

    /** The payment assistant's notice (PayHelperMessage) to the account whose balance moved. */
    static void payHelper(int to, String payType, BigDecimal amount, String unit, String orderId, String remark) {
        JsonObject c = new JsonObject();
        c.addProperty("payType", payType);
        c.addProperty("actualAmount", amount);
        c.addProperty("actualUnit", unit);
        c.addProperty("unit", unit);
        c.addProperty("orderId", orderId);
        c.addProperty("remark", remark);
        c.addProperty("time", System.currentTimeMillis());
        ChatSocket.current.post(0, to, null, "PayHelper", c);
    }

    /** The user's transaction security level (1 when never set). */
    private static int level(StandInServer.Account a) {
        JsonObject rec = record(a, null, null);
        synchronized (RECORDS) {
            return rec.has("securityLevel") ? rec.get("securityLevel").getAsInt() : 1;
        }
    }

    private static int level(boolean payPassword, boolean email, boolean ican) {
        return !payPassword ? 0 : email && ican ? 4 : ican ? 3 : email ? 2 : 1;
    }

    /** Whether a payment of a user with this level needs a code of that channel (EMAIL, ICANID). */
    private static boolean asks(int level, String channel) {
        return "EMAIL".equals(channel) ? level == 2 || level == 4 : level >= 3;
    }

    /** Where the user's codes of that channel go: the bound email (EMAIL) or the bound ID (ICANID); null if none. */
    private static String channel(StandInServer.Account a, String channel) {
        JsonObject rec = record(a, null, null);
        synchronized (RECORDS) {
            if ("EMAIL".equals(channel)) return a.email;
            return "ICANID".equals(channel) && rec.has("bindIcanId") ? rec.get("bindIcanId").getAsString() : null;
        }
    }

    /** The account with this ID, not the user's own. */
    private static StandInServer.Account otherAccount(StandInServer s, StandInServer.Req r, String numberId) {
        StandInServer.Account a = s.find(x -> !x.destroyed && String.valueOf(x.numberId).equals(numberId));
        if (a == r.user) throw new StandInServer.Fail(400, "ican.id.self", "This is your own ID");
        return a;
    }

    private static Object webLogin(StandInServer s, StandInServer.Req r, String deviceName) {
        String uuid = r.path.get("uuid");
        synchronized (WEB) {
            for (Map<String, JsonObject> m : WEB.values()) if (m.containsKey(uuid)) throw new StandInServer.Fail(400, "login.code.used", "This login code has already been used");
            JsonObject o = new JsonObject();
            o.addProperty("deviceId", uuid);
            o.addProperty("deviceName", deviceName);
            o.addProperty("domainName", r.ex.getRequestHeaders().getFirst("Host"));
            o.addProperty("platform", "browser");
            o.addProperty("activity", System.currentTimeMillis());
            WEB.computeIfAbsent(r.user.id, k -> new LinkedHashMap<>()).put(uuid, o);
        }
        ChatSocket.current.post(0, r.user.id, null, "WEB_LOGIN_AUTH", new JsonObject()); // the app's open list of logins reloads
        return null;
    }

    /** Reference data: number IDs on sale and their prices (USDT). */
    private static final int[][] NUMBER_IDS = {{888888, 888}, {666666, 666}, {168168, 399}, {520520, 299}, {123456, 520}, {112233, 199},
            {456789, 199}, {777777, 666}, {999999, 999}, {200000, 99}, {300000, 99}, {135790, 129}};

    private static StandInServer.Account numberIdHeld(StandInServer s, int id) {
        synchronized (s) {
            return s.accounts.stream().filter(a -> a.numberId == id).findFirst().orElse(null);
        }
    }

    private static JsonObject numberId(int i, int price) {
        JsonObject o = new JsonObject();
        o.addProperty("numberIdSellId", i + 1);
        o.addProperty("numberId", NUMBER_IDS[i][0]);
        o.addProperty("price", price);
        return o;
    }

    /** Each user's record fields set by their edits and settings (UserInfoBean names); PUBLIC ones others see too. */
    private static final Map<Integer, JsonObject> RECORDS = new LinkedHashMap<>();
    private static final Set<String> PUBLIC = Set.of("headImgUrl", "gender", "showOnline");
    /** The keys a verified bound email gave (POST /user/verifySelfEmail), by user id. */
    private static final Map<Integer, String> EMAIL_KEYS = new LinkedHashMap<>();
    /** Users who verified their bound ID (POST /user/verifyAssociateIcanId) and may replace it. */
    private static final Set<Integer> ICAN_VERIFIED = new HashSet<>();
    /** Payments' checks (SecurityVerifyDTO) by uuid, until a fully verified one pays. */
    private static final Map<String, JsonObject> VERIFIES = new LinkedHashMap<>();
    /** Web sessions (LinkedDeviceBean) by user id and session id. */
    private static final Map<Integer, Map<String, JsonObject>> WEB = new LinkedHashMap<>();

    /** The user's record fields; sets one when key is given. */
    private static JsonObject record(StandInServer.Account a, String key, com.google.gson.JsonElement value) {
        synchronized (RECORDS) {
            JsonObject rec = RECORDS.computeIfAbsent(a.id, k -> new JsonObject());
            if (key != null) rec.add(key, value);
            return rec;
        }
    }

    /** The user's privacy switch of that name (showOnline, beFound, quickFriend) as their record holds it, or dflt. */
    static boolean switched(StandInServer.Account a, String key, boolean dflt) {
        synchronized (RECORDS) {
            JsonObject rec = RECORDS.get(a.id);
            return rec == null || !rec.has(key) ? dflt : rec.get(key).getAsBoolean();
        }
    }

    /** The fields the user set, in their record as others (public ones) or they themselves see it. */
    static void profile(JsonObject o, StandInServer.Account a, boolean self) {
        synchronized (RECORDS) {
            RECORDS.getOrDefault(a.id, new JsonObject()).entrySet().forEach(e -> {
                if (self || PUBLIC.contains(e.getKey())) o.add(e.getKey(), e.getValue());
            });
        }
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
        checkPayPassword(r, r.user);
    }

    /** As above for the account a; or the body's uuid is that of a check a fully passed (POST /user/transactionsSecurityVerify), used up. */
    static void checkPayPassword(StandInServer.Req r, StandInServer.Account a) {
        if (r.b("uuid") == null) {
            checkPayPassword(a, r.b("payPassword"));
            return;
        }
        synchronized (VERIFIES) {
            JsonObject v = VERIFIES.get(r.b("uuid"));
            if (v == null || v.get("userId").getAsInt() != a.id || !v.get("fullyVerified").getAsBoolean()) {
                throw new StandInServer.Fail(400, "security.verify.invalid", "The payment was not verified");
            }
            VERIFIES.remove(r.b("uuid"));
        }
    }

    /** The password given must be the account's payment password. */
    static void checkPayPassword(StandInServer.Account a, String given) {
        String pw;
        synchronized (ModuleRoutes.PAY_PASSWORDS) {
            pw = ModuleRoutes.PAY_PASSWORDS.get(a.id);
        }
        if (pw == null) throw new StandInServer.Fail(400, "pay.password.not.set", "Set a payment password first");
        if (!pw.equals(given)) throw new StandInServer.Fail(400, "pay.password.error", "Wrong payment password");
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
