package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.BackendServer;

/** The premium view model's licence key and new-password forms against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountFormsTest {
    private PremiumViewModel vm;

    @Before
    public void setUp() throws Exception {
        System.setProperty("oryva.api.url", BackendServer.start());
        vm = new PremiumViewModel(RuntimeEnvironment.getApplication());
    }

    private JsonObject credentials(String email, String password) {
        Map body = new LinkedHashMap();
        body.put("email", JsonElementKt.JsonPrimitive(email));
        body.put("password", JsonElementKt.JsonPrimitive(password));
        body.put("device", vm.getApi().api.buildDeviceInfo());
        body.put("accepted", new JsonArray(new java.util.ArrayList()));
        return new JsonObject(body);
    }

    private static void run(kotlin.jvm.functions.Function1<Continuation, Object> body) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> body.invoke((Continuation) continuation));
    }

    @Test
    public void aLicenceKeyTheBackendRefusesActivatesNothing() throws Exception {
        vm.getApi().api.authenticate(credentials("key@test.example", "password123"), "auth/register");
        MutableState key = new MutableState("ABCD-1234");
        MutableState message = new MutableState(null);
        MutableState activating = new MutableState(Boolean.TRUE);
        run(new ActivationTask(vm, key, message, activating, null, (byte) 4)::run);
        assertEquals("ABCD-1234", key.getValue());
        assertNotNull(message.getValue());
        assertEquals(Boolean.FALSE, activating.getValue());
    }

    @Test
    public void theNewPasswordNeedsTheMailedCode() throws Exception {
        String email = "reset@test.example";
        vm.getApi().api.authenticate(credentials(email, "password123"), "auth/register");
        Map forgot = new LinkedHashMap();
        forgot.put("email", JsonElementKt.JsonPrimitive(email));
        vm.getApi().api.request("POST", "auth/password/forgot", new JsonObject(forgot), false);
        AtomicInteger done = new AtomicInteger();
        ValueSupplier onDone = () -> done.incrementAndGet();

        run(new SubmitLocationTask(vm, email, "wrong", "newpassword1", onDone, null)::run);
        assertEquals(0, done.get());
        assertNotNull(vm.getErrorStateFlow().getValue());

        List<String> mails = Files.readAllLines(Paths.get("target/stub-mail.txt"));
        String code = null;
        for (String line : mails) {
            if (line.startsWith("to=" + email + " kind=reset ")) code = line.substring(line.indexOf("code=") + 5);
        }
        vm.showError(null);
        run(new SubmitLocationTask(vm, email, code, "newpassword1", onDone, null)::run);
        assertEquals(1, done.get());
        assertNull(vm.getErrorStateFlow().getValue());
        assertEquals(email, vm.getApi().api.authenticate(credentials(email, "newpassword1"), "auth/login").user.email);
    }
}
