// Stands in for the app's own backend, its v1 JSON API, as ApiService.java and its callers
// (SuspendApiCall, ApiRequestCoroutine, ResetPasswordContinuation, PostConsentsAction,
// PairingApprover, ChannelSyncTask, SourceSyncLambda, PremiumViewModel) call it. The app's base URL
// is "https://api.service.example/" (DeviceSessionRepository.kt) and ApiService sends every request
// to base + "v1/" + path. Accounts, sessions, devices, pairing, sync, consents, legal documents,
// messages, billing (free plan only: nothing can be bought) and push tokens; state is in memory.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import stubserver.StubHttp.Fail;

/** In-memory stand-in of the app's v1 API; errors are JSON {"code", "title"} as ApiException reads them. */
public final class BackendServer {
    private static final long DAY = 86_400_000L;
    private static String url;
    private static BackendServer running;
    private static com.sun.net.httpserver.HttpServer server;

    /**
     * Starts the server once, sets the system property oryva.api.url, prints and returns the base
     * URL "http://127.0.0.1:PORT/" (the app appends "v1/...").
     */
    public static synchronized String start() throws IOException {
        if (url == null) {
            BackendServer backend = running = new BackendServer();
            url = StubHttp.baseUrl(server = StubHttp.serve(backend::handle));
            System.out.println("backend: " + url + " (accounts in stubs/data/users.tsv, mail codes in "
                    + backend.mailFile + ")");
        }
        // On each call: a test in another Robolectric sandbox (its own copy of this class) may have pointed it at its server.
        System.setProperty("oryva.api.url", url);
        return url;
    }

    /** For tests only: closes the server, as a backend the app cannot reach; the next start() opens a new one. */
    public static synchronized void stop() {
        server.stop(0);
        url = null;
    }

    /** For tests only: after stop(), serves again on the same port with the same accounts and sessions, as a backend back in reach. */
    public static synchronized void resume() throws IOException {
        server = StubHttp.serve(running::handle, server.getAddress().getPort());
        url = StubHttp.baseUrl(server);
    }

    /** For tests only: puts the account of email on plan (a row of plans.tsv), which no purchase here ever does. */
    public static void setPlan(String email, String plan) {
        running.lock.lock();
        try {
            running.accounts.values().stream().filter(a -> a.email.equalsIgnoreCase(email)).forEach(a -> a.plan = plan);
        } finally {
            running.lock.unlock();
        }
    }

    /** For tests only: ends every access token now, before the expiry the server gave with it. */
    public static void expireAccessTokens() {
        running.lock.lock();
        try {
            running.byAccess.values().forEach(s -> s.accessExp = now());
        } finally {
            running.lock.unlock();
        }
    }

    /** For tests only: every pairing code given so far runs out now, before the time the server gave it. */
    public static void expirePairings() {
        running.lock.lock();
        try {
            running.pairings.values().forEach(p -> p.expires = now());
        } finally {
            running.lock.unlock();
        }
    }

    /** For tests only: when set, the next answer to POST pairing waits until pairingHold is counted down; pairingSent is counted down once it went. */
    public static volatile java.util.concurrent.CountDownLatch pairingHold, pairingSent;

    /** For tests only: the push tokens the devices of the account of email hold (null for a device without one). */
    public static List<String> pushTokens(String email) {
        running.lock.lock();
        try {
            List<String> tokens = new ArrayList<>();
            for (Device d : running.devices.values()) {
                Account a = running.accounts.get(d.userId);
                if (a != null && a.email.equalsIgnoreCase(email)) tokens.add(d.pushToken);
            }
            return tokens;
        } finally {
            running.lock.unlock();
        }
    }

    /** For tests only: while set, each request to slowRoute (as "POST auth/login") is counted in slowAsked and waits until slowUntil (as it was when the request came) opens, as a slow backend. */
    public static volatile String slowRoute;
    public static volatile java.util.concurrent.CountDownLatch slowUntil;
    public static final java.util.concurrent.atomic.AtomicInteger slowAsked = new java.util.concurrent.atomic.AtomicInteger();

    private static final class Account {
        String id, email, password, plan = "free";
        boolean verified, suspended;
        final Map<String, String> consents = new HashMap<>(); // legal slug -> accepted version
    }

