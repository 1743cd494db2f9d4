package stub.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.server.StubServer.Call;
import static stub.server.StubServer.Fail;
import static stub.server.StubServer.map;
import static stub.server.StubServer.money;
import static stub.server.StubServer.page;
import static stub.server.StubServer.price;

/**
 * Part of the stand-in backend (see {@link StubServer}): the message inbox and trading messages
 * (written by the other parts when something happens to an account), market news made from the
 * day's price moves, feedback with replies, live chat, pop-up tips, banners of recent trades,
 * tutorials.
 */
final class Content {
    /** One inbox or trading message. */
    static final class Message {
        long id, time;
        Accounts.User user;
        String title, text, productId, kind;
        boolean read, trading;
    }

    /** One feedback thread: the user's post and the replies. */
    static final class Feedback {
        long id, time;
        Accounts.User user;
        String text;
        List<String> urls = new ArrayList<>();
        List<Map<String, Object>> details = new ArrayList<>();
        boolean unreadReply;
    }

    /** Deposits the new account's event rewards with a trade each. */
    static final int EVENT_DEPOSITS = 5;

    private final StubServer s;
    final List<Message> messages = new ArrayList<>();
    final List<Feedback> feedback = new ArrayList<>();
    private final Set<String> likes = new HashSet<>();
    private final List<Object[]> chat = new ArrayList<>(); // {user, text, time, fromUser, read}
    private long nextId = 1;

    Content(StubServer s) {
        this.s = s;
        register();
    }

    /** Adds a trading message to the user's list (used by trading, funds and alerts). */
    void tradingMessage(Accounts.User u, String title, String text, String productId) {
        Message m = new Message();
        m.id = nextId++;
        m.time = System.currentTimeMillis();
        m.user = u;
        m.title = title;
        m.text = text;
        m.productId = productId;
        m.trading = true;
        m.kind = productId == null ? "1" : "2";
        messages.add(m);
    }

    private void inbox(Accounts.User u, String title, String text) {
        tradingMessage(u, title, text, null);
        messages.get(messages.size() - 1).trading = false;
    }

