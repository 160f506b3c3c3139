// Stand-in server routes for the flights host (flights, hotels, posts): BASE_URL_FLIGHT, port FLIGHT.
// The host knows the main API's accounts: /user/external/login trades a main session (its token MD5'd,
// with the user id) for a flight token, sent back as "Authorization: Bearer <token>".
// Stored per account: profile edits, saved passengers (with frequent flyer numbers), flight orders,
// hotel guests, vouchers (the welcome ones granted at the first flight login) and deleted announcements;
// per search: the flights found and the hotel search asked. Flights, destinations and hotels are
// reference data below.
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
import java.util.Set;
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
    /** Reference data: destinations by continent (continent, then airport code and city pairs). */
    private static final String[][] DESTINATIONS = {
            {"Asia", "CMB", "Colombo", "SIN", "Singapore", "DXB", "Dubai"}, {"Europe", "LHR", "London", "FRA", "Frankfurt"}};
    /** Reference data: the flights offered on every route (carrier code, name, stops, minutes, price USD). */
    private static final Object[][] FLIGHTS = {
            {"UL", "Lanka Air", 0, 180, 320}, {"SQ", "Sky Asia", 1, 390, 250}, {"EK", "Gulf Wings", 0, 255, 410}};
    /** When the announcements were published: when this host started. */
    private static final long PUBLISHED = System.currentTimeMillis();

    /** One flight login: its account and when it last read the announcements (0 = never). */
    static final class Traveller {
        StandInServer.Account account;
        long lastRead;
    }

    private static final Map<String, Traveller> TOKENS = new LinkedHashMap<>();
    /** Profile details a traveller has edited (firstName, lastName, birthday, gender), by account id. */
    private static final Map<Integer, JsonObject> PROFILES = new LinkedHashMap<>();
    /** A flight search: what it answered besides the flights, and the flights found (FlightSearchBean.Flights), leg by leg. */
    private record Search(JsonObject head, List<JsonObject> flights, JsonObject request) {}

    /** Reference data: hotels (location code, location name, hotel id, name, price a night USD, rating, reviews, property type, latitude, longitude). */
    private static final Object[][] HOTELS = {
            {"CMB", "Colombo, Sri Lanka", "H-CMB-1", "Galle Face Hotel", 120.0, 4.5, 812, "HOTEL", 6.9198, 79.8464},
            {"CMB", "Colombo, Sri Lanka", "H-CMB-2", "Lagoon Inn", 45.0, 3.8, 97, "GUEST_HOUSE", 6.9293, 79.8510},
            {"SIN", "Singapore, Singapore", "H-SIN-1", "Marina Court", 260.0, 4.7, 1534, "HOTEL", 1.2838, 103.8591}};

    /** Hotel searches by searchId: the HotelSearchReqDTO they answered. */
    private static final Map<String, JsonObject> HOTEL_SEARCHES = new LinkedHashMap<>();

    /** Reference data: the country of each airport. */
    private static final Map<String, String> AIRPORT_COUNTRY = Map.of("CMB", "LK", "SIN", "SG", "DXB", "AE", "LHR", "GB", "FRA", "DE");

    /** A traveller's saved passengers (UserInformationBean) by account id, and the flight orders (TripDetails.Content). */
    private static final Map<Integer, List<JsonObject>> PASSENGERS = new LinkedHashMap<>();
    private static final Map<Integer, List<JsonObject>> ORDERS = new LinkedHashMap<>();
    private static long nextId = 1000;

    private static final Map<String, Search> SEARCHES = new LinkedHashMap<>();

    private TravelRoutes() {
    }

    static void install(StandInServer s) {
        s.add(StandInServer.FLIGHT, "POST", "/user/external/login", true, r -> externalLogin(s, r));
        s.add(StandInServer.FLIGHT, "GET", "/user/info", true, r -> userInfo(traveller(r).account, null));
        s.add(StandInServer.FLIGHT, "PUT", "/user/updateDetails", true, TravelRoutes::updateDetails);
        s.add(StandInServer.FLIGHT, "POST", "/image/banner", true, TravelRoutes::banners);
        s.add(StandInServer.FLIGHT, "GET", "/notifications/unreadCount", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("announcementNoticeUnreadCount", PUBLISHED > traveller(r).lastRead ? ANNOUNCEMENTS.length : 0);
            return o;
        });
        s.add(StandInServer.FLIGHT, "GET", "/notifications/page", true, r -> announcements(r, deletedAnnouncements(traveller(r))));
        s.add(StandInServer.FLIGHT, "GET", "/notifications/notLogin/page", true, r -> announcements(r, Set.of()));
        s.add(StandInServer.FLIGHT, "GET", "/destination/commonList", true, r -> destinations(null));
        s.add(StandInServer.FLIGHT, "GET", "/destination/search", true, r -> destinations(r.q("searchKey")));
        s.add(StandInServer.FLIGHT, "POST", "/flight/search", true, TravelRoutes::searchFlights);
        s.add(StandInServer.FLIGHT, "POST", "/flight/selectFlight", true, TravelRoutes::selectFlight);
        s.add(StandInServer.FLIGHT, "POST", "/flight/allDetails", true, TravelRoutes::allDetails);
        s.add(StandInServer.FLIGHT, "GET", "/api/country/list", true, r -> {
            JsonArray list = new JsonArray();
            for (String[] c : StandInServer.COUNTRIES) {
                JsonObject o = new JsonObject();
                o.addProperty("code", c[0]);
                o.addProperty("phoneCode", c[1]);
                o.addProperty("country", c[3]);
                o.addProperty("letter", c[3].substring(0, 1));
                list.add(o);
            }
            return list;
        });
        s.add(StandInServer.FLIGHT, "GET", "/traveler", true, r -> {
            JsonArray list = new JsonArray();
            passengers(traveller(r)).forEach(list::add);
            return list;
        });
        s.add(StandInServer.FLIGHT, "POST", "/traveler", true, r -> savePassenger(r, false));
        s.add(StandInServer.FLIGHT, "PUT", "/traveler", true, r -> savePassenger(r, true));
        s.add(StandInServer.FLIGHT, "DELETE", "/traveler", true, r -> {
            List<JsonObject> list = passengers(traveller(r));
            synchronized (list) {
                if (!list.removeIf(p -> p.get("id").getAsString().equals(r.q("id"))))
                    throw new StandInServer.Fail(404, "traveler.not.found", "No such passenger");
            }
            return null;
        });
        // Invitations: the traveller's referral link; no one has signed up through one here, so the counts are 0.
        s.add(StandInServer.FLIGHT, "GET", "/user/getInvitedUser", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", "https://fly.localhost/register?referralCode=" + traveller(r).account.numberId);
            return o;
        });
        s.add(StandInServer.FLIGHT, "POST", "/user/referral/myScoreBoard", true, r -> {
            traveller(r);
            JsonObject o = new JsonObject();
            o.addProperty("inviteSends", 0);
            o.addProperty("confirmedInvited", 0);
            return o;
        });
        s.add(StandInServer.FLIGHT, "POST", "/user/referral/userScoreBoard", true, r -> {
            traveller(r);
            return page(List.of(), Integer.parseInt(r.q("page")), Integer.parseInt(r.q("size")));
        });
        s.add(StandInServer.FLIGHT, "GET", "/airline/codes", true, r -> {
            JsonArray list = new JsonArray();
            for (Object[] f : FLIGHTS) {
                JsonObject a = new JsonObject();
                a.addProperty("code", (String) f[0]);
                a.addProperty("name", (String) f[1]);
                list.add(a);
            }
            JsonObject o = new JsonObject();
            o.add("airlines", list);
            return o;
        });
        s.add(StandInServer.FLIGHT, "POST", "/traveler/frequentFlyer", true, TravelRoutes::addFrequentFlyer);
        s.add(StandInServer.FLIGHT, "POST", "/hotel/locations", true, r -> {
            String key = r.b("searchKey") == null ? "" : r.b("searchKey").toLowerCase();
            JsonArray list = new JsonArray();
            List<String> seen = new java.util.ArrayList<>();
            for (Object[] h : HOTELS) {
                if (seen.contains((String) h[0]) || !((String) h[1]).toLowerCase().contains(key)) continue;
                seen.add((String) h[0]);
                JsonObject l = new JsonObject();
                l.addProperty("locationCode", (String) h[0]);
                l.addProperty("locationName", (String) h[1]);
                list.add(l);
            }
            JsonObject o = new JsonObject();
            o.add("locations", list);
            return o;
        });
        s.add(StandInServer.FLIGHT, "GET", "/hotel/filters", true, r -> {
            JsonObject o = new JsonObject();
            JsonArray amenities = new JsonArray(), types = new JsonArray();
            for (String[] a : new String[][]{{"WIFI", "Free Wi-Fi"}, {"POOL", "Swimming pool"}}) {
                JsonObject x = new JsonObject();
                x.addProperty("code", a[0]);
                x.addProperty("name", a[1]);
                amenities.add(x);
            }
            for (String[] t : new String[][]{{"HOTEL", "Hotel"}, {"GUEST_HOUSE", "Guest house"}}) {
                JsonObject x = new JsonObject();
                x.addProperty("code", t[0]);
                x.addProperty("name", t[1]);
                types.add(x);
            }
            JsonObject price = new JsonObject();
            price.addProperty("minPrice", 0);
            price.addProperty("maxPrice", 500);
            price.addProperty("currencyCode", "USD");
            o.add("amenities", amenities);
            o.add("propertyTypes", types);
            o.add("priceRange", price);
            return o;
        });
        s.add(StandInServer.FLIGHT, "POST", "/hotel/search", true, TravelRoutes::searchHotels);
        s.add(StandInServer.FLIGHT, "POST", "/hotel/rooms", true, TravelRoutes::hotelRooms);
        s.add(StandInServer.FLIGHT, "POST", "/hotel/allDetails", true, TravelRoutes::hotelAllDetails);
        s.add(StandInServer.FLIGHT, "GET", "/hotel/guest", true, r -> {
            JsonArray list = new JsonArray();
            List<JsonObject> guests = guests(r);
            synchronized (guests) {
                guests.forEach(list::add);
            }
            return list;
        });
        s.add(StandInServer.FLIGHT, "GET", "/hotel/guest/{id}", true, r -> {
            List<JsonObject> guests = guests(r);
            synchronized (guests) {
                return guests.stream().filter(g -> g.get("id").getAsString().equals(r.path.get("id"))).findFirst()
                        .orElseThrow(() -> new StandInServer.Fail(404, "guest.not.found", "No such guest"));
            }
        });
        s.add(StandInServer.FLIGHT, "POST", "/hotel/guest", true, r -> saveGuest(r, false));
        s.add(StandInServer.FLIGHT, "PUT", "/hotel/guest", true, r -> saveGuest(r, true));
        s.add(StandInServer.FLIGHT, "DELETE", "/hotel/guest", true, r -> {
            List<JsonObject> guests = guests(r);
            synchronized (guests) {
                if (!guests.removeIf(g -> g.get("id").getAsString().equals(r.q("id"))))
                    throw new StandInServer.Fail(404, "guest.not.found", "No such guest");
            }
            return null;
        });
        s.add(StandInServer.FLIGHT, "POST", "/flight/bookFlight", true, TravelRoutes::bookFlight);
        s.add(StandInServer.FLIGHT, "POST", "/flight/order/page/v2", true, r -> {
            List<String> filter = new java.util.ArrayList<>();
            if (r.body.getAsJsonObject().has("filter")) r.body.getAsJsonObject().getAsJsonArray("filter").forEach(e -> filter.add(e.getAsString()));
            List<JsonObject> orders = orders(traveller(r));
            List<JsonObject> found = new java.util.ArrayList<>();
            synchronized (orders) {
                for (JsonObject o : orders) if (filter.isEmpty() || filter.contains(o.get("flightOrderStatus").getAsString())) found.add(0, o);
            }
            return page(found, Integer.parseInt(r.q("page")), Integer.parseInt(r.q("size")));
        });
        // No stay has been booked on this host: an empty page of hotel orders.
        s.add(StandInServer.FLIGHT, "GET", "/hotel/order/page", true, r -> {
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject o : hotelOrders(traveller(r))) list.add(0, o.getAsJsonObject("content"));
            return page(list, Integer.parseInt(r.q("page")), Integer.parseInt(r.q("size")));
        });
        s.add(StandInServer.FLIGHT, "POST", "/hotel/bookHotel", true, TravelRoutes::bookHotel);
        s.add(StandInServer.FLIGHT, "GET", "/hotel/order/{id}", true, r -> {
            List<JsonObject> list = hotelOrders(traveller(r));
            synchronized (list) {
                return list.stream().filter(o -> o.getAsJsonObject("content").get("orderId").getAsString().equals(r.path.get("id")))
                        .findFirst().orElseThrow(() -> new StandInServer.Fail(404, "order.not.found", "No such order")).get("details");
            }
        });
        s.add(StandInServer.FLIGHT, "POST", "/notifications/updateLastAnnouncementReadTime", true, r -> {
            traveller(r).lastRead = System.currentTimeMillis();
            return null;
        });
        // Body {deleteAll, ids}: the announcements this account no longer sees.
        s.add(StandInServer.FLIGHT, "POST", "/notifications/delete", true, r -> {
            Set<Integer> deleted = deletedAnnouncements(traveller(r));
            synchronized (deleted) {
                if (Boolean.parseBoolean(r.b("deleteAll"))) {
                    for (int i = 1; i <= ANNOUNCEMENTS.length; i++) deleted.add(i);
                } else if (r.body.getAsJsonObject().has("ids")) {
                    r.body.getAsJsonObject().getAsJsonArray("ids").forEach(e -> deleted.add(e.getAsInt()));
                }
            }
            return null;
        });
        // Body {oldPassword, newPassword}: the account's password, as the main API's change does; the old one must match.
        s.add(StandInServer.FLIGHT, "POST", "/user/updatePassword", true, r -> {
            StandInServer.Account a = traveller(r).account;
            synchronized (s) {
                if (a.password != null && !a.password.equals(r.b("oldPassword")))
                    throw new StandInServer.Fail(400, "old.password.error", "The current password is wrong");
                if (r.b("newPassword") == null || r.b("newPassword").isEmpty()) throw new StandInServer.Fail(400, "password.empty", "Enter a password");
                a.password = r.b("newPassword");
            }
            return null;
        });
        // Body {voucherType}: VoucherListBean of the account's unused vouchers of that type (ALL: every one).
        s.add(StandInServer.FLIGHT, "POST", "/voucher/page", true, r -> vouchers(traveller(r), r.b("voucherType")));
        // Body {voucherType, searchId}: the vouchers usable on the search's booking.
        s.add(StandInServer.FLIGHT, "POST", "/voucher/list", true, r -> {
            search(r.b("searchId"));
            return vouchers(traveller(r), r.b("voucherType"));
        });
        s.add(StandInServer.FLIGHT, "POST", "/voucher/apply", true, TravelRoutes::applyVoucher);
        // The flight login ends: its token is no longer taken.
        s.add(StandInServer.FLIGHT, "POST", "/user/logout", true, r -> {
            traveller(r);
            synchronized (TOKENS) {
                TOKENS.remove(r.ex.getRequestHeaders().getFirst("Authorization").substring(7));
            }
            return null;
        });
        // OrderDetailBean of one of the traveller's flight orders, with its status as the order list has it.
        s.add(StandInServer.FLIGHT, "GET", "/flight/order/{id}", true, r -> {
            JsonObject order = flightOrder(traveller(r), r.path.get("id")), details;
            synchronized (ORDER_DETAILS) {
                details = ORDER_DETAILS.get(order.get("flightOrderId").getAsLong()).deepCopy();
            }
            details.add("pageFilterStatus", order.get("flightOrderStatus"));
            return details;
        });
        // An order not yet paid: its payment page again (PaymentBean).
        s.add(StandInServer.FLIGHT, "POST", "/flight/payAgain/{orderId}", true, r -> {
            JsonObject order = flightOrder(traveller(r), r.path.get("orderId"));
            synchronized (order) {
                if (!"PENDING_TO_PAY".equals(order.get("flightOrderStatus").getAsString()))
                    throw new StandInServer.Fail(400, "order.cannot.pay", "This order can no longer be paid");
            }
            JsonObject o = new JsonObject();
            o.addProperty("paymentUrl", C2cRoutes.PAY_PAGE + r.path.get("orderId"));
            return o;
        });
        // Body {orderId, fullOrderCancel}: an order not yet paid is cancelled.
        s.add(StandInServer.FLIGHT, "POST", "/flight/order/cancel", true, r -> {
            JsonObject order = flightOrder(traveller(r), r.b("orderId"));
            synchronized (order) {
                if (!"PENDING_TO_PAY".equals(order.get("flightOrderStatus").getAsString()))
                    throw new StandInServer.Fail(400, "order.cannot.cancel", "This order can no longer be cancelled");
                order.addProperty("flightOrderStatus", "CANCELLED");
            }
            return null;
        });
    }

    /** A flight order's OrderDetailBean (less its status), by order id. */
    private static final Map<Long, JsonObject> ORDER_DETAILS = new LinkedHashMap<>();

    private static JsonObject flightOrder(Traveller t, String id) {
        List<JsonObject> orders = orders(t);
        synchronized (orders) {
            return orders.stream().filter(o -> o.get("flightOrderId").getAsString().equals(id)).findFirst()
                    .orElseThrow(() -> new StandInServer.Fail(404, "order.not.found", "No such order"));
        }
    }

    /** A flight order by id, whoever booked it (its payment page and TT pay find it so). */
    static JsonObject flightOrder(String id) {
        List<List<JsonObject>> all;
        synchronized (ORDERS) {
            all = new java.util.ArrayList<>(ORDERS.values());
        }
        for (List<JsonObject> orders : all) {
            synchronized (orders) {
                for (JsonObject o : orders) if (o.get("flightOrderId").getAsString().equals(id)) return o;
            }
        }
        throw new StandInServer.Fail(404, "order.not.found", "No such order");
    }

    /** Reference data: the welcome vouchers an account is granted at its first flight login (type, title, description, USD off, percent off). */
    private static final Object[][] WELCOME_VOUCHERS = {
            {"FLIGHT", "Welcome aboard", "USD 20 off your first flight", 20, 0},
            {"HOTEL", "First stay", "10% off your first stay", 0, 10}};
    /** Each account's unused vouchers (VoucherBean plus its voucherType), by account id. */
    private static final Map<Integer, List<JsonObject>> VOUCHERS = new LinkedHashMap<>();
    /** The announcement ids (from 1) each account has deleted, by account id. */
    private static final Map<Integer, Set<Integer>> DELETED_ANNOUNCEMENTS = new LinkedHashMap<>();

    private static Set<Integer> deletedAnnouncements(Traveller t) {
        synchronized (DELETED_ANNOUNCEMENTS) {
            return DELETED_ANNOUNCEMENTS.computeIfAbsent(t.account.id, k -> new java.util.LinkedHashSet<>());
        }
    }

    /** The account's vouchers, granted (WELCOME_VOUCHERS, valid 30 days) the first time. */
    private static List<JsonObject> vouchersOf(StandInServer.Account a) {
        synchronized (VOUCHERS) {
            return VOUCHERS.computeIfAbsent(a.id, k -> {
                List<JsonObject> list = new java.util.ArrayList<>();
                for (Object[] w : WELCOME_VOUCHERS) {
                    JsonObject v = new JsonObject();
                    synchronized (TravelRoutes.class) {
                        v.addProperty("id", ++nextId);
                    }
                    v.addProperty("voucherType", (String) w[0]);
                    v.addProperty("title", (String) w[1]);
                    v.addProperty("description", (String) w[2]);
                    v.addProperty("termsAndConditions", "One use per account.");
                    v.addProperty("currencyCode", "USD");
                    v.addProperty("moneyValue", (Integer) w[3]);
                    v.addProperty("percentageValue", (Integer) w[4]);
                    v.addProperty("validTo", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
                    list.add(v);
                }
                return list;
            });
        }
    }

    private static JsonObject vouchers(Traveller t, String type) {
        JsonArray list = new JsonArray();
        List<JsonObject> held = vouchersOf(t.account);
        synchronized (held) {
            for (JsonObject v : held) if (type == null || "ALL".equals(type) || type.equals(v.get("voucherType").getAsString())) list.add(v);
        }
        JsonObject o = new JsonObject();
        o.add("dataList", list);
        return o;
    }

    /** What the account's flight voucher voucherId takes off total (a money voucher at most the total); unknown or used: refused. */
    private static java.math.BigDecimal discount(Traveller t, String voucherId, java.math.BigDecimal total) {
        List<JsonObject> held = vouchersOf(t.account);
        synchronized (held) {
            JsonObject v = held.stream().filter(x -> x.get("id").getAsString().equals(voucherId) && "FLIGHT".equals(x.get("voucherType").getAsString()))
                    .findFirst().orElseThrow(() -> new StandInServer.Fail(400, "voucher.not.available", "This voucher cannot be used"));
            java.math.BigDecimal off = v.get("moneyValue").getAsDouble() > 0 ? v.get("moneyValue").getAsBigDecimal()
                    : total.multiply(v.get("percentageValue").getAsBigDecimal()).divide(java.math.BigDecimal.valueOf(100));
            return off.min(total);
        }
    }

    /** Body {voucherId (none: take the voucher off), searchId}: ApplyVoucherResponseBean for the chosen flight's total. */
    private static Object applyVoucher(StandInServer.Req r) {
        Traveller t = traveller(r);
        Search search = search(r.b("searchId"));
        java.math.BigDecimal total;
        synchronized (SEARCHES) {
            if (!search.head().has("chosenTotal")) throw new StandInServer.Fail(400, "flight.not.chosen", "Choose a flight first");
            total = search.head().get("chosenTotal").getAsBigDecimal();
        }
        java.math.BigDecimal off = r.b("voucherId") == null ? java.math.BigDecimal.ZERO : discount(t, r.b("voucherId"), total);
        JsonObject o = new JsonObject();
        if (r.b("voucherId") != null) o.addProperty("voucherId", Long.parseLong(r.b("voucherId")));
        o.addProperty("discountAmount", off);
        o.addProperty("subTotal", total);
        o.addProperty("grandTotal", total.subtract(off));
        return o;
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
        vouchersOf(account);
        return userInfo(account, token);
    }

    static Traveller traveller(StandInServer.Req r) {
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
        o.addProperty("id", a.id);
        o.addProperty("userCode", String.valueOf(a.numberId));
        o.addProperty("firstName", a.nickname);
        o.addProperty("lastName", "");
        o.addProperty("email", a.email);
        o.addProperty("phoneCode", a.areaNum);
        o.addProperty("phoneNumber", a.mobile);
        o.addProperty("passwordSet", a.password != null);
        o.addProperty("birthday", "");
        o.addProperty("gender", "UNKNOWN");
        synchronized (PROFILES) {
            if (PROFILES.containsKey(a.id)) PROFILES.get(a.id).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        }
        return o;
    }

    /** Body {firstName, lastName, birthday, gender (MALE, FEMALE or UNKNOWN)}: the updated UserInfoBean. */
    private static Object updateDetails(StandInServer.Req r) {
        StandInServer.Account a = traveller(r).account;
        if (r.b("firstName") == null || r.b("firstName").isBlank() || r.b("lastName") == null || r.b("lastName").isBlank())
            throw new StandInServer.Fail(400, "user.name.required", "First and last name are required");
        if (!List.of("MALE", "FEMALE", "UNKNOWN").contains(String.valueOf(r.b("gender"))))
            throw new StandInServer.Fail(400, "user.gender.invalid", "Unknown gender");
        JsonObject p = new JsonObject();
        for (String k : new String[]{"firstName", "lastName", "birthday", "gender"}) p.addProperty(k, r.b(k) == null ? "" : r.b(k));
        synchronized (PROFILES) {
            PROFILES.put(a.id, p);
        }
        return userInfo(a, null);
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

    /** PageBase of AnnouncementItem for ?page&size (pages from 0), less the deleted ones. */
    private static Object announcements(StandInServer.Req r, Set<Integer> deleted) {
        int page = Integer.parseInt(r.q("page") == null ? "0" : r.q("page"));
        int size = Integer.parseInt(r.q("size") == null ? "20" : r.q("size"));
        List<Integer> shown = new java.util.ArrayList<>();
        synchronized (deleted) {
            for (int i = 0; i < ANNOUNCEMENTS.length; i++) if (!deleted.contains(i + 1)) shown.add(i);
        }
        JsonArray content = new JsonArray();
        for (int i : shown.subList(Math.min(shown.size(), page * size), Math.min(shown.size(), (page + 1) * size))) {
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
        o.addProperty("totalPages", (shown.size() + size - 1) / size);
        return o;
    }

    /** DestinationListBean {commonList: [{name, destinations: [{id, name}]}]}, or with a key DestinationSearchBean. */
    private static Object destinations(String key) {
        JsonArray continents = new JsonArray();
        JsonArray found = new JsonArray();
        for (String[] d : DESTINATIONS) {
            JsonArray places = new JsonArray();
            for (int i = 1; i < d.length; i += 2) {
                JsonObject place = new JsonObject();
                place.addProperty("id", d[i]);
                place.addProperty("name", d[i + 1]);
                places.add(place);
                if (key != null && (d[i].equalsIgnoreCase(key) || d[i + 1].toLowerCase().contains(key.toLowerCase()))) {
                    JsonObject hit = new JsonObject();
                    hit.addProperty("id", d[i]);
                    hit.addProperty("airportName", d[i + 1] + " International");
                    hit.addProperty("cityName", d[i + 1]);
                    found.add(hit);
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("name", d[0]);
            c.add("destinations", places);
            continents.add(c);
        }
        JsonObject o = new JsonObject();
        if (key == null) o.add("commonList", continents);
        else o.add("content", found);
        return o;
    }

    private static String city(String code) {
        for (String[] d : DESTINATIONS) {
            for (int i = 1; i < d.length; i += 2) if (d[i].equals(code)) return d[i + 1];
        }
        throw new StandInServer.Fail(400, "flight.location.invalid", "Unknown airport " + code);
    }

    /** Body {flights: [{originLocationCode, destinationLocationCode, departureDate}], flightType, travelerDetails, cabinType}: the first leg's flights; every leg's are kept, leg by leg, for selectFlight. */
    private static Object searchFlights(StandInServer.Req r) {
        JsonArray legs = r.body.getAsJsonObject().getAsJsonArray("flights");
        List<JsonObject> found = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : legs) {
            JsonObject l = e.getAsJsonObject();
            for (Object[] f : FLIGHTS) found.add(flight(f, l.get("originLocationCode").getAsString(), l.get("destinationLocationCode").getAsString(), l.get("departureDate").getAsString()));
        }
        JsonObject leg = legs.get(0).getAsJsonObject();
        String from = leg.get("originLocationCode").getAsString(), to = leg.get("destinationLocationCode").getAsString();
        String date = leg.get("departureDate").getAsString();
        String searchId = UUID.randomUUID().toString();
        JsonObject o = new JsonObject();
        o.addProperty("searchId", searchId);
        o.addProperty("originCity", city(from));
        o.addProperty("destinationCity", city(to));
        o.addProperty("flightDate", date);
        o.addProperty("searchExpireTime", System.currentTimeMillis() + 30 * 60_000);
        o.addProperty("shouldCallSelectFlight", legs.size() > 1); // a later leg is picked on selectFlight's page
        JsonArray airlines = new JsonArray();
        for (Object[] f : FLIGHTS) {
            JsonObject a = new JsonObject();
            a.addProperty("id", (String) f[0]);
            a.addProperty("name", (String) f[1]);
            airlines.add(a);
        }
        o.add("filterList", airlines);
        synchronized (SEARCHES) {
            SEARCHES.put(searchId, new Search(o, found, r.body.getAsJsonObject()));
        }
        return flightPage(o, found.subList(0, FLIGHTS.length), 0);
    }

    /** Body {searchId, flightId (the pick that led here), currentLevel (the leg), stopsFilter, airlineFilter, resultSort, ...}, ?page (from 0): the leg's flights that pass the filters. */
    private static Object selectFlight(StandInServer.Req r) {
        JsonObject b = r.body.getAsJsonObject();
        Search search;
        synchronized (SEARCHES) {
            search = SEARCHES.get(r.b("searchId"));
        }
        if (search == null) throw new StandInServer.Fail(400, "flight.search.expired", "The search has expired, please search again");
        List<String> stops = new java.util.ArrayList<>(), airlines = new java.util.ArrayList<>();
        if (b.has("stopsFilter")) b.getAsJsonArray("stopsFilter").forEach(e -> stops.add(e.getAsString()));
        if (b.has("airlineFilter")) b.getAsJsonArray("airlineFilter").forEach(e -> airlines.add(e.getAsString()));
        int level = b.has("currentLevel") ? b.get("currentLevel").getAsInt() : 0;
        JsonObject leg = search.request().getAsJsonArray("flights").get(level).getAsJsonObject(), head = search.head().deepCopy();
        head.addProperty("originCity", city(leg.get("originLocationCode").getAsString()));
        head.addProperty("destinationCity", city(leg.get("destinationLocationCode").getAsString()));
        head.addProperty("flightDate", leg.get("departureDate").getAsString());
        if (level > 0 && r.b("flightId") != null) synchronized (SEARCHES) {
            search.head().addProperty("pick" + (level - 1), r.b("flightId")); // the previous leg's pick
        }
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject f : search.flights().subList(level * FLIGHTS.length, level * FLIGHTS.length + FLIGHTS.length)) {
            JsonArray segments = f.getAsJsonArray("itineraries").get(0).getAsJsonObject().getAsJsonArray("segments");
            String stop = segments.size() == 1 ? "DIRECT" : segments.size() == 2 ? "ONE_STOP" : "TWO_OR_MORE";
            String carrier = segments.get(0).getAsJsonObject().get("carrierCode").getAsString();
            if ((stops.isEmpty() || stops.contains(stop)) && (airlines.isEmpty() || airlines.contains(carrier))) found.add(f);
        }
        if ("PRICE".equals(r.b("resultSort"))) found.sort(java.util.Comparator.comparing(f -> f.get("priceGrandTotal").getAsBigDecimal()));
        if ("FASTEST".equals(r.b("resultSort"))) found.sort(java.util.Comparator.comparingLong(f -> minutes(f)));
        return flightPage(head, found, Integer.parseInt(r.q("page") == null ? "0" : r.q("page")));
    }

    private static Search search(String searchId) {
        synchronized (SEARCHES) {
            if (SEARCHES.containsKey(searchId)) return SEARCHES.get(searchId);
        }
        throw new StandInServer.Fail(400, "flight.search.expired", "The search has expired, please search again");
    }

    private static JsonObject flightOf(Search search, String flightId) {
        for (JsonObject f : search.flights()) if (f.get("id").getAsString().equals(flightId)) return f;
        throw new StandInServer.Fail(404, "flight.not.found", "This flight is no longer offered");
    }

    /** The flights picked for the search's legs: the earlier legs' picks (as selectFlight was told them), then flightId for the last. */
    private static List<JsonObject> picked(Search search, String flightId) {
        List<JsonObject> legs = new java.util.ArrayList<>();
        synchronized (SEARCHES) {
            for (int i = 0; i < search.request().getAsJsonArray("flights").size() - 1; i++) legs.add(flightOf(search, search.head().get("pick" + i).getAsString()));
        }
        legs.add(flightOf(search, flightId));
        return legs;
    }

    /** Body {searchId, flightId (the last leg's pick), offerId}: AllDetailsBean of every leg picked, priced for the searched travellers (a child pays 75%, an infant 10%). */
    private static Object allDetails(StandInServer.Req r) {
        Search search = search(r.b("searchId"));
        List<JsonObject> legs = picked(search, r.b("flightId"));
        java.math.BigDecimal fare = java.math.BigDecimal.ZERO;
        for (JsonObject leg : legs) fare = fare.add(leg.get("priceGrandTotal").getAsBigDecimal());
        JsonObject counts = search.request().getAsJsonObject("travelerDetails");
        JsonArray travellers = new JsonArray();
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        JsonObject pricing = new JsonObject();
        String[][] types = {{"ADULT", "adult", "1"}, {"CHILD", "child", "0.75"}, {"HELD_INFANT", "infant", "0.1"}};
        for (String[] type : types) {
            java.math.BigDecimal price = fare.multiply(new java.math.BigDecimal(type[2]));
            JsonObject p = new JsonObject();
            p.addProperty("price", price);
            p.addProperty("tax", java.math.BigDecimal.ZERO);
            p.addProperty("priceWithTax", price);
            pricing.add(type[1], p);
            int n = counts == null || !counts.has(type[0]) ? 0 : counts.get(type[0]).getAsInt();
            for (int i = 0; i < n; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("travelerType", type[0]);
                t.addProperty("id", String.valueOf(travellers.size() + 1));
                travellers.add(t);
                total = total.add(price);
            }
        }
        JsonObject fees = new JsonObject();
        fees.addProperty("currencyCode", "USD");
        fees.addProperty("amount", 50);
        fees.addProperty("status", "PERMITTED");
        JsonObject minimum = minimumBaggage();
        JsonArray flights = new JsonArray();
        for (JsonObject leg : legs) {
            JsonArray segments = leg.getAsJsonArray("itineraries").get(0).getAsJsonObject().getAsJsonArray("segments");
            String arrival = segments.get(segments.size() - 1).getAsJsonObject().get("endingAirportCode").getAsString();
            JsonObject f = new JsonObject();
            f.addProperty("arrivalCountryCode", AIRPORT_COUNTRY.get(arrival));
            f.addProperty("arrivalCountryName", new java.util.Locale("", AIRPORT_COUNTRY.get(arrival)).getDisplayCountry(java.util.Locale.ENGLISH));
            f.addProperty("basePrice", total);
            f.addProperty("total", total);
            f.addProperty("grandTotal", total);
            f.addProperty("userCurrencyCode", "USD");
            f.addProperty("flightLevel", flights.size());
            f.add("minimumBaggageDetails", minimum);
            f.add("cancellation", fees);
            f.add("flightChange", fees);
            f.add("travelerDetails", new JsonArray());
            flights.add(f);
        }
        JsonObject o = new JsonObject();
        o.addProperty("searchId", r.b("searchId"));
        o.addProperty("emailRequired", true);
        o.addProperty("mobileRequired", false);
        o.addProperty("totalBasePrice", total);
        o.addProperty("totalTax", java.math.BigDecimal.ZERO);
        o.addProperty("grandTotalPrice", total);
        o.addProperty("subTotal", total);
        o.addProperty("currencyCode", "USD");
        o.addProperty("agency", "GDS");
        o.add("travelersList", travellers);
        o.add("flights", flights);
        o.add("travelerPricing", pricing);
        synchronized (SEARCHES) {
            search.head().addProperty("chosenFlightId", r.b("flightId"));
            search.head().addProperty("chosenTotal", total);
        }
        return o;
    }

    /** BaggageDetails of every flight, as its baggageData: an adult's 1 carry-on of 7 kg and 1 checked bag of 30 kg. */
    private static JsonObject minimumBaggage() {
        JsonObject bags = new JsonObject();
        bags.addProperty("weightUnit", "kg");
        bags.addProperty("bagQuantity", 1);
        bags.addProperty("bagWeight", 30);
        bags.addProperty("carryOnQty", 1);
        bags.addProperty("carryOnWeight", 7);
        JsonObject minimum = new JsonObject();
        minimum.add("adtBaggage", bags);
        return minimum;
    }

    private static List<JsonObject> passengers(Traveller t) {
        synchronized (PASSENGERS) {
            return PASSENGERS.computeIfAbsent(t.account.id, k -> new java.util.ArrayList<>());
        }
    }

    private static List<JsonObject> orders(Traveller t) {
        synchronized (ORDERS) {
            return ORDERS.computeIfAbsent(t.account.id, k -> new java.util.ArrayList<>());
        }
    }

    /** Body UserInformationBean without id (POST) or with it (PUT): names, dateOfBirth, gender and a passport are required. */
    private static Object savePassenger(StandInServer.Req r, boolean edit) {
        List<JsonObject> list = passengers(traveller(r));
        JsonObject p = r.body.getAsJsonObject().deepCopy();
        for (String k : new String[]{"title", "firstName", "lastName", "dateOfBirth", "gender", "travelerType"}) {
            if (r.b(k) == null || r.b(k).isBlank()) throw new StandInServer.Fail(400, "traveler.field.required", k + " is required");
        }
        JsonArray docs = p.getAsJsonArray("documents");
        if (docs == null || docs.isEmpty() || !docs.get(0).getAsJsonObject().has("number"))
            throw new StandInServer.Fail(400, "traveler.passport.required", "A passport is required");
        synchronized (list) {
            if (edit) {
                if (!list.removeIf(x -> x.get("id").getAsString().equals(r.b("id"))))
                    throw new StandInServer.Fail(404, "traveler.not.found", "No such passenger");
            } else {
                synchronized (TravelRoutes.class) {
                    p.addProperty("id", ++nextId);
                }
            }
            list.add(p);
        }
        return p;
    }

    /** Body HotelSearchReqDTO {locationCode, rooms, stayDateTimeRange, filters}, ?page (from 0) and size: HotelSearchResDTO of the location's hotels that pass the filters. */
    private static Object searchHotels(StandInServer.Req r) {
        JsonObject b = r.body.getAsJsonObject();
        String code = r.b("locationCode");
        JsonObject range = b.getAsJsonObject("stayDateTimeRange");
        if (range == null || !java.time.LocalDate.parse(range.get("startDate").getAsString()).isBefore(java.time.LocalDate.parse(range.get("endDate").getAsString())))
            throw new StandInServer.Fail(400, "hotel.dates.invalid", "Check-out must be after check-in");
        JsonObject filters = b.has("filters") && b.get("filters").isJsonObject() ? b.getAsJsonObject("filters") : new JsonObject();
        List<String> types = new java.util.ArrayList<>();
        if (filters.has("propertyTypeCodes") && filters.get("propertyTypeCodes").isJsonArray()) filters.getAsJsonArray("propertyTypeCodes").forEach(e -> types.add(e.getAsString()));
        JsonObject price = filters.has("priceRange") && filters.get("priceRange").isJsonObject() ? filters.getAsJsonObject("priceRange") : null;
        List<JsonObject> found = new java.util.ArrayList<>();
        String city = "", country = "";
        for (Object[] h : HOTELS) {
            if (!h[0].equals(code)) continue;
            String[] place = ((String) h[1]).split(", ");
            city = place[0];
            country = place[1];
            double night = (Double) h[4];
            if (!types.isEmpty() && !types.contains((String) h[7])) continue;
            if (price != null && (night < price.get("minPrice").getAsDouble() || night > price.get("maxPrice").getAsDouble())) continue;
            JsonObject address = new JsonObject();
            address.addProperty("addressLine", h[3] + " Road");
            address.addProperty("city", city);
            address.addProperty("country", country);
            address.addProperty("latitude", (Double) h[8]);
            address.addProperty("longitude", (Double) h[9]);
            JsonObject hotel = new JsonObject();
            hotel.addProperty("hotelId", (String) h[2]);
            hotel.addProperty("hotelName", (String) h[3]);
            hotel.add("address", address);
            hotel.addProperty("pricePerNight", night);
            hotel.addProperty("currencyCode", "USD");
            hotel.addProperty("rating", (Double) h[5]);
            hotel.addProperty("numberOfReviews", (Integer) h[6]);
            hotel.addProperty("cancellationAvailable", true);
            found.add(hotel);
        }
        String searchId = UUID.randomUUID().toString();
        synchronized (HOTEL_SEARCHES) {
            HOTEL_SEARCHES.put(searchId, b);
        }
        JsonObject o = new JsonObject();
        o.addProperty("searchId", searchId);
        o.addProperty("city", city);
        o.addProperty("country", country);
        // the travellers of all rooms asked, by kind (ADULT, CHILD)
        JsonObject travellers = new JsonObject();
        if (b.has("rooms")) for (com.google.gson.JsonElement room : b.getAsJsonArray("rooms")) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : room.getAsJsonObject().getAsJsonObject("travelerDetails").entrySet())
                travellers.addProperty(e.getKey(), (travellers.has(e.getKey()) ? travellers.get(e.getKey()).getAsInt() : 0) + e.getValue().getAsInt());
        }
        o.add("travelerDetails", travellers);
        o.add("stayDateTimeRange", range);
        o.addProperty("numberOfRooms", b.has("rooms") ? b.getAsJsonArray("rooms").size() : 1);
        JsonObject hotels = page(found, Integer.parseInt(r.q("page") == null ? "0" : r.q("page")), Integer.parseInt(r.q("size") == null ? "20" : r.q("size")));
        hotels.addProperty("last", true);
        o.add("hotels", hotels);
        return o;
    }

    /** Body {searchId, hotelId}: HotelRoomDetailsResDTO, two room categories priced from the hotel's nightly rate. */
    private static Object hotelRooms(StandInServer.Req r) {
        JsonObject request;
        synchronized (HOTEL_SEARCHES) {
            request = HOTEL_SEARCHES.get(r.b("searchId"));
        }
        if (request == null) throw new StandInServer.Fail(400, "hotel.search.expired", "The search has expired, please search again");
        Object[] h = java.util.Arrays.stream(HOTELS).filter(x -> x[2].equals(r.b("hotelId"))).findFirst()
                .orElseThrow(() -> new StandInServer.Fail(404, "hotel.not.found", "No such hotel"));
        double night = (Double) h[4];
        JsonArray requested = new JsonArray();
        for (com.google.gson.JsonElement e : request.getAsJsonArray("rooms")) {
            JsonObject q = new JsonObject();
            q.addProperty("index", requested.size());
            q.add("travelerDetails", e.getAsJsonObject().get("travelerDetails"));
            q.addProperty("numberOfRooms", 1);
            requested.add(q);
        }
        JsonArray categories = new JsonArray();
        for (Object[] k : KINDS) {
            JsonObject bed = new JsonObject();
            bed.addProperty("type", (String) k[2]);
            bed.addProperty("count", 1);
            JsonArray beds = new JsonArray();
            beds.add(bed);
            JsonObject bedTypes = new JsonObject();
            bedTypes.add("bedType", beds);
            JsonObject cancellation = new JsonObject();
            cancellation.addProperty("cancellable", true);
            cancellation.addProperty("penaltyDescription", "Free cancellation until 2 days before check-in");
            JsonObject room = new JsonObject();
            double price = night * (Double) k[1];
            room.addProperty("index", categories.size());
            room.addProperty("rateKey", h[2] + "-" + categories.size());
            room.addProperty("noOfAvailableRooms", 5);
            room.addProperty("grandTotalPerNight", price);
            room.addProperty("basePricePerNight", price);
            room.addProperty("totalTaxPerNight", 0);
            room.addProperty("currencyCode", "USD");
            room.add("bedTypes", bedTypes);
            room.add("cancellation", cancellation);
            room.addProperty("payAtHotel", false);
            room.add("travelerDetails", requested.get(0).getAsJsonObject().get("travelerDetails"));
            JsonArray rooms = new JsonArray();
            rooms.add(room);
            JsonObject c = new JsonObject();
            c.addProperty("roomType", (String) k[0]);
            c.add("roomData", rooms);
            categories.add(c);
        }
        String[] place = ((String) h[1]).split(", ");
        JsonObject address = new JsonObject();
        address.addProperty("addressLine", h[3] + " Road");
        address.addProperty("city", place[0]);
        address.addProperty("country", place[1]);
        address.addProperty("latitude", (Double) h[8]);
        address.addProperty("longitude", (Double) h[9]);
        JsonObject policy = new JsonObject();
        policy.addProperty("key", "Check-in");
        policy.addProperty("value", "From 14:00");
        JsonArray policies = new JsonArray();
        policies.add(policy);
        JsonObject o = new JsonObject();
        o.addProperty("searchId", r.b("searchId"));
        o.addProperty("hotelId", (String) h[2]);
        o.addProperty("hotelName", (String) h[3]);
        o.addProperty("sortDescription", h[3] + " in " + place[0]);
        o.addProperty("description", h[3] + " offers rooms in the heart of " + place[0] + ".");
        o.addProperty("rating", String.valueOf(h[5]));
        o.addProperty("pricePerNight", night);
        o.addProperty("currencyCode", "USD");
        o.add("address", address);
        o.add("images", new JsonArray());
        o.add("popularAmenities", new JsonArray());
        o.add("roomCategories", categories);
        o.add("policies", policies);
        o.add("requestedRooms", requested);
        return o;
    }

    /** Reference data: room categories every hotel offers (type, price factor on the nightly rate, bed). */
    private static final Object[][] KINDS = {{"Deluxe Room", 1.0, "DOUBLE"}, {"Family Suite", 1.6, "KING"}};

    /** Body {searchId, rates: [{rateKey (hotelId-category), numberOfRooms, index}]}: HotelAllDetailsResDTO priced for the stay's nights. */
    private static Object hotelAllDetails(StandInServer.Req r) {
        JsonObject request;
        synchronized (HOTEL_SEARCHES) {
            request = HOTEL_SEARCHES.get(r.b("searchId"));
        }
        if (request == null) throw new StandInServer.Fail(400, "hotel.search.expired", "The search has expired, please search again");
        JsonArray rates = r.body.getAsJsonObject().getAsJsonArray("rates");
        if (rates == null || rates.isEmpty()) throw new StandInServer.Fail(400, "hotel.rooms.required", "Select a room");
        JsonObject range = request.getAsJsonObject("stayDateTimeRange");
        long nights = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(range.get("startDate").getAsString()),
                java.time.LocalDate.parse(range.get("endDate").getAsString()));
        JsonArray rooms = new JsonArray();
        double total = 0;
        Object[] h = null;
        for (com.google.gson.JsonElement e : rates) {
            String key = e.getAsJsonObject().get("rateKey").getAsString();
            int cut = key.lastIndexOf('-');
            String hotelId = cut < 0 ? key : key.substring(0, cut);
            h = java.util.Arrays.stream(HOTELS).filter(x -> x[2].equals(hotelId)).findFirst()
                    .orElseThrow(() -> new StandInServer.Fail(404, "hotel.rate.not.found", "This room is no longer offered"));
            Object[] kind = KINDS[Integer.parseInt(key.substring(cut + 1))];
            double price = (Double) h[4] * (Double) kind[1];
            int count = e.getAsJsonObject().get("numberOfRooms").getAsInt();
            total += price * nights * count;
            JsonObject cancellation = new JsonObject();
            cancellation.addProperty("cancellable", true);
            JsonObject room = new JsonObject();
            room.addProperty("roomType", (String) kind[0]);
            room.addProperty("grandTotalPerNight", price);
            room.addProperty("basePricePerNight", price);
            room.addProperty("totalTaxPerNight", 0);
            room.addProperty("currencyCode", "USD");
            room.add("cancellation", cancellation);
            room.add("travelerDetails", request.getAsJsonArray("rooms").get(0).getAsJsonObject().get("travelerDetails"));
            room.add("images", new JsonArray());
            room.add("amenities", new JsonArray());
            room.addProperty("payAtHotel", false);
            rooms.add(room);
        }
        String[] place = ((String) h[1]).split(", ");
        JsonObject address = new JsonObject();
        address.addProperty("addressLine", h[3] + " Road");
        address.addProperty("city", place[0]);
        address.addProperty("country", place[1]);
        JsonObject pricing = new JsonObject();
        pricing.addProperty("originalPrice", total);
        pricing.addProperty("handlingFee", 0);
        pricing.addProperty("tax", 0);
        pricing.addProperty("totalPrice", total);
        pricing.addProperty("currencyCode", "USD");
        JsonObject o = new JsonObject();
        o.addProperty("searchId", r.b("searchId"));
        o.addProperty("hotelName", (String) h[3]);
        o.add("images", new JsonArray());
        o.add("address", address);
        o.addProperty("rating", String.valueOf(h[5]));
        o.add("stayDateTimeRange", range);
        o.addProperty("rateKey", rates.get(0).getAsJsonObject().get("rateKey").getAsString());
        o.add("rooms", rooms);
        o.add("pricing", pricing);
        o.addProperty("status", "AVAILABLE");
        synchronized (HOTEL_SEARCHES) {
            HOTEL_DETAILS.put(r.b("searchId"), o);
        }
        return o;
    }

    /** The rooms last priced for each hotel search (HotelAllDetailsResDTO), by searchId: what a booking books. */
    private static final Map<String, JsonObject> HOTEL_DETAILS = new LinkedHashMap<>();
    /** A traveller's hotel orders, by account id: {content: the order list's row, details: BookingDetailsResDTO}. */
    private static final Map<Integer, List<JsonObject>> HOTEL_ORDERS = new LinkedHashMap<>();

    private static List<JsonObject> hotelOrders(Traveller t) {
        synchronized (HOTEL_ORDERS) {
            return HOTEL_ORDERS.computeIfAbsent(t.account.id, k -> new java.util.ArrayList<>());
        }
    }

    /** Body BookHotelReqDTO {searchId, paymentDetails, cardHolderDetails, guests: [{guestId}]}: BookHotelResDTO of the priced rooms, for saved guests. */
    private static Object bookHotel(StandInServer.Req r) {
        Traveller t = traveller(r);
        JsonObject b = r.body.getAsJsonObject(), details;
        synchronized (HOTEL_SEARCHES) {
            details = HOTEL_DETAILS.get(r.b("searchId"));
        }
        if (details == null) throw new StandInServer.Fail(400, "hotel.search.expired", "The search has expired, please search again");
        JsonArray guests = b.getAsJsonArray("guests");
        if (guests == null || guests.isEmpty()) throw new StandInServer.Fail(400, "hotel.guests.required", "Select the guests");
        List<JsonObject> saved = guests(r);
        synchronized (saved) {
            for (com.google.gson.JsonElement e : guests) {
                String id = e.getAsJsonObject().get("guestId").getAsString();
                if (saved.stream().noneMatch(g -> g.get("id").getAsString().equals(id)))
                    throw new StandInServer.Fail(400, "guest.not.found", "Unknown guest");
            }
        }
        JsonObject card = b.getAsJsonObject("paymentDetails");
        if (card == null || !card.has("cardNumber") || !card.get("cardNumber").getAsString().replace(" ", "").matches("\\d{12,19}"))
            throw new StandInServer.Fail(400, "card.invalid", "Check the card number");
        long orderId;
        synchronized (TravelRoutes.class) {
            orderId = ++nextId;
        }
        JsonObject range = details.getAsJsonObject("stayDateTimeRange"), pricing = details.getAsJsonObject("pricing");
        JsonArray data = new JsonArray();
        for (com.google.gson.JsonElement e : details.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject(), d = new JsonObject();
            d.addProperty("confirmationId", "HC-" + orderId + "-" + data.size());
            d.addProperty("bookingId", String.valueOf(orderId));
            d.addProperty("roomType", room.get("roomType").getAsString());
            d.addProperty("numberOfRooms", 1);
            d.addProperty("price", room.get("grandTotalPerNight").getAsString());
            d.addProperty("currencyCode", room.get("currencyCode").getAsString());
            data.add(d);
        }
        JsonObject booked = new JsonObject();
        booked.addProperty("status", "CONFIRMED");
        booked.add("data", data);
        booked.add("totalPrice", pricing.get("totalPrice"));
        booked.add("currencyCode", pricing.get("currencyCode"));
        booked.add("hotelName", details.get("hotelName"));
        booked.add("checkInDate", range.get("startDate"));
        booked.add("checkOutDate", range.get("endDate"));
        booked.add("rating", details.get("rating"));
        JsonObject row = new JsonObject(), travellers = new JsonObject();
        travellers.addProperty("adults", guests.size());
        travellers.addProperty("children", 0);
        row.addProperty("orderId", orderId);
        row.add("hotelName", details.get("hotelName"));
        row.addProperty("numberOfRooms", data.size());
        row.add("checkInDate", range.get("startDate"));
        row.add("checkOutDate", range.get("endDate"));
        row.add("currencyCode", pricing.get("currencyCode"));
        row.add("totalPrice", pricing.get("totalPrice"));
        row.addProperty("status", "CONFIRMED");
        row.add("travelerDetails", travellers);
        JsonObject order = new JsonObject(), review = details.deepCopy();
        review.addProperty("status", "CONFIRMED");
        order.add("content", row);
        order.add("details", review);
        List<JsonObject> orders = hotelOrders(t);
        synchronized (orders) {
            orders.add(order);
        }
        return booked;
    }

    /** A traveller's saved hotel guests (Guest), by account id. */
    private static final Map<Integer, List<JsonObject>> GUESTS = new LinkedHashMap<>();

    private static List<JsonObject> guests(StandInServer.Req r) {
        Traveller t = traveller(r);
        synchronized (GUESTS) {
            return GUESTS.computeIfAbsent(t.account.id, k -> new java.util.ArrayList<>());
        }
    }

    /** Body Guest: first and last name required; a new one gets an id, an edit replaces the guest with its id. */
    private static Object saveGuest(StandInServer.Req r, boolean edit) {
        List<JsonObject> list = guests(r);
        if (r.b("firstName") == null || r.b("firstName").isBlank() || r.b("lastName") == null || r.b("lastName").isBlank())
            throw new StandInServer.Fail(400, "guest.name.required", "First and last name are required");
        JsonObject g = r.body.getAsJsonObject().deepCopy();
        synchronized (list) {
            if (edit) {
                if (!list.removeIf(x -> x.get("id").getAsString().equals(r.b("id"))))
                    throw new StandInServer.Fail(404, "guest.not.found", "No such guest");
            } else {
                synchronized (TravelRoutes.class) {
                    g.addProperty("id", ++nextId);
                }
            }
            list.add(g);
        }
        return g;
    }

    /** Body {travelerId, frequentFlyerData: {ffpAirlineCode, ffpNumber}}: one membership per airline, a new number replaces the old. */
    private static Object addFrequentFlyer(StandInServer.Req r) {
        JsonObject ff = r.body.getAsJsonObject().getAsJsonObject("frequentFlyerData");
        String airline = ff == null || !ff.has("ffpAirlineCode") ? "" : ff.get("ffpAirlineCode").getAsString();
        if (java.util.Arrays.stream(FLIGHTS).noneMatch(f -> f[0].equals(airline)))
            throw new StandInServer.Fail(400, "airline.not.found", "Unknown airline");
        if (!ff.has("ffpNumber") || ff.get("ffpNumber").getAsString().isBlank())
            throw new StandInServer.Fail(400, "ffp.number.required", "A frequent flyer number is required");
        List<JsonObject> list = passengers(traveller(r));
        synchronized (list) {
            JsonObject p = list.stream().filter(x -> x.get("id").getAsString().equals(r.b("travelerId"))).findFirst()
                    .orElseThrow(() -> new StandInServer.Fail(404, "traveler.not.found", "No such passenger"));
            JsonArray memberships = p.has("frequentFlyerData") && p.get("frequentFlyerData").isJsonArray() ? p.getAsJsonArray("frequentFlyerData") : new JsonArray();
            for (int i = memberships.size() - 1; i >= 0; i--) {
                if (memberships.get(i).getAsJsonObject().get("ffpAirlineCode").getAsString().equals(airline)) memberships.remove(i);
            }
            memberships.add(ff);
            p.add("frequentFlyerData", memberships);
        }
        return null;
    }

    /** Body {searchId, travelerDetails: [{amadeusId, travelerId}], email, contactName, phones, voucherId}: a PENDING_TO_PAY order and its paymentUrl. */
    private static Object bookFlight(StandInServer.Req r) {
        Traveller t = traveller(r);
        Search search = search(r.b("searchId"));
        List<JsonObject> picked;
        java.math.BigDecimal price; // as its review (allDetails) priced it: each leg summed, per traveller's share
        synchronized (SEARCHES) {
            picked = picked(search, search.head().get("chosenFlightId").getAsString());
            price = search.head().get("chosenTotal").getAsBigDecimal();
        }
        if (r.b("email") == null || r.b("email").isBlank()) throw new StandInServer.Fail(400, "contact.email.required", "An e-mail address is required");
        JsonArray booked = r.body.getAsJsonObject().getAsJsonArray("travelerDetails");
        List<JsonObject> saved = passengers(t);
        synchronized (saved) {
            for (com.google.gson.JsonElement e : booked) {
                String id = e.getAsJsonObject().get("travelerId").getAsString();
                if (saved.stream().noneMatch(p -> p.get("id").getAsString().equals(id)))
                    throw new StandInServer.Fail(400, "traveler.not.found", "Unknown passenger");
            }
        }
        JsonArray legs = new JsonArray();
        long created = System.currentTimeMillis();
        for (JsonObject flight : picked) for (com.google.gson.JsonElement e : flight.getAsJsonArray("itineraries").get(0).getAsJsonObject().getAsJsonArray("segments")) {
            JsonObject seg = e.getAsJsonObject(), leg = new JsonObject();
            leg.addProperty("createdTime", created);
            leg.addProperty("departureCity", seg.get("beginningAirport").getAsString());
            leg.addProperty("arrivalCity", seg.get("endingAirport").getAsString());
            leg.addProperty("carrierCode", seg.get("carrierCode").getAsString());
            leg.addProperty("aircraftCode", seg.get("airCraftName").getAsString());
            leg.addProperty("departureAirportName", seg.get("beginningAirport").getAsString());
            leg.addProperty("departureTerminal", "1");
            legs.add(leg);
        }
        long orderId;
        synchronized (TravelRoutes.class) {
            orderId = ++nextId;
        }
        JsonObject order = new JsonObject();
        order.addProperty("flightOrderId", orderId);
        order.addProperty("flightOrderStatus", "PENDING_TO_PAY");
        order.addProperty("priceSymbol", "USD");
        if (r.b("voucherId") != null) {
            price = price.subtract(discount(t, r.b("voucherId"), price));
            List<JsonObject> held = vouchersOf(t.account);
            synchronized (held) {
                held.removeIf(v -> v.get("id").getAsString().equals(r.b("voucherId"))); // used
            }
        }
        order.addProperty("price", price);
        order.add("flights", legs);
        JsonObject details = new JsonObject(), contact = new JsonObject();
        contact.addProperty("name", r.b("contactName"));
        JsonArray phones = r.body.getAsJsonObject().getAsJsonArray("phones");
        if (phones != null && !phones.isEmpty()) contact.add("phone", phones.get(0).getAsJsonObject().get("number"));
        contact.addProperty("email", r.b("email"));
        JsonArray flights = new JsonArray(), travellers = new JsonArray();
        picked.forEach(flights::add);
        synchronized (saved) {
            for (com.google.gson.JsonElement e : booked) {
                String id = e.getAsJsonObject().get("travelerId").getAsString();
                saved.stream().filter(p -> p.get("id").getAsString().equals(id)).findFirst().ifPresent(travellers::add);
            }
        }
        details.addProperty("currencyCode", "USD");
        details.addProperty("totalPrice", price);
        details.add("contact", contact);
        details.add("flights", flights);
        details.add("travelers", travellers);
        synchronized (ORDER_DETAILS) {
            ORDER_DETAILS.put(orderId, details);
        }
        List<JsonObject> orders = orders(t);
        synchronized (orders) {
            orders.add(order);
        }
        JsonObject o = new JsonObject();
        o.addProperty("paymentUrl", C2cRoutes.PAY_PAGE + orderId);
        return o;
    }

    /** A PageBase of list for ?page (from 0) and size. */
    private static JsonObject page(List<JsonObject> list, int page, int size) {
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(list.size(), page * size + size); i++) content.add(list.get(i));
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("number", page);
        o.addProperty("totalPages", (list.size() + size - 1) / size);
        return o;
    }

    private static long minutes(JsonObject flight) {
        JsonObject it = flight.getAsJsonArray("itineraries").get(0).getAsJsonObject();
        return it.get("durationHours").getAsLong() * 60 + it.get("durationMinutes").getAsLong();
    }

    /** The search's FlightSearchBean with {flights: PageBase} of 30 a page. */
    private static JsonObject flightPage(JsonObject head, List<JsonObject> flights, int page) {
        JsonArray content = new JsonArray();
        for (int i = page * 30; i < Math.min(flights.size(), page * 30 + 30); i++) content.add(flights.get(i));
        JsonObject p = new JsonObject();
        p.add("content", content);
        p.addProperty("number", page);
        p.addProperty("totalPages", (flights.size() + 29) / 30);
        JsonObject o = head.deepCopy();
        o.add("flights", p);
        return o;
    }

    /** One FlightSearchBean.Flights from FLIGHTS row f: departs 08:00, a stop adds a leg through Dubai. */
    private static JsonObject flight(Object[] f, String from, String to, String date) {
        int stops = (Integer) f[2], total = (Integer) f[3];
        JsonArray segments = new JsonArray();
        java.time.LocalDateTime at = java.time.LocalDate.parse(date).atTime(8, 0);
        for (int i = 0; i <= stops; i++) {
            JsonObject seg = new JsonObject();
            seg.addProperty("id", f[0] + "-" + i);
            seg.addProperty("carrierCode", (String) f[0]);
            seg.addProperty("carrierName", (String) f[1]);
            seg.addProperty("airCraftName", "A320");
            seg.addProperty("beginningAirportCode", i == 0 ? from : "DXB");
            seg.addProperty("endingAirportCode", i == stops ? to : "DXB");
            seg.addProperty("beginningAirport", city(i == 0 ? from : "DXB"));
            seg.addProperty("endingAirport", city(i == stops ? to : "DXB"));
            seg.addProperty("departureTime", at.toString() + ":00");
            at = at.plusMinutes(total / (stops + 1));
            seg.addProperty("arrivalTime", at.toString() + ":00");
            seg.addProperty("durationHours", total / (stops + 1) / 60);
            seg.addProperty("durationMinutes", total / (stops + 1) % 60);
            segments.add(seg);
        }
        JsonObject it = new JsonObject();
        it.add("segments", segments);
        it.addProperty("durationHours", total / 60);
        it.addProperty("durationMinutes", total % 60);
        it.add("minimumBaggageDetails", minimumBaggage()); // what a booked trip's details read
        JsonArray its = new JsonArray();
        its.add(it);
        JsonObject bag = new JsonObject();
        bag.addProperty("carryOnBagCount", 1);
        bag.addProperty("carryOnBagWeight", 7);
        bag.addProperty("checkedBagCount", 1);
        bag.addProperty("checkedBagWeight", 30);
        bag.addProperty("unit", "kg");
        JsonObject o = new JsonObject();
        o.addProperty("id", f[0] + "-" + from + "-" + to + "-" + date);
        o.add("itineraries", its);
        o.add("baggageData", bag);
        o.addProperty("priceGrandTotal", (Integer) f[4]);
        o.addProperty("priceGrandTotalUSD", (Integer) f[4]);
        o.addProperty("priceTotal", (Integer) f[4]);
        o.addProperty("userCurrencyCode", "USD");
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