    private static final class Device {
        String id, userId, installId, name, platform, appVersion, pushToken;
        JSONArray pushCategories;
        long lastSeen;
    }

    private static final class Session {
        String access, refresh, userId, deviceId;
        long accessExp, refreshExp;
    }

    private static final class Pairing {
        String code, pollToken, kind, installId, userId, approvedBy, keyBlob, publicKey;
        JSONObject device;
        long expires;
    }

    private static final class Item {
        String collection, key, payload, deviceId;
        boolean deleted;
        long revision;
    }

    private final ReentrantLock lock = new ReentrantLock(); // guards all state below
    private final Condition syncChanged = lock.newCondition();
    private final Properties conf = StubHttp.props("backend.properties");
    private final Map<String, Map<String, String>> plans = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Path mailFile = StubHttp.dataDir().getParent().getParent().resolve("target/stub-mail.txt");
    private final Map<String, Account> accounts = new LinkedHashMap<>(); // by id
    private final Map<String, Device> devices = new LinkedHashMap<>(); // by id
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final Map<String, String> deadTokens = new HashMap<>(); // old access token -> error code
    private final Map<String, String[]> codes = new HashMap<>(); // kind:userId -> {code, expiry}
    private final Map<String, Pairing> pairings = new HashMap<>(); // by poll token
    private final Map<String, Map<String, Item>> sync = new HashMap<>(); // userId -> collection\nkey -> item
    private long lastRevision;

