package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.Call;
import static stub.server.StubServer.Fail;
import static stub.server.StubServer.map;
import static stub.server.StubServer.money;
import static stub.server.StubServer.page;

/**
 * Part of the stand-in backend (see {@link StubServer}): balances of the real and the demo book,
 * exchange rates, deposits and withdrawals as orders that move through their states (a deposit is
 * paid {@link StubServer#settleSeconds} after it is made or when its cashier page is confirmed; a
 * withdrawal is reviewed, paid out and can be cancelled while requested; each result is pushed as
 * DEPOSIT_RESULT / DEPOSIT_PUSH / WITHDRAWAL_RESULT), collection accounts, fund records, demo balance
 * resets and demo coins (claim, redeem, records).
 */
final class Funds {
    /** country (as the app names it: CountryConstant's names) -> {currency, units of it per USD} */
    static final Map<String, String[]> CURRENCIES = new LinkedHashMap<>();

    static {
        CURRENCIES.put("BRAZIL", new String[]{"BRL", "5.00"});
        CURRENCIES.put("INDIA", new String[]{"INR", "83.00"});
        CURRENCIES.put("INDONESIA", new String[]{"IDR", "15500.00"});
        CURRENCIES.put("NIGERIA", new String[]{"NGN", "1500.00"});
        CURRENCIES.put("MEXICO", new String[]{"MXN", "17.00"});
    }

    static final double MIN_DEPOSIT_USD = 2, MAX_DEPOSIT_USD = 20000, MIN_WITHDRAW_USD = 5, FEE_PERCENT = 2;
    static final long RESET_COOLDOWN = 86_400_000L;
    static final int WITHDRAWALS_PER_DAY = 3;
    /** Demo coins a paid deposit earns: {at least this many USD, coins}. */
    static final double[][] DEPOSIT_COINS = {{10, 200}, {50, 1500}, {200, 8000}};

    /** A deposit ("01") or withdrawal ("10") order. */
    static final class FundOrder {
        String no, type, status, channel, payType, reviewDesc;
        Accounts.User user;
        double usd, local, rate, fee, bonus;
        long created, updated, due;
        Map<String, Object> account;
        List<Object[]> steps = new ArrayList<>(); // {text, time, status code (state changes only)}
        String proof;
    }

    /** A demo-coin record: claim ("01"), redeem ("02"), reset ("03") or deposit reward ("04"). */
    static final class CoinRecord {
        String no, type, title, status = "01";
        Accounts.User user;
        long amount, time;
        double balanceAfter;
    }

    private final StubServer s;
    final List<FundOrder> fundOrders = new ArrayList<>();
    final List<CoinRecord> coinRecords = new ArrayList<>();
    private final Map<Long, Map<String, Object>> accountsOf = new LinkedHashMap<>();
    private final Map<String, Integer> redeemed = new LinkedHashMap<>();
    private long nextNo = 1, nextAccount = 1;

    Funds(StubServer s) {
        this.s = s;
        register();
    }

    // ---- balances

    double cash(Accounts.User u, boolean demo) {
        return demo ? u.simulation : u.balance;
    }

    void add(Accounts.User u, boolean demo, double delta) {
        double v = Math.round((cash(u, demo) + delta) * 100) / 100.0;
        if (demo) {
            u.simulation = v;
        } else {
            u.balance = v;
        }
    }

    String rate(String country) {
        String[] c = CURRENCIES.get(country);
        return c == null ? "1.00" : c[1];
    }

    private String currency(Accounts.User u) {
        String[] c = CURRENCIES.get(u.country);
        return c == null ? "USD" : c[0];
    }

    Map<String, Object> balance(Accounts.User u) {
        double[] real = s.trading.exposure(u, false), demo = s.trading.exposure(u, true);
        double equity = s.trading.equity(u, false, real), simEquity = s.trading.equity(u, true, demo);
        double fees = 0, simFees = 0; // the open orders' commissions: their total profit is gross, or net of these
        for (Trading.Order o : s.trading.orders) {
            if (o.user == u && o.closeTime == 0) {
                if (o.demo) {
                    simFees += o.commission;
                } else {
                    fees += o.commission;
                }
            }
        }
        return map("userId", u.userId(), "balance", money(u.balance), "bonus", money(u.bonus), "totalAmount", money(u.balance + u.bonus),
                "equity", money(equity), "freeMargin", money(equity - real[1] - real[2]), "positionMargin", money(real[1] + real[2]),
                "totalGrossProfit", money(real[0]), "totalNetProfit", money(real[0] - fees),
                "simulation", money(u.simulation), "simulationEquity", money(simEquity), "simulationFreeMargin", money(simEquity - demo[1] - demo[2]),
                "simulationPositionMargin", money(demo[1] + demo[2]), "simulationTotalGrossProfit", money(demo[0]), "simulationTotalNetProfit", money(demo[0] - simFees),
                "optionsSimulation", money(u.optionsSimulation), "country", u.country, "currencyType", "USD");
    }

    private Map<String, Object> exchangeRate(Accounts.User u, long at) {
        long day = at / 86_400_000L * 86_400_000L;
        return map("rate", rate(u.country), "sourceCurr", "USD", "toCurr", currency(u), "rateDate", day,
                "nextRefreshTime", day + 86_400_000L, "remainTime", (day + 86_400_000L - System.currentTimeMillis() + 999) / 1000); // seconds, as the app counts it down
    }

