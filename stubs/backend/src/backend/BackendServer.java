/*
 * BackendServer: a stand-in for the app's HTTP backend (every path under /app-api/...), kept
 * entirely in memory, for local runs of the app and for tests. It replaces the real member /
 * point / video-generation / payment service the app talks to: SMS codes are "sent" by printing
 * a line to System.out ("SMS to <mobile> scene <scene>: <code>") instead of going through an SMS
 * gateway, video generation only walks a record through waiting -> processing -> done and serves
 * a copy of the uploaded origin file as the "video", and payment orders are created but never
 * paid by the server itself (there is no payment provider; tests may call completePayment).
 * Nothing is persisted: every start begins with no users, files, videos or orders.
 *
 * Responses are HTTP 200 with the envelope {"code":0,"msg":"","data":...}; business errors carry
 * their own code and msg with "data":null, and calls that need a login but lack a valid
 * "Authorization: Bearer <accessToken>" answer code 401 "账号未登录".
 *
 * Run: java -cp <classes>:gson-2.9.1.jar backend.BackendServer [port]   (default port 8089)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {

    // ---- error codes (the codes the app knows; the rest follow the same numbering) ----
    static final int UNAUTHORIZED = 401;                   // 账号未登录 / refresh token invalid
    static final int BAD_REQUEST = 400;                    // missing or malformed parameter
    static final int LOGIN_BAD_CREDENTIALS = 1002000000;   // 登录失败，账号密码不正确
    static final int REPORT_EMPTY = 1002000001;            // 反馈内容不能为空
    static final int SMS_CODE_WRONG = 1002014000;          // 验证码不正确
    static final int USER_NOT_EXISTS = 1004001000;         // 用户不存在
    static final int MOBILE_USED = 1004001001;             // 手机号已经被使用
    static final int SIGN_IN_TWICE = 1004010000;           // 今日已签到
    static final int VIDEO_NOT_EXISTS = 1022009001;        // 视频不存在 (also ends the app's SSE wait)
    static final int POINT_NOT_ENOUGH = 1022009003;        // 积分不足
    static final int PAY_ORDER_NOT_EXISTS = 1007002000;    // 支付订单不存在
    static final int PAY_ORDER_PAID = 1007002001;          // 支付订单已支付
    static final int RECHARGE_PACKAGE_NOT_EXISTS = 1007007000; // 充值套餐不存在

    private static final long SMS_CODE_TTL_MILLIS = 10 * 60_000L;
    private static final int SIGN_IN_POINT = 10;
    private static final int SIGN_IN_EXPERIENCE = 10;
    private static final int FAST_TEMPLATE_POINT = 20;
    private static final int NORMAL_TEMPLATE_POINT = 10;
    /** Points credited per cent paid (with bonus) by completePayment: 600 cents -> 60 points. */
    private static final int CENTS_PER_POINT = 10;
    private static final long SSE_POLL_MILLIS = 50;
    private static final long SSE_MAX_MILLIS = 30 * 60_000L;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicInteger THREADS = new AtomicInteger();

    private static final List<RechargePackage> PACKAGES = List.of(
            new RechargePackage(1, "6元", 600, 0),
            new RechargePackage(2, "30元", 3000, 300),
            new RechargePackage(3, "68元", 6800, 1000),
            new RechargePackage(4, "128元", 12800, 2800));

    // ---- in-memory model; every field below is guarded by "this" ----
    private static final class User {
        long id;
        String mobile, password, nickname, avatar = "";
        int point, experience, signStreak;
        LocalDate lastSignDate;
    }

    private static final class Session {
        long userId;
        String accessToken, refreshToken;
        long accessExpires, refreshExpires;
    }

    private static final class SmsCode {
        String code;
        long sentAt;
        boolean used;
    }

    private record PointRecord(long id, long userId, String title, String description, int point, long createTime) {}

    private static final class Video {
        long id, userId, createTime;
        String templateId, platform, prompt, description, originFileUrl, type, title, shortName, errorMessage;
        String videoPath; // key in files once the video is done
        boolean makeOptimizer;
        int point, status = 10;
    }

    private static final class Order {
        long id, payOrderId, userId, packageId, createTime;
        int payPrice, bonusPrice;
        String channelCode;
        boolean paid;
    }

    private record RechargePackage(long id, String name, int payPrice, int bonusPrice) {}

    private record StoredFile(byte[] bytes, String contentType) {}

    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, Long> userIdByMobile = new HashMap<>();
    private final Map<String, Session> sessionsByAccess = new HashMap<>();
    private final Map<String, Session> sessionsByRefresh = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>(); // key: mobile + "|" + scene
    private final List<PointRecord> pointRecords = new ArrayList<>();
    private final Map<Long, Video> videos = new HashMap<>();
    private final Map<Long, Order> ordersByPayOrderId = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>(); // key: path under /files/
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private long nextUserId = 1, nextPointRecordId = 1, nextVideoId = 1, nextOrderId = 1, nextPayOrderId = 10001, nextReportId = 1;

    private volatile long accessTokenTtlMillis = 30 * 60_000L;
    private volatile long refreshTokenTtlMillis = 30L * 24 * 60 * 60_000L;
    private volatile long videoStepMillis = 1000;
    private volatile Clock clock = Clock.systemDefaultZone();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();

    @FunctionalInterface
    private interface Handler {
        Object handle(Request r, User user) throws IOException;
    }

    private record Route(Set<String> methods, boolean auth, Handler handler) {}

    // ==================================================================================
    // lifecycle
    // ==================================================================================

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http-" + THREADS.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        registerRoutes();
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start backend on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8089;
        BackendServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("backend listening on " + s.baseUrl());
    }

    // ==================================================================================
    // helpers for tests
    // ==================================================================================

    /** The last code sent to this mobile for this scene (used or not), or null if none was sent. */
    public synchronized String lastSmsCode(String mobile, int scene) {
        SmsCode c = smsCodes.get(mobile + "|" + scene);
        return c == null ? null : c.code;
    }

    /** Lifetime of access tokens issued from now on (default 30 minutes). */
    public void setAccessTokenTtlMillis(long millis) {
        accessTokenTtlMillis = millis;
    }

    /** Lifetime of refresh tokens issued from now on (default 30 days). */
    public void setRefreshTokenTtlMillis(long millis) {
        refreshTokenTtlMillis = millis;
    }

    /**
     * Time per video status step: a video is waiting (10) for one step, processing (20) for the
     * next, then done (30). Applies to every unfinished video at its next read; 0 finishes them at
     * once. Status never moves backwards. Default 1000 ms.
     */
    public void setVideoStepMillis(long millis) {
        videoStepMillis = millis;
    }

    /** The clock for token expiry, sign-in days, video steps and timestamps (default: system). */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** The id of the user with this mobile, or null. */
    public synchronized Long userIdByMobile(String mobile) {
        return userIdByMobile.get(mobile);
    }

    /** Current points of a user; IllegalArgumentException for an unknown user. */
    public synchronized int points(long userId) {
        return userOrThrow(userId).point;
    }

    /** Gives (or, if negative, takes) points, with a point-record entry "系统调整". */
    public synchronized void addPoints(long userId, int points) {
        User u = userOrThrow(userId);
        u.point += points;
        addPointRecord(u.id, "系统调整", "测试后台调整积分", points);
    }

    /** The video as the API returns it (status brought up to date), or null if it does not exist. */
    public synchronized Map<String, Object> video(long videoId) {
        Video v = videos.get(videoId);
        if (v == null) return null;
        advance(v);
        return videoJson(v, baseUrl());
    }

    /** Marks an unfinished video failed (status 40) and refunds its points. False if not possible. */
    public synchronized boolean failVideo(long videoId, String errorMessage) {
        Video v = videos.get(videoId);
        if (v == null) return false;
        advance(v);
        if (v.status >= 30) return false;
        v.status = 40;
        v.errorMessage = errorMessage == null ? "生成失败" : errorMessage;
        User u = users.get(v.userId);
        if (u != null && v.point > 0) {
            u.point += v.point;
            addPointRecord(u.id, "视频生成失败退还", "视频 #" + v.id, v.point);
        }
        return true;
    }

    /**
     * Plays the payment provider: marks an unpaid order paid and credits
     * (payPrice + bonusPrice) / 10 points with a point record "充值". False if unknown or paid.
     */
    public synchronized boolean completePayment(long payOrderId) {
        Order o = ordersByPayOrderId.get(payOrderId);
        if (o == null || o.paid) return false;
        User u = users.get(o.userId);
        if (u == null) return false;
        o.paid = true;
        int points = (o.payPrice + o.bonusPrice) / CENTS_PER_POINT;
        u.point += points;
        addPointRecord(u.id, "充值", String.format(Locale.ROOT, "充值 ¥%.2f（赠送 ¥%.2f）",
                o.payPrice / 100.0, o.bonusPrice / 100.0), points);
        return true;
    }

    /** Copies of the stored reports: {id, userId, videoId, report, createTime}. */
    public synchronized List<Map<String, Object>> reports() {
        List<Map<String, Object>> copy = new ArrayList<>();
        reports.forEach(m -> copy.add(new LinkedHashMap<>(m)));
        return copy;
    }

    // ==================================================================================
    // routing
    // ==================================================================================

    private void registerRoutes() {
        Set<String> get = Set.of("GET"), post = Set.of("POST"), put = Set.of("PUT", "POST"),
                del = Set.of("POST", "DELETE"), read = Set.of("GET", "POST");
        // member/auth
        route("/app-api/member/auth/send-sms-code", post, false, this::sendSmsCode);
        route("/app-api/member/auth/validate-sms-code", post, false, this::validateSmsCode);
        route("/app-api/member/auth/sms-login", post, false, this::smsLogin);
        route("/app-api/member/auth/login", post, false, this::passwordLogin);
        route("/app-api/member/auth/refresh-token", post, false, this::refreshToken);
        route("/app-api/member/auth/logout", post, false, this::logout);
        route("/app-api/member/auth/delete", del, true, this::deleteUser);
        // member/user, sign-in, points
        route("/app-api/member/user/get", get, true, (r, u) -> userJson(u));
        route("/app-api/member/user/update", put, true, this::updateUser);
        route("/app-api/member/user/update-mobile", put, true, this::updateMobile);
        route("/app-api/member/user/reset-password", put, false, this::resetPassword);
        route("/app-api/member/sign-in/record/create", post, true, this::signIn);
        route("/app-api/member/point/record/page", read, true, this::pointRecordPage);
        // files
        route("/app-api/infra/file/upload", post, false, this::upload);
        // v1: templates and videos
        route("/app-api/v1/videotemplate/list", read, false, this::templateList);
        route("/app-api/v1/video/generate", post, true, this::generateVideo);
        route("/app-api/v1/video/my/videos", read, true, this::myVideos);
        route("/app-api/v1/video/detail", read, true, this::videoDetail);
        route("/app-api/v1/video/delete", del, true, this::deleteVideo);
        // pay
        route("/app-api/pay/wallet-recharge-package/list", get, true, this::packageList);
        route("/app-api/pay/wallet-recharge/create", post, true, this::createRecharge);
        route("/app-api/pay/order/submit", post, true, this::submitOrder);
        // ai
        route("/app-api/ai/report/create", post, true, this::createReport);
        // "/app-api/v1/video/state" (server-sent events) and "/files/..." are handled in dispatch.
    }

    private void route(String path, Set<String> methods, boolean auth, Handler handler) {
        routes.put(path, new Route(methods, auth, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            try {
                if (path.startsWith("/files/")) {
                    serveFile(ex, path.substring("/files/".length()));
                    return;
                }
                Request r = new Request(ex);
                if (path.equals("/app-api/v1/video/state")) {
                    streamVideoState(r);
                    return;
                }
                Route route = routes.get(path);
                if (route == null) {
                    sendJson(ex, 404, envelope(404, "请求地址不存在: " + path, null));
                    return;
                }
                if (!route.methods().contains(r.method)) {
                    sendJson(ex, 405, envelope(405, "请求方法不正确: " + r.method, null));
                    return;
                }
                Object data;
                synchronized (this) {
                    User user = currentUser(r);
                    if (route.auth() && user == null) throw new ApiException(UNAUTHORIZED, "账号未登录");
                    data = route.handler().handle(r, user);
                }
                sendJson(ex, 200, envelope(0, "", data));
            } catch (ApiException e) {
                sendJson(ex, 200, envelope(e.code, e.getMessage(), null));
            } catch (IOException e) {
                throw e;
            } catch (RuntimeException e) {
                e.printStackTrace();
                sendJson(ex, 500, envelope(500, "系统异常: " + e, null));
            }
        }
    }

    // ==================================================================================
    // member/auth
    // ==================================================================================

    private Object sendSmsCode(Request r, User user) {
        String mobile = r.required("mobile");
        int scene = r.integer("scene") == null ? 1 : r.integer("scene");
        SmsCode c = new SmsCode();
        c.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        c.sentAt = now();
        smsCodes.put(mobile + "|" + scene, c);
        // The stand-in for an SMS gateway.
        System.out.println("SMS to " + mobile + " scene " + scene + ": " + c.code);
        return true;
    }

    private Object validateSmsCode(Request r, User user) {
        String mobile = r.required("mobile");
        String code = r.required("code");
        Integer scene = r.integer("scene");
        // A wrong or unknown code is an answer (false), not an error.
        if (scene != null) return isValid(smsCodes.get(mobile + "|" + scene), code);
        String prefix = mobile + "|";
        for (Map.Entry<String, SmsCode> e : smsCodes.entrySet()) {
            if (e.getKey().startsWith(prefix) && isValid(e.getValue(), code)) return true;
        }
        return false;
    }

    private Object smsLogin(Request r, User user) {
        String mobile = r.required("mobile");
        String code = r.required("code");
        checkSmsCode(mobile, 1, code, true);
        Long id = userIdByMobile.get(mobile);
        User u = id == null ? createUser(mobile) : users.get(id);
        return tokenJson(newSession(u.id));
    }

    private Object passwordLogin(Request r, User user) {
        String mobile = r.required("mobile");
        String password = r.required("password");
        Long id = userIdByMobile.get(mobile);
        User u = id == null ? null : users.get(id);
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw new ApiException(LOGIN_BAD_CREDENTIALS, "登录失败，账号密码不正确");
        }
        return tokenJson(newSession(u.id));
    }

    private Object refreshToken(Request r, User user) {
        String refresh = r.str("refreshToken");
        Session s = refresh == null ? null : sessionsByRefresh.get(refresh.trim());
        if (s == null || s.refreshExpires <= now() || !users.containsKey(s.userId)) {
            throw new ApiException(UNAUTHORIZED, "refresh token invalid");
        }
        // New access token, same refresh token (its expiry is not extended).
        sessionsByAccess.remove(s.accessToken);
        s.accessToken = newToken();
        s.accessExpires = now() + accessTokenTtlMillis;
        sessionsByAccess.put(s.accessToken, s);
        return tokenJson(s);
    }

    private Object logout(Request r, User user) {
        String token = r.bearerToken();
        Session s = token == null ? null : sessionsByAccess.get(token);
        if (s != null) removeSession(s);
        return true;
    }

    private Object deleteUser(Request r, User u) {
        users.remove(u.id);
        userIdByMobile.remove(u.mobile);
        sessionsByAccess.values().removeIf(s -> s.userId == u.id);
        sessionsByRefresh.values().removeIf(s -> s.userId == u.id);
        pointRecords.removeIf(p -> p.userId() == u.id);
        videos.values().removeIf(v -> {
            if (v.userId == u.id && v.videoPath != null) files.remove(v.videoPath);
            return v.userId == u.id;
        });
        ordersByPayOrderId.values().removeIf(o -> o.userId == u.id);
        return true;
    }

    // ==================================================================================
    // member/user, sign-in, point records
    // ==================================================================================

    private Object updateUser(Request r, User u) {
        String nickname = r.str("nickname");
        String avatar = r.str("avatar");
        if (nickname != null && !nickname.isBlank()) u.nickname = nickname.trim();
        if (avatar != null) u.avatar = avatar.trim();
        return true;
    }

    private Object updateMobile(Request r, User u) {
        String mobile = r.required("mobile");
        String code = r.required("code");
        Long owner = userIdByMobile.get(mobile);
        if (owner != null && owner != u.id) throw new ApiException(MOBILE_USED, "手机号已经被使用");
        checkSmsCode(mobile, 2, code, true);
        userIdByMobile.remove(u.mobile);
        u.mobile = mobile;
        userIdByMobile.put(mobile, u.id);
        return true;
    }

    private Object resetPassword(Request r, User user) {
        String mobile = r.required("mobile");
        String code = r.required("code");
        String password = r.required("password");
        Long id = userIdByMobile.get(mobile);
        if (id == null) throw new ApiException(USER_NOT_EXISTS, "用户不存在");
        checkSmsCode(mobile, 4, code, true);
        users.get(id).password = password;
        return true;
    }

    private Object signIn(Request r, User u) {
        LocalDate today = LocalDate.now(clock);
        if (today.equals(u.lastSignDate)) throw new ApiException(SIGN_IN_TWICE, "今日已签到");
        u.signStreak = today.minusDays(1).equals(u.lastSignDate) ? u.signStreak + 1 : 1;
        u.lastSignDate = today;
        u.point += SIGN_IN_POINT;
        u.experience += SIGN_IN_EXPERIENCE;
        PointRecord rec = addPointRecord(u.id, "每日签到", "连续签到第 " + u.signStreak + " 天", SIGN_IN_POINT);
        return obj("day", u.signStreak, "point", SIGN_IN_POINT, "experience", SIGN_IN_EXPERIENCE,
                "createTime", rec.createTime());
    }

    private Object pointRecordPage(Request r, User u) {
        List<Map<String, Object>> all = new ArrayList<>();
        pointRecords.stream()
                .filter(p -> p.userId() == u.id)
                .sorted(Comparator.comparingLong(PointRecord::createTime).thenComparingLong(PointRecord::id).reversed())
                .forEach(p -> all.add(obj("id", p.id(), "title", p.title(), "description", p.description(),
                        "point", p.point(), "createTime", p.createTime(), "time", p.createTime())));
        return page(all, r);
    }

    // ==================================================================================
    // files
    // ==================================================================================

    private Object upload(Request r, User user) {
        Request.Upload file = r.file("file");
        if (file == null) throw new ApiException(BAD_REQUEST, "请求参数不正确: file 不能为空");
        String key = storagePath(r.str("path"), file.fileName());
        String type = contentTypeOf(key);
        if (type == null) type = file.contentType() != null ? file.contentType() : "application/octet-stream";
        files.put(key, new StoredFile(file.bytes(), type));
        return fileUrl(origin(r), key);
    }

    /** The upload's key under /files/: the "path" field (a file path) or upload/<random>-<name>. */
    private static String storagePath(String path, String fileName) {
        String name = fileName == null || fileName.isBlank() ? "file" : fileName.replace('\\', '/');
        name = name.substring(name.lastIndexOf('/') + 1);
        String p = path == null ? "" : path.trim().replace('\\', '/');
        if (p.isEmpty()) p = "upload/" + newToken().substring(0, 8) + "-" + name;
        else if (p.endsWith("/")) p = p + name;
        List<String> parts = new ArrayList<>();
        for (String seg : p.split("/")) {
            if (seg.isEmpty() || seg.equals(".")) continue;
            if (seg.equals("..")) throw new ApiException(BAD_REQUEST, "请求参数不正确: path 不能包含 ..");
            parts.add(seg);
        }
        if (parts.isEmpty()) throw new ApiException(BAD_REQUEST, "请求参数不正确: path");
        return String.join("/", parts);
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        StoredFile f;
        synchronized (this) {
            f = files.get(key);
        }
        if (f == null || !(ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD"))) {
            sendJson(ex, 404, envelope(404, "文件不存在: " + key, null));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", f.contentType());
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(f.bytes().length));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        ex.sendResponseHeaders(200, f.bytes().length == 0 ? -1 : f.bytes().length);
        if (f.bytes().length > 0) ex.getResponseBody().write(f.bytes());
    }

    private static String contentTypeOf(String key) {
        String ext = key.substring(key.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png" -> "image/png";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "bmp" -> "image/bmp";
            case "heic" -> "image/heic";
            case "mp4" -> "video/mp4";
            case "mov" -> "video/quicktime";
            case "webm" -> "video/webm";
            case "mp3" -> "audio/mpeg";
            case "txt", "log" -> "text/plain; charset=utf-8";
            case "json" -> "application/json; charset=utf-8";
            case "html", "htm" -> "text/html; charset=utf-8";
            default -> null;
        };
    }

    private static String fileUrl(String origin, String key) {
        StringBuilder sb = new StringBuilder(origin).append("/files");
        for (String seg : key.split("/")) {
            sb.append('/').append(URLEncoder.encode(seg, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return sb.toString();
    }

    // ==================================================================================
    // v1: templates and videos
    // ==================================================================================

    private Object templateList(Request r, User user) {
        String key = r.str("key");
        if (key == null || key.isBlank()) key = "default";
        key = key.trim();
        return List.of(
                obj("templateId", key + "_fast", "shortName", "fast", "point", FAST_TEMPLATE_POINT),
                obj("templateId", key + "_normal", "shortName", "normal", "point", NORMAL_TEMPLATE_POINT));
    }

    private static int templatePoint(String templateId) {
        return templateId != null && templateId.endsWith("_fast") ? FAST_TEMPLATE_POINT : NORMAL_TEMPLATE_POINT;
    }

    private Object generateVideo(Request r, User u) {
        String origin = r.str("originFileUrl");
        if (origin == null || origin.isBlank()) throw new ApiException(BAD_REQUEST, "请求参数不正确: originFileUrl 不能为空");
        String templateId = r.str("templateId");
        int cost = templatePoint(templateId);
        if (u.point < cost) throw new ApiException(POINT_NOT_ENOUGH, "积分不足");

        Video v = new Video();
        v.id = nextVideoId++;
        v.userId = u.id;
        v.createTime = now();
        v.templateId = templateId;
        v.platform = r.str("platform");
        v.prompt = r.str("prompt");
        v.description = r.str("description");
        v.makeOptimizer = Boolean.parseBoolean(r.str("makeOptimizer"));
        v.originFileUrl = origin.trim();
        String kind = ((templateId == null ? "" : templateId) + " " + (v.platform == null ? "" : v.platform)).toLowerCase(Locale.ROOT);
        v.type = kind.contains("image") ? "imagegs" : "videogs";
        v.shortName = templateId == null ? null : templateId.endsWith("_fast") ? "fast" : templateId.endsWith("_normal") ? "normal" : null;
        v.title = firstNonBlank(v.description, v.prompt, "视频 " + v.id);
        v.point = cost;
        videos.put(v.id, v);

        u.point -= cost;
        addPointRecord(u.id, "视频生成", "视频 #" + v.id + (templateId == null ? "" : "（" + templateId + "）"), -cost);
        advance(v);
        return videoJson(v, origin(r));
    }

    private Object myVideos(Request r, User u) {
        List<Map<String, Object>> all = new ArrayList<>();
        String origin = origin(r);
        videos.values().stream()
                .filter(v -> v.userId == u.id)
                .sorted(Comparator.comparingLong((Video v) -> v.createTime).thenComparingLong(v -> v.id).reversed())
                .forEach(v -> {
                    advance(v);
                    all.add(videoJson(v, origin));
                });
        return page(all, r);
    }

    private Object videoDetail(Request r, User u) {
        Video v = ownVideo(r, u);
        advance(v);
        return videoJson(v, origin(r));
    }

    private Object deleteVideo(Request r, User u) {
        Video v = ownVideo(r, u);
        videos.remove(v.id);
        if (v.videoPath != null) files.remove(v.videoPath);
        return true;
    }

    private Video ownVideo(Request r, User u) {
        Long id = r.lng("id");
        if (id == null) throw new ApiException(BAD_REQUEST, "请求参数不正确: id 不能为空");
        Video v = videos.get(id);
        if (v == null || v.userId != u.id) throw new ApiException(VIDEO_NOT_EXISTS, "视频不存在");
        return v;
    }

    /** Moves a video forward to the status its age calls for; never backwards, never out of 40. */
    private void advance(Video v) {
        if (v.status >= 30) return;
        long step = videoStepMillis;
        long age = now() - v.createTime;
        int target = step <= 0 || age >= 2 * step ? 30 : age >= step ? 20 : 10;
        if (target <= v.status) return;
        v.status = target;
        if (target == 30) {
            // The "generated video": a copy of the origin file when it was uploaded here.
            StoredFile src = localFile(v.originFileUrl);
            byte[] bytes = src != null ? src.bytes()
                    : ("stand-in video " + v.id + " for " + v.originFileUrl).getBytes(StandardCharsets.UTF_8);
            v.videoPath = "video/" + v.id + ".mp4";
            files.put(v.videoPath, new StoredFile(bytes, "video/mp4"));
        }
    }

    private StoredFile localFile(String url) {
        try {
            String path = URI.create(url).getPath();
            return path != null && path.startsWith("/files/") ? files.get(path.substring(7)) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String statusName(int status) {
        return switch (status) {
            case 10 -> "created";
            case 20 -> "process";
            case 30 -> "success";
            default -> "failed";
        };
    }

    /**
     * GET /app-api/v1/video/state?id=: server-sent events. Each event carries "id: <taskId>" and as
     * data the usual envelope, {"code":0,"msg":"","data":{"id":"<taskId>","status":"created|process|
     * success|failed",...}} (the app decodes the event data as that envelope). An event is sent
     * at once and on every change; the stream closes after success or failed. Errors (not logged
     * in, unknown video) are one event with the error envelope, then the stream closes.
     */
    private void streamVideoState(Request r) throws IOException {
        HttpExchange ex = r.exchange;
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        String taskId = r.str("id") == null ? "" : r.str("id").trim();
        String origin = origin(r);
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        User u;
        synchronized (this) {
            u = currentUser(r);
        }
        if (u == null) {
            writeEvent(out, taskId, envelope(UNAUTHORIZED, "账号未登录", null));
            return;
        }
        long videoId;
        try {
            videoId = Long.parseLong(taskId);
        } catch (NumberFormatException e) {
            writeEvent(out, taskId, envelope(VIDEO_NOT_EXISTS, "视频不存在", null));
            return;
        }
        long deadline = System.currentTimeMillis() + SSE_MAX_MILLIS;
        String lastSent = null;
        while (System.currentTimeMillis() < deadline) {
            String status = null;
            Map<String, Object> payload = null;
            synchronized (this) {
                Video v = videos.get(videoId);
                if (v != null && v.userId == u.id) {
                    advance(v);
                    status = statusName(v.status);
                    payload = obj("id", taskId, "status", status,
                            "progress", v.status == 20 ? 50 : v.status == 30 ? 100 : 0,
                            "videoStatus", v.status,
                            "videoUrl", v.videoPath == null ? null : fileUrl(origin, v.videoPath),
                            "errorMessage", v.errorMessage);
                }
            }
            if (status == null) { // unknown, not the caller's, or deleted while streaming
                writeEvent(out, taskId, envelope(VIDEO_NOT_EXISTS, "视频不存在", null));
                return;
            }
            if (!status.equals(lastSent)) {
                writeEvent(out, taskId, envelope(0, "", payload));
                lastSent = status;
            }
            if (status.equals("success") || status.equals("failed")) return;
            try {
                Thread.sleep(SSE_POLL_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static void writeEvent(OutputStream out, String id, Object data) throws IOException {
        String event = "id: " + id + "\n" + "data: " + GSON.toJson(data) + "\n\n";
        out.write(event.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    // ==================================================================================
    // pay
    // ==================================================================================

    private Object packageList(Request r, User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (RechargePackage p : PACKAGES) {
            list.add(obj("id", p.id(), "name", p.name(), "payPrice", p.payPrice(), "bonusPrice", p.bonusPrice(), "status", 0));
        }
        return list;
    }

    private Object createRecharge(Request r, User u) {
        Long packageId = r.lng("packageId");
        Order o = new Order();
        if (packageId != null) {
            RechargePackage p = PACKAGES.stream().filter(x -> x.id() == packageId).findFirst()
                    .orElseThrow(() -> new ApiException(RECHARGE_PACKAGE_NOT_EXISTS, "充值套餐不存在"));
            o.packageId = p.id();
            o.payPrice = p.payPrice();
            o.bonusPrice = p.bonusPrice();
        } else {
            Integer payPrice = r.integer("payPrice");
            if (payPrice == null || payPrice <= 0) throw new ApiException(BAD_REQUEST, "请求参数不正确: packageId 或 payPrice 不能为空");
            o.payPrice = payPrice;
        }
        o.id = nextOrderId++;
        o.payOrderId = nextPayOrderId++;
        o.userId = u.id;
        o.createTime = now();
        ordersByPayOrderId.put(o.payOrderId, o);
        return obj("id", o.id, "payOrderId", o.payOrderId);
    }

    private Object submitOrder(Request r, User u) {
        Long payOrderId = r.lng("id");
        if (payOrderId == null) throw new ApiException(BAD_REQUEST, "请求参数不正确: id 不能为空");
        Order o = ordersByPayOrderId.get(payOrderId);
        if (o == null || o.userId != u.id) throw new ApiException(PAY_ORDER_NOT_EXISTS, "支付订单不存在");
        if (o.paid) throw new ApiException(PAY_ORDER_PAID, "支付订单已支付");
        String channel = r.str("channelCode");
        o.channelCode = channel == null || channel.isBlank() ? "unknown" : channel.trim();
        String content = "stub-pay-order?payOrderId=" + o.payOrderId + "&channelCode=" + o.channelCode
                + "&amount=" + o.payPrice + "&nonce=" + newToken().substring(0, 12);
        // "displayModel" is the name the app's model uses, "displayMode" the backend's.
        return obj("status", 0, "displayMode", "app", "displayModel", "app", "displayContent", content);
    }

    // ==================================================================================
    // ai/report
    // ==================================================================================

    private Object createReport(Request r, User u) {
        String report = r.str("report");
        if (report == null || report.isBlank()) throw new ApiException(REPORT_EMPTY, "反馈内容不能为空");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextReportId++);
        m.put("userId", u.id);
        m.put("videoId", r.lng("videoId"));
        m.put("report", report.trim());
        m.put("createTime", now());
        reports.add(m);
        return true;
    }

    // ==================================================================================
    // shared helpers (callers hold the lock)
    // ==================================================================================

    private long now() {
        return clock.millis();
    }

    private User currentUser(Request r) {
        String token = r.bearerToken();
        Session s = token == null ? null : sessionsByAccess.get(token);
        if (s == null || s.accessExpires <= now()) return null;
        return users.get(s.userId);
    }

    private User userOrThrow(long userId) {
        User u = users.get(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        return u;
    }

    private User createUser(String mobile) {
        User u = new User();
        u.id = nextUserId++;
        u.mobile = mobile;
        u.nickname = "用户" + (mobile.length() > 4 ? mobile.substring(mobile.length() - 4) : mobile);
        users.put(u.id, u);
        userIdByMobile.put(mobile, u.id);
        return u;
    }

    private Session newSession(long userId) {
        Session s = new Session();
        s.userId = userId;
        s.accessToken = newToken();
        s.refreshToken = newToken();
        s.accessExpires = now() + accessTokenTtlMillis;
        s.refreshExpires = now() + refreshTokenTtlMillis;
        sessionsByAccess.put(s.accessToken, s);
        sessionsByRefresh.put(s.refreshToken, s);
        return s;
    }

    private void removeSession(Session s) {
        sessionsByAccess.remove(s.accessToken);
        sessionsByRefresh.remove(s.refreshToken);
    }

    private static String newToken() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private boolean isValid(SmsCode c, String code) {
        return c != null && !c.used && now() - c.sentAt <= SMS_CODE_TTL_MILLIS && c.code.equals(code.trim());
    }

    /** Checks the last code sent to mobile for scene; a code used for login or a change is spent. */
    private void checkSmsCode(String mobile, int scene, String code, boolean consume) {
        SmsCode c = smsCodes.get(mobile + "|" + scene);
        if (!isValid(c, code)) throw new ApiException(SMS_CODE_WRONG, "验证码不正确");
        if (consume) c.used = true;
    }

    private PointRecord addPointRecord(long userId, String title, String description, int point) {
        PointRecord p = new PointRecord(nextPointRecordId++, userId, title, description, point, now());
        pointRecords.add(p);
        return p;
    }

    private Map<String, Object> userJson(User u) {
        return obj("id", u.id, "nickname", u.nickname, "point", u.point, "experience", u.experience,
                "groupName", "", "avatar", u.avatar, "mobile", u.mobile, "status", 0,
                "level", obj("id", 1L, "name", "普通会员", "level", 1, "icon", ""));
    }

    private static Map<String, Object> tokenJson(Session s) {
        return obj("userId", s.userId, "accessToken", s.accessToken, "refreshToken", s.refreshToken,
                "expiresTime", s.accessExpires);
    }

    private Map<String, Object> videoJson(Video v, String origin) {
        String videoUrl = v.videoPath == null ? "" : fileUrl(origin, v.videoPath);
        return obj("id", v.id, "userId", v.userId, "title", v.title,
                "cover", v.originFileUrl, "coverUrl", v.originFileUrl, "originImageUrl", v.originFileUrl,
                "videoUrl", videoUrl, "status", v.status, "type", v.type, "point", v.point,
                "templateId", v.templateId, "shortName", v.shortName, "platform", v.platform,
                "prompt", v.prompt, "originPrompt", v.prompt, "description", v.description,
                "makeOptimizer", v.makeOptimizer, "publicStatus", false,
                "errorMessage", v.errorMessage, "createTime", v.createTime);
    }

    /** {total, list} for 1-based pageNo (default 1) and pageSize (default 10, at most 100). */
    private static Map<String, Object> page(List<Map<String, Object>> all, Request r) {
        long pageNo = Math.max(1, r.lng("pageNo", 1));
        long pageSize = Math.min(100, Math.max(1, r.lng("pageSize", 10)));
        long from = Math.min(all.size(), (pageNo - 1) * pageSize);
        long to = Math.min(all.size(), from + pageSize);
        return obj("total", all.size(), "list", new ArrayList<>(all.subList((int) from, (int) to)));
    }

    /** The scheme and host the client used (so file URLs work through 10.0.2.2 or a tunnel). */
    private String origin(Request r) {
        String host = r.header("Host");
        return host == null || host.isBlank() ? baseUrl() : "http://" + host.trim();
    }

    private static String firstNonBlank(String... values) {
        for (String v : values) if (v != null && !v.isBlank()) return v.trim();
        return null;
    }

    /** An ordered JSON object from key/value pairs; null values are left out. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
