// Stand-in server routes for the menu host, card, mining, earn and exchange endpoints.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

final class ModuleRoutes {

    /** Reference market data: code, name, USD price, change over 24 h in percent. */
    private static final Object[][] MARKET = {
            {"BTC", "Bitcoin", 64000.0, 2.5}, {"ETH", "Ethereum", 3100.0, -1.2}, {"BNB", "BNB", 580.0, 0.8},
            {"USDT", "Tether", 1.0, 0.0}, {"SOL", "Solana", 150.0, 5.1}, {"XRP", "XRP", 0.52, -3.4}};
    /** Currencies a market list can be priced in. */
    private static final String[] OPERATING = {"USDT", "BTC"};
    /** Earn products: currency, plan id, maturity type, days, yearly interest rate in percent, min and max amount. */
    private static final Object[][] EARN_PLANS = {
            {"USDT", 1L, "FLEXIBLE", 0, 3.5, 10.0, 100000.0}, {"USDT", 2L, "FIXED", 30, 6.0, 100.0, 50000.0},
            {"BTC", 3L, "FLEXIBLE", 0, 1.2, 0.001, 10.0}, {"ETH", 4L, "FIXED", 90, 4.8, 0.01, 100.0}};

    /** Food hub shops: id, name, rating, rating count, delivery fee, distance in km. */
    private static final Object[][] SHOPS = {
            {1, "Green Leaf Kitchen", 4.6, 120, 1.5, 0.8}, {2, "Harbour Noodle Bar", 4.2, 85, 2.0, 1.9},
            {3, "Spice Route Curry House", 4.8, 240, 0.0, 3.1}};
    /** Card suppliers and their fees in USD: supplier, opening, monthly, physical card. */
    private static final Object[][] CARD_FEES = {{"WHALE", 5.0, 1.5, 20.0}, {"GSALARY", 8.0, 1.0, 25.0}};

    /** Each account's payment password. */
    private static final Map<Integer, String> PAY_PASSWORDS = new HashMap<>();

    private static final Gson GSON = new Gson();

    private ModuleRoutes() {
    }

    static void install(StandInServer s) {
        s.add(StandInServer.EXCHANGE, "GET", "/api/rate/v2/rateStream", true, ModuleRoutes::rateStream);
        s.add(StandInServer.MENU, "GET", "/eats/api/shop/page", true, ModuleRoutes::shopPage);
        // The Food Hub tile asks for this before opening the shops; MenuTokenBean reads no field of the answer.
        s.on("GET", "/menu/token", r -> new JsonObject());
        s.on("POST", "/card/home/details", ModuleRoutes::cardHome);
        s.on("PUT", "/user/guider", r -> guider(s, r));
        s.on("PUT", "/user/payPassword", ModuleRoutes::payPassword);
        s.on("GET", "/c2c/earn/list", r -> earnList(r.q("prodName"), r.q("maturityType")));
        // Nobody holds an earn product until one is subscribed; subscribing is not served.
        s.on("GET", "/c2c/earn/asset/list", r -> new JsonArray());
    }

    // ---- exchange