    private void resetDemo(Accounts.User u, Map<String, Object> out) {
        long now = System.currentTimeMillis();
        long wait = u.lastReset + RESET_COOLDOWN - now;
        if (u.lastReset > 0 && wait > 0) {
            out.putAll(map("resetSuccess", 0, "resetCountdown", wait / 1000, "simulationBalance", money(u.simulation), "optionsSimulation", money(u.optionsSimulation)));
            return;
        }
        for (Trading.Order o : s.trading.open(u, true)) {
            s.trading.close(o, Trading.SYSTEM);
        }
        double before = u.simulation;
        u.simulation = Accounts.DEMO_START;
        u.lastReset = now;
        CoinRecord r = coin(u, "03", "Demo balance reset", Math.round(Accounts.DEMO_START - before));
        r.balanceAfter = u.simulation;
        out.putAll(map("resetSuccess", 1, "resetCountdown", RESET_COOLDOWN / 1000, "simulationBalance", money(u.simulation), "optionsSimulation", money(u.optionsSimulation)));
    }

    // ---- deposits and withdrawals

    private FundOrder order(Accounts.User u, String type, double usd) {
        FundOrder o = new FundOrder();
        o.no = (type.equals("01") ? "D" : "W") + System.currentTimeMillis() % 100_000_000L + String.format("%04d", nextNo++);
        o.type = type;
        o.user = u;
        o.usd = Math.round(usd * 100) / 100.0;
        o.rate = Double.parseDouble(rate(u.country));
        o.local = Math.round(o.usd * o.rate * 100) / 100.0;
        o.created = o.updated = System.currentTimeMillis();
        o.due = o.created + s.settleSeconds * 1000L;
        fundOrders.add(o);
        return o;
    }

    private void step(FundOrder o, String status, String text) {
        o.status = status;
        o.updated = System.currentTimeMillis();
        o.steps.add(new Object[]{text, o.updated, status});
    }

    private Object createDeposit(Call c) {
        Accounts.User u = s.accounts.real(c);
        double local = c.d("amount");
        double r = Double.parseDouble(rate(u.country));
        if (c.s("amountRate") != null && Math.abs(c.d("amountRate") - r) > 1e-9 && c.d("amountRate") > 0) {
            throw new Fail("10407", "The exchange rate has changed, please confirm the new amount");
        }
        double usd = local / r;
        if (usd < MIN_DEPOSIT_USD || usd > MAX_DEPOSIT_USD) {
            throw new Fail("4002", "The amount must be between " + money(MIN_DEPOSIT_USD * r) + " and " + money(MAX_DEPOSIT_USD * r));
        }
        FundOrder o = order(u, "01", usd);
        o.local = local;
        o.channel = c.s("channelCode", c.s("payChannel", "PIX"));
        o.payType = c.s("payType", o.channel);
        boolean first = true;
        for (FundOrder x : fundOrders) {
            if (x.user == u && "01".equals(x.type) && "01".equals(x.status)) {
                first = false;
            }
        }
        o.bonus = first ? Math.min(100, Math.round(usd * 10) / 100.0) : 0;
        step(o, "0", "Order created"); // the app's timeline: requested, then with the bank until paid or failed
        step(o, "00", "Waiting for the payment");
        boolean qr = pix(o);
        // a bank transfer ("transfer…" channels), an Indonesian virtual account ("R_…VA", its number sent as apiurl) and a
        // Mexican SPEI transfer (to a CLABE) show the app's own page with the account to pay to
        boolean transfer = o.channel.startsWith("transfer"), va = o.channel.matches("R_\\w+VA"), spei = "SPEI".equals(o.channel);
        String payUrl = s.httpUrl() + "cashier?orderNo=" + o.no;
        String digits = o.no.replaceAll("\\D", "");
        return map("orderid", o.no, "amount", money(local), "channel", o.channel, "openType", qr || transfer || va || spei ? "OPEN_SELF_PAGE" : "OPEN_URL",
                "bankChannel", transfer ? TRANSFER_BANK : null, "clabe", spei ? "646180" + String.format("%12s", digits).replace(' ', '0') : null,
                "beneficiaryName", spei ? "Stub Pay SA de CV" : null, "bankName", spei ? "STP" : null,
                "openUrlType", "IN_SIDE", "apiurl", va ? "8808" + digits : payUrl, "weburl", payUrl, "callbackurl", payUrl + "&done=1", "webFlag", "0",
                "qrCode", qr ? pixCode(o) : null, "barcode", qr ? null : o.no, "merchantName", "Stub Pay", "isFirstCall", true,
                "minAmount", money(MIN_DEPOSIT_USD * r), "maxAmount", money(MAX_DEPOSIT_USD * r), "defaultMin", 60, "payModel", o.payType);
    }

    /** The account bank transfers are paid into. */
    static final Map<String, Object> TRANSFER_BANK = map("accountName", "Stub Pay Ltd", "accountNo", "000123456789", "bankAccountId", "1",
            "bankName", "State Bank of India", "ifscCode", "SBIN0000101");

    /** Whether a deposit is paid by Pix (a Brazilian one, or one on the PIX channel): only such a deposit has a Pix code. */
    private static boolean pix(FundOrder o) {
        return "BRAZIL".equals(o.user.country) || "PIX".equalsIgnoreCase(o.channel);
    }

    private static String pixCode(FundOrder o) {
        String body = "0014br.gov.bcb.pix01" + String.format("%02d", o.no.length()) + o.no + "54" + String.format("%02d", money(o.local).length()) + money(o.local);
        return "000201" + "26" + String.format("%02d", body.length()) + body + "5303986" + "5802BR" + "6304" + String.format("%04X", body.hashCode() & 0xffff);
    }

    /** Pays (or fails) a deposit now; returns false when it is no longer pending. */
    boolean settleDeposit(String orderNo, boolean paid) {
        for (FundOrder o : fundOrders) {
            if (o.no.equals(orderNo) && "01".equals(o.type) && "00".equals(o.status)) {
                finishDeposit(o, paid);
                return true;
            }
        }
        return false;
    }

