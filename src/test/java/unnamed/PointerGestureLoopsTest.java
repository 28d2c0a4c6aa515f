/*
 * Drives two pointer-gesture loops by feeding MotionEvents straight into a PointerEventScope. The
 * coroutines run in a scope on the Unconfined dispatcher, so each event resumes the loop inline on
 * the test thread and its effect can be checked on the next line. The hover test reads
 * HoverTracker.hovered. The long-press test records calls to a PressTarget and uses real sleeps,
 * since its timeout runs on the wall clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first commit's gesture loops on a node's pointer events: the hover loop (ConsumeEventsCoroutine)
 * starts and ends a hover for mouse enter and exit only; the long-press loop (StateFlowCollectorJob)
 * shows its target for a touch held past the timeout, not for a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class PointerGestureLoopsTest {
    /**
     * A single pointer with id 0 at (5, 5), with down time and event time 0; only the action and
     * the tool type vary between calls.
     */
    private static MotionEvent event(int action, int toolType) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.id = 0;
        properties.toolType = toolType;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = 5;
        coords.y = 5;
        return MotionEvent.obtain(0, 0, action, 1, new MotionEvent.PointerProperties[] {properties},
                new MotionEvent.PointerCoords[] {coords}, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void start(CoroutineScope scope, Function2 body) {
        // The null context and start, together with mask 3, take the defaults: an empty context
        // and CoroutineStart.DEFAULT. With the Unconfined dispatcher, the body starts at once.
        BuildersKt.launch(scope, null, null, body, 3);
    }

    @Test public void hoverLoopFollowsMouseEnterAndExit() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        PointerEventScope pointer = new PointerEventScope(new AwaitPointerEventScope.Timeouts(500));
        HoverTracker tracker = new HoverTracker();
        start(scope, (receiver, continuation) -> new ConsumeEventsCoroutine(scope, tracker, null).invoke(pointer, continuation));

        // A finger hover-enter leaves hovered null; only the mouse events below start and end a
        // hover.
        pointer.onPointerEvent(event(MotionEvent.ACTION_HOVER_ENTER, MotionEvent.TOOL_TYPE_FINGER), 5, 5, 10, 10);
        assertNull(tracker.hovered.getValue());
        pointer.onPointerEvent(event(MotionEvent.ACTION_HOVER_ENTER, MotionEvent.TOOL_TYPE_MOUSE), 5, 5, 10, 10);
        assertTrue(tracker.hovered.getValue() instanceof HoverStart);
        pointer.onPointerEvent(event(MotionEvent.ACTION_HOVER_EXIT, MotionEvent.TOOL_TYPE_MOUSE), 5, 5, 10, 10);
        assertNull(tracker.hovered.getValue());
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test public void longPressShowsTargetButTapDoesNot() throws Exception {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // The tap below is released at once, and the 600 ms sleep outlasts the 400 given to
        // Timeouts, so a shown entry would mean the tap had been taken for a long press.
        PointerEventScope pointer = new PointerEventScope(new AwaitPointerEventScope.Timeouts(400));
        List<String> shown = java.util.Collections.synchronizedList(new ArrayList<>());
        // Records each call and returns Unit whatever add returns.
        PressTarget target = continuation -> shown.add("shown") ? Unit.INSTANCE : Unit.INSTANCE;
        StateFlowCollectorJob loop = new StateFlowCollectorJob(scope, target);

        // The loop is started again for each gesture, with the same loop object and the same
        // pointer scope.
        start(scope, (receiver, continuation) -> ((Function2) loop).invoke(pointer, continuation));
        pointer.onPointerEvent(event(MotionEvent.ACTION_DOWN, MotionEvent.TOOL_TYPE_FINGER), 5, 5, 10, 10);
        pointer.onPointerEvent(event(MotionEvent.ACTION_UP, MotionEvent.TOOL_TYPE_FINGER), 5, 5, 10, 10);
        Thread.sleep(600);
        assertEquals(List.of(), shown);

        start(scope, (receiver, continuation) -> ((Function2) loop).invoke(pointer, continuation));
        pointer.onPointerEvent(event(MotionEvent.ACTION_DOWN, MotionEvent.TOOL_TYPE_FINGER), 5, 5, 10, 10);
        // Polls in 20 ms steps for up to 2 s until the held touch makes the target show.
        for (int waited = 0; shown.isEmpty() && waited < 2000; waited += 20) {
            Thread.sleep(20);
        }
        assertEquals(List.of("shown"), shown);
        pointer.onPointerEvent(event(MotionEvent.ACTION_UP, MotionEvent.TOOL_TYPE_FINGER), 5, 5, 10, 10);
        CoroutineScopeKt.cancel(scope, null);
    }
}