    private BackendServer() {
        for (Map<String, String> row : StubHttp.tsv("plans.tsv")) plans.put(row.get("plan"), row);
        for (Map<String, String> row : StubHttp.tsv("users.tsv")) {
            Account a = newAccount(row.get("email"), row.get("password"), row.get("verified").equals("yes"));
            a.suspended = row.get("suspended").equals("yes");
            for (String slug : legalSlugs()) a.consents.put(slug, legalHeaders(slug).get("version"));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith("/v1/")) throw new Fail(404, "NOT_FOUND", "Unknown path " + path);
            if ((ex.getRequestMethod() + " " + path.substring(4)).equals(slowRoute)) {
                java.util.concurrent.CountDownLatch until = slowUntil; // taken before it counts: a test that sees the count may set the next one
                slowAsked.incrementAndGet();
                until.await();
            }
            String text = StubHttp.body(ex);
            Object body = text.isBlank() ? new JSONObject() : new JSONTokener(text).nextValue();
            if (!(body instanceof JSONObject || body instanceof JSONArray)) throw new JSONException("not JSON");
            Object reply;
            lock.lock();
            try {
                reply = route(ex, ex.getRequestMethod(), path.substring(4), StubHttp.query(ex), body);
            } finally {
                lock.unlock();
            }
            java.util.concurrent.CountDownLatch hold = path.equals("/v1/pairing") ? pairingHold : null;
            if (hold != null) {
                pairingHold = null;
                hold.await();
            }
            if (reply instanceof Integer) StubHttp.sendJson(ex, (Integer) reply, null);
            else StubHttp.sendJson(ex, reply == null ? 204 : 200, reply);
            if (hold != null) pairingSent.countDown();
        } catch (Fail f) {
            try {
                JSONObject error = new JSONObject().put("code", f.code).put("title", f.getMessage());
                for (Map.Entry<String, Object> e : f.extra.entrySet()) error.put(e.getKey(), e.getValue());
                StubHttp.sendJson(ex, f.status, error);
            } catch (JSONException e) {
                StubHttp.sendJson(ex, 500, null);
            }
        } catch (JSONException | ClassCastException e) {
            StubHttp.sendText(ex, 400, "application/json", "{\"code\":\"BAD_REQUEST\",\"title\":\"Malformed JSON body.\"}");
        } catch (Exception e) {
            e.printStackTrace();
            StubHttp.sendText(ex, 500, "application/json", "{\"code\":\"INTERNAL\",\"title\":\"Stub server error.\"}");
        }
    }

    private Object route(HttpExchange ex, String m, String p, Map<String, String> q, Object raw) throws Exception {
        JSONObject b = raw instanceof JSONObject ? (JSONObject) raw : new JSONObject();
        switch (m + " " + p) {
            case "POST auth/register": return register(b);
            case "POST auth/login": return login(b);
            case "POST auth/refresh": return refresh(b);
            case "POST auth/logout": endDevice(auth(ex).deviceId); return null;
            case "POST auth/email/verify": return verifyEmail(auth(ex), b);
            case "POST auth/email/resend": {
                Account a = account(auth(ex));
                if (!a.verified) mail(a, "verify");
                return null;
            }
            case "POST auth/password/forgot": {
                Account a = byEmail(b.optString("email"));
                if (a != null) mail(a, "reset"); // same answer whether or not the address exists
                return null;
            }
            case "POST auth/password/reset": return resetPassword(b);
            case "GET me": {
                Device d = devices.get(auth(ex).deviceId);
                // The device's push topics as last registered; all of them until it registers.
                return userJson(account(auth(ex))).put("pushCategories", d != null && d.pushCategories != null ? d.pushCategories
                        : new JSONArray().put("announcements").put("support").put("account"));
            }
            case "DELETE me": return deleteMe(auth(ex), b);
            case "GET entitlements": return entitlements(auth(ex));
            case "GET license-keys": throw new Fail(403, "LICENSE_REFUSED", "The licence server stand-in refuses every request.");
            case "POST license-keys": throw new Fail(422, "LICENSE_KEY_INVALID", "This licence key is not valid.");
            case "GET devices": return deviceList(auth(ex));
            case "POST pairing": return startPairing("login", null, b);
            case "POST pairing/key": return startPairing("key", auth(ex).userId, b);
            case "POST pairing/source": return startPairing("source", auth(ex).userId, b);
            case "POST pairing/poll": return pollPairing(b);
            case "GET sync": return syncPage(auth(ex), q);
            case "GET sync/wait": return syncWait(auth(ex), q);
            case "POST sync": return upload(auth(ex), raw);
            case "POST consents": accept(account(auth(ex)), b.optJSONArray("subjects"), true); return null;
            case "GET messages": return messages(account(auth(ex)));
            case "GET billing/store": return billingStore(account(auth(ex)));
            case "POST push/token": {
                Device d = devices.get(auth(ex).deviceId);
                d.pushToken = required(b, "token");
                d.pushCategories = b.optJSONArray("categories");
                return null;
            }
            case "DELETE push/token": devices.get(auth(ex).deviceId).pushToken = null; return null;
            default: break;
        }
        if (m.equals("GET") && p.startsWith("legal/")) {
            Map<String, String> headers = legalHeaders(p.substring(6));
            if (headers == null) throw new Fail(404, "NOT_FOUND", "No such document.");
            return legalDoc(p.substring(6), headers);
        }
        if (m.equals("DELETE") && p.startsWith("devices/")) {
            Session s = auth(ex);
            Device d = devices.get(p.substring(8));
            if (d == null || !d.userId.equals(s.userId)) throw new Fail(404, "DEVICE_NOT_FOUND", "This device is not on your account.");
            endDevice(d.id);
            return null;
        }
        String[] parts = p.split("/");
        if (parts.length >= 3 && parts[0].equals("pairing") && parts[1].equals("code")) {
            if (m.equals("GET") && parts.length == 3) return pairingInfo(auth(ex), parts[2]);
            if (m.equals("POST") && parts.length == 4 && parts[3].equals("approve")) return approve(auth(ex), parts[2], b);
        }
        throw new Fail(404, "NOT_FOUND", "No endpoint " + m + " /v1/" + p);
    }

    // ---- accounts and sessions

    private Object register(JSONObject b) throws Exception {
        String email = b.optString("email").trim(), password = b.optString("password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "INVALID_EMAIL", "Enter a valid email address.");
        checkPassword(password);
        if (byEmail(email) != null) throw new Fail(409, "EMAIL_TAKEN", "An account already uses this address.");
        JSONObject device = device(b);
        Account a = newAccount(email, password, false);
        accept(a, b.optJSONArray("accepted"), false);
        mail(a, "verify");
        return authJson(a, newSession(a, attachDevice(a, device)));
    }

    private Object login(JSONObject b) throws Exception {
        Account a = byEmail(b.optString("email"));
        if (a == null || !a.password.equals(b.optString("password"))) throw new Fail(401, "INVALID_CREDENTIALS", "Wrong email or password.");
        if (a.suspended) throw suspended();
        return authJson(a, newSession(a, attachDevice(a, device(b))));
    }

    private Object refresh(JSONObject b) throws Exception {
        Session s = byRefresh.remove(b.optString("refreshToken"));
        if (s == null || s.refreshExp <= now()) throw new Fail(401, "SESSION_REVOKED", "Sign in again.");
        if (account(s).suspended) throw suspended();
        byAccess.remove(s.access);
        deadTokens.put(s.access, "TOKEN_EXPIRED");
        Session fresh = newSession(account(s), devices.get(s.deviceId));
        JSONObject out = authJson(account(s), fresh);
        out.remove("user");
        return out;
    }

    private Object verifyEmail(Session s, JSONObject b) throws Exception {
        Account a = account(s);
        JSONObject out = new JSONObject().put("user", userJson(a));
        if (a.verified) return out;
        checkCode(a, "verify", b.optString("code"));
        a.verified = true;
        // The stand-in starts no trial: every account stays on the free plan.
        return out.put("user", userJson(a)).put("trial", new JSONObject().put("started", false));
    }

    private Object resetPassword(JSONObject b) throws Exception {
        Account a = byEmail(b.optString("email"));
        if (a == null) throw new Fail(400, "CODE_INVALID", "This code is not valid.");
        checkPassword(b.optString("password"));
        checkCode(a, "reset", b.optString("code"));
        a.password = b.optString("password");
        for (Session s : new ArrayList<>(byAccess.values())) if (s.userId.equals(a.id)) endSession(s);
        return null;
    }

    private Object deleteMe(Session s, JSONObject b) {
        Account a = account(s);
        if (b.has("password") ? !a.password.equals(b.optString("password")) : !"SUPPRIMER".equals(b.optString("confirm")))
            throw new Fail(403, "PASSWORD_INVALID", "Wrong password.");
        for (Device d : new ArrayList<>(devices.values())) if (d.userId.equals(a.id)) endDevice(d.id);
        sync.remove(a.id);
        codes.keySet().removeIf(k -> k.endsWith(":" + a.id));
        accounts.remove(a.id);
        return null;
    }

    private Session auth(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) throw new Fail(401, "UNAUTHORIZED", "Sign in to continue.");
        String token = header.substring(7).trim();
        Session s = byAccess.get(token);
        if (s == null) throw new Fail(401, deadTokens.getOrDefault(token, "TOKEN_INVALID"), "Sign in to continue.");
        if (s.accessExp <= now()) throw new Fail(401, "TOKEN_EXPIRED", "The access token has expired.");
        if (account(s).suspended) throw suspended();
        devices.get(s.deviceId).lastSeen = now();
        return s;
    }

    private Account account(Session s) {
        return accounts.get(s.userId);
    }

    private Account byEmail(String email) {
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    private Account newAccount(String email, String password, boolean verified) {
        Account a = new Account();
        a.id = "usr_" + token(6);
        a.email = email;
        a.password = password;
        a.verified = verified;
        accounts.put(a.id, a);
        return a;
    }

    private static void checkPassword(String password) {
        if (password.length() < 8) throw new Fail(422, "WEAK_PASSWORD", "Use at least 8 characters.");
    }

    private static Fail suspended() {
        return new Fail(401, "ACCOUNT_SUSPENDED", "This account is suspended.");
    }

    private static JSONObject device(JSONObject b) {
        JSONObject d = b.optJSONObject("device");
        if (d == null || d.optString("installId").isBlank()) throw new Fail(422, "VALIDATION_ERROR", "device.installId is required.");
        return d;
    }

    /** The account's device for this install, created when the plan's device limit allows it. */
    private Device attachDevice(Account a, JSONObject info) throws JSONException {
        String installId = info.optString("installId");
        Device device = null;
        List<Device> others = new ArrayList<>();
        for (Device d : devices.values()) {
            if (!d.userId.equals(a.id)) continue;
            if (d.installId.equals(installId)) device = d;
            else others.add(d);
        }
        if (device == null) {
            checkDeviceLimit(a, others);
            device = new Device();
            device.id = "dev_" + token(6);
            device.userId = a.id;
            device.installId = installId;
            devices.put(device.id, device);
        }
        device.name = info.optString("name", "Device");
        device.platform = info.optString("platform", "unknown");
        device.appVersion = info.optString("appVersion", "");
        device.lastSeen = now();
        return device;
    }

    private void checkDeviceLimit(Account a, List<Device> others) throws JSONException {
        Object max = limit(a, "devices");
        if (max instanceof Integer && others.size() >= (Integer) max) {
            JSONArray list = new JSONArray();
            for (Device d : others) list.put(deviceJson(d, null));
            throw new Fail(403, "DEVICE_LIMIT", "Your plan allows " + max + " devices. Remove one to sign in here.").with("devices", list);
        }
    }

    private Session newSession(Account a, Device d) {
        Session s = new Session();
        s.access = token(32);
        s.refresh = token(32);
        s.userId = a.id;
        s.deviceId = d.id;
        s.accessExp = now() + StubHttp.num(conf.getProperty("accessTokenSeconds"), 900) * 1000L;
        s.refreshExp = now() + StubHttp.num(conf.getProperty("refreshTokenDays"), 30) * DAY;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    private void endSession(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
        deadTokens.put(s.access, "SESSION_REVOKED");
    }

    /** Removes a device and revokes its sessions (logout, device removal, account deletion). */
    private void endDevice(String deviceId) {
        devices.remove(deviceId);
        for (Session s : new ArrayList<>(byAccess.values())) if (s.deviceId.equals(deviceId)) endSession(s);
    }

    private JSONObject authJson(Account a, Session s) throws JSONException {
        return new JSONObject().put("accessToken", s.access)
                .put("accessTokenExpiresIn", (s.accessExp - now() + 999) / 1000)
                .put("refreshToken", s.refresh).put("deviceId", s.deviceId).put("user", userJson(a));
    }

    private JSONObject userJson(Account a) throws JSONException {
        JSONArray pending = new JSONArray();
        for (String slug : legalSlugs()) {
            Map<String, String> h = legalHeaders(slug);
            if ("yes".equals(h.get("consent")) && !h.get("version").equals(a.consents.get(slug))) pending.put(slug);
        }
        return new JSONObject().put("id", a.id).put("email", a.email).put("emailVerified", a.verified)
                .put("hasPassword", true).put("google", false).put("pendingConsents", pending);
    }

    /** Codes that would go by email are appended to target/stub-mail.txt. */
    private void mail(Account a, String kind) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        long minutes = StubHttp.num(conf.getProperty("codeMinutes"), 15);
        codes.put(kind + ":" + a.id, new String[] {code, String.valueOf(now() + minutes * 60_000L)});
        try {
            Files.createDirectories(mailFile.getParent());
            Files.writeString(mailFile, "to=" + a.email + " kind=" + kind + " code=" + code + "\n",
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkCode(Account a, String kind, String value) {
        String[] code = codes.get(kind + ":" + a.id);
        if (code == null || !code[0].equals(value.trim())) throw new Fail(400, "CODE_INVALID", "This code is not valid.");
        if (Long.parseLong(code[1]) <= now()) throw new Fail(400, "CODE_EXPIRED", "This code has expired. Ask for a new one.");
        codes.remove(kind + ":" + a.id);
    }

    // ---- plan, entitlements, licence

    /** The stand-in answers unpaid: every account is on the free plan (unless a test set another), with no trial and no valid licence. */
    private Map<String, String> plan(Account a) {
        return plans.get(a.plan);
    }

    private Object limit(Account a, String key) {
        String value = plan(a).get(key);
        return value.isBlank() ? JSONObject.NULL : (Object) Integer.valueOf(value);
    }

    private JSONArray features(Account a) {
        JSONArray out = new JSONArray();
        for (String f : plan(a).get("entitlements").split(",")) if (!f.isBlank()) out.put(f.trim());
        return out;
    }

    private boolean hasFeature(Account a, String feature) {
        return Arrays.asList(plan(a).get("entitlements").split(",")).contains(feature);
    }

    private Object entitlements(Session s) throws Exception {
        Account a = account(s);
        JSONObject limits = new JSONObject().put("devices", limit(a, "devices"))
                .put("sources", limit(a, "sources")).put("favorites", limit(a, "favorites"));
        // A plan a test set (setPlan) is in force ("active"); the free plan is "free".
        return new JSONObject().put("plan", plan(a).get("plan")).put("status", "free".equals(a.plan) ? "free" : "active")
                .put("trialEndsAt", JSONObject.NULL).put("renewsOrEndsAt", JSONObject.NULL)
                .put("entitlements", features(a)).put("limits", limits).put("licence", ""); // an empty licence: no signature check accepts it
    }

    // ---- devices and pairing

    private Object deviceList(Session s) throws JSONException {
        JSONArray list = new JSONArray();
        for (Device d : devices.values()) if (d.userId.equals(s.userId)) list.put(deviceJson(d, s.deviceId));
        return list;
    }

    private static JSONObject deviceJson(Device d, String currentId) throws JSONException {
        JSONObject o = new JSONObject().put("id", d.id).put("name", d.name).put("platform", d.platform).put("lastSeenAt", iso(d.lastSeen));
        return currentId == null ? o : o.put("current", d.id.equals(currentId));
    }

    private Object startPairing(String kind, String userId, JSONObject b) throws JSONException {
        Pairing pr = new Pairing();
        pr.device = device(b);
        pr.kind = kind;
        pr.userId = userId;
        pr.installId = pr.device.optString("installId");
        pr.publicKey = b.optString("publicKey", null);
        pr.pollToken = token(24);
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        do {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) code.append(alphabet.charAt(random.nextInt(alphabet.length())));
            pr.code = code.toString();
        } while (findPairing(pr.code) != null);
        int seconds = StubHttp.num(conf.getProperty("pairingSeconds"), 300);
        pr.expires = now() + seconds * 1000L;
        pairings.put(pr.pollToken, pr);
        return new JSONObject().put("id", "pr_" + token(6)).put("code", pr.code).put("pollToken", pr.pollToken)
                .put("expiresIn", seconds).put("interval", StubHttp.num(conf.getProperty("pairingIntervalSeconds"), 3));
    }

    private Pairing findPairing(String code) {
        String clean = code.replaceAll("[^A-Za-z0-9]", "");
        for (Pairing pr : pairings.values()) if (pr.code.equalsIgnoreCase(clean)) return pr;
        return null;
    }

    /** The pairing a signed-in user may see or approve by its code. */
    private Pairing pairingFor(Session s, String code) {
        Pairing pr = findPairing(code);
        if (pr == null || pr.approvedBy != null) throw new Fail(404, "PAIRING_NOT_FOUND", "This code is not valid.");
        if (pr.expires <= now()) throw new Fail(410, "PAIRING_EXPIRED", "This code has expired.");
        if (pr.userId != null && !pr.userId.equals(s.userId)) throw new Fail(403, "PAIRING_FORBIDDEN", "This code belongs to another account.");
        return pr;
    }

    private Object pairingInfo(Session s, String code) throws JSONException {
        Pairing pr = pairingFor(s, code);
        return new JSONObject().put("kind", pr.kind).put("deviceName", pr.device.optString("name"))
                .put("platform", pr.device.optString("platform")).put("publicKey", pr.publicKey == null ? JSONObject.NULL : pr.publicKey);
    }

    private Object approve(Session s, String code, JSONObject b) throws JSONException {
        Pairing pr = pairingFor(s, code);
        if (pr.kind.equals("login")) {
            List<Device> others = new ArrayList<>();
            for (Device d : devices.values()) if (d.userId.equals(s.userId) && !d.installId.equals(pr.installId)) others.add(d);
            checkDeviceLimit(account(s), others);
        }
        pr.approvedBy = s.userId;
        pr.keyBlob = b.optString("keyBlob", null);
        return null;
    }

    private Object pollPairing(JSONObject b) throws JSONException {
        Pairing pr = pairings.get(b.optString("pollToken"));
        if (pr == null || !pr.installId.equals(b.optString("installId"))) throw new Fail(404, "PAIRING_NOT_FOUND", "Unknown pairing.");
        if (pr.approvedBy == null) {
            if (pr.expires > now()) return 202;
            pairings.remove(pr.pollToken);
            throw new Fail(410, "PAIRING_EXPIRED", "This code has expired.");
        }
        pairings.remove(pr.pollToken);
        Account a = accounts.get(pr.approvedBy);
        JSONObject out = pr.kind.equals("login") && a != null ? authJson(a, newSession(a, attachDevice(a, pr.device))) : new JSONObject();
        return out.put("keyBlob", pr.keyBlob == null ? JSONObject.NULL : pr.keyBlob);
    }

    // ---- sync

    private Map<String, Item> items(Session s) {
        if (!byAccess.containsKey(s.access)) throw new Fail(401, "SESSION_REVOKED", "Sign in again.");
        if (!hasFeature(account(s), "sync")) throw new Fail(403, "PREMIUM_REQUIRED", "Sync needs Premium.");
        return sync.computeIfAbsent(s.userId, k -> new LinkedHashMap<>());
    }

    private static long since(Map<String, String> q) {
        try {
            return Long.parseLong(q.getOrDefault("since", "0"));
        } catch (NumberFormatException e) {
            throw new Fail(422, "VALIDATION_ERROR", "since must be a number.");
        }
    }

    private static long revision(Map<String, Item> items) {
        return items.values().stream().mapToLong(i -> i.revision).max().orElse(0);
    }

    private Object syncPage(Session s, Map<String, String> q) throws JSONException {
        Map<String, Item> all = items(s);
        long since = since(q);
        int limit = Math.max(1, Math.min(StubHttp.num(q.get("limit"), 500), StubHttp.num(conf.getProperty("syncPageMax"), 1000)));
        List<Item> newer = all.values().stream().filter(i -> i.revision > since)
                .sorted((x, y) -> Long.compare(x.revision, y.revision)).collect(Collectors.toList());
        List<Item> page = newer.subList(0, Math.min(limit, newer.size()));
        boolean more = newer.size() > page.size();
        JSONArray list = new JSONArray();
        for (Item i : page) {
            list.put(new JSONObject().put("collection", i.collection).put("key", i.key)
                    .put("payload", i.payload == null ? JSONObject.NULL : i.payload).put("deleted", i.deleted).put("revision", i.revision));
        }
        long revision = more ? page.get(page.size() - 1).revision : Math.max(since, revision(all));
        return new JSONObject().put("items", list).put("revision", revision).put("hasMore", more);
    }

    /** Long poll: answers at once when another device wrote after since, else waits up to syncWaitSeconds. */
    private Object syncWait(Session s, Map<String, String> q) throws Exception {
        long since = since(q);
        long nanos = TimeUnit.SECONDS.toNanos(StubHttp.num(conf.getProperty("syncWaitSeconds"), 20));
        while (true) {
            Map<String, Item> all = items(s);
            boolean changed = all.values().stream().anyMatch(i -> i.revision > since && !s.deviceId.equals(i.deviceId));
            if (changed || nanos <= 0) return new JSONObject().put("changed", changed).put("revision", revision(all));
            nanos = syncChanged.awaitNanos(nanos); // releases the lock while waiting
        }
    }

    private Object upload(Session s, Object raw) throws Exception {
        Map<String, Item> all = items(s);
        JSONArray list = raw instanceof JSONArray ? (JSONArray) raw : ((JSONObject) raw).optJSONArray("items");
        if (list == null) throw new Fail(422, "VALIDATION_ERROR", "items is required.");
        for (int n = 0; n < list.length(); n++) {
            JSONObject o = list.getJSONObject(n);
            Item i = new Item();
            i.collection = required(o, "collection");
            i.key = required(o, "key");
            i.deleted = o.optBoolean("deleted");
            i.payload = i.deleted || o.isNull("payload") ? null : o.getString("payload");
            i.deviceId = s.deviceId;
            lastRevision = i.revision = Math.max(lastRevision + 1, now());
            all.put(i.collection + "\n" + i.key, i);
        }
        syncChanged.signalAll();
        return new JSONObject().put("revision", revision(all)).put("accepted", list.length());
    }

    // ---- consents, legal documents, messages, billing

    private void accept(Account a, JSONArray subjects, boolean strict) {
        if (subjects == null) throw new Fail(422, "VALIDATION_ERROR", "subjects is required.");
        for (int n = 0; n < subjects.length(); n++) {
            String slug = subjects.optString(n).split("[:@]")[0]; // "cgu", also "cgu:VERSION" or "cgu@VERSION"
            Map<String, String> h = legalHeaders(slug);
            if (h != null) a.consents.put(slug, h.get("version"));
            else if (strict) throw new Fail(422, "UNKNOWN_SUBJECT", "Unknown consent subject " + slug + ".");
        }
    }

    private static List<String> legalSlugs() {
        try (var files = Files.list(StubHttp.data("legal"))) {
            return files.map(f -> f.getFileName().toString()).filter(f -> f.endsWith(".txt"))
                    .map(f -> f.substring(0, f.length() - 4)).sorted().collect(Collectors.toList());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> legalLines(String slug) {
        Path file = StubHttp.data("legal/" + slug + ".txt");
        try {
            return slug.matches("[a-z0-9-]+") && Files.isRegularFile(file) ? Files.readAllLines(file, StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The "key: value" lines that open stubs/data/legal/SLUG.txt, or null when there is no such file. */
    private static Map<String, String> legalHeaders(String slug) {
        List<String> lines = legalLines(slug);
        if (lines == null) return null;
        Map<String, String> headers = new HashMap<>();
        for (String line : lines) {
            if (line.isBlank()) break;
            int colon = line.indexOf(':');
            headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
        return headers;
    }

    /** After the headers: "# heading" starts a section, blank lines separate paragraphs. */
    private static JSONObject legalDoc(String slug, Map<String, String> h) throws JSONException {
        JSONArray sections = new JSONArray();
        JSONObject section = null;
        StringBuilder paragraph = new StringBuilder();
        List<String> lines = new ArrayList<>(legalLines(slug));
        lines.add("");
        boolean body = false;
        for (String line : lines) {
            String t = line.trim();
            if (!body) {
                body = t.isEmpty();
                continue;
            }
            if ((t.isEmpty() || t.startsWith("# ")) && paragraph.length() > 0) {
                if (section == null) sections.put(section = new JSONObject().put("heading", JSONObject.NULL).put("paragraphs", new JSONArray()));
                section.getJSONArray("paragraphs").put(paragraph.toString());
                paragraph.setLength(0);
            }
            if (t.startsWith("# ")) sections.put(section = new JSONObject().put("heading", t.substring(2)).put("paragraphs", new JSONArray()));
            else if (!t.isEmpty()) paragraph.append(paragraph.length() > 0 ? " " : "").append(t);
        }
        return new JSONObject().put("id", slug).put("title", h.get("title")).put("version", h.get("version"))
                .put("summary", h.getOrDefault("summary", "")).put("sections", sections);
    }

    private Object messages(Account a) throws JSONException {
        JSONArray list = new JSONArray();
        for (Map<String, String> row : StubHttp.tsv("messages.tsv")) {
            String audience = row.get("audience");
            boolean show = audience.equals("all") || audience.equals("free") && "free".equals(a.plan)
                    || audience.equals("premium") && !"free".equals(a.plan) || (audience.equals("unverified") && !a.verified);
            if (!show) continue;
            JSONObject m = new JSONObject();
            for (String key : new String[] {"id", "title", "body", "style", "action", "actionUrl", "actionLabel"}) {
                if (!row.get(key).isEmpty()) m.put(key, row.get(key));
            }
            list.put(m);
        }
        return new JSONObject().put("messages", list);
    }

    private Object billingStore(Account a) throws JSONException {
        JSONObject prices = new JSONObject();
        for (String name : conf.stringPropertyNames()) {
            if (name.startsWith("price.")) prices.put(name.substring(6), new JSONObject().put("amount", conf.getProperty(name)));
        }
        Map<String, String> cgv = legalHeaders("cgv");
        if (cgv == null) cgv = new HashMap<>();
        JSONObject googlePlay = new JSONObject().put("open", false)
                .put("product", conf.getProperty("product", "oryva_premium")).put("accountRef", a.id);
        return new JSONObject().put("plan", plan(a).get("plan")).put("status", "free")
                .put("provider", JSONObject.NULL).put("billingPeriod", JSONObject.NULL).put("endsAt", JSONObject.NULL)
                .put("trialEndsAt", JSONObject.NULL).put("canBuy", true)
                .put("googlePlay", googlePlay).put("prices", prices)
                .put("cgvVersion", cgv.getOrDefault("version", "")).put("withdrawalStatement", cgv.getOrDefault("withdrawal", ""));
    }

    // ---- small helpers

    private static String required(JSONObject o, String key) {
        String value = o.optString(key);
        if (value.isBlank()) throw new Fail(422, "VALIDATION_ERROR", key + " is required.");
        return value;
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String iso(long millis) {
        return Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
