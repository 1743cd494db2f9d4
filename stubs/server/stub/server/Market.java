package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.Call;
import static stub.server.StubServer.Fail;
import static stub.server.StubServer.map;
import static stub.server.StubServer.money;
import static stub.server.StubServer.price;

/**
 * Part of the stand-in backend (see {@link StubServer}): the product list and moving prices. A
 * price is a function of time (slow and fast waves plus per-second noise), so live quotes, time
 * lines and candles agree; a test can move a price with {@link #setPrice(String, double)} and
 * close a product with {@link #setOpen(String, boolean)}.
 */
final class Market {
    /** One tradable instrument with its contract terms. */
    static final class Product {
        final String id, symbol, name, type, contractCurr, quoteCurr; // the pair's two currencies (base, quote)
        final int accuracy, leverage;
        final double base, vol, spread, contractSize, commissionPerLot;
        final boolean quoteUsd;
        final double phase;
        boolean open = true;
        double factor = 1;
        long factorFrom = Long.MAX_VALUE;

        Product(String id, String symbol, String name, String type, int accuracy, double base, double vol, double spread,
                double contractSize, int leverage, double commissionPerLot, boolean quoteUsd) {
            this.id = id;
            this.symbol = symbol;
            this.name = name;
            this.type = type;
            this.accuracy = accuracy;
            this.base = base;
            this.vol = vol;
            this.spread = spread;
            this.contractSize = contractSize;
            this.leverage = leverage;
            this.commissionPerLot = commissionPerLot;
            this.quoteUsd = quoteUsd;
            this.contractCurr = symbol.substring(0, 3);
            this.quoteCurr = symbol.length() == 6 ? symbol.substring(3) : "USD";
            this.phase = (symbol.hashCode() & 0xffff) / 65536.0 * Math.PI * 2;
        }
    }

    static final double MIN_LOT = 0.01, MAX_LOT = 50, MIN_AMOUNT = 1, MAX_AMOUNT = 10000, OPTIONS_PAYOUT = 0.85;
    static final int[] AMOUNT_LEVERAGES = {10, 20, 50, 100};
    static final Map<String, Long> INTERVALS = new LinkedHashMap<>();

    static {
        long m = 60_000;
        INTERVALS.put("0", 3_000L);
        INTERVALS.put("1m", m);
        INTERVALS.put("3m", 3 * m);
        INTERVALS.put("5m", 5 * m);
        INTERVALS.put("15m", 15 * m);
        INTERVALS.put("30m", 30 * m);
        INTERVALS.put("1h", 60 * m);
        INTERVALS.put("2h", 120 * m);
        INTERVALS.put("4h", 240 * m);
        INTERVALS.put("1d", 1440 * m);
        INTERVALS.put("1w", 7 * 1440 * m);
        INTERVALS.put("1M", 30 * 1440 * m);
    }

    private final StubServer s;
    final Map<String, Product> products = new LinkedHashMap<>();

    Market(StubServer s) {
        this.s = s;
        add(new Product("1", "EURUSD", "EUR/USD", "Forex", 5, 1.0850, 1, 0.00012, 100000, 100, 5, true));
        add(new Product("2", "GBPUSD", "GBP/USD", "Forex", 5, 1.2700, 1.2, 0.00015, 100000, 100, 5, true));
        add(new Product("3", "USDJPY", "USD/JPY", "Forex", 3, 151.20, 1, 0.015, 100000, 100, 5, false));
        add(new Product("4", "XAUUSD", "Gold", "Commodities", 2, 2330.0, 1.5, 0.30, 100, 100, 8, true));
        add(new Product("5", "XTIUSD", "Crude Oil", "Commodities", 2, 78.50, 2, 0.04, 1000, 50, 8, true));
        add(new Product("6", "BTCUSD", "Bitcoin", "Crypto", 2, 67000.0, 4, 15.0, 1, 20, 10, true));
        add(new Product("7", "ETHUSD", "Ethereum", "Crypto", 2, 3500.0, 5, 1.2, 1, 20, 10, true));
        add(new Product("8", "US30", "Dow Jones 30", "Indices", 1, 39000.0, 1.5, 2.0, 1, 50, 2, true));
        register();
    }

