/*
 * Calls a JSON HTTP service under baseUrl's "v1/" path. executeRequest builds one call with shared
 * headers, reads and parses the body, and turns a non-success status into ApiException.
 * authorizedRequest adds the bearer token from sessionStore, refreshing first when it expires
 * within 30 s and once more after a 401. refreshSession is serialized on refreshLock and stores
 * new tokens through saveSession, which sign-in (authenticate) and pairing (pollPairing) also use.
 * The remaining methods each parse one response shape, and a PairingComplete from polling feeds
 * completeSignIn, which decrypts the key blob without a request.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ApiService {
    /**
     * Each request path is appended to "v1/" and resolved against this URL.
     */
    public final ServiceUrl baseUrl;
    /**
     * Holds the saved session that loadSession reads, is cleared when a refresh gets a 401, and
     * receives the sources key bytes in completeSignIn.
     */
    public final CounterState sessionStore;
    public final DeviceInfoSource deviceStore;
    /**
     * Returns the current time in milliseconds; the expiry checks and saveSession all use it, so
     * token-expiry decisions follow one clock.
     */
    public final Function0 clock;
    public final HttpClient client;
    /**
     * One lock per instance, and only refreshSession takes it, so refreshes through the same
     * ApiService run one at a time.
     */
    public final Object refreshLock;

    public static final ApiCompanion JSON_MEDIA_TYPE;
    /**
     * Shared by every ApiService instance; the constructor only stores a reference to it.
     */
    public static final HttpClient HTTP_CLIENT;
    /** The class's companion, as callers name it. */
    public static final ApiCompanion Companion = new ApiCompanion(), companion = Companion;

    static {
        RegexHolder defaultCompanion = ApiCompanion.companion;
        // Parsed once and attached to every request body executeRequest creates.
        JSON_MEDIA_TYPE = MediaTypeParser.parse("application/json");

        // The connect, read and call timeouts are 10, 30 and 45, each checked by
        // HttpUtil.checkDuration before it is stored on the builder.
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        builder.connectTimeout = HttpUtil.checkDuration(10L);
        unit.getClass();
        builder.readTimeout = HttpUtil.checkDuration(30L);
        unit.getClass();
        builder.callTimeout = HttpUtil.checkDuration(45L);

        HTTP_CLIENT = new HttpClient(builder);
    }

    public ApiService(ServiceUrl baseUrl, CounterState sessionStore, DeviceInfoSource deviceStore) {
        // The clock is always the current-time source; no constructor accepts another one.
        ClockLambdas defaultClock = ClockLambdas.CURRENT_TIME_MILLIS;

        HTTP_CLIENT.getClass();

        this.baseUrl = baseUrl;
        this.sessionStore = sessionStore;
        this.deviceStore = deviceStore;

        this.client = HTTP_CLIENT;
        this.clock = defaultClock;
        this.refreshLock = new Object();
    }

    /**
     * Without requiresAuth the call goes out with no token and no refresh. With it, a stored
     * session is required, a token near expiry is refreshed first, and a 401 triggers one forced
     * refresh and one retry. Example: accessExpiresAt 100000 and clock 70000 gives 100000 - 30000
     * = 70000 <= 70000, so the token is refreshed before the first call. Checked exceptions leave
     * through rethrowUnchecked without being wrapped.
     */
    public final JsonElement authorizedRequest(String method, String path, JsonObject body, boolean requiresAuth) {
        try {
            if (!requiresAuth) {
                return (JsonElement) this.executeRequest(method, path, body, null).second;
            }

            Session session = this.sessionStore.loadSession();
            if (session == null) {
                // A missing session fails with 401 SESSION_REVOKED and makes no network call.
                throw new ApiException(401, "SESSION_REVOKED", Localizer.localized("Connectez-vous pour continuer.", "Sign in to continue."), (List) null, (Throwable) null, 24);
            }

            // Refresh ahead of time when the access token expires within 30 seconds.
            if (session.accessExpiresAt - 30000L <= ((Number) this.clock.invoke()).longValue()) {
                session = this.refreshSession(session);
            }

            try {
                if (false) {
                    throw (ApiException) null;
                }
                return (JsonElement) this.executeRequest(method, path, body, session.accessToken).second;
            } catch (ApiException failure) {
                // Failures other than 401, and a 401 whose code is ACCOUNT_SUSPENDED, pass
                // through. Any other 401 leads to refreshSession with the same session; equal
                // refresh tokens make it hit the network. The retry's own failure is not caught
                // again.
                if (failure.statusCode != 401 || failure.errorCode.equals("ACCOUNT_SUSPENDED")) {
                    throw failure;
                }

                Session refreshed = this.refreshSession(session);
                return (JsonElement) this.executeRequest(method, path, body, refreshed.accessToken).second;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /** Same as authorizedRequest, as callers name it. */
    public final JsonElement request(String method, String path, JsonObject body, boolean requiresAuth) { return authorizedRequest(method, path, body, requiresAuth); }

    /** Same as buildDeviceInfo, as callers name it. */
    public final JsonObject deviceJson() { return buildDeviceInfo(); }

    /** Builds the device description: installId, name, platform, appVersion. */
    public final JsonObject buildDeviceInfo() {
        // LinkedHashMap keeps the JSON keys in insertion order: installId, name, platform,
        // appVersion.
        Map body = new LinkedHashMap();
        DeviceInfo info = (DeviceInfo) this.deviceStore.get();
        JsonBodyBuilder.putString(info.installId, body, "installId");
        // The device name is cut to its first 100 characters and the version string to 32.
        JsonPrimitive name = JsonElementKt.JsonPrimitive(StringsKt.take(info.name, 100));
        name.getClass();
        body.put("name", name);
        JsonBodyBuilder.putString(info.platform.code, body, "platform");

        JsonPrimitive appVersion = JsonElementKt.JsonPrimitive(StringsKt.take("1.0.2", 32));
        appVersion.getClass();
        body.put("appVersion", appVersion);
        return new JsonObject(body);
    }

    /** GET v1/entitlements — statut abonnement + fonctionnalités (limites/quotas). */
    public final Entitlements fetchEntitlements() {
        // The fields plan, status, limits, entitlements and licence are required, and a missing
        // one throws NullPointerException from the getClass check after it. trialEndsAt and
        // renewsOrEndsAt may be null.
        JsonElement response = this.authorizedRequest("GET", "entitlements", (JsonObject) null, true);
        response.getClass();
        JsonObject root = JsonElementKt.getJsonObject(response);
        Object limitsValue = root.get("limits");
        limitsValue.getClass();
        JsonObject limitsObject = JsonElementKt.getJsonObject((JsonElement) limitsValue);
        String plan = JsonExtensions.optString(root, "plan");
        plan.getClass();
        String status = JsonExtensions.optString(root, "status");
        status.getClass();
        String trialEndsAt = JsonExtensions.optString(root, "trialEndsAt");
        String renewsOrEndsAt = JsonExtensions.optString(root, "renewsOrEndsAt");
        Object entitlementsValue = root.get("entitlements");
        entitlementsValue.getClass();
        JsonArray entitlementsArray = JsonElementKt.getJsonArray((JsonElement) entitlementsValue);
        // Presizes the list from the array's size, or 10 when collectionSizeOrDefault cannot tell.
        ArrayList names = new ArrayList(IterablesKt.collectionSizeOrDefault(entitlementsArray, 10));

        for (JsonElement item : (List<JsonElement>) entitlementsArray.content) {
            names.add(JsonElementKt.getJsonPrimitive(item).getContent());
        }

        // Converting to a set drops duplicate entitlement names.
        Set entitlements = CollectionsKt.toSet(names);
        PlanLimits limits = new PlanLimits(JsonExtensions.optInt(limitsObject, "devices"), JsonExtensions.optInt(limitsObject, "sources"), JsonExtensions.optInt(limitsObject, "favorites"));
        String licence = JsonExtensions.optString(root, "licence");
        licence.getClass();
        return new Entitlements(plan, status, trialEndsAt, renewsOrEndsAt, entitlements, limits, licence);
    }

    /** GET v1/license-keys — returns the "x" field of the first key. */
    public final String fetchLicenseKey() {
        // The request is sent without a token. CollectionsKt.first throws NoSuchElementException
        // when "keys" is empty.
        JsonElement response = this.authorizedRequest("GET", "license-keys", (JsonObject) null, false);
        response.getClass();
        Object keysValue = JsonElementKt.getJsonObject(response).get("keys");
        keysValue.getClass();
        JsonArray keys = JsonElementKt.getJsonArray((JsonElement) keysValue);
        JsonObject first = JsonElementKt.getJsonObject((JsonElement) CollectionsKt.first((List) keys));
        String key = JsonExtensions.optString(first, "x");
        key.getClass();
        return key;
    }

    /** POST v1/pairing/poll — pending on 202, otherwise the key blob; stores the session when an access token is returned. */
    public final PairingStatus pollPairing(String requestId) {
        // The poll sends pollToken and installId without a token, through executeRequest, so there
        // is no refresh or 401 retry.
        Map body = new LinkedHashMap();
        JsonBodyBuilder.putString(requestId, body, "pollToken");
        JsonBodyBuilder.putString(((DeviceInfo) this.deviceStore.get()).installId, body, "installId");
        Pair resp = this.executeRequest("POST", "pairing/poll", new JsonObject(body), (String) null);
        int code = ((Number) resp.first).intValue();
        JsonElement payload = (JsonElement) resp.second;
        // A 202 returns the pending singleton before the payload is read, so an empty body is
        // accepted there.
        if (code == 202) {
            return PairingPending.INSTANCE;
        }

        payload.getClass();
        JsonObject p = JsonElementKt.getJsonObject(payload);
        // The session is saved only when the response carries an accessToken; keyBlob may still be
        // null, which completeSignIn treats as nothing to open.
        boolean hasSession = JsonExtensions.optString(p, "accessToken") != null;
        if (hasSession) {
            this.saveSession(p);
        }

        return new PairingComplete(JsonExtensions.optString(p, "keyBlob"), hasSession);
    }

    /**
     * Returns a Pair of the HTTP status code and the parsed JSON, or null when the body is blank
     * or not JSON. A non-success status always ends in ApiException, and so does a network
     * failure.
     */
    public final Pair executeRequest(String method, String path, JsonObject body, String accessToken) {
        try {
            // Query strings ride inside path. Example: "sync?since=0&limit=50" becomes
            // "v1/sync?since=0&limit=50".
            ServiceUrl url = this.baseUrl.resolve("v1/".concat(path));
            if (url == null) {
                Diagnostics.throwIllegalArgumentMessage(path);
                return null;
            }

            RequestPayload requestBody = null;
            // A given body is sent as its JSON text. POST and PUT without a body send "{}". Other
            // methods without a body send no payload.
            if (body != null) {
                String json = body.toString();
                int ignored = RequestPayloadDefaults.flags;
                requestBody = ByteKey.create(json, JSON_MEDIA_TYPE);
            } else if (method.equals("POST") || method.equals("PUT")) {
                int ignored = RequestPayloadDefaults.flags;
                requestBody = ByteKey.create("{}", JSON_MEDIA_TYPE);
            }

            RequestBuilder builder = new RequestBuilder((byte) 9);
            builder.url = url;
            if (method.equals("DELETE") && body == null) {
                builder.method(method, (RequestPayload) null);
            } else {
                builder.method(method, requestBody);
            }

            // Every request declares JSON as accepted, sends the current language tag, and sends a
            // client header made of the device platform code and the fixed app version. The bearer
            // token is added only when one is given.
            builder.header("Accept", "application/json");
            AppLanguage loc = Languages.current;
            builder.header("Accept-Language", loc.tag);
            String platform = ((DeviceInfo) this.deviceStore.get()).platform.code;
            this.deviceStore.get();
            builder.header("X-Lumeris-Client", platform.concat("/1.0.2"));
            if (accessToken != null) {
                builder.header("Authorization", "Bearer ".concat(accessToken));
            }

            HttpRequest request = new HttpRequest(builder);

            HttpResponse response;
            try {
                if (false) {
                    throw (IOException) null;
                }
                response = (new HttpCall(this.client, request)).execute();
            } catch (IOException networkFailure) {
                // An IOException becomes ApiException with status 0 and code NETWORK_ERROR,
                // keeping the IOException as cause; pollTokenWithRetry retries on exactly that
                // status.
                throw new ApiException(0, "NETWORK_ERROR", Localizer.localized("Impossible de joindre Lumeris. Vérifiez votre connexion.", "Can’t reach Lumeris. Check your connection."), (List) null, (Throwable) networkFailure, 8);
            }

            Pair result;
            try {
                ClosableSource responseBody = response.body;
                BodySource source = responseBody.source();
                String text;
                Throwable failure;
                // Reads the whole body and then closes the source on every path. When reading
                // fails, a close failure is attached to it as suppressed. After a good read, a
                // close failure is itself thrown.
                read: {
                    try {
                        ApiCompanion contentType = responseBody.contentType();
                        Charset charset;
                        // The charset comes from the response content type, or UTF-8 when there is
                        // none. HttpUtil.readBomAsCharset can then replace it based on a
                        // byte-order mark in the body.
                        if (contentType == null || (charset = ApiCompanion.charsetOf(contentType)) == null) {
                            charset = DefaultCharsets.UTF_8;
                        }
                        text = source.readString(HttpUtil.readBomAsCharset(source, charset));
                    } catch (Throwable readFailure) {
                        if (source != null) {
                            try {
                                source.close();
                            } catch (Throwable closeFailure) {
                                Throwables.addSuppressed(readFailure, closeFailure);
                            }
                        }
                        failure = readFailure;
                        text = null;
                        break read;
                    }
                    try {
                        source.close();
                        failure = null;
                    } catch (Throwable closeFailure) {
                        failure = closeFailure;
                    }
                }
                if (failure != null) {
                    throw failure;
                }

                JsonElement parsed;
                // Parse errors are swallowed: a non-JSON body, such as an HTML error page, yields
                // null, just as a blank body does.
                if (StringsKt.isBlank(text)) {
                    parsed = null;
                } else {
                    Object decoded;
                    try {
                        decoded = Json.Default.parseToJsonElement(text);
                    } catch (Throwable parseFailure) {
                        decoded = new ResultFailure(parseFailure);
                    }

                    parsed = (JsonElement) (decoded instanceof ResultFailure ? null : decoded);
                }

                if (!response.successful) {
                    JsonObject errorJson;
                    if (parsed instanceof JsonObject) {
                        errorJson = (JsonObject) parsed;
                    } else {
                        errorJson = null;
                    }

                    int status = response.code;
                    String errorCode;
                    // Example: a 503 whose body has no "code" field gives errorCode "HTTP_503" and
                    // a localized title that includes 503.
                    if (errorJson == null || (errorCode = JsonExtensions.optString(errorJson, "code")) == null) {
                        errorCode = "HTTP_" + response.code;
                    }

                    String title;
                    if (errorJson == null || (title = JsonExtensions.optString(errorJson, "title")) == null) {
                        title = Localizer.localized("Erreur du service Lumeris (" + response.code + ").", "Lumeris service error (" + response.code + ").");
                    }

                    JsonElement devicesValue;
                    if (errorJson != null) {
                        devicesValue = (JsonElement) errorJson.get("devices");
                    } else {
                        devicesValue = null;
                    }

                    JsonArray devicesArray;
                    if (devicesValue instanceof JsonArray) {
                        devicesArray = (JsonArray) devicesValue;
                    } else {
                        devicesArray = null;
                    }

                    List devices = null;
                    if (devicesArray != null) {
                        ArrayList deviceList = new ArrayList(IterablesKt.collectionSizeOrDefault(devicesArray, 10));
                        devices = deviceList;

                        // In each "devices" entry, id, name and platform are required (getClass
                        // throws on null), while a missing lastSeenAt becomes "".
                        for (JsonElement item : (List<JsonElement>) devicesArray.content) {
                            JsonObject d = JsonElementKt.getJsonObject(item);
                            String id = JsonExtensions.optString(d, "id");
                            id.getClass();
                            String name = JsonExtensions.optString(d, "name");
                            name.getClass();
                            String devicePlatform = JsonExtensions.optString(d, "platform");
                            devicePlatform.getClass();
                            String lastSeenAt = JsonExtensions.optString(d, "lastSeenAt");
                            if (lastSeenAt == null) {
                                lastSeenAt = "";
                            }

                            deviceList.add(new DeviceEntry(id, name, devicePlatform, lastSeenAt, false));
                        }
                    }

                    // The exception always carries a list, empty when the error body had no
                    // "devices" array.
                    List deviceEntries = devices == null ? EmptyList.INSTANCE : devices;
                    throw new ApiException(status, errorCode, title, deviceEntries, (Throwable) null, 16);
                }

                // The status code is kept so callers such as pollPairing can tell 202 from other
                // successes.
                Integer code = response.code;
                result = new Pair(code, parsed);
            } catch (Throwable closeCause) {
                CloseUtils.closeFinally(response, closeCause);
                throw closeCause;
            }

            response.close();
            return result;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Under refreshLock, reloads the stored session. If the stored refresh token differs from
     * stale's and its access token still has more than 30 s left, it returns that session without
     * a request. Otherwise it posts the stored refresh token to auth/refresh, saves the answer and
     * returns the session reloaded from the store. A 401 from the refresh clears the store, so
     * later authorized calls fail with SESSION_REVOKED before any request is made.
     */
    public final Session refreshSession(Session stale) throws ApiException {
        synchronized (this.refreshLock) {
            Session fresh = this.sessionStore.loadSession();
            if (fresh == null) {
                throw new ApiException(401, "SESSION_REVOKED", Localizer.localized("Connectez-vous pour continuer.", "Sign in to continue."), (List) null, (Throwable) null, 24);
            } else {
                String refreshToken = fresh.refreshToken;
                String staleRefresh = stale.refreshToken;
                // Another caller may already have refreshed; reuse that session while it is still valid.
                if (!Intrinsics.areEqual(refreshToken, staleRefresh)) {
                    // Example: fresh expiry 200000 and clock 150000 gives 170000 > 150000, so the
                    // refresh a concurrent caller already did is reused.
                    if (fresh.accessExpiresAt - 30000L > ((Number) this.clock.invoke()).longValue()) {
                        return fresh;
                    }
                }

                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    Map body = new LinkedHashMap();
                    JsonPrimitive token = JsonElementKt.JsonPrimitive(fresh.refreshToken);
                    token.getClass();
                    body.put("refreshToken", token);
                    JsonObject jsonBody = new JsonObject(body);
                    // The refresh call carries no access token, since the current one may be
                    // expired.
                    Object resp = this.executeRequest("POST", "auth/refresh", jsonBody, (String) null).second;
                    resp.getClass();
                    JsonObject authJson = JsonElementKt.getJsonObject((JsonElement) resp);
                    this.saveSession(authJson);
                    // Returns what the store reads back rather than an object built from the JSON,
                    // so callers see exactly what saveSession wrote.
                    Session refreshed = this.sessionStore.loadSession();
                    refreshed.getClass();
                    return refreshed;
                } catch (ApiException failure) {
                    if (failure.statusCode == 401) {
                        this.sessionStore.clear();
                    }

                    throw failure;
                }
            }
        }
    }

    /** Persists the session as lines: access token, access expiry time, refresh token, device id. */
    public final void saveSession(JsonObject authJson) {
        // The blob is four lines: access token, absolute expiry in milliseconds, refresh token and
        // device id, stored under "session". Example: accessTokenExpiresIn 900 at clock 1000000
        // gives 900 * 1000 + 1000000 = 1900000. accessToken, refreshToken and deviceId are
        // required, and a missing one throws NullPointerException before anything is written.
        String[] parts = new String[4];
        (parts[0] = JsonExtensions.optString(authJson, "accessToken")).getClass();
        long now = ((Number) this.clock.invoke()).longValue();
        long expiresAt = JsonExtensions.optLong(authJson, "accessTokenExpiresIn") * 1000L + now;
        String refreshToken = JsonExtensions.optString(authJson, "refreshToken");
        refreshToken.getClass();
        String deviceId = JsonExtensions.optString(authJson, "deviceId");
        deviceId.getClass();
        parts[1] = String.valueOf(expiresAt);
        parts[2] = refreshToken;
        parts[3] = deviceId;

        String blob = CollectionsKt.joinToString(ArraysKt.asList(parts), "\n", null, null, null, 62);
        this.sessionStore.write("session", blob);
    }

    /** POSTs [body] to [path], stores the returned session and reads the user and optional trial. */
    public final UserSession authenticate(JsonObject body, String path) {
        // Sent without a token. The session is saved before "user" is parsed, so a response with a
        // bad user field still replaces the stored session. A missing or JSON-null "trial" gives a
        // null trial, and started is true only when its text is exactly "true".
        JsonElement response = this.authorizedRequest("POST", path, body, false);
        response.getClass();
        JsonObject authJson = JsonElementKt.getJsonObject(response);
        this.saveSession(authJson);
        Object userValue = authJson.get("user");
        userValue.getClass();
        User user = JsonExtensions.parseUser(JsonElementKt.getJsonObject((JsonElement) userValue));
        JsonElement trialValue = (JsonElement) authJson.get("trial");
        TrialInfo trial = null;
        if (trialValue != null && !(trialValue instanceof JsonNull)) {
            JsonObject trialObject = JsonElementKt.getJsonObject(trialValue);
            boolean started = Intrinsics.areEqual(JsonExtensions.optString(trialObject, "started"), "true");
            String endsAt = JsonExtensions.optString(trialObject, "endsAt");
            String reason = JsonExtensions.optString(trialObject, "reason");
            trial = new TrialInfo(endsAt, reason, started);
        }

        return new UserSession(user, trial);
    }

    /** GET v1/sync?since=&limit= — pull des items. */
    public final SyncPage syncItems(int limit, long since) {
        // since and limit go into the query string. Each item needs collection and key, while
        // payload may be null. deleted and hasMore count as true only for the text "true".
        JsonElement root = this.authorizedRequest("GET", "sync?since=" + since + "&limit=" + limit, (JsonObject) null, true);
        root.getClass();
        JsonObject obj = JsonElementKt.getJsonObject(root);
        Object itemsValue = obj.get("items");
        itemsValue.getClass();
        JsonArray items = JsonElementKt.getJsonArray((JsonElement) itemsValue);
        ArrayList entries = new ArrayList(IterablesKt.collectionSizeOrDefault(items, 10));

        for (JsonElement item : (List<JsonElement>) items.content) {
            JsonObject o = JsonElementKt.getJsonObject(item);
            String collection = JsonExtensions.optString(o, "collection");
            collection.getClass();
            String key = JsonExtensions.optString(o, "key");
            key.getClass();
            String payload = JsonExtensions.optString(o, "payload");
            String deleted = JsonExtensions.optString(o, "deleted");
            entries.add(new SyncItem(collection, key, payload, Intrinsics.areEqual(deleted, "true"), JsonExtensions.optLong(o, "revision")));
        }

        long revision = JsonExtensions.optLong(obj, "revision");
        String hasMore = JsonExtensions.optString(obj, "hasMore");
        return new SyncPage(entries, revision, Intrinsics.areEqual(hasMore, "true"));
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without being declared
     * or wrapped. The RuntimeException return type only lets callers write "throw
     * rethrowUnchecked(...)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * {@link #pollPairing} for a started pairing; a network failure (status 0) is tried again, at
     * most three tries in all, 1 s then 2 s apart.
     */
    public final PairingStatus pollTokenWithRetry(PairingResult state) {
        for (int attempt = 1; ; attempt++) {
            try {
                return pollPairing(state.request.pollToken);
            } catch (Exception e) {
                // Failures that are not ApiException, statuses other than 0, and the third failed
                // try are rethrown as they are.
                if (attempt >= 3 || !(e instanceof ApiException) || ((ApiException) e).statusCode != 0) {
                    throw rethrowUnchecked(e);
                }
                try {
                    Thread.sleep(1000L * attempt);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw rethrowUnchecked(e);
                }
            }
        }
    }
    /**
     * Finishes an approved pairing: opens the key blob the approving device sent (version 1, its
     * public key's length and X.509 bytes, a 12-byte IV, AES-GCM ciphertext under the ECDH key of
     * the two devices, with this device's public key as associated data) and keeps the sources
     * key it carries. Returns the opened payload ("v", "sourcesKey", "sources"), or null when the
     * approval came without a blob.
     */
    public final JsonObject completeSignIn(PairingComplete result, PairingResult state) {
        if (result.keyBlob == null) {
            return null;
        }
        java.nio.ByteBuffer blob = java.nio.ByteBuffer.wrap(CryptoUtils.decoder.decode(result.keyBlob));
        // The first byte is the format version, and only 1 is accepted.
        if (blob.get() != 1) {
            throw new IllegalArgumentException("unknown key blob");
        }
        // The public key's length is a big-endian short, ByteBuffer's default order. A blob
        // shorter than its declared lengths throws BufferUnderflowException, which is not turned
        // into IllegalArgumentException.
        byte[] peerEncoded = new byte[blob.getShort()];
        blob.get(peerEncoded);
        byte[] iv = new byte[12];
        blob.get(iv);
        // Everything after the IV is the ciphertext, including the 128-bit GCM tag that doFinal
        // checks.
        byte[] cipherText = new byte[blob.remaining()];
        blob.get(cipherText);
        try {
            java.security.PublicKey peer = java.security.KeyFactory.getInstance("EC")
                    .generatePublic(new java.security.spec.X509EncodedKeySpec(peerEncoded));
            byte[] own = state.keys.keyPair.getPublic().getEncoded();
            byte[] key = CryptoUtils.deriveSharedKey(state.keys.keyPair, peer, own);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                    new javax.crypto.spec.GCMParameterSpec(128, iv));
            // The associated data must equal this device's encoded public key. A mismatch, a wrong
            // key or altered bytes fail doFinal and surface as IllegalArgumentException.
            cipher.updateAAD(own);
            String text = new String(cipher.doFinal(cipherText), java.nio.charset.StandardCharsets.UTF_8);
            JsonObject payload = JsonParser.asObject(Json.Default.parseToJsonElement(text));
            String sourcesKey = JsonExtensions.optString(payload, "sourcesKey");
            // Only a present sourcesKey is decoded and stored; the whole opened payload is
            // returned either way.
            if (sourcesKey != null) {
                this.sessionStore.putBytes(CryptoUtils.decoder.decode(sourcesKey));
            }
            return payload;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException("key blob does not open", e);
        }
    }

    /** {@link #completeSignIn}, as the retrying pairing poll names it (opening the blob makes no request). */
    public final JsonObject completeSignInWithRetry(PairingComplete result, PairingResult state) {
        return completeSignIn(result, state);
    }
}