    private void finishDeposit(FundOrder o, boolean paid) {
        Accounts.User u = o.user;
        if (paid) {
            step(o, "01", "Payment received");
            add(u, false, o.usd);
            u.bonus += o.bonus;
            u.depositTotal += o.usd;
            u.depositLocal += o.local;
            long reward = 0;
            for (double[] r : DEPOSIT_COINS) {
                reward = o.usd >= r[0] ? (long) r[1] : reward;
            }
            if (reward > 0) {
                add(u, true, reward);
                coin(u, "04", "Deposit reward", reward);
            }
        } else {
            o.reviewDesc = "The payment was not completed";
            step(o, "02", "Payment failed");
        }
        Map<String, Object> b = fundBean(o);
        b.put("amount", money(o.usd)); // the amount credited, which the app's deposit toast shows
        s.socket.push(u, "DEPOSIT_RESULT", b);
        if (paid) { // the deposit's tracking event, which the app records and confirms with ou/user/updateFbPush
            b.put("pushInfos", List.of(map("id", o.no, "orderNo", o.no, "eventName", u.depositTotal == o.usd ? "first_deposit" : "deposit_success")));
        }
        s.socket.push(u, "DEPOSIT_PUSH", b);
        s.content.tradingMessage(u, paid ? "Deposit successful" : "Deposit failed", "Deposit " + o.no + " of " + money(o.local) + " " + currency(u) + (paid ? " was credited" : " failed"), null);
    }

    private Object withdraw(Call c) {
        Accounts.User u = s.accounts.real(c);
        double usd = c.d("amount");
        double[] ex = s.trading.exposure(u, false);
        double free = u.balance + ex[0] - ex[1];
        if (usd < MIN_WITHDRAW_USD) {
            throw new Fail("4002", "The minimum withdrawal is " + money(MIN_WITHDRAW_USD));
        }
        if (usd > free) {
            throw new Fail("4005", "The amount is more than your withdrawable balance " + money(Math.max(0, free)));
        }
        long today = System.currentTimeMillis() / 86_400_000L;
        int n = 0;
        for (FundOrder o : fundOrders) {
            if (o.user == u && "10".equals(o.type) && o.created / 86_400_000L == today && !"03".equals(o.status)) {
                n++;
            }
        }
        if (n >= WITHDRAWALS_PER_DAY) { // a code of its own: the app takes 10407 (a changed rate) as a request to confirm the rate again
            throw new Fail("10408", "You reached today's limit of " + WITHDRAWALS_PER_DAY + " withdrawals");
        }
        Map<String, Object> acct = accountsOf.get(u.id);
        if (acct == null && c.s("pixKey") == null && c.s("bankAccountNumber") == null) {
            throw new Fail("4002", "Add a withdrawal account first");
        }
        FundOrder o = order(u, "10", usd);
        o.fee = Math.round(usd * FEE_PERCENT) / 100.0;
        o.local = Math.round((usd - o.fee) * o.rate * 100) / 100.0;
        o.account = acct;
        if (acct == null) { // the account the request names
            o.account = new LinkedHashMap<>();
            for (String k : ACCOUNT_FIELDS) {
                o.account.put(k, c.s(k));
            }
            for (String[] b : BANKS) { // a bank picked from the list is sent by its code
                if (b[0].equals(c.s("bankCode")) && b[2].equals(u.country)) {
                    o.account.put("bankName", b[1]);
                }
            }
        }
        add(u, false, -usd);
        step(o, "0", "Withdrawal requested");
        return fundBean(o);
    }

    /** Moves pending orders on: deposits get paid, withdrawals are reviewed and then paid out. */
    void tick() {
        long now = System.currentTimeMillis();
        for (FundOrder o : new ArrayList<>(fundOrders)) {
            if (o.due > now) {
                continue;
            }
            if ("01".equals(o.type) && "00".equals(o.status)) {
                finishDeposit(o, true);
            } else if ("10".equals(o.type) && "0".equals(o.status)) {
                // the review's result: the app takes "00" (approved, payout in progress) as the withdrawal's success
                step(o, "00", "Payout in progress");
                o.due = now + s.settleSeconds * 1000L;
                s.socket.push(o.user, "WITHDRAWAL_RESULT", fundBean(o));
            } else if ("10".equals(o.type) && "00".equals(o.status)) {
                step(o, "01", "Paid out");
                s.content.tradingMessage(o.user, "Withdrawal paid", "Withdrawal " + o.no + " of " + money(o.local) + " " + currency(o.user) + " was paid out", null);
            }
        }
    }

    private FundOrder owned(Call c) {
        Accounts.User u = c.auth();
        String no = c.s("orderNo", c.s("noNumber", c.s("orderid")));
        for (FundOrder o : fundOrders) {
            if (o.no.equals(no) && o.user == u) {
                return o;
            }
        }
        throw new Fail("4002", "Order " + no + " not found");
    }