    private void add(Product p) {
        products.put(p.id, p);
    }

    /** The product a request names by productId or symbol; fails when it names none. */
    Product product(Call c) {
        Product p = find(c.s("productId"), c.s("symbol"));
        if (p == null) {
            throw new Fail("4002", "Unknown product");
        }
        return p;
    }

    Product find(String id, String symbol) {
        if (id != null && products.containsKey(id)) {
            return products.get(id);
        }
        for (Product p : products.values()) {
            if (p.symbol.equals(symbol)) {
                return p;
            }
        }
        return null;
    }

    /** Moves a product's price to the given value from now on (for tests and local runs). */
    synchronized void setPrice(String symbol, double value) {
        Product p = find(null, symbol);
        long now = System.currentTimeMillis();
        p.factor = 1;
        p.factor = value / mid(p, now);
        p.factorFrom = now;
    }

    /** Opens or closes a product for trading; the socket tells the app. */
    synchronized void setOpen(String symbol, boolean open) {
        Product p = find(null, symbol);
        p.open = open;
        s.socket.broadcast("PRODUCT_STATUS_PUSH", map("productId", p.id, "symbol", p.symbol, "openStatus", open ? "1" : "0", "nextOpenTime", open ? 0L : nextOpen()));
    }

    static long nextOpen() {
        return (System.currentTimeMillis() / 3_600_000L + 1) * 3_600_000L;
    }

    // ---- prices

    private static double noise(Product p, long second) {
        long h = second * 0x9E3779B97F4A7C15L ^ p.symbol.hashCode() * 0xC2B2AE3D27D4EB4FL;
        h ^= h >>> 31;
        h *= 0xBF58476D1CE4E5B9L;
        h ^= h >>> 29;
        return ((h >>> 11) / (double) (1L << 53)) * 2 - 1;
    }

    double mid(Product p, long t) {
        double x = t / 1000.0, tw = Math.PI * 2, ph = p.phase;
        double v = 0.004 * Math.sin(tw * x / (86400 * 9) + ph) + 0.003 * Math.sin(tw * x / (86400 * 2.3) + 2 * ph)
                + 0.0015 * Math.sin(tw * x / 18000 + 3 * ph) + 0.0008 * Math.sin(tw * x / 2700 + 4 * ph)
                + 0.0004 * Math.sin(tw * x / 420 + 5 * ph) + 0.0002 * Math.sin(tw * x / 60 + 6 * ph);
        long sec = (long) Math.floor(x);
        double f = x - sec;
        v += 0.00015 * (noise(p, sec) * (1 - f) + noise(p, sec + 1) * f);
        double m = p.base * (1 + v * p.vol);
        return t >= p.factorFrom ? m * p.factor : m;
    }

    double ask(Product p) {
        return mid(p, System.currentTimeMillis()) + p.spread / 2;
    }

    double bid(Product p) {
        return mid(p, System.currentTimeMillis()) - p.spread / 2;
    }

    /** The value of one price unit in USD: 1 for XXXUSD, 1 / price for USDXXX. */
    double usdPerQuote(Product p) {
        return p.quoteUsd ? 1 : 1 / mid(p, System.currentTimeMillis());
    }

    /** Margin of one lot in USD at the current price. */
    double marginPerLot(Product p) {
        double notional = p.quoteUsd ? p.contractSize * mid(p, System.currentTimeMillis()) : p.contractSize;
        return notional / p.leverage;
    }

    private static long dayStart(long t) {
        return t / 86_400_000L * 86_400_000L;
    }