    /**
     * Server-sent events for the market list: OPERATING_CURRENCY (the currencies to price in, the requested one
     * selected), CURRENCY_DETAILS (the list in the requested order: HOT by price, GAINER/LOSER by change) and
     * PRICE_CHANGE (the same prices again), then the stream ends.
     */
    private static Object rateStream(StandInServer.Req r) throws IOException {
        String op = r.q("operatingCurrency") != null ? r.q("operatingCurrency") : OPERATING[0];
        double opUsd = usdPrice(op);
        if (opUsd <= 0) throw new StandInServer.Fail(400, "currency.not.exist", "No such currency: " + op);
        JsonArray ops = new JsonArray();
        for (String c : OPERATING) {
            JsonObject o = new JsonObject();
            o.addProperty("currency", c);
            o.addProperty("isSelect", c.equals(op));
            ops.add(o);
        }
        JsonObject operating = new JsonObject();
        operating.addProperty("selectedCurrency", op);
        operating.add("currencies", ops);
        List<Object[]> rows = new ArrayList<>();
        for (Object[] m : MARKET) if (!m[0].equals(op)) rows.add(m);
        Comparator<Object[]> order = switch (String.valueOf(r.q("sort"))) {
            case "GAINER" -> Comparator.comparingDouble(m -> -(double) m[3]);
            case "LOSER" -> Comparator.comparingDouble(m -> (double) m[3]);
            default -> Comparator.comparingDouble(m -> -(double) m[2]);
        };
        rows.sort(order);
        JsonArray list = new JsonArray();
        for (Object[] m : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("code", (String) m[0]);
            o.addProperty("name", (String) m[1]);
            o.addProperty("rate", (double) m[2] / opUsd);
            o.addProperty("usdRate", (double) m[2]);
            o.addProperty("diffPercentage", (double) m[3]);
            o.addProperty("diffWithPrevious", (int) Math.signum((double) m[3]));
            o.addProperty("releaseTime", 0L);
            list.add(o);
        }
        JsonObject currencies = new JsonObject();
        currencies.add("currencies", list);
        String text = "event: OPERATING_CURRENCY\ndata: " + GSON.toJson(operating) + "\n\n"
                + "event: CURRENCY_DETAILS\ndata: " + GSON.toJson(currencies) + "\n\n"
                + "event: PRICE_CHANGE\ndata: " + GSON.toJson(currencies) + "\n\n";
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The stream is written here; the server's own JSON answer after it finds the exchange closed.
        r.ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        r.ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = r.ex.getResponseBody()) {
            out.write(bytes);
        }
        return null;
    }

    private static double usdPrice(String code) {
        for (Object[] m : MARKET) if (m[0].equals(code)) return (double) m[2];
        return 0;
    }

    // ---- food hub

    /** ShopPageDetails: the shops whose name contains shopName, page current (from 1) of size. */
    private static Object shopPage(StandInServer.Req r) {
        int size = r.q("size") == null ? 10 : Integer.parseInt(r.q("size"));
        int current = r.q("current") == null ? 1 : Integer.parseInt(r.q("current"));
        String name = r.q("shopName");
        JsonArray all = new JsonArray();
        for (Object[] sh : SHOPS) {
            if (name != null && !((String) sh[1]).toLowerCase().contains(name.toLowerCase())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("shopId", (int) sh[0]);
            o.addProperty("shopName", (String) sh[1]);
            o.addProperty("rating", (double) sh[2]);
            o.addProperty("ratingCount", (int) sh[3]);
            o.addProperty("deliveryFee", (double) sh[4]);
            o.addProperty("available", true);
            o.addProperty("isOpen", true);
            o.addProperty("status", "OPEN");
            o.addProperty("startTime", "08:00");
            o.addProperty("closeTime", "22:00");
            o.addProperty("distance", (double) sh[5]);
            all.add(o);
        }
        JsonArray page = new JsonArray();
        for (int i = (current - 1) * size; i >= 0 && i < all.size() && i < current * size; i++) page.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("current", current);
        o.addProperty("size", size);
        o.addProperty("total", all.size());
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.add("records", page);
        return o;
    }

    // ---- referrer

    /** Sets the user's referrer once, by the referrer's ID (numberId in referralId); not oneself. */
    private static Object guider(StandInServer s, StandInServer.Req r) {
        String id = r.q("referralId");
        StandInServer.Account guider = s.find(a -> String.valueOf(a.numberId).equals(id));
        synchronized (s) {
            if (guider == r.user) throw new StandInServer.Fail(400, "guider.self", "You cannot be your own referrer");
            if (r.user.guiderId != null) throw new StandInServer.Fail(400, "guider.exists", "A referrer is already set");
            r.user.guiderId = guider.id;
        }
        return null;
    }

    // ---- pay password

    /** Body {payPassword}: six digits, stored for the user (a later call replaces it). */
    private static Object payPassword(StandInServer.Req r) {
        String pw = r.b("payPassword");
        if (pw == null || !pw.matches("\\d{6}")) throw new StandInServer.Fail(400, "pay.password.invalid", "The payment password must be 6 digits");
        synchronized (PAY_PASSWORDS) {
            PAY_PASSWORDS.put(r.user.id, pw);
        }
        return null;
    }

    // ---- cards

    /**
     * CardHomeDetails: no cards are issued here, the fees of each supplier, and a fresh AES key for the card data,
     * sent as its Base64 text wrapped with the client's RSA public key (RSA/ECB/PKCS1Padding).
     */
    private static Object cardHome(StandInServer.Req r) {
        String aesKey;
        String wrapped;
        try {
            KeyGenerator gen = KeyGenerator.getInstance("AES");
            gen.init(256);
            aesKey = Base64.getEncoder().encodeToString(gen.generateKey().getEncoded());
            PublicKey client = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(r.b("clientPublicKey"))));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, client);
            wrapped = Base64.getEncoder().encodeToString(rsa.doFinal(aesKey.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            throw new StandInServer.Fail(400, "key.invalid", "Invalid client public key");
        }
        JsonArray suppliers = new JsonArray();
        for (Object[] f : CARD_FEES) {
            JsonObject fee = new JsonObject();
            fee.addProperty("cardType", "VIRTUAL");
            fee.addProperty("currencyCode", "USD");
            fee.addProperty("openFee", (double) f[1]);
            fee.addProperty("monthlyFee", (double) f[2]);
            fee.addProperty("physicalFee", (double) f[3]);
            fee.addProperty("firstChargeFee", 10.0);
            fee.addProperty("rechargeFee", 1.0);
            JsonArray fees = new JsonArray();
            fees.add(fee);
            JsonObject o = new JsonObject();
            o.addProperty("supplier", (String) f[0]);
            o.addProperty("cardStrategy", 1);
            o.addProperty("authNeeded", !f[0].equals("WHALE"));
            o.add("cardFee", fees);
            o.addProperty("physicalCardAvailable", true);
            o.addProperty("virtualCardAvailable", true);
            suppliers.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("cardFee", new JsonArray());
        o.add("cards", new JsonArray());
        o.addProperty("encryptedAesKey", wrapped);
        o.addProperty("keyExpireTime", 3600);
        o.add("supplierFees", suppliers);
        return o;
    }

    // ---- earn

    /** EarnListDTO per currency whose code contains prodName, with its PlanDTOs of the maturity type (all when null); no empty ones. */
    private static JsonArray earnList(String name, String maturityType) {
        JsonArray list = new JsonArray();
        for (Object[] m : MARKET) {
            String code = (String) m[0];
            if (name != null && !code.toLowerCase().contains(name.toLowerCase())) continue;
            JsonArray plans = new JsonArray();
            for (Object[] p : EARN_PLANS) {
                if (!p[0].equals(code) || (maturityType != null && !maturityType.equals(p[2]))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", (long) p[1]);
                o.addProperty("planId", (long) p[1]);
                o.addProperty("code", code);
                o.addProperty("currency", code);
                o.addProperty("maturityType", (String) p[2]);
                o.addProperty("maturityPeriod", (int) p[3]);
                o.addProperty("interestRate", (double) p[4]);
                o.addProperty("minAmount", (double) p[5]);
                o.addProperty("maxAmount", (double) p[6]);
                o.addProperty("status", "ACTIVE");
                // One interest tier per plan.
                JsonObject tier = new JsonObject();
                tier.addProperty("interestRate", (double) p[4]);
                JsonArray tiers = new JsonArray();
                tiers.add(tier);
                o.add("earnPlanInterestResDTOList", tiers);
                plans.add(o);
            }
            if (plans.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("icon", "");
            o.addProperty("isExpand", false);
            o.add("planList", plans);
            list.add(o);
        }
        return list;
    }
}