    /** ImaDepositOrderDetailBean of a fund order (deposit check, lists, withdraw result). */
    Map<String, Object> fundBean(FundOrder o) {
        boolean dep = "01".equals(o.type);
        int code = "01".equals(o.status) ? 0 : "02".equals(o.status) || "03".equals(o.status) ? 2 : 1;
        Map<String, Object> a = o.account == null ? map() : o.account;
        return map("orderNo", o.no, "orderType", o.type, "orderStatus", o.status, "code", code, "applyTime", o.created / 1000, "confirmTime", o.updated / 1000,
                "applyAmount", money(dep ? o.local : o.usd), "applyAmountCurr", dep ? currency(o.user) : "USD",
                "realAmount", money(dep ? o.usd : o.local), "realAmountCurr", dep ? "USD" : currency(o.user), "currencyType", currency(o.user),
                "depositAmount", dep ? money(o.local) : null, "amountRate", money(o.rate), "serviceFee", money(o.fee), "bonusAmount", money(o.bonus),
                "bonusType", o.bonus > 0 ? "1" : "0", "payChannelType", o.channel, "payChannelTypeCode", o.channel, "payType", o.payType, "depositType", o.payType,
                "reviewDesc", o.reviewDesc, "message", o.reviewDesc, "canResubmit", "02".equals(o.status) ? "1" : "0", "statusEnable", "0".equals(o.status),
                "pixKey", a.get("pixKey"), "pixType", a.get("pixType"), "bankName", a.get("bankName"), "bankNum", a.get("bankAccountNumber"),
                "ifscCode", a.get("ifscCode"), "bankBranchNumber", a.get("bankBranchNumber"), "bankAccountType", a.get("bankAccountType"),
                "documentId", a.get("documentId"), "email", a.get("email"), "collectionAccountType", a.get("collectionAccountType"), "mobile", a.get("mobile"), "qrCode", dep && "00".equals(o.status) && pix(o) ? pixCode(o) : null,
                "lockAmount", "10".equals(o.type) && ("0".equals(o.status) || "00".equals(o.status)) ? money(o.usd) : "0.00", "maxWithdrawAmount", money(Math.max(0, o.user.balance)));
    }

    private Map<String, Object> orderDetail(FundOrder o) {
        Map<String, Object> m = fundBean(o);
        // the app's timeline: one row per state the order went through, named by its status code; its type (ProcessStatus'
        // TYPE_*) is 0 for a state passed, the order's last state 1 while in progress, 2 when failed or cancelled
        List<Map<String, Object>> steps = new ArrayList<>();
        for (Object[] st : o.steps) {
            if (st.length > 2) {
                steps.add(map("status", st[2], "time", st[1], "type", 0, "timeType", 0));
            }
        }
        if (!steps.isEmpty()) {
            steps.get(steps.size() - 1).put("type", "0".equals(o.status) || "00".equals(o.status) ? 1 : "02".equals(o.status) || "03".equals(o.status) ? 2 : 0);
        }
        Map<String, Object> a = o.account == null ? map() : o.account;
        boolean pix = a.get("pixKey") != null;
        m.putAll(map("orderCode", m.get("code"), "type", o.type, "describe", o.reviewDesc, "ifsc", m.get("ifscCode"), "payImg", o.proof,
                "paytmName", a.get("holderName"), "paytmNo", pix ? a.get("mobile") : a.get("bankAccountNumber"), "bankAccountDigit", a.get("bankAccountDigit"),
                "bankBranchName", a.get("bankBranchName"),
                "processStatus", steps, "paymentCode", o.channel, "coinOrderNo", "07".equals(o.payType) ? o.no : null, "paymentDetails", "01".equals(o.status) ? List.of(map("noNumber", o.no, "orderType", o.type,
                        "realAmount", m.get("realAmount"), "serialNo", o.no, "status", "1", "type", o.type)) : new ArrayList<>()));
        return m;
    }

    private List<Object> list(Call c, String type, Accounts.User u) {
        long from = c.l("startTime"), to = c.l("endTime");
        List<FundOrder> l = new ArrayList<>();
        for (int i = fundOrders.size() - 1; i >= 0; i--) {
            FundOrder o = fundOrders.get(i);
            if (o.user == u && (type == null || type.equals(o.type)) && (from <= 0 || o.created >= from) && (to <= 0 || o.created <= to)) {
                l.add(o);
            }
        }
        List<Object> out = new ArrayList<>();
        for (FundOrder o : page(l, c)) {
            // the records list shows its times as they are (milliseconds); the order check answers seconds
            Map<String, Object> b = fundBean(o);
            b.put("applyTime", o.created);
            b.put("confirmTime", o.updated);
            out.add(b);
        }
        return out;
    }

    // ---- collection accounts

    private Map<String, Object> account(Accounts.User u, Call c) {
        Map<String, Object> a = accountsOf.get(u.id);
        double[] ex = s.trading.exposure(u, false);
        double withdrawable = Math.max(0, u.balance + ex[0] - ex[1]);
        Map<String, Object> out = map("withDrawableValue", money(withdrawable), "serviceFee", String.valueOf(FEE_PERCENT), "exchangeRate", rate(u.country),
                "receiveReais", money(withdrawable * (1 - FEE_PERCENT / 100) * Double.parseDouble(rate(u.country))), "bonusAmount", money(u.bonus),
                "restrictionsBean", restrictions(u, c, false), "isActivate", a != null);
        if (a != null) {
            out.putAll(a);
            out.put("pixAccount", a);
            out.put("bankAccount", a);
        }
        return out;
    }

    /** The limits of a deposit (dep, in the local currency) or a withdrawal (USD). */
    private Map<String, Object> restrictions(Accounts.User u, Call c, boolean dep) {
        long today = System.currentTimeMillis() / 86_400_000L;
        int n = 0;
        for (FundOrder o : fundOrders) {
            if (o.user == u && "10".equals(o.type) && o.created / 86_400_000L == today && !"03".equals(o.status)) {
                n++;
            }
        }
        double r = Double.parseDouble(rate(u.country));
        return map("userId", u.id, "accountNumber", u.accountNumber, "country", u.country, "deviceId", c.s("deviceId"), "token", c.s("token"),
                "amountRate", rate(u.country), "minAmount", dep ? MIN_DEPOSIT_USD * r : MIN_WITHDRAW_USD, "maxAmount", dep ? MAX_DEPOSIT_USD * r : Math.max(0, u.balance),
                "minDepositAmount", MIN_DEPOSIT_USD * r,
                "maxWithdrawNumber", WITHDRAWALS_PER_DAY, "withdrawNumber", n, "servicePercent", String.valueOf(FEE_PERCENT), "effectTime", "0");
    }