    private List<Object> messages(Call c, boolean trading) {
        Accounts.User u = c.auth();
        if (!trading && messages.stream().noneMatch(m -> m.user == u && !m.trading)) {
            inbox(u, "Welcome", "Your account " + u.accountNumber + " is ready. Trade on the demo account with " + money(u.simulation) + " virtual USD.");
        }
        List<Message> l = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.user == u && m.trading == trading) {
                l.add(m);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Message m : page(l, c)) {
            out.add(map("id", String.valueOf(m.id), "title", m.title, "content", m.text, "createTime", m.time, "updateTime", m.time,
                    "readStatus", m.read ? 1 : 0, "sendStatus", 1, "productId", m.productId, "alertType", m.kind, "templateType", m.kind,
                    "templateId", 0, "deleteflag", 0, "isNeedExpand", m.text.length() > 60 ? 1 : 0));
        }
        return out;
    }

    private Object markRead(Call c, boolean trading) {
        Accounts.User u = c.auth();
        Set<String> ids = new HashSet<>();
        for (String k : new String[]{"ids", "msgIds", "id"}) {
            if (c.body.has(k)) {
                if (c.body.get(k).isJsonArray()) {
                    c.body.getAsJsonArray(k).forEach(e -> ids.add(e.getAsString()));
                } else {
                    ids.add(c.s(k));
                }
            }
        }
        for (Message m : messages) {
            if (m.user == u && m.trading == trading && (ids.isEmpty() || ids.contains(String.valueOf(m.id)))) {
                m.read = true;
            }
        }
        return null;
    }

    /** News of the day for each product, from its move since the day began. */
    private List<Map<String, Object>> news(Call c) {
        Accounts.User u = c.user();
        List<Map<String, Object>> out = new ArrayList<>();
        long day = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        for (Market.Product p : s.market.products.values()) {
            Map<String, Object> q = s.market.quote(p);
            double w = Double.parseDouble((String) q.get("w"));
            String id = p.id + "-" + day / 86_400_000L;
            String title = p.name + (w >= 0 ? " up " : " down ") + money(Math.abs(w)) + "% today";
            String text = p.name + " trades at " + q.get("d") + ", " + (w >= 0 ? "up " : "down ") + q.get("q") + " since the day opened; today's range is "
                    + q.get("l") + " to " + q.get("h") + ".";
            int n = 0;
            for (String k : likes) {
                n += k.endsWith("/" + id) ? 1 : 0;
            }
            out.add(map("newsId", id, "newsTitle", title, "newsTitleOrigin", title, "newsText", text, "newsTextOrigin", text,
                    "productId", p.id, "productName", p.name, "productSymbol", p.symbol, "price", q.get("d"), "sentiment", w >= 0 ? "1" : "2",
                    "likesCount", String.valueOf(n), "likesShowCount", String.valueOf(n), "readsCount", "0", "readsShowCount", "0",
                    "userLikes", u != null && likes.contains(u.id + "/" + id) ? "1" : "0", "sourceName", "Market desk", "tagOne", p.type, "tagOneOrigin", p.type,
                    "newsDate", String.valueOf(day), "showTime", String.valueOf(System.currentTimeMillis()), "lngIsOrigin", true, "newsUrl", s.httpUrl() + "news/" + id));
        }
        out.sort((a, b) -> Double.compare(Math.abs(Double.parseDouble(((String) b.get("newsTitle")).replaceAll(".* (up|down) ([0-9.]+)%.*", "$2"))),
                Math.abs(Double.parseDouble(((String) a.get("newsTitle")).replaceAll(".* (up|down) ([0-9.]+)%.*", "$2")))));
        return out;
    }

    /** The page a news card opens (its newsUrl): the item's title and text; null for an unknown item. */
    String newsPage(String id) {
        for (Map<String, Object> n : news(new Call(s, "news/" + id, new byte[0], null))) {
            if (n.get("newsId").equals(id)) {
                return "<html><head><title>" + n.get("newsTitle") + "</title></head><body><h3>" + n.get("newsTitle") + "</h3><p>" + n.get("newsText")
                        + "</p><p>" + n.get("sourceName") + "</p></body></html>";
            }
        }
        return null;
    }

    private Map<String, Object> bean(Feedback f) {
        return map("feedbackId", f.id, "description", f.text, "createTime", f.time, "urls", f.urls, "detailModels", f.details);
    }

    private Object saveFeedback(Call c) {
        Accounts.User u = c.auth();
        String text = c.s("description", "").trim();
        if (text.isEmpty()) {
            throw new Fail("4002", "Describe the problem");
        }
        Feedback f = new Feedback();
        f.id = nextId++;
        f.time = System.currentTimeMillis();
        f.user = u;
        f.text = text;
        f.urls = proofs(c);
        feedback.add(f);
        f.details.add(autoResponse(f));
        f.unreadReply = true;
        return null;
    }

    private static List<String> proofs(Call c) {
        List<String> urls = new ArrayList<>();
        if (c.body.has("proofUrl") && c.body.get("proofUrl").isJsonArray()) {
            c.body.getAsJsonArray("proofUrl").forEach(e -> urls.add(e.getAsString()));
        }
        return urls;
    }

    /** A service entry (userType 2, unread until the app marks it: realStatus 0) acknowledging the thread's last message. */
    private Map<String, Object> autoResponse(Feedback f) {
        return map("feedbackSubId", String.valueOf(nextId++), "description", "Thank you, we received your message. Ticket " + f.id + " will be answered within 24 hours.",
                "urls", new ArrayList<>(), "userType", 2, "realStatus", 0, "operatorTime", System.currentTimeMillis(), "isAutoResponse", true);
    }

    /** The user's reply to a thread (FeedbackBean, userType 1): added before the thread's trailing auto-response, or followed by a new one. */
    private Object replyFeedback(Call c) {
        Accounts.User u = c.auth();
        String text = c.s("description", "").trim();
        if (text.isEmpty()) {
            throw new Fail("4002", "Describe the problem");
        }
        Feedback f = null;
        for (Feedback x : feedback) {
            if (String.valueOf(x.id).equals(c.s("feedbackId")) && x.user == u) {
                f = x;
            }
        }
        if (f == null) {
            throw new Fail("4002", "Feedback not found");
        }
        Map<String, Object> reply = map("feedbackSubId", String.valueOf(nextId++), "description", text, "urls", proofs(c), "userType", 1, "realStatus", 1,
                "operatorTime", System.currentTimeMillis(), "isAutoResponse", false);
        int last = f.details.size() - 1;
        if (last >= 0 && Boolean.TRUE.equals(f.details.get(last).get("isAutoResponse"))) {
            f.details.add(last, reply);
        } else {
            f.details.add(reply);
            f.details.add(autoResponse(f));
        }
        f.unreadReply = true;
        return reply;
    }

    private void register() {
        s.on("ou/pushLog/queryMessageList", c -> messages(c, false));
        s.on("ou/pushLog/mergeUserMessageStatus", c -> markRead(c, false));
        s.on("ou/trading/messages/list", c -> messages(c, true));
        s.on("ou/trading/messages/updateReadStatus", c -> markRead(c, true));
        s.on("ou/push/news/list", c -> new ArrayList<>(page(news(c), c)));
        s.on("ou/push/news/original", c -> {
            for (Map<String, Object> n : news(c)) {
                if (n.get("newsId").equals(c.s("newsId"))) {
                    return n;
                }
            }
            throw new Fail("4002", "News not found");
        });
        s.on("ou/push/news/likes", c -> {
            Accounts.User u = c.auth();
            String key = u.id + "/" + c.s("newsId");
            if ("0".equals(c.s("likes"))) {
                likes.remove(key);
            } else {
                likes.add(key);
            }
            return null;
        });
        s.on("ou/push/news/product/price", c -> {
            List<Object> out = new ArrayList<>();
            for (Market.Product p : s.market.products.values()) {
                if (c.s("productId") == null || c.s("productId").contains(p.id)) {
                    Map<String, Object> q = s.market.quote(p);
                    out.add(map("productId", p.id, "symbol", p.symbol, "name", p.name, "price", q.get("d"), "amount", q.get("d"),
                            "changeRate", q.get("w"), "accuracy", p.accuracy));
                }
            }
            return out;
        });
        s.on("ou/feedback/list", c -> {
            Accounts.User u = c.auth();
            List<Object> out = new ArrayList<>();
            for (int i = feedback.size() - 1; i >= 0; i--) {
                if (feedback.get(i).user == u) {
                    out.add(bean(feedback.get(i)));
                }
            }
            return out;
        });
        s.on("ou/feedback/save", this::saveFeedback);
        s.on("ou/feedback/question", this::replyFeedback);
        s.on("ou/feedback/getReadStatus", c -> {
            Accounts.User u = c.auth();
            return map("readStatus", feedback.stream().anyMatch(f -> f.user == u && f.unreadReply) ? "0" : "1");
        });
        s.on("ou/feedback/updateReadStatus", c -> {
            Accounts.User u = c.auth();
            Set<String> ids = new HashSet<>();
            if (c.body.has("feedbackIds") && c.body.get("feedbackIds").isJsonArray()) {
                c.body.getAsJsonArray("feedbackIds").forEach(e -> ids.add(e.getAsString()));
            }
            for (Feedback f : feedback) {
                if (f.user == u && (ids.isEmpty() || ids.contains(String.valueOf(f.id)))) {
                    f.unreadReply = false;
                    f.details.forEach(d -> d.replace("realStatus", 0, 1));
                }
            }
            return null;
        });
        // live chat
        s.on("ou/user/vip/live/chat", c -> {
            Accounts.User u = c.auth();
            int level = u.depositTotal >= 1000 ? 2 : u.depositTotal > 0 ? 1 : 0;
            return map("grade", String.valueOf(level), "group", level > 0 ? "vip" : "general", "value", u.accountNumber);
        });
        s.on("ou/user/find/live/chat", c -> {
            Accounts.User u = c.auth();
            boolean unread = chat.stream().anyMatch(m -> m[0] == u && !(Boolean) m[3] && !(Boolean) m[4]);
            return map("chatStatus", unread ? "0" : "1");
        });
        s.on("ou/user/update/live/chat", c -> {
            Accounts.User u = c.auth();
            for (Object[] m : chat) {
                if (m[0] == u) {
                    m[4] = Boolean.TRUE;
                }
            }
            return null;
        });
        s.on("ou/livechat/message/push", c -> {
            Accounts.User u = c.auth();
            String text = "Change of withdrawal key requested: " + c.s("pixType", "");
            chat.add(new Object[]{u, text, System.currentTimeMillis(), true, true});
            String reply = "We received your request (" + c.s("pixType", "") + "). An agent will check it shortly.";
            chat.add(new Object[]{u, reply, System.currentTimeMillis(), false, false});
            s.socket.push(u, "LIVECHAT_SEND", map("chatId", c.s("chatId", String.valueOf(chat.size())), "content", reply, "userId", u.userId()));
            return map("chatId", c.s("chatId", String.valueOf(chat.size())), "groupId", c.s("groupId"), "entryId", c.s("entryId"), "userId", u.userId(), "isSendSuccess", true);
        });
        // pop-ups, banners, events, tutorials
        s.on("ou/tips/get", c -> tip(c));
        s.on("ou/tips/getNew", c -> {
            Map<String, Object> t = tip(c);
            return map("Tips", t == null ? new ArrayList<>() : List.of(t));
        });
        s.on("ou/broadcast/list", c -> banners(c));
        s.on("ou/broadcast/activity", c -> banners(c));
        // the new real account's event, for 7 days from its registration: each of its first EVENT_DEPOSITS deposits
        // earns a real trade; while one is earned and not made (tradeNum) the app shows the trade step, else the
        // deposits left (orderNum of eventsNum) and the next deposit's layer (amount, 1 to 5); showTime: the time left
        s.on("ou/user/order/events", c -> {
            Accounts.User u = c.auth();
            long end = u.registered + 7 * 86_400_000L, left = end - System.currentTimeMillis();
            int deposits = 0, trades = 0;
            for (Funds.FundOrder o : s.funds.fundOrders) {
                if (o.user == u && "01".equals(o.type) && "01".equals(o.status)) {
                    deposits++;
                }
            }
            for (Trading.Order o : s.trading.orders) {
                if (o.user == u && !o.demo) {
                    trades++;
                }
            }
            if (u.visitor || left <= 0 || (deposits >= EVENT_DEPOSITS && trades >= deposits)) {
                return null;
            }
            return map("time", left, "eventTime", String.valueOf(end), "showTime", String.format("%dd %02d:%02d", left / 86_400_000L, left / 3_600_000L % 24, left / 60_000L % 60),
                    "tradeNum", String.valueOf(Math.max(0, deposits - trades)), "orderNum", String.valueOf(Math.max(0, EVENT_DEPOSITS - deposits)),
                    "eventsNum", String.valueOf(EVENT_DEPOSITS), "amount", String.valueOf(Math.min(EVENT_DEPOSITS, deposits + 1)));
        });
        s.on("ou/tutorial/list", c -> {
            List<Object> out = new ArrayList<>();
            String[][] t = {{"1", "How to place a trade", "placing"}, {"1", "Take profit and stop loss", "tpsl"}, {"2", "How to deposit", "deposit"}, {"2", "How to withdraw", "withdraw"}};
            for (String[] x : t) {
                out.add(map("type", x[0], "title", x[1], "url", s.httpUrl() + "files/tutorial-" + x[2], "image", s.httpUrl() + "files/tutorial-" + x[2] + ".jpg"));
            }
            return page(out, c);
        });
    }

    /** The pop-up the app shows: a nudge that follows the account's state; interval: days between showings. */
    private Map<String, Object> tip(Call c) {
        Accounts.User u = c.user();
        if (u == null) {
            return null;
        }
        if (u.visitor) {
            return map("type", "1", "title", "Open a real account", "subtitle", "Trade with real money", "content", "You are trading on a demo account with "
                    + money(u.simulation) + " virtual USD.", "buttonText", "Register", "interval", 1);
        }
        if (u.depositTotal == 0) {
            return map("type", "2", "title", "First deposit bonus", "subtitle", "10% extra", "content", "Your first deposit gets a 10% bonus up to 100 USD.",
                    "buttonText", "Deposit", "interval", 1);
        }
        return null;
    }

    /** Recent real trades of all accounts (ChartBannerBean), account numbers masked: result "1" asks for the profitable closes, else the orders placed. */
    private List<Object> banners(Call c) {
        boolean profits = "1".equals(c.s("result"));
        List<Object> out = new ArrayList<>();
        List<Trading.Order> all = s.trading.orders;
        for (int i = all.size() - 1; i >= 0 && out.size() < 20; i--) {
            Trading.Order o = all.get(i);
            if (!o.demo && (!profits || (o.closeTime > 0 && o.pnl - o.commission > 0))) {
                String id = o.user.userId();
                out.add(map("userId", id, "userIdStr", id.substring(0, 2) + "***" + id.substring(id.length() - 2), "symbol", o.p.symbol, "productName", o.p.name,
                        "buySell", String.valueOf(o.buySell), "lot", String.valueOf(o.lot), "amount", money(o.amountModel ? o.amount : o.margin),
                        "resultAmount", o.closeTime > 0 ? money(o.pnl - o.commission) : null, "curr", "USD",
                        "orderTimestamp", String.valueOf(profits ? o.closeTime : o.openTime), "activityCode", "TRADE")); // the app makes showTime from the timestamp
            }
        }
        return out;
    }
}
