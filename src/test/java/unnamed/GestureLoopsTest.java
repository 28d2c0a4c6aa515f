/*
 * Drives GestureLoops.forEach with a PointerEventScope fed raw MotionEvents, and counts how many
 * times the gesture block starts. The loop is launched UNDISPATCHED on the unconfined dispatcher.
 * It therefore runs on the test thread up to its first suspension, and each onPointerEvent call
 * resumes it inline, so the counter can be read right after each event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * awaitEachGesture: the gesture block runs once per press, and a new gesture starts only after
 * every pointer is up again.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureLoopsTest {
    @Test public void blockRunsOncePerPress() {
        PointerEventScope scope = new PointerEventScope(new AwaitPointerEventScope.Timeouts(500L));
        AtomicInteger gestures = new AtomicInteger();
        // The gesture: count it, then wait for one event.
        zb1 block = (receiver, continuation) -> {
            gestures.incrementAndGet();
            // Suspends on the Main pass until one event arrives. The value returned is what
            // awaitEvent returns: either its suspension marker or the event itself.
            return ((PointerScope) receiver).awaitEvent(PointerEventPass.Main, (Continuation) continuation);
        };
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (s, c) -> GestureLoops.forEach(scope, block, (Continuation) c));
        // launch has already entered the first gesture before any event is sent.
        assertEquals(1, gestures.get());
        long t = SystemClock.uptimeMillis();
        scope.onPointerEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0), 5f, 5f, 10, 10);
        // The down event resumes the block, which ends that gesture, but no new gesture starts
        // while the pointer is still down.
        assertEquals(1, gestures.get());
        scope.onPointerEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5f, 5f, 0), 5f, 5f, 10, 10);
        // The up event leaves no pointer down, so the next gesture starts and the count reaches 2.
        assertEquals(2, gestures.get());
        // Cancelling ends the loop, which would otherwise stay suspended in GlobalScope after the
        // test.
        job.cancel(null);
    }
}
