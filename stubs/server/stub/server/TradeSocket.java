package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import static stub.server.StubServer.map;

/**
 * Part of the stand-in backend (see {@link StubServer}): the trade WebSocket. On open it answers
 * LOGIN_SUCCESS (or LOGIN_FAIL when the query names an account that does not exist or does not
 * match its userId), answers HEARTBEAT, acknowledges PRODUCT_CHOOSE / OPTIONS_PRODUCT_CHOOSE and
 * USER_CHANGE, keeps the device info of BURY_POINT, answers the history requests (QUOTATION_HIS,
 * QUOTATION_K_HIS and the OPTIONS_ ones, whose data goes in the socket's encoding, see
 * {@link #encode(String)}) with the request's mark, pushes QUOTATION / OPTIONS_QUOTATION every half
 * second and carries the pushes of the other parts to the account's connections. Every message has "status" and "businessType", as the app's socket
 * client requires.
 */
final class TradeSocket extends WebSocketServer {
    /** What one connection is: its account and its product subscription. */
    static final class Peer {
        volatile Accounts.User user, client;
        volatile String symbol, optionsSymbol;
        volatile boolean all;
    }

    private final StubServer s;
    private final Map<WebSocket, Peer> peers = new ConcurrentHashMap<>();
    /** Connections of the app's telemetry socket (the same host, another path): each message is acknowledged by its "k". */
    private final Map<WebSocket, Boolean> telemetry = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    /** The device info (data.buriedInfo) of each BURY_POINT the app sent, oldest first. */
    final List<String> deviceReports = new CopyOnWriteArrayList<>();

    TradeSocket(StubServer s, InetSocketAddress address) {
        super(address);
        this.s = s;
    }

