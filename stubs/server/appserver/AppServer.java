package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's server: one small HTTP process on 127.0.0.1 with an in-memory store and
 * only the endpoints the app calls. Every answer is HTTP 200 with a JSON body {code, msg, ...}:
 * code 200 on success, 401 for a missing or unknown token, 500 for a refused request.
 * Run on its own: java -cp target/test-classes:gson.jar appserver.AppServer [port]
 */
public class AppServer {
    public interface Handler {
        Map<String, Object> handle(Request request);
    }

    /** One call: its query, JSON body, raw body, headers, and the logged-in user if any. */
    public static final class Request {
        public final Map<String, String> query = new HashMap<>();
        public JsonObject json = new JsonObject();
        public byte[] body;
        public String contentType;
        public User user;
        HttpExchange exchange;

        public String field(String name) {
            return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
        }
    }

    public static final class User {
        public final String userUuid = UUID.randomUUID().toString().replace("-", "");
        public final String phone;
        public String nickName;
        public String avatar;

        User(String phone) {
            this.phone = phone;
            this.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    private static final List<String> NATION_CODES = List.of("+86", "+852", "+853", "+886", "+1", "+44", "+65", "+81");
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> authorized = new HashMap<>();

    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    public final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    /** Files the server serves by path (uploaded avatars, app versions), and the paths fetched. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final List<String> fetched = java.util.Collections.synchronizedList(new ArrayList<>());
    /** The newest app version and its file, which the version endpoint offers. */
    public volatile String latestVersion = "1.0.7";
    public volatile byte[] latestApk;
    public final Records records;
    /** Feedback received, as "phone: text". */
    public final List<String> feedback = java.util.Collections.synchronizedList(new ArrayList<>());
    /** The text messages the server "sent", newest last. */
    public final List<String> smsLog = java.util.Collections.synchronizedList(new ArrayList<>());

    public AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        route("GET sms/nationCode/list", false, r -> ok(Map.of("data", Map.of("nationCode", NATION_CODES))));
        route("POST sms/code", false, this::sendCode);
        route("POST sms/mbr/login", false, this::login);
        route("POST sms/mbr/oneKeyLogin", false, this::oneKeyLogin);
        records = Records.install(this);
        Profile.install(this);
        route("POST mbr/feedback/app/add", true, r -> {
            if (r.field("feedbackMsg") == null || r.field("feedbackMsg").isEmpty()) {
                return fail(500, "反馈内容不能为空");
            }
            feedback.add(r.user.phone + ": " + r.field("feedbackMsg"));
            return ok(Map.of());
        });
    }

    /** Adds an endpoint, "METHOD path"; with needsLogin the call must carry a known token. */
    public void route(String methodAndPath, boolean needsLogin, Handler handler) {
        routes.put(methodAndPath, handler);
        authorized.put(methodAndPath, needsLogin);
    }

    public AppServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static Map<String, Object> ok(Map<String, ?> fields) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 200);
        answer.put("msg", "操作成功");
        answer.putAll(fields);
        return answer;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    /** The user with this number, made on first login. */
    public User user(String phone) {
        return usersByPhone.computeIfAbsent(phone, User::new);
    }

    /** A new token for the user. */
    public String logIn(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** Ends every token of the user. */
    public void endSessions(User user) {
        sessions.values().removeIf(u -> u == user);
    }

    private Map<String, Object> sendCode(Request r) {
        String phone = r.field("userphone");
        String nationCode = r.field("nationCode") == null ? "+86" : r.field("nationCode");
        if (phone == null || phone.isEmpty()) {
            return fail(500, "手机号不能为空");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        String uuid = UUID.randomUUID().toString().replace("-", "");
        // sms/mbr/login names the number with its nation code, except for +86
        smsCodes.put(uuid, new String[]{"+86".equals(nationCode) ? phone : nationCode + phone, code});
        String sms = "SMS to " + nationCode + " " + phone + ": 您的验证码是" + code + "，5分钟内有效。";
        smsLog.add(sms);
        System.out.println("[app server] " + sms);
        return ok(Map.of("uuid", uuid));
    }

    private Map<String, Object> login(Request r) {
        String[] sent = smsCodes.get(String.valueOf(r.field("uuid")));
        if (sent == null || !sent[0].equals(r.field("userphone")) || !sent[1].equals(r.field("msgnumber"))) {
            return fail(500, "验证码错误");
        }
        smsCodes.remove(r.field("uuid"));
        return loggedIn(user(sent[0]));
    }

    private Map<String, Object> oneKeyLogin(Request r) {
        String token = r.field("token");
        String phone;
        try {
            phone = token == null ? "" : new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            phone = "";
        }
        if (phone.isEmpty()) {
            return fail(500, "一键登录认证失败");
        }
        return loggedIn(user(phone));
    }

    private Map<String, Object> loggedIn(User user) {
        return ok(Map.of("token", logIn(user), "userUuid", user.userUuid));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String key = exchange.getRequestMethod() + " " + path;
            Handler handler = routes.get(key);
            if (handler == null && "GET".equals(exchange.getRequestMethod()) && files.containsKey(path)) {
                fetched.add(path);
                send(exchange, 200, files.get(path), "application/octet-stream");
                return;
            }
            if (handler == null) {
                send(exchange, 404, "{\"code\":404,\"msg\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            Request request = new Request();
            request.exchange = exchange;
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    request.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                request.body = in.readAllBytes();
            }
            request.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (request.contentType != null && request.contentType.startsWith("application/json") && request.body.length > 0) {
                request.json = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            request.user = token == null ? null : sessions.get(token);
            if (authorized.get(key) && request.user == null) {
                answer = fail(401, "登录状态已失效，请重新登录");
            } else {
                answer = handler.handle(request);
            }
        } catch (RuntimeException e) {
            answer = fail(500, "服务器错误：" + e.getMessage());
        }
        if (answer != null) {
            send(exchange, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        }
    }

    /** Writes a raw answer, for endpoints that serve files. */
    public static void send(HttpExchange exchange, int status, byte[] bytes, String contentType) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // one call per connection: the client never reuses a connection this server has dropped as idle
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

}
