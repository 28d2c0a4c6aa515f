/*
 * Runs the TV side of source pairing against a stub backend, with the test itself acting as the
 * approving device. PairingSuspendLambda kind 0 runs on its own thread because it blocks until the
 * code is approved. Meanwhile the main thread polls the view model's sync signal for the
 * PairingExpiry that holds the code, then approves that code with one source through
 * PairingApprover. It then joins the TV thread and checks the received sources and the stored
 * sources_key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.BackendServer;

/**
 * Receiving sources on the TV by a pairing code (PairingSuspendLambda kind 0 on PremiumViewModel):
 * the code is shown, a signed-in device approves it with its sources, and the TV gets them.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingSourceTest {
    @Test
    public void anApprovedCodeDeliversTheSources() throws Exception {
        // Set before the view model is created; that view model's client then makes every backend
        // call below.
        System.setProperty("oryva.api.url", BackendServer.start());
        PremiumViewModel viewModel = new PremiumViewModel(RuntimeEnvironment.getApplication());
        ApiClient session = viewModel.getApi();
        Map body = new LinkedHashMap();
        // A nanoTime-based address gives each run a new account, so registration does not collide
        // with an account made earlier on the same backend.
        body.put("email", JsonElementKt.JsonPrimitive("tv" + System.nanoTime() + "@test.example"));
        body.put("password", JsonElementKt.JsonPrimitive("password123"));
        body.put("device", session.api.buildDeviceInfo());
        body.put("accepted", new JsonArray(new java.util.ArrayList()));
        session.api.authenticate(new JsonObject(body), "auth/register");

        // A one-slot array carries a failure out of the lambda, which cannot assign a local; it is
        // rethrown after the join.
        Throwable[] failure = new Throwable[1];
        Thread tv = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> new PairingSuspendLambda((byte) 0, null, viewModel).invoke(scope, continuation));
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        tv.start();
        long deadline = System.currentTimeMillis() + 10_000;
        // Waits at most 10 seconds for the code; if it never appears, the cast below fails.
        while (!(viewModel.getSyncSignal().getValue() instanceof PairingExpiry) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        String code = ((PairingExpiry) viewModel.getSyncSignal().getValue()).token;

        // The approving device looks the code up and sends its sources, sealed for the TV's key.
        JsonObject info = JsonParser.asObject(session.api.request("GET", "pairing/code/" + code, null, true));
        assertEquals("source", JsonExtensions.optString(info, "kind"));
        SourceEntry source = new SourceEntry("s1", "Living room", new StalkerCredentials("http://portal.test/", "00:1A:79:00:00:01"), true, 0, false);
        new PairingApprover(new PairingInfo("source", "TV", "android_tv", JsonExtensions.optString(info, "publicKey")),
                session, code, Collections.singletonList(source), null, null).invokeSuspend(kotlin.Unit.INSTANCE);

        // The wait is bounded; if the thread is still pending afterwards, the signal is not
        // SuccessState and the assertion below fails.
        tv.join(20_000);
        if (failure[0] != null) throw new AssertionError(failure[0]);
        assertSame(SuccessState.INSTANCE, viewModel.getSyncSignal().getValue());
        JsonObject received = viewModel.getTvPairingCode().getValue();
        // The received object holds what the approver sent, so its one source keeps the name given
        // above.
        JsonArray sources = JsonParser.asArray((JsonElement) received.get("sources"));
        assertEquals(1, sources.size());
        assertEquals("Living room", JsonExtensions.optString(JsonParser.asObject(sources.get(0)), "name"));
        assertTrue(session.prefs.getString("sources_key") != null);
    }
}
