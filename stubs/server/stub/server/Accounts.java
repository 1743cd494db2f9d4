package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.server.StubServer.Call;
import static stub.server.StubServer.Fail;
import static stub.server.StubServer.GSON;
import static stub.server.StubServer.map;
import static stub.server.StubServer.money;

/**
 * Part of the stand-in backend (see {@link StubServer}): accounts, sessions and sign-in (demo per
 * device, e-mail/phone with password or OTP, Google), OTP codes, passwords, profile, country,
 * personal data and KYC, settings, the server configuration, version and IP checks.
 */
final class Accounts {
    /** One customer: a demo visitor (per device) or a registered account; each has a real and a demo book. */
    static final class User {
        final long id;
        final String accountNumber;
        final boolean visitor;
        final long registered = System.currentTimeMillis();
        String deviceId, email, phone, password, googleEmail, name, source, country, language;
        String tradeCurr = "USD", groupType, marginModel = "1", marginModelGroup = "A", pushStatus = "1";
        String cpf, cpfName, documentType, kycName, kycMobile, kycAadhaar, panNum, panImg, pendingPassword;
        double balance, simulation, optionsSimulation, bonus, depositTotal, depositLocal; // deposits in USD, and in the account's currency
        long lastReset;
        boolean deleteRequested;
        long deleteApplied;

        User(long id, String accountNumber, boolean visitor) {
            this.id = id;
            this.accountNumber = accountNumber;
            this.visitor = visitor;
        }

        String userId() {
            return String.valueOf(id);
        }
    }

    static final double DEMO_START = 10000, OPTIONS_DEMO_START = 10000;
    private static final long OTP_LIFE = 300_000;

    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> visitorsByDevice = new HashMap<>();
    private final Map<String, String[]> otps = new HashMap<>(); // target -> {code, issuedMillis, template}
    private final Map<String, Integer> otpSent = new HashMap<>();
    private final Map<String, Long> verified = new HashMap<>(); // target -> verified until
    final Set<String> blockedGaids = new HashSet<>();
    final Set<String> blockedCountries = new HashSet<>();
    final Map<String, String> config = new LinkedHashMap<>();
    /** Trading model of new accounts: "A" lots, "B" amount. */
    volatile String defaultGroup = "A";
    /** The newest app version; a higher value than the app's makes it offer the update. */
    volatile String latestVersion = "2.0.6";
    volatile boolean forceUpdate;
    private long nextId = 100001;
    /** The tracking events the app uploaded (its JSON of each), oldest first. */
    final List<String> events = new ArrayList<>();
    /** The ad source and channel each device reported last (ou/user/channel/update/auth). */
    final Map<String, String[]> channels = new HashMap<>();
    private final Set<String> trees = new java.util.LinkedHashSet<>();

    Accounts(StubServer s) {
        this.s = s;
        config.put("buriedUpload_2", "0");
        config.put("timeUpload", "0");
        config.put("TDAnalytics", "1");
        config.put("quickMode", "1");
        register();
    }

