package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;

/**
 * First-commit continuation frames whose functions the first commit does not hold run in real
 * kotlinx coroutines: the frame keeps the function's locals while it waits and re-enters it when
 * resumed.
 */
public class SuspendFramesTest {

    private static Job launch(kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation, Object> body) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> body.invoke(s, c));
    }

    @Test
    public void messageWaitsForTheLockThenArrives() {
        ChannelSource source = new ChannelSource();
        RouteEntry entry = new RouteEntry("m1", "New films", "Ten films were added.", "banner", "none", null, null);
        assertTrue(source.lock.tryLock(null));
        Job job = launch((scope, continuation) -> source.run(entry, (ContinuationImpl) continuation));
        // The lock is held elsewhere: the call waits in its StateContinuation.
        assertFalse(job.isCompleted());
        assertTrue(source.container.entries.isEmpty());
        source.lock.unlock(null);
        assertTrue(job.isCompleted());
        assertEquals(List.of(entry), source.container.entries);
        assertFalse(source.lock.isLocked());
    }
}
