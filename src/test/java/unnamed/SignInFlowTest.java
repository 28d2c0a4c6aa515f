package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubserver.BackendServer;

/** The sign-in flow's buttons (AuthRequest, NavigateAction) through the premium view model, against the backend stand-in. */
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

    private static String mailedCode(String email) throws Exception {
        List<String> lines = Files.readAllLines(Paths.get("target/stub-mail.txt"), StandardCharsets.UTF_8);
        String code = null;
        for (String line : lines) {
            if (line.startsWith("to=" + email + " kind=verify ")) {
                code = line.substring(line.indexOf("code=") + 5);
            }
        }
        return code;
    }

    @Test
    public void newAccountIsVerifiedWithTheMailedCode() throws Exception {
        String email = "flow" + System.nanoTime() + "@test.example";
        MutableState emailState = new MutableState(email);
        MutableState passwordState = new MutableState("password1234");

        new AuthRequest(viewModel, emailState, passwordState, (byte) 0).get();
        await(() -> viewModel.getAuthStateFlow().getValue() instanceof AuthState.Unverified);

        new NavigateAction(viewModel, new MutableState(mailedCode(email)), (byte) 5).get();
        await(() -> viewModel.getAuthStateFlow().getValue() instanceof AuthState.Ready);
        assertEquals(email, ((AuthState.Ready) viewModel.getAuthStateFlow().getValue()).email);
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessage() throws Exception {
        new AuthRequest(viewModel, new MutableState("nobody@test.example"), new MutableState("wrong-password"), (byte) 2).get();
        await(() -> viewModel.getErrorStateFlow().getValue() != null);
        assertEquals("Wrong email or password.", viewModel.getErrorStateFlow().getValue());
        assertTrue(viewModel.getAuthStateFlow().getValue() instanceof AuthState.Loading);
    }
}
