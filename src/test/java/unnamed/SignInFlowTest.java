package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubserver.BackendServer;

/** The sign-in flow's submit (AuthRequest) through the premium view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {
    private PremiumViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        System.setProperty("oryva.api.url", BackendServer.start());
        viewModel = new PremiumViewModel(RuntimeEnvironment.getApplication());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessage() throws Exception {
        new AuthRequest(viewModel, new MutableState("nobody@test.example"), new MutableState("wrong-password"), (byte) 2).get();
        await(() -> viewModel.getErrorStateFlow().getValue() != null);
        assertEquals("Wrong email or password.", viewModel.getErrorStateFlow().getValue());
        assertTrue(viewModel.getAuthStateFlow().getValue() instanceof AuthState.Loading);
    }
}
