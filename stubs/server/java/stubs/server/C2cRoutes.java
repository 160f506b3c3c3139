// Stand-in server routes for the C2C and circle hosts and the organisation endpoints.
// C2C host: requests carry the token handed out by the main API's /c2c/token in a "token" header.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class C2cRoutes {

    /** Reference data: legal tender, virtual currency, fixed price (both C2C and pay supported). */
    private static final String[][] RATES = {{"LKR", "USDT", "300"}, {"USD", "USDT", "1"}, {"CNY", "USDT", "7.2"}, {"EUR", "USDT", "0.92"}};
    /** Reference data: code, symbol, virtual. */
    private static final String[][] CURRENCIES = {{"LKR", "Rs", "false"}, {"USD", "$", "false"}, {"CNY", "¥", "false"}, {"EUR", "€", "false"}, {"USDT", "USDT", "true"}};

    /** A published ad; the JSON it was published with plus the server's fields. */
    private record Ad(long id, int userId, JsonObject body) {}

    /** A watched (observe-only) wallet address. */
    private static final class Watch {
        int id, userId;
        String name, address, channel;
        boolean isDefault;
    }

    private static final List<Ad> ADS = new ArrayList<>();
    private static final List<Watch> WATCHES = new ArrayList<>();

    private C2cRoutes() {
    }

    static void install(StandInServer s) {
        c2c(s, "GET", "/api/privateParameter", (r, u) -> {
            JsonObject o = new JsonObject();
            o.addProperty("sellerAppealTime", 15);
            o.addProperty("buyerAppealTime", 15);
            o.addProperty("defaultCountriesCode", u.countriesCode);
            return o;
        });
        // No orders are stored, so none is open and the order lists are empty.
        c2c(s, "GET", "/api/adOrder/undoneCount", (r, u) -> {
            JsonObject o = new JsonObject();
            o.addProperty("count", 0);
            return o;
        });
        c2c(s, "POST", "/api/adOrder/myOrders/v1", (r, u) -> page(new JsonArray()));
        c2c(s, "GET", "/api/user/info", (r, u) -> userJson(u));
        c2c(s, "GET", "/api/user/data/{id}", (r, u) -> userJson(s.find(a -> String.valueOf(a.id).equals(r.path.get("id")))));
        c2c(s, "GET", "/api/currency/allSupportedCurrencies", (r, u) -> {
            JsonArray list = new JsonArray();
            for (String[] c : CURRENCIES) {
                JsonObject o = new JsonObject();
                o.addProperty("code", c[0]);
                o.addProperty("symbol", c[1]);
                o.addProperty("nameEn", c[0]);
                o.addProperty("virtualCurrency", Boolean.parseBoolean(c[2]));
                o.addProperty("type", Boolean.parseBoolean(c[2]) ? "VirtualCurrency" : "LegalTender");
                list.add(o);
            }
            return list;
        });
        c2c(s, "GET", "/api/exchange/list", (r, u) -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < RATES.length; i++) {
                if (r.q("legalTender") != null && !r.q("legalTender").equals(RATES[i][0])) continue;
                JsonObject o = new JsonObject();
                o.addProperty("exchangeRateId", i + 1);
                o.addProperty("legalTender", RATES[i][0]);
                o.addProperty("virtualCurrency", RATES[i][1]);
                o.addProperty("fixedPrice", new BigDecimal(RATES[i][2]));
                o.addProperty("priceFluctuationIndex", 1);
                o.addProperty("minPriceFluctuationIndex", 0.8);
                o.addProperty("maxPriceFluctuationIndex", 1.2);
                o.addProperty("supportC2C", true);
                o.addProperty("supportPay", true);
                list.add(o);
            }
            return list;
        });
        c2c(s, "POST", "/api/ad", (r, u) -> {
            JsonObject b = r.body.getAsJsonObject();
            if (r.b("virtualCurrency") == null || r.b("legalTender") == null || r.b("transactionType") == null)
                throw new StandInServer.Fail(400, "ad.invalid", "Choose the currencies and the trade type");
            if (b.get("min").getAsDouble() > b.get("max").getAsDouble())
                throw new StandInServer.Fail(400, "ad.limit.invalid", "The minimum is above the maximum");
            synchronized (ADS) {
                ADS.add(new Ad(ADS.size() + 1, u.id, b));
            }
            return null;
        });
        // Market: others' listed ads of this trade type and legal tender that the amount fits.
        c2c(s, "GET", "/api/ad/choose", (r, u) -> ads(s, r, a -> a.userId != u.id && a.body.get("available").getAsBoolean()
                && eq(r.q("legalTender"), a.body, "legalTender") && eq(r.q("transactionType"), a.body, "transactionType")
                && eq(r.q("virtualCurrency"), a.body, "virtualCurrency")
                && (r.q("money") == null || (Double.parseDouble(r.q("money")) >= a.body.get("min").getAsDouble()
                && Double.parseDouble(r.q("money")) <= a.body.get("max").getAsDouble()))));
        c2c(s, "GET", "/api/ad/myAds", (r, u) -> ads(s, r, a -> String.valueOf(a.userId).equals(r.q("userId") != null ? r.q("userId") : String.valueOf(u.id))
                && eq(r.q("available"), a.body, "available") && eq(r.q("transactionType"), a.body, "transactionType")
                && eq(r.q("virtualCurrency"), a.body, "virtualCurrency")));
        observe(s);
    }

    private static void observe(StandInServer s) {
        c2c(s, "GET", "/api/observe", (r, u) -> {
            JsonArray list = new JsonArray();
            synchronized (WATCHES) {
                for (Watch w : WATCHES) if (w.userId == u.id) list.add(watchJson(w));
            }
            return list;
        });
        // No address is an account's own deposit address here, so none needs its owner's code.
        c2c(s, "POST", "/api/observe/verify/{address}", (r, u) -> {
            channel(r.path.get("address"));
            JsonObject o = new JsonObject();
            o.addProperty("verify", false);
            return o;
        });
        c2c(s, "POST", "/api/observe", (r, u) -> {
            String address = r.b("walletAddress");
            String channel = channel(address);
            synchronized (WATCHES) {
                for (Watch w : WATCHES) {
                    if (w.userId == u.id && w.address.equals(address)) throw new StandInServer.Fail(400, "duplicate", "Duplicate data");
                }
                Watch w = new Watch();
                w.id = WATCHES.size() + 1;
                w.userId = u.id;
                w.name = r.b("name");
                w.address = address;
                w.channel = channel;
                WATCHES.add(w);
            }
            return null;
        });
        c2c(s, "POST", "/api/observe/default/{id}", (r, u) -> {
            synchronized (WATCHES) {
                Watch chosen = watch(r, u);
                for (Watch w : WATCHES) if (w.userId == u.id) w.isDefault = w == chosen;
            }
            return null;
        });
        c2c(s, "DELETE", "/api/observe/{id}", (r, u) -> {
            synchronized (WATCHES) {
                WATCHES.remove(watch(r, u));
            }
            return null;
        });
        // No chain is read here: a watched address holds nothing.
        c2c(s, "GET", "/api/observe/{id}", (r, u) -> {
            watch(r, u);
            return new JsonArray();
        });
    }

    interface C2cHandler {
        Object handle(StandInServer.Req r, StandInServer.Account user);
    }

    /** A C2C-host route; the caller is the account whose C2C token the "token" header carries. */
    private static void c2c(StandInServer s, String method, String path, C2cHandler h) {
        s.add(StandInServer.C2C, method, path, true, r -> {
            String token = r.ex.getRequestHeaders().getFirst("token");
            StandInServer.Account user;
            try {
                user = s.find(a -> token != null && token.equals(a.c2cToken));
            } catch (StandInServer.Fail f) {
                throw new StandInServer.Fail(401, "token.invalid", "Please log in again");
            }
            return h.handle(r, user);
        });
    }

    /** TRC20 (T + 33 base58 characters) or ERC20 (0x + 40 hex digits). */
    private static String channel(String address) {
        if (address != null && address.matches("T[1-9A-HJ-NP-Za-km-z]{33}")) return "TRC20";
        if (address != null && address.matches("0x[0-9a-fA-F]{40}")) return "ERC20";
        throw new StandInServer.Fail(400, "address.invalid", "Wallet address error");
    }

    private static Watch watch(StandInServer.Req r, StandInServer.Account u) {
        for (Watch w : WATCHES) {
            if (w.userId == u.id && String.valueOf(w.id).equals(r.path.get("id"))) return w;
        }
        throw new StandInServer.Fail(400, "observe.not.exist", "Wallet does not exist");
    }

    private static JsonObject watchJson(Watch w) {
        JsonObject o = new JsonObject();
        o.addProperty("observeWalletId", w.id);
        o.addProperty("userId", w.userId);
        o.addProperty("name", w.name);
        o.addProperty("walletAddress", w.address);
        o.addProperty("channelCode", w.channel);
        o.addProperty("isDefault", w.isDefault);
        return o;
    }

    private static boolean eq(String wanted, JsonObject body, String field) {
        return wanted == null || (body.has(field) && wanted.equals(body.get(field).getAsString()));
    }

    private static JsonObject ads(StandInServer s, StandInServer.Req r, Predicate<Ad> p) {
        int current = r.q("current") == null ? 1 : Integer.parseInt(r.q("current"));
        int size = r.q("size") == null ? 10 : Integer.parseInt(r.q("size"));
        JsonArray list = new JsonArray();
        synchronized (ADS) {
            ADS.stream().filter(p).skip((long) (current - 1) * size).limit(size).forEach(a -> list.add(adJson(s, a)));
        }
        return page(list);
    }

    /** C2CADBean. */
    private static JsonObject adJson(StandInServer s, Ad a) {
        JsonObject o = a.body.deepCopy();
        o.remove("payMethodIds");
        o.addProperty("adId", a.id);
        o.addProperty("userId", a.userId);
        o.add("user", userJson(s.account(a.userId)));
        o.addProperty("finishCount", 0);
        o.addProperty("deleted", false);
        o.add("paymentMethods", new JsonArray());
        return o;
    }

    /** C2CUserInfoBean; no orders are stored, so every count is 0. */
    private static JsonObject userJson(StandInServer.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", String.valueOf(a.id));
        o.addProperty("userId", a.id);
        o.addProperty("numberId", String.valueOf(a.numberId));
        o.addProperty("nickname", a.nickname);
        o.addProperty("createTime", a.createTime);
        o.addProperty("kyc", false);
        o.addProperty("orderCount", 0);
        o.addProperty("clinchCount", 0);
        o.add("externalWallets", new JsonArray());
        return o;
    }

    private static JsonObject page(JsonArray records) {
        JsonObject o = new JsonObject();
        o.add("records", records);
        return o;
    }
}
