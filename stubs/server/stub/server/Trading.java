package stub.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static stub.server.StubServer.Call;
import static stub.server.StubServer.Fail;
import static stub.server.StubServer.map;
import static stub.server.StubServer.money;
import static stub.server.StubServer.page;
import static stub.server.StubServer.price;

/**
 * Part of the stand-in backend (see {@link StubServer}): CFD orders in the lots model (A) and the
 * amount model (B), on the real or the demo book; open positions valued at the moving price;
 * closing by hand, in batch, by take profit, stop loss or stop out (each close is pushed as
 * SETTLEMENT / SIMULATION_SETTLEMENT); trade history; fixed-time options settled at expiry
 * (OPTIONS_SETTLEMENT / OPTIONS_SIMULATION_SETTLEMENT); price alerts (USER_PRICE_ALERT).
 */
final class Trading {
    static final int MANUAL = 1, TAKE_PROFIT = 2, STOP_LOSS = 3, SYSTEM = 4, STOP_OUT = 5;

    /** One CFD order; open until closeTime is set. */
    static final class Order {
        long no;
        Accounts.User user;
        boolean demo, amountModel;
        Market.Product p;
        int buySell;
        double lot, amount, leverage, openPrice, openAsk, openBid, margin, commission;
        long openTime, closeTime;
        Double takeProfit, stopLoss;
        String tpUnit, slUnit, tpRaw, slRaw;
        double closePrice, pnl, closeAsk, closeBid, equityBefore, equityEnd, marginRatio, stopOutEquity;
        int closeType;
    }

    /** One fixed-time option; settled when endTime passes. */
    static final class Option {
        long no;
        Accounts.User user;
        boolean demo;
        Market.Product p;
        int buySell;
        double amount, payout, openPrice, closePrice, resultAmount;
        long openTime, endTime;
        int timeUnit;
        String timeUnitType;
        boolean settled;
        int result;
    }

    /** One price alert of a user on a product. */
    static final class Alert {
        long id;
        Accounts.User user;
        Market.Product p;
        String type, condition, frequency;
        double price, reference, high, low;
        boolean above;
        long created, mutedUntil;
    }

    private final StubServer s;
    final List<Order> orders = new ArrayList<>();
    final List<Option> options = new ArrayList<>();
    final List<Alert> alerts = new ArrayList<>();
    private long nextNo = 20000001, nextAlert = 1;
    /** Equity at or below this share of the used margin closes positions (stop out). */
    static final double STOP_OUT_LEVEL = 0.5;

    Trading(StubServer s) {
        this.s = s;
        register();
    }

    // ---- valuation

    private double closePriceNow(Order o) {
        return o.buySell > 0 ? s.market.bid(o.p) : s.market.ask(o.p);
    }

    double floating(Order o) {
        if (o.closeTime > 0) {
            return o.pnl;
        }
        double close = closePriceNow(o);
        double move = (close - o.openPrice) * o.buySell;
        if (o.amountModel) {
            return Math.max(-o.amount, o.amount * o.leverage * move / o.openPrice);
        }
        return move * o.p.contractSize * o.lot * (o.p.quoteUsd ? 1 : 1 / close);
    }

