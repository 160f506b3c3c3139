// Stand-in server routes for the chat's HTTP endpoints: red packets (send, grab, details, grabbers, the records of those sent and taken) and
// favourites, and the object store's files (what chat media links point at). Red packets are paid from and into the account balance (currency CNT); sending one and
// grabbing it are announced on the chat socket as the app's SendSingleRedPacket / SendRoomRedPacket and
// GrabSingleRedPacket / GrabRoomRedPacket messages.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

final class ChatRoutes {

    private static final long RED_LIFE = 24L * 3600 * 1000;

    /** A red packet: type "s" (to one user) or "g" (to a group); shares in the order they were grabbed. */
    private static final class Red {
        long id;
        String type, roomType, currency, comment;
        int senderId, count;
        Integer toId, groupId, targetId;
        BigDecimal total;
        long createTime, doneTime;
        final Map<Integer, BigDecimal> grabs = new LinkedHashMap<>();
        final Map<Integer, Long> grabTimes = new LinkedHashMap<>();
    }

    private static final List<Red> REDS = new ArrayList<>();
    /** Posts open to everyone, as the timeline page records (FriendCircleBean) the feeds read; newest last. */
    static final List<JsonObject> OPEN_POSTS = new ArrayList<>();
    /** Favourites by user, newest last. */
    private static final Map<Integer, List<JsonObject>> FAVORITES = new LinkedHashMap<>();
    private static final Random RANDOM = new Random();
    /** The object store's files by name, as uploads left them. */
    static final Map<String, byte[]> FILES = new LinkedHashMap<>();

    private ChatRoutes() {
    }

