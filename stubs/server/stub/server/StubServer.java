package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

/**
 * A stand-in for the app's backend, for tests and local runs: the JSON POST API (ou/*, py/*, bo/*)
 * answered in the app's envelope {status (0 = ok), message, code, data}, and the trade WebSocket
 * (/trade/webSocket?...), both on one loopback port. All state is kept in memory and every answer
 * is computed from the request and that state: accounts and sessions, OTP codes (there is no SMS or
 * mail: an issued code is printed to stdout and can be read with {@link #otp(String)} or
 * GET /stub/otp?to=...), balances, products with moving prices, orders, positions, deposits,
 * withdrawals, demo coins, alerts, messages and feedback.
 *
 * Start: {@code StubServer.start(0)} (0 = any free port) or {@code java stub.server.StubServer [port]};
 * the app's base URL is {@link #httpUrl()} and its socket URL {@link #socketUrl()}.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A handler of one path: returns the envelope's data, or throws {@link Fail}. */
    interface Handler {
        Object handle(Call c);
    }

    /** A failed answer: status 1 with a message and the app's string code. */
    static final class Fail extends RuntimeException {
        final String code;
        /** What the failed answer carries as its data (a refused close names how the order was closed), or null. */
        Object data;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply whose envelope status tells a state of its data (the deposit check answers the order's state there). */
    static final class Reply {
        final int status;
        final Object data;

        Reply(int status, Object data) {
            this.status = status;
            this.data = data;
        }
    }

    final Map<String, Handler> routes = new HashMap<>();
    final Accounts accounts;
    final Market market;
    final Trading trading;
    final Funds funds;
    final Content content;
    final TradeSocket socket;
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpServer http;
    private final ServerSocket front;
    final Map<String, byte[]> files = new HashMap<>();
    /** The country the IP check places the device in (its answer). */
    public volatile String defaultCountry = "BRAZIL";
    /** The service (maintenance) notice the app fetches, or null for none; see {@link #notice(String, String, long, long)}. */
    private volatile Map<String, Object> notice;
    /** The API is down (answers 503) outside an announced maintenance, as in an outage; the notice still answers. */
    public volatile boolean down;
    /** The message the host lookup (ou/version/host) fails with, or null while it names the API's host. */
    public volatile String hostFailure;
    /** The message a product's order config (ou/product/.../detail/simplify) fails with, or null while it answers. */
    public volatile String orderConfigFailure;
    /** A symbol the options product list also offers under "Flash", waiting to open with no next-open time (nextDay), or null. */
    public volatile String flashWithoutNextOpen;
    /** Seconds before a deposit order is paid and a withdrawal is paid out. */
    public volatile int settleSeconds = 3;
    /** Milliseconds live quotes are stamped ahead of the clock, as the first quotes after a market closure are: 0 for none. */
    public volatile long quoteLead;

    private StubServer(int port) throws IOException {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(lo, 0), 50);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        socket = new TradeSocket(this, new InetSocketAddress(lo, 0));
        accounts = new Accounts(this);
        market = new Market(this);
        trading = new Trading(this);
        funds = new Funds(this);
        content = new Content(this);
        front = new ServerSocket(port, 50, lo);
        http.start();
        socket.setReuseAddr(true);
        socket.start();
        socket.awaitStart();
        pool.execute(this::acceptLoop);
        timer.scheduleAtFixedRate(this::tick, 500, 500, TimeUnit.MILLISECONDS);
    }

    /** Starts the server on the loopback port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            System.out.println("stub backend: " + s.httpUrl() + "  socket: " + s.socketUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub backend did not start", e);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    public int port() {
        return front.getLocalPort();
    }

    /** Base URL of the HTTP API, with the trailing slash the app's paths are appended to. */
    public String httpUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The trade socket URL up to its '?', to which the app appends its query. */
    public String socketUrl() {
        return "ws://127.0.0.1:" + port() + "/trade/webSocket?";
    }

    public void stop() {
        timer.shutdownNow();
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        try {
            socket.stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        pool.shutdownNow();
    }

    /** The last OTP code issued to a phone number or e-mail address, or null. */
    public synchronized String otp(String target) {
        return accounts.otpCode(target);
    }

    /** Moves a product's price (e.g. "EURUSD") to the value from now on: take profit, stop loss and alerts react. */
    public synchronized void setPrice(String symbol, double price) {
        market.setPrice(symbol, price);
    }

    /** Opens or closes a product for trading (pushed as PRODUCT_STATUS_PUSH). */
    public synchronized void setOpen(String symbol, boolean open) {
        market.setOpen(symbol, open);
    }

    /** Pays (or fails) a pending deposit now instead of after {@link #settleSeconds}; false when it is not pending. */
    public synchronized boolean payDeposit(String orderNo, boolean paid) {
        return funds.settleDeposit(orderNo, paid);
    }

    /** Trading model of accounts made from now on: "A" lots, "B" amounts. */
    public synchronized void setDefaultGroup(String group) {
        accounts.defaultGroup = group;
    }

    /** The newest app version the version check names, and whether the update is forced. */
    public synchronized void setLatestVersion(String version, boolean force) {
        accounts.latestVersion = version;
        accounts.forceUpdate = force;
    }

    /** Blocks a device's advertising id (GAID checks fail) or a country (the IP check answers flag "1"). */
    public synchronized void block(String gaid, String country) {
        if (gaid != null) {
            accounts.blockedGaids.add(gaid);
        }
        if (country != null) {
            accounts.blockedCountries.add(country.toUpperCase());
        }
    }

    /** Closes every trade socket connection from the server's side, as a server restart or a lost network does. */
    public void dropSockets() {
        socket.dropAll();
    }

    /** The tracking events the app has uploaded so far (bo/buried/*), each as the JSON it sent, oldest first. */
    public synchronized List<String> events() {
        return new ArrayList<>(accounts.events);
    }

    /** The device info the app has reported over the trade socket (BURY_POINT's buriedInfo), each as the JSON it sent, oldest first. */
    public List<String> deviceReports() {
        return new ArrayList<>(socket.deviceReports);
    }

    /** The ad source and channel the app last reported from the device (ou/user/channel/update/auth), or null. */
    public synchronized String[] adChannel(String deviceId) {
        return accounts.channels.get(deviceId);
    }

    /** Announces maintenance from begin to end (epoch millis), during which the API answers 503; a null title withdraws it. */
    public void notice(String title, String message, long begin, long end) {
        notice = title == null ? null : map("title", title, "msg", message, "begin", String.valueOf(begin / 1000), "end", String.valueOf(end / 1000),
                "showTime", String.valueOf(begin / 1000));
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private synchronized void tick() {
        try {
            trading.tick();
            funds.tick();
            socket.pushQuotes();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    // ---- one port for both: each connection goes to the HTTP or the socket server by its first request

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket s = front.accept();
                pool.execute(() -> splice(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void splice(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            int state = 0;
            while (state < 4 && head.size() < 65536 && (b = in.read()) != -1) {
                head.write(b);
                state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
            }
            String headers = new String(head.toByteArray(), StandardCharsets.ISO_8859_1).toLowerCase();
            int target = headers.contains("upgrade: websocket") ? socket.getPort() : http.getAddress().getPort();
            Socket server = new Socket(InetAddress.getByName("127.0.0.1"), target);
            server.getOutputStream().write(head.toByteArray());
            pool.execute(() -> pump(server, client));
            pump(client, server);
        } catch (IOException e) {
            close(client);
        }
    }

    private static void pump(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            close(to);
            close(from);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        // the app keeps each configured URL's own path before the API path: route by the API part
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceFirst("^(.*?/)?(?=(ou|py|bo)/)", "");
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (path.startsWith("files/")) {
            byte[] file;
            synchronized (this) {
                file = files.get(path.substring(6));
            }
            send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/jpeg");
            return;
        }
        if (path.equals("stub/otp")) {
            String to = query(ex.getRequestURI().getRawQuery()).get("to");
            send(ex, 200, GSON.toJson(map("to", to, "code", otp(to))).getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        if (path.matches("[pn]?(indonesia|brazil|nigeria|how)(/.*)?")) {
            Map<String, Object> n = notice;
            send(ex, 200, (n == null ? "{}" : GSON.toJson(n)).getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        if (path.startsWith("news/")) {
            String page;
            synchronized (this) {
                page = content.newsPage(path.substring(5));
            }
            send(ex, page == null ? 404 : 200, page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            return;
        }
        if (path.equals("cashier")) {
            String page;
            synchronized (this) {
                page = funds.cashier(query(ex.getRequestURI().getRawQuery()));
            }
            send(ex, 200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            return;
        }
        Map<String, Object> n = notice;
        long now = System.currentTimeMillis() / 1000;
        if (down || n != null && Long.parseLong((String) n.get("begin")) <= now && now < Long.parseLong((String) n.get("end"))) {
            send(ex, 503, new byte[0], "text/plain"); // the API is down (an outage, or the announced maintenance)
            return;
        }
        Map<String, Object> envelope = call(path, raw, type);
        byte[] json = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        String accepts = ex.getRequestHeaders().getFirst("Accept-Encoding");
        if (accepts != null && accepts.contains("gzip")) { // as servers answer a client that asks for gzip
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                out.write(json);
            }
            json = zipped.toByteArray();
            ex.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        send(ex, 200, json, "application/json; charset=utf-8");
    }

    /** Runs one API call and returns its envelope (also used by tests without HTTP). */
    synchronized Map<String, Object> call(String path, byte[] raw, String contentType) {
        Call c = new Call(this, path, raw, contentType);
        Handler h = routes.get(path);
        Map<String, Object> env = new LinkedHashMap<>();
        if (h == null && path.startsWith("bo/")) {
            h = x -> new ArrayList<>();
        }
        if (h == null) {
            env.put("status", 1);
            env.put("message", "no such path: " + path);
            env.put("code", "404");
            System.out.println("stub backend: unknown path " + path);
            return env;
        }
        try {
            Object data = h.handle(c);
            env.put("status", data instanceof Reply ? ((Reply) data).status : 0);
            env.put("message", "success");
            env.put("code", "0");
            env.put("data", data instanceof Reply ? ((Reply) data).data : data);
        } catch (Fail f) {
            env.put("status", 1);
            env.put("message", f.getMessage());
            env.put("code", f.code);
            env.put("data", f.data);
        }
        return env;
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static Map<String, String> query(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null) {
            return m;
        }
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    // ---- helpers shared by the areas

    /** An ordered JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    /** Money as the app reads it: a string with two decimals. */
    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String price(double v, int accuracy) {
        return BigDecimal.valueOf(v).setScale(accuracy, RoundingMode.HALF_UP).toPlainString();
    }

    static <T> List<T> page(List<T> all, Call c) {
        int size = c.i("pageSize", 0);
        if (size <= 0) {
            return all;
        }
        int from = Math.max(0, (c.i("pageNum", 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** One request: its path, JSON body (or multipart parts) and the session it names. */
    static final class Call {
        final StubServer server;
        final String path;
        final JsonObject body;
        final byte[] raw;
        final String contentType;

        Call(StubServer server, String path, byte[] raw, String contentType) {
            this.server = server;
            this.path = path;
            this.raw = raw;
            this.contentType = contentType == null ? "" : contentType;
            JsonObject b = new JsonObject();
            if (!this.contentType.startsWith("multipart")) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) {
                        b = e.getAsJsonObject();
                    }
                } catch (RuntimeException ignored) {
                }
            } else {
                b = multipartFields();
            }
            body = b;
        }

        String s(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String s(String k, String def) {
            String v = s(k);
            return v == null || v.isEmpty() ? def : v;
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k, "0"));
            } catch (NumberFormatException e) {
                throw new Fail("4001", "invalid " + k);
            }
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String k) {
            try {
                return (long) Double.parseDouble(s(k, "0"));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The session's user, or null when the request carries no live token. */
        Accounts.User user() {
            return server.accounts.session(s("token"));
        }

        /** The session's user; a request without a live token fails with the app's invalid-token code 10206. */
        Accounts.User auth() {
            Accounts.User u = user();
            if (u == null) {
                throw new Fail("10206", "Login expired, please log in again");
            }
            return u;
        }

        /** Whether the path is the demo (simulation) variant of an account call. */
        boolean demo() {
            return path.contains("simulation");
        }

        /** Stores every file part of a multipart body; returns the plain fields (and "files"). */
        private JsonObject multipartFields() {
            JsonObject fields = new JsonObject();
            int bi = contentType.indexOf("boundary=");
            if (bi < 0) {
                return fields;
            }
            String boundary = "--" + contentType.substring(bi + 9).replace("\"", "");
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            com.google.gson.JsonArray urls = new com.google.gson.JsonArray();
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) {
                    continue;
                }
                String head = part.substring(0, sep);
                String content = part.substring(sep + 4).replaceAll("\r\n$", "");
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                String name = m.find() ? m.group(1) : "part";
                if (head.contains("filename=")) {
                    String id = "f" + (server.files.size() + 1) + ".jpg";
                    server.files.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
                    urls.add(server.httpUrl() + "files/" + id);
                } else {
                    fields.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            fields.add("files", urls);
            return fields;
        }

        /** URLs of the files a multipart request carried. */
        List<String> files() {
            List<String> out = new ArrayList<>();
            if (body.has("files")) {
                body.getAsJsonArray("files").forEach(e -> out.add(e.getAsString()));
            }
            return out;
        }
    }
}
