/*
 * Exercises three helpers on real kotlinx jobs. FailureHandler, registered as a cancelling handler
 * on a parent job, must resume a suspended CancellableContinuation with the parent's
 * CancellationException. ForwardingCoroutineContext must reset a TrackingDispatcher's state to 0
 * when removing or replacing it drops the dispatcher, but not when another element is added.
 * DeferredFlow must attach a child signal that holds its source's job open, or, with byte 1,
 * return a runnable that completes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupport;
import org.junit.Test;

/**
 * The first commit's parent-cancellation handler (FailureHandler) on a real kotlinx job cancels the
 * suspended continuation it guards with the parent's cause; its forwarding context
 * (ForwardingCoroutineContext) resets a tracking dispatcher that a combined or narrowed context drops;
 * its deferred signal (DeferredFlow) is a child of the source's signal.
 */
public class CancellationHandlersTest {

    @Test
    public void cancellingTheParentJobCancelsTheWaitingContinuation() {
        // Captures whatever Result the continuation is resumed with.
        AtomicReference<Object> resumed = new AtomicReference<>();
        Continuation<Object> waiter = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.set(result);
            }
        };
        CancellableContinuation continuation = new CancellableContinuation(waiter, 1);
        CompletableJob parent = JobKt.Job(null);
        ((JobSupport) parent).invokeOnCompletionInternal$kotlinx_coroutines_core(true, new FailureHandler(continuation));
        // The suspending side has taken its result: the continuation now waits.
        assertSame(SuspendMarker.COROUTINE_SUSPENDED, continuation.getResult());
        CancellationException cause = new CancellationException("screen left");
        parent.cancel(cause);
        assertTrue(continuation.isCancelled());
        try {
            // throwOnFailure rethrows the failure inside the Result; a normal value would fall
            // through to fail.
            ResultKt.throwOnFailure(resumed.get());
            fail("the waiting continuation was resumed normally");
        } catch (CancellationException failure) {
            assertEquals("screen left", failure.getMessage());
        }
    }

    @Test
    public void droppedTrackingDispatcherIsReset() {
        TrackingDispatcher tracking = new TrackingDispatcher();
        tracking.state = 3;
        // The dispatcher starts with state 3 and sits in the context next to a name.
        ForwardingCoroutineContext context = new ForwardingCoroutineContext(tracking.plus(new CoroutineName("row")));
        // Adding a different element keeps the dispatcher, so its state stays 3.
        CoroutineContext kept = context.plus(new CoroutineName("list"));
        assertSame(tracking, kept.get(ScreenStrings.dispatcherKey));
        assertEquals(3, tracking.state);
        // Removing the dispatcher key drops it, which resets its state to 0.
        context.minusKey(ScreenStrings.dispatcherKey);
        assertEquals(0, tracking.state);

        tracking.state = 2;
        // Replacing it with another TrackingDispatcher also drops the old one and resets it.
        context.plus(new TrackingDispatcher());
        assertEquals(0, tracking.state);
    }

    @Test
    public void deferredSignalIsAChildOfTheSourceSignal() {
        CompletionSignal parent = new CompletionSignal();
        TaskSource source = () -> parent;
        CompletionSignal child = (CompletionSignal) new DeferredFlow(source, (byte) 0).get();
        // The parent cannot complete while its attached child is still active.
        parent.job.complete();
        // The source's signal waits for the attached one.
        assertFalse(parent.job.isCompleted());
        child.job.complete();
        assertTrue(parent.job.isCompleted());

        CompletionSignal cancelled = new CompletionSignal();
        CompletionSignal attached = (CompletionSignal) new DeferredFlow(() -> cancelled, (byte) 0).get();
        // Cancelling the source's job cancels the attached one.
        cancelled.job.cancel(null);
        assertTrue(attached.job.isCancelled());

        CompletionSignal done = new CompletionSignal();
        // With byte 1, the result holds a runnable that completes the source's job when run.
        RunnableHolder body = (RunnableHolder) new DeferredFlow(() -> done, (byte) 1).get();
        assertFalse(done.job.isCompleted());
        body.runnable.run();
        assertTrue(done.job.isCompleted());
    }
}
