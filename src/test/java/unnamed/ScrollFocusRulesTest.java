/*
 * Three unrelated checks. A FlingGestureListener drives a FlingTarget over a row of three
 * focusable cards and logs each focus gain. A five-page horizontal pager is moved by invoking
 * StepContinuation directly. ValueWindow's range is read as its position changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A fling on the touch surface walks the focus; the lazy list's nearest-range window. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class ScrollFocusRulesTest {
    @Test public void flingAlongTheAxisMovesFocusOtherFlingsDoNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> log = new ArrayList<>();
        Modifier e = EmptyModifier.INSTANCE;
        UiNode[] items = new UiNode[3];
        for (int i = 0; i < 3; i++) {
            String name = "card" + i;
            items[i] = LayoutTreeTest.node(Modifiers.focusable(Modifiers.onFocusChanged(Modifiers.size(e, 50, 40),
                    s -> { if (s.isFocused) log.add(name); return Unit.INSTANCE; }), true), null);
        }
        UiNode row = LayoutTreeTest.node(e, new RowColumnMeasurePolicy(true, Arrangement.spacedBy(10, Arrangement.START), Alignment.TOP), items);
        BaseComposeView host = LayoutTreeTest.host(activity, row);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);
        FlingTarget target = new FlingTarget(new ComposeHost(host), 1);
        FlingGestureListener listener = new FlingGestureListener(target);

        listener.onFling(null, null, 900f, 100f);   // nothing focused: the first card takes it
        // The second rightward fling moves focus from card0 to card1.
        listener.onFling(null, null, 900f, 100f);
        listener.onFling(null, null, 100f, 900f);   // mostly vertical: not this axis
        // A leftward fling moves focus back to card0.
        listener.onFling(null, null, -900f, 0f);
        target.locked = true;
        // A locked target ignores the fling, so focus stays on card0, as the last assertion
        // confirms.
        listener.onFling(null, null, 900f, 0f);
        assertEquals(List.of("card0", "card1", "card0"), log);
        assertSame(items[0], host.focus.focused.node);
    }

    @Test public void pagerStepSnapsToThePageWithinThePages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        Pager pager = new Pager(5);
        Modifier e = EmptyModifier.INSTANCE;
        kotlin.jvm.functions.Function4 page = (s, index, c, f) -> {
            FocusNavigationTest.node((Scope3) c, BoxMeasurePolicy.DEFAULT, Modifiers.size(e, 100, 50), () -> { });
            return Unit.INSTANCE;
        };
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            Pagers.horizontalPager(pager, Modifiers.size(EmptyModifier.INSTANCE, 300, 100), null, null, 10f, null, null, false, null, null, null, page, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        for (int i = 0; i < 3; i++) LazyListTest.idle();
        // This continuation ignores any resume. That is enough here because the assertion below
        // shows invoke returns Unit directly instead of suspending.
        kotlin.coroutines.Continuation<Object> done = new kotlin.coroutines.Continuation<Object>() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { }
        };
        // The idle passes after each step let the scroll settle before the current page is read.
        assertSame(Unit.INSTANCE, new StepContinuation(pager, 3, null, (byte) 1).invoke(null, done));
        for (int i = 0; i < 3; i++) LazyListTest.idle();
        assertEquals(3, pager.currentPage());
        // an index past the last page goes to the last page
        new StepContinuation(pager, 9, null, (byte) 1).invoke(null, done);
        for (int i = 0; i < 3; i++) LazyListTest.idle();
        assertEquals(4, pager.currentPage());
    }

    @Test public void nearestRangeFollowsThePositionInSteps() {
        ValueWindow window = new ValueWindow(47, 10, 20);
        // 47 rounds down to 40: from 20 up to 40 + 10 + 20
        assertEquals(new IndexRange(20, 70), window.getValue());
        Object before = window.getValue();
        // 49 also rounds down to 40, so the range is unchanged.
        window.setPosition(49);
        assertEquals(before, window.getValue());
        window.setPosition(5);
        // 5 rounds down to 0, so the lower end is clamped at 0 instead of -20, and the upper end
        // is 0 + 10 + 20 = 30.
        assertEquals(new IndexRange(0, 30), window.getValue());
    }
}
