/*
 * Exercises two PremiumViewModel forms against a started BackendServer, each time after
 * registering an account through the client. The licence key form is ActivationTask, run with
 * runBlocking over three MutableState fields. The password reset is two asynchronous requests:
 * AuthRequest kind 1 moves the step from FORGOT_PASSWORD to NEW_PASSWORD, and PasswordResetRequest
 * takes the code the server logged to a mail file. The asynchronous steps are awaited by polling
 * while idling the main looper; a wrong code must leave the step unchanged and set an error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.BackendServer;

/** The premium view model's licence key form and the sign-in flow's forgotten-password steps (AuthRequest kind 1, PasswordResetRequest) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountFormsTest {
    private PremiumViewModel vm;

    @Before
    public void setUp() throws Exception {
        System.setProperty("oryva.api.url", BackendServer.start());
        vm = new PremiumViewModel(RuntimeEnvironment.getApplication());
    }

    /**
     * The same body that both sign-up and sign-in take: email, password, the client's device info
     * and an empty "accepted" array.
     */
    private JsonObject credentials(String email, String password) {
        Map body = new LinkedHashMap();
        body.put("email", JsonElementKt.JsonPrimitive(email));
        body.put("password", JsonElementKt.JsonPrimitive(password));
        body.put("device", vm.getApi().api.buildDeviceInfo());
        body.put("accepted", new JsonArray(new java.util.ArrayList()));
        return new JsonObject(body);
    }

    /**
     * Lets a method reference such as a task's run be driven by runBlocking; the continuation is
     * cast to the raw Continuation the function expects.
     */
    private static void run(kotlin.jvm.functions.Function1<Continuation, Object> body) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> body.invoke((Continuation) continuation));
    }

    @Test
    public void aLicenceKeyTheBackendRefusesActivatesNothing() throws Exception {
        vm.getApi().api.authenticate(credentials("key@test.example", "password123"), "auth/register");
        // The form's key text, message and busy flag; the flag starts TRUE so the test can see it
        // switched off.
        MutableState key = new MutableState("ABCD-1234");
        MutableState message = new MutableState(null);
        MutableState activating = new MutableState(Boolean.TRUE);
        run(new ActivationTask(vm, key, message, activating, null, (byte) 4)::run);
        // The refused key stays in the field, a message is set, and the busy flag ends FALSE.
        assertEquals("ABCD-1234", key.getValue());
        assertNotNull(message.getValue());
        assertEquals(Boolean.FALSE, activating.getValue());
    }

    @Test
    public void theNewPasswordNeedsTheMailedCode() throws Exception {
        String email = "reset@test.example";
        vm.getApi().api.authenticate(credentials(email, "password123"), "auth/register");
        MutableState emailState = new MutableState(email);
        MutableState step = new MutableState(AuthStep.FORGOT_PASSWORD);
        // get() only starts the request, so the step change is awaited below.
        new AuthRequest(vm, emailState, step, (byte) 1).get();
        await(() -> step.getValue() == AuthStep.NEW_PASSWORD);

        MutableState password = new MutableState("newpassword1");
        // The wrong code must set an error while the step stays NEW_PASSWORD.
        new PasswordResetRequest(vm, emailState, new MutableState("wrong"), password, step, (byte) 2).get();
        await(() -> vm.getErrorStateFlow().getValue() != null);
        assertEquals(AuthStep.NEW_PASSWORD, step.getValue());

        // Each mail line has the form "to=<email> kind=reset ... code=<code>". The loop keeps the
        // last match, and indexOf + 5 skips the five characters of "code=".
        List<String> mails = Files.readAllLines(Paths.get("target/stub-mail.txt"));
        String code = null;
        for (String line : mails) {
            if (line.startsWith("to=" + email + " kind=reset ")) code = line.substring(line.indexOf("code=") + 5);
        }
        new PasswordResetRequest(vm, emailState, new MutableState(code), password, step, (byte) 2).get();
        await(() -> step.getValue() == AuthStep.SIGN_IN);
        assertNull(vm.getErrorStateFlow().getValue());
        assertEquals(email, vm.getApi().store.email());
        // Signing in with the new password proves the reset took effect on the server.
        assertEquals(email, vm.getApi().api.authenticate(credentials(email, "newpassword1"), "auth/login").user.email);
    }

    /**
     * Polls up to 400 times, 10 ms apart (about 4 s), running posted main-looper work each time;
     * the final assertTrue fails the test if the condition never became true.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }
}
