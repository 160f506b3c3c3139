// Stand-in server routes for the wallet, contacts, groups, profile and settings endpoints of the main API.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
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
    private static final List<JsonObject> POSTS = new ArrayList<>();

    /** Ids of the users whose real-name certification has passed. */
    static final Set<Integer> VERIFIED = new HashSet<>();

    /** The operator's feature switches (PrivateParameterBean) that are on; any other reads as off. */
    private static final String[] SWITCHES = {"openPay", "openTransfer", "openRecommend", "openWithdraw", "openRecharge",
            "openDialog", "openSecretMessage", "cloudLetterVoice", "cloudLetterVideo"};

    static void install(StandInServer s) {
        s.on("GET", "/privateParameter", r -> {
            JsonObject o = new JsonObject();
            for (String k : SWITCHES) o.addProperty(k, true);
            o.addProperty("redPacketMaxMoney", 20000);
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
            }
            return new JsonObject();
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
                || (r.user.friends.contains(owner) && !"OnlyMyself".equals(p.get("visibleRange").getAsString()))));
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
        // GroupDetailBean of one group; role 0 owner, 2 member.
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
                o.addProperty("role", g.ownerId == r.user.id ? 0 : 2);
                o.addProperty("displaysGroupUserNicknames", true);
                o.addProperty("showUserInfo", true);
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
    }

    private static JsonObject feed(StandInServer.Req r, List<JsonObject> posts, BiPredicate<JsonObject, Integer> shown) {
        int page = r.q("page") == null ? 0 : Integer.parseInt(r.q("page")), size = r.q("size") == null ? 10 : Integer.parseInt(r.q("size"));
        List<JsonObject> list = new ArrayList<>();
        synchronized (posts) {
            for (int i = posts.size() - 1; i >= 0; i--) if (shown.test(posts.get(i), posts.get(i).get("belongsId").getAsInt())) list.add(posts.get(i));
        }
        JsonArray content = new JsonArray();
        list.stream().skip((long) page * size).limit(size).forEach(content::add);
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("last", (long) (page + 1) * size >= list.size());
        return o;
    }

    /** The payment password in the body must be the one the user set (PUT /user/payPassword). */
    private static void checkPayPassword(StandInServer.Req r) {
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

    /** The certification and payment-password state in a user's own record (UserInfoBean). */
    static void status(JsonObject o, StandInServer.Account a) {
        o.addProperty("setPayPwd", paySet(a));
        o.addProperty("userAuthStatus", VERIFIED.contains(a.id) ? "Authed" : "NotAuth");
    }
}