    /** A live quote: QuotationBean shape (s, lts, d, a, b, o, h, l, c, q, w, e) plus symbol and productId. */
    Map<String, Object> quote(Product p) {
        long now = System.currentTimeMillis();
        double m = mid(p, now), open = mid(p, dayStart(now)), q = m - open;
        double[] bar = bar(p, dayStart(now), now);
        return map("s", p.symbol, "symbol", p.symbol, "productId", p.id, "lts", now + s.quoteLead, "d", price(m, p.accuracy),
                "a", price(m + p.spread / 2, p.accuracy), "b", price(m - p.spread / 2, p.accuracy),
                "o", price(bar[0], p.accuracy), "h", price(bar[1], p.accuracy), "l", price(bar[2], p.accuracy), "c", price(m, p.accuracy),
                "q", price(q, p.accuracy), "w", money(q / open * 100), "e", q >= 0 ? "1" : "2", "openStatus", p.open ? "1" : "0");
    }

    /** open, high, low, close of [from, to) sampled along the price function. */
    double[] bar(Product p, long from, long to) {
        int n = (int) Math.max(2, Math.min(48, (to - from) / 5_000));
        double o = mid(p, from), h = o, l = o, c = o;
        for (int i = 1; i <= n; i++) {
            c = mid(p, from + (to - from) * i / n - (i == n ? 1 : 0));
            h = Math.max(h, c);
            l = Math.min(l, c);
        }
        return new double[]{o, h, l, c};
    }

    /**
     * History of a product, newest first: the time line ("0", one point per 3 s) or candles of the
     * interval, count points ending before {@code end} (or now).
     */
    List<Map<String, Object>> history(Product p, String interval, long end, int count) {
        Long step = INTERVALS.get(interval == null ? "0" : interval);
        if (step == null) {
            throw new Fail("4002", "Unknown interval " + interval);
        }
        long now = System.currentTimeMillis();
        long last = Math.min(end <= 0 ? now : end, now);
        long barStart = last / step * step;
        if (end > 0 && end < now && barStart == last) {
            barStart -= step;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < count; i++, barStart -= step) {
            long barEnd = Math.min(barStart + step, now);
            double[] b = "0".equals(interval) ? new double[]{0, 0, 0, mid(p, barStart)} : bar(p, barStart, barEnd);
            if ("0".equals(interval)) {
                b[0] = b[1] = b[2] = b[3];
            }
            out.add(map("s", p.symbol, "lts", barStart, "d", price(b[3], p.accuracy), "o", price(b[0], p.accuracy),
                    "h", price(b[1], p.accuracy), "l", price(b[2], p.accuracy), "c", price(b[3], p.accuracy),
                    "a", price(b[3] + p.spread / 2, p.accuracy), "b", price(b[3] - p.spread / 2, p.accuracy)));
        }
        return out;
    }

    /** CurrentTimeLineBean for a history request (HTTP or socket). */
    Map<String, Object> timeLine(Call c, String mark) {
        Product p = product(c);
        String interval = c.s("interval", "0");
        long start = c.l("startTime");
        return map("symbol", p.symbol, "productId", p.id, "interval", interval, "mark", mark,
                "quotationList", history(p, interval, start, "0".equals(interval) ? 300 : 200));
    }

    /**
     * ImaOptionCurrentTimeLineBean for an options history request: one tick (TimeLineBean) a second,
     * newest first, before startTime (or now), under the requested interval (the line type). A
     * tick's "it" is the longest of 5, 15 and 30 seconds its time falls on (1 otherwise), "inf" 60 or
     * 30 on the minute and half minute.
     */
    Map<String, Object> optionsTimeLine(Call c) {
        Product p = product(c);
        long end = c.l("startTime");
        long now = System.currentTimeMillis();
        long last = (end > 0 && end < now ? end - 1 : now) / 1000 * 1000;
        List<Object> ticks = new ArrayList<>();
        for (int i = 0; i < 600; i++) {
            ticks.add(optionsTick(p, last - i * 1000L));
        }
        return map("symbol", p.symbol, "productId", p.id, "interval", c.i("interval", 1), "quotationList", ticks);
    }