    /** The fields of a collection account (ReqWithdrawalAmount / the saved account). */
    static final String[] ACCOUNT_FIELDS = {"holderName", "documentId", "email", "mobile", "bankCode", "bankName", "ifscCode", "bankAccountNumber",
            "bankAccountDigit", "bankAccountType", "bankBranchNumber", "bankBranchName", "pixKey", "pixType", "clabe", "collectionAccountType"};

    private Object saveAccount(Call c) {
        Accounts.User u = s.accounts.real(c);
        Map<String, Object> a = new LinkedHashMap<>();
        for (String k : ACCOUNT_FIELDS) {
            if (c.s(k) != null && !c.s(k).isEmpty()) {
                a.put(k, c.s(k));
            }
        }
        if (!a.containsKey("pixKey") && !a.containsKey("bankAccountNumber") && !a.containsKey("clabe")) {
            throw new Fail("4002", "Enter the account to receive the money");
        }
        if ("CPF".equalsIgnoreCase((String) a.get("pixType")) && !String.valueOf(a.get("pixKey")).replaceAll("\\D", "").matches("\\d{11}")) {
            throw new Fail("4002", "A CPF key has 11 digits");
        }
        Map<String, Object> old = accountsOf.get(u.id);
        a.put("collectionAccountId", old != null ? old.get("collectionAccountId") : nextAccount++);
        a.putIfAbsent("collectionAccountType", a.containsKey("pixKey") ? "03" : "01");
        a.putIfAbsent("holderName", u.cpfName != null ? u.cpfName : u.name);
        accountsOf.put(u.id, a);
        return account(u, c);
    }

    private Object trial(Call c) {
        Accounts.User u = s.accounts.real(c);
        double usd = c.d("amount");
        double fee = Math.round(usd * FEE_PERCENT) / 100.0;
        double[] ex = s.trading.exposure(u, false);
        double max = Math.max(0, u.balance + ex[0] - ex[1]);
        double locked = 0;
        for (FundOrder o : fundOrders) {
            if (o.user == u && "10".equals(o.type) && ("0".equals(o.status) || "00".equals(o.status))) {
                locked += o.usd;
            }
        }
        return map("amountRate", rate(u.country), "serviceFee", money(fee), "realAmount", money((usd - fee) * Double.parseDouble(rate(u.country))),
                "convertAmount", money((usd - fee) * Double.parseDouble(rate(u.country))), "maxWithdrawAmount", money(max), "lockAmount", money(locked), "bonusAmount", money(u.bonus),
                "warnFlag", usd > max ? "1" : "0");
    }

    // ---- channels and banks

    private List<Object> channels(Accounts.User u) {
        String country = u == null ? s.defaultCountry : u.country;
        String[][] byCountry = {
                {"BRAZIL", "PIX", "PIX"}, {"BRAZIL", "BOLETO", "Boleto"}, {"INDIA", "UPI", "UPI"}, {"INDIA", "transfer", "Bank transfer"},
                {"INDONESIA", "R_OVO", "OVO", "WALLET"}, {"INDONESIA", "R_DANA", "DANA", "WALLET"}, {"INDONESIA", "R_BCAVA", "BCA VA", "VIRTUALCODE"}, {"NIGERIA", "BANK", "Bank transfer"},
                {"NIGERIA", "CARD", "Card"}, {"MEXICO", "SPEI", "SPEI"}, {"MEXICO", "OXXO", "OXXO"}};
        double r = Double.parseDouble(rate(country));
        List<Object> out = new ArrayList<>();
        int id = 1;
        for (String[] ch : byCountry) {
            if (ch[0].equals(country)) {
                out.add(map("id", String.valueOf(id), "channelCode", ch[1], "channelType", ch.length > 3 ? ch[3] : ch[1], "payChannel", ch[1], "payChannelFlag", "R_OVO".equals(ch[1]) ? "1" : "0",
                        "showName", ch[2], "minAmount", money(MIN_DEPOSIT_USD * r), "maxAmount", money(MAX_DEPOSIT_USD * r),
                        "recommendFlag", id == 1 ? "1" : "0", "selectFlag", id == 1 ? "1" : "0", "isSupplementary", "0", "showTag", id == 1 ? "1" : "0"));
                id++;
            }
        }
        return out;
    }

    private List<Object> amounts(Call c) {
        Accounts.User u = c.user();
        double r = Double.parseDouble(rate(u == null ? s.defaultCountry : u.country));
        List<Object> out = new ArrayList<>();
        for (double usd : new double[]{10, 20, 50, 100, 200, 500}) {
            boolean first = u != null && u.depositTotal == 0;
            out.add(map("amount", money(usd * r), "bonus", first ? money(Math.min(100, usd / 10) * r) : "0.00", "bonusRatio", first ? "10" : "0",
                    "isEventAmt", false, "isInRange", true));
        }
        return out;
    }

    private static final String[][] BANKS = {
            {"001", "Banco do Brasil", "BRAZIL"}, {"237", "Bradesco", "BRAZIL"}, {"341", "Itau Unibanco", "BRAZIL"}, {"260", "Nu Pagamentos", "BRAZIL"},
            {"SBIN", "State Bank of India", "INDIA"}, {"HDFC", "HDFC Bank", "INDIA"}, {"ICIC", "ICICI Bank", "INDIA"},
            {"BCA", "Bank Central Asia", "INDONESIA"}, {"BRI", "Bank Rakyat Indonesia", "INDONESIA"}, {"MANDIRI", "Bank Mandiri", "INDONESIA"},
            {"044", "Access Bank", "NIGERIA"}, {"058", "GTBank", "NIGERIA"}, {"033", "United Bank for Africa", "NIGERIA"},
            {"002", "Banamex", "MEXICO"}, {"012", "BBVA Mexico", "MEXICO"}};

