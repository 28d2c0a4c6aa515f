/*
 * Runs the account-deletion step, RefreshAction, against a PremiumViewModel whose client talks to
 * a freshly started BackendServer. Each test first registers a new account so that a session is
 * stored. It then runs the deletion to completion and reads back what was cleared or kept: the
 * stored session, the saved email, the install id, the auth state and the error state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.BackendServer;

/** Deleting the account from the premium screens (the delete step the screen hands to PremiumViewModel.refresh). */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {
    private PremiumViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // The server address goes into the system property before the view model is constructed,
        // because these tests rely on the client it builds reaching this server.
        System.setProperty("oryva.api.url", BackendServer.start());
        viewModel = new PremiumViewModel(RuntimeEnvironment.getApplication());
        ApiService api = viewModel.getApi().api;
        Map body = new LinkedHashMap();
        body.put("email", JsonElementKt.JsonPrimitive("delete@test.example"));
        body.put("password", JsonElementKt.JsonPrimitive("password123"));
        body.put("device", api.buildDeviceInfo());
        body.put("accepted", new JsonArray(new java.util.ArrayList()));
        // Registering stores a session, which the wrong-password case expects to still be there
        // after a refused deletion.
        api.authenticate(new JsonObject(body), "auth/register");
    }

    private void delete(String password) throws Exception {
        // The null and the zero byte go to the constructor unchanged; runBlocking waits for the
        // suspend body, so the assertions see its finished effects.
        RefreshAction action = new RefreshAction(viewModel, password, null, (byte) 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> action.invoke(continuation));
    }

    @Test
    public void theRightPasswordDeletesTheAccountAndSignsOut() throws Exception {
        // Read before the deletion so it can be compared with the value afterwards.
        String installId = viewModel.getApi().store.getInstallId();
        viewModel.getApi().store.preferences.edit().putString("email", "delete@test.example").apply();

        delete("password123");

        assertNull(viewModel.getApi().store.loadSession());
        assertNull(viewModel.getApi().store.getString("email"));
        // The install id must come through the deletion unchanged: the session and the email go,
        // the device identity stays.
        assertEquals(installId, viewModel.getApi().store.getInstallId());
        assertSame(AuthState.SignedOut.INSTANCE, viewModel.getAuthStateFlow().getValue());
    }

    @Test
    public void aWrongPasswordKeepsTheAccountAndShowsTheError() throws Exception {
        delete("not-the-password");

        assertNotNull(viewModel.getApi().store.loadSession());
        assertEquals("Wrong password.", viewModel.getErrorStateFlow().getValue());
    }

    /** A refusal's message goes with the deletion the right password then makes: the welcome shows no "Wrong password.". */
    @Test
    public void theRefusalsMessageGoesOnceTheAccountIsDeleted() throws Exception {
        // The first call leaves "Wrong password." in the error state, and the second, accepted
        // call must clear it.
        delete("not-the-password");
        delete("password123");

        assertSame(AuthState.SignedOut.INSTANCE, viewModel.getAuthStateFlow().getValue());
        assertNull(viewModel.getErrorStateFlow().getValue());
    }
}