    private void register() {
        s.on("ou/user/check/demoAccount", c -> bean(visitor(c), c));
        s.on("ou/user/userLogin", this::login);
        s.on("ou/user/queryUserCountry", this::login);
        s.on("ou/user/userRegist", this::registerAccount);
        s.on("ou/user/login/google", this::google);
        s.on("ou/user/userToken", c -> {
            c.auth();
            return null;
        });
        for (String p : new String[]{"ou/otp/send", "ou/otp/phone/send", "ou/otp/email/send", "ou/user/emailOTP"}) {
            s.on(p, this::sendOtp);
        }
        for (String p : new String[]{"ou/otp/verify", "ou/otp/phone/verify", "ou/otp/email/verify", "ou/user/emailOTPVerify"}) {
            s.on(p, this::verifyOtp);
        }
        for (String p : new String[]{"ou/otp/updatePassword", "ou/user/updatePassword", "ou/otp/phone/updatePassword", "ou/otp/email/updatePassword"}) {
            s.on(p, this::resetPassword);
        }
        s.on("ou/user/set/password", c -> {
            User u = real(c);
            if (u.password != null && !u.password.equals(c.s("oldPassword"))) {
                throw new Fail("10202", "The current password is wrong");
            }
            u.password = newPassword(c);
            return bean(u, c);
        });
        s.on("ou/user/set/email", c -> setContact(c, true));
        s.on("ou/user/set/phone", c -> setContact(c, false));
        s.on("ou/user/account/bind", c -> {
            User u = real(c);
            // the app sends the Google ID token; the account is the e-mail its claims carry
            JsonObject claims = googleClaims(c.s("bindValue"));
            if (claims == null || !claims.has("email") || !claims.get("email").getAsString().contains("@")) {
                throw new Fail("10227", "Google sign-in gave no e-mail address");
            }
            u.googleEmail = norm(claims.get("email").getAsString());
            return bean(u, c);
        });
        s.on("ou/user/account/unbind", c -> {
            User u = real(c);
            if (u.email == null && u.phone == null) {
                throw new Fail("4002", "Bind an e-mail or phone before unlinking Google");
            }
            u.googleEmail = null;
            return bean(u, c);
        });
        s.on("ou/user/updateAccount", c -> {
            User u = c.auth();
            if (c.s("name") != null) {
                u.name = c.s("name");
            }
            return bean(u, c);
        });
        s.on("ou/user/choiceCountry", c -> {
            User u = c.user();
            if (u == null) {
                u = visitor(c);
            }
            u.country = c.s("country", u.country);
            u.language = c.s("language", u.language);
            return bean(u, c);
        });
        s.on("ou/user/group/queryGroup", c -> map("groupType", group(c)));
        s.on("ou/user/group/function/queryGroup", c -> {
            List<Object> out = new ArrayList<>();
            for (String f : new String[]{"1001", "1002", "1003", "1007"}) {
                out.add(map("functionCode", f, "type", group(c)));
            }
            return out;
        });
        s.on("ou/user/common/get/changeStatus", c -> {
            User u = c.auth();
            return map("userId", u.userId(), "tradeCurr", u.tradeCurr, "isChange", "0", "exchangeRate", s.funds.rate(u.country));
        });
        // the answer would be the device's earlier sign-in, encrypted: none is kept here, so the device counts as new (no data)
        s.on("ou/user/checkGaid", this::gaid);
        s.on("ou/user/queryGaid", this::gaid);
        s.on("ou/user/blackByGaid", this::gaid);
        s.on("ou/account/get/info", c -> {
            User u = c.auth();
            return map("userId", u.userId(), "accountNumber", u.accountNumber, "marginModel", u.marginModel, "marginModelGroup", u.marginModelGroup);
        });
        s.on("ou/account/setMarginModel", c -> {
            c.auth().marginModel = c.s("marginModel", "1");
            return null;
        });
        s.on("ou/common/sys/configList", c -> {
            List<Object> list = new ArrayList<>();
            config.forEach((k, v) -> list.add(map("configKey", k, "configValue", v)));
            return map("sysConfigList", list);
        });
        s.on("ou/common/sys/config", c -> {
            String key = c.s("configKey", "quickMode");
            String v = config.get(key);
            return map("configKey", key, "configValue", v, "show", "1".equals(v), "isShow", "1".equals(v));
        });
        s.on("ou/options/common/openStatus", c -> map("configKey", "quickMode", "configValue", config.get("quickMode")));
        s.on("ou/common/getCountry", c -> {
            // the countries the choose-country page can take (it names and continues with these four); an
            // account of another country (MEXICO) is made elsewhere
            List<Object> out = new ArrayList<>();
            for (String k : List.of("BRAZIL", "INDIA", "INDONESIA", "NIGERIA")) {
                out.add(map("country", k, "showCountryContent", k, "currency", Funds.CURRENCIES.get(k)[0]));
            }
            return out;
        });
        s.on("ou/common/ip", this::ipCheck);
        s.on("ou/version/check", c -> map("source", "GP", "version", latestVersion, "force", forceUpdate ? "1" : "0",
                "downloadUrl", "com.gallazo.app", // the app opens the store on this package id
                "versionTitle", "Version " + latestVersion, "versionContent", newer(latestVersion, c.s("version", "0")) ? "A new version is available" : ""));
        s.on("ou/version/host", c -> {
            if (s.hostFailure != null) {
                throw new Fail("4002", s.hostFailure);
            }
            return map("url", s.httpUrl());
        });
        s.on("ou/user/getRiskInfo/auth", c -> {
            User u = c.auth();
            double[] steps = {0, 100, 1000, 5000, 20000}; // in the account's currency, as the page shows them
            List<Object> rules = new ArrayList<>();
            int level = 0;
            for (int i = 0; i < steps.length; i++) {
                // the app's grade list starts at level 1 (MembershipGrade)
                if (i > 0) {
                    rules.add(map("riskLevel", i, "minInputAmount", money(steps[i]), "maxInputAmount", i + 1 < steps.length ? money(steps[i + 1]) : null));
                }
                if (u.depositLocal >= steps[i]) {
                    level = i;
                }
            }
            double next = level + 1 < steps.length ? steps[level + 1] - u.depositLocal : 0;
            return map("userRuleList", rules, "totalDepositAmount", money(u.depositLocal), "upgradeAmount", next > 0 ? money(next) : "0", "userLevel", level);
        });
        s.on("ou/push/user/conf/query", c -> map("status", c.auth().pushStatus));
        s.on("ou/push/user/conf/update", c -> {
            User u = c.auth();
            u.pushStatus = c.s("confStatus", c.s("status", u.pushStatus));
            return null;
        });
        // personal data (CPF / Mexico name and ID) and KYC
        for (String p : new String[]{"ou/cpf/create", "ou/cpf/update", "ou/cpf/createMexico", "ou/cpf/updateMexico"}) {
            s.on(p, c -> {
                User u = real(c);
                String cpf = c.s("userCpf", "").replaceAll("[^0-9A-Za-z]", "");
                if (cpf.length() < 8 || c.s("userName", "").trim().isEmpty()) {
                    throw new Fail("4002", "Enter your full name and a valid document number");
                }
                u.cpf = cpf;
                u.cpfName = c.s("userName").trim();
                u.documentType = c.s("documentType"); // Mexico: CURP or RFC
                return personal(u);
            });
        }
        s.on("ou/cpf/find", c -> personal(c.auth()));
        s.on("ou/cpf/findMexico", c -> personal(c.auth()));
        s.on("ou/kyc/newQueryKyc", c -> {
            User u = c.auth();
            // basic KYC is done with the mobile, name and Aadhaar number; the app fills the record step by step
            boolean basic = u.kycName != null && u.kycMobile != null && u.kycAadhaar != null, pan = u.panNum != null;
            return map("fullName", u.kycName, "mobilePhone", u.kycMobile, "panCard", u.panNum, "prompt", !basic, "payOrder", u.depositTotal > 0,
                    "userStatus", basic && pan ? "2" : basic ? "1" : "0", "isRequestSuccess", true,
                    "kycInfo", map("id", 1, "name", u.kycName, "mobile", u.kycMobile, "aadHeadNumber", u.kycAadhaar, "userStatus", basic ? "1" : "0", "deleteFlag", "0"),
                    "kycPanInfo", pan ? map("id", 1, "userId", u.id, "panNum", u.panNum, "panImg", u.panImg, "dataUrl", u.panImg, "deleteFlag", "0") : null);
        });
        s.on("ou/kyc/saveOrUpdateKycInfo", c -> {
            User u = real(c);
            // each step sends what it has: the mobile first, then the name, then the Aadhaar number
            String name = c.s("name", "").trim(), mobile = c.s("mobile", ""), aadhaar = c.s("aadHeadNumber", "");
            if (name.isEmpty() && mobile.isEmpty() && aadhaar.isEmpty()) {
                throw new Fail("4002", "Enter your details");
            }
            u.kycName = name.isEmpty() ? u.kycName : name;
            u.kycMobile = mobile.isEmpty() ? u.kycMobile : mobile;
            u.kycAadhaar = aadhaar.isEmpty() ? u.kycAadhaar : aadhaar;
            return null;
        });
        s.on("ou/kyc/saveOrUpdateKycPan", c -> {
            User u = real(c);
            if (!c.s("panNum", "").toUpperCase().matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
                throw new Fail("4002", "Invalid PAN number");
            }
            u.panNum = c.s("panNum").toUpperCase();
            u.panImg = c.s("panImg", u.panImg);
            return null;
        });
        s.on("ou/kyc/uploadPanImg", this::upload);
        s.on("ou/feedback/uploadPanImg", this::upload);
        // account deletion
        s.on("ou/user/apply/accountCancellation/auth", c -> {
            User u = real(c);
            u.deleteRequested = true;
            u.deleteApplied = System.currentTimeMillis();
            return null;
        });
        s.on("ou/user/apply/cancelRequest/auth", c -> {
            User u = real(c);
            if (!u.deleteRequested) {
                throw new Fail("4002", "No deletion request to cancel");
            }
            u.deleteRequested = false;
            return null;
        });
        s.on("ou/user/apply/accountQuery/auth", c -> {
            User u = c.auth();
            return map("applyTime", u.deleteRequested ? u.deleteApplied : 0L, "accountStatus", u.deleteRequested ? "1" : "0");
        });
        // reports the app only hands in: accepted when well formed
        for (String p : new String[]{"ou/user/updateEventId", "ou/user/googleToken/update/auth"}) {
            s.on(p, c -> null);
        }
        // the attribution the app reports, by the device it names (at a first start it has no session yet)
        s.on("ou/user/channel/update/auth", c -> {
            channels.put(c.s("deviceId", "unknown"), new String[]{c.s("userSource"), c.s("userAdsChannel")});
            return null;
        });
        // one event the app could not queue, sent on its own
        s.on("bo/buried/info", c -> {
            if (c.s("buriedInfo") != null) {
                events.add(c.s("buriedInfo"));
            }
            return null;
        });
        // view-tree uploads (posted to the "n" host path) and the ids of the trees kept
        for (String p : new String[]{"n", "p"}) {
            s.on(p, c -> {
                if (c.s("b") != null) {
                    trees.add(c.s("b"));
                }
                return null;
            });
        }
        s.on("ou/work/queryTreeId", c -> GSON.toJson(trees));
        // tracking batches: the row ids of the entries taken are handed back, and the app deletes those rows from its queue
        s.on("bo/buried/infos", c -> {
            List<String> taken = new ArrayList<>();
            if (c.body.has("buriedInfos") && c.body.get("buriedInfos").isJsonArray()) {
                for (com.google.gson.JsonElement e : c.body.getAsJsonArray("buriedInfos")) {
                    String event = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    events.add(event);
                    com.google.gson.JsonElement row = JsonParser.parseString(event).getAsJsonObject().get("rowid");
                    if (row != null) {
                        taken.add(row.getAsString());
                    }
                }
            }
            return taken;
        });
        s.on("ou/user/fb/update", c -> bean(c.auth(), c));
        // the deposit events the app reports as tracked: each id sent is confirmed, and the app drops it from its queue
        s.on("ou/user/updateFbPush", c -> map("update", "1", "ids", c.body.has("ids") ? c.body.get("ids") : new ArrayList<>()));
        s.on("ou/user/getGoogleSecretNew", c -> {
            throw new Fail("4002", "reCAPTCHA is not offered by this server");
        });
    }

