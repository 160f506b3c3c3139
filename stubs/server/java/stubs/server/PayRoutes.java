// Stand-in server routes for the main API's utility payments, phone top-up and exchange-rate endpoints.
// Bills are ordered in the payee's currency and paid from the wallet balance (kept in CNY) with the
// payment password; card channels stand in for an outside gateway and answer unpaid.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PayRoutes {

    /** Reference data: currency code, name, CNY for one unit. */
    private static final String[][] RATES = {{"CNY", "Chinese Yuan", "1"}, {"USD", "US Dollar", "7.2"}, {"EUR", "Euro", "7.8"},
            {"GBP", "British Pound", "9.1"}, {"JPY", "Japanese Yen", "0.048"}, {"SGD", "Singapore Dollar", "5.35"},
            {"INR", "Indian Rupee", "0.086"}, {"LKR", "Sri Lankan Rupee", "0.024"}};
    /** Reference data: banks quoting RMB prices (code, name). */
    private static final String[][] BANKS = {{"1", "Industrial and Commercial Bank of China"}, {"2", "China Construction Bank"}, {"3", "Bank of China"}};
    /** Reference data: payees (id, country, class, name, domain, notice number needed). */
    private static final String[][] PAYEES = {{"101", "LK", "Telecom", "Dialog Mobile", "GSM", "false"}, {"102", "LK", "Telecom", "Airtel", "ATEL", "false"},
            {"103", "LK", "Telecom", "Dialog Television", "DTV", "false"}, {"201", "LK", "OtherUtility", "Ceylon Electricity Board", "CEB", "true"},
            {"202", "LK", "OtherUtility", "Water Supply and Drainage Board", "NWSDB", "false"}};
    /** Reference data: mobile reload packages (domain, amount, name, validity). */
    private static final String[][] PLANS = {{"GSM", "100", "Anytime data 1 GB", "7 days"}, {"GSM", "349", "Anytime data 5 GB", "30 days"},
            {"ATEL", "199", "Data and voice 2 GB", "21 days"}};
    /** Phone top-up face values (those /juhe/mobile/cardnum offers). */
    private static final String[] TOP_UPS = {"10", "20", "30", "50", "100", "200", "300", "500"};
    /** The operator's price for a phone top-up, as a share of its face value. */
    private static final BigDecimal TOP_UP_RATE = new BigDecimal("0.98");

    /** Bill orders by payment id; each holds the user, payee, amounts and statuses (DialogOrderBean.ContentBean fields). */
    private static final Map<Long, JsonObject> ORDERS = new LinkedHashMap<>();
    private static final Map<Long, Integer> OWNERS = new LinkedHashMap<>();
    /** Phone top-ups (MobileRechargesBean.ContentBean fields) with the id of the user who paid. */
    private static final List<JsonObject> TOP_UP_ORDERS = new ArrayList<>();

    /** Payee accounts each user saved: user id to ("payee id/account" to nickname). */
    private static final Map<Integer, Map<String, String>> FAVORITES = new LinkedHashMap<>();
    /** Reference data: gift-card brands (code, name) and cards (brand, product id, name, face value in CNY, share of it paid). */
    private static final String[][] GIFT_BRANDS = {{"steam", "Steam"}, {"appstore", "App Store"}};
    private static final String[][] GIFT_CARDS = {{"steam", "ST50", "Steam Wallet 50", "50", "0.95"}, {"steam", "ST100", "Steam Wallet 100", "100", "0.95"},
            {"appstore", "AS100", "App Store 100", "100", "0.97"}, {"appstore", "AS200", "App Store 200", "200", "0.97"}};
    /** Gift cards bought (GiftCardRecordBean fields) with the brand and the buyer's id. */
    private static final List<JsonObject> GIFT_ORDERS = new ArrayList<>();
    /** Receive and payment codes issued: code to {type, user id, amount or "-1" for any}. */
    private static final Map<String, String[]> QR_CODES = new LinkedHashMap<>();

    private PayRoutes() {
    }

    static void install(StandInServer s) {
        // UtilityPayListBean rows of one class for one country.
        s.on("GET", "/dialog/list", r -> {
            JsonArray list = new JsonArray();
            for (String[] p : PAYEES) {
                if (p[1].equalsIgnoreCase(r.q("countryCode")) && p[2].equals(r.q("dialogClass"))) list.add(payee(p, !saved(r, p[0]).isEmpty()));
            }
            return list;
        });
        // The countries with payees of a class (AreaCountryBean list).
        s.on("GET", "/public/countries/dialogEnabled", r -> {
            JsonArray list = new JsonArray();
            for (String[] c : StandInServer.COUNTRIES) {
                for (String[] p : PAYEES) {
                    if (p[1].equals(c[0]) && (r.q("dialogClass") == null || p[2].equals(r.q("dialogClass")))) {
                        list.add(s.country(c[0], true));
                        break;
                    }
                }
            }
            return list;
        });
        // Whether the user saved this payee account, and saving one (body {dialogId, accountNumber, nickname}).
        s.on("GET", "/dialog/favorites/{dialogId}/{account}", r -> saved(r, r.path.get("dialogId")).containsKey(r.path.get("dialogId") + "/" + r.path.get("account")));
        s.on("POST", "/dialog/favorites", r -> {
            payee(r.b("dialogId"));
            if (r.b("nickname") == null || r.b("nickname").isBlank()) throw new StandInServer.Fail(400, "nickname.empty", "Enter a name");
            synchronized (FAVORITES) {
                FAVORITES.computeIfAbsent(r.user.id, k -> new LinkedHashMap<>()).put(r.b("dialogId") + "/" + r.b("accountNumber"), r.b("nickname"));
            }
            return null;
        });
        giftCards(s);
        payCodes(s);
        // QuickReloadBean: the packages of the payee's domain.
        s.on("GET", "/dialog/quickReload", r -> {
            String[] p = payee(r.q("providerId"));
            JsonArray content = new JsonArray();
            for (String[] plan : PLANS) {
                if (plan[0].equals(p[4])) {
                    JsonObject o = new JsonObject();
                    o.addProperty("amount", new BigDecimal(plan[1]));
                    o.addProperty("packageName", plan[2]);
                    o.addProperty("validity", plan[3]);
                    o.addProperty("currencyCode", currency(p[1]));
                    content.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("content", content);
            return o;
        });
        // ByAmountBean list: the amount in CNY first, then in the other currencies.
        s.on("GET", "/exchange/byAmount", r -> {
            BigDecimal amount = new BigDecimal(r.q("amount"));
            JsonArray list = new JsonArray();
            for (String[] c : RATES) {
                JsonObject o = new JsonObject();
                o.addProperty("toAmount", convert(amount, r.q("fromCode"), c[0]));
                list.add(o);
            }
            return list;
        });
        // A bill order in the payee's currency, waiting for payment; answers UtilityPaymentCreateOrderBean.
        s.on("POST", "/dialog/create/order", r -> {
            String[] p = payee(r.b("dialogId"));
            BigDecimal amount = new BigDecimal(r.b("txAmount"));
            if (amount.signum() <= 0) throw new StandInServer.Fail(400, "amount.invalid", "Enter an amount above 0");
            String unit = currency(p[1]);
            JsonObject o = new JsonObject();
            synchronized (ORDERS) {
                long id = 700001 + ORDERS.size();
                o.addProperty("orderId", String.valueOf(id));
                o.addProperty("dialogName", p[3]);
                o.addProperty("logo", "");
                o.addProperty("unit", unit);
                o.addProperty("txAmount", amount);
                o.addProperty("actualUnit", "CNY");
                o.addProperty("actualAmount", convert(amount, unit, "CNY"));
                o.addProperty("payStatus", "PendingToPay");
                o.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                o.addProperty("accountNumber", r.b("accountNumber"));
                if (r.b("txReference") != null) o.addProperty("txReference", r.b("txReference"));
                ORDERS.put(id, o);
                OWNERS.put(id, r.user.id);
                JsonObject out = new JsonObject();
                out.addProperty("paymentId", id);
                return out;
            }
        });
        // UtilityServiceChannelsBean of an order of the user: its status and the channels it may be paid by.
        s.on("GET", "/payments/orderDetails", r -> {
            JsonObject order = order(r, r.q("paymentId"));
            JsonObject card = new JsonObject();
            card.addProperty("id", 1);
            card.addProperty("channelName", "Bank card");
            card.addProperty("channelCode", "CloudPayCorp");
            card.addProperty("payType", "BankCard");
            JsonArray channels = new JsonArray();
            channels.add(card);
            JsonObject o = new JsonObject();
            o.addProperty("paymentStatus", order.get("payStatus").getAsString());
            o.add("payChannels", channels);
            return o;
        });
        // Saved quick-pay cards: none is stored (cards are saved by the outside gateway).
        s.on("GET", "/quickPayInfo/list", r -> new JsonArray());
        // Pays an order: without a channel, from the balance with the payment password; answers UtilityPaymentBean.
        s.on("POST", "/payments/payment", r -> {
            JsonObject order = order(r, r.b("paymentId"));
            if (r.b("channelId") != null) throw new StandInServer.Fail(402, "payment.unpaid", "The payment was not completed");
            synchronized (s) {
                CoreRoutes.checkPayPassword(r);
                synchronized (ORDERS) {
                    if (!"PendingToPay".equals(order.get("payStatus").getAsString())) {
                        throw new StandInServer.Fail(400, "order.paid", "This order has already been paid");
                    }
                    BigDecimal cny = order.get("actualAmount").getAsBigDecimal();
                    if (r.user.balance.compareTo(cny) < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                    r.user.balance = r.user.balance.subtract(cny);
                    order.addProperty("payStatus", "Success");
                    order.addProperty("rechargeStatus", "SUCCESS");
                    order.addProperty("payChannelType", "Balance");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("paymentHoldingStatus", 1);
            o.addProperty("payStatus", "Success");
            return o;
        });
        // DialogOrderBean pages of the user's bill orders, newest first.
        s.on("GET", "/dialog/orders", r -> {
            int page = Integer.parseInt(r.q("page")), size = Integer.parseInt(r.q("size"));
            List<JsonObject> mine = new ArrayList<>();
            synchronized (ORDERS) {
                ORDERS.forEach((id, o) -> {
                    if (OWNERS.get(id) == r.user.id) mine.add(0, o.deepCopy());
                });
            }
            JsonArray content = new JsonArray();
            mine.stream().skip((long) page * size).limit(size).forEach(content::add);
            JsonObject o = new JsonObject();
            o.add("content", content);
            o.addProperty("last", (long) (page + 1) * size >= mine.size());
            return o;
        });
        s.on("GET", "/dialog/orders/{orderId}", r -> {
            synchronized (ORDERS) {
                return order(r, r.path.get("orderId")).deepCopy();
            }
        });
        // TelQueryBean list for a phone number: each face value with the operator's price.
        s.on("GET", "/juhe/mobile/telquery", r -> {
            JsonArray list = new JsonArray();
            for (String face : TOP_UPS) {
                JsonObject o = new JsonObject();
                o.addProperty("price", face);
                o.addProperty("inprice", topUpPrice(face));
                list.add(o);
            }
            return list;
        });
        // A phone top-up of face value cardnum at the operator's price, paid from the balance with the payment password; the
        // payment assistant tells the user.
        s.on("GET", "/juhe/mobile/onlineOrder", r -> {
            String face = r.q("cardnum");
            if (!List.of(TOP_UPS).contains(face)) throw new StandInServer.Fail(400, "cardnum.invalid", "No such top-up amount");
            BigDecimal price = topUpPrice(face);
            synchronized (s) {
                JsonObject pw = new JsonObject();
                pw.addProperty("payPassword", r.q("paymentPassword"));
                r.body = pw;
                CoreRoutes.checkPayPassword(r);
                if (r.user.balance.compareTo(price) < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                r.user.balance = r.user.balance.subtract(price);
            }
            JsonObject o = new JsonObject();
            String now = java.time.LocalDateTime.now().withNano(0).toString();
            synchronized (TOP_UP_ORDERS) {
                o.addProperty("orderId", String.valueOf(800001 + TOP_UP_ORDERS.size()));
                o.addProperty("userId", r.user.id);
                o.addProperty("mobile", r.q("phoneno"));
                o.addProperty("amount", price);
                o.addProperty("createTime", now);
                o.addProperty("finishTime", now);
                o.addProperty("orderStatus", "Success");
                TOP_UP_ORDERS.add(o);
            }
            CoreRoutes.payHelper(r.user.id, "MobileRecharge", price, "CNY", o.get("orderId").getAsString(), r.q("phoneno"));
            return null;
        });
        // MobileRechargesBean pages of the user's top-ups made between startTime and endTime ("yyyy-MM-dd HH:mm:ss"), newest first.
        s.on("GET", "/mobileRecharges", r -> {
            java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            java.time.LocalDateTime from = r.q("startTime") == null ? java.time.LocalDateTime.MIN : java.time.LocalDateTime.parse(r.q("startTime"), f);
            java.time.LocalDateTime to = r.q("endTime") == null ? java.time.LocalDateTime.MAX : java.time.LocalDateTime.parse(r.q("endTime"), f);
            int page = Integer.parseInt(r.q("page")), size = Integer.parseInt(r.q("size"));
            List<JsonObject> mine = new ArrayList<>();
            synchronized (TOP_UP_ORDERS) {
                for (JsonObject o : TOP_UP_ORDERS) {
                    java.time.LocalDateTime at = java.time.LocalDateTime.parse(o.get("createTime").getAsString());
                    if (o.get("userId").getAsInt() == r.user.id && !at.isBefore(from) && !at.isAfter(to)) mine.add(0, o.deepCopy());
                }
            }
            JsonArray content = new JsonArray();
            mine.stream().skip((long) page * size).limit(size).forEach(content::add);
            JsonObject o = new JsonObject();
            o.add("content", content);
            o.addProperty("last", (long) (page + 1) * size >= mine.size());
            return o;
        });
        // HomeCurrencyListBean list: the currencies a user may choose as their own.
        s.on("GET", "/home/currencyList", r -> {
            JsonArray list = new JsonArray();
            for (String[] c : RATES) {
                JsonObject o = new JsonObject();
                o.addProperty("code", c[0]);
                o.addProperty("nameEn", c[1]);
                o.addProperty("symbol", java.util.Currency.getInstance(c[0]).getSymbol(java.util.Locale.ENGLISH));
                list.add(o);
            }
            return list;
        });
        // The user's own currency (UserInfoBean.currency) becomes currencyCode.
        s.on("PUT", "/user/userCurrency", r -> {
            if (!String.valueOf(r.user.id).equals(r.q("userId"))) throw new StandInServer.Fail(403, "user.forbidden", "Not your account");
            rate(r.q("currencyCode"));
            synchronized (s) {
                r.user.currencyCode = r.q("currencyCode");
            }
            return null;
        });
        // FrateBean list: each currency against CNY.
        s.on("GET", "/juhe/exchange/frate", r -> {
            JsonArray list = new JsonArray();
            for (String[] c : RATES) {
                if (c[0].equals("CNY")) continue;
                JsonObject o = new JsonObject();
                o.addProperty("fromCode", c[0]);
                o.addProperty("fromCurrency", c[1]);
                o.addProperty("toCode", "CNY");
                o.addProperty("toCurrency", RATES[0][1]);
                for (String k : new String[]{"closePri", "openPri", "highPic", "lowPic", "buyPic", "sellPic"}) o.addProperty(k, c[2]);
                o.addProperty("diffPer", "0.00%");
                o.addProperty("diffAmo", "0");
                o.addProperty("range", "0.00%");
                list.add(o);
            }
            return list;
        });
        s.on("GET", "/juhe/exchange/bank", r -> {
            JsonArray list = new JsonArray();
            for (String[] b : BANKS) {
                JsonObject o = new JsonObject();
                o.addProperty("code", b[0]);
                o.addProperty("name", b[1]);
                list.add(o);
            }
            return list;
        });
        // RmbquotBean list: CNY for 100 units of each currency (every bank quotes the reference rate).
        s.on("GET", "/juhe/exchange/rmbquot", r -> {
            JsonArray list = new JsonArray();
            for (String[] c : RATES) {
                if (c[0].equals("CNY")) continue;
                String per100 = new BigDecimal(c[2]).multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP).toPlainString();
                JsonObject o = new JsonObject();
                o.addProperty("name", c[1]);
                for (String k : new String[]{"fBuyPri", "mBuyPri", "fSellPri", "mSellPri", "bankConversionPri"}) o.addProperty(k, per100);
                list.add(o);
            }
            return list;
        });
    }

    /** The user's saved accounts of a payee, by "payee id/account". */
    private static Map<String, String> saved(StandInServer.Req r, String payeeId) {
        Map<String, String> out = new LinkedHashMap<>();
        synchronized (FAVORITES) {
            FAVORITES.getOrDefault(r.user.id, Map.of()).forEach((k, v) -> {
                if (k.startsWith(payeeId + "/")) out.put(k, v);
            });
        }
        return out;
    }

    private static void giftCards(StandInServer s) {
        // ProductsBean list: each brand with its cards.
        s.on("GET", "/juhe/giftCard/products", r -> {
            JsonArray list = new JsonArray();
            for (String[] b : GIFT_BRANDS) {
                JsonObject o = new JsonObject();
                o.addProperty("code", b[0]);
                o.addProperty("name", b[1]);
                o.addProperty("imgUrl", "");
                o.addProperty("imgUrl2", "");
                JsonArray cards = new JsonArray();
                for (String[] c : GIFT_CARDS) {
                    if (!c[0].equals(b[0])) continue;
                    JsonObject card = new JsonObject();
                    card.addProperty("productId", c[1]);
                    card.addProperty("name", c[2]);
                    card.addProperty("value", c[3]);
                    card.addProperty("discount", c[4]);
                    cards.add(card);
                }
                o.add("list", cards);
                list.add(o);
            }
            return list;
        });
        // Body {productId, num, amount, paymentPassword}: num cards paid from the balance at their price, which the payment
        // assistant tells; answers BuyGiftCardBean.
        s.on("POST", "/juhe/giftCard/buy", r -> {
            String[] card = null;
            for (String[] c : GIFT_CARDS) if (c[1].equals(r.b("productId"))) card = c;
            if (card == null) throw new StandInServer.Fail(400, "product.not.exist", "No such gift card");
            int num = Integer.parseInt(r.b("num"));
            if (num < 1) throw new StandInServer.Fail(400, "num.invalid", "Buy at least one card");
            BigDecimal price = new BigDecimal(card[3]).multiply(new BigDecimal(card[4])).multiply(BigDecimal.valueOf(num)).setScale(2, RoundingMode.HALF_UP);
            synchronized (s) {
                CoreRoutes.checkPayPassword(r.user, r.b("paymentPassword"));
                if (r.user.balance.compareTo(price) < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                r.user.balance = r.user.balance.subtract(price);
            }
            java.security.SecureRandom random = new java.security.SecureRandom();
            JsonArray cards = new JsonArray();
            for (int i = 0; i < num; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("cardNo", String.format("%08d%08d", random.nextInt(100_000_000), random.nextInt(100_000_000)));
                c.addProperty("cardPws", Long.toString(Math.abs(random.nextLong()), 36).toUpperCase().substring(0, 8));
                c.addProperty("expireDate", java.time.LocalDate.now().plusYears(1).toString());
                cards.add(c);
            }
            JsonObject order = new JsonObject();
            synchronized (GIFT_ORDERS) {
                order.addProperty("orderId", String.valueOf(900001 + GIFT_ORDERS.size()));
                order.addProperty("name", card[2]);
                order.addProperty("orderStatus", "Success");
                order.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                order.addProperty("imgUrl", "");
                order.addProperty("amount", price.toPlainString());
                order.add("cards", cards);
                order.addProperty("brand", card[0]);
                order.addProperty("userId", r.user.id);
                GIFT_ORDERS.add(order);
            }
            CoreRoutes.payHelper(r.user.id, "GiftCard", price, "CNY", order.get("orderId").getAsString(), card[2]);
            JsonObject o = new JsonObject();
            o.add("cards", cards.deepCopy());
            return o;
        });
        // The user's gift-card orders of one brand (all for an empty code), newest first.
        s.on("GET", "/juhe/giftCard/record", r -> {
            JsonArray list = new JsonArray();
            synchronized (GIFT_ORDERS) {
                for (int i = GIFT_ORDERS.size() - 1; i >= 0; i--) {
                    JsonObject o = GIFT_ORDERS.get(i);
                    if (o.get("userId").getAsInt() == r.user.id && (r.q("code") == null || r.q("code").equals(o.get("brand").getAsString()))) list.add(o.deepCopy());
                }
            }
            return list;
        });
    }

    private static void payCodes(StandInServer s) {
        // A receive (or payment) code of the user for an amount ("-1": any), answered as plain text.
        s.on("GET", "/payQRCode/{type}", r -> {
            String code = java.util.UUID.randomUUID().toString().replace("-", "");
            synchronized (QR_CODES) {
                QR_CODES.put(code, new String[]{r.path.get("type"), String.valueOf(r.user.id), r.q("money") == null ? "-1" : r.q("money")});
            }
            byte[] text = code.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            r.ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            r.ex.sendResponseHeaders(200, text.length);
            try (java.io.OutputStream out = r.ex.getResponseBody()) {
                out.write(text);
            }
            return null;
        });
        // Body {receive, money, code, payPassword or uuid, comment}: pays a receive code of user receive from the balance.
        s.on("POST", "/payQRCode/receivePayment", r -> {
            String[] code;
            synchronized (QR_CODES) {
                code = QR_CODES.get(String.valueOf(r.b("code")));
            }
            if (code == null || !"receive".equals(code[0]) || !code[1].equals(r.b("receive"))) throw new StandInServer.Fail(400, "qrcode.invalid", "This code is not valid");
            BigDecimal money = new BigDecimal(r.b("money"));
            if (!"-1".equals(code[2]) && money.compareTo(new BigDecimal(code[2])) != 0) throw new StandInServer.Fail(400, "amount.invalid", "The amount differs from the code's");
            if (money.signum() <= 0) throw new StandInServer.Fail(400, "amount.invalid", "Enter an amount above 0");
            synchronized (s) {
                StandInServer.Account to = s.account(Long.parseLong(code[1]));
                if (to == r.user) throw new StandInServer.Fail(400, "qrcode.self", "You cannot pay yourself");
                CoreRoutes.checkPayPassword(r);
                if (r.user.balance.compareTo(money) < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                r.user.balance = r.user.balance.subtract(money);
                to.balance = to.balance.add(money);
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", 1); // paid (2 and 3 mean held for an organisation's approval)
            return o;
        });
    }

    private static JsonObject payee(String[] p, boolean favorite) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p[0]);
        o.addProperty("name", p[3]);
        o.addProperty("domain", p[4]);
        o.addProperty("type", p[2]);
        o.addProperty("logo", "");
        o.addProperty("check", false);
        o.addProperty("favorite", favorite);
        o.addProperty("showNoticeAccount", Boolean.parseBoolean(p[5]));
        return o;
    }

    private static String[] payee(String id) {
        for (String[] p : PAYEES) if (p[0].equals(id)) return p;
        throw new StandInServer.Fail(400, "dialog.not.exist", "No such payee");
    }

    /** The user's own order with this payment id. */
    private static JsonObject order(StandInServer.Req r, String id) {
        synchronized (ORDERS) {
            Long key = id == null ? null : Long.valueOf(id);
            if (key == null || !ORDERS.containsKey(key) || OWNERS.get(key) != r.user.id) {
                throw new StandInServer.Fail(400, "order.not.exist", "No such order");
            }
            return ORDERS.get(key);
        }
    }

    private static String currency(String country) {
        for (String[] c : StandInServer.COUNTRIES) if (c[0].equalsIgnoreCase(country)) return c[2];
        return "CNY";
    }

    private static BigDecimal rate(String code) {
        for (String[] c : RATES) if (c[0].equalsIgnoreCase(code)) return new BigDecimal(c[2]);
        throw new StandInServer.Fail(400, "currency.not.exist", "No rate for " + code);
    }

    private static BigDecimal convert(BigDecimal amount, String from, String to) {
        return amount.multiply(rate(from)).divide(rate(to), 2, RoundingMode.HALF_UP);
    }

    private static BigDecimal topUpPrice(String face) {
        return new BigDecimal(face).multiply(TOP_UP_RATE).setScale(2, RoundingMode.HALF_UP);
    }
}