    private List<Object> banks(Call c, boolean branches) {
        Accounts.User u = c.user();
        String country = u == null ? s.defaultCountry : u.country;
        String key = c.s("keyword", c.s("bankName", c.s("ifsc", c.s("bankCode", "")))).toLowerCase();
        List<Object> out = new ArrayList<>();
        for (String[] b : BANKS) {
            if (!b[2].equals(country) || (!key.isEmpty() && !b[1].toLowerCase().contains(key) && !b[0].toLowerCase().startsWith(key))) {
                continue;
            }
            for (int i = 1; i <= (branches ? 3 : 1); i++) {
                String ifsc = b[0] + "000" + (100 + i);
                out.add(map("bankCode", b[0], "bankName", b[1], "bank", b[1], "branch", branches ? b[1] + " branch " + i : b[1],
                        "branchNumber", String.format("%04d", i), "ifsc", ifsc, "ifscCode", ifsc, "city", "Capital", "state", country));
            }
        }
        return out;
    }

    // ---- demo coins

    private CoinRecord coin(Accounts.User u, String type, String title, long amount) {
        CoinRecord r = new CoinRecord();
        r.no = "C" + String.format("%08d", nextNo++);
        r.user = u;
        r.type = type;
        r.title = title;
        r.amount = amount;
        r.time = System.currentTimeMillis();
        coinRecords.add(r);
        return r;
    }

    private static long day(long t) {
        return t / 86_400_000L;
    }