    /** One tick of the options chart (TimeLineBean): also the live OPTIONS_QUOTATION. */
    Map<String, Object> optionsTick(Product p, long t) {
        long sec = t / 1000 % 60;
        return map("symbol", p.symbol, "cp", price(mid(p, t), p.accuracy), "ct", t,
                "it", sec % 30 == 0 ? 30 : sec % 15 == 0 ? 15 : sec % 5 == 0 ? 5 : 1, "inf", sec == 0 ? 60 : sec == 30 ? 30 : 1);
    }

    // ---- beans

    Map<String, Object> item(Product p, boolean amountModel) {
        Map<String, Object> q = quote(p);
        return map("productId", p.id, "symbol", p.symbol, "name", p.name, "accuracy", p.accuracy, "amount", q.get("d"), "showAmount", q.get("d"),
                "a", q.get("a"), "b", q.get("b"), "lts", q.get("lts"), "q", q.get("q"), "w", q.get("w"), "profit", q.get("w"),
                "changeType", "1".equals(q.get("e")) ? 1 : 2, "currencyType", "USD", "tradeCurr", "USD", "contractCurr", p.quoteCurr,
                "contractSizeCurr", p.contractCurr, "maxNumber", (int) MAX_LOT, "tradeAmtMin", money(MIN_AMOUNT), "min", amountModel ? money(MIN_AMOUNT) : String.valueOf(MIN_LOT),
                "max", amountModel ? money(MAX_AMOUNT) : String.valueOf(MAX_LOT), "hot", p.id.compareTo("4") <= 0 ? "1" : "0", "sort", p.id,
                "productTag", new String[]{"0"}, "openStatus", p.open ? "1" : "0", "status", p.open ? "1" : "0", "nextOpenTime", p.open ? 0L : nextOpen(),
                "productType", p.type, "leverage", String.valueOf(p.leverage));
    }

    private List<Object> grouped(boolean amountModel) {
        Map<String, List<Object>> byType = new LinkedHashMap<>();
        for (Product p : products.values()) {
            byType.computeIfAbsent(p.type, k -> new ArrayList<>()).add(item(p, amountModel));
        }
        List<Object> out = new ArrayList<>();
        byType.forEach((k, v) -> out.add(map("productType", k, "list", v)));
        return out;
    }

    /**
     * The product in the older shape; for options "amount" is the stake the trade screen offers first (the
     * smallest, as "demoAmount") and "differential" the step of its + and −: the smallest stake, so each step
     * from the offered stake lands on a stake the product takes, up to the largest (a whole number of steps).
     */
    private Map<String, Object> legacy(Product p, boolean options) {
        Map<String, Object> q = quote(p);
        return map("productId", p.id, "symbol", p.symbol, "showSymbol", p.symbol, "name", p.name, "showName", p.name, "code", p.symbol,
                "productType", p.type, "accuracy", p.accuracy, "amount", options ? money(MIN_AMOUNT) : q.get("d"), "currentPrice", q.get("d"), "changeRate", price(Double.parseDouble((String) q.get("w")) / 100, 4), // a fraction
                "differential", money(MIN_AMOUNT), "min", money(MIN_AMOUNT), "max", money(MAX_AMOUNT), "maxNumber", money(MAX_AMOUNT),
                "demoAmount", money(MIN_AMOUNT), "demoMin", money(MIN_AMOUNT), "demoMax", money(MAX_AMOUNT),
                "profit", options ? String.valueOf(OPTIONS_PAYOUT) : q.get("w"), "settleType", "1", "exchangeName", p.type, "platformName", "stub",
                "isLimited", p.open ? "00" : "01", "closed", p.open ? "0" : "1", "isClosed", !p.open, "nextDay", p.open ? null : String.valueOf(nextOpen()), "oneClick", "1");
    }

