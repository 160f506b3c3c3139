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
    private static final String[][] CURRENCIES = {{"LKR", "Rs", "false"}, {"USD", "$", "false"}, {"CNY", "¥", "false"}, {"EUR", "€", "false"}, {"CNT", "CNT", "true"}, {"USDT", "USDT", "true"}};

    /** A published ad; the JSON it was published with plus the server's fields. */
    private record Ad(long id, int userId, JsonObject body) {}

    /** A watched (observe-only) wallet address. */
    private static final class Watch {
        int id, userId;
        String name, address, channel;
        boolean isDefault;
    }

    /** An order on an ad; status Unpaid, Paid, Completed, Cancelled or Appeal. */
    private static final class Order {
        long id;
        Ad ad;
        int buyerId, sellerId;
        String type, status = "Unpaid", cancelReason;
        BigDecimal unitPrice, quantity, total;
        long createTime = System.currentTimeMillis(), transactionTime, finishTime, cancelTime;
        Integer sellPaymentMethodId;
        Boolean buyEvaluate, sellEvaluate;
        /** The buyer's payment proof (an uploaded image's link), and the appeal filed on the order. */
        String certificate;
        JsonObject appeal;

        boolean party(int userId) {
            return buyerId == userId || sellerId == userId;
        }
    }

    /** C2C wallet balances: account id to currency code to amount; an account starts with empty USDT and home-currency wallets. */
    private static final java.util.Map<Integer, java.util.Map<String, BigDecimal>> WALLETS = new java.util.HashMap<>();
    /** Deposit addresses made on request: account id to channel code to address. */
    private static final java.util.Map<Integer, java.util.Map<String, String>> ADDRESSES = new java.util.HashMap<>();
    /** Receive codes by code: the payee, amount (may be empty) and currency. */
    private static final java.util.Map<String, String[]> RECEIVE = new java.util.LinkedHashMap<>();
    private static final List<Ad> ADS = new ArrayList<>();
    private static final List<Order> ORDERS = new ArrayList<>();
    /** Payment methods by id, each the JSON it was added with plus its id and owner. */
    private static final List<JsonObject> METHODS = new ArrayList<>();
    private static final List<Watch> WATCHES = new ArrayList<>();
    /** Transfers between C2C wallets, oldest first: from, to (account ids), currency, amount. */
    private static final List<Object[]> TRANSFERS = new ArrayList<>();
    private static final List<JsonObject> WITHDRAWS = new ArrayList<>();
    /** The wallets' movements (C2CFlowBean) by account id, oldest first, each with the balance before and after it. */
    private static final java.util.Map<Integer, List<JsonObject>> FLOWS = new java.util.HashMap<>();
    /** Receive-code payments and flash exchanges made so far (their bills' order numbers). */
    private static int moves;
    /** The legal tenders each account marked as favourites, in the order marked. */
    private static final java.util.Map<Integer, java.util.Set<String>> COLLECTED = new java.util.HashMap<>();
    /** When each account last gave its right payment password (POST /user/verifyPaymentPassword); a TT payment takes it once. */
    static final java.util.Map<Integer, Long> PAY_VERIFIED = new java.util.HashMap<>();

    /** Where a flight order's payment page is (its paymentUrl, with the order id after it). */
    static final String PAY_PAGE = "https://localhost:" + StandInServer.PAY + "/flight/";

    private C2cRoutes() {
    }

    static void install(StandInServer s) {
        // Main API: the C2C token renewed (the app's authenticator asks on a 401), only for the refresh token /c2c/token gave this account.
        s.on("GET", "/c2c/refreshToken", r -> {
            String given = r.ex.getRequestHeaders().getFirst("refreshToken");
            if (given == null || !given.equals(r.user.c2cToken)) throw new StandInServer.Fail(401, "refresh.token.invalid", "Please log in again");
            return s.token(r.user, "c2c");
        });
        c2c(s, "GET", "/api/privateParameter", (r, u) -> {
            JsonObject o = new JsonObject();
            // Minutes after the payment before either party may appeal: none here.
            o.addProperty("sellerAppealTime", 0);
            o.addProperty("buyerAppealTime", 0);
            o.addProperty("defaultCountriesCode", u.countriesCode);
            return o;
        });
        c2c(s, "GET", "/api/adOrder/undoneCount", (r, u) -> {
            JsonObject o = new JsonObject();
            synchronized (ORDERS) {
                o.addProperty("count", ORDERS.stream().filter(x -> x.party(u.id) && (x.status.equals("Unpaid") || x.status.equals("Paid"))).count());
            }
            return o;
        });
        // Body {current, size, orderStatus?: [status]}: the user's orders in those statuses, newest first.
        c2c(s, "POST", "/api/adOrder/myOrders/v1", (r, u) -> {
            JsonArray list = new JsonArray();
            JsonArray wanted = r.body != null && r.body.getAsJsonObject().has("orderStatus") ? r.body.getAsJsonObject().getAsJsonArray("orderStatus") : new JsonArray();
            synchronized (ORDERS) {
                for (int i = ORDERS.size() - 1; i >= 0; i--) {
                    Order x = ORDERS.get(i);
                    if (x.party(u.id) && (wanted.isEmpty() || wanted.contains(new com.google.gson.JsonPrimitive(x.status)))) list.add(orderJson(s, x));
                }
            }
            return page(list);
        });
        c2c(s, "GET", "/api/wallet", (r, u) -> {
            JsonArray list = new JsonArray();
            wallets(u).forEach((code, money) -> {
                JsonObject o = new JsonObject();
                o.addProperty("code", code);
                o.addProperty("money", money);
                o.addProperty("frozenMoney", BigDecimal.ZERO);
                o.addProperty("vestingBalance", BigDecimal.ZERO);
                list.add(o);
            });
            return list;
        });
        // Body {channelCode: ALL or one channel, numberId}: deposit addresses for the account, made once per channel.
        c2c(s, "POST", "/api/user/want/wallet", (r, u) -> {
            String wanted = r.b("channelCode");
            synchronized (ADDRESSES) {
                java.util.Map<String, String> mine = ADDRESSES.computeIfAbsent(u.id, k -> new java.util.LinkedHashMap<>());
                String seed = String.format("%033d", u.id).replace('0', 'Q');
                if (wanted == null || wanted.equals("ALL") || wanted.equals("TRC20")) mine.putIfAbsent("TRC20", "T" + seed);
                if (wanted == null || wanted.equals("ALL") || wanted.equals("ERC20")) mine.putIfAbsent("ERC20", String.format("0x%040x", u.id));
            }
            return null;
        });
        // Deposit/withdraw networks of a currency: USDT on TRON and Ethereum; legal tender has none.
        c2c(s, "GET", "/api/channel/byCurrency/{code}", (r, u) -> {
            JsonArray list = new JsonArray();
            if (!"USDT".equals(r.path.get("code"))) return list;
            for (String[] c : new String[][]{{"TRC20", "TRON (TRC20)", "T", "34"}, {"ERC20", "Ethereum (ERC20)", "0x", "42"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("channelCode", c[0]);
                o.addProperty("channelName", c[1]);
                synchronized (ADDRESSES) {
                    o.addProperty("have", ADDRESSES.getOrDefault(u.id, java.util.Map.of()).containsKey(c[0]));
                }
                o.addProperty("rechargeMin", 1);
                o.addProperty("rechargeConfirmNumber", 12);
                o.addProperty("withdrawConfirmNumber", 12);
                o.addProperty("walletAddressBegin", c[2]);
                o.addProperty("walletAddressLength", Integer.parseInt(c[3]));
                list.add(o);
            }
            return list;
        });
        // Body {amount (-1: the payer chooses), currencyCode?, remark?}: a receive code for the QR the payee shows.
        c2c(s, "POST", "/api/qrcodeReceive/init", (r, u) -> {
            if (r.b("amount") == null || (!r.b("amount").equals("-1") && new BigDecimal(r.b("amount")).signum() <= 0))
                throw new StandInServer.Fail(400, "amount.invalid", "Amount error");
            JsonObject o = new JsonObject();
            synchronized (RECEIVE) {
                String code = "R" + (RECEIVE.size() + 1) + "U" + u.id;
                RECEIVE.put(code, new String[]{String.valueOf(u.id), r.b("amount"), r.b("currencyCode")});
                o.addProperty("code", code);
            }
            return o;
        });
        // Body {code, amount, currencyCode, payPassword or uuid, message?}: the payer pays a receive code; a code made with an
        // amount or a currency takes those, and the money moves from the payer's C2C wallet to the payee's.
        c2c(s, "POST", "/api/qrcodeReceive/pay", (r, u) -> {
            CoreRoutes.checkPayPassword(r, u);
            String[] made;
            synchronized (RECEIVE) {
                made = RECEIVE.get(r.b("code"));
            }
            if (made == null) throw new StandInServer.Fail(400, "qrcode.not.exist", "The receive code does not exist");
            StandInServer.Account payee = s.account(Integer.parseInt(made[0]));
            if (payee == u) throw new StandInServer.Fail(400, "transfer.self", "You cannot transfer to yourself");
            BigDecimal amount = new BigDecimal(made[1].equals("-1") ? r.b("amount") : made[1]);
            if (amount.signum() <= 0) throw new StandInServer.Fail(400, "amount.invalid", "Enter an amount above 0");
            String code = made[2] != null ? made[2] : r.b("currencyCode");
            JsonObject payerJson = userJson(u), payeeJson = userJson(payee);
            java.util.Map<String, BigDecimal> from = wallets(u), into = wallets(payee);
            synchronized (WALLETS) {
                if (from.getOrDefault(code, BigDecimal.ZERO).compareTo(amount) < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                from.merge(code, amount.negate(), BigDecimal::add);
                into.merge(code, amount, BigDecimal::add);
                String id = String.format("Q%08d", ++moves);
                record(u, "QrcodePayFlow", id, code, amount.negate(), payeeJson).addProperty("remark", r.b("message"));
                record(payee, "QrcodePayFlow", id, code, amount, payerJson).addProperty("remark", r.b("message"));
            }
            return null;
        });
        orders(s);
        payments(s);
        objectStore(s);
        c2c(s, "GET", "/api/user/info", (r, u) -> userJson(u));
        c2c(s, "GET", "/api/user/numberId/{numberId}", (r, u) -> userJson(s.find(a -> String.valueOf(a.numberId).equals(r.path.get("numberId")))));
        transfers(s);
        exchange(s);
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
                if (!Boolean.parseBoolean(c[2])) o.addProperty("supportPaymentMethodType", "BankTransfer,AliPay,Wechat,Cash");
                list.add(o);
            }
            return list;
        });
        c2c(s, "GET", "/api/currency/collect/list", (r, u) -> {
            JsonArray list = new JsonArray();
            synchronized (COLLECTED) {
                for (String code : COLLECTED.getOrDefault(u.id, java.util.Set.of())) {
                    JsonObject o = new JsonObject();
                    o.addProperty("code", code);
                    list.add(o);
                }
            }
            return list;
        });
        c2c(s, "POST", "/api/currency/collect/{code}", (r, u) -> {
            if (currency(r.path.get("code")).get("virtualCurrency").getAsBoolean()) throw new StandInServer.Fail(400, "currency.not.legal", "Only a legal tender can be a favourite");
            synchronized (COLLECTED) {
                COLLECTED.computeIfAbsent(u.id, k -> new java.util.LinkedHashSet<>()).add(r.path.get("code"));
            }
            return null;
        });
        c2c(s, "DELETE", "/api/currency/collect/{code}", (r, u) -> {
            synchronized (COLLECTED) {
                COLLECTED.getOrDefault(u.id, new java.util.HashSet<>()).remove(r.path.get("code"));
            }
            return null;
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
                // Prices an ad may set (±20%) and the legal-tender amount one order may move.
                o.addProperty("minPrice", Double.parseDouble(RATES[i][2]) * 0.8);
                o.addProperty("maxPrice", Double.parseDouble(RATES[i][2]) * 1.2);
                o.addProperty("minQuota", 1);
                o.addProperty("handlingFee", BigDecimal.ZERO);
                o.addProperty("maxQuota", 1000000);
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
        // Market: others' listed ads of this trade type and legal tender that the amount and the payment method type fit.
        c2c(s, "GET", "/api/ad/choose", (r, u) -> ads(s, r, a -> a.userId != u.id && a.body.get("available").getAsBoolean()
                && eq(r.q("legalTender"), a.body, "legalTender") && eq(r.q("transactionType"), a.body, "transactionType")
                && eq(r.q("virtualCurrency"), a.body, "virtualCurrency") && (r.q("paymentMethodType") == null || paysBy(a, r.q("paymentMethodType")))
                && (r.q("money") == null || (Double.parseDouble(r.q("money")) >= a.body.get("min").getAsDouble()
                && Double.parseDouble(r.q("money")) <= a.body.get("max").getAsDouble()))));
        c2c(s, "GET", "/api/ad/myAds", (r, u) -> ads(s, r, a -> a.body.has("deleted") == "true".equals(r.q("deleted")) && String.valueOf(a.userId).equals(r.q("userId") != null ? r.q("userId") : String.valueOf(u.id))
                && eq(r.q("available"), a.body, "available") && eq(r.q("transactionType"), a.body, "transactionType")
                && eq(r.q("virtualCurrency"), a.body, "virtualCurrency")));
        c2c(s, "GET", "/api/ad/{id}", (r, u) -> adJson(s, ad(r.path.get("id"))));
        c2c(s, "GET", "/api/ad/{id}/clickOn", (r, u) -> null);
        c2c(s, "PUT", "/api/ad/{id}/offShelf", (r, u) -> {
            own(ad(r.path.get("id")), u).body.addProperty("available", false);
            return null;
        });
        c2c(s, "PUT", "/api/ad/{id}/onShelf", (r, u) -> {
            own(ad(r.path.get("id")), u).body.addProperty("available", true);
            return null;
        });
        c2c(s, "DELETE", "/api/ad/{id}", (r, u) -> {
            Ad a = own(ad(r.path.get("id")), u);
            synchronized (ORDERS) {
                if (ORDERS.stream().anyMatch(x -> x.ad == a && (x.status.equals("Unpaid") || x.status.equals("Paid"))))
                    throw new StandInServer.Fail(400, "ad.has.order", "The ad has orders in progress");
            }
            a.body.addProperty("deleted", true);
            a.body.addProperty("available", false);
            return null;
        });
        observe(s);
        ttPay(s);
    }

    /** TT pay of a flight order: its payment page, and the order ("F" + its id: the transaction) paid from the C2C wallet. */
    private static void ttPay(StandInServer s) {
        // The page at the order's paymentUrl: one link, to pay in USDT (the flights WebView hands such a link to TT pay, the transaction its last segment).
        s.add(StandInServer.PAY, "GET", "/flight/{orderId}", true, r -> {
            JsonObject order = TravelRoutes.flightOrder(r.path.get("orderId"));
            return r.html("<a href=\"https://localhost:" + StandInServer.PAY + "/tt/usdt/F" + r.path.get("orderId") + "\">Pay "
                    + order.get("price").getAsString() + " " + order.get("priceSymbol").getAsString() + " in USDT</a>");
        });
        // C2CPreparePayOrderDetailBean: the order's price in its currency, the currency it is paid in and what that comes to.
        c2c(s, "GET", "/api/preparePayOrder/{id}", (r, u) -> {
            JsonObject order = payable(r.path.get("id"));
            String tender = order.get("priceSymbol").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("amount", order.get("price").getAsBigDecimal());
            o.addProperty("currencyCode", tender);
            o.add("currency", currency(tender));
            o.addProperty("presetCurrencyCodes", "USDT");
            o.addProperty("actualAmount", worth(tender, "USDT", order.get("price").getAsBigDecimal()));
            return o;
        });
        // Body {actualCurrencyCode}: right after the payer gave the payment password, its worth leaves the C2C wallet and the order is paid (to be ticketed).
        c2c(s, "PUT", "/api/preparePayOrder/{id}", (r, u) -> {
            Long verified;
            synchronized (PAY_VERIFIED) {
                verified = PAY_VERIFIED.remove(u.id);
            }
            if (verified == null || System.currentTimeMillis() - verified > 60_000) throw new StandInServer.Fail(400, "pay.password.error", "Enter the payment password");
            JsonObject order = TravelRoutes.flightOrder(r.path.get("id").substring(1));
            String coin = r.b("actualCurrencyCode");
            synchronized (order) {
                BigDecimal due = worth(order.get("priceSymbol").getAsString(), coin, order.get("price").getAsBigDecimal());
                java.util.Map<String, BigDecimal> w = wallets(u);
                synchronized (WALLETS) {
                    if (!"PENDING_TO_PAY".equals(order.get("flightOrderStatus").getAsString())) throw new StandInServer.Fail(400, "order.paid", "The order is paid");
                    if (w.getOrDefault(coin, BigDecimal.ZERO).compareTo(due) < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                    w.merge(coin, due.negate(), BigDecimal::add);
                }
                order.addProperty("flightOrderStatus", "PENDING_TO_ISSUE");
            }
            return null;
        });
    }

    /** The flight order a TT pay transaction pays, while it waits for payment. */
    private static JsonObject payable(String transactionId) {
        JsonObject order = TravelRoutes.flightOrder(transactionId.substring(1));
        synchronized (order) {
            if (!"PENDING_TO_PAY".equals(order.get("flightOrderStatus").getAsString())) throw new StandInServer.Fail(400, "order.paid", "The order is paid");
        }
        return order;
    }

    /** What an amount of a legal tender comes to in a virtual currency at the reference price (RATES). */
    private static BigDecimal worth(String tender, String coin, BigDecimal amount) {
        for (String[] rate : RATES) {
            if (rate[0].equals(tender) && rate[1].equals(coin)) return amount.divide(new BigDecimal(rate[2]), 2, java.math.RoundingMode.UP);
        }
        throw new StandInServer.Fail(400, "currency.not.payable", "This order cannot be paid in " + coin);
    }

    private static void orders(StandInServer s) {
        // The caller takes (part of) a Sell ad: it buys from the ad's owner; the amount in money or quantity.
        c2c(s, "POST", "/api/adOrder/buy", (r, u) -> take(s, r, u, "Sell"));
        c2c(s, "POST", "/api/adOrder/sell", (r, u) -> take(s, r, u, "Buy"));
        c2c(s, "GET", "/api/adOrder/{id}", (r, u) -> orderJson(s, order(r, u)));
        // The buyer marks the order paid to one of the seller's methods.
        C2cHandler pay = (r, u) -> {
            Order o = order(r, u);
            if (o.buyerId != u.id) throw new StandInServer.Fail(400, "order.not.buyer", "Only the buyer can pay");
            if (!o.status.equals("Unpaid")) throw new StandInServer.Fail(400, "order.status.error", "Order status error");
            o.sellPaymentMethodId = Integer.valueOf(r.path.get("pm"));
            o.certificate = r.b("certificate");
            o.status = "Paid";
            o.transactionTime = System.currentTimeMillis();
            notice(o);
            return null;
        };
        c2c(s, "POST", "/api/adOrder/pay/{id}/{pm}", pay);
        c2c(s, "POST", "/api/adOrder/pay/v2/{id}/{pm}", pay);
        c2c(s, "POST", "/api/adOrder/cancel/{id}", (r, u) -> {
            Order o = order(r, u);
            if (o.buyerId != u.id || !o.status.equals("Unpaid")) throw new StandInServer.Fail(400, "order.status.error", "Order status error");
            o.status = "Cancelled";
            o.cancelReason = r.b("reason");
            o.cancelTime = System.currentTimeMillis();
            notice(o);
            return orderJson(s, o);
        });
        c2c(s, "POST", "/api/adOrder/evaluate/{id}/{good}", (r, u) -> {
            Order o = order(r, u);
            if (!o.status.equals("Completed")) throw new StandInServer.Fail(400, "order.status.error", "Order status error");
            if (o.buyerId == u.id) o.buyEvaluate = Boolean.valueOf(r.path.get("good"));
            else o.sellEvaluate = Boolean.valueOf(r.path.get("good"));
            return null;
        });
        // Body {adOrderId, reason, contact, contactNumber, description, evidence}: either party appeals a paid order.
        c2c(s, "POST", "/api/adOrder/appeal", (r, u) -> {
            Order o = order(r.b("adOrderId"), u);
            if (!o.status.equals("Paid")) throw new StandInServer.Fail(400, "order.status.error", "Order status error");
            if (r.b("reason") == null || r.b("evidence") == null) throw new StandInServer.Fail(400, "appeal.invalid", "Choose a reason and upload evidence");
            JsonObject a = r.body.getAsJsonObject().deepCopy();
            a.remove("adOrderId");
            a.addProperty("status", "UnderAppeal");
            o.appeal = a;
            o.status = "Appeal";
            notice(o);
            return null;
        });
        // Main API, body {adOrderId, payPassword or uuid}: the seller confirms the money came and releases the coins to the buyer.
        s.on("POST", "/c2c/adOrder/confirm", r -> {
            CoreRoutes.checkPayPassword(r);
            Order o = order(r.b("adOrderId"), r.user);
            if (o.sellerId != r.user.id || !o.status.equals("Paid")) throw new StandInServer.Fail(400, "order.status.error", "Order status error");
            String coin = o.ad.body.get("virtualCurrency").getAsString();
            StandInServer.Account buyer = s.account(o.buyerId);
            JsonObject buyerJson = userJson(buyer), sellerJson = userJson(r.user);
            java.util.Map<String, BigDecimal> from = wallets(r.user), to = wallets(buyer);
            synchronized (WALLETS) {
                if (from.getOrDefault(coin, BigDecimal.ZERO).compareTo(o.quantity) < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                from.merge(coin, o.quantity.negate(), BigDecimal::add);
                to.merge(coin, o.quantity, BigDecimal::add);
                record(r.user, "AdOrder", number(o), coin, o.quantity.negate(), buyerJson);
                record(buyer, "AdOrder", number(o), coin, o.quantity, sellerJson);
            }
            o.status = "Completed";
            o.finishTime = System.currentTimeMillis();
            notice(o);
            JsonObject res = new JsonObject();
            res.addProperty("status", 1);
            return res;
        });
        // Evaluations others gave this user on completed orders (C2CEvaluateBean: the order), trueOrFalse picking praise or bad ones.
        c2c(s, "GET", "/api/adOrder/evaluate/{userId}", (r, u) -> {
            JsonArray list = new JsonArray();
            synchronized (ORDERS) {
                for (Order o : ORDERS) {
                    Boolean given = review(o, Integer.parseInt(r.path.get("userId")));
                    if (given == null || (r.q("trueOrFalse") != null && !r.q("trueOrFalse").equals(given.toString()))) continue;
                    JsonObject e = orderJson(s, o);
                    e.addProperty("evaluate", given);
                    list.add(e);
                }
            }
            return page(list);
        });
    }

    /** The mark the other party gave this user on the order (null: none, or not the user's order). */
    private static Boolean review(Order o, int userId) {
        return o.sellerId == userId ? o.buyEvaluate : o.buyerId == userId ? o.sellEvaluate : null;
    }

    /** The main API's records of uploaded files by hash. */
    private static final java.util.Map<String, String> FILE_URLS = new java.util.HashMap<>();

    private static void objectStore(StandInServer s) {
        c2c(s, "GET", "/api/oss/securityToken", (r, u) -> StandInServer.sts("c2c"));
        // Main API: the link a file of this hash was uploaded to before ("" if none), and the record of a new upload.
        // The link goes out as plain text (the app reads this answer as a raw string).
        s.on("POST", "/oss/exist", r -> {
            byte[] link;
            synchronized (FILE_URLS) {
                link = FILE_URLS.getOrDefault(r.b("hashId"), "").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            }
            r.ex.sendResponseHeaders(200, link.length == 0 ? -1 : link.length);
            try (java.io.OutputStream out = r.ex.getResponseBody()) {
                out.write(link);
            }
            return null;
        });
        s.on("POST", "/oss/add", r -> {
            synchronized (FILE_URLS) {
                FILE_URLS.put(r.b("hashId"), r.b("url"));
            }
            return null;
        });
    }

    /** Reference data: the pairs flash exchange offers (from, to, price of one "from" in "to", least and most "from" an order takes). */
    private static final String[][] PAIRS = {{"USDT", "CNT", "7", "1", "1000"}};

    private static void exchange(StandInServer s) {
        c2c(s, "GET", "/api/currency/exchange/list", (r, u) -> {
            JsonArray list = new JsonArray();
            for (String[] p : PAIRS) {
                if ((r.q("from") != null && !r.q("from").equals(p[0])) || (r.q("to") != null && !r.q("to").equals(p[1]))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("fromCode", p[0]);
                o.addProperty("toCode", p[1]);
                o.add("fromInfo", currency(p[0]));
                o.add("toInfo", currency(p[1]));
                o.addProperty("buyPrice", new BigDecimal(p[2]));
                o.addProperty("sellPrice", new BigDecimal(p[2]));
                o.addProperty("min", new BigDecimal(p[3]));
                o.addProperty("max", new BigDecimal(p[4]));
                o.addProperty("handlingFee", 0);
                list.add(o);
            }
            return list;
        });
        // Body {fromCode, money, toCode}: money of fromCode leaves the wallet, its worth at the pair's price arrives in toCode (either direction).
        c2c(s, "POST", "/api/currency/exchange/order", (r, u) -> {
            BigDecimal money = new BigDecimal(r.b("money"));
            BigDecimal got = null;
            for (String[] p : PAIRS) {
                BigDecimal price = new BigDecimal(p[2]);
                if (p[0].equals(r.b("fromCode")) && p[1].equals(r.b("toCode"))) got = money.multiply(price);
                if (p[1].equals(r.b("fromCode")) && p[0].equals(r.b("toCode"))) got = money.divide(price, 8, java.math.RoundingMode.DOWN);
                if (got != null && (money.compareTo(new BigDecimal(p[3])) < 0 || money.compareTo(new BigDecimal(p[4])) > 0))
                    throw new StandInServer.Fail(400, "exchange.limit", "The amount is outside the pair's limits");
                if (got != null) break;
            }
            if (got == null) throw new StandInServer.Fail(400, "exchange.pair.unsupported", "This pair cannot be exchanged");
            java.util.Map<String, BigDecimal> w = wallets(u);
            synchronized (WALLETS) {
                if (w.getOrDefault(r.b("fromCode"), BigDecimal.ZERO).compareTo(money) < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                w.merge(r.b("fromCode"), money.negate(), BigDecimal::add);
                w.merge(r.b("toCode"), got, BigDecimal::add);
                // The bill screens read the two sides off the remark ("3 USDT to 21 CNT").
                String id = String.format("E%08d", ++moves), remark = money.stripTrailingZeros().toPlainString() + " " + r.b("fromCode") + " to "
                        + got.stripTrailingZeros().toPlainString() + " " + r.b("toCode");
                record(u, "CurrencyExchange", id, r.b("fromCode"), money.negate(), null).addProperty("remark", remark);
                record(u, "CurrencyExchange", id, r.b("toCode"), got, null).addProperty("remark", remark);
            }
            return null;
        });
    }

    /** CurrencyBean of the reference currency with this code. */
    private static JsonObject currency(String code) {
        for (String[] c : CURRENCIES) {
            if (!c[0].equals(code)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("code", c[0]);
            o.addProperty("symbol", c[1]);
            o.addProperty("nameEn", c[0]);
            o.addProperty("virtualCurrency", Boolean.parseBoolean(c[2]));
            return o;
        }
        throw new StandInServer.Fail(400, "currency.not.exist", "No such currency: " + code);
    }

    private static void transfers(StandInServer s) {
        // Main API, body {toUserId, amount, currencyCode, payPassword or uuid, remark?}: money moves between C2C wallets.
        s.on("POST", "/c2c/transferToUser", r -> {
            CoreRoutes.checkPayPassword(r);
            StandInServer.Account to = s.find(a -> String.valueOf(a.id).equals(r.b("toUserId")));
            if (to == r.user) throw new StandInServer.Fail(400, "transfer.self", "You cannot transfer to yourself");
            BigDecimal amount = new BigDecimal(r.b("amount"));
            if (amount.signum() <= 0) throw new StandInServer.Fail(400, "amount.invalid", "Enter an amount above 0");
            String code = r.b("currencyCode");
            JsonObject fromJson = userJson(r.user), toJson = userJson(to);
            java.util.Map<String, BigDecimal> from = wallets(r.user), into = wallets(to);
            synchronized (WALLETS) {
                if (from.getOrDefault(code, BigDecimal.ZERO).compareTo(amount) < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                from.merge(code, amount.negate(), BigDecimal::add);
                into.merge(code, amount, BigDecimal::add);
                synchronized (TRANSFERS) {
                    TRANSFERS.add(new Object[]{r.user.id, to.id, code, amount});
                    record(r.user, "TransferRecord", String.format("T%08d", TRANSFERS.size()), code, amount.negate(), toJson);
                    record(to, "TransferRecord", String.format("T%08d", TRANSFERS.size()), code, amount, fromJson);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            return o;
        });
        // Body {currencyCode, channelCode, toAddress, amount, payPassword or uuid}: a withdraw to an outside address, taken off the C2C wallet.
        s.on("POST", "/c2c/ext/wallet/withdraw", r -> {
            CoreRoutes.checkPayPassword(r);
            BigDecimal amount = new BigDecimal(r.b("amount"));
            if (amount.signum() <= 0) throw new StandInServer.Fail(400, "amount.invalid", "Enter an amount above 0");
            String code = r.b("currencyCode");
            java.util.Map<String, BigDecimal> from = wallets(r.user);
            JsonObject order = new JsonObject();
            synchronized (WITHDRAWS) {
                String id = String.format("W%08d", WITHDRAWS.size() + 1);
                synchronized (WALLETS) {
                    if (from.getOrDefault(code, BigDecimal.ZERO).compareTo(amount) < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                    from.merge(code, amount.negate(), BigDecimal::add);
                    record(r.user, "ExternalWithdraw", id, code, amount.negate(), null);
                }
                order.addProperty("id", WITHDRAWS.size() + 1);
                order.addProperty("orderId", id);
                // No chain is run here: the withdrawal is never confirmed (no hash, no arrival time).
                order.addProperty("orderStatus", "Pending");
                order.addProperty("userId", r.user.id);
                order.addProperty("currencyCode", code);
                order.addProperty("channelCode", r.b("channelCode"));
                order.addProperty("toAddress", r.b("toAddress"));
                order.addProperty("amount", amount);
                order.addProperty("handlingFeeMoney", BigDecimal.ZERO);
                order.addProperty("createTime", System.currentTimeMillis());
                WITHDRAWS.add(order);
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderId", order.get("id").getAsInt());
            return o;
        });
        // Query {current, size, type? (one or more, comma-separated), start?, end? ("yyyy-MM-dd HH:mm:ss")}: the wallet's movements, newest first (C2CFlowBean page).
        c2c(s, "GET", "/api/flows/page", (r, u) -> {
            List<JsonObject> flows;
            synchronized (FLOWS) {
                flows = new ArrayList<>(FLOWS.getOrDefault(u.id, List.of()));
            }
            java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            long start = r.q("start") == null ? 0 : java.time.LocalDateTime.parse(r.q("start"), f).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            long end = r.q("end") == null ? Long.MAX_VALUE : java.time.LocalDateTime.parse(r.q("end"), f).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            java.util.Collections.reverse(flows);
            int current = r.q("current") == null ? 1 : Integer.parseInt(r.q("current"));
            int size = r.q("size") == null ? 10 : Integer.parseInt(r.q("size"));
            JsonArray list = new JsonArray();
            flows.stream().filter(x -> (r.q("type") == null || List.of(r.q("type").split(",")).contains(x.get("flowType").getAsString()))
                            && x.get("createTime").getAsLong() >= start && x.get("createTime").getAsLong() <= end)
                    .skip((long) (current - 1) * size).limit(size).forEach(list::add);
            return page(list);
        });
        // The bill of one of the user's orders (C2CBillDetailsBean), by the order number its flow names: the order as this user traded it.
        c2c(s, "GET", "/api/flows/adOrder/{orderId}", (r, u) -> {
            Order o;
            synchronized (ORDERS) {
                o = ORDERS.stream().filter(x -> number(x).equals(r.path.get("orderId")) && x.party(u.id)).findFirst()
                        .orElseThrow(() -> new StandInServer.Fail(400, "order.not.exist", "Order does not exist"));
            }
            JsonObject j = orderJson(s, o);
            j.addProperty("transactionType", o.buyerId == u.id ? "Buy" : "Sell");
            return j;
        });
        // The bill of one of the user's withdrawals (C2CBillDetailsBean), by the order number its flow names.
        c2c(s, "GET", "/api/flows/externalWithdraw/{orderId}", (r, u) -> {
            synchronized (WITHDRAWS) {
                return WITHDRAWS.stream().filter(x -> x.get("orderId").getAsString().equals(r.path.get("orderId")) && x.get("userId").getAsInt() == u.id)
                        .findFirst().orElseThrow(() -> new StandInServer.Fail(400, "order.not.exist", "Order does not exist")).deepCopy();
            }
        });
        // The users this one transferred to, latest first, each once.
        c2c(s, "GET", "/api/transfer/history", (r, u) -> {
            JsonArray list = new JsonArray();
            java.util.Set<Integer> seen = new java.util.HashSet<>();
            synchronized (TRANSFERS) {
                for (int i = TRANSFERS.size() - 1; i >= 0; i--) {
                    Object[] t = TRANSFERS.get(i);
                    if ((int) t[0] != u.id || !seen.add((Integer) t[1])) continue;
                    StandInServer.Account a = s.account((Integer) t[1]);
                    JsonObject o = new JsonObject();
                    o.addProperty("uid", String.valueOf(a.id));
                    o.addProperty("numberId", String.valueOf(a.numberId));
                    o.addProperty("nickname", a.nickname);
                    list.add(o);
                }
            }
            return list;
        });
    }

    /** Records a movement of the account's wallet that has just been made (the wallet holds the balance after it): a C2CFlowBean. */
    private static JsonObject record(StandInServer.Account u, String type, String orderId, String currency, BigDecimal amount, JsonObject other) {
        BigDecimal after = wallets(u).getOrDefault(currency, BigDecimal.ZERO);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("flowType", type);
        o.addProperty("currencyCode", currency);
        o.addProperty("amount", amount);
        o.addProperty("beforeAmount", after.subtract(amount));
        o.addProperty("afterAmount", after);
        o.addProperty("createTime", System.currentTimeMillis());
        o.add("simpleUserDTO", other);
        synchronized (FLOWS) {
            FLOWS.computeIfAbsent(u.id, k -> new ArrayList<>()).add(o);
        }
        return o;
    }

    private static void payments(StandInServer s) {
        c2c(s, "GET", "/api/paymentMethod/all", (r, u) -> {
            JsonArray list = new JsonArray();
            synchronized (METHODS) {
                METHODS.stream().filter(m -> m.get("userId").getAsInt() == u.id).forEach(m -> list.add(m.deepCopy()));
            }
            return list;
        });
        c2c(s, "GET", "/api/paymentMethod/{id}", (r, u) -> method(Long.parseLong(r.path.get("id"))));
        c2c(s, "POST", "/api/paymentMethod", (r, u) -> {
            JsonObject m = r.body.getAsJsonObject().deepCopy();
            if (r.b("paymentMethodType") == null || r.b("name") == null) throw new StandInServer.Fail(400, "payment.invalid", "Payment method incomplete");
            synchronized (METHODS) {
                m.addProperty("paymentMethodId", METHODS.size() + 1);
                m.addProperty("userId", u.id);
                METHODS.add(m);
            }
            return null;
        });
        c2c(s, "DELETE", "/api/paymentMethod/{id}", (r, u) -> {
            synchronized (METHODS) {
                JsonObject m = method(Long.parseLong(r.path.get("id")));
                if (m.get("userId").getAsInt() != u.id) throw new StandInServer.Fail(400, "payment.not.exist", "Payment method does not exist");
                m.addProperty("userId", 0);
            }
            return null;
        });
    }

    static java.util.Map<String, BigDecimal> wallets(StandInServer.Account u) {
        synchronized (WALLETS) {
            return WALLETS.computeIfAbsent(u.id, k -> {
                java.util.Map<String, BigDecimal> m = new java.util.LinkedHashMap<>();
                m.put("USDT", BigDecimal.ZERO);
                if (u.currencyCode != null) m.put(u.currencyCode, BigDecimal.ZERO);
                return m;
            });
        }
    }

    private static JsonObject method(long id) {
        synchronized (METHODS) {
            if (id < 1 || id > METHODS.size()) throw new StandInServer.Fail(400, "payment.not.exist", "Payment method does not exist");
            return METHODS.get((int) id - 1);
        }
    }

    /** An order on an ad of this type, within its limits and what is left of it. */
    private static Object take(StandInServer s, StandInServer.Req r, StandInServer.Account u, String adType) {
        Ad a = ad(r.b("adId"));
        JsonObject b = a.body;
        if (a.userId == u.id) throw new StandInServer.Fail(400, "ad.own", "You cannot trade on your own ad");
        if (!b.get("available").getAsBoolean() || !adType.equals(b.get("transactionType").getAsString()))
            throw new StandInServer.Fail(400, "ad.unavailable", "The ad is not available");
        BigDecimal price = b.get("fixedPrice").getAsBigDecimal().multiply(b.get("priceFluctuationIndex").getAsBigDecimal());
        BigDecimal total, quantity;
        if (r.b("buyPrice") != null || r.b("sellPrice") != null) {
            total = new BigDecimal(r.b("buyPrice") != null ? r.b("buyPrice") : r.b("sellPrice"));
            quantity = total.divide(price, 8, java.math.RoundingMode.DOWN);
        } else {
            quantity = new BigDecimal(r.b("buyQuantity") != null ? r.b("buyQuantity") : r.b("sellQuantity"));
            total = quantity.multiply(price);
        }
        if (total.compareTo(b.get("min").getAsBigDecimal()) < 0 || total.compareTo(b.get("max").getAsBigDecimal()) > 0)
            throw new StandInServer.Fail(400, "order.limit", "The amount is outside the ad's limits");
        synchronized (ORDERS) {
            if (quantity.compareTo(b.get("count").getAsBigDecimal().subtract(taken(a))) > 0)
                throw new StandInServer.Fail(400, "ad.count.insufficient", "The ad has not enough left");
            Order o = new Order();
            o.id = ORDERS.size() + 1;
            o.ad = a;
            o.type = adType.equals("Sell") ? "Buy" : "Sell";
            o.buyerId = adType.equals("Sell") ? u.id : a.userId;
            o.sellerId = adType.equals("Sell") ? a.userId : u.id;
            o.unitPrice = price;
            o.quantity = quantity;
            o.total = total;
            if (adType.equals("Buy") && r.b("sellPaymentMethodId") != null) o.sellPaymentMethodId = Integer.valueOf(r.b("sellPaymentMethodId"));
            ORDERS.add(o);
            notice(o);
            return orderJson(s, o);
        }
    }

    /** Quantity of the ad in orders that are not cancelled. */
    private static BigDecimal taken(Ad a) {
        return ORDERS.stream().filter(o -> o.ad == a && !o.status.equals("Cancelled")).map(o -> o.quantity).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static Order order(StandInServer.Req r, StandInServer.Account u) {
        return order(r.path.get("id"), u);
    }

    private static Order order(String id, StandInServer.Account u) {
        synchronized (ORDERS) {
            for (Order o : ORDERS) if (String.valueOf(o.id).equals(id) && o.party(u.id)) return o;
        }
        throw new StandInServer.Fail(400, "order.not.exist", "Order does not exist");
    }

    /** C2COrderBean. */
    private static JsonObject orderJson(StandInServer s, Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("adId", o.ad.id);
        j.addProperty("adOrderId", o.id);
        j.addProperty("orderId", number(o));
        j.addProperty("transactionType", o.type);
        j.addProperty("status", o.status);
        j.addProperty("buyUserId", o.buyerId);
        j.addProperty("sellUserId", o.sellerId);
        j.add("buyUser", userJson(s.account(o.buyerId)));
        j.add("sellUser", userJson(s.account(o.sellerId)));
        j.addProperty("legalTender", o.ad.body.get("legalTender").getAsString());
        j.addProperty("virtualCurrency", o.ad.body.get("virtualCurrency").getAsString());
        j.addProperty("unitPrice", o.unitPrice);
        j.addProperty("quantity", o.quantity);
        j.addProperty("totalCount", o.total);
        j.addProperty("payCancelTime", o.ad.body.get("payCancelTime").getAsInt());
        j.addProperty("createTime", o.createTime);
        j.addProperty("transactionTime", o.transactionTime);
        j.addProperty("finishTime", o.finishTime);
        j.addProperty("cancelTime", o.cancelTime);
        j.addProperty("cancelReason", o.cancelReason);
        // No trading fee is charged here.
        j.addProperty("handlingFee", BigDecimal.ZERO);
        j.addProperty("handlingFeeMoney", BigDecimal.ZERO);
        j.addProperty("remainingHandlingFeeMoney", BigDecimal.ZERO);
        j.addProperty("buyEvaluate", o.buyEvaluate);
        j.addProperty("sellEvaluate", o.sellEvaluate);
        if (o.sellPaymentMethodId != null) {
            j.addProperty("sellPaymentMethodId", o.sellPaymentMethodId);
            j.add("sellPaymentMethod", method(o.sellPaymentMethodId).deepCopy());
        }
        if (o.ad.body.has("transactionTerms")) j.add("transactionTerms", o.ad.body.get("transactionTerms"));
        j.addProperty("certificate", o.certificate);
        if (o.appeal != null) j.add("adOrderAppeal", o.appeal.deepCopy());
        return j;
    }

    /**
     * The C2COrder notice (C2COrderMessage) of the order's status now, to both parties from the system. A new order's
     * notice to the ad's owner carries the ad's auto reply; the taker's app shows it itself when placing the order.
     */
    private static void notice(Order o) {
        JsonObject c = new JsonObject();
        c.addProperty("transactionType", o.type);
        c.addProperty("buyC2CUserId", String.valueOf(o.buyerId));
        c.addProperty("buyICanUserId", String.valueOf(o.buyerId));
        c.addProperty("sellC2CUserId", String.valueOf(o.sellerId));
        c.addProperty("sellICanUserId", String.valueOf(o.sellerId));
        c.addProperty("status", o.status);
        c.addProperty("orderId", number(o));
        c.addProperty("adOrderId", String.valueOf(o.id));
        c.addProperty("quantity", o.quantity);
        c.addProperty("totalCount", o.total);
        c.addProperty("legalTender", o.ad.body.get("legalTender").getAsString());
        c.addProperty("virtualCurrency", o.ad.body.get("virtualCurrency").getAsString());
        ChatSocket.current.post(0, o.ad.userId == o.buyerId ? o.sellerId : o.buyerId, null, "C2COrder", c);
        if (o.status.equals("Unpaid") && o.ad.body.has("autoMessage")) c.add("autoMessage", o.ad.body.get("autoMessage"));
        ChatSocket.current.post(0, o.ad.userId, null, "C2COrder", c);
    }

    /** The order number the app shows (and a bill names). */
    private static String number(Order o) {
        return String.format("C2C%08d", o.id);
    }

    private static Ad ad(String id) {
        synchronized (ADS) {
            for (Ad a : ADS) if (String.valueOf(a.id).equals(id) && !a.body.has("deleted")) return a;
        }
        throw new StandInServer.Fail(400, "ad.not.exist", "The ad does not exist");
    }

    private static Ad own(Ad a, StandInServer.Account u) {
        if (a.userId != u.id) throw new StandInServer.Fail(400, "ad.not.exist", "The ad does not exist");
        return a;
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

    /** Whether one of the ad's payment methods is of this type. */
    private static boolean paysBy(Ad a, String type) {
        if (!a.body.has("payMethodIds")) return false;
        for (com.google.gson.JsonElement id : a.body.getAsJsonArray("payMethodIds")) {
            if (type.equals(method(id.getAsLong()).get("paymentMethodType").getAsString())) return true;
        }
        return false;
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
        synchronized (ORDERS) {
            o.addProperty("finishCount", taken(a));
        }
        o.addProperty("deleted", a.body.has("deleted"));
        // No trading fee is charged here.
        o.addProperty("handlingFee", BigDecimal.ZERO);
        o.addProperty("handlingFeeMoney", BigDecimal.ZERO);
        o.addProperty("remainingHandlingFeeMoney", BigDecimal.ZERO);
        JsonArray methods = new JsonArray();
        if (a.body.has("payMethodIds")) {
            for (com.google.gson.JsonElement id : a.body.getAsJsonArray("payMethodIds")) {
                JsonObject m = method(id.getAsLong());
                methods.add(m.deepCopy());
                o.addProperty("support" + m.get("paymentMethodType").getAsString(), true);
            }
        }
        o.add("paymentMethods", methods);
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
        long praise = 0, bad = 0;
        synchronized (ORDERS) {
            for (Order r : ORDERS) {
                Boolean given = review(r, a.id);
                if (given != null && given) praise++;
                else if (given != null) bad++;
            }
        }
        o.addProperty("praiseCount", praise);
        o.addProperty("negativeCount", bad);
        JsonArray wallets = new JsonArray();
        synchronized (ADDRESSES) {
            ADDRESSES.getOrDefault(a.id, java.util.Map.of()).forEach((channel, address) -> {
                JsonObject w = new JsonObject();
                w.addProperty("userId", a.id);
                w.addProperty("externalWalletId", a.id * 10L + (channel.equals("TRC20") ? 1 : 2));
                w.addProperty("channelCode", channel);
                w.addProperty("walletAddress", address);
                wallets.add(w);
            });
        }
        o.add("externalWallets", wallets);
        return o;
    }

    private static JsonObject page(JsonArray records) {
        JsonObject o = new JsonObject();
        o.add("records", records);
        return o;
    }
}
