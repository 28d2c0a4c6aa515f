/*
 * waiting() builds a PendingContinuation over a plain Continuation that records whatever it is
 * resumed with, and confirms it is suspended with no result yet. SubjectForwarder wraps that
 * continuation. Its first onError must resume the caller with a Result.Failure carrying the same
 * exception object. A second onError must leave the recorded value alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first commit's SubjectForwarder hands a callback's error to the waiting coroutine as a
 * failed kotlin Result, and drops any callback after the first.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectForwarderTest {

    private static PendingContinuation waiting(AtomicReference<Object> resumedWith) {
        Continuation<Object> caller = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumedWith.set(result);
            }
        };
        PendingContinuation continuation = new PendingContinuation(1, caller);
        // After prepare(), awaitResult() must return COROUTINE_SUSPENDED because nothing has
        // resumed the continuation yet.
        continuation.prepare();
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), continuation.awaitResult());
        return continuation;
    }

    @Test
    public void errorResumesWithFailureAndLaterCallbacksAreDropped() {
        AtomicReference<Object> resumedWith = new AtomicReference<>();
        SubjectForwarder forwarder = new SubjectForwarder(waiting(resumedWith));
        LocalizedException error = new LocalizedException("bad code", "E1") {
        };

        forwarder.onError(error);
        Object result = resumedWith.get();
        assertTrue(result instanceof Result.Failure);
        assertSame(error, ((Result.Failure) result).exception);

        // A marker value replaces the recorded result, so a second resume would show up as a
        // change.
        resumedWith.set("untouched");
        forwarder.onError(error);
        assertEquals("untouched", resumedWith.get());
    }
}
