/*
 * Starts the local BackendServer and sets the oryva.api.url system property to the address it
 * returns before creating PremiumViewModel. The test signs a new account in, then starts a
 * PurchaseFlow through refresh and waits until the store status has loaded and the busy flag is
 * clear. await idles the main looper and sleeps 10 ms per round, for up to 400 rounds.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubserver.BackendServer;

/** The premium sheet's purchase (PurchaseFlow, as UiActionTask kind 21 starts it) against the backend stand-in: billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {
    private PremiumViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        System.setProperty("oryva.api.url", BackendServer.start());
        viewModel = new PremiumViewModel(RuntimeEnvironment.getApplication());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop exits early once the condition holds. The assertion after it turns a timeout of
        // about four seconds into a test failure.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void purchaseLoadsTheStoreStatusAndEndsCancelled() throws Exception {
        // nanoTime makes the email unique on every run, so sign-in never meets an account left by
        // an earlier run.
        String email = "buyer" + System.nanoTime() + "@test.example";
        viewModel.signInWithPassword(email, "password1234", true);
        // The purchase starts only after sign-in has reached the Unverified state.
        await(() -> viewModel.getAuthStateFlow().getValue() instanceof AuthState.Unverified);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel.refresh(new PurchaseFlow(viewModel, activity, "oryva_premium", PremiumScreensKt.legalAgreementKeys, null), true);
        // Waiting for a non-null store state and for busy to be false carries the wait past the
        // end of the flow, not only past the first status.
        await(() -> viewModel.getStoreState().getValue() != null && !viewModel.busy.getValue());

        Subscription status = viewModel.getStoreState().getValue();
        assertNotNull(status);
        // A cancelled purchase shows no pending message and changes nothing.
        assertNull(viewModel.getPendingMessageFlow().getValue());
        assertNull(viewModel.getErrorStateFlow().getValue());
    }
}