    // ---- sessions

    User session(String token) {
        return token == null ? null : tokens.get(token);
    }

    private String issueToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) {
            t.append(String.format("%02x", x));
        }
        tokens.put(t.toString(), u);
        return t.toString();
    }

    /** The user an account number, or a name the user signs in with (e-mail, phone), names (used by the socket), or null. */
    User byAccount(String accountNumber) {
        for (User u : users.values()) {
            if (u.accountNumber.equals(accountNumber)) {
                return u;
            }
        }
        return accountNumber == null ? null : byContact(norm(accountNumber));
    }

    User byId(String userId) {
        try {
            return users.get(Long.parseLong(userId));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private User create(boolean visitor, Call c) {
        long id = nextId++;
        User u = new User(id, (visitor ? "9" : "6") + String.format("%07d", id), visitor);
        u.deviceId = c.s("deviceId");
        // a demo visitor has the country its request names (the account the app keeps), none before the user picks one
        String country = c.s("country", c.s("demoCountry", visitor ? null : s.defaultCountry));
        u.country = country == null ? null : country.toUpperCase();
        u.language = c.s("language", "en");
        u.groupType = defaultGroup;
        u.simulation = DEMO_START;
        u.optionsSimulation = OPTIONS_DEMO_START;
        users.put(id, u);
        return u;
    }

    /** The demo account of the requesting device, made on its first request. */
    private User visitor(Call c) {
        String device = c.s("deviceId", "unknown");
        User u = visitorsByDevice.get(device);
        if (u == null) {
            u = create(true, c);
            u.source = "simulation";
            visitorsByDevice.put(device, u);
        }
        return u;
    }

    /** A registered account of the session: demo visitors are asked to log in. */
    User real(Call c) {
        User u = c.auth();
        if (u.visitor) {
            throw new Fail("4006", "Please log in to a real account");
        }
        return u;
    }

    private String group(Call c) {
        User u = c.user();
        return u != null ? u.groupType : defaultGroup;
    }

    /** The ImaUserBean of a user, with a fresh session token (the app sends it back as token and password). */
    Map<String, Object> bean(User u, Call c) {
        String token = c.user() == u ? c.s("token") : issueToken(u);
        return map("userId", u.userId(), "accountNumber", u.accountNumber, "token", token, "password", token,
                "source", u.source, "country", u.country, "language", u.language, "tradeCurr", u.tradeCurr,
                "isSimulate", u.visitor, "isLogin", !u.visitor, "loginType", c.path.contains("Regist") ? 1 : 0,
                "email", u.email, "phone", u.phone, "name", u.name, "googleEmail", u.googleEmail,
                "registTimestamp", u.registered, "simulationAmount", money(u.simulation), "isVerifyed", "1",
                "groupType", u.groupType, "amountUserGroup", u.groupType, "marginModelGroup", u.marginModelGroup,
                "exchangeRate", s.funds.rate(u.country), "isChange", "0", "deviceId", u.deviceId, "appVersion", latestVersion,
                "userLevel", "0", "isNeedReLogin", false);
    }

    /** cpfVerify 1: deposits and withdrawals ask for the name and document (CPF in Brazil, ID in Mexico) first; saved data
     *  may be changed ("00") until a deposit has been paid with it ("1"). */
    private Map<String, Object> personal(User u) {
        boolean required = "BRAZIL".equals(u.country) || "MEXICO".equals(u.country);
        return map("userId", u.userId(), "userName", u.cpfName, "userCpf", u.cpf, "userStatus", u.cpf != null && u.depositTotal > 0 ? "1" : "00", "cpfVerify", required ? 1 : 0,
                "documentType", u.documentType);
    }

    // ---- sign-in

    private static String target(Call c) {
        // the password-reset check names the account "userName"
        for (String k : new String[]{"email", "phone", "mobile", "userName"}) {
            String v = c.s(k);
            if (v != null && !v.trim().isEmpty()) {
                return norm(v);
            }
        }
        return null;
    }

    static String norm(String account) {
        String a = account.trim().toLowerCase();
        return a.contains("@") ? a : a.replaceAll("[^0-9]", "");
    }

    private User byContact(String account) {
        for (User u : users.values()) {
            if (!u.visitor && (account.equals(u.email) || account.equals(u.phone) || account.equals(u.googleEmail))) {
                return u;
            }
        }
        return null;
    }

    private Object login(Call c) {
        String source = c.s("source", c.s("loginSource", ""));
        if ("simulation".equals(source) || "demo".equals(source) || "visitor".equals(source)) {
            User v = visitor(c);
            String country = c.s("country", v.country);
            v.country = country == null ? null : country.toUpperCase();
            return bean(v, c);
        }
        String account = c.s("accountNumber") != null ? norm(c.s("accountNumber")) : target(c);
        User u = account == null ? null : byContact(account);
        if (u == null) {
            // the app offers to register on these codes (e-mail, phone)
            throw new Fail(account != null && account.contains("@") ? "10201" : "10224", "This account is not registered");
        }
        String code = c.s("otpCode", c.s("code"));
        if (code != null && !code.isEmpty()) {
            checkOtp(account, code, true);
        } else if (u.password == null || !u.password.equals(c.s("password"))) {
            throw new Fail("mobile".equals(source) || "phone".equals(source) ? "10225" : "10202", "Incorrect account or password");
        }
        u.source = account.contains("@") ? "email" : "mobile";
        return bean(u, c);
    }

    private Object registerAccount(Call c) {
        String account = c.s("accountNumber") != null ? norm(c.s("accountNumber")) : target(c);
        if (account == null || account.length() < 6) {
            throw new Fail("4002", "Enter a valid e-mail or phone number");
        }
        if (byContact(account) != null) {
            throw new Fail("10200", "This account is already registered");
        }
        // the app's register pages send the account and a password (no code); a code sent along is checked
        String code = c.s("otpCode", c.s("code"));
        String password = c.s("password");
        if (code != null && !code.isEmpty()) {
            checkOtp(account, code, true);
        } else if (password == null && verified.getOrDefault(account, 0L) < System.currentTimeMillis()) {
            throw new Fail("4003", "Verify your " + (account.contains("@") ? "e-mail" : "phone") + " first");
        }
        verified.remove(account);
        if (password != null && password.length() < 6) {
            throw new Fail("4002", "The password must have at least 6 characters");
        }
        User u = create(false, c);
        u.source = account.contains("@") ? "email" : "mobile";
        if (account.contains("@")) {
            u.email = account;
        } else {
            u.phone = account;
        }
        u.password = password;
        u.name = c.s("name");
        return bean(u, c);
    }

    /** The claims of a Google ID token (its signature can only be checked by Google, which this server cannot reach); null when it is none. */
    private static JsonObject googleClaims(String token) {
        String[] jwt = token == null ? new String[0] : token.split("\\.", -1); // an unsigned token ends with an empty signature
        if (jwt.length != 3) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Object google(Call c) {
        String email = c.s("email"), name = c.s("name");
        JsonObject claims = googleClaims(c.s("accessToken", c.s("googleToken", "")));
        if (email == null && claims != null) {
            email = claims.has("email") ? claims.get("email").getAsString() : null;
            name = claims.has("name") ? claims.get("name").getAsString() : name;
        }
        if (email == null || !email.contains("@")) {
            throw new Fail("10227", "Google sign-in gave no e-mail address");
        }
        email = norm(email);
        User u = byContact(email);
        if (u == null) {
            u = create(false, c);
            u.googleEmail = email;
            u.name = name;
        }
        u.source = "google";
        return bean(u, c);
    }

    private Object gaid(Call c) {
        if (blockedGaids.contains(c.s("gaid", ""))) {
            throw new Fail("4004", "This device is not allowed");
        }
        return null;
    }

    private Object ipCheck(Call c) {
        // the country of the address the call comes from, not the account's country the request carries
        String country = s.defaultCountry.toUpperCase();
        return map("flag", blockedCountries.contains(country) ? "1" : "2", "country", country, "ip", "127.0.0.1");
    }

    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    // ---- OTP

    String otpCode(String target) {
        String[] o = target == null ? null : otps.get(norm(target));
        return o == null ? null : o[0];
    }

    private Object sendOtp(Call c) {
        String to = target(c);
        if (to == null && c.path.startsWith("ou/user/emailOTP") && c.user() != null) {
            to = c.user().email;
        }
        if (to == null || (to.contains("@") ? !to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : to.length() < 6)) {
            throw new Fail("4002", "Enter a valid e-mail or phone number");
        }
        String day = to + "/" + (System.currentTimeMillis() / 86_400_000L);
        int sent = otpSent.getOrDefault(day, 0);
        if (sent >= 5) {
            throw new Fail("10805", "Too many codes requested today, try again tomorrow");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(to, new String[]{code, String.valueOf(System.currentTimeMillis()), c.s("otpTemplateType", "")});
        otpSent.put(day, sent + 1);
        System.out.println("stub backend: OTP for " + to + " is " + code);
        User u = byContact(to);
        return map("expire", (int) (OTP_LIFE / 1000), "totalCount", 5, "sentCount", sent + 1, "limit", "5",
                "time", String.valueOf(System.currentTimeMillis()), "code", 0, "country", u != null ? u.country : c.s("country", s.defaultCountry));
    }

    private void checkOtp(String to, String code, boolean use) {
        String[] o = otps.get(to);
        if (o == null || Long.parseLong(o[1]) + OTP_LIFE < System.currentTimeMillis()) {
            throw new Fail("10806", "The verification code has expired, request a new one");
        }
        if (!o[0].equals(code == null ? "" : code.trim())) {
            throw new Fail("10807", "The verification code is wrong");
        }
        if (use) {
            otps.remove(to);
        }
    }

    private Object verifyOtp(Call c) {
        String to = target(c);
        if (to == null) {
            throw new Fail("4002", "Enter a valid e-mail or phone number");
        }
        checkOtp(to, c.s("otpCode", c.s("code")), false);
        verified.put(to, System.currentTimeMillis() + OTP_LIFE);
        String template = c.s("otpTemplateType", "");
        User me = c.user();
        if (("03".equals(template) || "04".equals(template)) && me != null && !me.visitor) {
            return bind(me, to, c);
        }
        User u = byContact(to);
        return u == null || "01".equals(template) || "02".equals(template) ? null : bean(u, c);
    }

    private Map<String, Object> bind(User me, String to, Call c) {
        User other = byContact(to);
        if (other != null && other != me) {
            throw new Fail(to.contains("@") ? "10604" : "10226", "This account is already registered");
        }
        if (to.contains("@")) {
            me.email = to;
        } else {
            me.phone = to;
        }
        if (me.password == null) {
            me.password = me.pendingPassword;
        }
        me.pendingPassword = null;
        otps.remove(to);
        return bean(me, c);
    }

    /** First step of adding or changing a contact: an OTP goes to the new one; verifying it with template "03" binds it. */
    private Object setContact(Call c, boolean email) {
        User me = real(c);
        String v = c.s(email ? "email" : "phone");
        if (v == null || v.trim().isEmpty()) {
            throw new Fail("4002", "Enter a valid " + (email ? "e-mail" : "phone number"));
        }
        String to = norm(v);
        User other = byContact(to);
        if (other != null && other != me) {
            throw new Fail(email ? "10604" : "10226", "This " + (email ? "e-mail" : "phone number") + " is already in use");
        }
        String password = c.s("password");
        if (password != null && me.password == null) {
            if (password.length() < 6) {
                throw new Fail("4002", "The password must have at least 6 characters");
            }
            me.pendingPassword = password;
        }
        c.body.addProperty("otpTemplateType", "03");
        sendOtp(c);
        return bean(me, c);
    }

    private static String newPassword(Call c) {
        String p = c.s("passWord", c.s("password"));
        if (p == null || p.length() < 6) {
            throw new Fail("4002", "The password must have at least 6 characters");
        }
        return p;
    }

    private Object resetPassword(Call c) {
        String to = target(c);
        if (to == null) {
            throw new Fail("4002", "Enter a valid e-mail or phone number");
        }
        User u = byContact(to);
        if (u == null) {
            throw new Fail("4002", "This account is not registered");
        }
        String password = newPassword(c);
        checkOtp(to, c.s("otpCode", c.s("code")), true);
        u.password = password;
        tokens.values().removeIf(x -> x == u);
        return null;
    }

    private Object upload(Call c) {
        // the app posts the image alone, with no token: the returned URL goes with its next (signed) request
        List<String> f = c.files();
        if (f.isEmpty()) {
            throw new Fail("4002", "No image was sent");
        }
        return map("url", f.get(0), "data_url", f.get(0));
    }
}