    static void install(StandInServer s) {
        s.open("GET", "/oss/files/{name}", r -> {
            byte[] bytes;
            synchronized (FILES) {
                bytes = FILES.get(r.path.get("name"));
            }
            if (bytes == null) throw new StandInServer.Fail(404, "file.not.exist", "No such file");
            // The file is written here; the server's own JSON answer after it finds the exchange closed.
            r.ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = r.ex.getResponseBody()) {
                out.write(bytes);
            }
            return null;
        });
        s.on("POST", "/redEnvelopes/sendSingle", r -> {
            StandInServer.Account to = s.account(Long.parseLong(r.b("to")));
            if (to == null || to == r.user) throw new StandInServer.Fail(400, "user.not.exist", "No such user");
            Red red = pay(s, r, "s", 1);
            red.toId = to.id;
            ChatSocket.current.post(r.user.id, red.toId, null, "SendSingleRedPacket", content(red));
            return status();
        });
        s.on("POST", "/redEnvelopes/sendRoom", r -> {
            StandInServer.Group g = s.group(Long.parseLong(r.b("groupId")));
            if (g == null || !g.members.contains(r.user.id)) throw new StandInServer.Fail(400, "group.not.exist", "You are not in this group");
            int count = Integer.parseInt(r.b("count"));
            if (count < 1) throw new StandInServer.Fail(400, "count.invalid", "Enter the number of red packets");
            Red red = pay(s, r, "g", count);
            red.groupId = g.id;
            red.roomType = r.b("type");
            if (r.b("targetUserId") != null) red.targetId = Integer.parseInt(r.b("targetUserId"));
            ChatSocket.current.post(r.user.id, null, g, "SendRoomRedPacket", content(red));
            return status();
        });
        // The open posts, newest first (only those with a video when isVideo is true), each as FriendCircleContentBean.
        s.on("GET", "/timeLines/open/v2", r -> {
            int page = Integer.parseInt(r.q("page")), size = Integer.parseInt(r.q("size"));
            boolean video = "true".equals(r.q("isVideo"));
            List<JsonObject> posts = new ArrayList<>();
            synchronized (OPEN_POSTS) {
                for (int i = OPEN_POSTS.size() - 1; i >= 0; i--) if (!video || OPEN_POSTS.get(i).has("videoUrl")) posts.add(OPEN_POSTS.get(i));
            }
            JsonArray list = new JsonArray();
            posts.stream().skip((long) page * size).limit(size).forEach(p -> {
                JsonObject c = new JsonObject();
                c.add("timeLinePageVO", p);
                list.add(c);
            });
            JsonObject o = new JsonObject();
            o.add("content", list);
            o.addProperty("last", (long) (page + 1) * size >= posts.size());
            return o;
        });
        // Body {groupId}: the members as GroupMemberBean (their role and restriction: SocialRoutes), for members only.
        s.on("POST", "/group/groupUserList", r -> {
            StandInServer.Group g = s.group(Long.parseLong(r.b("groupId")));
            if (g == null || !g.members.contains(r.user.id)) throw new StandInServer.Fail(400, "group.not.exist", "You are not in this group");
            JsonArray list = new JsonArray();
            synchronized (s) {
                for (int id : g.members) {
                    StandInServer.Account a = s.account(id);
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(a.id));
                    o.addProperty("username", a.username);
                    o.addProperty("nickname", a.nickname);
                    o.addProperty("numberId", String.valueOf(a.numberId));
                    SocialRoutes.member(o, g, a.id);
                    list.add(o);
                }
            }
            return list;
        });
        // Body {paymentPassword}: must match the payment password the user set (PUT /user/payPassword); a TT payment next takes the check.
        s.on("POST", "/user/verifyPaymentPassword", r -> {
            String pw;
            synchronized (ModuleRoutes.PAY_PASSWORDS) {
                pw = ModuleRoutes.PAY_PASSWORDS.get(r.user.id);
            }
            if (pw == null) throw new StandInServer.Fail(400, "pay.password.not.set", "Set a payment password first");
            if (!pw.equals(r.b("paymentPassword"))) throw new StandInServer.Fail(400, "pay.password.error", "Wrong payment password");
            synchronized (C2cRoutes.PAY_VERIFIED) {
                C2cRoutes.PAY_VERIFIED.put(r.user.id, System.currentTimeMillis());
            }
            return null;
        });
        s.on("GET", "/redEnvelopes/grab/{type}/{id}", r -> grab(s, r));
        s.on("GET", "/redEnvelopes/d/{type}/{id}", r -> {
            Red red = red(s, r);
            int page = r.q("page") == null ? 0 : Integer.parseInt(r.q("page")), size = r.q("size") == null ? 10 : Integer.parseInt(r.q("size"));
            JsonArray list = new JsonArray();
            red.grabs.entrySet().stream().skip((long) page * size).limit(size).forEach(e -> {
                StandInServer.Account a = s.account(e.getKey());
                JsonObject o = new JsonObject();
                o.addProperty("userId", a.id);
                o.addProperty("nickname", a.nickname);
                o.addProperty("money", e.getValue());
                o.addProperty("grabTime", String.valueOf(red.grabTimes.get(a.id)));
                o.addProperty("goodLuck", luckiest(red, a.id));
                list.add(o);
            });
            JsonObject o = new JsonObject();
            o.add("content", list);
            o.addProperty("totalElements", String.valueOf(red.grabs.size()));
            return o;
        });
        // (Ahead of /redEnvelopes/{type}/{id}, which their paths would match.) The user's red packets of the year asked (type grab: shares taken; send: packets sent), totalled by currency as SummaryBean.
        s.on("GET", "/redEnvelopes/summary/v2", r -> {
            boolean grab = "grab".equals(r.q("type"));
            Map<String, JsonObject> sums = new LinkedHashMap<>();
            synchronized (s) {
                for (Red red : records(r, grab)) {
                    JsonObject o = sums.computeIfAbsent(red.currency, c -> {
                        JsonObject sum = new JsonObject(), currency = new JsonObject();
                        currency.addProperty("code", c);
                        sum.add("currency", currency);
                        sum.addProperty("money", BigDecimal.ZERO);
                        sum.addProperty("count", 0);
                        sum.addProperty("goodLuck", 0);
                        return sum;
                    });
                    o.addProperty("money", o.get("money").getAsBigDecimal().add(grab ? red.grabs.get(r.user.id) : red.total));
                    o.addProperty("count", o.get("count").getAsInt() + 1);
                    if (grab && luckiest(red, r.user.id)) o.addProperty("goodLuck", o.get("goodLuck").getAsInt() + 1);
                }
            }
            JsonArray list = new JsonArray();
            sums.values().forEach(list::add);
            JsonObject o = new JsonObject();
            o.add("summaryList", list);
            return o;
        });
        // A page of the shares the user took (GrabRedRecordBean), newest first; the id is type:packet id.
        s.on("GET", "/redEnvelopes/record/grab", r -> page(s, r, true, red -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", red.type + ":" + red.id);
            o.addProperty("money", red.grabs.get(r.user.id));
            o.addProperty("grabTime", String.valueOf(red.grabTimes.get(r.user.id)));
            o.addProperty("type", red.roomType);
            return o;
        }));
        // A page of the packets the user sent (SendRedRecordBean), newest first, with how many of their shares are taken.
        s.on("GET", "/redEnvelopes/record/send", r -> page(s, r, false, red -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", red.type + ":" + red.id);
            o.addProperty("money", red.total);
            o.addProperty("createTime", String.valueOf(red.createTime));
            o.addProperty("type", red.roomType);
            o.addProperty("grabCount", red.grabs.size());
            o.addProperty("count", red.count);
            return o;
        }));
        s.on("GET", "/redEnvelopes/{type}/{id}", r -> {
            Red red = red(s, r);
            StandInServer.Account sender = s.account(red.senderId);
            JsonObject currency = new JsonObject();
            currency.addProperty("code", red.currency);
            JsonObject o = new JsonObject();
            o.add("currency", currency);
            o.addProperty("count", red.count);
            o.addProperty("sendUserId", red.senderId);
            o.addProperty("done", red.grabs.size() == red.count);
            o.addProperty("totalMoney", red.total);
            o.addProperty("createTime", red.createTime);
            o.addProperty("doneTime", red.doneTime);
            o.addProperty("rejected", false);
            o.addProperty("comment", red.comment);
            o.addProperty("money", red.grabs.getOrDefault(r.user.id, BigDecimal.ZERO));
            o.addProperty("sendUserNickname", sender.nickname);
            o.addProperty("sendUserGender", 0);
            o.addProperty("roomRedPacketType", red.roomType);
            return o;
        });
        // Collecting a chat message (or, in a batch, several): the body's fields are kept as the favourite, with the origin's nickname.
        s.on("POST", "/favorites", r -> {
            favorite(s, r.user, r.body.getAsJsonObject());
            return null;
        });
        s.on("POST", "/favorites/batch", r -> {
            for (var e : r.body.getAsJsonArray()) favorite(s, r.user, e.getAsJsonObject());
            return null;
        });
        s.on("DELETE", "/favorites/{id}", r -> {
            synchronized (FAVORITES) {
                if (!FAVORITES.getOrDefault(r.user.id, new ArrayList<>()).removeIf(f -> f.get("id").getAsString().equals(r.path.get("id"))))
                    throw new StandInServer.Fail(400, "favorite.not.exist", "No such favourite");
            }
            return null;
        });
        s.on("GET", "/favorites", r -> {
            int page = Integer.parseInt(r.q("page")), size = Integer.parseInt(r.q("size"));
            JsonArray list = new JsonArray();
            List<JsonObject> mine;
            synchronized (FAVORITES) {
                mine = new ArrayList<>(FAVORITES.getOrDefault(r.user.id, List.of()));
            }
            for (int i = mine.size() - 1 - page * size, n = 0; i >= 0 && n < size; i--, n++) list.add(mine.get(i));
            JsonObject o = new JsonObject();
            o.add("content", list);
            o.addProperty("last", (page + 1) * size >= mine.size());
            return o;
        });
    }

    private static void favorite(StandInServer s, StandInServer.Account user, JsonObject body) {
        JsonObject f = body.deepCopy();
        synchronized (FAVORITES) {
            List<JsonObject> mine = FAVORITES.computeIfAbsent(user.id, k -> new ArrayList<>());
            f.addProperty("id", mine.isEmpty() ? 1 : mine.get(mine.size() - 1).get("id").getAsInt() + 1);
            f.addProperty("busId", f.has("messageId") ? f.get("messageId").getAsString() : null);
            f.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            if (f.has("originUserId")) f.addProperty("originNickname", s.account(f.get("originUserId").getAsLong()).nickname);
            mine.add(f);
        }
    }

    /** A friend request (process apply) or its acceptance (agree) by fromId, announced to both as the app's Notice_AddFriend. */
    static void friendNotice(int fromId, int toId, String message, String process) {
        JsonObject c = new JsonObject();
        c.addProperty("operator", fromId);
        c.addProperty("content", message);
        c.addProperty("process", process);
        ChatSocket.current.post(fromId, toId, null, "Notice_AddFriend", c);
    }

    /** Takes the amount (CNT only) from the sender's balance and stores the packet. */
    private static Red pay(StandInServer s, StandInServer.Req r, String type, int count) {
        BigDecimal amount = new BigDecimal(r.b("amount"));
        String currency = r.b("currency");
        if (amount.compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(count))) < 0)
            throw new StandInServer.Fail(400, "amount.invalid", "Each red packet must be at least 0.01");
        synchronized (s) {
            if (!"CNT".equals(currency) || r.user.balance.compareTo(amount) < 0)
                throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
            r.user.balance = r.user.balance.subtract(amount);
            Red red = new Red();
            red.id = 30001 + REDS.size();
            red.type = type;
            red.senderId = r.user.id;
            red.count = count;
            red.total = amount;
            red.currency = currency;
            red.comment = r.b("comment");
            red.createTime = System.currentTimeMillis();
            REDS.add(red);
            return red;
        }
    }

    /**
     * One share to the user: a packet to one user only for that user, a group packet for its members
     * (only the target of an exclusive one). Codes the app tells apart: received, over, expired.
     */
    private static Object grab(StandInServer s, StandInServer.Req r) {
        Red red = red(s, r);
        BigDecimal share;
        synchronized (s) {
            boolean allowed = red.toId != null ? red.toId == r.user.id
                    : s.group(red.groupId).members.contains(r.user.id) && (red.targetId == null || red.targetId == r.user.id);
            if (!allowed) throw new StandInServer.Fail(400, "not.allowed", "This red packet is not for you");
            if (red.grabs.containsKey(r.user.id)) throw new StandInServer.Fail(400, "received", "You have already opened this red packet");
            if (red.grabs.size() == red.count) throw new StandInServer.Fail(400, "over", "All red packets have been taken");
            if (System.currentTimeMillis() - red.createTime > RED_LIFE) throw new StandInServer.Fail(400, "expired", "This red packet has expired");
            BigDecimal left = red.total.subtract(red.grabs.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add));
            int sharesLeft = red.count - red.grabs.size();
            if (sharesLeft == 1) share = left;
            else if ("RANDOM".equals(red.roomType)) {
                // Between 0.01 and twice the average of what is left, keeping 0.01 for each later share.
                BigDecimal max = left.subtract(new BigDecimal("0.01").multiply(BigDecimal.valueOf(sharesLeft - 1)))
                        .min(left.multiply(BigDecimal.valueOf(2)).divide(BigDecimal.valueOf(sharesLeft), 2, RoundingMode.DOWN));
                share = new BigDecimal("0.01").max(max.multiply(BigDecimal.valueOf(RANDOM.nextDouble())).setScale(2, RoundingMode.DOWN));
            } else share = red.total.divide(BigDecimal.valueOf(red.count), 2, RoundingMode.DOWN);
            red.grabs.put(r.user.id, share);
            red.grabTimes.put(r.user.id, System.currentTimeMillis());
            if (red.grabs.size() == red.count) red.doneTime = System.currentTimeMillis();
            r.user.balance = r.user.balance.add(share);
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", red.id);
        if (red.toId != null) ChatSocket.current.post(r.user.id, red.senderId, null, "GrabSingleRedPacket", c);
        else ChatSocket.current.post(r.user.id, red.senderId, s.group(red.groupId), "GrabRoomRedPacket", c);
        return null;
    }

    /**
     * The user's packets in the year the query names, of the currency it names if any, newest first: those the
     * user took a share of (by the time taken) or sent (by the time sent). The caller holds the server's lock.
     */
    private static List<Red> records(StandInServer.Req r, boolean grab) {
        int year = Integer.parseInt(r.q("year"));
        String currency = r.q("currencyCode");
        Function<Red, Long> time = red -> grab ? red.grabTimes.get(r.user.id) : red.senderId == r.user.id ? red.createTime : null;
        List<Red> mine = new ArrayList<>();
        for (Red red : REDS) {
            Long t = time.apply(red);
            if (t != null && Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()).getYear() == year
                    && (currency == null || currency.equals(red.currency))) mine.add(red);
        }
        mine.sort(Comparator.comparing(time).reversed());
        return mine;
    }

    /** The page and size the query asks of the user's records (see records), each as row makes it, as a page's content. */
    private static JsonObject page(StandInServer s, StandInServer.Req r, boolean grab, Function<Red, JsonObject> row) {
        int page = Integer.parseInt(r.q("page")), size = Integer.parseInt(r.q("size"));
        JsonArray list = new JsonArray();
        synchronized (s) {
            records(r, grab).stream().skip((long) page * size).limit(size).map(row).forEach(list::add);
        }
        JsonObject o = new JsonObject();
        o.add("content", list);
        return o;
    }

    /** Whether the user took the largest share of a lucky (RANDOM) packet that is all taken. */
    private static boolean luckiest(Red red, int userId) {
        BigDecimal best = red.grabs.values().stream().max(BigDecimal::compareTo).orElse(null);
        return "RANDOM".equals(red.roomType) && red.grabs.size() == red.count && red.grabs.get(userId).equals(best);
    }

    private static Red red(StandInServer s, StandInServer.Req r) {
        long id = Long.parseLong(r.path.get("id"));
        synchronized (s) {
            return REDS.stream().filter(x -> x.id == id && x.type.equals(r.path.get("type"))).findFirst()
                    .orElseThrow(() -> new StandInServer.Fail(400, "red.not.exist", "No such red packet"));
        }
    }

    /** The message body the app reads as SingleRedEnvelopeMessage. */
    private static JsonObject content(Red red) {
        JsonObject c = new JsonObject();
        c.addProperty("id", red.id);
        c.addProperty("comment", red.comment);
        return c;
    }

    /** SendSingleBean: 0, the packet went out (2 and 3 would mean held for review). */
    private static JsonObject status() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        return o;
    }
}
