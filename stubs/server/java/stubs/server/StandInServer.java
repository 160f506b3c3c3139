// Stand-in for the app's own servers, on loopback, with one in-memory state: the main REST API
// (BASE_URL), the C2C, circle, exchange, menu and flight hosts, the object store the STS answers name (on the
// flight host), and the chat websocket (ChatSocket).
// Every answer is computed from what earlier requests stored. Errors answer 4xx with the
// {code, desc, extra} body that HttpCallback parses as ErrorTipsBean; 401 when a token is needed.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** An error answer: HTTP status plus the ErrorTipsBean code and desc. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String desc) {
            super(desc);
            this.status = status;
            this.code = code;
        }
    }

    static final class Req {
        String method;
        Map<String, String> path = new LinkedHashMap<>();
        Map<String, String> query = new LinkedHashMap<>();
        JsonElement body;
        /** The body as sent (an object store upload's file). */
        byte[] raw;
        HttpExchange ex;
        Account user;

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String b(String name) {
            if (body == null || !body.isJsonObject()) return null;
            JsonElement e = body.getAsJsonObject().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        List<String> list() {
            List<String> out = new ArrayList<>();
            if (body != null && body.isJsonArray()) body.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
            return out;
        }

        /** Answers with the HTML page whose body is given (a page the app opens in a browser or WebView); null, for the handler to return. */
        Object html(String body) throws IOException {
            byte[] page = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, page.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(page);
            }
            return null;
        }
    }

    interface Handler {
        Object handle(Req r) throws IOException;
    }

    record Route(String method, Pattern pattern, List<String> names, boolean open, Handler handler) {}

    static final class Account {
        int id;
        int numberId;
        String username, email, mobile, areaNum, password, nickname, countriesCode, currencyCode;
        String pushToken, pushTokenType;
        /** Tokens handed out for the call kit (cloudLetterToken), the circle host and the C2C host. */
        String cloudToken, circleToken, c2cToken;
        Integer guiderId;
        long createTime;
        /** Deleted by its owner (POST /user/destroy): no longer found by login. */
        boolean destroyed;
        BigDecimal balance = BigDecimal.ZERO;
        final Set<Integer> friends = new LinkedHashSet<>();
    }

    /** A chat group; members in joining order, the owner first. */
    static final class Group {
        int id;
        int numberId;
        int ownerId;
        String name;
        final List<Integer> members = new ArrayList<>();
    }

    record Session(Account account, String token, String refreshToken, long expireTime) {}

    /** Reference data: country code, phone code, currency, English name, Chinese name. */
    static final String[][] COUNTRIES = {
            {"CN", "86", "CNY", "China", "中国"}, {"DE", "49", "EUR", "Germany", "德国"},
            {"GB", "44", "GBP", "United Kingdom", "英国"}, {"IN", "91", "INR", "India", "印度"},
            {"JP", "81", "JPY", "Japan", "日本"}, {"LK", "94", "LKR", "Sri Lanka", "斯里兰卡"},
            {"SG", "65", "SGD", "Singapore", "新加坡"}, {"TR", "90", "TRY", "Turkey", "土耳其"},
            {"US", "1", "USD", "United States", "美国"}, {"VN", "84", "VND", "Vietnam", "越南"}};
    private static final long TOKEN_LIFE = 7L * 24 * 3600 * 1000;
    /** The ports the manifest's settings point at: BASE_URL, C2C_HOST_URL, CIRCLE_HOST_URL, BASE_URL_EXCHANGE, BASE_URL_MENU, BASE_URL_FLIGHT. */
    static final int API = 18080, C2C = 18081, CIRCLE = 18082, EXCHANGE = 18083, MENU = 18084, FLIGHT = 18085;
    /** BASE_WS: ws://localhost:18086/ws. */
    static final int WS = 18086;
    /** The payment pages' host, https (the flights WebView opens nothing else) with a certificate made at start. */
    static final int PAY = 18087;
    /** The TLS set-up of the payment host; it trusts the host's own certificate. */
    static javax.net.ssl.SSLContext tls;
    /** The object store's buckets (uploads of C2C, the circle, the card application, posts), served on the flights host. */
    private static final String[] BUCKETS = {"c2c", "circle", "card", "moments"};
    private static final String STS_TOKEN = "stand-in-token";

    private static StandInServer instance;

    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** Accounts whose call-kit token requests the call service fails (tests set it through CoreFixtures). */
    static final Set<Integer> CLOUD_DOWN = java.util.Collections.synchronizedSet(new LinkedHashSet<>());
    /** Route tables by port. */
    final Map<Integer, List<Route>> routes = new LinkedHashMap<>();
    final List<Account> accounts = new ArrayList<>();
    private final List<Group> groups = new ArrayList<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, String> codes = new LinkedHashMap<>();
    /** The object store's files, by path (/{bucket}/{key}). */
    final Map<String, byte[]> objects = new LinkedHashMap<>();

    private StandInServer() throws IOException {
        for (int port : new int[]{API, C2C, CIRCLE, EXCHANGE, MENU, FLIGHT, PAY}) routes.put(port, new ArrayList<>());
        routes();
        for (Map.Entry<Integer, List<Route>> host : routes.entrySet()) {
            InetSocketAddress at = new InetSocketAddress(InetAddress.getLoopbackAddress(), host.getKey());
            HttpServer http = host.getKey() == PAY ? https(at) : HttpServer.create(at, 0);
            http.createContext("/", ex -> serve(ex, host.getValue()));
            http.setExecutor(pool);
            http.start();
        }
        new ChatSocket(this, new InetSocketAddress(InetAddress.getLoopbackAddress(), WS)).begin();
    }

    /** An https listener: a key pair and a self-signed certificate for localhost, made by the JDK's keytool. */
    private static HttpServer https(InetSocketAddress at) throws IOException {
        java.io.File store = java.io.File.createTempFile("stand-in", ".p12");
        store.delete();
        String password = "stand-in";
        try {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "pay", "-keyalg", "EC",
                    "-dname", "CN=localhost", "-ext", "san=dns:localhost", "-validity", "2", "-keystore", store.getPath(), "-storepass", password)
                    .redirectErrorStream(true).start();
            keytool.getInputStream().readAllBytes();
            if (keytool.waitFor() != 0) throw new IOException("keytool made no key");
            java.security.KeyStore keys = java.security.KeyStore.getInstance(store, password.toCharArray());
            javax.net.ssl.KeyManagerFactory km = javax.net.ssl.KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            km.init(keys, password.toCharArray());
            javax.net.ssl.TrustManagerFactory tm = javax.net.ssl.TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            tm.init(keys);
            tls = javax.net.ssl.SSLContext.getInstance("TLS", "SunJSSE"); // the JDK's own TLS, whatever provider a test adds
            tls.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        } catch (java.security.GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        } finally {
            store.delete();
        }
        com.sun.net.httpserver.HttpsServer server = com.sun.net.httpserver.HttpsServer.create(at, 0);
        server.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(tls));
        return server;
    }

    /** Starts every host on 127.0.0.1 (ports above) once per JVM; later calls return the running server. */
    public static synchronized StandInServer start() throws IOException {
        if (instance == null) instance = new StandInServer();
        return instance;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-in server: http://localhost:" + API + "/ (main API), " + C2C + " (C2C), " + CIRCLE + " (circle), "
                + EXCHANGE + " (exchange), " + MENU + " (menu), " + FLIGHT + " (flights), ws://localhost:" + WS + "/ws (chat), https://localhost:" + PAY + "/ (payment pages)");
    }

    private void routes() {
        open("GET", "/public/countries", r -> countries());
        // A two-letter code, which keeps /public/countries/dialogEnabled (PayRoutes) apart.
        open("GET", "/public/countries/(?=[A-Za-z][A-Za-z]$){code}", r -> country(r.path.get("code"), true));
        // No splash ad has been stored, so the answer is an ad bean with nothing in it.
        open("GET", "/public/startPages", r -> new JsonObject());
        open("GET", "/verify/sendCode", r -> sendCode(r.q("username"), r.q("type")));
        open("POST", "/user/register", this::register);
        open("POST", "/user/login", this::login);
        open("POST", "/user/login/refresh", this::refresh);
        on("GET", "/user/report/logout", r -> {
            synchronized (this) {
                sessions.values().removeIf(s -> s.account == r.user);
            }
            return null;
        });
        // The object store, path-style (/{bucket}/{key}): uploads and the files' links.
        for (String bucket : BUCKETS) {
            add(FLIGHT, "PUT", "/" + bucket + "/{key...}", true, this::putObject);
            add(FLIGHT, "GET", "/" + bucket + "/{key...}", true, this::getObject);
        }
        on("GET", "/user/userInfo", r -> {
            Account a = r.q("userId") == null ? r.user : find(x -> String.valueOf(x.id).equals(r.q("userId")));
            JsonObject o = userJson(a, a == r.user);
            if (a != r.user) SocialRoutes.viewer(o, r.user, a);
            return o;
        });
        on("POST", "/user/list", r -> users(r, a -> r.list().contains(String.valueOf(a.id))));
        on("POST", "/user/userInfoByNumberId", r -> users(r, a -> r.list().contains(String.valueOf(a.numberId))));
        on("GET", "/user/searchs", r -> users(r, a -> r.q("username") != null && (contains(a.username, r.q("username")) || contains(a.nickname, r.q("username")))));
        on("GET", "/user/search", r -> userJson(find(a -> (r.q("numberId") != null && r.q("numberId").equals(String.valueOf(a.numberId)))
                || (r.q("mail") != null && r.q("mail").equalsIgnoreCase(a.email))
                || (r.q("mobile") != null && r.q("mobile").equals(a.mobile) && (r.q("area") == null || r.q("area").equals(a.areaNum)))), false));
        on("PUT", "/user/bindToken", r -> {
            synchronized (this) {
                r.user.pushToken = r.b("token");
                r.user.pushTokenType = r.b("tokenType");
            }
            return null;
        });
        on("GET", "/user/report/login", r -> null);
        on("GET", "/user/balance", this::balance);
        on("GET", "/user/{id}/cloudLetterToken", r -> {
            Account a = find(x -> String.valueOf(x.id).equals(r.path.get("id")));
            if (CLOUD_DOWN.contains(a.id)) throw new Fail(503, "service.unavailable", "The call service is unavailable");
            return token(a, "cloud");
        });
        on("GET", "/iCanCircle/token", r -> token(r.user, "circle"));
        on("GET", "/c2c/token", r -> token(r.user, "c2c"));
        on("GET", "/userFriend/friendList", r -> users(r, a -> r.user.friends.contains(a.id)));
        on("GET", "/group/list", this::groupList);
        on("POST", "/group/create", this::createGroup);
        // Phone top-up face values offered (reference data).
        on("GET", "/juhe/mobile/cardnum", r -> gson.toJsonTree(List.of("10", "20", "30", "50", "100", "200", "300", "500")));
        // each part's routes, in a file of its own
        CoreRoutes.install(this);
        PayRoutes.install(this);
        C2cRoutes.install(this);
        OrgRoutes.install(this);
        CircleRoutes.install(this);
        TravelRoutes.install(this);
        ShareRoutes.install(this);
        ModuleRoutes.install(this);
        ChatRoutes.install(this);
        SocialRoutes.install(this);
    }

    /** A main-API route that needs no login. */
    void open(String method, String path, Handler h) {
        add(API, method, path, true, h);
    }

    /** A main-API route that needs the Token header of a session. */
    void on(String method, String path, Handler h) {
        add(API, method, path, false, h);
    }

    void add(int port, String method, String path, boolean open, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)(?:\\.\\.\\.)?}").matcher(path);
        while (m.find()) names.add(m.group(1));
        // {name} takes one path segment, {name...} the rest of the path
        routes.get(port).add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+\\.\\.\\.}", "(.+)").replaceAll("\\{\\w+}", "([^/]+)")), names, open, h));
    }

    private void serve(HttpExchange ex, List<Route> routes) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            // Read off the raw target: java.net.URI would take "//user/x" for a host.
            String[] target = ex.getRequestURI().toString().split("\\?", 2);
            String path = target[0].replaceAll("/+", "/");
            if (target.length > 1) {
                for (String kv : target[1].split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) r.query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            }
            r.raw = ex.getRequestBody().readAllBytes();
            String text = new String(r.raw, StandardCharsets.UTF_8);
            // A PUT of a file (an object store upload) is no JSON.
            boolean file = "PUT".equals(r.method) && !contains(ex.getRequestHeaders().getFirst("Content-Type"), "json");
            r.body = text.isBlank() || file ? null : json(text);
            Route route = null;
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(path);
                if (rt.method.equals(r.method) && m.matches()) {
                    route = rt;
                    for (int i = 0; i < rt.names.size(); i++) r.path.put(rt.names.get(i), decode(m.group(i + 1)));
                    break;
                }
            }
            if (route == null) throw new Fail(404, "api.not.found", "No such interface: " + r.method + " " + path);
            if (!route.open) {
                r.user = account(ex.getRequestHeaders().getFirst("Token"));
                if (r.user == null) throw new Fail(401, "token.invalid", "Please log in again");
            }
            out = route.handler.handle(r);
        } catch (Fail f) {
            status = f.status;
            JsonObject e = new JsonObject();
            e.addProperty("code", f.code);
            e.addProperty("desc", f.getMessage());
            out = e;
        } catch (RuntimeException e) {
            status = 400;
            JsonObject o = new JsonObject();
            o.addProperty("code", "request.invalid");
            o.addProperty("desc", String.valueOf(e.getMessage()));
            out = o;
        }
        byte[] bytes = out == null ? new byte[0] : gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The body as JSON, or as a JSON string when it is plain text (a moment's comment is sent raw). */
    private static JsonElement json(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (com.google.gson.JsonParseException e) {
            return new com.google.gson.JsonPrimitive(text);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static boolean contains(String s, String part) {
        return s != null && s.toLowerCase().contains(part.toLowerCase());
    }

    // ---- public data

    private JsonArray countries() {
        JsonArray list = new JsonArray();
        for (String[] c : COUNTRIES) list.add(country(c[0], false));
        return list;
    }

    JsonObject country(String code, boolean required) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            String[] c = COUNTRIES[i];
            if (c[0].equalsIgnoreCase(code)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("code", c[0]);
                o.addProperty("phoneCode", c[1]);
                o.addProperty("currencyCode", c[2]);
                o.addProperty("name", c[3]);
                o.addProperty("nameEn", c[3]);
                o.addProperty("nameCn", c[4]);
                o.addProperty("letter", c[3].toLowerCase());
                return o;
            }
        }
        if (required) throw new Fail(400, "country.not.exist", "No such country: " + code);
        return null;
    }

    // ---- accounts and sessions

    /** A code sent to an email, a phone ("area number", a leading + dropped) or an account's ID. */
    synchronized Object sendCode(String to, String type) {
        if (to == null) throw new Fail(400, "username.empty", "Enter an email address or username");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(to.toLowerCase().replaceFirst("^\\+", ""), code);
        // Stands in for the mail/SMS gateway: the code goes to this server's log.
        System.out.println("[stand-in] verification code for " + to + " (type " + type + "): " + code);
        return null;
    }

    boolean codeMatches(String to, String code) {
        return to != null && code != null && code.equals(codes.get(to.toLowerCase()));
    }

    private synchronized Object register(Req r) {
        String name = r.b("username");
        String password = r.b("password");
        boolean email = "1".equals(r.b("accountType"));
        if (name == null || name.isBlank()) throw new Fail(400, "username.empty", "Enter an email address or username");
        name = name.trim();
        if (lookup(name) != null) throw new Fail(400, "user.already.exists", "This account already exists");
        if (email) {
            if (!codeMatches(name, r.b("code"))) throw new Fail(400, "verify.code.error", "Wrong verification code");
            codes.remove(name.toLowerCase());
        } else if (password == null || password.isEmpty()) {
            throw new Fail(400, "password.empty", "Enter a password");
        }
        Account a = new Account();
        if (r.b("guiderNumberId") != null) {
            Account guider = lookup(r.b("guiderNumberId"));
            if (guider == null) throw new Fail(400, "guider.not.exist", "No user with this referrer ID");
            a.guiderId = guider.id;
        }
        a.id = 10001 + accounts.size();
        a.numberId = 8800001 + accounts.size();
        if (email) a.email = name; else a.username = name;
        a.password = password;
        a.nickname = r.b("nickname") != null ? r.b("nickname") : name;
        a.areaNum = r.b("areaNum");
        a.countriesCode = r.b("countriesCode");
        a.currencyCode = r.b("currencyCode");
        a.createTime = System.currentTimeMillis();
        accounts.add(a);
        return loginJson(newSession(a));
    }

    /**
     * Login body: the account in "username" (also read: account, email, mobile, numberId), with
     * "areaNum" for a phone number, and either "password" or an emailed "code".
     */
    private synchronized Object login(Req r) {
        String id = firstOf(r, "username", "account", "email", "mobile", "numberId");
        String password = r.b("password");
        Account a = id == null ? null : lookup(id.trim());
        if (a != null && a.mobile != null && a.mobile.equals(id.trim()) && r.b("areaNum") != null && !r.b("areaNum").equals(a.areaNum)) a = null;
        if (password == null || password.isEmpty()) {
            if (a == null || !codeMatches(id.trim(), r.b("code"))) throw new Fail(400, "verify.code.error", "Wrong verification code");
            codes.remove(id.trim().toLowerCase());
        } else {
            if (a == null) throw new Fail(400, "user.not.exist", "Account does not exist");
            if (a.password == null) throw new Fail(400, "email.password.not.set", "No password is set for this account; log in with a verification code");
            if (!a.password.equals(password)) throw new Fail(400, "password.error", "Wrong account or password");
        }
        return loginJson(newSession(a));
    }

    private synchronized Object refresh(Req r) {
        String refreshToken = r.ex.getRequestHeaders().getFirst("refreshToken");
        Session old = sessions.values().stream().filter(s -> s.refreshToken.equals(refreshToken)).findFirst()
                .orElseThrow(() -> new Fail(401, "token.invalid", "Please log in again"));
        sessions.remove(old.token);
        Session s = newSession(old.account);
        JsonObject o = new JsonObject();
        o.addProperty("token", s.token);
        o.addProperty("refreshToken", s.refreshToken);
        o.addProperty("tokenExpireTime", s.expireTime);
        return o;
    }

    private static String firstOf(Req r, String... names) {
        for (String n : names) if (r.b(n) != null && !r.b(n).isBlank()) return r.b(n);
        return null;
    }

    /** The account whose username, email, mobile or numberId is this string. */
    private Account lookup(String id) {
        for (Account a : accounts) {
            if (a.destroyed) continue;
            if (id.equals(a.username) || id.equalsIgnoreCase(a.email) || id.equals(a.mobile) || id.equals(String.valueOf(a.numberId))) return a;
        }
        return null;
    }

    /** The account of a live session with this token, or null. */
    synchronized Account account(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null || s.expireTime < System.currentTimeMillis() ? null : s.account;
    }

    synchronized Account account(long id) {
        return accounts.stream().filter(a -> a.id == id).findFirst().orElse(null);
    }

    synchronized Group group(long id) {
        return groups.stream().filter(g -> g.id == id).findFirst().orElse(null);
    }

    synchronized Account find(Predicate<Account> p) {
        return accounts.stream().filter(p).findFirst().orElseThrow(() -> new Fail(400, "user.not.exist", "User does not exist"));
    }

    private synchronized JsonArray users(Req r, Predicate<Account> p) {
        JsonArray list = new JsonArray();
        accounts.stream().filter(p).forEach(a -> {
            JsonObject o = userJson(a, a == r.user);
            o.addProperty("friend", r.user.friends.contains(a.id));
            SocialRoutes.viewer(o, r.user, a);
            list.add(o);
        });
        return list;
    }

    private Session newSession(Account a) {
        Session s = new Session(a, hex(), hex(), System.currentTimeMillis() + TOKEN_LIFE);
        sessions.put(s.token, s);
        return s;
    }

    private String hex() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- wallet, tokens for the other hosts, groups

    /** BalanceBean of the user's wallet. */
    private synchronized Object balance(Req r) {
        Account a = r.user;
        JsonObject o = new JsonObject();
        o.addProperty("balance", a.balance);
        o.addProperty("frozenAmount", BigDecimal.ZERO);
        o.addProperty("walletUserNo", String.valueOf(a.numberId));
        o.addProperty("tradePswdSet", CoreRoutes.paySet(a));
        o.addProperty("realnameStatus", CoreRoutes.VERIFIED.contains(a.id));
        o.addProperty("isEmailBound", a.email != null);
        o.addProperty("mustBindEmailPayPswd", false);
        o.addProperty("withdrawRate", BigDecimal.ZERO);
        o.addProperty("withdrawMinAmount", BigDecimal.ZERO);
        return o;
    }

    /** TokenBean / CloudLetterTokenBean / C2CTokenBean: one token per account and kind, made on first request. */
    synchronized Object token(Account a, String kind) {
        JsonObject o = new JsonObject();
        switch (kind) {
            case "cloud" -> o.addProperty("token", a.cloudToken = a.cloudToken != null ? a.cloudToken : hex());
            case "circle" -> o.addProperty("token", a.circleToken = a.circleToken != null ? a.circleToken : hex());
            default -> {
                o.addProperty("token", a.c2cToken = a.c2cToken != null ? a.c2cToken : hex());
                o.addProperty("c2cUserId", a.id);
                o.addProperty("refreshToken", a.c2cToken);
                o.addProperty("tokenExpireAt", System.currentTimeMillis() + TOKEN_LIFE);
            }
        }
        return o;
    }

    // ---- the object store

    /** The STS answer (credentials, where the store is, the bucket) the upload clients ask for before a PUT. */
    static JsonObject sts(String bucket) {
        JsonObject c = new JsonObject();
        c.addProperty("accessKeyId", "stand-in-key");
        c.addProperty("accessKeySecret", "stand-in-secret");
        c.addProperty("securityToken", STS_TOKEN);
        c.addProperty("expiration", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).plusHours(1).withNano(0).toString());
        JsonObject o = new JsonObject();
        o.add("credentials", c);
        o.addProperty("urlBegin", "http://127.0.0.1:" + FLIGHT + "/");
        o.addProperty("ossEndpoint", "http://127.0.0.1:" + FLIGHT);
        o.addProperty("bucket", bucket);
        return o;
    }

    /** An upload (path-style /{bucket}/{key}) with the issued STS token. */
    private Object putObject(Req r) {
        if (!STS_TOKEN.equals(r.ex.getRequestHeaders().getFirst("x-oss-security-token")))
            throw new Fail(403, "AccessDenied", "The security token is not valid");
        synchronized (objects) {
            objects.put(r.ex.getRequestURI().getPath(), r.raw);
        }
        r.ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(r.raw)) + "\"");
        r.ex.getResponseHeaders().set("x-oss-request-id", "stand-in");
        return null;
    }

    /** A file's link: its bytes as uploaded. */
    private Object getObject(Req r) throws IOException {
        byte[] bytes;
        synchronized (objects) {
            bytes = objects.get(r.ex.getRequestURI().getPath());
        }
        if (bytes == null) throw new Fail(404, "NoSuchKey", "No such file");
        // The file is written here; the server's own JSON answer after it finds the exchange closed.
        r.ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = r.ex.getResponseBody()) {
            out.write(bytes);
        }
        return null;
    }

    /** GroupListBean of each group the user belongs to, with its role and settings as the user sees them (SocialRoutes). */
    private synchronized Object groupList(Req r) {
        JsonArray list = new JsonArray();
        for (Group g : groups) {
            if (!g.members.contains(r.user.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("groupId", g.id);
            o.addProperty("groupNumberId", g.numberId);
            o.addProperty("name", g.name);
            SocialRoutes.settings(o, g, r.user.id);
            list.add(o);
        }
        return list;
    }

    /** Body {inviterIds, name}: the user owns the new group, the invited users are members. Answers NewGroupChatBean. */
    private synchronized Object createGroup(Req r) {
        JsonObject body = r.body.getAsJsonObject();
        Group g = new Group();
        g.id = 20001 + groups.size();
        g.numberId = 6600001 + groups.size();
        g.ownerId = r.user.id;
        g.name = r.b("name");
        g.members.add(r.user.id);
        if (body.has("inviterIds")) {
            for (JsonElement e : body.getAsJsonArray("inviterIds")) {
                Account a = find(x -> x.id == e.getAsLong());
                if (!g.members.contains(a.id)) g.members.add(a.id);
            }
        }
        groups.add(g);
        JsonObject o = new JsonObject();
        o.addProperty("groupId", String.valueOf(g.id));
        return o;
    }

    // ---- JSON shapes (field names as the app's beans read them)

    /** LoginSuccessBean: the session tokens plus the account's own fields. */
    private JsonObject loginJson(Session s) {
        JsonObject o = userJson(s.account, true);
        o.addProperty("token", s.token);
        o.addProperty("refreshToken", s.refreshToken);
        o.addProperty("tokenExpireTime", s.expireTime);
        String e = s.account.email;
        if (e != null) o.addProperty("maskedEmail", e.charAt(0) + "***" + e.substring(e.indexOf('@')));
        return o;
    }

    /** UserInfoBean; contact details, country and currency only for the user's own record. */
    JsonObject userJson(Account a, boolean self) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("numberId", a.numberId);
        o.addProperty("username", a.username);
        o.addProperty("nickname", a.nickname);
        o.addProperty("gender", 0);
        o.addProperty("cs", false);
        o.addProperty("readReceipt", true);
        o.addProperty("showOnline", SocialRoutes.showsOnline(a));
        o.addProperty("countriesCode", a.countriesCode);
        o.addProperty("createTime", a.createTime);
        o.addProperty("chatType", "DEFAULT");
        if (self) {
            o.addProperty("email", a.email);
            o.addProperty("mobile", a.mobile);
            o.addProperty("areaNum", a.areaNum);
            o.addProperty("passwordSet", a.password != null);
            CoreRoutes.status(o, a);
            ModuleRoutes.applicant(o, a);
            if (a.guiderId != null) o.addProperty("guiderId", a.guiderId);
            JsonObject country = a.countriesCode == null ? null : country(a.countriesCode, false);
            if (country != null) o.add("country", country);
            String cur = a.currencyCode != null ? a.currencyCode : country != null ? country.get("currencyCode").getAsString() : null;
            if (cur != null) {
                JsonObject c = new JsonObject();
                c.addProperty("code", cur);
                o.add("currency", c);
            }
        }
        CoreRoutes.profile(o, a, self);
        return o;
    }
}
