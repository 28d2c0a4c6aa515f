/*
 * Drives a horizontal pager inside a Compose host through NavigateContinuation steps and checks
 * the current page after each one. The run helper starts one step with a continuation that ignores
 * its result, then idles the UI three times, so each assertion sees the page after the step and
 * the layout have settled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pager's back/forward steps move one page and stop at the first and last page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class PagerNavigationTest {
    private static void run(Pager pager, int kind) {
        // The step's result is not inspected; the empty context and the no-op resumeWith only let
        // the suspend call be started from plain test code.
        Continuation<Object> done = new Continuation<Object>() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { }
        };
        new NavigateContinuation(pager, null, (byte) kind).invoke(pager, done);
        for (int i = 0; i < 3; i++) LazyListTest.idle();
    }

    @Test public void forwardAndBackStopAtTheEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        // Constructed with 2; the assertions below only ever see pages 0 and 1.
        Pager pager = new Pager(2);
        Modifier e = EmptyModifier.INSTANCE;
        kotlin.jvm.functions.Function4 page = (s, index, c, f) -> {
            FocusNavigationTest.node((Scope3) c, BoxMeasurePolicy.DEFAULT, Modifiers.size(e, 100, 50), () -> { });
            return Unit.INSTANCE;
        };
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            Pagers.horizontalPager(pager, Modifiers.size(e, 300, 100), null, null, 10f, null, null, false, null, null, null, page, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        for (int i = 0; i < 3; i++) LazyListTest.idle();
        // Trace: kind 0 on page 0 stays at 0, kind 1 moves to 1, a second kind 1 stays at 1, kind
        // 2 leaves it at 1, and kind 0 returns to 0.
        run(pager, 0);
        assertEquals(0, pager.currentPage());
        run(pager, 1);
        assertEquals(1, pager.currentPage());
        run(pager, 1);
        assertEquals(1, pager.currentPage());
        run(pager, 2);
        assertEquals(1, pager.currentPage());
        run(pager, 0);
        assertEquals(0, pager.currentPage());
    }
}
