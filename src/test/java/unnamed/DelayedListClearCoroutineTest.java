/*
 * Runs DelayedListClearCoroutine to completion with runBlocking and checks that the pending row
 * index held in a MutableState ends up null. One case passes a list holding a
 * FocusRequesterTarget. The other passes a plain string that cannot take focus, so clearing is
 * checked for both outcomes.
 */
package unnamed;

import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** The delayed focus of a list row: the pending index is tried once, then cleared. */
public class DelayedListClearCoroutineTest {
    private static void run(DelayedListClearCoroutine job) throws InterruptedException {
        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.run(cont));
    }

    @Test
    public void pendingIndexIsClearedAfterTheFocusRequest() throws Exception {
        MutableState index = new MutableState(0);
        run(new DelayedListClearCoroutine(index, Collections.singletonList(new FocusRequesterTarget())));
        assertNull(index.getValue());
    }

    @Test
    public void aRowThatCannotTakeFocusStillClearsTheIndex() throws Exception {
        MutableState index = new MutableState(5);
        // Index 5 points past this one-element list, whose only item is not a requester; the index
        // must still be cleared.
        run(new DelayedListClearCoroutine(index, Arrays.asList("not a requester")));
        assertNull(index.getValue());
    }
}
