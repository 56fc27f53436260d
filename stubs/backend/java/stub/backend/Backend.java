/*
 * Stand-in for the app's own backend (the server behind net/BaseUrl: MAIN_URL for OkUtils and BASE_URL
 * for the thf/diy proxy), which can't be had. A small HTTP server (JDK HttpServer + Gson) on 127.0.0.1
 * that serves every path net/Api.java declares with the envelope ApiResult/ApiListResult parse, and
 * computes each answer from its state: users, tokens (the `token` header), SMS codes (the SMS gateway
 * is a host: each code is written to the log), goods, links carrying the user, orders, earnings,
 * withdrawals, points. Menus, banners, platforms, headlines and the other catalogues come from
 * data.json.
 *
 * Command line: java -cp gson.jar:<classes> stub.backend.Backend [port [dataFile [logFile]]]
 *   (port 8765, data stubs/backend/data.json, log to stdout only, unless given).
 * Tests: Backend b = Backend.start(0); b.baseUrl() -> "http://127.0.0.1:<port>/"; b.smsCode(phone) and
 *   b.requests() read what the log shows; b.stop().
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class Backend {

    /** The message ApiObserver/ApiErrorHelper compare to log the user out. */
    public static final String EXPIRED = "登录信息已过期,请重新登录";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] PLATS = {"tb", "jd", "pdd", "vip"};

    private final HttpServer server;
    private final String baseUrl;
    private final PrintStream logFile;
    private final JsonObject data;
    private final JsonObject app;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> shortLinks = new LinkedHashMap<>();
    private final Map<String, Integer> deviceSigns = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Random random = new Random();
    /** The highest account id given so far: ids of cancelled accounts are not given again. */
    private int lastId;

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final boolean login;
        final Handler handler;

        Route(String method, boolean login, Handler handler) {
            this.method = method;
            this.login = login;
            this.handler = handler;
        }
    }

    /** One request: query parameters first, then the JSON body's members. */
    static final class Req {
        final Map<String, String> query;
        final JsonObject body;
        final JsonObject user;

        Req(Map<String, String> query, JsonObject body, JsonObject user) {
            this.query = query;
            this.body = body;
            this.user = user;
        }

        String s(String key) {
            return query.containsKey(key) ? query.get(key) : str(body, key);
        }

        int i(String key, int def) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** A refused request: answered in the envelope with this status and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String status;

        Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** A success with its own message. */
    static final class Msg {
        final String msg;
        final Object body;

        Msg(String msg, Object body) {
            this.msg = msg;
            this.body = body;
        }
    }

    /** An answer outside the envelope (DetailBean, images, redirects). */
    static final class Raw {
        final int code;
        final String type;
        final byte[] bytes;
        final String location;

        Raw(int code, String type, byte[] bytes, String location) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
            this.location = location;
        }
    }

    // ------------------------------------------------------------------ start, stop, inspect

    public static Backend start(int port) throws IOException {
        String log = System.getProperty("thf.backend.log");
        return start(port, Paths.get(System.getProperty("thf.backend.data", "stubs/backend/data.json")),
                log == null ? null : Paths.get(log));
    }

    public static Backend start(int port, Path dataFile, Path logFile) throws IOException {
        Backend b = new Backend(port, dataFile, logFile);
        b.server.start();
        b.log("backend listening on " + b.baseUrl + " (data " + dataFile + ")");
        return b;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data.json");
        Backend b = start(port, data, args.length > 2 ? Paths.get(args[2]) : null);
        System.out.println(b.baseUrl());
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        if (logFile != null) {
            logFile.close();
        }
    }

    /** The last SMS code sent to this phone (as written to the log), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Turns the splash ad that android/commit reports (data.json app.ads) on or off. */
    public synchronized void setAds(boolean ads) {
        app.addProperty("ads", ads);
    }

    /** Every request served so far, as "METHOD /path?query body". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private Backend(int port, Path dataFile, Path log) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        app = data.getAsJsonObject("app");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonArray signs = new JsonArray();
            for (JsonElement d : u.getAsJsonArray("signs")) {
                signs.add(LocalDate.now().minusDays(d.getAsInt()).toString());
            }
            u.add("signs", signs);
            for (JsonElement l : u.getAsJsonArray("ledger")) {
                l.getAsJsonObject().addProperty("time", ago(integer(l.getAsJsonObject(), "daysAgo", 0)));
            }
            users.add(u);
            lastId = Math.max(lastId, integer(u, "id", 0));
        }
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("paidTime", ago(integer(o, "daysAgo", 0)));
            o.addProperty("sureTime", o.has("settleDaysAgo") ? ago(integer(o, "settleDaysAgo", 0)) : "");
            JsonObject refund = o.getAsJsonObject("refund");
            if (refund != null) {
                refund.addProperty("time", ago(integer(refund, "daysAgo", 0)));
                refund.addProperty("endTime", refund.has("endDaysAgo") ? ago(integer(refund, "endDaysAgo", 0)) : "");
            }
            orders.add(o);
        }
        logFile = log == null ? null : new PrintStream(new FileOutputStream(log.toFile(), true), true, "UTF-8");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        routes();
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String rawQuery = ex.getRequestURI().getRawQuery();
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            String token = ex.getRequestHeaders().getFirst("token");
            Object result;
            synchronized (this) {
                String line = method + " /" + path + (rawQuery == null ? "" : "?" + rawQuery) + (text.isEmpty() ? "" : " " + text);
                requests.add(line);
                log("--> " + line);
                result = dispatch(method, path, query(rawQuery), text, token);
            }
            Raw raw = result instanceof Raw ? (Raw) result
                    : new Raw(200, "application/json; charset=utf-8", GSON.toJson(result).replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8), null);
            if (raw.location != null) {
                ex.getResponseHeaders().set("Location", raw.location);
            }
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.code, raw.bytes.length == 0 ? -1 : raw.bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(raw.bytes);
            }
        } catch (RuntimeException e) {
            log("!!! " + e);
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private Object dispatch(String method, String path, Map<String, String> query, String text, String token) {
        if (path.startsWith("img/")) {
            return new Raw(200, "image/png", png(path.substring(4)), null);
        }
        if (path.startsWith("s/") && shortLinks.containsKey(path.substring(2))) {
            return new Raw(302, "text/plain", new byte[0], shortLinks.get(path.substring(2)).replace("{base}", baseUrl));
        }
        Route route = routes.get(path);
        if (route == null) {
            return envelope("404", "接口不存在：/" + path, null);
        }
        if (!route.method.equals(method)) {
            return envelope("405", "请求方式错误：" + method, null);
        }
        JsonObject user = null;
        if (token != null && tokens.containsKey(token)) {
            user = userById(tokens.get(token));
        }
        try {
            if (route.login && user == null) {
                throw new Fail("401", EXPIRED);
            }
            JsonObject body = new JsonObject();
            if (!text.trim().isEmpty()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            }
            Object out = route.handler.handle(new Req(query, body, user));
            if (out instanceof Raw) {
                return out;
            }
            return out instanceof Msg ? envelope("200", ((Msg) out).msg, ((Msg) out).body) : envelope("200", "请求成功", out);
        } catch (Fail f) {
            log("<-- " + f.status + " " + f.getMessage());
            return envelope(f.status, f.getMessage(), null);
        }
    }

    private static JsonObject envelope(String status, String msg, Object body) {
        JsonObject env = obj("status", status, "msg", msg == null ? "" : msg, "success", "200".equals(status) ? 1 : 0);
        env.add("body", body == null ? JsonNull.INSTANCE : GSON.toJsonTree(body));
        return env;
    }

    private void log(String line) {
        System.out.println("[backend] " + line);
        if (logFile != null) {
            logFile.println(LocalDateTime.now().withNano(0).format(TIME) + " " + line);
        }
    }

    private void route(String method, String path, boolean login, Handler h) {
        routes.put(path, new Route(method, login, h));
    }

    private void get(String path, Handler h) {
        route("GET", path, false, h);
    }

    private void post(String path, Handler h) {
        route("POST", path, false, h);
    }

    private void userGet(String path, Handler h) {
        route("GET", path, true, h);
    }

    private void userPost(String path, Handler h) {
        route("POST", path, true, h);
    }

    // ------------------------------------------------------------------ the paths of net/Api.java

    private void routes() {
        // catalogues from the data file
        String[][] statics = {{"home/banner", "banner"}, {"home/banner_v2", "bannerV2"}, {"home/menu", "homeEnum"},
                {"home/platform_by", "homeMenu"}, {"home/browse", "platforms"}, {"search/newsCategory", "headlineCategories"},
                {"Meituan/activity", "mtDrives"}, {"jd/activity", "jdDrives"}, {"activity/category", "eventCategories"},
                {"activity/calendar", "calendar"}, {"activity/hotel", "hotels"}, {"waimai/activity", "waimai"},
                {"Meituan/collection", "mtCollection"}, {"ele/collection", "eleCollection"}, {"Meituan/package", "mtPackages"},
                {"home/platform_v2", "homeV2"}, {"order/platform", "orderPlatforms"}, {"order/inquiryCategory", "inquiryCategories"}};
        for (String[] s : statics) {
            get(s[0], r -> data.get(s[1]));
        }
        for (String plat : PLATS) {
            String prefix = "tb".equals(plat) ? "alibaba" : plat;
            get(prefix + "/category", r -> data.getAsJsonObject("categories").get(plat));
            get("activity/" + plat + "_venue", r -> data.getAsJsonObject("venues").get(plat));
            post(prefix + "/goodsJingfen", r -> page(map(filter(goods(plat), g -> r.s("code").isEmpty() || r.s("code").equals(str(g, "category"))), g -> listed(g, r.user)), r));
        }
        get("douyin/category", r -> data.getAsJsonObject("categories").get("dy"));
        get("douyin/rankCategories", r -> data.getAsJsonObject("dy").get("rankCategories"));
        get("tk/categories", r -> data.getAsJsonObject("tk").get("categories"));
        get("tk/activity", r -> data.getAsJsonObject("tk").get("activity"));
        post("tool/callUs", r -> app.get("contact"));
        get("android/update", r -> app.get("update"));
        get("android/commit", r -> {
            if (!app.get("ads").getAsBoolean()) {
                throw new Fail("201", "广告未开启");
            }
            return new Msg("广告已开启", "");
        });
        get("android/audit_v2", r -> obj("card", app.get("card").getAsBoolean(), "local", app.get("ads").getAsBoolean()));
        get("douyin/tutorials", r -> app.get("tutorials"));

        // lists filtered and paged from the data file
        post("search/news", r -> page(filter(array("headlines"), h -> r.s("code").isEmpty() || r.s("code").equals(str(h, "category"))), r));
        post("activity/list", r -> page(filter(array("events"), e -> r.s("code").isEmpty() || "all".equals(r.s("code")) || r.s("code").equals(str(e, "category"))), r));
        get("home/actMenu", r -> page(filter(array("wxItems"), w -> r.s("type").equals(str(w, "group"))), r));
        get("home/wxItem", r -> page(filter(array("wxItems"), w -> r.s("code").equals(str(w, "group"))), r));
        post("douyin/liveList", r -> slice(toList(data.getAsJsonObject("dy").getAsJsonArray("lives")), r));
        post("douyin/liveLink", this::liveLink);
        get("douyin/column", r -> {
            JsonObject c = data.getAsJsonObject("dy").getAsJsonObject("columns").getAsJsonObject(r.s("code"));
            if (c == null) {
                throw new Fail("400", "栏目不存在");
            }
            JsonObject o = c.deepCopy();
            o.addProperty("url", userLink(str(c, "url"), r.user));
            return o;
        });

        // account
        post("user/send_sms", this::sendSms);
        post("user/regist", this::register);
        post("user/login", this::login);
        userGet("user/getInfo", r -> userOut(r.user));
        userPost("user/updateInfo", this::updateInfo);
        userPost("user/modify", this::changePassword);
        post("user/forget", this::resetPassword);
        userGet("user/cancelUser", r -> {
            users.remove(r.user);
            tokens.values().removeIf(id -> id == integer(r.user, "id", 0));
            return new Msg("账号已注销", "");
        });
        get("user/bindPhone", r -> bindAccount(r, "unionid", r.s("unionid")));
        get("user/bindTaobao", r -> bindAccount(r, "tb_id", r.s("sid")));
        get("user/wxLogin", r -> loginBy("unionid", r.s("unionid"), "该微信未绑定手机号"));
        get("user/tbLogin", r -> loginBy("tb_id", r.s("sid"), "该淘宝账号未绑定手机号"));
        userGet("user/unWeChatBind", r -> {
            if (r.s("unionid").isEmpty() || !r.s("unionid").equals(str(r.user, "unionid"))) {
                throw new Fail("400", "未绑定该微信");
            }
            r.user.addProperty("unionid", "");
            return new Msg("已解除微信授权", "");
        });
        userGet("alibaba/publisherSave", r -> {
            String key = r.s("key");
            if (key.isEmpty()) {
                throw new Fail("400", "淘宝授权失败");
            }
            JsonObject other = userBy("tb_id", key);
            if (other != null && other != r.user) {
                throw new Fail("400", "该淘宝账号已被其他用户授权");
            }
            r.user.addProperty("tb_id", key);
            return new Msg("淘宝授权成功", userOut(r.user));
        });
        userGet("alibaba/authUrl", r -> str(app, "taobaoAuth") + "&state=" + integer(r.user, "id", 0));
        userGet("user/inviteCode", r -> {
            if (str(r.user, "invite_code").isEmpty()) {
                r.user.addProperty("invite_code", inviteCode(integer(r.user, "id", 0)));
            }
            return str(r.user, "invite_code");
        });
        userGet("user/bindInvite", this::bindInviter);
        userGet("user/fans", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : fans(r.user)) {
                out.add(obj("username", str(f, "username"), "head_portrait", str(f, "head_portrait"),
                        "sex", integer(f, "sex", 0), "useable", active(f) ? 1 : 0, "mobile", mask(str(f, "phone"))));
            }
            return out;
        });
        userGet("user/upgradeConditions", r -> conditions(r.user));
        userGet("user/upgrade", this::upgrade);

        // orders and earnings
        for (String plat : new String[]{"tb", "pdd", "vip"}) {
            userPost(("tb".equals(plat) ? "alibaba" : plat) + "/order",
                    r -> orderPage(filter(orders, o -> own(o, r.user) && plat.equals(str(o, "plat")) && status(o, r.s("code"))), r, this::tbOrder));
        }
        userPost("jd/order", r -> orderPage(filter(orders, o -> own(o, r.user) && "jd".equals(str(o, "plat")) && status(o, r.s("code"))), r, this::jdOrder));
        userPost("order/list", r -> {
            List<JsonObject> fans = fans(r.user);
            Predicate<JsonObject> whose = r.i("share", 1) == 2 ? o -> fans.stream().anyMatch(f -> own(o, f)) : o -> own(o, r.user);
            return page(map(filter(orders, o -> whose.test(o) && r.s("plat").equals(str(o, "plat")) && status(o, r.s("code"))), this::baseOrder), r);
        });
        userPost("Meituan/order", r -> page(map(filter(orders, o -> own(o, r.user) && "mt".equals(str(o, "plat"))), this::baseOrder), r));
        userPost("alibaba/powerOrder", r -> page(map(filter(orders, o -> own(o, r.user) && o.has("refund")), this::powerOrder), r));
        userGet("order/find", r -> {
            JsonObject o = first(filter(orders, x -> str(x, "orderId").equals(r.s("keyword").trim())));
            if (o == null) {
                throw new Fail("400", "未查询到该订单，请核对订单号");
            }
            if (own(o, r.user)) {
                throw new Fail("400", "该订单已在您的订单列表中");
            }
            if (integer(o, "user", 0) != 0) {
                throw new Fail("400", "该订单已被其他用户找回");
            }
            o.addProperty("user", integer(r.user, "id", 0));
            return new Msg("订单找回成功", baseOrder(o));
        });
        get("order/inquiry", r -> {
            List<String> ids = new ArrayList<>();
            for (String id : r.s("orderIds").split("[,，\\s]+")) {
                ids.add(id.trim());
            }
            return map(filter(orders, o -> ids.contains(str(o, "orderId")) && (r.s("plat").isEmpty() || r.s("plat").equals(str(o, "plat")))), this::baseOrder);
        });
        userGet("earnings/settleNowMonth", r -> {
            String now = LocalDate.now().toString().substring(0, 7);
            String last = LocalDate.now().minusMonths(1).toString().substring(0, 7);
            JsonObject o = new JsonObject();
            for (String plat : PLATS) {
                String key = "tb".equals(plat) ? "ali" : plat;
                o.addProperty(key + "_blance", money(earned(r.user, plat, now)));
                o.addProperty(key + "_last_blance", money(earned(r.user, plat, last)));
            }
            return o;
        });
        userGet("earnings/statistical", r -> {
            return obj("day_list", perPlatform(r.user, LocalDate.now().toString()),
                    "month_list", perPlatform(r.user, LocalDate.now().toString().substring(0, 7)),
                    "lastmonth_list", perPlatform(r.user, LocalDate.now().minusMonths(1).toString().substring(0, 7)));
        });
        userPost("earnings/list", r -> {
            // newest first, each row with the balance after it (income adds, the other types take)
            List<JsonObject> ledger = new ArrayList<>();
            double balance = 0;
            for (JsonObject l : toList(r.user.getAsJsonArray("ledger"))) {
                balance += integer(l, "type", 0) == 1 ? num(l, "price") : -num(l, "price");
                JsonObject row = l.deepCopy();
                row.addProperty("balance", money(balance));
                ledger.add(0, row);
            }
            JsonObject page = page(ledger, r);
            JsonObject o = obj("page", page.get("pageNum").getAsString(), "total", ledger.size(),
                    "size", page.get("size").getAsString());
            o.add("list", page.get("list"));
            return o;
        });
        userGet("earnings/ranking", this::ranking);
        userGet("withdrawal/whether", r -> {
            return obj("zfbname", str(r.user, "zfb_name"), "zfbphone", str(r.user, "zfb_phone"),
                    "price", money(num(r.user, "balance")));
        });
        userPost("withdrawal/commit", this::withdraw);
        userPost("withdrawal/record", r -> page(reversed(r.user.getAsJsonArray("withdrawals")), r));

        // points
        userGet("integral/signDetail", this::signDetail);
        userPost("integral/signIn", this::signIn);
        userPost("integral/signRecord", r -> page(reversed(r.user.getAsJsonArray("records")), r));
        userGet("integral/videoBack", r -> {
            String today = LocalDate.now().toString();
            long seen = filter(toList(r.user.getAsJsonArray("records")), x -> x.has("video") && str(x, "createTime").startsWith(today)).size();
            if (!filter(toList(r.user.getAsJsonArray("records")), x -> !r.s("extra").isEmpty() && r.s("extra").equals(str(x, "video"))).isEmpty()) {
                throw new Fail("400", "该视频奖励已发放");
            }
            if (seen >= integer(app, "videoLimit", 5)) {
                throw new Fail("400", "今日视频奖励次数已用完");
            }
            int reward = integer(app, "videoReward", 10);
            addPoints(r.user, reward, "观看视频奖励").addProperty("video", r.s("extra"));
            return new Msg("获得" + reward + "积分", String.valueOf(integer(r.user, "integral", 0)));
        });
        userGet("integral/query", r -> String.valueOf(integer(r.user, "integral", 0)));
        userGet("integral/current", r -> String.valueOf(integer(r.user, "integral", 0)));
        get("integral/exchangeList", r -> data.get("exchangeItems")); // "" or "real": the stock numbers are always current
        userPost("integral/exchange", this::exchange);
        userPost("integral/exchangeRecord", r -> page(reversed(r.user.getAsJsonArray("exchanges")), r));

        // goods
        post("search/goodsList", r -> page(map(filter(toList(data.getAsJsonArray("goods")), g ->
                (r.s("code").isEmpty() || r.s("code").equals(str(g, "hyxGoodType"))) && matches(g, r.s("keyword"))), g -> listed(g, r.user)), r));
        post("jd/goodsSearch", r -> {
            return obj("list", map(slice(filter(goods("jd"), g -> matches(g, r.s("keyword"))), r), this::jdSearchItem));
        });
        post("home/goodsList", r -> slice(filter(goods(r.s("plat")), g -> r.s("code").isEmpty() || r.s("code").equals(str(g, "category"))), r));
        post("douyin/goodsList", r -> slice(filter(goods("dy"), g -> r.s("code").isEmpty() || r.s("code").equals(str(g, "category"))), r));
        post("douyin/oneFen", r -> slice(filter(goods("dy"), g -> num(g, "lowestCouponPrice") <= 0.01), r));
        post("douyin/oneYuan", r -> slice(filter(goods("dy"), g -> num(g, "lowestCouponPrice") > 0.01 && num(g, "lowestCouponPrice") <= 1.0), r));
        get("douyin/ranking", r -> {
            List<JsonObject> list = filter(goods("dy"), g -> r.s("key").isEmpty() || r.s("key").equals(str(g, "category")));
            String by = "commission".equals(r.s("sort")) ? "commission" : "hyxOrder30Days";
            list.sort(Comparator.comparingDouble((JsonObject g) -> num(g, by)).reversed());
            return list;
        });
        get("search/similar", r -> {
            JsonObject g = goodsById(r.s("id"), null);
            return page(filter(goods(str(g, "hyxGoodType")), x -> x != g), r);
        });
        String[][] details = {{"alibaba/detail", "tb"}, {"jd/detail", "jd"}, {"pdd/detail", "pdd"}, {"vip/detail", "vip"}, {"douyin/detail", "dy"}};
        for (String[] d : details) {
            get(d[0], r -> detail(goodsById(r.s("id"), d[1]), r.user));
        }
        get("alibaba/goodsDetail", r -> {
            // GoodsDetailBean: the Taobao detail, with the banner pictures as the detail pictures
            JsonObject o = detail(goodsById(r.s("id"), "tb"), r.user);
            JsonArray pics = new JsonArray();
            o.getAsJsonArray("hyxBannerPicList").forEach(p -> pics.add(obj("img", p.getAsString())));
            o.add("detailPics", pics);
            return o;
        });
        get("tk/productList", this::tkProducts);
        route("POST", "thf/diy", false, this::dataoke);

        // link conversion
        get("search/union", this::union);
        get("jd/union", r -> {
            JsonObject g = first(filter(goods("jd"), x -> r.s("materialId").equals(str(x, "hyxGoodId")) || contains(r.s("materialId"), str(x, "materialUrl"))));
            String url = g != null ? str(g, "materialUrl") : r.s("materialId").startsWith("http") ? r.s("materialId") : null;
            if (url == null) {
                throw new Fail("400", "未识别到京东商品");
            }
            return obj("longUrl", userLink(url, r.user), "shortUrl", shortLink(userLink(url, r.user)));
        });
        post("pdd/union", r -> {
            // the app's lists send the goods id as goodsSign and the goods link as content
            JsonObject g = first(filter(goods("pdd"), x -> r.s("goodsSign").equals(str(x, "goodsSign")) || r.s("goodsSign").equals(str(x, "hyxGoodId"))
                    || r.s("content").equals(str(x, "hyxGoodId"))));
            if (g == null) {
                throw new Fail("400", "未识别到拼多多商品");
            }
            return obj("url", userLink(str(g, "materialUrl"), r.user));
        });
        get("pdd/ddk", r -> {
            JsonObject g = first(filter(goods("pdd"), x -> r.s("code").equals(str(x, "hyxGoodId"))));
            return obj("url", g != null ? userLink(str(g, "materialUrl"), r.user) : str(link(r.s("code"), r.user), "url"));
        });
        get("qz/chain", r -> link(r.s("code"), r.user));
        get("home/getUrl", r -> link(r.s("code"), r.user));
        get("Meituan/wmchain", r -> link("mt_wm", r.user));
        post("Meituan/chain", r -> link(r.s("code"), r.user));
        // Ele.me activity codes that also name another platform's link are kept as "ele_<code>"
        post("ele/chain", r -> link(data.getAsJsonObject("links").has("ele_" + r.s("code")) ? "ele_" + r.s("code") : r.s("code"), r.user));
        get("ele/wxMini", r -> link("ele_mini", r.user));
        get("waimai/jdUnion", r -> link(r.s("code"), r.user));
        get("activity/union", r -> link(r.s("code"), r.user));
        get("tk/activityUnion", r -> {
            JsonObject o = link(r.s("code"), r.user);
            if ("dyjs".equals(r.s("platform"))) {
                o.addProperty("deep_link", str(o, "deep_link").replace("snssdk1128", "snssdk2329"));
            }
            return o;
        });
        get("tk/union", r -> {
            JsonObject p = first(filter(toList(data.getAsJsonObject("tk").getAsJsonArray("products")), x -> r.s("goodId").equals(str(x, "hyxGoodId"))));
            if (p == null) {
                throw new Fail("400", "团购商品不存在");
            }
            String url = userLink(str(p, "materialUrl"), r.user);
            return obj("url", url, "h5_link", url,
                    "deep_link", ("dyjs".equals(r.s("toApp")) ? "snssdk2329" : "snssdk1128") + "://life/goods/" + r.s("goodId") + "?uid=" + uid(r.user),
                    "short_url", shortLink(url), "twd", "复制打开抖音 " + shortLink(url));
        });
    }

    // ------------------------------------------------------------------ account

    private Object sendSms(Req r) {
        String phone = r.s("phone");
        String type = r.s("type");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("400", "请输入正确的手机号");
        }
        JsonObject u = userBy("phone", phone);
        if ("register".equals(type) && u != null) {
            throw new Fail("400", "该手机号已注册，请直接登录");
        }
        if ("forget".equals(type) && u == null) {
            throw new Fail("400", "该手机号未注册");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        log("SMS to " + phone + " (" + type + "): 验证码 " + code);
        return new Msg("验证码已发送", "");
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new Fail("400", "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private Object register(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("400", "请输入正确的手机号");
        }
        if (userBy("phone", phone) != null) {
            throw new Fail("400", "该手机号已注册，请直接登录");
        }
        if (r.s("password").length() < 6) {
            throw new Fail("400", "密码不能少于6位");
        }
        checkCode(phone, r.s("code"));
        newUser(phone, r.s("password"));
        return new Msg("注册成功", "");
    }

    private Object login(Req r) {
        JsonObject u = userBy("phone", r.s("phone"));
        if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(r.s("password"))) {
            throw new Fail("400", "手机号或密码错误");
        }
        issueToken(u);
        return new Msg("登录成功", userOut(u));
    }

    private Object loginBy(String field, String value, String missing) {
        JsonObject u = value.isEmpty() ? null : userBy(field, value);
        if (u == null) {
            throw new Fail("400", missing);
        }
        issueToken(u);
        return new Msg("登录成功", userOut(u));
    }

    /** bindPhone / bindTaobao: the SMS code proves the phone; the account (new or existing) gets the binding. */
    private Object bindAccount(Req r, String field, String value) {
        String phone = r.s("phone");
        if (value.isEmpty()) {
            throw new Fail("400", "授权信息缺失，请重新授权");
        }
        checkCode(phone, r.s("code"));
        JsonObject u = userBy("phone", phone);
        JsonObject other = userBy(field, value);
        if (other != null && other != u) {
            throw new Fail("400", "该账号已绑定其他手机号");
        }
        if (u == null) {
            u = newUser(phone, "");
        }
        u.addProperty(field, value);
        if (!r.s("nickname").isEmpty()) {
            u.addProperty("nickname", r.s("nickname"));
            u.addProperty("imgurl", r.s("imgurl"));
        }
        return new Msg("绑定成功", userOut(u));
    }

    private Object updateInfo(Req r) {
        for (String key : new String[]{"username", "nickname", "email", "head_portrait", "zfb_phone", "zfb_name"}) {
            if (r.body.has(key) || r.query.containsKey(key)) {
                r.user.addProperty(key, r.s(key).trim());
            }
        }
        if (r.body.has("sex")) {
            String sex = r.s("sex");
            r.user.addProperty("sex", "男".equals(sex) ? 1 : "女".equals(sex) ? 0 : r.i("sex", integer(r.user, "sex", 1)));
        }
        return new Msg("修改成功", userOut(r.user));
    }

    private Object changePassword(Req r) {
        if (!str(r.user, "password").equals(r.s("oldPassword"))) {
            throw new Fail("400", "原密码错误");
        }
        if (r.s("newPassword").length() < 6) {
            throw new Fail("400", "新密码不能少于6位");
        }
        r.user.addProperty("password", r.s("newPassword"));
        return new Msg("密码修改成功", "");
    }

    private Object resetPassword(Req r) {
        JsonObject u = userBy("phone", r.s("phone"));
        if (u == null) {
            throw new Fail("400", "该手机号未注册");
        }
        if (r.s("password").length() < 6) {
            throw new Fail("400", "密码不能少于6位");
        }
        checkCode(r.s("phone"), r.s("code"));
        u.addProperty("password", r.s("password"));
        return new Msg("密码已重置，请重新登录", "");
    }

    private Object bindInviter(Req r) {
        String code = r.s("code").trim();
        if (integer(r.user, "inviter", 0) != 0 && userById(integer(r.user, "inviter", 0)) != null) {
            throw new Fail("400", "您已绑定过邀请人");
        }
        JsonObject inviter = code.isEmpty() ? null : userBy("invite_code", code);
        if (inviter == null) {
            throw new Fail("400", "邀请码不存在");
        }
        if (inviter == r.user) {
            throw new Fail("400", "不能绑定自己的邀请码");
        }
        r.user.addProperty("inviter", integer(inviter, "id", 0));
        return new Msg("绑定成功", code);
    }

    private JsonObject conditions(JsonObject u) {
        JsonObject level = level(u);
        JsonObject o = obj("vip_name", str(level, "vip_name"), "vip_invite", integer(level, "vip_invite", 0),
                "vip_price", integer(level, "vip_price", 0), "vip_price_toal", integer(level, "vip_price_toal", 0),
                "vip_upgrade", nextLevel(u) != null ? 1 : 0);
        int invite = (int) fans(u).stream().filter(this::active).count();
        double total = settled(u);
        o.addProperty("my_invite", invite);
        o.addProperty("my_total_pric", Math.round(total * 100) / 100.0);
        boolean ok = total > num(level, "vip_price_toal") || (invite > integer(level, "vip_invite", 0) && total > num(level, "vip_price"));
        o.addProperty("my_upgrade", ok ? 1 : 0);
        return o;
    }

    private Object upgrade(Req r) {
        JsonObject next = nextLevel(r.user);
        if (next == null) {
            throw new Fail("400", "已是最高等级");
        }
        if (integer(conditions(r.user), "my_upgrade", 0) != 1) {
            throw new Fail("400", "暂未满足升级条件");
        }
        r.user.addProperty("vip_code", integer(next, "vip_code", 0));
        return new Msg("升级成功，当前等级" + str(next, "vip_name"), userOut(r.user));
    }

    private JsonObject level(JsonObject u) {
        return first(filter(toList(app.getAsJsonArray("vipLevels")), l -> integer(l, "vip_code", 0) == integer(u, "vip_code", 0)));
    }

    private JsonObject nextLevel(JsonObject u) {
        return first(filter(toList(app.getAsJsonArray("vipLevels")), l -> integer(l, "vip_code", 0) == integer(u, "vip_code", 0) + 1));
    }

    /** HY and the id, or when another user has that, HY and a code drawn from the id. */
    private String inviteCode(int id) {
        String code = String.format(Locale.ROOT, "HY%04d", id);
        while (userBy("invite_code", code) != null) {
            code = "HY" + Integer.toString(id * 31 + random.nextInt(1000), 36).toUpperCase(Locale.ROOT);
        }
        return code;
    }

    private JsonObject newUser(String phone, String password) {
        int id = ++lastId;
        JsonObject u = obj("id", id, "phone", phone, "password", password,
                "username", "用户" + phone.substring(phone.length() - 4),
                "nickname", "用户" + phone.substring(phone.length() - 4));
        for (String k : new String[]{"email", "imgurl", "tb_id", "unionid", "zfb_phone", "zfb_name"}) {
            u.addProperty(k, "");
        }
        u.addProperty("invite_code", inviteCode(id));
        u.addProperty("head_portrait", "{base}img/avatar-" + id + ".png");
        u.addProperty("sex", 1);
        u.addProperty("balance", 0);
        u.addProperty("integral", 0);
        u.addProperty("vip_code", 1);
        u.addProperty("inviter", 0);
        for (String k : new String[]{"signs", "ledger", "withdrawals", "records", "exchanges"}) {
            u.add(k, new JsonArray());
        }
        users.add(u);
        return u;
    }

    private void issueToken(JsonObject u) {
        tokens.remove(str(u, "token"));
        String token = Long.toString(random.nextLong() & Long.MAX_VALUE, 36) + Long.toString(System.nanoTime(), 36);
        u.addProperty("token", token);
        tokens.put(token, integer(u, "id", 0));
    }

    /** UserInfoBean: the profile, the token (callers store the body), counts and grade computed. */
    private JsonObject userOut(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"token", "username", "nickname", "email", "head_portrait", "imgurl", "tb_id", "unionid", "zfb_phone", "zfb_name", "invite_code"}) {
            o.addProperty(k, str(u, k));
        }
        o.addProperty("sex", integer(u, "sex", 1));
        o.addProperty("vip_code", integer(u, "vip_code", 0));
        o.addProperty("mobile", str(u, "phone"));
        o.addProperty("balance", money(num(u, "balance")));
        o.addProperty("fans_count", String.valueOf(fans(u).size()));
        JsonObject inviter = userById(integer(u, "inviter", 0));
        o.addProperty("bindInvite", inviter != null);
        o.addProperty("inviter_code", inviter == null ? "" : str(inviter, "invite_code"));
        o.addProperty("vipGrade2", str(level(u), "vip_name"));
        return o;
    }

    private JsonObject userById(int id) {
        return first(filter(users, u -> integer(u, "id", 0) == id));
    }

    private JsonObject userBy(String field, String value) {
        return first(filter(users, u -> value.equals(str(u, field))));
    }

    private List<JsonObject> fans(JsonObject u) {
        return filter(users, f -> integer(f, "inviter", 0) == integer(u, "id", -1));
    }

    /** A fan counts as active once one of its orders is valid. */
    private boolean active(JsonObject u) {
        return orders.stream().anyMatch(o -> own(o, u) && earns(o));
    }

    // ------------------------------------------------------------------ orders and earnings

    private static boolean own(JsonObject o, JsonObject u) {
        return u != null && integer(o, "user", 0) == integer(u, "id", -1);
    }

    private static boolean earns(JsonObject o) {
        return "paid".equals(str(o, "status")) || "settled".equals(str(o, "status"));
    }

    /** Status codes as the order screens send them: JD 16/17/3, the others 12/3/13; 9 refunded; 0 all. */
    private static int statusCode(JsonObject o) {
        boolean jd = "jd".equals(str(o, "plat"));
        switch (str(o, "status")) {
            case "paid":
                return jd ? 16 : 12;
            case "settled":
                return jd ? 17 : 3;
            case "invalid":
                return jd ? 3 : 13;
            default:
                return 9;
        }
    }

    private static String statusName(JsonObject o) {
        switch (str(o, "status")) {
            case "paid":
                return "已付款";
            case "settled":
                return "已结算";
            case "invalid":
                return "已失效";
            default:
                return "已退款";
        }
    }

    private static boolean status(JsonObject o, String code) {
        return code.isEmpty() || "0".equals(code) || code.equals(String.valueOf(statusCode(o)));
    }

    private JsonObject orderPage(List<JsonObject> list, Req r, java.util.function.Function<JsonObject, JsonObject> shape) {
        JsonObject page = page(map(list, shape), r);
        JsonObject o = obj("page", page.get("pageNum").getAsString(), "total", page.get("total").getAsString(),
                "size", page.get("size").getAsString());
        o.add("list", page.get("list"));
        return o;
    }

    private JsonObject tbOrder(JsonObject o) {
        return obj("id", str(o, "orderId"), "orderId", str(o, "orderId"), "aliId", str(o, "goodsId"),
                "shopId", str(o, "goodsId"), "shopName", str(o, "shop"), "skuName", str(o, "name"),
                "shopImage", str(o, "image"), "shopPrice", money(num(o, "payPrice")),
                "alipayPrice", money(num(o, "payPrice")), "pubFree", money(num(o, "commission")),
                "orderStatus", statusCode(o), "createTime", str(o, "paidTime"), "paidTime", str(o, "paidTime"),
                "sureTime", str(o, "sureTime"), "orderType", str(o, "plat"), "specialId", "");
    }

    private JsonObject jdOrder(JsonObject o) {
        return obj("id", orders.indexOf(o) + 1, "orderId", str(o, "orderId"), "validCode", statusCode(o),
                "skuId", str(o, "goodsId"), "skuName", str(o, "name"), "skuNum", 1, "shopName", str(o, "shop"),
                "imageUrl", str(o, "image"), "orderTime", str(o, "paidTime"), "finishTime", str(o, "sureTime"),
                "estimateCosPrice", money(num(o, "payPrice")), "estimateFee", money(num(o, "commission")),
                "actualCosPrice", "settled".equals(str(o, "status")) ? money(num(o, "payPrice")) : "0.00",
                "actualFee", "settled".equals(str(o, "status")) ? money(num(o, "commission")) : "0.00");
    }

    private JsonObject baseOrder(JsonObject o) {
        return obj("hyxOrderId", str(o, "orderId"), "hyxGoodId", str(o, "goodsId"), "hyxGoodName", str(o, "name"),
                "hyxShopName", str(o, "shop"), "hyxMainPic", str(o, "image"), "hyxOrderStatus", statusCode(o),
                "hyxOrderStatusName", statusName(o), "hyxRefundTag", o.has("refund") ? "1" : "0",
                "hyxPaidTime", str(o, "paidTime"), "hyxSureTime", str(o, "sureTime"), "hyxAlispecialId", "",
                "hyxOrderType", str(o, "plat"), "hyxPayPrice", money(num(o, "payPrice")),
                "hyxPubFree", money(num(o, "commission")));
    }

    private JsonObject powerOrder(JsonObject o) {
        JsonObject refund = o.getAsJsonObject("refund");
        return obj("hyxGoodIcon", str(o, "image"), "hyxGoodName", str(o, "name"), "hyxShopName", str(o, "shop"),
                "settle_fee", money(num(o, "payPrice")), "refund_fee", money(num(refund, "fee")),
                "commission_fee", money(num(refund, "serviceFee")), "refund_time", str(refund, "time"),
                "refund_suit_time", str(refund, "endTime"), "refund_status", integer(refund, "status", 1),
                "refund_status_name", str(refund, "name"), "sfzg", 0);
    }

    /** Estimated commission of the user's valid orders on one platform whose paid time starts with the period. */
    private double earned(JsonObject u, String plat, String period) {
        double sum = 0;
        for (JsonObject o : orders) {
            if (own(o, u) && earns(o) && (plat == null || plat.equals(str(o, "plat"))) && str(o, "paidTime").startsWith(period)) {
                sum += num(o, "commission");
            }
        }
        return sum;
    }

    private double settled(JsonObject u) {
        double sum = 0;
        for (JsonObject o : orders) {
            if (own(o, u) && "settled".equals(str(o, "status"))) {
                sum += num(o, "commission");
            }
        }
        return sum;
    }

    private JsonArray perPlatform(JsonObject u, String period) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : app.getAsJsonObject("platNames").entrySet()) {
            out.add(obj("name", e.getValue().getAsString(), "earnings", money(earned(u, e.getKey(), period))));
        }
        return out;
    }

    private Object ranking(Req r) {
        List<JsonObject> sorted = new ArrayList<>(users);
        sorted.sort(Comparator.comparingDouble(this::settled).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject u : sorted.subList(0, Math.min(10, sorted.size()))) {
            list.add(obj("mobile", mask(str(u, "phone")), "totalPrice", money(settled(u))));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("ranking", sorted.indexOf(r.user) + 1);
        o.addProperty("totalPrice", money(settled(r.user)));
        o.addProperty("details", str(app, "rankingDetails"));
        return o;
    }

    private Object withdraw(Req r) {
        if (str(r.user, "zfb_phone").isEmpty() || str(r.user, "zfb_name").isEmpty()) {
            throw new Fail("400", "请先绑定支付宝账号");
        }
        double balance = num(r.user, "balance");
        if (balance < num(app, "minWithdrawal") || balance <= 0) {
            throw new Fail("400", "可提现金额不足" + money(Math.max(num(app, "minWithdrawal"), 0.01)) + "元");
        }
        String now = LocalDateTime.now().withNano(0).format(TIME);
        JsonObject record = obj("orderId", "TX" + now.replaceAll("\\D", "") + integer(r.user, "id", 0),
                "price", money(balance), "account", str(r.user, "zfb_phone"), "createTime", now, "endTime", "",
                "stateName", "审核中");
        r.user.getAsJsonArray("withdrawals").add(record);
        JsonObject entry = obj("type", 4, "price_type", 0, "price", balance, "time", now);
        r.user.getAsJsonArray("ledger").add(entry);
        r.user.addProperty("balance", 0);
        log("withdrawal " + money(balance) + " of user " + integer(r.user, "id", 0) + " to alipay " + str(r.user, "zfb_phone"));
        return new Msg("提现申请已提交", record);
    }

    // ------------------------------------------------------------------ points

    private int streak(JsonObject u, LocalDate from) {
        List<String> signs = strings(u.getAsJsonArray("signs"));
        int n = 0;
        while (signs.contains(from.minusDays(n).toString())) {
            n++;
        }
        return n;
    }

    private Object signDetail(Req r) {
        boolean today = strings(r.user.getAsJsonArray("signs")).contains(LocalDate.now().toString());
        int streak = streak(r.user, today ? LocalDate.now() : LocalDate.now().minusDays(1));
        int inCycle = today ? (streak - 1) % 7 + 1 : streak % 7;
        JsonArray rewards = app.getAsJsonArray("signRewards");
        JsonArray days = new JsonArray();
        for (int i = 0; i < rewards.size(); i++) {
            days.add(obj("isSign", i < inCycle, "week", i + 1, "week_dec", "第" + (i + 1) + "天",
                    "integral", rewards.get(i).getAsString()));
        }
        JsonObject o = obj("signDay", streak, "sfSign", today, "integral", String.valueOf(integer(r.user, "integral", 0)),
                "details", str(app, "signRule"));
        o.add("data", days);
        return o;
    }

    private Object signIn(Req r) {
        String today = LocalDate.now().toString();
        if (strings(r.user.getAsJsonArray("signs")).contains(today)) {
            throw new Fail("400", "今日已签到");
        }
        String device = today + "|" + r.s("udid");
        Integer signer = deviceSigns.get(device);
        if (!r.s("udid").isEmpty() && signer != null && signer != integer(r.user, "id", 0)) {
            throw new Fail("400", "该设备今日已有其他账号签到");
        }
        JsonArray rewards = app.getAsJsonArray("signRewards");
        int reward = rewards.get(streak(r.user, LocalDate.now().minusDays(1)) % rewards.size()).getAsInt();
        r.user.getAsJsonArray("signs").add(today);
        deviceSigns.put(device, integer(r.user, "id", 0));
        addPoints(r.user, reward, "每日签到");
        return new Msg("签到成功，获得" + reward + "积分", obj("integral", reward));
    }

    /** Adds (or with a negative amount takes) points and writes a RecordBean. */
    private JsonObject addPoints(JsonObject u, int amount, String dec) {
        int total = integer(u, "integral", 0) + amount;
        u.addProperty("integral", total);
        JsonObject rec = obj("integral", String.valueOf(Math.abs(amount)), "addNumber", amount >= 0 ? 1 : 0, "dec", dec,
                "createTime", LocalDateTime.now().withNano(0).format(TIME), "total", String.valueOf(total));
        u.getAsJsonArray("records").add(rec);
        return rec;
    }

    private Object exchange(Req r) {
        JsonObject item = first(filter(array("exchangeItems"), x -> r.s("code").equals(str(x, "code"))));
        if (item == null) {
            throw new Fail("400", "兑换商品不存在");
        }
        if (r.s("account").trim().isEmpty()) {
            throw new Fail("400", "请输入兑换账号");
        }
        int cost = integer(item, "integral", 0);
        if (integer(item, "number", 0) <= 0) {
            throw new Fail("400", "库存不足");
        }
        if (integer(r.user, "integral", 0) < cost) {
            throw new Fail("400", "积分不足");
        }
        item.addProperty("number", integer(item, "number", 0) - 1);
        addPoints(r.user, -cost, "兑换" + str(item, "name"));
        String now = LocalDateTime.now().withNano(0).format(TIME);
        JsonObject rec = new JsonObject();
        for (String k : new String[]{"icon", "code", "name", "price", "type"}) {
            rec.add(k, item.get(k));
        }
        rec.addProperty("integral", cost);
        rec.addProperty("order_sn", "DH" + now.replaceAll("\\D", "") + integer(r.user, "id", 0));
        rec.addProperty("state", 0);
        rec.addProperty("state_name", "处理中");
        rec.addProperty("recipient", r.s("account").trim());
        rec.addProperty("exchange_time", now);
        r.user.getAsJsonArray("exchanges").add(rec);
        return new Msg("兑换成功", rec);
    }

    // ------------------------------------------------------------------ goods and links

    private List<JsonObject> goods(String plat) {
        return filter(toList(data.getAsJsonArray("goods")), g -> plat.equals(str(g, "hyxGoodType")));
    }

    private JsonObject goodsById(String id, String plat) {
        JsonObject g = first(filter(toList(data.getAsJsonArray("goods")), x -> id.equals(str(x, "hyxGoodId")) && (plat == null || plat.equals(str(x, "hyxGoodType")))));
        if (g == null) {
            throw new Fail("400", "商品不存在或已下架");
        }
        return g;
    }

    private static boolean contains(String text, String part) {
        return !part.isEmpty() && text.contains(part);
    }

    private static boolean matches(JsonObject g, String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        return k.isEmpty() || (str(g, "hyxGoodName") + " " + str(g, "hyxShopName") + " " + str(g, "hyxBrandName")).toLowerCase(Locale.ROOT).contains(k);
    }

    /** A goods of a list, with the asking user's link. */
    private static JsonObject listed(JsonObject g, JsonObject user) {
        JsonObject o = g.deepCopy();
        o.addProperty("materialUrl", userLink(str(g, "materialUrl"), user));
        return o;
    }

    /** BaseItemsBean for a detail screen: the goods plus the user's own links and tokens. */
    private JsonObject detail(JsonObject g, JsonObject user) {
        JsonObject o = g.deepCopy();
        String url = userLink(str(g, "materialUrl"), user);
        o.addProperty("materialUrl", url);
        o.addProperty("shortUrl", shortLink(url));
        o.addProperty("share_shortUrl", shortLink(url));
        o.addProperty("tpwd", tpwd(g, user));
        o.addProperty("share_pwd", tpwd(g, user));
        if ("dy".equals(str(g, "hyxGoodType"))) {
            o.addProperty("js_shortUrl", shortLink(url.replace("douyin", "douyin-lite")));
        }
        return o;
    }

    private Object union(Req r) {
        String content = r.s("content").trim();
        JsonObject g = content.isEmpty() ? null : first(filter(toList(data.getAsJsonArray("goods")), x ->
                content.equals(str(x, "hyxGoodId")) || contains(content, str(x, "materialUrl")) || contains(content, str(x, "hyxGoodName"))));
        if (g == null) {
            throw new Fail("400", "未识别到商品信息");
        }
        JsonObject o = detail(g, r.user);
        JsonArray pics = g.getAsJsonArray("hyxBannerPicList");
        o.addProperty("hyxBannerPicList", pics == null || pics.size() == 0 ? "" : pics.get(0).getAsString());
        o.addProperty("hyxUrl", shortLink(str(o, "materialUrl")));
        o.addProperty("tb_id", r.user == null ? "" : str(r.user, "tb_id"));
        return o;
    }

    private JsonObject jdSearchItem(JsonObject g) {
        JsonObject o = obj("skuId", str(g, "hyxGoodId"), "skuName", str(g, "hyxGoodName"),
                "shopName", str(g, "hyxShopName"), "price", str(g, "price"),
                "lowestCouponPrice", str(g, "lowestCouponPrice"), "inOrderCount30Days", str(g, "hyxOrder30Days"),
                "comments", str(g, "comments"), "owner", str(g, "owner"), "materialUrl", str(g, "materialUrl"));
        o.add("imageUrlList", g.get("hyxBannerPicList"));
        JsonArray coupons = new JsonArray();
        if (!str(g, "couponPrice").isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("discount", str(g, "couponPrice"));
            coupons.add(c);
        }
        o.add("couponList", coupons);
        return o;
    }

    private Object tkProducts(Req r) {
        List<JsonObject> list = filter(toList(data.getAsJsonObject("tk").getAsJsonArray("products")), p ->
                (r.s("category").isEmpty() || r.s("category").equals(str(p, "category"))) && matches(p, r.s("keyword")));
        double lon = parse(r.s("longitude"));
        double lat = parse(r.s("latitude"));
        boolean located = !Double.isNaN(lon) && !Double.isNaN(lat);
        if (located) {
            list.sort(Comparator.comparingDouble(p -> distance(lat, lon, num(p, "latitude"), num(p, "longitude"))));
        }
        int from = Math.max(0, r.i("cursor", 0));
        int to = Math.min(list.size(), from + r.i("pageSize", 20));
        JsonArray out = new JsonArray();
        for (JsonObject p : list.subList(Math.min(from, to), to)) {
            JsonObject o = p.deepCopy();
            o.addProperty("hyxDistance", located ? String.format(Locale.ROOT, "%.1fkm", distance(lat, lon, num(p, "latitude"), num(p, "longitude"))) : "");
            o.addProperty("materialUrl", userLink(str(p, "materialUrl"), r.user));
            out.add(o);
        }
        JsonObject o = obj("cursor", String.valueOf(to), "has_more", to < list.size());
        o.add("list", out);
        return o;
    }

    private Object liveLink(Req r) {
        JsonObject room = first(filter(toList(data.getAsJsonObject("dy").getAsJsonArray("lives")), l -> r.s("content").equals(str(l, "author_openid")) || r.s("content").equals(str(l, "room_id"))));
        if (room == null) {
            throw new Fail("400", "直播间不存在或已下播");
        }
        JsonObject o = new JsonObject();
        o.addProperty("dy_deeplink", "snssdk1128://live?room_id=" + str(room, "room_id") + "&ext=" + r.s("ext") + "&uid=" + uid(r.user));
        return o;
    }

    /** thf/diy: the Dataoke proxy. Categories come in the envelope, goods lists as a raw DetailBean. */
    private Object dataoke(Req r) {
        String url = r.s("url");
        JsonObject params = r.body.has("params") && r.body.get("params").isJsonObject() ? r.body.getAsJsonObject("params") : new JsonObject();
        if (url.endsWith("/category/get-super-category")) {
            return data.getAsJsonObject("dtk").get("categories");
        }
        JsonObject raw = new JsonObject();
        if (!url.contains("/api/goods/") && !url.contains("/api/live/")) {
            raw.addProperty("code", -1);
            raw.addProperty("msg", "不支持的接口：" + url);
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(raw).getBytes(StandardCharsets.UTF_8), null);
        }
        int priceCid = integer(params, "priceCid", 0);
        List<JsonObject> list = filter(toList(data.getAsJsonObject("dtk").getAsJsonArray("goods")), g -> {
            double price = num(g, "actualPrice");
            return (str(params, "subcid").isEmpty() || str(params, "subcid").equals(str(g, "subcid")))
                    && (!url.contains("/live/") || g.get("live").getAsBoolean())
                    && (str(params, "keyWords").isEmpty() || str(g, "title").contains(str(params, "keyWords")))
                    && (priceCid == 0 || (priceCid == 1 && price >= 10 && price < 20) || (priceCid == 2 && price >= 20 && price < 40) || (priceCid == 3 && price >= 40));
        });
        int size = integer(params, "pageSize", 20);
        int pageId = Math.max(1, integer(params, "pageId", 1));
        JsonObject d = new JsonObject();
        d.add("list", GSON.toJsonTree(list.subList(Math.min(list.size(), (pageId - 1) * size), Math.min(list.size(), pageId * size))));
        d.addProperty("totalNum", list.size());
        d.addProperty("pageId", String.valueOf(pageId));
        raw.addProperty("code", 0);
        raw.addProperty("msg", "成功");
        raw.add("data", d);
        return new Raw(200, "application/json; charset=utf-8", GSON.toJson(raw).replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8), null);
    }

    /** MenuLinkBean for an activity code of the data file, with the user's id on its links. */
    private JsonObject link(String code, JsonObject user) {
        JsonObject l = data.getAsJsonObject("links").getAsJsonObject(code);
        if (l == null) {
            throw new Fail("400", "活动不存在或已结束");
        }
        JsonObject o = l.deepCopy();
        for (String k : new String[]{"url", "h5_link"}) {
            if (!str(l, k).isEmpty()) {
                o.addProperty(k, userLink(str(l, k), user));
            }
        }
        if (!o.has("short_url")) {
            o.addProperty("short_url", shortLink(str(o, "url").isEmpty() ? str(o, "h5_link") : str(o, "url")));
        }
        return o;
    }

    private static String uid(JsonObject user) {
        return user == null ? "0" : str(user, "id");
    }

    /** The link carrying the user: the URL plus uid=<user id>, or its uid set to the user's (unchanged when nobody is logged in). */
    private static String userLink(String url, JsonObject user) {
        if (user == null || url.isEmpty()) {
            return url;
        }
        if (url.matches(".*[?&]uid=.*")) {
            return url.replaceFirst("([?&])uid=[^&]*", "$1uid=" + uid(user));
        }
        return url + (url.contains("?") ? "&" : "?") + "uid=" + uid(user);
    }

    private String shortLink(String url) {
        if (url.isEmpty()) {
            return "";
        }
        for (Map.Entry<String, String> e : shortLinks.entrySet()) {
            if (e.getValue().equals(url)) {
                return "{base}s/" + e.getKey();
            }
        }
        String key = Integer.toString(shortLinks.size() + 1000, 36);
        shortLinks.put(key, url);
        return "{base}s/" + key;
    }

    private static String tpwd(JsonObject g, JsonObject user) {
        return "￥" + Integer.toString(Math.abs((str(g, "hyxGoodId") + ":" + uid(user)).hashCode()), 36).toUpperCase(Locale.ROOT) + "￥";
    }

    // ------------------------------------------------------------------ helpers

    private List<JsonObject> array(String key) {
        return toList(data.getAsJsonArray(key));
    }

    private static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static List<JsonObject> reversed(JsonArray a) {
        List<JsonObject> list = toList(a);
        Collections.reverse(list);
        return list;
    }

    private static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : a) {
            list.add(e.getAsString());
        }
        return list;
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    private static List<JsonObject> map(List<JsonObject> list, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(f.apply(o));
        }
        return out;
    }

    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** One page as a plain list (pageNum from 1, pageSize default 20). */
    private static List<JsonObject> slice(List<JsonObject> list, Req r) {
        int size = Math.max(1, r.i("pageSize", 20));
        int pageNum = Math.max(1, r.i("pageNum", 1));
        return list.subList(Math.min(list.size(), (pageNum - 1) * size), Math.min(list.size(), pageNum * size));
    }

    /** ListItem: {"list":[...],"pageNum":"n","size":20,"total":"N"}. */
    private static JsonObject page(List<JsonObject> list, Req r) {
        JsonObject o = new JsonObject();
        o.add("list", GSON.toJsonTree(slice(list, r)));
        o.addProperty("pageNum", String.valueOf(Math.max(1, r.i("pageNum", 1))));
        o.addProperty("size", Math.max(1, r.i("pageSize", 20)));
        o.addProperty("total", String.valueOf(list.size()));
        return o;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int integer(JsonObject o, String key, int def) {
        double d = parse(str(o, key));
        return Double.isNaN(d) ? def : (int) d;
    }

    private static double num(JsonObject o, String key) {
        double d = parse(str(o, key));
        return Double.isNaN(d) ? 0 : d;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static String ago(int days) {
        return LocalDateTime.now().minusDays(days).withNano(0).format(TIME);
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A 64x64 PNG whose 8x8 cells and colour are drawn from the name (images and QR codes of the data). */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int colour = (name.hashCode() & 0x7F7F7F) | 0x202020;
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                boolean dark = ((name + (x / 8) + "," + (y / 8)).hashCode() & 1) == 1;
                img.setRGB(x, y, dark ? colour : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