    /** Claim rules of the user (ObtainDemoCoinBean): ruleType 03 registration, 04 first deposit, 05 first trade, 06 phone added;
     *  claimStatus 0 not reached, 1 claimable, 2 claimed. */
    private List<Map<String, Object>> rewards(Accounts.User u) {
        boolean traded = false;
        for (Trading.Order o : s.trading.orders) {
            traded |= o.user == u;
        }
        Object[][] rules = {{"R1", "03", 1000L, !u.visitor}, {"R2", "04", 1000L, u.depositTotal > 0}, {"R3", "05", 500L, traded}, {"R4", "06", 200L, u.phone != null}};
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] r : rules) {
            boolean claimed = false;
            for (CoinRecord c : coinRecords) {
                claimed |= c.user == u && "01".equals(c.type) && c.title.equals(r[0]);
            }
            out.add(map("activityCode", "DEMO_COIN", "ruleCode", r[0], "ruleType", r[1], "claimCoins", String.valueOf(r[2]),
                    "claimStatus", claimed ? "2" : (Boolean) r[3] ? "1" : "0"));
        }
        return out;
    }

    private static final Object[][] REDEEM = {{"X1", 1000L, 5.0, 100}, {"X2", 5000L, 30.0, 50}, {"X3", 20000L, 150.0, 10}};

    private Map<String, Object> coinRecordBean(CoinRecord r) {
        return map("orderNo", r.no, "bizOrderNo", r.no, "createTime", r.time, "orderAmt", String.valueOf(r.amount), "incrAmt", String.valueOf(Math.abs(r.amount)),
                "orderStatus", r.status, "orderType", r.type, "recordTitle", r.title, "recordType", Integer.parseInt(r.type));
    }

    private List<Object> coinList(Call c, String... types) {
        Accounts.User u = c.auth();
        List<CoinRecord> l = new ArrayList<>();
        for (int i = coinRecords.size() - 1; i >= 0; i--) {
            CoinRecord r = coinRecords.get(i);
            if (r.user == u && List.of(types).contains(r.type)) {
                l.add(r);
            }
        }
        List<Object> out = new ArrayList<>();
        for (CoinRecord r : page(l, c)) {
            out.add(coinRecordBean(r));
        }
        return out;
    }

    private void register() {
        s.on("ou/user/getBalance/auth", c -> balance(c.auth()));
        s.on("ou/simulation/getBalance/auth", c -> balance(c.auth()));
        s.on("ou/common/exchange/rate/current", c -> exchangeRate(c.auth(), System.currentTimeMillis()));
        s.on("ou/common/exchange/rate/history", c -> {
            Accounts.User u = c.auth();
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                out.add(exchangeRate(u, System.currentTimeMillis() - i * 86_400_000L));
            }
            return out;
        });
        s.on("ou/common/getMarginRatio", c -> {
            Accounts.User u = c.auth();
            boolean demo = "1".equals(c.s("isSimulation")) || u.visitor;
            double[] ex = s.trading.exposure(u, demo);
            double equity = s.trading.equity(u, demo, ex);
            return map("marginRatio", ex[1] + ex[2] == 0 ? "0" : money(equity / (ex[1] + ex[2]) * 100), "stopOutLevel", String.valueOf((int) (Trading.STOP_OUT_LEVEL * 100)));
        });
        s.on("ou/simulation/resetBalance/auth", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            resetDemo(c.auth(), out);
            if (!Integer.valueOf(1).equals(out.get("resetSuccess"))) {
                throw new Fail("4002", "The demo balance can be reset again in " + ((Long) out.get("resetCountdown") / 60 + 1) + " minutes");
            }
            return out;
        });
        s.on("ou/options/simulation/resetBalance/auth", c -> {
            Accounts.User u = c.auth();
            u.optionsSimulation = Accounts.OPTIONS_DEMO_START;
            return map("resetSuccess", 1, "resetCountdown", 0L, "optionsSimulation", money(u.optionsSimulation), "simulationBalance", money(u.simulation));
        });
        s.on("ou/auth/simulation/balance/reset", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            resetDemo(c.auth(), out);
            return out;
        });
        s.on("ou/auth/simulation/coins/reset", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            resetDemo(c.auth(), out);
            return out;
        });
        s.on("ou/auth/simulation/coins/balance", c -> {
            Accounts.User u = c.auth();
            long wait = u.lastReset == 0 ? 0 : Math.max(0, u.lastReset + RESET_COOLDOWN - System.currentTimeMillis());
            return map("simulationBalance", money(u.simulation), "optionsSimulation", money(u.optionsSimulation), "resetCountdown", wait / 1000, "resetSuccess", 0);
        });
        s.on("ou/auth/simulation/coins/config", c -> map("initCoins", (long) Accounts.DEMO_START));
        s.on("ou/auth/simulation/balance/reset/record", c -> coinList(c, "01", "03", "04"));
        s.on("ou/auth/simulation/coins/order/list", c -> coinList(c, "01", "03", "04"));
        s.on("ou/auth/simulation/coins/order/list/redeem", c -> coinList(c, "02"));
        s.on("ou/auth/simulation/coins/order/detail", c -> {
            Accounts.User u = c.auth();
            for (CoinRecord r : coinRecords) {
                if (r.user == u && r.no.equals(c.s("orderNo"))) {
                    return map("orderNo", r.no, "createTime", String.valueOf(r.time), "orderAmt", String.valueOf(r.amount), "orderStatus", r.status,
                            "orderType", r.type, "timeLineList", List.of(map("status", r.title, "time", r.time, "type", 0, "tag", 0, "isLastItem", true)));
                }
            }
            throw new Fail("4002", "Record not found");
        });
        s.on("ou/activity/demo/coin/reward/config", c -> {
            Accounts.User u = c.user();
            return u == null ? new ArrayList<>() : rewards(u);
        });
        s.on("ou/activity/demo/coin/reward/claim", c -> {
            Accounts.User u = c.auth();
            for (Map<String, Object> r : rewards(u)) {
                if (r.get("ruleCode").equals(c.s("ruleCode"))) {
                    if (!"1".equals(r.get("claimStatus"))) {
                        throw new Fail("4002", "2".equals(r.get("claimStatus")) ? "Already claimed" : "This reward is not reached yet");
                    }
                    long n = Long.parseLong((String) r.get("claimCoins"));
                    add(u, true, n);
                    coin(u, "01", (String) r.get("ruleCode"), n);
                    return null;
                }
            }
            throw new Fail("4002", "Unknown reward");
        });
        s.on("ou/activity/demo/coin/exchange/config", c -> {
            List<Object> out = new ArrayList<>();
            for (Object[] r : REDEEM) {
                int left = (Integer) r[3] - redeemed.getOrDefault((String) r[0], 0);
                out.add(map("activityCode", "DEMO_COIN", "ruleCode", r[0], "coin", r[1], "amount", money((Double) r[2]),
                        "limitPeopleNumber", r[3], "remainingNumber", left, "countdown", 0L));
            }
            return map("list", out);
        });
        s.on("ou/activity/demo/coin/exchange/use", c -> {
            Accounts.User u = s.accounts.real(c);
            for (Object[] r : REDEEM) {
                if (r[0].equals(c.s("ruleCode"))) {
                    long cost = (Long) r[1];
                    double[] ex = s.trading.exposure(u, true);
                    if (u.simulation + ex[0] - ex[1] < cost) {
                        throw new Fail("4005", "Not enough demo free margin");
                    }
                    if (redeemed.getOrDefault((String) r[0], 0) >= (Integer) r[3]) {
                        throw new Fail("4002", "This reward is sold out");
                    }
                    add(u, true, -cost);
                    u.bonus += (Double) r[2];
                    redeemed.merge((String) r[0], 1, Integer::sum);
                    // the bonus is a paid order of the real book, shown by the order details page; its coin record shares the number
                    FundOrder o = order(u, "01", (Double) r[2]);
                    o.channel = "DEMO_COIN";
                    o.payType = "07"; // the app's pay type of a demo-coin redemption
                    step(o, "01", "Redeemed " + cost + " demo coins");
                    coin(u, "02", "Redeemed " + money((Double) r[2]) + " bonus", cost).no = o.no;
                    return fundBean(o);
                }
            }
            throw new Fail("4002", "Unknown reward");
        });
        s.on("ou/activity/demo/coin/deposit/rule", c -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < DEPOSIT_COINS.length; i++) {
                out.add(map("activityCode", "DEMO_COIN", "ruleCode", "P" + (i + 1), "depositAmt", money(DEPOSIT_COINS[i][0]), "rewardCoins", String.valueOf((long) DEPOSIT_COINS[i][1])));
            }
            return out;
        });
        // deposits
        for (String p : new String[]{"py/paytm/getBrazilChannelList", "py/paytm/getAllPayChannelList", "py/paytm/getPayChannelList", "py/paytm/getIndonesiaChannelList",
                "py/paytm/getNigeriaChannelList", "ou/paytm/events/getBrazilChannelList", "ou/paytm/events/getIndonesiaChannelList", "py/paytm/getMexicoPayChannelConfig"}) {
            s.on(p, c -> channels(c.user()));
        }
        s.on("py/paytm/getBrazilChannelList/v2", c -> map("activity", "0", "channelConfigList", channels(c.user()),
                "depositRuleList", List.of(map("bonusFixed", "0", "bonusRatio", "10", "min", money(10), "max", money(1000)))));
        s.on("py/paytm/getPayChannel", c -> map("openFlag", "R_OVO".equals(c.s("channelCode")) ? "1" : "0", "payChannel", channels(c.user()).isEmpty() ? null : ((Map<?, ?>) channels(c.user()).get(0)).get("payChannel")));
        s.on("ou/fundtrade/deposit/amountList", this::amounts);
        s.on("ou/fundtrade/deposit/eventsAmountList", this::amounts);
        s.on("ou/fundtrade/deposit/amountListNew", c -> map("amountList", amounts(c), "offlineList", amounts(c)));
        // payType "01" (the app's default) asks for the deposit limits, "10" for the withdrawal limits
        s.on("ou/payInfo/getPayConf", c -> restrictions(c.auth(), c, !"10".equals(c.s("payType"))));
        s.on("py/paytm/isfirst", c -> {
            Accounts.User u = c.auth();
            return map("isFirst", u.depositTotal == 0 ? "1" : "0");
        });
        s.on("py/paytm/deposit", this::createDeposit);
        s.on("py/paytm/deposit/mexico", this::createDeposit);
        s.on("py/paytm/checkOrderStatus", c -> {
            Map<String, Object> b = fundBean(owned(c));
            return new StubServer.Reply((int) b.get("code"), List.of(b)); // the app reads the order's state from the status
        });
        s.on("py/paytm/brazilDeposit/check", c -> depositor(c));
        s.on("py/paytm/brazilDeposit/account", c -> depositor(c));
        s.on("py/paytm/getPayTransferBank", c -> TRANSFER_BANK);
        s.on("py/paytm/deposit/transfer", c -> {
            FundOrder o = owned(c);
            if (c.files().isEmpty()) {
                throw new Fail("4002", "Attach the transfer receipt");
            }
            o.proof = c.files().get(0);
            o.steps.add(new Object[]{"Receipt uploaded", System.currentTimeMillis()});
            return null;
        });
        s.on("py/paytm/indonesia/getDepositAccount", c -> map("userMobile", c.auth().phone));
        s.on("ou/tips/cashier", c -> map("timesPerDay", WITHDRAWALS_PER_DAY, "startHour", 0, "endHour", 24));
        s.on("ou/order/update/orderTimeStatus", c -> {
            owned(c).steps.add(new Object[]{"Payment page opened", System.currentTimeMillis()});
            return null;
        });
        // withdrawals
        s.on("ou/fundtrade/withdraw/config", c -> map("pixTypes", List.of("CPF", "EMAIL", "PHONE", "EVP")));
        s.on("ou/payInfo/getAccount", c -> account(c.auth(), c));
        s.on("ou/fundtrade/saveAccount", this::saveAccount);
        s.on("ou/fundtrade/withdraw/trial", this::trial);
        s.on("ou/fundtrade/withdraw/trial/v1", this::trial);
        s.on("ou/fundtrade/withdrawNew", this::withdraw);
        s.on("ou/fundtrade/cancelWithdraw", c -> {
            FundOrder o = owned(c);
            if (!"0".equals(o.status)) {
                throw new Fail("4002", "This withdrawal can no longer be cancelled");
            }
            step(o, "03", "Cancelled");
            add(o.user, false, o.usd);
            return fundBean(o);
        });
        s.on("ou/fundtrade/getFrozenBalance", c -> {
            Accounts.User u = c.auth();
            double locked = 0;
            for (FundOrder o : fundOrders) {
                if (o.user == u && "10".equals(o.type) && ("0".equals(o.status) || "00".equals(o.status))) {
                    locked += o.usd;
                }
            }
            return money(locked);
        });
        s.on("ou/fundtrade/bankList", c -> banks(c, false));
        s.on("ou/fundtrade/brazilBankBranchList", c -> banks(c, true));
        s.on("ou/ifsc/list", c -> banks(c, true));
        s.on("ou/user/apply/changeCollectionAccount", c -> {
            Accounts.User u = s.accounts.real(c);
            String photo = c.files().isEmpty() ? null : c.files().get(0);
            if (photo == null || s.files.get(photo.substring(photo.lastIndexOf('/') + 1)).length == 0) {
                throw new Fail("4002", "Attach a photo of the new account");
            }
            s.content.tradingMessage(u, "Account change received", "We received your request to change the withdrawal account (" + c.files().size() + " file(s)); we will reply to " + c.s("contactEmail"), null);
            return null;
        });
        // records
        s.on("ou/auth/funds/change/list", c -> list(c, c.s("orderType"), c.auth()));
        s.on("ou/order/details", c -> orderDetail(owned(c)));
    }

    private Map<String, Object> depositor(Call c) {
        Accounts.User u = s.accounts.real(c);
        boolean complete = u.cpf != null && u.cpfName != null;
        return map("usderId", u.userId(), "userName", u.cpfName, "userEmail", u.email, "userMobile", u.phone, "cpfNo", u.cpf,
                "integrityStatus", complete ? "1" : "0", "isShow", complete ? "0" : "1", "exchangeRate", rate(u.country), "validStatus", complete ? "1" : "0");
    }

    /** The cashier page of a deposit: GET shows it; GET with pay=1 (or 0) pays (or fails) it. */
    String cashier(Map<String, String> q) {
        for (FundOrder o : fundOrders) {
            if (o.no.equals(q.get("orderNo"))) {
                if (q.containsKey("pay") && "00".equals(o.status)) {
                    finishDeposit(o, "1".equals(q.get("pay")));
                }
                return "<html><body><h3>Deposit " + o.no + "</h3><p>" + money(o.local) + " " + currency(o.user) + "</p><p>Status " + o.status + "</p>"
                        + ("00".equals(o.status) ? "<a href='cashier?orderNo=" + o.no + "&pay=1'>Pay</a> <a href='cashier?orderNo=" + o.no + "&pay=0'>Cancel</a>" : "")
                        + "</body></html>";
            }
        }
        return "<html><body>No such order</body></html>";
    }
}
