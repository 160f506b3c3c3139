// Stand-in server routes for the flights host (flights, hotels, posts): BASE_URL_FLIGHT, port FLIGHT.
// The host knows the main API's accounts: /user/external/login trades a main session (its token MD5'd,
// with the user id) for a flight token, sent back as "Authorization: Bearer <token>".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class TravelRoutes {

    /** Reference data: banner type and image names, in the order the host shows them. */
    private static final String[][] BANNERS = {
            {"FLIGHT", "featured-colombo"}, {"FLIGHT", "featured-singapore"},
            {"BANK", "card-offer-10-percent"}, {"BANNER", "stay-beach"}};
    /** Reference data: published announcements, newest first (title, content). */
    private static final String[][] ANNOUNCEMENTS = {
            {"Holiday fares are open", "Book flights for the holiday season now."},
            {"Welcome to flights", "Search flights and stays in one place."}};
    /** When the announcements were published: when this host started. */
    private static final long PUBLISHED = System.currentTimeMillis();

    /** One flight login: its account and when it last read the announcements (0 = never). */
    private static final class Traveller {
        StandInServer.Account account;
        long lastRead;
    }

    private static final Map<String, Traveller> TOKENS = new LinkedHashMap<>();

    private TravelRoutes() {
    }

    static void install(StandInServer s) {
        s.add(StandInServer.FLIGHT, "POST", "/user/external/login", true, r -> externalLogin(s, r));
        s.add(StandInServer.FLIGHT, "GET", "/user/info", true, r -> userInfo(traveller(r).account, null));
        s.add(StandInServer.FLIGHT, "POST", "/image/banner", true, TravelRoutes::banners);
        s.add(StandInServer.FLIGHT, "GET", "/notifications/unreadCount", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("announcementNoticeUnreadCount", PUBLISHED > traveller(r).lastRead ? ANNOUNCEMENTS.length : 0);
            return o;
        });
        s.add(StandInServer.FLIGHT, "GET", "/notifications/page", true, r -> {
            traveller(r);
            return announcements(r);
        });
        s.add(StandInServer.FLIGHT, "GET", "/notifications/notLogin/page", true, TravelRoutes::announcements);
        s.add(StandInServer.FLIGHT, "POST", "/notifications/updateLastAnnouncementReadTime", true, r -> {
            traveller(r).lastRead = System.currentTimeMillis();
            return null;
        });
    }

    /** Body {token: md5(main session token), userId, firstName, lastName, app}; answers UserInfoBean with accessToken. */
    private static Object externalLogin(StandInServer s, StandInServer.Req r) {
        String hash = r.b("token");
        StandInServer.Account account = null;
        synchronized (s) {
            for (StandInServer.Session session : s.sessions.values()) {
                if (String.valueOf(session.account().id).equals(r.b("userId")) && md5(session.token()).equals(hash)
                        && session.expireTime() > System.currentTimeMillis()) {
                    account = session.account();
                }
            }
        }
        if (account == null) throw new StandInServer.Fail(400, "user.not.login", "Please log in to the chat app again");
        Traveller t = new Traveller();
        t.account = account;
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (TOKENS) {
            TOKENS.put(token, t);
        }
        return userInfo(account, token);
    }

    private static Traveller traveller(StandInServer.Req r) {
        String auth = r.ex.getRequestHeaders().getFirst("Authorization");
        Traveller t;
        synchronized (TOKENS) {
            t = auth == null || !auth.startsWith("Bearer ") ? null : TOKENS.get(auth.substring(7));
        }
        if (t == null) throw new StandInServer.Fail(401, "token.invalid", "Please log in again");
        return t;
    }

    /** UserInfoBean; the nickname stands for the first name. */
    private static JsonObject userInfo(StandInServer.Account a, String accessToken) {
        JsonObject o = new JsonObject();
        if (accessToken != null) o.addProperty("accessToken", accessToken);
        o.addProperty("userCode", String.valueOf(a.numberId));
        o.addProperty("firstName", a.nickname);
        o.addProperty("lastName", "");
        o.addProperty("email", a.email);
        o.addProperty("phoneCode", a.areaNum);
        o.addProperty("phoneNumber", a.mobile);
        o.addProperty("passwordSet", a.password != null);
        return o;
    }

    /** Body {device, bannerTypes}: BannersBean, one group per requested type that has images. */
    private static Object banners(StandInServer.Req r) {
        List<String> types = new java.util.ArrayList<>();
        r.body.getAsJsonObject().getAsJsonArray("bannerTypes").forEach(e -> types.add(e.getAsString()));
        JsonArray groups = new JsonArray();
        for (String type : types) {
            JsonArray images = new JsonArray();
            for (String[] b : BANNERS) {
                if (!b[0].equals(type)) continue;
                JsonObject image = new JsonObject();
                image.addProperty("url", "http://localhost:" + StandInServer.FLIGHT + "/static/banner/" + b[1] + ".png");
                images.add(image);
            }
            if (images.isEmpty()) continue;
            JsonObject g = new JsonObject();
            g.addProperty("bannerType", type);
            g.add("imagesData", images);
            groups.add(g);
        }
        JsonObject o = new JsonObject();
        o.add("banners", groups);
        return o;
    }

    /** PageBase of AnnouncementItem for ?page&size (pages from 0). */
    private static Object announcements(StandInServer.Req r) {
        int page = Integer.parseInt(r.q("page") == null ? "0" : r.q("page"));
        int size = Integer.parseInt(r.q("size") == null ? "20" : r.q("size"));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(ANNOUNCEMENTS.length, (page + 1) * size); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("announcementId", i + 1);
            o.addProperty("title", ANNOUNCEMENTS[i][0]);
            o.addProperty("content", ANNOUNCEMENTS[i][1]);
            o.addProperty("announcementDesc", ANNOUNCEMENTS[i][1]);
            o.addProperty("formattedTimestamp", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(PUBLISHED));
            o.addProperty("read", false);
            content.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("number", page);
        o.addProperty("totalPages", (ANNOUNCEMENTS.length + size - 1) / size);
        return o;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