    void awaitStart() {
        try {
            if (!started.await(10, java.util.concurrent.TimeUnit.SECONDS)) {
                throw new IllegalStateException("the trade socket did not start");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        setConnectionLostTimeout(30);
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (!handshake.getResourceDescriptor().contains("trade/webSocket")) {
            telemetry.put(conn, Boolean.TRUE);
            return;
        }
        Map<String, String> q = StubServer.query(URI.create(handshake.getResourceDescriptor()).getRawQuery());
        Peer peer = new Peer();
        String userId = q.getOrDefault("userId", "0");
        synchronized (s) {
            Accounts.User u = s.accounts.byAccount(q.get("accountNumber"));
            if (!"0".equals(userId) && (u == null || !u.userId().equals(userId))) {
                send(conn, "LOGIN_FAIL", map("reason", "unknown account"));
                return;
            }
            peer.user = u;
            peer.client = s.accounts.byId(q.get("clientId"));
        }
        peers.put(conn, peer);
        send(conn, "LOGIN_SUCCESS", map("userId", userId, "accountNumber", q.get("accountNumber")));
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        if (telemetry.containsKey(conn)) {
            java.util.regex.Matcher k = java.util.regex.Pattern.compile("\"k\"\\s*:\\s*(-?\\d+)").matcher(message);
            conn.send(StubServer.GSON.toJson(map("status", 0, "k", k.find() ? Integer.parseInt(k.group(1)) : 0)));
            return;
        }
        Peer peer = peers.get(conn);
        JsonObject m;
        try {
            m = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            send(conn, "CONNECT_ERROR", map("reason", "not JSON"));
            return;
        }
        if (peer == null) {
            return;
        }
        String type = m.has("businessType") ? m.get("businessType").getAsString() : "";
        JsonObject data = m.has("data") && m.get("data").isJsonObject() ? m.getAsJsonObject("data") : new JsonObject();
        Object mark = m.has("mark") ? m.get("mark").getAsLong() : null;
        synchronized (s) {
            switch (type) {
                case "HEARTBEAT":
                    send(conn, "HEARTBEAT", null);
                    break;
                case "USER_CHANGE": {
                    String acct = data.has("accountNumber") ? data.get("accountNumber").getAsString() : null;
                    Accounts.User u = s.accounts.byAccount(acct);
                    if (u == null) {
                        send(conn, "LOGIN_FAIL", map("reason", "unknown account"));
                    } else {
                        peer.user = u;
                        peer.client = s.accounts.byId(data.has("clientId") ? data.get("clientId").getAsString() : null);
                        send(conn, "USER_CHANGE", map("userId", u.userId(), "accountNumber", u.accountNumber));
                    }
                    break;
                }
                case "PRODUCT_CHOOSE":
                case "OPTIONS_PRODUCT_CHOOSE": {
                    String symbol = data.has("symbol") ? data.get("symbol").getAsString() : null;
                    if (s.market.find(data.has("productId") ? data.get("productId").getAsString() : null, symbol) == null) {
                        send(conn, type, map("symbol", symbol, "result", "unknown product"));
                        break;
                    }
                    if ("PRODUCT_CHOOSE".equals(type)) {
                        peer.symbol = symbol;
                    } else {
                        peer.optionsSymbol = symbol;
                    }
                    peer.all = data.has("isAllQuotation") && "1".equals(data.get("isAllQuotation").getAsString());
                    send(conn, type, map("symbol", symbol));
                    quote(conn, peer);
                    break;
                }
                case "QUOTATION_HIS":
                case "QUOTATION_K_HIS":
                case "OPTIONS_QUOTATION_HIS":
                case "OPTIONS_QUOTATION_K_HIS": {
                    StubServer.Call c = new StubServer.Call(s, "socket", data.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/json");
                    try {
                        // the options chart reads its history (ImaOptionCurrentTimeLineBean) from the protocol-encoded "data" string
                        Object line = type.startsWith("OPTIONS_") ? encode(StubServer.GSON.toJson(s.market.optionsTimeLine(c)))
                                : s.market.timeLine(c, String.valueOf(mark));
                        Map<String, Object> out = map("status", 0, "businessType", type, "mark", mark, "data", line);
                        conn.send(StubServer.GSON.toJson(out));
                    } catch (StubServer.Fail f) {
                        conn.send(StubServer.GSON.toJson(map("status", 1, "businessType", type, "mark", mark, "message", f.getMessage())));
                    }
                    break;
                }
                case "BURY_POINT":
                    deviceReports.add(data.has("buriedInfo") ? data.get("buriedInfo").getAsString() : "");
                    break;
                default:
                    send(conn, "CONNECT_ERROR", map("reason", "unknown businessType " + type));
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        peers.remove(conn);
        telemetry.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn != null) {
            peers.remove(conn);
        }
    }

    /**
     * The socket's encoding of a payload: base64 of a header char and the hex pairs of the bytes of
     * base64(json), each rotated right by 3 bits. The header 'S' (83) tells the reader: tens digit 8,
     * rotate left; units digit 3, by 3 bits.
     */
    static String encode(String json) {
        StringBuilder out = new StringBuilder().append((char) 83);
        for (byte b : java.util.Base64.getEncoder().encode(json.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
            int v = b & 0xff;
            out.append(String.format("%02x", (v >>> 3 | v << 5) & 0xff));
        }
        return java.util.Base64.getEncoder().encodeToString(out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    private static void send(WebSocket conn, String type, Object data) {
        if (conn.isOpen()) {
            conn.send(StubServer.GSON.toJson(map("status", 0, "businessType", type, "data", data)));
        }
    }

    private long ticks;

    private void quote(WebSocket conn, Peer peer) {
        for (Market.Product p : s.market.products.values()) {
            if (p.symbol.equals(peer.symbol) || (peer.all && ticks % 2 == 0)) {
                send(conn, "QUOTATION", s.market.quote(p));
            }
            if (p.symbol.equals(peer.optionsSymbol)) {
                send(conn, "OPTIONS_QUOTATION", s.market.optionsTick(p, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Called on every tick (0.5 s): each connection gets its chosen product every tick and, with
     * isAllQuotation (or before it chose one), every product each second.
     */
    void pushQuotes() {
        ticks++;
        for (Map.Entry<WebSocket, Peer> e : peers.entrySet()) {
            Peer peer = e.getValue();
            if (peer.symbol == null && peer.optionsSymbol == null) {
                for (Market.Product p : s.market.products.values()) {
                    if (ticks % 2 == 0) {
                        send(e.getKey(), "QUOTATION", s.market.quote(p));
                    }
                }
            } else {
                quote(e.getKey(), peer);
            }
        }
    }

    /** Sends a push to every connection of the user. */
    void push(Accounts.User u, String type, Object data) {
        for (Map.Entry<WebSocket, Peer> e : peers.entrySet()) {
            if (e.getValue().user == u || e.getValue().client == u) {
                send(e.getKey(), type, data);
            }
        }
    }

    void dropAll() {
        for (WebSocket c : peers.keySet()) {
            c.closeConnection(1006, "lost");
        }
    }

    void broadcast(String type, Object data) {
        for (WebSocket c : peers.keySet()) {
            send(c, type, data);
        }
    }
}
