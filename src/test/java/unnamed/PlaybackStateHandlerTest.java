/*
 * Runs PlaybackStateHandler for a single press, using a ReleaseAwaiter that answers at once, and
 * collects the first two interactions the PressTracker emits. With a release, the handler emits
 * PressStart followed by a PressEnd that points to it, and the state returns to null. Without a
 * release, it emits PressCanceled, which points to the same press.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

/** A press emits a press interaction, and its end a release (pointer up) or a cancel. */
public class PlaybackStateHandlerTest {
    @SuppressWarnings("unchecked")
    private static List<Object> press(boolean released, MutableState state) throws Exception {
        PressTracker tracker = new PressTracker();
        ReleaseAwaiter awaiter = continuation -> released;
        Deferred<?>[] seen = new Deferred<?>[1];
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            CoroutineScope s = (CoroutineScope) scope;
            // UNDISPATCHED starts collecting before the handler runs, so the press emitted first
            // is not missed; take(2) ends the collection after the end event.
            seen[0] = BuildersKt.async(s, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (s2, c2) -> FlowKt.toList(FlowKt.take(tracker.getInteractions(), 2), new ArrayList<>(), c2));
            return new PlaybackStateHandler(s, state, tracker).invoke(awaiter, new PointerPosition(0L), continuation);
        });
        // runBlocking returns only after its async child completes, so getCompleted has a value
        // here.
        return (List<Object>) seen[0].getCompleted();
    }

    @Test public void pressThenRelease() throws Exception {
        MutableState state = new MutableState(null);
        List<Object> interactions = press(true, state);
        assertTrue(interactions.get(0) instanceof PressStart);
        assertSame(interactions.get(0), ((PressEnd) interactions.get(1)).press);
        assertNull(state.getValue());
    }

    @Test public void cancelledPressEndsWithCancel() throws Exception {
        MutableState state = new MutableState(null);
        List<Object> interactions = press(false, state);
        assertSame(interactions.get(0), ((PressCanceled) interactions.get(1)).press);
        assertEquals(2, interactions.size());
    }
}