    /** The product's terms; take profit and stop loss step by the margin of the smallest lot (money) or 10 % of the margin. */
    private Map<String, Object> detail(Product p, boolean amountModel) {
        Map<String, Object> d = item(p, amountModel);
        d.putAll(map("marketPlace", p.type, "contractSize", String.valueOf((long) p.contractSize), "contractSizeCurr", p.contractCurr,
                "contractSizeCurrUnit", p.contractCurr, "tickSize", price(Math.pow(10, -p.accuracy), p.accuracy),
                "tickValue", money(Math.pow(10, -p.accuracy) * p.contractSize * usdPerQuote(p)),
                "tradeAmtMax", money(MAX_AMOUNT), "tradeAmtMin", money(MIN_AMOUNT), "tradeUnitMin", String.valueOf(MIN_LOT), "tradeUnitMax", String.valueOf(MAX_LOT),
                "tradeUnitName", "lot", "positionMarginUnit", money(marginPerLot(p)), "commissionUnit", money(p.commissionPerLot),
                "contractTypeName", p.type, "contractType", p.type, "contractName", p.name, "otherFee", "0",
                "leverageMin", String.valueOf(AMOUNT_LEVERAGES[0]), "leverageMax", String.valueOf(amountModel ? AMOUNT_LEVERAGES[AMOUNT_LEVERAGES.length - 1] : p.leverage),
                "stepFirstAmt", money(marginPerLot(p) * MIN_LOT), "stepFirstPer", "10", "stepEachAmt", money(marginPerLot(p) * MIN_LOT), "stepEachPer", "10", "hasTradeTimeLimit", 0,
                "fluctuatePercentage", "0", "priceRate", "1", "productEventsFree", "0", "productEventsUnit", "0", "unitReveals", units(p, amountModel),
                "tradeSchedule", map("keepOrderDesc1", "Trading is open around the clock", "keepOrderDesc2", "", "scheduleList", schedule())));
        return d;
    }

    private static List<Object> schedule() {
        List<Object> days = new ArrayList<>();
        String[] names = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        for (String n : names) {
            List<String> times = new ArrayList<>();
            times.add("00:00-24:00");
            days.add(map("weekday", n, "tradeDate", n, "tradeTimes", times));
        }
        return days;
    }

    /** Preset lots (model A) or leverages (model B) offered on the trade screen (AmountLotBean). */
    List<Object> units(Product p, boolean amountModel) {
        List<Object> out = new ArrayList<>();
        if (amountModel) {
            for (int i = 0; i < AMOUNT_LEVERAGES.length; i++) {
                out.add(map("leverage", String.valueOf(AMOUNT_LEVERAGES[i]), "unitValue", String.valueOf(AMOUNT_LEVERAGES[i]), "sort", String.valueOf(i), "priority", String.valueOf(i), "selectCount", 0));
            }
        } else {
            double[] lots = {0.01, 0.05, 0.1, 0.5, 1};
            for (int i = 0; i < lots.length; i++) {
                out.add(map("unitValue", String.valueOf(lots[i]), "leverage", String.valueOf(p.leverage), "sort", String.valueOf(i), "priority", String.valueOf(i), "selectCount", 0));
            }
        }
        return out;
    }

    private boolean amountModel(Call c) {
        Accounts.User u = c.user();
        return c.path.contains("/amount/") || (u != null && "B".equals(u.groupType));
    }

