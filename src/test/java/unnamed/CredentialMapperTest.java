/*
 * Checks that CredentialMapper.mapResult turns a success into a LiteralResult holding the parsed
 * JSON, and a failure into an ErrorWrapper whose error stays null when none was given. The map
 * helper builds a request on the Robolectric application and wraps the canned result in an
 * Identifier lambda that ignores its arguments. It then runs the suspending mapper with
 * runBlocking, so each assertion sees the finished value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CredentialMapper turns a serialized result into its JSON payload and keeps an absent error as null. */
@RunWith(RobolectricTestRunner.class)
public class CredentialMapperTest {
    private static Object map(SerializedResult response) throws InterruptedException {
        LoadRequest request = new LoadRequest(RuntimeEnvironment.getApplication());
        Identifier identifier = (r, continuation) -> response;
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CredentialMapper.INSTANCE.mapResult(identifier, request, continuation));
    }

    @Test
    public void resultBecomesItsJsonPayloadAndAMissingErrorStaysNull() throws Exception {
        ResultWrapper ok = new ResultWrapper("{\"token\":\"abc\"}");
        LiteralResult literal = (LiteralResult) map(ok);
        assertEquals("abc", literal.payload.getString("token"));
        // assertSame shows the mapped result holds the very wrapper object it was given.
        assertSame(ok, literal.wrapper);

        ErrorResult failed = new ErrorResult(null);
        ErrorWrapper error = (ErrorWrapper) map(failed);
        assertNull(error.error);
        assertSame(failed, error.wrapper);
    }
}