    List<Order> open(Accounts.User u, boolean demo) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) {
            if (o.user == u && o.demo == demo && o.closeTime == 0) {
                out.add(o);
            }
        }
        return out;
    }

    /** Sum of floating P/L, held margin (model A) and invested amounts (model B) of open orders. */
    double[] exposure(Accounts.User u, boolean demo) {
        double f = 0, margin = 0, invested = 0;
        for (Order o : open(u, demo)) {
            f += floating(o);
            if (o.amountModel) {
                invested += o.amount;
            } else {
                margin += o.margin;
            }
        }
        return new double[]{f, margin, invested};
    }

    /** The account's equity: its cash, its open orders' results and the amounts they invest (exposure's). */
    double equity(Accounts.User u, boolean demo, double[] exposure) {
        return s.funds.cash(u, demo) + exposure[0] + exposure[2];
    }

    private double level(Order o, Double v, String unit) {
        if (v == null) {
            return Double.NaN;
        }
        double base = o.amountModel ? o.amount : o.margin;
        return "1".equals(unit) ? base * v / 100 : v;
    }

    private String triggerPrice(Order o, Double v, String unit) {
        double lv = level(o, v, unit);
        if (Double.isNaN(lv)) {
            return null;
        }
        double perPrice = o.amountModel ? o.amount * o.leverage / o.openPrice : o.p.contractSize * o.lot * s.market.usdPerQuote(o.p);
        return price(o.openPrice + lv / perPrice * o.buySell, o.p.accuracy);
    }

    // ---- placing and closing

    private Object submit(Call c) {
        Accounts.User u = c.demo() ? c.auth() : s.accounts.real(c);
        boolean demo = c.demo();
        boolean amountModel = c.path.contains("/amount/");
        Market.Product p = s.market.product(c);
        if (!p.open) {
            throw new Fail("10301", p.name + " is closed for trading now");
        }
        Order o = new Order();
        o.user = u;
        o.demo = demo;
        o.amountModel = amountModel;
        o.p = p;
        o.buySell = c.i("buySell", 0) < 0 ? -1 : 1;
        o.openAsk = s.market.ask(p);
        o.openBid = s.market.bid(p);
        o.openPrice = o.buySell > 0 ? o.openAsk : o.openBid;
        double cash = s.funds.cash(u, demo);
        double[] ex = exposure(u, demo);
        if (amountModel) {
            o.amount = c.d(c.s("amount") != null ? "amount" : "lot");
            o.leverage = c.d("leverage") > 0 ? c.d("leverage") : Market.AMOUNT_LEVERAGES[0];
            if (o.amount < Market.MIN_AMOUNT || o.amount > Market.MAX_AMOUNT) {
                throw new Fail("4002", "The amount must be between " + money(Market.MIN_AMOUNT) + " and " + money(Market.MAX_AMOUNT));
            }
            o.margin = o.amount;
            o.commission = Math.round(o.amount * o.leverage * 0.0002 * 100) / 100.0;
            if (cash < o.amount) {
                throw new Fail("4005", "Insufficient balance");
            }
        } else {
            o.lot = Math.round(c.d("lot") * 100) / 100.0;
            if (o.lot < Market.MIN_LOT || o.lot > Market.MAX_LOT) {
                throw new Fail("4002", "The lot must be between " + Market.MIN_LOT + " and " + Market.MAX_LOT);
            }
            o.leverage = p.leverage;
            o.margin = Math.round(s.market.marginPerLot(p) * o.lot * 100) / 100.0;
            o.commission = Math.round(p.commissionPerLot * o.lot * 100) / 100.0;
            double free = cash + ex[0] - ex[1];
            if (free < o.margin + o.commission) {
                throw new Fail("4005", "Insufficient free margin");
            }
        }
        o.tpRaw = c.s("takeProfit");
        o.slRaw = c.s("stopLoss");
        o.takeProfit = o.tpRaw == null || o.tpRaw.isEmpty() ? null : Double.valueOf(c.d("takeProfit"));
        o.stopLoss = o.slRaw == null || o.slRaw.isEmpty() ? null : Double.valueOf(-Math.abs(c.d("stopLoss")));
        o.tpUnit = c.s("takeProfitUnit", "2");
        o.slUnit = c.s("stopLossUnit", "2");
        o.no = nextNo++;
        o.openTime = System.currentTimeMillis();
        // model B invests the whole amount and pays the commission when the position closes
        s.funds.add(u, demo, -(amountModel ? o.amount : o.commission));
        orders.add(o);
        return bean(o);
    }

    void close(Order o, int type) {
        // the account's equity and margin level just before the close, and its equity after it
        double[] ex = exposure(o.user, o.demo);
        o.equityBefore = equity(o.user, o.demo, ex);
        o.marginRatio = ex[1] + ex[2] == 0 ? 0 : o.equityBefore / (ex[1] + ex[2]) * 100;
        o.stopOutEquity = (ex[1] + ex[2]) * STOP_OUT_LEVEL; // the equity at which the account is stopped out
        o.closeAsk = s.market.ask(o.p);
        o.closeBid = s.market.bid(o.p);
        o.closePrice = closePriceNow(o);
        o.pnl = Math.round(floating(o) * 100) / 100.0;
        o.closeTime = System.currentTimeMillis();
        o.closeType = type;
        s.funds.add(o.user, o.demo, o.pnl + (o.amountModel ? o.amount - o.commission : 0));
        o.equityEnd = equity(o.user, o.demo, exposure(o.user, o.demo));
        Map<String, Object> b = bean(o);
        s.socket.push(o.user, o.demo ? "SIMULATION_SETTLEMENT" : "SETTLEMENT", b);
        if (type != MANUAL) {
            String why = type == TAKE_PROFIT ? "take profit" : type == STOP_LOSS ? "stop loss" : type == STOP_OUT ? "stop out" : "the system";
            s.content.tradingMessage(o.user, o.p.name + " position closed by " + why,
                    "Order " + o.no + " closed at " + price(o.closePrice, o.p.accuracy) + ", result " + money(o.pnl - o.commission), o.p.id);
        }
    }

    private Order owned(Call c, String no) {
        Accounts.User u = c.auth();
        for (Order o : orders) {
            if (String.valueOf(o.no).equals(no) && o.user == u) {
                return o;
            }
        }
        throw new Fail("4002", "Order " + no + " not found");
    }

    private Object closeOne(Call c) {
        Order o = owned(c, c.s("orderNo", c.s("positionId")));
        if (o.closeTime > 0) { // the app tells why from the data's closeType (1 manual … 5 stop out)
            Fail f = new Fail("4002", "Order " + o.no + " is already closed");
            f.data = map("orderNo", String.valueOf(o.no), "closeStatus", 1, "closeType", o.closeType);
            throw f;
        }
        if (!o.p.open) {
            throw new Fail("10301", o.p.name + " is closed for trading now");
        }
        close(o, MANUAL);
        Map<String, Object> b = bean(o);
        b.put("closeStatus", 0); // PositionCloseResultBean: 0 closed, 1 failed
        b.put("msg", "closed");
        return b;
    }

    private Object closeAll(Call c) {
        Accounts.User u = c.auth();
        List<String> wanted = new ArrayList<>();
        if (c.body.has("orderList") && c.body.get("orderList").isJsonArray()) {
            c.body.getAsJsonArray("orderList").forEach(e -> wanted.add(e.getAsString()));
        }
        int n = 0;
        double result = 0;
        for (Order o : open(u, c.demo())) {
            if ((wanted.isEmpty() || wanted.contains(String.valueOf(o.no))) && o.p.open) {
                close(o, MANUAL);
                n++;
                result += result(o); // as a single close answers it: the app takes off the commission itself when it shows net
            }
        }
        if (n == 0) {
            throw new Fail("4002", "No open position to close");
        }
        return map("orderNums", String.valueOf(n), "resultAmount", money(result), "closeStatus", 0, "closeType", MANUAL, "closeTime", System.currentTimeMillis());
    }

    private static String time(long t) {
        if (t <= 0) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }

    /** One CFD order as ActiveTradeOrderBean / CFDOrderRespBean / PositionCloseResultBean / GallaZoOrderBean read it. */
    Map<String, Object> bean(Order o) {
        int acc = o.p.accuracy;
        double gross = Math.round(floating(o) * 100) / 100.0;
        boolean closed = o.closeTime > 0;
        Map<String, Object> m = map("orderNo", String.valueOf(o.no), "positionId", o.no, "id", o.no, "productId", o.p.id, "symbol", o.p.symbol,
                "name", o.p.name, "productName", o.p.name, "accuracy", acc, "buySell", o.buySell, "lot", o.amountModel ? money(o.amount) : String.valueOf(o.lot),
                "amount", money(o.amountModel ? o.amount : o.margin), "leverage", String.valueOf((int) o.leverage), "openPrice", price(o.openPrice, acc),
                "positionMargin", money(o.margin), "commission", money(o.commission), "openCharge", money(o.commission),
                "contractSize", String.valueOf((long) o.p.contractSize), "currencyType", "USD", "tradeCurr", "USD",
                "marginModel", o.user.marginModel, "groupType", o.amountModel ? "B" : "A", "isDemoSource", o.demo, "isActual", o.demo ? 0 : 1,
                "userId", o.user.id, "orderTimestamp", o.openTime, "openPositionTimestamp", o.openTime, "openTime", o.openTime,
                "openPositionTime", time(o.openTime), "orderTime", time(o.openTime), "quotationTime", String.valueOf(o.openTime),
                "currentPrice", price(closed ? o.closePrice : closePriceNow(o), acc), "grossProfit", money(gross), "netProfit", money(gross - o.commission),
                "takeProfit", o.tpRaw, "takeProfitUnit", o.takeProfit == null ? null : o.tpUnit, "takeProfitPrice", triggerPrice(o, o.takeProfit, o.tpUnit),
                "stopLoss", o.slRaw, "stopLossUnit", o.stopLoss == null ? null : o.slUnit, "stopLossPrice", triggerPrice(o, o.stopLoss, o.slUnit));
        if (closed) {
            m.putAll(map("closePrice", price(o.closePrice, acc), "closePositionTimestamp", o.closeTime, "closeTime", o.closeTime,
                    "closePositionTime", time(o.closeTime), "settleTime", time(o.closeTime), "settleTimestamp", o.closeTime,
                    "closeType", String.valueOf(o.closeType), "resultAmount", money(result(o)), "finalPrice", price(o.closePrice, acc),
                    "result", o.pnl > 0 ? 1 : o.pnl < 0 ? 2 : 0, "positionTime", String.valueOf((o.closeTime - o.openTime) / 1000),
                    "strOpenDate", time(o.openTime).substring(0, 10), "strOpenTime", time(o.openTime).substring(11),
                    "strCloseDate", time(o.closeTime).substring(0, 10), "strCloseTime", time(o.closeTime).substring(11),
                    "tradesSnapshotModel", map("openAsk", price(o.openAsk, acc), "openBid", price(o.openBid, acc), "closeAsk", price(o.closeAsk, acc),
                            "closeBid", price(o.closeBid, acc), "positionMargin", money(o.margin), "userId", o.user.userId(),
                            "openPositionTimestamp", o.openTime, "closePositionTimestamp", o.closeTime, "settleTime", o.closeTime,
                            "stopOutLevel", money(o.stopOutEquity), "equityBefore", money(o.equityBefore),
                            "equityEnd", money(o.equityEnd), "marginRatio", money(o.marginRatio))));
        }
        return m;
    }

    /** resultAmount as the screens read it: the lots model's before commission (they take it off), the amount model's after. */
    private static double result(Order o) {
        return o.amountModel ? o.pnl - o.commission : o.pnl;
    }

    private List<Object> beans(List<Order> list, Call c) {
        List<Object> out = new ArrayList<>();
        for (Order o : page(list, c)) {
            out.add(bean(o));
        }
        return out;
    }

    /** Closed orders of the session's book, newest first, within startTime..endTime when given. */
    List<Order> history(Call c, Boolean amountModel) {
        Accounts.User u = c.auth();
        long from = c.l("startTime"), to = c.l("endTime");
        int result = c.i("result", 0); // the history's tabs: 1 the profits, -1 the losses, none all
        List<Order> out = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.user == u && o.demo == c.demo() && o.closeTime > 0 && (amountModel == null || o.amountModel == amountModel)
                    && (from <= 0 || o.closeTime >= from) && (to <= 0 || o.closeTime <= to) && (result == 0 || Math.signum(o.pnl - o.commission) == result)) {
                out.add(o);
            }
        }
        return out;
    }

    // ---- options

    private Object submitOption(Call c) {
        Accounts.User u = c.demo() ? c.auth() : s.accounts.real(c);
        boolean demo = c.demo();
        Market.Product p = s.market.product(c);
        if (!p.open) {
            throw new Fail("10301", p.name + " is closed for trading now");
        }
        Option o = new Option();
        o.amount = c.d("amount");
        if (o.amount < Market.MIN_AMOUNT || o.amount > Market.MAX_AMOUNT) {
            throw new Fail("4002", "The amount must be between " + money(Market.MIN_AMOUNT) + " and " + money(Market.MAX_AMOUNT));
        }
        double cash = demo ? u.optionsSimulation : s.funds.cash(u, false);
        if (cash < o.amount) {
            throw new Fail("4005", "Insufficient balance");
        }
        o.user = u;
        o.demo = demo;
        o.p = p;
        o.buySell = c.i("buySell", 1) < 0 ? -1 : 1;
        o.payout = Market.OPTIONS_PAYOUT;
        o.timeUnit = Math.max(1, c.i("timeUnit", 1));
        o.timeUnitType = c.s("timeUnitType", "m");
        o.openTime = System.currentTimeMillis();
        o.endTime = o.openTime + o.timeUnit * ("s".equals(o.timeUnitType) ? 1000L : 60_000L);
        o.openPrice = s.market.mid(p, o.openTime);
        o.no = nextNo++;
        if (demo) {
            u.optionsSimulation -= o.amount;
        } else {
            s.funds.add(u, false, -o.amount);
        }
        options.add(o);
        return bean(o);
    }

    private void settle(Option o) {
        o.closePrice = s.market.mid(o.p, o.endTime);
        double move = (o.closePrice - o.openPrice) * o.buySell;
        o.result = move > 0 ? 1 : -1; // the app's codes: 0 running, 1 won, -1 not won (a tie returns the amount)
        o.resultAmount = move > 0 ? o.amount * (1 + o.payout) : move == 0 ? o.amount : 0;
        o.settled = true;
        if (o.demo) {
            o.user.optionsSimulation += o.resultAmount;
        } else {
            s.funds.add(o.user, false, o.resultAmount);
        }
        s.socket.push(o.user, o.demo ? "OPTIONS_SIMULATION_SETTLEMENT" : "OPTIONS_SETTLEMENT", bean(o));
    }

    Map<String, Object> bean(Option o) {
        int acc = o.p.accuracy;
        long now = System.currentTimeMillis();
        return map("id", o.no, "positionId", o.no, "orderNo", String.valueOf(o.no), "productId", o.p.id, "symbol", o.p.symbol, "name", o.p.name,
                "code", o.p.symbol, "productType", o.p.type, "buySell", o.buySell, "amount", o.amount, "openPrice", price(o.openPrice, acc),
                "closePrice", o.settled ? price(o.closePrice, acc) : null, "finalPrice", o.settled ? price(o.closePrice, acc) : null,
                "openPositionTime", o.openTime, "openPositionTimestamp", o.openTime, "orderTimestamp", o.openTime,
                "closePositionTime", o.endTime, "closePositionTimestamp", o.endTime, "closeTime", o.endTime / 1000, "endTime", o.endTime,
                "settleTimestamp", o.settled ? o.endTime : 0L, "positionTime", (o.endTime - o.openTime) / 1000, "totalTime", (int) ((o.endTime - o.openTime) / 1000),
                "countDownTime", (int) Math.max(0, (o.endTime - now) / 1000), "interval", (int) Math.max(0, (o.endTime - now) / 1000),
                "timeUnit", o.timeUnit, "timeUnitType", o.timeUnitType, "isActual", o.demo ? 0 : 1, "accountType", o.demo ? 0 : 1,
                "result", o.result, "resultAmount", o.settled ? money(o.resultAmount) : null, "grossProfit", String.valueOf(o.payout),
                "profit", String.valueOf(o.payout), "currencyType", "USD", "tradeCurr", "USD", "isComplete", o.settled, "isRunning", !o.settled);
    }

    private List<Object> optionList(Call c, Boolean settled) {
        Accounts.User u = c.auth();
        List<Option> list = new ArrayList<>();
        for (int i = options.size() - 1; i >= 0; i--) {
            Option o = options.get(i);
            if (o.user == u && o.demo == c.demo() && (settled == null || o.settled == settled)) {
                list.add(o);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Option o : page(list, c)) {
            out.add(bean(o));
        }
        return out;
    }

    // ---- alerts

    private Alert alert(Call c) {
        Accounts.User u = c.auth();
        String id = c.s("id");
        for (Alert a : alerts) {
            if (String.valueOf(a.id).equals(id) && a.user == u) {
                return a;
            }
        }
        throw new Fail("10903", "Alert not found");
    }

    private void setAlert(Alert a, Call c) {
        a.type = c.s("alertType", a.type == null ? "1" : a.type);
        a.frequency = c.s("frequency", a.frequency == null ? "1" : a.frequency);
        long now = System.currentTimeMillis();
        a.reference = s.market.mid(a.p, now);
        if ("1".equals(a.type)) {
            a.price = c.d("price");
            if (a.price <= 0) {
                throw new Fail("4002", "Enter the alert price");
            }
            a.above = a.price > a.reference;
            a.condition = price(a.price, a.p.accuracy);
        } else {
            a.condition = c.s("swiftRiseFall") != null ? c.s("swiftRiseFall") : c.s("hourHighLow", "1");
            double[] b = s.market.bar(a.p, now - 48 * 3_600_000L, now);
            a.high = b[1];
            a.low = b[2];
        }
        a.created = now;
    }

    private Map<String, Object> bean(Alert a) {
        return map("id", String.valueOf(a.id), "productId", a.p.id, "symbol", a.p.symbol, "name", a.p.name, "alertType", a.type,
                "alertCondition", a.condition, "frequency", a.frequency, "price", "1".equals(a.type) ? price(a.price, a.p.accuracy) : null,
                "currentPrice", price(a.reference, a.p.accuracy), "createTime", a.created);
    }

    private void checkAlerts(long now) {
        for (Iterator<Alert> it = alerts.iterator(); it.hasNext(); ) {
            Alert a = it.next();
            if (a.mutedUntil > now) {
                continue;
            }
            double m = s.market.mid(a.p, now);
            String text = null;
            if ("1".equals(a.type) && (a.above ? m >= a.price : m <= a.price)) {
                text = a.p.name + " reached " + price(a.price, a.p.accuracy);
            } else if ("2".equals(a.type) && "1".equals(a.condition) && Math.abs(m - s.market.mid(a.p, now - 60_000)) / m >= 0.001 * a.p.vol) {
                text = a.p.name + (m > s.market.mid(a.p, now - 60_000) ? " is rising fast: " : " is falling fast: ") + price(m, a.p.accuracy);
            } else if ("2".equals(a.type) && !"1".equals(a.condition) && (m > a.high || m < a.low)) {
                text = a.p.name + (m > a.high ? " is above its 48h high: " : " is below its 48h low: ") + price(m, a.p.accuracy);
            }
            if (text == null) {
                continue;
            }
            Map<String, Object> b = bean(a);
            b.put("content", text);
            b.put("triggerPrice", price(m, a.p.accuracy));
            s.socket.push(a.user, "USER_PRICE_ALERT", b);
            s.content.tradingMessage(a.user, "Price alert", text, a.p.id);
            if ("1".equals(a.frequency)) {
                it.remove();
            } else {
                a.mutedUntil = now + 60_000;
                a.high = Math.max(a.high, m);
                a.low = Math.min(a.low, m);
            }
        }
    }

    // ---- the clock: take profit, stop loss, stop out, option expiry, alerts

    void tick() {
        long now = System.currentTimeMillis();
        for (Order o : new ArrayList<>(orders)) {
            if (o.closeTime > 0 || !o.p.open) {
                continue;
            }
            double f = floating(o);
            double tp = level(o, o.takeProfit, o.tpUnit), sl = level(o, o.stopLoss, o.slUnit);
            if (!Double.isNaN(tp) && f >= tp) {
                close(o, TAKE_PROFIT);
            } else if (!Double.isNaN(sl) && f <= sl) {
                close(o, STOP_LOSS);
            } else if (o.amountModel && f <= -o.amount) {
                close(o, STOP_OUT);
            }
        }
        for (Accounts.User u : s.accounts.users.values()) {
            for (boolean demo : new boolean[]{false, true}) {
                double[] ex = exposure(u, demo);
                while (ex[1] > 0 && s.funds.cash(u, demo) + ex[0] <= ex[1] * STOP_OUT_LEVEL) {
                    Order worst = null;
                    for (Order o : open(u, demo)) {
                        if (!o.amountModel && (worst == null || floating(o) < floating(worst))) {
                            worst = o;
                        }
                    }
                    if (worst == null) {
                        break;
                    }
                    close(worst, STOP_OUT);
                    ex = exposure(u, demo);
                }
            }
        }
        for (Option o : options) {
            if (!o.settled && o.endTime <= now) {
                settle(o);
            }
        }
        checkAlerts(now);
    }

    // ---- chart of one order

    private Object orderChart(Call c, boolean legacy) {
        Accounts.User u = c.auth();
        String no = c.s("positionId", c.s("orderNo"));
        Market.Product p = null;
        long from = 0, to = 0;
        for (Order o : orders) {
            if (String.valueOf(o.no).equals(no) && o.user == u) {
                p = o.p;
                from = o.openTime;
                to = o.closeTime > 0 ? o.closeTime : System.currentTimeMillis();
            }
        }
        for (Option o : options) {
            if (String.valueOf(o.no).equals(no) && o.user == u) {
                p = o.p;
                from = o.openTime;
                to = Math.min(o.endTime, System.currentTimeMillis());
            }
        }
        if (p == null) {
            throw new Fail("4002", "Order " + no + " not found");
        }
        long step = Math.max(1000, (to - from) / 120);
        List<Object> points = new ArrayList<>();
        for (long t = from; t <= to; t += step) {
            String v = price(s.market.mid(p, t), p.accuracy);
            points.add(legacy ? map("cp", v, "ct", t, "symbol", p.symbol, "isFirst", t == from ? "1" : "0")
                    : map("s", p.symbol, "lts", t, "d", v, "o", v, "h", v, "l", v, "c", v));
        }
        boolean done = to < System.currentTimeMillis() - 500;
        return legacy ? map("positionId", Long.parseLong(no), "symbol", p.symbol, "productId", p.id, "interval", 0, "reset", "0", "isResult", done, "quotationList", points)
                : map("positionId", Long.parseLong(no), "symbol", p.symbol, "productId", p.id, "interval", "0", "quotationList", points);
    }

    private void register() {
        for (String prefix : new String[]{"ou/trade/", "ou/simulation/trade/"}) {
            for (String model : new String[]{"", "amount/"}) {
                String base = prefix + model;
                Boolean am = model.isEmpty() ? Boolean.FALSE : Boolean.TRUE;
                s.on(base + "submit/auth", this::submit);
                s.on(base + "close/auth", this::closeOne);
                s.on(base + "unliquidated/list/auth", c -> {
                    List<Order> list = new ArrayList<>();
                    for (Order o : open(c.auth(), c.demo())) {
                        if (o.amountModel == am) {
                            list.add(o);
                        }
                    }
                    return beans(list, c);
                });
                s.on(base + "list/auth", c -> beans(history(c, am), c));
                s.on(base + "detail/auth", c -> bean(owned(c, c.s("orderNo"))));
            }
            s.on(prefix + "batchClose/auth", this::closeAll);
            s.on(prefix + "amount/brief/auth", c -> bean(owned(c, c.s("orderNo"))));
            s.on(prefix + "amount/product/list/auth", c -> {
                Market.Product p = s.market.product(c);
                List<Order> list = new ArrayList<>();
                for (Order o : orders) {
                    if (o.user == c.auth() && o.demo == c.demo() && o.p == p) {
                        list.add(o);
                    }
                }
                return beans(list, c);
            });
            s.on(prefix + "submit2/auth", this::submitOption);
        }
        s.on("ou/trade/quotation/auth/new", c -> orderChart(c, true));
        s.on("ou/simulation/trade/quotation/new", c -> orderChart(c, true));
        s.on("ou/options/trade/quotation/auth/new", c -> orderChart(c, true));
        s.on("ou/options/simulation/trade/quotation/new", c -> orderChart(c, true));
        s.on("ou/common/k/order/his", c -> orderChart(c, false));
        s.on("ou/common/k/simulation/order/his", c -> orderChart(c, false));
        // trade records in the funds screens: closed trades of the book
        for (String p : new String[]{"ou/auth/funds/record/list", "ou/auth/funds/amount/record/list", "ou/auth/funds/simulation/record/list", "ou/auth/funds/amount/simulation/record/list"}) {
            s.on(p, c -> beans(history(c, c.path.contains("/amount/")), c));
        }
        // options
        s.on("ou/options/trade/submit2/auth", this::submitOption);
        s.on("ou/options/simulation/trade/submit2/auth", this::submitOption);
        // the history lists the running options (result 0) above the settled ones
        s.on("ou/options/trade/list/auth", c -> optionList(c, null));
        s.on("ou/options/simulation/trade/list/auth", c -> optionList(c, null));
        s.on("ou/options/trade/unliquidated/list/auth", c -> optionList(c, false));
        s.on("ou/options/simulation/trade/unliquidated/list/auth", c -> optionList(c, false));
        s.on("ou/options/trade/order/proportion", c -> {
            Market.Product p = s.market.product(c);
            double call = 0, put = 0;
            for (Option o : options) {
                if (o.p == p && !o.settled) {
                    if (o.buySell > 0) {
                        call += o.amount;
                    } else {
                        put += o.amount;
                    }
                }
            }
            // each side's share of the amounts on it, as a fraction (the app shows 0.25 as 25 %)
            float callShare = call + put == 0 ? 0.5f : (float) (call / (call + put));
            return map("callProportion", callShare, "putProportion", 1f - callShare);
        });
        // alerts
        s.on("ou/user/alert/list", c -> {
            Accounts.User u = c.auth();
            List<Object> out = new ArrayList<>();
            for (Alert a : alerts) {
                if (a.user == u && (c.s("productId") == null || a.p.id.equals(c.s("productId")))) {
                    out.add(bean(a));
                }
            }
            return out;
        });
        s.on("ou/user/alert/add", c -> {
            Alert a = new Alert();
            a.user = c.auth();
            a.p = s.market.product(c);
            setAlert(a, c);
            a.id = nextAlert++;
            alerts.add(a);
            return bean(a);
        });
        s.on("ou/user/alert/edit", c -> {
            Alert a = alert(c);
            setAlert(a, c);
            a.mutedUntil = 0;
            return bean(a);
        });
        s.on("ou/user/alert/delete", c -> {
            alerts.remove(alert(c));
            return null;
        });
    }
}