    private void register() {
        s.on("ou/product/list", c -> grouped(false));
        s.on("ou/product/amount/list", c -> grouped(true));
        s.on("ou/product/all", c -> {
            Map<String, List<Object>> byType = new LinkedHashMap<>();
            for (Product p : products.values()) {
                byType.computeIfAbsent(p.type, k -> new ArrayList<>()).add(legacy(p, false));
            }
            List<Object> out = new ArrayList<>();
            byType.forEach((k, v) -> out.add(map("productType", k, "productList", v)));
            return out;
        });
        s.on("ou/product/list/normal", c -> {
            List<Object> out = new ArrayList<>();
            for (Product p : products.values()) {
                if (p.id.compareTo("4") <= 0) {
                    out.add(item(p, amountModel(c)));
                }
            }
            return out;
        });
        s.on("ou/product/detail", c -> detail(product(c), amountModel(c)));
        s.on("ou/product/amount/detail", c -> detail(product(c), true));
        s.on("ou/product/detail/simplify", c -> {
            if (s.orderConfigFailure != null) {
                throw new Fail("4002", s.orderConfigFailure);
            }
            return detail(product(c), amountModel(c));
        });
        s.on("ou/product/amount/detail/simplify", c -> {
            if (s.orderConfigFailure != null) {
                throw new Fail("4002", s.orderConfigFailure);
            }
            return detail(product(c), true);
        });
        s.on("ou/trade/conf/unit/reveal", c -> units(product(c), amountModel(c)));
        s.on("ou/trade/range/list", c -> {
            List<Object> out = new ArrayList<>();
            double[] edges = {MIN_AMOUNT, 100, 1000, MAX_AMOUNT};
            for (int i = 0; i + 1 < edges.length; i++) {
                out.add(map("amountMin", edges[i], "amountMax", edges[i + 1], "differential", (i + 1) * 1.0));
            }
            return out;
        });
        s.on("ou/quotation/getTradeLimit", c -> {
            Product p = product(c);
            return map("isLimited", p.open ? "0" : "1", "nextDay", p.open ? 0L : nextOpen());
        });
        s.on("ou/common/quotation/his", c -> timeLine(c, c.s("mark", "0")));
        s.on("ou/common/quotation/k/his", c -> timeLine(c, c.s("mark", "0")));
        s.on("ou/common/z/his", c -> {
            List<Object> out = new ArrayList<>();
            com.google.gson.JsonElement symbols = c.body.get("symbols");
            for (Product p : products.values()) {
                if ((c.s("productId") == null || p.id.equals(c.s("productId")))
                        && (symbols == null || !symbols.isJsonArray() || symbols.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(p.symbol)))) {
                    out.add(quote(p));
                }
            }
            return out;
        });
        // fixed-time options on the same instruments
        s.on("ou/options/product/all", c -> {
            Map<String, List<Object>> byType = new LinkedHashMap<>();
            for (Product p : products.values()) {
                // the hot products first, as "Popular", the type the options screen opens on
                if (p.id.compareTo("4") <= 0) {
                    byType.computeIfAbsent("Popular", k -> new ArrayList<>()).add(legacy(p, true));
                }
                byType.computeIfAbsent(p.type, k -> new ArrayList<>()).add(legacy(p, true));
            }
            // a flash product waiting to open without its next-open time, while a test asks for it
            Product flash = s.flashWithoutNextOpen == null ? null : find(null, s.flashWithoutNextOpen);
            if (flash != null) {
                Map<String, Object> waiting = legacy(flash, true);
                waiting.put("isLimited", "01");
                waiting.remove("nextDay");
                byType.put("Flash", List.of(waiting));
            }
            List<Object> out = new ArrayList<>();
            byType.forEach((k, v) -> out.add(map("productType", k, "productList", v)));
            return out;
        });
        s.on("ou/options/product/detail", c -> {
            Product p = c.s("productId") == null && c.s("symbol") == null ? products.values().iterator().next() : product(c);
            return legacy(p, true);
        });
        s.on("ou/options/trade/dif/amountList", c -> {
            List<Object> out = new ArrayList<>();
            double[] edges = {MIN_AMOUNT, 100, 1000, MAX_AMOUNT};
            for (int i = 0; i + 1 < edges.length; i++) {
                out.add(map("beginAmount", edges[i], "endAmount", edges[i + 1], "differential", (i + 1) * 1.0));
            }
            return out;
        });
    }
}
