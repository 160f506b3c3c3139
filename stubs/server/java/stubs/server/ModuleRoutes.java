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
    /** On-chain staking products of the mining module (reqType ON_CHAIN), in the same shape. */
    private static final Object[][] CHAIN_PLANS = {{"USDT", 11L, "FLEXIBLE", 0, 9.0, 20.0, 5000.0}, {"BNB", 12L, "FIXED", 60, 7.5, 0.1, 500.0}};

    /** Food hub shops: id, name, rating, rating count, delivery fee, distance in metres. */
    private static final Object[][] SHOPS = {
            {1, "Green Leaf Kitchen", 4.6, 120, 1.5, 800.0}, {2, "Harbour Noodle Bar", 4.2, 85, 2.0, 1900.0},
            {3, "Spice Route Curry House", 4.8, 240, 0.0, 3100.0}};
    /** Food hub menus: food id, shop id, food type id, food type, name, description, price. */
    private static final Object[][] FOODS = {
            {101, 1, 11, "Salads", "Garden Salad", "Leaves, tomato and cucumber", 6.5},
            {102, 1, 11, "Salads", "Caesar Salad", "Romaine, croutons and parmesan", 8.0},
            {103, 1, 12, "Drinks", "Lime Juice", "Fresh lime with mint", 2.5},
            {201, 2, 21, "Noodles", "Seafood Noodles", "Wok-fried with prawns", 9.0}};
    /** Card suppliers and their fees in USD: supplier, opening, monthly, physical card. */
    private static final Object[][] CARD_FEES = {{"WHALE", 5.0, 1.5, 20.0}, {"GSALARY", 8.0, 1.0, 25.0}, {"EUSD", 6.0, 1.2, 22.0}};

    /** Each account's payment password. */
    static final Map<Integer, String> PAY_PASSWORDS = new HashMap<>();

    private static final Gson GSON = new Gson();

    private ModuleRoutes() {
    }

    static void install(StandInServer s) {
        s.add(StandInServer.EXCHANGE, "GET", "/api/rate/v2/rateStream", true, ModuleRoutes::rateStream);
        s.add(StandInServer.EXCHANGE, "GET", "/api/rate/v2/candles/{code}", true, r -> candles(r.path.get("code"), r.q("operatingCurrency"), interval(r.q("interval"))));
        s.add(StandInServer.EXCHANGE, "GET", "/api/rate/v2/rateData/{code}", true, ModuleRoutes::rateData);
        s.add(StandInServer.EXCHANGE, "POST", "/api/rate/rateStream/filtered", true, ModuleRoutes::filteredRates);
        s.add(StandInServer.MENU, "GET", "/eats/api/shop/page", true, ModuleRoutes::shopPage);
        // The Food Hub tile asks for this before opening the shops: MenuTokenBean, sent back as "Authorization".
        s.on("GET", "/menu/token", ModuleRoutes::menuToken);
        s.add(StandInServer.MENU, "GET", "/eats/api/shop/byShopId/{shopId}", true, r -> shopJson(shop(r.path.get("shopId")), menuUserOrNull(r)));
        s.add(StandInServer.MENU, "GET", "/eats/api/food/foodTypeListForShop/{shopId}", true, r -> foodTypes(Integer.parseInt(r.path.get("shopId")), menuUserOrNull(r)));
        s.add(StandInServer.MENU, "GET", "/eats/api/food/foodListForShop/{shopId}", true, r -> foodPage(r, menuUserOrNull(r)));
        s.add(StandInServer.MENU, "GET", "/eats/api/food/byFoodId/{foodId}", true, r -> foodDetail(food(Integer.parseInt(r.path.get("foodId")))));
        s.add(StandInServer.MENU, "GET", "/p/eats/api/cart/cartItemCount", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("count", cart(menuUser(r), Integer.parseInt(r.q("shopId"))).values().stream().mapToInt(l -> l[1]).sum());
            return o;
        });
        s.add(StandInServer.MENU, "GET", "/p/eats/api/cart/getCart/{shopId}", true, r -> basket(menuUser(r), Integer.parseInt(r.path.get("shopId"))));
        s.add(StandInServer.MENU, "POST", "/p/eats/api/cart/addFood", true, ModuleRoutes::addFood);
        // No indulgences (side offers) are stored: an empty page.
        s.add(StandInServer.MENU, "GET", "/eats/api/food/indulgences", true, r -> {
            JsonObject o = new JsonObject();
            o.add("records", new JsonArray());
            return o;
        });
        s.add(StandInServer.MENU, "POST", "/p/eats/api/cart/totalPay", true, ModuleRoutes::totalPay);
        s.add(StandInServer.MENU, "POST", "/p/eats/api/order/createOrder", true, ModuleRoutes::createOrder);
        s.add(StandInServer.MENU, "GET", "/p/eats/api/order", true, r -> orders(menuUser(r), null));
        s.add(StandInServer.MENU, "POST", "/p/eats/api/order/getOrderHistoryList", true, r -> {
            JsonObject o = onePage(orders(menuUser(r), r.list()));
            o.addProperty("size", o.get("total").getAsInt());
            return o;
        });
        s.add(StandInServer.MENU, "GET", "/p/eats/api/order/getOrderStatus/{orderId}", true, r -> orderStatus(order(menuUser(r), "orderId", r.path.get("orderId"))));
        s.add(StandInServer.MENU, "DELETE", "/p/eats/api/cart/deleteFood/{cartId}/{cartFoodItemId}", true,
                r -> removeCartLines(menuUser(r), Integer.parseInt(r.path.get("cartId")), List.of(r.path.get("cartFoodItemId"))));
        s.add(StandInServer.MENU, "POST", "/p/eats/api/cart/deleteItems", true, r -> {
            List<String> ids = new ArrayList<>();
            r.body.getAsJsonObject().getAsJsonArray("cartFoodIds").forEach(e -> ids.add(e.getAsString()));
            return removeCartLines(menuUser(r), Integer.parseInt(r.b("cartId")), ids);
        });
        s.add(StandInServer.MENU, "GET", "/p/order/pay/channel", true, ModuleRoutes::payChannels);
        s.add(StandInServer.MENU, "POST", "/p/order/pay", true, ModuleRoutes::payOrder);
        s.add(StandInServer.MENU, "GET", "/pay/card/{orderNumber}", true, ModuleRoutes::cardPage);
        // Saved bank cards come from card payments, which the payment gateway stand-in declines: none are saved.
        s.add(StandInServer.MENU, "GET", "/p/order/pay/easypayPaycorpBankinfoList", true, r -> {
            menuUser(r);
            return new JsonArray();
        });
        s.add(StandInServer.MENU, "GET", "/p/eats/api/fav/res/page", true, r -> favourites(menuUser(r)));
        s.add(StandInServer.MENU, "POST", "/p/eats/api/fav/res/{shopId}", true, r -> favourite(menuUser(r), shop(r.path.get("shopId")), true));
        s.add(StandInServer.MENU, "DELETE", "/p/eats/api/fav/res/{shopId}", true, r -> favourite(menuUser(r), shop(r.path.get("shopId")), false));
        s.add(StandInServer.MENU, "GET", "/eats/api/delete/account/reason", true, r -> {
            menuUser(r);
            return GSON.fromJson("[{\"reasonId\":1,\"reason\":\"I no longer order food\"},{\"reasonId\":2,\"reason\":\"Something else\"}]", JsonArray.class);
        });
        s.add(StandInServer.MENU, "GET", "/p/eats/api/user/address/list", true, r -> addresses(menuUser(r)));
        s.add(StandInServer.MENU, "POST", "/p/eats/api/user/address", true, r -> saveAddress(menuUser(r), r.body.getAsJsonObject(), false));
        s.add(StandInServer.MENU, "PUT", "/p/eats/api/user/address", true, r -> saveAddress(menuUser(r), r.body.getAsJsonObject(), true));
        s.add(StandInServer.MENU, "DELETE", "/p/eats/api/user/address/{id}", true, r -> {
            synchronized (ADDRESSES) {
                if (ADDRESSES.getOrDefault(menuUser(r).id, new ArrayList<>()).removeIf(a -> a.get("userAddressId").getAsString().equals(r.path.get("id")))) return null;
            }
            throw new StandInServer.Fail(404, "address.not.exist", "No such address");
        });
        s.on("POST", "/card/home/details", ModuleRoutes::cardHome);
        s.on("POST", "/card/requestCard", ModuleRoutes::requestCard);
        s.on("POST", "/card/recharge", ModuleRoutes::rechargeCard);
        s.on("POST", "/card/transactions", ModuleRoutes::cardTransactions);
        s.on("POST", "/card/changeStatus", ModuleRoutes::changeCardStatus);
        s.on("POST", "/card/info", ModuleRoutes::cardInfo);
        s.on("POST", "/card/refreshCard", r -> {
            card(r, r.b("cardId"));
            JsonObject o = new JsonObject();
            JsonArray cards = new JsonArray();
            synchronized (CARDS) {
                for (Object[] c : CARDS) if ((int) c[1] == r.user.id) cards.add(cardJson(c));
            }
            o.add("cards", cards);
            return o;
        });
        s.on("POST", "/card/delete", r -> {
            checkPayPassword(r);
            Object[] c = card(r, r.b("cardId"));
            synchronized (CARDS) {
                CARDS.remove(c);
            }
            return null;
        });
        s.on("POST", "/card/physicalCard", ModuleRoutes::physicalCard);
        // Applying for a card: the ID check of step one (photos on the object store, bucket "card"),
        // the card contacts and delivery address of step two (in the user's own record: applicant).
        s.on("GET", "/oss/securityToken", r -> StandInServer.sts("card"));
        s.on("POST", "/user/userAuth", r -> userAuth(s, r));
        s.on("POST", "/user/bindCardMail", r -> {
            if (!s.codeMatches(r.b("email"), r.b("code"))) throw new StandInServer.Fail(400, "verify.code.error", "Wrong verification code");
            return cardContact(r, "cardEmail", r.b("email"));
        });
        s.on("POST", "/user/bindCardMobile", r -> {
            cardContact(r, "cardPhoneArea", r.b("phoneAreaCode"));
            return cardContact(r, "cardMobile", r.b("phoneNumber"));
        });
        s.on("POST", "/user/address/card", r -> cardAddress(r, false));
        s.on("PUT", "/user/address/card", r -> cardAddress(r, true));
        s.on("POST", "/card/authUser", ModuleRoutes::authCardUser);
        s.add(StandInServer.API, "GET", "/card/liveness/{check}", true, ModuleRoutes::livenessPage);
        s.on("POST", "/card/cardPin", ModuleRoutes::cardPin);
        s.on("PUT", "/user/guider", r -> guider(s, r));
        s.on("PUT", "/user/payPassword", ModuleRoutes::payPassword);
        s.on("GET", "/machine/configs", r -> machineConfigs());
        s.on("GET", "/machine/home", r -> machineHome(r.user, Integer.parseInt(r.q("configId"))));
        s.on("POST", "/machine/buy", ModuleRoutes::buyMachine);
        s.on("GET", "/machine/myMachines", ModuleRoutes::myMachines);
        s.on("POST", "/machine/burn", ModuleRoutes::burnMachine);
        s.on("PUT", "/machine/transfer", r -> transferMachine(s, r));
        s.on("GET", "/machine/transactions", ModuleRoutes::machineTransactions);
        s.on("GET", "/machine/{id}", r -> machineJson(machine(r.user, r.path.get("id"))));
        s.on("GET", "/user/balance/v2", r -> {
            JsonObject o = new JsonObject();
            // CNT is the account's balance, the one transfers and red packets move; the other currencies are module coins.
            o.addProperty("balance", "CNT".equals(r.q("currencyCode")) ? r.user.balance : coins(r.user, r.q("currencyCode")));
            return o;
        });
        s.on("GET", "/c2c/earn/list", r -> earnList(products(r.q("reqType")), r.q("prodName"), r.q("maturityType")));
        s.on("GET", "/c2c/earn/asset/list", r -> holdings(r.user, products(r.q("reqType"))));
        s.on("GET", "/c2c/earn/asset/{orderNumber}", r -> assetInfo(r.user, r.path.get("orderNumber"), products(r.q("reqType"))));
        s.on("POST", "/c2c/earn/redeem", ModuleRoutes::redeem);
        s.on("GET", "/c2c/earn/earnPlans/{currency}", r -> plans(products(r.q("reqType")), r.path.get("currency")));
        s.on("GET", "/c2c/earn/info", r -> planDetails(r.user, plan(products(r.q("reqType")), Long.parseLong(r.q("planId")))));
        s.on("POST", "/c2c/earn/subscribe", ModuleRoutes::subscribe);
        s.on("POST", "/c2c/earn/stake/more", ModuleRoutes::stakeMore);
        s.on("GET", "/c2c/earn/transaction", ModuleRoutes::earnTransactions);
        s.on("POST", "/exchange/order/create", ModuleRoutes::createExchangeOrder);
        s.on("POST", "/exchange/order/page", ModuleRoutes::exchangeOrders);
        s.on("POST", "/exchange/order/cancel", ModuleRoutes::cancelExchangeOrder);
    }

    // ---- exchange

    /**
     * Server-sent events for the market list: OPERATING_CURRENCY (the currencies to price in, the requested one
     * selected), CURRENCY_DETAILS (the list in the requested order: HOT by price, GAINER/LOSER by change) and
     * PRICE_CHANGE (the same prices again), then PRICE_CHANGE each second for as long as the client listens, as a live
     * rate stream keeps sending (the app shows the list at a price change, and drops those that come before it listens).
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
            // No releaseTime: every currency is listed already (one with a release time waits for its launch).
            list.add(o);
        }
        JsonObject currencies = new JsonObject();
        currencies.add("currencies", list);
        byte[] change = ("event: PRICE_CHANGE\ndata: " + GSON.toJson(currencies) + "\n\n").getBytes(StandardCharsets.UTF_8);
        r.ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        r.ex.sendResponseHeaders(200, 0);
        try (OutputStream out = r.ex.getResponseBody()) {
            out.write(("event: OPERATING_CURRENCY\ndata: " + GSON.toJson(operating) + "\n\n"
                    + "event: CURRENCY_DETAILS\ndata: " + GSON.toJson(currencies) + "\n\n").getBytes(StandardCharsets.UTF_8));
            while (true) {
                out.write(change);
                out.flush();
                Thread.sleep(1000);
            }
        } catch (IOException | InterruptedException gone) {
            return null; // the client stopped listening
        }
    }

    /** Body {currencyCodes}: one PRICE_CHANGE_FILTERED event with the USD price of each of those currencies that is traded, then the stream ends. */
    private static Object filteredRates(StandInServer.Req r) throws IOException {
        List<String> codes = new ArrayList<>();
        r.body.getAsJsonObject().getAsJsonArray("currencyCodes").forEach(e -> codes.add(e.getAsString()));
        JsonArray list = new JsonArray();
        for (Object[] m : MARKET) {
            if (!codes.contains((String) m[0])) continue;
            JsonObject o = new JsonObject();
            o.addProperty("code", (String) m[0]);
            o.addProperty("name", (String) m[1]);
            o.addProperty("rate", (double) m[2]);
            o.addProperty("diffPercentage", (double) m[3]);
            o.addProperty("diffWithPrevious", (int) Math.signum((double) m[3]));
            list.add(o);
        }
        JsonObject currencies = new JsonObject();
        currencies.add("currencies", list);
        return eventStream(r, "event: PRICE_CHANGE_FILTERED\ndata: " + GSON.toJson(currencies) + "\n\n");
    }

    /** Writes the events as the answer; the server's own JSON answer after it finds the exchange closed. */
    private static Object eventStream(StandInServer.Req r, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        r.ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        r.ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = r.ex.getResponseBody()) {
            out.write(bytes);
        }
        return null;
    }

    /** The length of a candle of the interval named like INT_15m, in milliseconds. */
    private static long interval(String name) {
        String n = name == null ? "15m" : name.substring(4);
        long unit = switch (n.charAt(n.length() - 1)) {
            case 'm' -> 60_000L;
            case 'h' -> 3_600_000L;
            case 'd' -> 86_400_000L;
            case 'w' -> 7 * 86_400_000L;
            default -> throw new StandInServer.Fail(400, "interval.invalid", "No such interval: " + name);
        };
        return Long.parseLong(n.substring(0, n.length() - 1)) * unit;
    }

    /** One USD candle of the currency: the price moves along a fixed pattern around its reference price. */
    private static JsonObject candle(String code, long openTime) {
        double price = usdPrice(code);
        if (price <= 0) throw new StandInServer.Fail(400, "currency.not.exist", "No such currency: " + code);
        double open = price * (1 + 0.01 * Math.sin(openTime / 3_600_000.0));
        double close = price * (1 + 0.01 * Math.sin(openTime / 3_600_000.0 + 0.5));
        JsonObject o = new JsonObject();
        o.addProperty("currency", code);
        o.addProperty("openTime", openTime);
        o.addProperty("openPrice", open);
        o.addProperty("closePrice", close);
        o.addProperty("highPrice", Math.max(open, close) * 1.002);
        o.addProperty("lowPrice", Math.min(open, close) * 0.998);
        o.addProperty("quoteVolume", 1000.0);
        o.addProperty("currencyVolume", 1000.0 / price);
        return o;
    }

    /** CandleGraphDTOs: the last 20 closed candles of the currency (kline) with the operating currency's (divider). */
    private static JsonArray candles(String code, String operating, long step) {
        long last = System.currentTimeMillis() / step * step - step;
        JsonArray list = new JsonArray();
        for (long t = last - 19 * step; t <= last; t += step) {
            JsonObject o = new JsonObject();
            o.add("kline", candle(code, t));
            o.add("divider", candle(operating == null ? OPERATING[0] : operating, t));
            list.add(o);
        }
        return list;
    }

    /**
     * Server-sent events of one currency: RATE_CHANGE (its price in the operating currency), KLINE (the open candle),
     * ORDER_BOOK (the open limit orders of the pair, best bid beside best ask) and TRADES_OLD (its filled orders, oldest
     * first), then the stream ends.
     */
    private static Object rateData(StandInServer.Req r) throws IOException {
        String code = r.path.get("code");
        String op = r.q("operatingCurrency") != null ? r.q("operatingCurrency") : OPERATING[0];
        long step = interval(r.q("interval"));
        double opUsd = usdPrice(op);
        JsonObject rate = new JsonObject();
        rate.addProperty("code", code);
        rate.addProperty("rate", usdPrice(code) / opUsd);
        rate.addProperty("usdRate", usdPrice(code));
        for (Object[] m : MARKET) {
            if (m[0].equals(code)) {
                rate.addProperty("name", (String) m[1]);
                rate.addProperty("diffPercentage", (double) m[3]);
                rate.addProperty("diffWithPrevious", (int) Math.signum((double) m[3]));
            }
        }
        JsonObject kline = candle(code, System.currentTimeMillis() / step * step);
        for (String k : new String[]{"openPrice", "closePrice", "highPrice", "lowPrice"}) kline.addProperty(k, kline.get(k).getAsDouble() / opUsd);
        JsonObject fees = new JsonObject();
        fees.addProperty("code", code);
        fees.addProperty("buyFeePercent", EXCHANGE_FEE_PERCENT);
        fees.addProperty("sellFeePercent", EXCHANGE_FEE_PERCENT);
        List<Object[]> bids = new ArrayList<>(), asks = new ArrayList<>();
        JsonArray trades = new JsonArray();
        synchronized (EXCHANGE_ORDERS) {
            for (Object[] x : EXCHANGE_ORDERS) {
                if (!code.equals(x[3]) || !op.equals(x[11])) continue;
                double amount = "BUY".equals(x[2]) ? (double) x[6] : (double) x[5];
                if ("PENDING".equals(x[8])) ("BUY".equals(x[2]) ? bids : asks).add(new Object[]{x[4], amount});
                if (!"COMPLETED".equals(x[8])) continue;
                JsonObject t = new JsonObject();
                t.addProperty("tradeTime", (long) x[9]);
                t.addProperty("quantity", amount);
                t.addProperty("price", (double) x[7]);
                t.addProperty("marketMaker", "SELL".equals(x[2]));
                t.addProperty("currency", code);
                trades.add(t);
            }
        }
        bids.sort((a, b) -> Double.compare((double) b[0], (double) a[0]));
        asks.sort((a, b) -> Double.compare((double) a[0], (double) b[0]));
        JsonArray rows = new JsonArray();
        for (int i = 0; i < Math.max(bids.size(), asks.size()); i++) {
            JsonObject row = new JsonObject();
            if (i < bids.size()) { row.addProperty("bidPrice", (double) bids.get(i)[0]); row.addProperty("bidAmount", (double) bids.get(i)[1]); }
            if (i < asks.size()) { row.addProperty("askPrice", (double) asks.get(i)[0]); row.addProperty("askAmount", (double) asks.get(i)[1]); }
            rows.add(row);
        }
        JsonObject book = new JsonObject(), old = new JsonObject();
        book.add("orders", rows);
        book.addProperty("currency", code);
        old.add("trades", trades);
        old.addProperty("currency", code);
        String text = "event: RATE_CHANGE\ndata: " + GSON.toJson(rate) + "\n\n"
                + "event: KLINE\ndata: " + GSON.toJson(kline) + "\n\n"
                + "event: CURRENCY_FEES\ndata: " + GSON.toJson(fees) + "\n\n"
                + "event: ORDER_BOOK\ndata: " + GSON.toJson(book) + "\n\n"
                + "event: TRADES_OLD\ndata: " + GSON.toJson(old) + "\n\n";
        return eventStream(r, text);
    }

    /** The exchange's fee on either side of a trade, in percent. */
    private static final double EXCHANGE_FEE_PERCENT = 0.2;
    /** Exchange orders: {orderId, account id, BUY/SELL, coin, limit price or null, cost paid, amount got or asked, rate, status, created at, currency paid, operating currency}. */
    private static final List<Object[]> EXCHANGE_ORDERS = new ArrayList<>();

    /**
     * Body {amount, cost, fromCurrency, limit, limitEnabled, orderType, rate, toCurrency}: cost (in fromCurrency) leaves
     * the user's C2C wallet. A market order, or a limit the market price already meets, fills at once at the market
     * price less the fee (status 1), and its owner gets the order's notice; any other limit order waits, its cost held, as
     * PENDING (status 2).
     */
    private static Object createExchangeOrder(StandInServer.Req r) {
        boolean buy = "BUY".equals(r.b("orderType"));
        String coin = buy ? r.b("toCurrency") : r.b("fromCurrency"), op = buy ? r.b("fromCurrency") : r.b("toCurrency");
        if (!"SELL".equals(r.b("orderType")) && !buy) throw new StandInServer.Fail(400, "order.type.invalid", "Choose buy or sell");
        if (usdPrice(coin) <= 0 || usdPrice(op) <= 0 || coin.equals(op)) throw new StandInServer.Fail(400, "currency.not.exist", "No such currency pair");
        java.math.BigDecimal cost = new java.math.BigDecimal(r.b("cost") == null || r.b("cost").isBlank() ? "0" : r.b("cost"));
        if (cost.signum() <= 0) throw new StandInServer.Fail(400, "amount.invalid", "Enter an amount");
        double market = usdPrice(coin) / usdPrice(op);
        boolean limited = Boolean.parseBoolean(r.b("limitEnabled"));
        Double limit = limited ? Double.valueOf(r.b("limit")) : null;
        if (limit != null && limit <= 0) throw new StandInServer.Fail(400, "limit.invalid", "Enter a price");
        boolean fills = limit == null || (buy ? limit >= market : limit <= market);
        Map<String, java.math.BigDecimal> wallet = C2cRoutes.wallets(r.user);
        synchronized (wallet) {
            java.math.BigDecimal left = wallet.getOrDefault(r.b("fromCurrency"), java.math.BigDecimal.ZERO).subtract(cost);
            if (left.signum() < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
            wallet.put(r.b("fromCurrency"), left);
            java.math.BigDecimal rate = java.math.BigDecimal.valueOf(market), got = fills
                    ? (buy ? cost.divide(rate, 18, java.math.RoundingMode.DOWN) : cost.multiply(rate))
                            .multiply(java.math.BigDecimal.valueOf(100 - EXCHANGE_FEE_PERCENT)).divide(java.math.BigDecimal.valueOf(100)).stripTrailingZeros()
                    : new java.math.BigDecimal(r.b("amount"));
            if (fills) wallet.merge(r.b("toCurrency"), got, java.math.BigDecimal::add);
            synchronized (EXCHANGE_ORDERS) {
                Object[] x = {String.valueOf(EXCHANGE_ORDERS.size() + 1), r.user.id, buy ? "BUY" : "SELL", coin, limit,
                        cost.doubleValue(), got.doubleValue(), fills ? market : limit, fills ? "COMPLETED" : "PENDING", System.currentTimeMillis(), r.b("fromCurrency"), op};
                EXCHANGE_ORDERS.add(x);
                if (fills) exchangeNotice(x);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", fills ? 1 : 2);
        return o;
    }

    /** Body {orderType?, statuses}: a page (query page, size) of the user's orders of that side in those states, newest first, as OpenOrders. */
    private static Object exchangeOrders(StandInServer.Req r) {
        int page = Integer.parseInt(r.q("page")), size = Integer.parseInt(r.q("size"));
        List<String> statuses = new ArrayList<>();
        if (r.body != null && r.body.getAsJsonObject().has("statuses")) r.body.getAsJsonObject().getAsJsonArray("statuses").forEach(e -> statuses.add(e.getAsString()));
        List<JsonObject> all = new ArrayList<>();
        synchronized (EXCHANGE_ORDERS) {
            for (int i = EXCHANGE_ORDERS.size() - 1; i >= 0; i--) {
                Object[] x = EXCHANGE_ORDERS.get(i);
                if ((int) x[1] != r.user.id || (r.b("orderType") != null && !r.b("orderType").equals(x[2])) || !statuses.contains((String) x[8])) continue;
                JsonObject o = new JsonObject();
                o.addProperty("orderId", (String) x[0]);
                o.addProperty("orderType", (String) x[2]);
                o.addProperty("currency", (String) x[3]);
                o.addProperty("limitEnabled", x[4] != null);
                o.addProperty("limitValue", x[4] == null ? 0.0 : (double) x[4]);
                o.addProperty("amount", "BUY".equals(x[2]) ? (double) x[6] : (double) x[5]);
                o.addProperty("convertedAmount", "BUY".equals(x[2]) ? (double) x[5] : (double) x[6]);
                o.addProperty("rate", (double) x[7]);
                o.addProperty("status", (String) x[8]);
                o.addProperty("createdTime", (long) x[9]);
                all.add(o);
            }
        }
        JsonArray content = slice(all, page, size);
        JsonObject sort = unsorted();
        JsonObject pageable = new JsonObject();
        pageable.addProperty("pageNumber", page);
        pageable.addProperty("pageSize", size);
        pageable.addProperty("offset", (long) page * size);
        pageable.addProperty("paged", true);
        pageable.addProperty("unpaged", false);
        pageable.add("sort", sort);
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.add("pageable", pageable);
        return o;
    }

    /** The page (from 0) of that size out of all. */
    private static JsonArray slice(List<JsonObject> all, int page, int size) {
        JsonArray content = new JsonArray();
        for (int i = page * size; i < all.size() && i < (page + 1) * size; i++) content.add(all.get(i));
        return content;
    }

    /** The sort of a page that is not sorted. */
    private static JsonObject unsorted() {
        JsonObject sort = new JsonObject();
        sort.addProperty("empty", true);
        sort.addProperty("sorted", false);
        sort.addProperty("unsorted", true);
        return sort;
    }

    /** BasePageable: the content of page number page. */
    private static JsonObject basePage(JsonArray content, int page) {
        JsonObject pageable = new JsonObject();
        pageable.addProperty("pageNumber", page);
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("number", page);
        o.add("pageable", pageable);
        return o;
    }

    /** Body {orderId}: the user's PENDING order ends as CANCELED, its held cost goes back to the wallet and its owner gets its notice. */
    private static Object cancelExchangeOrder(StandInServer.Req r) {
        synchronized (EXCHANGE_ORDERS) {
            for (Object[] x : EXCHANGE_ORDERS) {
                if (!x[0].equals(r.b("orderId")) || (int) x[1] != r.user.id) continue;
                if (!"PENDING".equals(x[8])) throw new StandInServer.Fail(400, "order.status.invalid", "Only open orders can be cancelled");
                x[8] = "CANCELED";
                Map<String, java.math.BigDecimal> wallet = C2cRoutes.wallets(r.user);
                synchronized (wallet) {
                    wallet.merge((String) x[10], java.math.BigDecimal.valueOf((double) x[5]), java.math.BigDecimal::add);
                }
                exchangeNotice(x);
                return null;
            }
        }
        throw new StandInServer.Fail(400, "order.not.exist", "No such order");
    }

    /** The EXCHANGE_ORDER_NOTICE (ExchangeNoticeMessage) of an order to its owner: the coin's amount, the other currency's cost. */
    private static void exchangeNotice(Object[] x) {
        boolean buy = "BUY".equals(x[2]);
        JsonObject c = new JsonObject();
        c.addProperty("orderId", (String) x[0]);
        c.addProperty("orderType", (String) x[2]);
        c.addProperty("amount", (double) (buy ? x[6] : x[5]));
        c.addProperty("currency", (String) x[3]);
        c.addProperty("cost", (double) (buy ? x[5] : x[6]));
        c.addProperty("costCurrency", (String) x[11]);
        ChatSocket.current.post(0, (int) x[1], null, "EXCHANGE_ORDER_NOTICE", c);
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
            all.add(shopJson(sh, menuUserOrNull(r)));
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

    /** The menu host's access tokens, with the account each was handed to. */
    private static final Map<String, StandInServer.Account> MENU_TOKENS = new HashMap<>();
    /** Each account's carts by shop: cart line id to {foodId, count}. */
    private static final Map<Integer, Map<Integer, Map<Integer, int[]>>> CARTS = new HashMap<>();
    /** Each account's favourite shop ids, in the order they were added. */
    private static final Map<Integer, List<Integer>> FAVOURITES = new HashMap<>();
    private static int nextCartLine = 1;
    /** Food hub orders (CreateOrder shape plus userId), in the order they were made. */
    private static final List<JsonObject> ORDERS = new ArrayList<>();

    /** MenuTokenBean: one token per call, sent back as tokenType + accessToken. */
    private static Object menuToken(StandInServer.Req r) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        synchronized (MENU_TOKENS) {
            MENU_TOKENS.put(token, r.user);
        }
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", token);
        o.addProperty("tokenType", "Bearer ");
        return o;
    }

    private static StandInServer.Account menuUserOrNull(StandInServer.Req r) {
        String auth = r.ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        synchronized (MENU_TOKENS) {
            return MENU_TOKENS.get(auth.substring(7));
        }
    }

    /** The account of the menu token the request carries; the "p/" paths need one. */
    private static StandInServer.Account menuUser(StandInServer.Req r) {
        StandInServer.Account a = menuUserOrNull(r);
        if (a == null) throw new StandInServer.Fail(401, "token.invalid", "Please log in again");
        return a;
    }

    private static Object[] shop(String id) {
        for (Object[] sh : SHOPS) if (String.valueOf(sh[0]).equals(id)) return sh;
        throw new StandInServer.Fail(404, "shop.not.exist", "No such shop");
    }

    private static Object[] food(int id) {
        for (Object[] f : FOODS) if ((int) f[0] == id) return f;
        throw new StandInServer.Fail(404, "food.not.exist", "No such food");
    }

    /** The user's cart of the shop: line id to {foodId, count}. */
    private static synchronized Map<Integer, int[]> cart(StandInServer.Account a, int shopId) {
        return CARTS.computeIfAbsent(a.id, k -> new HashMap<>()).computeIfAbsent(shopId, k -> new java.util.LinkedHashMap<>());
    }

    /** ShopDetails (and Shop rows): open all day, favourite for the user when marked. */
    private static JsonObject shopJson(Object[] sh, StandInServer.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("shopId", (int) sh[0]);
        o.addProperty("shopName", (String) sh[1]);
        o.addProperty("rating", (double) sh[2]);
        o.addProperty("ratingCount", (int) sh[3]);
        o.addProperty("deliveryFee", (double) sh[4]);
        o.addProperty("available", true);
        o.addProperty("isOpen", true);
        o.addProperty("status", "OPEN");
        o.addProperty("startTime", "00:00");
        o.addProperty("closeTime", "23:59");
        o.addProperty("distance", (double) sh[5]);
        synchronized (FAVOURITES) {
            o.addProperty("isFavourite", a != null && FAVOURITES.getOrDefault(a.id, List.of()).contains((int) sh[0]));
        }
        return o;
    }

    /** Food row of the menu, with how many of it the user's cart holds. */
    private static JsonObject foodJson(Object[] f, StandInServer.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("foodId", (int) f[0]);
        o.addProperty("shopId", (int) f[1]);
        o.addProperty("foodTypeId", (int) f[2]);
        o.addProperty("foodName", (String) f[4]);
        o.addProperty("foodDescription", (String) f[5]);
        o.addProperty("price", (double) f[6]);
        o.addProperty("currencySymbol", "$");
        int inCart = 0;
        if (a != null) for (int[] l : cart(a, (int) f[1]).values()) if (l[0] == (int) f[0]) inCart += l[1];
        o.addProperty("foodCountInCart", inCart);
        return o;
    }

    /** FoodTypes of the shop, each with its foods. */
    private static JsonArray foodTypes(int shopId, StandInServer.Account a) {
        Map<Integer, JsonObject> types = new java.util.LinkedHashMap<>();
        for (Object[] f : FOODS) {
            if ((int) f[1] != shopId) continue;
            JsonObject t = types.computeIfAbsent((int) f[2], id -> {
                JsonObject o = new JsonObject();
                o.addProperty("foodTypeId", id);
                o.addProperty("foodType", (String) f[3]);
                o.addProperty("shopId", shopId);
                o.addProperty("isAvailable", true);
                o.add("eatsFoodList", new JsonArray());
                return o;
            });
            t.getAsJsonArray("eatsFoodList").add(foodJson(f, a));
        }
        JsonArray list = new JsonArray();
        types.values().forEach(list::add);
        return list;
    }

    /** FoodPageDetails: the shop's foods whose name contains foodName. */
    private static JsonObject foodPage(StandInServer.Req r, StandInServer.Account a) {
        JsonArray records = new JsonArray();
        for (Object[] f : FOODS) {
            if (String.valueOf(f[1]).equals(r.path.get("shopId"))
                    && (r.q("foodName") == null || ((String) f[4]).toLowerCase().contains(r.q("foodName").toLowerCase()))) records.add(foodJson(f, a));
        }
        return onePage(records);
    }

    /** FoodDetail with its one SKU (skuId = foodId). */
    private static JsonObject foodDetail(Object[] f) {
        JsonObject o = foodJson(f, null);
        o.remove("foodCountInCart");
        o.addProperty("availability", true);
        o.addProperty("isCustomizable", false);
        o.addProperty("isSpicyLevelCustomizable", false);
        JsonObject sku = new JsonObject();
        sku.addProperty("skuId", (int) f[0]);
        sku.addProperty("prodId", (int) f[0]);
        sku.addProperty("skuName", (String) f[4]);
        sku.addProperty("prodName", (String) f[4]);
        sku.addProperty("price", (double) f[6]);
        sku.addProperty("stocks", 100);
        sku.addProperty("actualStocks", 100);
        JsonArray skus = new JsonArray();
        skus.add(sku);
        o.add("skuList", skus);
        return o;
    }

    /** Body {foodFlavour: {foodFlavourId, foodCount, cartFoodId?}, shopId}: a new cart line, or a line's new count (0 removes it). */
    private static Object addFood(StandInServer.Req r) {
        StandInServer.Account a = menuUser(r);
        JsonObject flavour = r.body.getAsJsonObject().getAsJsonObject("foodFlavour");
        Object[] f = food(flavour.get("foodFlavourId").getAsInt());
        int count = flavour.get("foodCount").getAsInt();
        if (count < 0 || (int) f[1] != Integer.parseInt(r.b("shopId"))) throw new StandInServer.Fail(400, "cart.invalid", "Invalid cart item");
        Map<Integer, int[]> cart = cart(a, (int) f[1]);
        synchronized (ModuleRoutes.class) {
            if (flavour.has("cartFoodId")) {
                if (count == 0) cart.remove(flavour.get("cartFoodId").getAsInt());
                else cart.get(flavour.get("cartFoodId").getAsInt())[1] = count;
            } else if (count > 0) {
                cart.put(nextCartLine++, new int[]{(int) f[0], count});
            }
        }
        return null;
    }

    /** BasketFoodDetail of the user's cart at the shop. */
    private static JsonObject basket(StandInServer.Account a, int shopId) {
        JsonArray foods = new JsonArray();
        int items = 0;
        double total = 0;
        for (Map.Entry<Integer, int[]> line : cart(a, shopId).entrySet()) {
            Object[] f = food(line.getValue()[0]);
            JsonObject o = foodJson(f, a);
            o.addProperty("cartFoodId", line.getKey());
            o.addProperty("foodItemCount", line.getValue()[1]);
            o.addProperty("foodUnitPrice", (double) f[6]);
            o.addProperty("price", (double) f[6] * line.getValue()[1]);
            JsonObject flavour = new JsonObject();
            flavour.addProperty("skuId", (int) f[0]);
            flavour.addProperty("skuName", (String) f[4]);
            flavour.addProperty("prodName", (String) f[4]);
            flavour.addProperty("price", (double) f[6]);
            o.add("foodFlavour", flavour);
            foods.add(o);
            items += line.getValue()[1];
            total += (double) f[6] * line.getValue()[1];
        }
        JsonObject o = new JsonObject();
        o.addProperty("cartId", a.id * 100 + shopId);
        o.addProperty("currencySymbol", "$");
        o.addProperty("eatsShopId", shopId);
        o.addProperty("eatsShopName", (String) shop(String.valueOf(shopId))[1]);
        o.add("foodList", foods);
        o.addProperty("subTotalFoodItemCount", items);
        o.addProperty("subTotalPrice", (int) Math.round(total));
        return o;
    }

    /** The cart line of the user with this id: {shopId, lineId}, or null. */
    private static synchronized int[] cartLine(StandInServer.Account a, int lineId) {
        for (Map.Entry<Integer, Map<Integer, int[]>> shop : CARTS.getOrDefault(a.id, Map.of()).entrySet()) {
            if (shop.getValue().containsKey(lineId)) return new int[]{shop.getKey(), lineId};
        }
        return null;
    }

    /** Body [cartFoodId...]: TotalPay of those lines of the user's carts. */
    private static Object totalPay(StandInServer.Req r) {
        StandInServer.Account a = menuUser(r);
        double total = 0;
        for (String id : r.list()) {
            int[] at = cartLine(a, Integer.parseInt(id));
            if (at == null) continue;
            int[] line = cart(a, at[0]).get(at[1]);
            total += (double) food(line[0])[6] * line[1];
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalPay", total);
        return o;
    }

    /**
     * Body {cartId, eatsCartFoodIds, tableName}: the chosen lines leave the cart and become an unpaid order at the
     * table; answers CreateOrder.
     */
    private static Object createOrder(StandInServer.Req r) {
        StandInServer.Account a = menuUser(r);
        JsonObject body = r.body.getAsJsonObject();
        int shopId = body.get("cartId").getAsInt() - a.id * 100;
        String table = r.b("tableName");
        if (table == null || table.isBlank()) throw new StandInServer.Fail(400, "table.empty", "Select your table");
        Map<Integer, int[]> cart = cart(a, shopId);
        JsonArray items = new JsonArray();
        double total = 0;
        int count = 0;
        synchronized (ModuleRoutes.class) {
            for (var e : body.getAsJsonArray("eatsCartFoodIds")) {
                int[] line = cart.remove(e.getAsInt());
                if (line == null) continue;
                Object[] f = food(line[0]);
                JsonObject item = new JsonObject();
                item.addProperty("foodCount", line[1]);
                item.addProperty("foodUnitPrice", (double) f[6]);
                item.addProperty("totalPrice", (double) f[6] * line[1]);
                JsonObject flavour = new JsonObject();
                flavour.addProperty("skuId", (int) f[0]);
                flavour.addProperty("skuName", (String) f[4]);
                flavour.addProperty("prodName", (String) f[4]);
                flavour.addProperty("price", (double) f[6]);
                flavour.addProperty("properties", "Size:Regular");
                item.add("foodFlavour", flavour);
                items.add(item);
                total += (double) f[6] * line[1];
                count += line[1];
            }
            if (items.isEmpty()) throw new StandInServer.Fail(400, "cart.empty", "Your cart is empty");
            JsonObject o = new JsonObject();
            int id = ORDERS.size() + 1;
            o.addProperty("orderId", id);
            o.addProperty("orderNumber", String.format("EO%06d", id));
            o.addProperty("orderStatus", PENDING_TO_PAY);
            o.addProperty("paymentStatus", "UNPAID");
            o.addProperty("updatedTime", System.currentTimeMillis());
            o.addProperty("createdDate", System.currentTimeMillis());
            o.addProperty("shopID", shopId);
            o.addProperty("shopName", (String) shop(String.valueOf(shopId))[1]);
            o.addProperty("tableName", table);
            o.addProperty("serviceType", "DINE_IN");
            o.addProperty("orderCurrencyUnitSymbol", "$");
            o.addProperty("subTotalFoodItemCount", count);
            o.addProperty("subTotalPrice", total);
            o.addProperty("taxAmount", 0.0);
            o.addProperty("totalPrice", total);
            o.addProperty("userId", a.id);
            o.add("foodItemVOList", items);
            ORDERS.add(o);
            return o;
        }
    }

    /** The user's orders (of those service types, all when null), newest first, as Order rows. */
    private static synchronized JsonArray orders(StandInServer.Account a, List<String> serviceTypes) {
        JsonArray list = new JsonArray();
        for (int i = ORDERS.size() - 1; i >= 0; i--) {
            JsonObject o = ORDERS.get(i);
            if (o.get("userId").getAsInt() != a.id || (serviceTypes != null && !serviceTypes.contains(o.get("serviceType").getAsString()))) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"orderId", "orderNumber", "orderStatus", "shopName", "tableName", "serviceType", "totalPrice", "updatedTime", "createdDate"}) row.add(k, o.get(k));
            row.add("shopId", o.get("shopID"));
            row.add("itemCount", o.get("subTotalFoodItemCount"));
            row.addProperty("currencySymbol", "$");
            list.add(row);
        }
        return list;
    }

    /** Order statuses (the app's OrderStatus ids): made and not paid, then paid and waiting for the shop. */
    private static final int PENDING_TO_PAY = 1, PENDING_TO_ACCEPT = 2;

    /** The user's order whose key (orderId or orderNumber) has that value. */
    private static synchronized JsonObject order(StandInServer.Account a, String key, String value) {
        for (JsonObject o : ORDERS) if (o.get("userId").getAsInt() == a.id && o.get(key).getAsString().equals(value)) return o;
        throw new StandInServer.Fail(404, "order.not.exist", "No such order");
    }

    /** OrderStatus of the order: its status, items and totals. */
    private static synchronized JsonObject orderStatus(JsonObject o) {
        JsonObject st = new JsonObject();
        for (String k : new String[]{"orderStatus", "shopName", "tableName", "serviceType", "totalPrice", "updatedTime"}) st.add(k, o.get(k));
        st.add("foodItemVOList", o.get("foodItemVOList"));
        return st;
    }

    /** The cart lines of those ids leave the user's cart (cartId as the cart answer gives it). */
    private static Object removeCartLines(StandInServer.Account a, int cartId, List<String> lineIds) {
        Map<Integer, int[]> cart = cart(a, cartId - a.id * 100);
        synchronized (ModuleRoutes.class) {
            for (String id : lineIds) if (cart.remove(Integer.parseInt(id)) == null) throw new StandInServer.Fail(404, "cart.food.not.exist", "No such cart item");
        }
        return null;
    }

    /** The card payment gateway's channel (a billing service: its stand-in's page declines). */
    private static final String CARD = "EasypayPaycorpWap";

    /** PayChannels for an amount: cash, paid at the table, and a card through the payment gateway. */
    private static JsonArray payChannels(StandInServer.Req r) {
        menuUser(r);
        JsonArray list = new JsonArray();
        for (String[] c : new String[][]{{"1", "Cash", "Cash"}, {"2", CARD, "Credit / debit card"}}) {
            JsonObject channel = new JsonObject();
            channel.addProperty("id", Integer.parseInt(c[0]));
            channel.addProperty("payType", c[1]);
            channel.addProperty("channelCode", c[1]);
            channel.addProperty("channelName", c[2]);
            channel.addProperty("enabled", true);
            channel.addProperty("currencyUnit", r.q("originalPaymentAmountUnit"));
            channel.addProperty("waitPayAmount", Double.parseDouble(r.q("originalPaymentAmount")));
            list.add(channel);
        }
        return list;
    }

    /**
     * Body {orderNumber, payType, channelId, ...}: an unpaid order paid in cash now waits for the shop to accept it; by
     * card, the answer is the gateway's page for it, and the order stays unpaid; PaymentInfo.
     */
    private static Object payOrder(StandInServer.Req r) {
        JsonObject o = order(menuUser(r), "orderNumber", r.b("orderNumber"));
        if (!"Cash".equals(r.b("payType")) && !CARD.equals(r.b("payType"))) throw new StandInServer.Fail(400, "pay.type.invalid", "This payment method is not offered");
        synchronized (ModuleRoutes.class) {
            if (o.get("orderStatus").getAsInt() != PENDING_TO_PAY) throw new StandInServer.Fail(400, "order.paid", "The order is already paid");
            if (CARD.equals(r.b("payType"))) {
                JsonObject info = new JsonObject();
                info.addProperty("payUrl", "http://localhost:" + StandInServer.MENU + "/pay/card/" + o.get("orderNumber").getAsString());
                return info;
            }
            o.addProperty("orderStatus", PENDING_TO_ACCEPT);
            o.addProperty("paymentStatus", "CASH");
            o.addProperty("updatedTime", System.currentTimeMillis());
        }
        return new JsonObject();
    }

    /** The card gateway's page for an order: as a billing stand-in it declines, and the order stays unpaid. */
    private static Object cardPage(StandInServer.Req r) throws IOException {
        JsonObject o;
        synchronized (ModuleRoutes.class) {
            o = ORDERS.stream().filter(x -> x.get("orderNumber").getAsString().equals(r.path.get("orderNumber"))).findFirst()
                    .orElseThrow(() -> new StandInServer.Fail(404, "order.not.exist", "No such order"));
        }
        return r.html("<h3>Card payment declined</h3><p>Order " + o.get("orderNumber").getAsString() + " of "
                + o.get("orderCurrencyUnitSymbol").getAsString() + " " + o.get("totalPrice").getAsString() + " is not paid.</p>");
    }

    /** Each account's delivery addresses (Address shape), in the order they were added. */
    private static final Map<Integer, List<JsonObject>> ADDRESSES = new HashMap<>();
    private static int nextAddressId = 1;

    private static JsonArray addresses(StandInServer.Account a) {
        JsonArray list = new JsonArray();
        synchronized (ADDRESSES) {
            ADDRESSES.getOrDefault(a.id, List.of()).forEach(list::add);
        }
        return list;
    }

    /** A new address (a fresh userAddressId), or the user's address of that userAddressId replaced; it needs a place and coordinates. */
    private static Object saveAddress(StandInServer.Account a, JsonObject body, boolean update) {
        for (String k : new String[]{"address", "latitude", "longitude"}) {
            if (!body.has(k) || body.get(k).getAsString().isBlank()) throw new StandInServer.Fail(400, "address.invalid", "Choose the place on the map");
        }
        synchronized (ADDRESSES) {
            List<JsonObject> list = ADDRESSES.computeIfAbsent(a.id, k -> new ArrayList<>());
            JsonObject saved = body.deepCopy();
            if (update) {
                String id = body.has("userAddressId") ? body.get("userAddressId").getAsString() : "";
                int at = -1;
                for (int i = 0; i < list.size(); i++) if (list.get(i).get("userAddressId").getAsString().equals(id)) at = i;
                if (at < 0) throw new StandInServer.Fail(404, "address.not.exist", "No such address");
                list.set(at, saved);
            } else {
                saved.addProperty("userAddressId", String.valueOf(nextAddressId++));
                list.add(saved);
            }
        }
        return null;
    }

    private static Object favourite(StandInServer.Account a, Object[] sh, boolean add) {
        synchronized (FAVOURITES) {
            List<Integer> favs = FAVOURITES.computeIfAbsent(a.id, k -> new ArrayList<>());
            favs.remove((Integer) sh[0]);
            if (add) favs.add((int) sh[0]);
        }
        return null;
    }

    /** All the records as one page. */
    private static JsonObject onePage(JsonArray records) {
        JsonObject o = new JsonObject();
        o.addProperty("current", 1);
        o.addProperty("pages", 1);
        o.addProperty("total", records.size());
        o.add("records", records);
        return o;
    }

    /** ShopPageDetails of the user's favourite shops. */
    private static JsonObject favourites(StandInServer.Account a) {
        JsonArray records = new JsonArray();
        synchronized (FAVOURITES) {
            for (int id : FAVOURITES.getOrDefault(a.id, List.of())) records.add(shopJson(shop(String.valueOf(id)), a));
        }
        return onePage(records);
    }

    /** Each account's coins outside earn: currency to amount. */
    private static final Map<Integer, Map<String, Double>> COINS = new HashMap<>();
    /** Earn orders: {orderNumber, account id, plan id, amount, subscribed at}, in the order they were made. */
    private static final List<Object[]> EARN_ORDERS = new ArrayList<>();
    /** Earn transactions: {order, STAKE or REDEEM, amount, time, redeemType}, oldest first. */
    private static final List<Object[]> EARN_TRANSACTIONS = new ArrayList<>();
    private static int earnOrderCount;

    /** Puts coins on the account, as a deposit would. */
    static synchronized void deposit(StandInServer.Account a, String currency, double amount) {
        COINS.computeIfAbsent(a.id, k -> new HashMap<>()).merge(currency, amount, Double::sum);
    }

    private static synchronized double coins(StandInServer.Account a, String currency) {
        return COINS.getOrDefault(a.id, Map.of()).getOrDefault(currency, 0.0);
    }

    /** The products a request asks about: on-chain staking for reqType ON_CHAIN, else the earn ones. */
    private static Object[][] products(String reqType) {
        return "ON_CHAIN".equals(reqType) ? CHAIN_PLANS : EARN_PLANS;
    }

    private static Object[] plan(long id) {
        for (Object[][] kind : new Object[][][]{EARN_PLANS, CHAIN_PLANS}) for (Object[] p : kind) if ((long) p[1] == id) return p;
        throw new StandInServer.Fail(400, "plan.not.exist", "No such plan");
    }

    /** The plan among the given products. */
    private static Object[] plan(Object[][] products, long id) {
        for (Object[] p : products) if ((long) p[1] == id) return p;
        throw new StandInServer.Fail(400, "plan.not.exist", "No such plan");
    }

    /** The user's open order of the plan, or null. */
    private static synchronized Object[] order(StandInServer.Account a, long planId) {
        for (Object[] o : EARN_ORDERS) if ((int) o[1] == a.id && (long) o[2] == planId) return o;
        return null;
    }

    private static JsonObject planJson(Object[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (long) p[1]);
        o.addProperty("planId", (long) p[1]);
        o.addProperty("code", (String) p[0]);
        o.addProperty("currency", (String) p[0]);
        o.addProperty("maturityType", (String) p[2]);
        o.addProperty("maturityPeriod", (int) p[3]);
        o.addProperty("interestRate", (double) p[4]);
        o.addProperty("minAmount", (double) p[5]);
        o.addProperty("maxAmount", (double) p[6]);
        o.addProperty("status", "ACTIVE");
        return o;
    }

    /** PlanDTOs of the currency. */
    private static JsonArray plans(Object[][] products, String currency) {
        JsonArray list = new JsonArray();
        for (Object[] p : products) if (p[0].equals(currency)) list.add(planJson(p));
        return list;
    }

    /** EarnPlanDetailsDTO: the plan's limits and rate, the user's coins of its currency and any order already made. */
    private static JsonObject planDetails(StandInServer.Account a, Object[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("planId", (long) p[1]);
        o.addProperty("currency", (String) p[0]);
        o.addProperty("availableBalance", coins(a, (String) p[0]));
        o.addProperty("interestRate", (double) p[4]);
        o.addProperty("minAmount", (double) p[5]);
        o.addProperty("maxAmount", (double) p[6]);
        JsonObject tier = new JsonObject();
        tier.addProperty("id", 1);
        tier.addProperty("interestRate", (double) p[4]);
        tier.addProperty("minAmount", (double) p[5]);
        tier.addProperty("maxAmount", (double) p[6]);
        JsonArray tiers = new JsonArray();
        tiers.add(tier);
        o.add("earnPlanInterestList", tiers);
        Object[] order = order(a, (long) p[1]);
        o.addProperty("alreadySubscribed", order != null);
        o.addProperty("orderNumber", order == null ? "" : (String) order[0]);
        return o;
    }

    /** Body {amount, planId}: within the plan's limits and the user's coins, which move into a new order. */
    private static Object subscribe(StandInServer.Req r) {
        Object[] p = plan(products(r.b("reqType")), Long.parseLong(r.b("planId")));
        double amount = Double.parseDouble(r.b("amount"));
        String currency = (String) p[0];
        synchronized (ModuleRoutes.class) {
            if (amount < (double) p[5] || amount > (double) p[6]) throw new StandInServer.Fail(400, "amount.invalid", "The amount is outside the plan's limits");
            if (amount > coins(r.user, currency)) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
            deposit(r.user, currency, -amount);
            String number = String.format("EN%06d", ++earnOrderCount);
            Object[] order = {number, r.user.id, (long) p[1], amount, System.currentTimeMillis()};
            EARN_ORDERS.add(order);
            EARN_TRANSACTIONS.add(new Object[]{order, "STAKE", amount, order[4], ""});
            JsonObject o = new JsonObject();
            o.addProperty("amount", amount);
            o.addProperty("currency", currency);
            o.addProperty("orderNumber", number);
            o.addProperty("status", "SUCCESS");
            o.addProperty("firstInterestDistributionOn", System.currentTimeMillis() + 24 * 3600 * 1000L);
            return o;
        }
    }

    /** Body {amount, orderNumber, reqType?}: more of the user's coins go into their flexible holding, within its plan's limit. */
    private static synchronized Object stakeMore(StandInServer.Req r) {
        Object[] order = holding(r.user, r.b("orderNumber"), products(r.b("reqType")));
        Object[] p = plan((long) order[2]);
        double amount = Double.parseDouble(r.b("amount"));
        if (!"FLEXIBLE".equals(p[2]) || amount <= 0 || (double) order[3] + amount > (double) p[6]) throw new StandInServer.Fail(400, "amount.invalid", "The amount is outside the plan's limits");
        if (amount > coins(r.user, (String) p[0])) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
        deposit(r.user, (String) p[0], -amount);
        order[3] = (double) order[3] + amount;
        EARN_TRANSACTIONS.add(new Object[]{order, "STAKE", amount, System.currentTimeMillis(), ""});
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount);
        o.addProperty("currency", (String) p[0]);
        o.addProperty("orderNumber", (String) order[0]);
        o.addProperty("status", "SUCCESS");
        o.addProperty("firstInterestDistributionOn", (long) order[4] + 24 * 3600 * 1000L);
        return o;
    }

    /** The user's order with this number among the given products. */
    private static synchronized Object[] holding(StandInServer.Account a, String number, Object[][] products) {
        for (Object[] o : EARN_ORDERS) {
            if (o[0].equals(number) && (int) o[1] == a.id && java.util.Arrays.asList(products).contains(plan((long) o[2]))) return o;
        }
        throw new StandInServer.Fail(400, "order.not.exist", "No such holding");
    }

    /** AssetInfoDTO: what the holding can still redeem; interest is paid daily, so none is pending within the first day. */
    private static synchronized JsonObject assetInfo(StandInServer.Account a, String number, Object[][] products) {
        Object[] order = holding(a, number, products);
        JsonObject o = new JsonObject();
        o.addProperty("currency", (String) plan((long) order[2])[0]);
        o.addProperty("estPendInterestAmt", 0.0);
        o.addProperty("estPndInterestTime", (long) order[4] + 24 * 3600 * 1000L);
        o.addProperty("orderNumber", number);
        o.addProperty("redeemableAmount", (double) order[3]);
        return o;
    }

    /** Body {amount, orderNumber, reqType?}: up to the holding's amount goes back to the user's coins; an emptied holding ends. */
    private static synchronized Object redeem(StandInServer.Req r) {
        Object[] order = holding(r.user, r.b("orderNumber"), products(r.b("reqType")));
        double amount = Double.parseDouble(r.b("amount"));
        if (amount <= 0 || amount > (double) order[3]) throw new StandInServer.Fail(400, "amount.invalid", "The amount exceeds the redeemable amount");
        String currency = (String) plan((long) order[2])[0];
        order[3] = (double) order[3] - amount;
        if ((double) order[3] <= 0) EARN_ORDERS.remove(order);
        EARN_TRANSACTIONS.add(new Object[]{order, "REDEEM", amount, System.currentTimeMillis(), "FIXED".equals(plan((long) order[2])[2]) ? "EARLY" : "FLEXIBLE"});
        deposit(r.user, currency, amount);
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount);
        o.addProperty("currency", currency);
        o.addProperty("orderNumber", (String) order[0]);
        o.addProperty("reference", (String) order[0]);
        o.addProperty("status", "SUCCESS");
        return o;
    }

    /**
     * BasePageable of OrderDTOs: the user's stakes and redemptions (of transactionType, all when none) in plans of the
     * maturity type within [timeFrom, timeTo], newest first, each with its own amount (no interest is paid within a day).
     */
    private static synchronized JsonObject earnTransactions(StandInServer.Req r) {
        long from = Long.parseLong(r.q("timeFrom")), to = Long.parseLong(r.q("timeTo"));
        int page = Integer.parseInt(r.q("page")), size = Integer.parseInt(r.q("size"));
        List<JsonObject> all = new ArrayList<>();
        for (int i = EARN_TRANSACTIONS.size() - 1; i >= 0; i--) {
            Object[] t = EARN_TRANSACTIONS.get(i), order = (Object[]) t[0];
            Object[] p = plan((long) order[2]);
            long time = (long) t[3];
            if ((int) order[1] != r.user.id || !java.util.Arrays.asList(products(r.q("reqType"))).contains(p) || !p[2].equals(r.q("maturityType")) || time < from || time > to
                    || (r.q("transactionType") != null && !r.q("transactionType").equals(t[1]))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("currency", (String) p[0]);
            o.addProperty("icon", "");
            o.addProperty("orderNumber", (String) order[0]);
            o.addProperty("reference", (String) order[0]);
            o.addProperty("redeemType", (String) t[4]);
            o.addProperty("remark", "");
            o.addProperty("status", "SUCCESS");
            o.addProperty("transactionAmount", (double) t[2]);
            o.addProperty("transactionFee", 0.0);
            o.addProperty("transactionTime", time);
            o.addProperty("transactionType", (String) t[1]);
            all.add(o);
        }
        return basePage(slice(all, page, size), page);
    }

    /** EarnListDTO per currency the user holds in earn, with a PlanDTO per order. */
    private static synchronized JsonArray holdings(StandInServer.Account a, Object[][] products) {
        Map<String, JsonObject> byCurrency = new java.util.LinkedHashMap<>();
        for (Object[] order : EARN_ORDERS) {
            if ((int) order[1] != a.id || !java.util.Arrays.asList(products).contains(plan((long) order[2]))) continue;
            Object[] p = plan((long) order[2]);
            JsonObject c = byCurrency.computeIfAbsent((String) p[0], code -> {
                JsonObject o = new JsonObject();
                o.addProperty("code", code);
                o.addProperty("amount", 0.0);
                o.add("planList", new JsonArray());
                return o;
            });
            c.addProperty("amount", c.get("amount").getAsDouble() + (double) order[3]);
            JsonObject plan = planJson(p);
            plan.addProperty("orderNumber", (String) order[0]);
            plan.addProperty("capitalAmount", (double) order[3]);
            c.getAsJsonArray("planList").add(plan);
        }
        JsonArray list = new JsonArray();
        byCurrency.values().forEach(list::add);
        return list;
    }

    /** Mining machine kinds: config id, mined coin, machine price in USDT, hourly rate, most machines per user. */
    private static final Object[][] MACHINE_CONFIGS = {{1, "ICAN", 100.0, 0.5, 5}};
    /** Machines bought: {id, account id, config id, bought at, status (PENDING until activated, then RUNNING), coins burned, started at}. */
    private static final List<Object[]> MACHINES = new ArrayList<>();

    private static JsonObject coinJson(String code) {
        JsonObject c = new JsonObject();
        c.addProperty("code", code);
        c.addProperty("symbol", code);
        c.addProperty("nameEn", code);
        c.addProperty("nameCn", code);
        c.addProperty("icon", "");
        return c;
    }

    private static Object[] machineConfig(int id) {
        for (Object[] c : MACHINE_CONFIGS) if ((int) c[0] == id) return c;
        throw new StandInServer.Fail(400, "config.not.exist", "No such machine");
    }

    /** ConfigDTO: the machine kinds on sale. */
    private static JsonObject machineConfigs() {
        JsonArray list = new JsonArray();
        for (Object[] c : MACHINE_CONFIGS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (int) c[0]);
            o.addProperty("name", c[1] + " miner");
            o.add("currency", coinJson((String) c[1]));
            o.addProperty("price", (double) c[2]);
            o.addProperty("initialSpeed", (double) c[3]);
            o.addProperty("maximumMachineCount", (int) c[4]);
            o.addProperty("minBurnAmount", 10.0);
            o.addProperty("maxBurnAmount", 1000.0);
            o.addProperty("speedReducer", 0.0);
            o.add("machinePriceCurrency", coinJson("USDT"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("miningConfigList", list);
        return o;
    }

    /** HomeMachineDetailsDTO of the user's machines of the kind; none runs until activated. */
    private static synchronized JsonObject machineHome(StandInServer.Account a, int configId) {
        int count = 0, running = 0;
        double burned = 0;
        for (Object[] m : MACHINES) {
            if ((int) m[1] != a.id || (int) m[2] != configId) continue;
            count++;
            if ("RUNNING".equals(m[4])) running++;
            burned += (double) m[5];
        }
        JsonObject o = new JsonObject();
        o.addProperty("machineCount", count);
        o.addProperty("runningMachineCount", running);
        o.addProperty("totalBurned", burned);
        o.addProperty("totalHourlyRate", running * (double) machineConfig(configId)[3]);
        o.addProperty("totalMiningReward", 0.0);
        o.addProperty("totalToLastBurn", 0.0);
        o.addProperty("latestBurnedTime", 0L);
        return o;
    }

    private static synchronized Object[] machine(StandInServer.Account a, String id) {
        for (Object[] m : MACHINES) if (m[0].equals(id) && (int) m[1] == a.id) return m;
        throw new StandInServer.Fail(400, "machine.not.exist", "No such machine");
    }

    /** MachineDetailsDTO (and MachinesDTO rows): a bought machine stays PENDING until coins are burned to activate it. */
    private static JsonObject machineJson(Object[] m) {
        Object[] c = machineConfig((int) m[2]);
        JsonObject o = new JsonObject();
        o.addProperty("id", (String) m[0]);
        o.add("currency", coinJson((String) c[1]));
        o.addProperty("status", (String) m[4]);
        o.addProperty("createTime", (long) m[3]);
        o.addProperty("currentSpeed", "RUNNING".equals(m[4]) ? (double) c[3] : 0.0);
        o.addProperty("hourlyRate", (double) c[3]);
        o.addProperty("burnAmount", (double) m[5]);
        o.addProperty("minBurnAmount", 10.0);
        o.addProperty("maxBurnAmount", 1000.0);
        o.addProperty("availableBalance", 0.0);
        o.addProperty("speedReducer", 0.0);
        o.addProperty("startedTime", (long) m[6]);
        o.addProperty("totalMiningReward", 0.0);
        return o;
    }

    /** Coins burned into machines: {id, machine, amount, time}, oldest first. */
    private static final List<Object[]> MACHINE_BURNS = new ArrayList<>();

    /** BasePageable of MineTransactionDTOs: the user's burns (type BURN; no rewards are paid here), of one machine when machineId is given, within from..to, newest first. */
    private static synchronized JsonObject machineTransactions(StandInServer.Req r) {
        int page = r.q("page") == null ? 0 : Integer.parseInt(r.q("page")), size = r.q("size") == null ? 20 : Integer.parseInt(r.q("size"));
        List<JsonObject> all = new ArrayList<>();
        for (int i = MACHINE_BURNS.size() - 1; i >= 0; i--) {
            Object[] b = MACHINE_BURNS.get(i), m = (Object[]) b[1];
            long time = (long) b[3];
            if ((int) m[1] != r.user.id || (r.q("machineId") != null && !r.q("machineId").equals(m[0])) || (r.q("type") != null && !r.q("type").equals("BURN"))
                    || (r.q("from") != null && time < Long.parseLong(r.q("from"))) || (r.q("to") != null && time > Long.parseLong(r.q("to")))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", (String) b[0]);
            o.addProperty("amount", (double) b[2]);
            o.addProperty("transactionTime", time);
            o.addProperty("type", "BURN");
            o.addProperty("hash", "");
            o.add("currency", coinJson((String) machineConfig((int) m[2])[1]));
            all.add(o);
        }
        return basePage(slice(all, page, size), page);
    }

    /** BasePageable of the user's machines of the kind (all kinds without machineConfigId), newest first. */
    private static synchronized JsonObject myMachines(StandInServer.Req r) {
        JsonArray content = new JsonArray();
        for (int i = MACHINES.size() - 1; i >= 0; i--) {
            Object[] m = MACHINES.get(i);
            if ((int) m[1] == r.user.id && (r.q("machineConfigId") == null || r.q("machineConfigId").equals(String.valueOf(m[2])))) content.add(machineJson(m));
        }
        return basePage(content, 0);
    }

    /** Body {payPassword, burnAmount, machineId}: with the payment password, the burned coins (of the mined kind, within its limits) leave the balance and start the machine. */
    private static synchronized Object burnMachine(StandInServer.Req r) {
        Object[] m = machine(r.user, r.b("machineId"));
        String coin = (String) machineConfig((int) m[2])[1];
        checkPayPassword(r);
        double amount = Double.parseDouble(r.b("burnAmount"));
        if (amount < 10.0 || amount > 1000.0) throw new StandInServer.Fail(400, "amount.invalid", "The amount is outside the machine's limits");
        if (coins(r.user, coin) < amount) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
        deposit(r.user, coin, -amount);
        MACHINE_BURNS.add(new Object[]{String.valueOf(MACHINE_BURNS.size() + 1), m, amount, System.currentTimeMillis()});
        m[4] = "RUNNING";
        m[5] = (double) m[5] + amount;
        if ((long) m[6] == 0) m[6] = System.currentTimeMillis();
        return machineJson(m);
    }

    /** Body {machineId, payPassword, toNumberId}: with the payment password, the user's machine becomes the receiver's (found by their ID). */
    private static Object transferMachine(StandInServer s, StandInServer.Req r) {
        Object[] m = machine(r.user, r.b("machineId"));
        checkPayPassword(r);
        StandInServer.Account to = s.find(a -> String.valueOf(a.numberId).equals(r.b("toNumberId")));
        if (to == r.user) throw new StandInServer.Fail(400, "receiver.invalid", "You cannot transfer to yourself");
        synchronized (ModuleRoutes.class) {
            if (MACHINES.stream().filter(x -> (int) x[1] == to.id && x[2].equals(m[2])).count() >= (int) machineConfig((int) m[2])[4]) {
                throw new StandInServer.Fail(400, "machine.limit", "The receiver has the most machines allowed");
            }
            m[1] = to.id;
        }
        return null;
    }

    /** Body {payPassword, currencyCode, configId}: with the user's payment password, the price leaves their coins. */
    private static Object buyMachine(StandInServer.Req r) {
        Object[] c = machineConfig(Integer.parseInt(r.b("configId")));
        synchronized (ModuleRoutes.class) {
            String pw;
            synchronized (PAY_PASSWORDS) {
                pw = PAY_PASSWORDS.get(r.user.id);
            }
            if (pw == null) throw new StandInServer.Fail(400, "pay.password.not.set", "Set a payment password first");
            if (!pw.equals(r.b("payPassword"))) throw new StandInServer.Fail(400, "pay.password.error", "Wrong payment password");
            if (!"USDT".equals(r.b("currencyCode"))) throw new StandInServer.Fail(400, "currency.invalid", "Machines are priced in USDT");
            long owned = MACHINES.stream().filter(m -> (int) m[1] == r.user.id && m[2].equals(c[0])).count();
            if (owned >= (int) c[4]) throw new StandInServer.Fail(400, "machine.limit", "You have the most machines allowed");
            if (coins(r.user, "USDT") < (double) c[2]) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
            deposit(r.user, "USDT", -(double) c[2]);
            Object[] m = {String.valueOf(MACHINES.size() + 1), r.user.id, c[0], System.currentTimeMillis(), "PENDING", 0.0, 0L};
            MACHINES.add(m);
            return machineJson(m);
        }
    }

    // ---- referrer

    /** Sets the user's referrer once, by the referrer's ID (numberId in referralId); not oneself. */
    private static Object guider(StandInServer s, StandInServer.Req r) {
        String id = r.q("referralId");
        StandInServer.Account guider = s.find(a -> String.valueOf(a.numberId).equals(id));
        synchronized (s) {
            if (guider == r.user) throw new StandInServer.Fail(400, "guider.self", "You cannot be your own referrer");
            if (r.user.guiderId != null) throw new StandInServer.Fail(400, "guider.already.exist.for.this.user", "A referrer is already set");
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
            // A change (oldPayPassword sent) needs the current one.
            if (r.b("oldPayPassword") != null && !r.b("oldPayPassword").equals(PAY_PASSWORDS.get(r.user.id))) throw new StandInServer.Fail(400, "pay.password.error", "Wrong payment password");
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
            // One key per user, kept for later card calls (the manage screen asks for the home again with a new client key).
            synchronized (CARD_KEYS) {
                if (!CARD_KEYS.containsKey(r.user.id)) {
                    KeyGenerator gen = KeyGenerator.getInstance("AES");
                    gen.init(256);
                    CARD_KEYS.put(r.user.id, Base64.getEncoder().encodeToString(gen.generateKey().getEncoded()));
                }
                aesKey = CARD_KEYS.get(r.user.id);
            }
            PublicKey client = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(r.b("clientPublicKey"))));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, client);
            wrapped = Base64.getEncoder().encodeToString(rsa.doFinal(aesKey.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            throw new StandInServer.Fail(400, "key.invalid", "Invalid client public key");
        }
        JsonArray suppliers = new JsonArray(), ownFees = new JsonArray();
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
            synchronized (CARDS) {
                // The fees of the user's own cards' suppliers.
                if (CARDS.stream().anyMatch(c -> (int) c[1] == r.user.id && c[2].equals(f[0]))) ownFees.add(fee);
            }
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
        o.add("cardFee", ownFees);
        JsonArray cards = new JsonArray();
        synchronized (CARDS) {
            for (Object[] c : CARDS) if ((int) c[1] == r.user.id) cards.add(cardJson(c));
        }
        o.add("cards", cards);
        o.addProperty("encryptedAesKey", wrapped);
        o.addProperty("keyExpireTime", 3600);
        o.add("supplierFees", suppliers);
        return o;
    }

    /** Each account's AES key for card data (Base64 of the key bytes). */
    private static final Map<Integer, String> CARD_KEYS = new HashMap<>();
    /** Cards issued: {id, account id, supplier, card type, number, balance, first top-up done, status, physical card's delivery address or null, PIN or null}. */
    private static final List<Object[]> CARDS = new ArrayList<>();
    /** Card transactions: {id, card, amount, operation, time}, oldest first. */
    private static final List<Object[]> CARD_TRANSACTIONS = new ArrayList<>();
    /** The least a card takes in one top-up, in USD. */
    private static final double MIN_CARD_RECHARGE = 10.0;

    private static void checkPayPassword(StandInServer.Req r) {
        String pw;
        synchronized (PAY_PASSWORDS) {
            pw = PAY_PASSWORDS.get(r.user.id);
        }
        if (pw == null) throw new StandInServer.Fail(400, "pay.password.not.set", "Set a payment password first");
        if (!pw.equals(r.b("payPassword"))) throw new StandInServer.Fail(400, "pay.password.error", "Wrong payment password");
    }

    private static JsonObject cardJson(Object[] c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (int) c[0]);
        o.addProperty("supplier", (String) c[2]);
        o.addProperty("cardType", (String) c[3]);
        o.addProperty("number", (String) c[4]);
        o.addProperty("balance", (double) c[5]);
        o.addProperty("cardStatus", (String) c[7]);
        o.addProperty("physicalCardApplied", c[8] != null);
        o.addProperty("physicalCardStatus", "");
        o.addProperty("canActivatePhysical", false);
        // The app sets a PIN on an EUSD card only; a frozen card takes none.
        o.addProperty("canSetPin", "EUSD".equals(c[2]) && "ACTIVE".equals(c[7]));
        o.addProperty("minRechargeAmount", MIN_CARD_RECHARGE);
        o.addProperty("firstTopUpDone", (boolean) c[6]);
        return o;
    }

    /**
     * Body {cardType, payPassword, firstName, lastName, supplier, needPhysical}: with the payment password, a card of the
     * supplier is issued (suppliers other than WHALE need a verified user). A verified user's card is in the name on
     * their ID; a physical card goes to their card delivery address.
     */
    private static Object requestCard(StandInServer.Req r) {
        checkPayPassword(r);
        String supplier = r.b("supplier");
        if (java.util.Arrays.stream(CARD_FEES).noneMatch(f -> f[0].equals(supplier))) throw new StandInServer.Fail(400, "supplier.invalid", "No such card supplier");
        boolean physical = Boolean.parseBoolean(r.b("needPhysical"));
        JsonObject address = null;
        synchronized (APPLICANTS) {
            JsonObject a = APPLICANTS.get(r.user.id);
            boolean verified = a != null && a.has("idType");
            if (!verified && !supplier.equals("WHALE")) throw new StandInServer.Fail(400, "user.not.auth", "Verify your identity first");
            if (supplier.equals("EUSD") && !"Authed".equals(cardAuthStatus(a))) throw new StandInServer.Fail(400, "user.not.authed", "Finish the EUSD liveness check first");
            if (verified) {
                String holder = a.get("firstName").getAsString() + " " + a.get("lastName").getAsString();
                if (!holder.equalsIgnoreCase(r.b("firstName") + " " + r.b("lastName"))) throw new StandInServer.Fail(400, "name.invalid", "The card name must be the name on your ID");
            }
            if (physical) {
                if (a == null || !a.has("address")) throw new StandInServer.Fail(400, "address.not.exist", "Add a delivery address first");
                address = a.getAsJsonObject("address").deepCopy();
            }
        }
        synchronized (CARDS) {
            int id = CARDS.size() + 1;
            Object[] c = {id, r.user.id, supplier, r.b("cardType") == null ? "VIRTUAL" : r.b("cardType"), String.format("400012345678%04d", id), 0.0, false, "ACTIVE",
                    address, null};
            CARDS.add(c);
            return cardJson(c);
        }
    }

    /** Each account's card application: the ID details of step one, card contacts and the delivery address (id, lines, city, postal code). */
    private static final Map<Integer, JsonObject> APPLICANTS = new HashMap<>();

    private static JsonObject applicant(StandInServer.Account a) {
        return APPLICANTS.computeIfAbsent(a.id, k -> new JsonObject());
    }

    /** Body {firstName, lastName, gender, countriesCode, idType, cardId, idImgs, selfieImg, dateOfBirth}: photos uploaded before; the user is verified. */
    private static Object userAuth(StandInServer s, StandInServer.Req r) {
        JsonObject b = r.body.getAsJsonObject();
        for (String k : new String[]{"firstName", "lastName", "cardId", "countriesCode", "idType", "selfieImg", "dateOfBirth"}) {
            if (r.b(k) == null || r.b(k).isBlank()) throw new StandInServer.Fail(400, "param.invalid", "Missing " + k);
        }
        List<String> photos = new ArrayList<>();
        if (b.has("idImgs")) b.getAsJsonArray("idImgs").forEach(e -> photos.add(e.getAsString()));
        if (photos.isEmpty()) throw new StandInServer.Fail(400, "param.invalid", "Missing idImgs");
        photos.add(r.b("selfieImg"));
        for (String photo : photos) {
            boolean stored;
            synchronized (s.objects) {
                stored = s.objects.containsKey(java.net.URI.create(photo).getPath());
            }
            if (!stored) throw new StandInServer.Fail(400, "image.not.exist", "The photo was not uploaded: " + photo);
        }
        synchronized (APPLICANTS) {
            JsonObject a = applicant(r.user);
            for (String k : b.keySet()) a.add(k, b.get(k));
        }
        synchronized (CoreRoutes.VERIFIED) {
            CoreRoutes.VERIFIED.add(r.user.id);
        }
        return null;
    }

    private static Object cardContact(StandInServer.Req r, String key, String value) {
        if (value == null || value.isBlank()) throw new StandInServer.Fail(400, "param.invalid", "Missing " + key);
        synchronized (APPLICANTS) {
            applicant(r.user).addProperty(key, value);
        }
        return null;
    }

    /** Body {id?, addressLine1, addressLine2, city, postalCode}: the user's one card delivery address, added or changed. */
    private static Object cardAddress(StandInServer.Req r, boolean update) {
        for (String k : new String[]{"addressLine1", "addressLine2", "city", "postalCode"}) {
            if (r.b(k) == null || r.b(k).isBlank()) throw new StandInServer.Fail(400, "param.invalid", "Missing " + k);
        }
        synchronized (APPLICANTS) {
            JsonObject a = applicant(r.user);
            JsonObject old = a.has("address") ? a.getAsJsonObject("address") : null;
            if (update != (old != null) || (update && !old.get("id").getAsString().equals(r.b("id")))) {
                throw new StandInServer.Fail(400, "address.not.exist", update ? "No such address" : "The address is already added");
            }
            JsonObject address = r.body.getAsJsonObject().deepCopy();
            address.addProperty("id", update ? old.get("id").getAsInt() : r.user.id);
            a.add("address", address);
        }
        return null;
    }

    /** For the user's own record: the names, card contacts and delivery address of their card application. */
    static void applicant(JsonObject o, StandInServer.Account user) {
        JsonArray addresses = new JsonArray();
        synchronized (APPLICANTS) {
            JsonObject a = applicant(user);
            for (String k : new String[]{"firstName", "lastName", "cardEmail", "cardMobile", "cardPhoneArea"}) {
                if (a.has(k)) o.add(k, a.get(k));
            }
            if (a.has("address")) addresses.add(a.get("address"));
        }
        o.add("addresses", addresses);
        synchronized (APPLICANTS) {
            o.addProperty("cardAuthStatus", cardAuthStatus(applicant(user)));
        }
    }

    /** The EUSD liveness check of the applicant: NotAuth, Authing (its page not yet passed) or Authed. */
    private static String cardAuthStatus(JsonObject applicant) {
        return applicant != null && applicant.has("cardAuthStatus") ? applicant.get("cardAuthStatus").getAsString() : "NotAuth";
    }

    /** Liveness checks started: the check's key in its page's link, and the account it is for. */
    private static final Map<String, Integer> LIVENESS = new HashMap<>();

    /**
     * Body {cardSupplier, firstName, lastName}: for a verified user, in the name on their ID, the EUSD liveness check
     * starts (Authing); CardAuthResponse with the link of its page, which the app opens in the browser.
     */
    private static Object authCardUser(StandInServer.Req r) {
        if (!"EUSD".equals(r.b("cardSupplier"))) throw new StandInServer.Fail(400, "card.supplier.not.found", "No liveness check for this supplier");
        String check = java.util.UUID.randomUUID().toString();
        synchronized (APPLICANTS) {
            JsonObject a = APPLICANTS.get(r.user.id);
            if (a == null || !a.has("idType")) throw new StandInServer.Fail(400, "user.not.authed", "Verify your identity first");
            if (!(a.get("firstName").getAsString() + " " + a.get("lastName").getAsString()).equalsIgnoreCase(r.b("firstName") + " " + r.b("lastName"))) {
                throw new StandInServer.Fail(400, "name.invalid", "The card name must be the name on your ID");
            }
            if ("Authed".equals(cardAuthStatus(a))) throw new StandInServer.Fail(400, "already.operated", "The liveness check is already passed");
            a.addProperty("cardAuthStatus", "Authing");
            LIVENESS.values().remove(r.user.id);
            LIVENESS.put(check, r.user.id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "Authing");
        o.addProperty("url", "http://localhost:" + StandInServer.API + "/card/liveness/" + check);
        return o;
    }

    /** The liveness check's page, opened in the browser: the check passes and the applicant's status is Authed. */
    private static Object livenessPage(StandInServer.Req r) throws IOException {
        synchronized (APPLICANTS) {
            Integer user = LIVENESS.remove(r.path.get("check"));
            if (user == null) throw new StandInServer.Fail(404, "check.not.exist", "No such liveness check");
            APPLICANTS.get(user).addProperty("cardAuthStatus", "Authed");
        }
        return r.html("<h3>Liveness check passed</h3><p>Return to the app to apply for your EUSD card.</p>");
    }

    /** Body {cardId, pin}: the PIN of a card that takes one (canSetPin), 4 to 12 digits, stored on it. */
    private static Object cardPin(StandInServer.Req r) {
        String pin = r.b("pin");
        if (pin == null || !pin.matches("\\d{4,12}")) throw new StandInServer.Fail(400, "invalid.pin", "The PIN must be 4 to 12 digits");
        Object[] c = card(r, r.b("cardId"));
        synchronized (CARDS) {
            if (!cardJson(c).get("canSetPin").getAsBoolean()) throw new StandInServer.Fail(400, "card.status.invalid", "This card takes no PIN");
            c[9] = pin;
        }
        return null;
    }

    /** The user's card of that id. */
    private static Object[] card(StandInServer.Req r, String id) {
        synchronized (CARDS) {
            return CARDS.stream().filter(c -> String.valueOf(c[0]).equals(id) && (int) c[1] == r.user.id).findFirst()
                    .orElseThrow(() -> new StandInServer.Fail(400, "card.not.exist", "No such card"));
        }
    }

    /** Body {cardId, operation FREEZE/UNFREEZE, authType, payPassword?}: an active card is frozen, a frozen one active again; its owner gets the card's new status as a notice. */
    private static Object changeCardStatus(StandInServer.Req r) {
        if ("PAY_PASSWORD".equals(r.b("authType"))) checkPayPassword(r);
        Object[] c = card(r, r.b("cardId"));
        synchronized (CARDS) {
            String from = "FREEZE".equals(r.b("operation")) ? "ACTIVE" : "UNFREEZE".equals(r.b("operation")) ? "FROZEN" : null;
            if (from == null) throw new StandInServer.Fail(400, "operation.invalid", "No such operation");
            if (!from.equals(c[7])) throw new StandInServer.Fail(400, "card.status.invalid", "The card is already " + ("ACTIVE".equals(from) ? "frozen" : "active"));
            c[7] = "ACTIVE".equals(from) ? "FROZEN" : "ACTIVE";
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("cardNumber", (String) c[4]);
        notice.addProperty("cardStatus", (String) c[7]);
        ChatSocket.current.post(0, (int) c[1], null, "CARD_STATUS_CHANGE", notice);
        return null;
    }

    /**
     * Body {cardIds, firstName, lastName, addressLine1, addressLine2, city, state, postalCode, country, payPassword}: with
     * the payment password, the supplier's physical card fee leaves the user's coins (USDT) and the card is sent there.
     */
    private static Object physicalCard(StandInServer.Req r) {
        checkPayPassword(r);
        for (String k : new String[]{"firstName", "lastName", "addressLine1", "city", "postalCode", "country"}) {
            if (r.b(k) == null || r.b(k).isBlank()) throw new StandInServer.Fail(400, "param.invalid", "Missing " + k);
        }
        JsonArray ids = r.body.getAsJsonObject().getAsJsonArray("cardIds");
        if (ids == null || ids.isEmpty()) throw new StandInServer.Fail(400, "card.not.exist", "No such card");
        Object[] c = card(r, ids.get(0).getAsString());
        synchronized (CARDS) {
            if (c[8] != null) throw new StandInServer.Fail(400, "physical.card.applied", "A physical card is already on its way");
            double fee = (double) java.util.Arrays.stream(CARD_FEES).filter(f -> f[0].equals(c[2])).findFirst().get()[3];
            synchronized (ModuleRoutes.class) {
                if (coins(r.user, "USDT") < fee) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                deposit(r.user, "USDT", -fee);
            }
            JsonObject address = r.body.getAsJsonObject().deepCopy();
            address.remove("payPassword");
            address.remove("cardIds");
            c[8] = address;
        }
        return null;
    }

    /** AES/CBC with the user's card key and the IV made of their user id repeated, as the app's card repository does. */
    private static Cipher cardCipher(StandInServer.Req r, int mode) throws GeneralSecurityException {
        String key;
        synchronized (CARD_KEYS) {
            key = CARD_KEYS.get(r.user.id);
        }
        if (key == null) throw new StandInServer.Fail(400, "key.invalid", "Open the card home first");
        byte[] id = String.valueOf(r.user.id).getBytes(StandardCharsets.UTF_8), iv = new byte[16];
        for (int i = 0; i < 16; i++) iv[i] = id[i % id.length];
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(mode, new javax.crypto.spec.SecretKeySpec(Base64.getDecoder().decode(key), "AES"), new javax.crypto.spec.IvParameterSpec(iv));
        return aes;
    }

    /** Body {encrypted: AES of {authType, cardId, payPassword?}}: with the pay password, the card's full details, encrypted the same way. */
    private static Object cardInfo(StandInServer.Req r) throws IOException {
        try {
            JsonObject plain = com.google.gson.JsonParser.parseString(new String(cardCipher(r, Cipher.DECRYPT_MODE)
                    .doFinal(Base64.getDecoder().decode(r.b("encrypted"))), StandardCharsets.UTF_8)).getAsJsonObject();
            StandInServer.Req inner = new StandInServer.Req();
            inner.user = r.user;
            inner.body = plain;
            if ("PAY_PASSWORD".equals(inner.b("authType"))) checkPayPassword(inner);
            Object[] c = card(r, inner.b("cardId"));
            JsonObject o = cardJson(c);
            o.addProperty("cvv", String.format("%03d", 100 + (int) c[0]));
            o.addProperty("expireMonth", "12");
            o.addProperty("expireYear", "2030");
            JsonObject out = new JsonObject();
            out.addProperty("encrypted", Base64.getEncoder().encodeToString(cardCipher(r, Cipher.ENCRYPT_MODE).doFinal(GSON.toJson(o).getBytes(StandardCharsets.UTF_8))));
            return out;
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            throw new StandInServer.Fail(400, "data.invalid", "The request could not be read");
        }
    }

    /** Body {amount, cardId, payPassword}: the amount leaves the user's C2C USDT wallet and is put on their card. */
    private static Object rechargeCard(StandInServer.Req r) {
        checkPayPassword(r);
        double amount = Double.parseDouble(r.b("amount"));
        synchronized (CARDS) {
            Object[] card = CARDS.stream().filter(c -> String.valueOf(c[0]).equals(r.b("cardId")) && (int) c[1] == r.user.id).findFirst()
                    .orElseThrow(() -> new StandInServer.Fail(400, "card.not.exist", "No such card"));
            if (amount < MIN_CARD_RECHARGE) throw new StandInServer.Fail(400, "amount.invalid", "The minimum top-up is 10 USD");
            Map<String, java.math.BigDecimal> wallet = C2cRoutes.wallets(r.user);
            synchronized (wallet) {
                java.math.BigDecimal left = wallet.getOrDefault("USDT", java.math.BigDecimal.ZERO).subtract(java.math.BigDecimal.valueOf(amount));
                if (left.signum() < 0) throw new StandInServer.Fail(400, "balance.not.enough", "Insufficient balance");
                wallet.put("USDT", left);
            }
            card[5] = (double) card[5] + amount;
            card[6] = true;
            CARD_TRANSACTIONS.add(new Object[]{CARD_TRANSACTIONS.size() + 1, card, amount, "RECHARGE", System.currentTimeMillis()});
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        o.addProperty("amount", String.valueOf(amount));
        return o;
    }

    /** Body {cardId?, startTime?, endTime?, status?, type?}: a page of the user's card transactions, newest first. */
    private static Object cardTransactions(StandInServer.Req r) {
        int page = Integer.parseInt(r.q("page")), size = Integer.parseInt(r.q("size"));
        List<JsonObject> all = new ArrayList<>();
        synchronized (CARDS) {
            for (int i = CARD_TRANSACTIONS.size() - 1; i >= 0; i--) {
                Object[] t = CARD_TRANSACTIONS.get(i);
                Object[] card = (Object[]) t[1];
                long time = (long) t[4];
                if ((int) card[1] != r.user.id || (r.b("cardId") != null && !r.b("cardId").equals(String.valueOf(card[0])))
                        || (r.b("startTime") != null && time < Long.parseLong(r.b("startTime")))
                        || (r.b("endTime") != null && time > Long.parseLong(r.b("endTime")))
                        || (r.b("status") != null && !r.b("status").equals("SUCCESS")) || (r.b("type") != null && !r.b("type").equals(t[3]))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", (int) t[0]);
                o.addProperty("amount", (double) t[2]);
                o.addProperty("currency", "USD");
                o.addProperty("detail", "Top up");
                o.addProperty("operation", (String) t[3]);
                o.addProperty("type", (String) t[3]);
                o.addProperty("status", "SUCCESS");
                o.addProperty("transactionTime", time);
                o.addProperty("cardId", (int) card[0]);
                o.addProperty("cardNumber", (String) card[4]);
                all.add(o);
            }
        }
        JsonArray content = slice(all, page, size);
        JsonObject sort = unsorted();
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("empty", content.isEmpty());
        o.addProperty("first", page == 0);
        o.addProperty("last", (page + 1) * size >= all.size());
        o.addProperty("number", page);
        o.addProperty("numberOfElements", content.size());
        o.addProperty("size", size);
        o.add("sort", sort);
        o.addProperty("totalElements", all.size());
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        return o;
    }

    // ---- earn

    /** EarnListDTO per currency whose code contains prodName, with its PlanDTOs of the maturity type (all when null); no empty ones. */
    private static JsonArray earnList(Object[][] products, String name, String maturityType) {
        JsonArray list = new JsonArray();
        for (Object[] m : MARKET) {
            String code = (String) m[0];
            if (name != null && !code.toLowerCase().contains(name.toLowerCase())) continue;
            JsonArray plans = new JsonArray();
            for (Object[] p : products) {
                if (!p[0].equals(code) || (maturityType != null && !maturityType.equals(p[2]))) continue;
                JsonObject o = planJson(p);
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
