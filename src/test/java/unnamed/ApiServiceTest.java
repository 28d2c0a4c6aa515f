/*
 * Exercises ApiService against a started BackendServer through a shared Prefs: sign-up, reading
 * the account and entitlements, and refreshing the session. The stored session is rewritten
 * directly, as four newline-separated fields, to force each refresh path: an expired token, a
 * server refusal, and a token inside the expiry margin. The tests also check the errors: a refused
 * refresh clears the session, bad credentials carry the server's code and message, a missing
 * session is refused, and an unreachable host reports status 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.HttpUrl;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.BackendServer;

/** The backend client against the backend stand-in: sign-up, session refresh and its errors. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private Prefs prefs;

    @Before
    public void setUp() {
        prefs = new Prefs(RuntimeEnvironment.getApplication());
    }

    /**
     * Each client shares the test's Prefs, so sessions it stores are visible to the assertions;
     * the device info uses the install id.
     */
    private ApiService api(String url) {
        return new ApiService(new ServerUrl(HttpUrl.get(url)), prefs,
                () -> new DeviceInfo(prefs.getInstallId(), "Test TV", ChannelDetailPlatform.ANDROID_TV));
    }

    private static JsonObject credentials(ApiService api, String email, String password) {
        Map body = new LinkedHashMap();
        body.put("email", JsonElementKt.JsonPrimitive(email));
        body.put("password", JsonElementKt.JsonPrimitive(password));
        body.put("device", api.buildDeviceInfo());
        body.put("accepted", new JsonArray(new java.util.ArrayList()));
        return new JsonObject(body);
    }

    @Test
    public void signsUpAndReadsTheAccount() throws Exception {
        ApiService api = api(BackendServer.start());
        UserSession signedUp = api.authenticate(credentials(api, "signup@test.example", "password123"), "auth/register");
        assertEquals("signup@test.example", signedUp.user.email);
        // A successful sign-up stores a session in Prefs.
        assertNotNull(prefs.loadSession());

        JsonObject me = (JsonObject) api.authorizedRequest("GET", "me", null, true);
        assertEquals("signup@test.example", JsonExtensions.optString(me, "email"));
        assertEquals("free", api.fetchEntitlements().status);
    }

    @Test
    public void expiredAccessTokenIsRefreshedBeforeTheCall() throws Exception {
        ApiService api = api(BackendServer.start());
        api.authenticate(credentials(api, "refresh@test.example", "password123"), "auth/register");
        Session stored = prefs.loadSession();
        // Fields are access token, expiry in ms, refresh token and device id; an expiry of 0 makes
        // the token already expired.
        prefs.write("session", stored.accessToken + "\n0\n" + stored.refreshToken + "\n" + stored.deviceId);

        api.authorizedRequest("GET", "me", null, true);

        Session refreshed = prefs.loadSession();
        // The refresh rotated both tokens.
        assertNotEquals(stored.refreshToken, refreshed.refreshToken);
        assertNotEquals(stored.accessToken, refreshed.accessToken);
    }

    @Test
    public void tokenRefusedOrAboutToExpireIsRefreshedOnceAndARefusedRefreshSignsOut() throws Exception {
        ApiService api = api(BackendServer.start());
        api.authenticate(credentials(api, "early@test.example", "password123"), "auth/register");
        Session stored = prefs.loadSession();

        // Refused with 401 before its stored expiry: refreshed once, the call retried and answered.
        BackendServer.expireAccessTokens();
        JsonObject me = (JsonObject) api.authorizedRequest("GET", "me", null, true);
        assertEquals("early@test.example", JsonExtensions.optString(me, "email"));
        Session refreshed = prefs.loadSession();
        assertNotEquals(stored.refreshToken, refreshed.refreshToken);
        assertNotEquals(stored.accessToken, refreshed.accessToken);

        // 20 s from its expiry, inside the 30 s margin: refreshed before the call.
        prefs.write("session", refreshed.accessToken + "\n" + (System.currentTimeMillis() + 20000L) + "\n"
                + refreshed.refreshToken + "\n" + refreshed.deviceId);
        api.authorizedRequest("GET", "me", null, true);
        Session early = prefs.loadSession();
        assertNotEquals(refreshed.accessToken, early.accessToken);
        assertNotEquals(refreshed.refreshToken, early.refreshToken);

        // A refresh token the server refuses signs out.
        prefs.write("session", early.accessToken + "\n0\n" + refreshed.refreshToken + "\n" + early.deviceId);
        try {
            api.authorizedRequest("GET", "me", null, true);
            fail();
        } catch (Exception thrown) {
            assertEquals(401, ((ApiException) thrown).statusCode);
        }
        assertNull(prefs.loadSession());
    }

    @Test
    public void serverErrorCarriesItsCodeAndTitle() throws Exception {
        ApiService api = api(BackendServer.start());
        try {
            api.authenticate(credentials(api, "nobody@test.example", "wrong-password"), "auth/login");
            fail();
        } catch (Exception thrown) {
            ApiException e = (ApiException) thrown;
            assertEquals(401, e.statusCode);
            assertEquals("INVALID_CREDENTIALS", e.errorCode);
            assertEquals("Wrong email or password.", e.getMessage());
        }
        // A refused sign-in stores no session.
        assertNull(prefs.loadSession());
    }

    @Test
    public void missingSessionOrServerFailWithoutSending() throws Exception {
        try {
            // Fresh Prefs hold no session, and the call fails with 401 SESSION_REVOKED.
            api(BackendServer.start()).syncItems(50, 0L);
            fail();
        } catch (Exception thrown) {
            ApiException e = (ApiException) thrown;
            assertEquals(401, e.statusCode);
            assertEquals("SESSION_REVOKED", e.errorCode);
        }
        try {
            // Loopback port 1 is expected to refuse the connection, which comes back as status 0
            // with NETWORK_ERROR.
            api("http://127.0.0.1:1/").fetchLicenseKey();
            fail();
        } catch (Exception thrown) {
            ApiException e = (ApiException) thrown;
            assertEquals(0, e.statusCode);
            assertEquals("NETWORK_ERROR", e.errorCode);
        }
    }
}
