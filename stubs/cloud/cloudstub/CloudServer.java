// Stands for the app's own cloud server (the code names https://cloud.example and https://api.example), which can't be
// had here: a small working server of the API the app sends, on 127.0.0.1 and a free port, with its state in memory.
// The system property lexi.cloud.url points the app at it. Routes: /v1/auth/* and /v1/events here, /v1/wordbook/sync
// (Wordbook), /v1/lexicon (Lexicon); further routes are added with route(path, handler).
package cloudstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class CloudServer {
    /** A request's reply: the JSON value the handler returns is sent with 200; a Failure is sent as {"error"}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An error reply: status and {"error": message}. */
    public static final class Failure extends RuntimeException {
        public final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static final class Account {
        public final String id;
        public final String username;
        public final String email;
        public String password;
        public String role = "user";

        Account(String id, String username, String email, String password) {
            this.id = id;
            this.username = username;
            this.email = email;
            this.password = password;
        }

        public JSONObject json() throws JSONException {
            return new JSONObject().put("id", id).put("username", username).put("email", email).put("role", role);
        }
    }

    /** One request: its method, path, query, JSON body and the account of its bearer token. */
    public final class Call {
        public final HttpExchange exchange;
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Object body;

        Call(HttpExchange exchange) throws IOException, JSONException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            this.body = text.isBlank() ? null : new JSONTokener(text).nextValue();
        }

        /** The body as an object (a missing body is empty). */
        public JSONObject json() {
            if (body != null && !(body instanceof JSONObject)) throw new Failure(400, "请求格式无效");
            return body == null ? new JSONObject() : (JSONObject) body;
        }

        /** The bearer token's account, or null with no token. An unknown or expired token is a 401. */
        public Account user() {
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            if (header == null) return null;
            if (!header.startsWith("Bearer ")) throw new Failure(401, "登录已过期，请重新登录");
            Account account = tokens.get(header.substring(7));
            if (account == null) throw new Failure(401, "登录已过期，请重新登录");
            return account;
        }

        /** The bearer token's account; without one, a 401. */
        public Account requireUser() {
            Account account = user();
            if (account == null) throw new Failure(401, "请先登录");
            return account;
        }
    }

    /** Accounts by id; tokens to their account (a token is dropped at logout, refresh or expiry). */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, Account> tokens = new ConcurrentHashMap<>();
    /** The events the app posted: each {user, body}. */
    public final List<JSONObject> events = new ArrayList<>();
    public final Wordbook wordbook;
    public final Lexicon lexicon;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    public final Market market;
    public final Feedback feedback;
    private HttpServer http;
    private static CloudServer shared;

    public CloudServer() {
        route("/v1/auth/register", call -> register(call.json()));
        route("/v1/auth/login", call -> login(call.json()));
        route("/v1/auth/refresh", call -> {
            Account account = call.requireUser();
            tokens.remove(call.exchange.getRequestHeaders().getFirst("Authorization").substring(7));
            return session(account);
        });
        route("/v1/auth/logout", call -> {
            String header = call.exchange.getRequestHeaders().getFirst("Authorization");
            if (header != null) tokens.remove(header.substring(7));
            return new JSONObject();
        });
        route("/v1/events", call -> {
            Account account = call.requireUser();
            synchronized (events) {
                events.add(new JSONObject().put("user", account.id).put("body", call.json()));
            }
            return new JSONObject();
        });
        wordbook = new Wordbook(this);
        lexicon = new Lexicon(this);
        market = Market.of(this);
        feedback = new Feedback(this);
        new Translate(this);
    }

    /** Registers handler for path, or for every path under it when path ends with "/". A later route wins. */
    public synchronized void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public synchronized CloudServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "cloud-stub");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The base address, e.g. http://127.0.0.1:40123 (the value of lexi.cloud.url). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** One server for the whole run, started on first use; lexi.cloud.url points the app at it. */
    public static synchronized CloudServer shared() {
        if (shared == null) {
            try {
                shared = new CloudServer().start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("lexi.cloud.url", shared.url());
        }
        return shared;
    }

    /** Ends every token of account, as their expiry does. */
    public void expireTokens(Account account) {
        tokens.values().removeIf(account::equals);
    }

    public Account account(String login) {
        for (Account account : accounts.values()) {
            if (account.username.equalsIgnoreCase(login.trim()) || account.email.equalsIgnoreCase(login.trim())) return account;
        }
        return null;
    }

    private synchronized JSONObject register(JSONObject body) throws JSONException {
        String username = body.optString("username").trim();
        String email = body.optString("email").trim();
        String password = body.optString("password");
        if (username.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Failure(400, "请填写用户名和有效的邮箱");
        if (password.codePointCount(0, password.length()) < 8 || !password.matches(".*\\p{L}.*") || !password.matches(".*\\d.*")) {
            throw new Failure(400, "密码至少 8 位，且必须包含字母和数字");
        }
        if (account(username) != null || account(email) != null) throw new Failure(409, "用户名或邮箱已被注册");
        Account account = new Account(UUID.randomUUID().toString(), username, email, password);
        accounts.put(account.id, account);
        return session(account);
    }

    private JSONObject login(JSONObject body) throws JSONException {
        Account account = account(body.optString("login"));
        if (account == null || !account.password.equals(body.optString("password"))) throw new Failure(401, "账号或密码错误");
        return session(account);
    }

    /** A new token for account: {token, user}, as register, login and refresh answer. */
    public JSONObject session(Account account) throws JSONException {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return new JSONObject().put("token", token).put("user", account.json());
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            Handler handler = handler(exchange.getRequestURI().getPath());
            if (handler == null) throw new Failure(404, "未找到");
            reply = handler.handle(new Call(exchange));
        } catch (Failure failure) {
            status = failure.status;
            reply = "{\"error\":" + JSONObject.quote(failure.getMessage()) + "}";
        } catch (Exception error) {
            status = 500;
            reply = "{\"error\":" + JSONObject.quote(String.valueOf(error)) + "}";
        }
        byte[] bytes = String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Handler handler(String path) {
        Handler exact = routes.get(path);
        if (exact != null) return exact;
        Handler best = null;
        int length = -1;
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String prefix = route.getKey();
            if (prefix.endsWith("/") && path.startsWith(prefix) && prefix.length() > length) {
                best = route.getValue();
                length = prefix.length();
            }
        }
        return best;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
