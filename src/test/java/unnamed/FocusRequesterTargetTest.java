/*
 * Checks focus requests made through FocusRequesterTarget against a laid-out tree hosted in a
 * Robolectric activity. Each test builds UiNodes with LayoutTreeTest.node, hosts them with
 * LayoutTreeTest.host, and measures and lays out the host at 400 by 200. Every request here
 * happens after that layout. The item helper records focus gains by name in the shared log list,
 * so the order of its entries shows the order in which targets took focus. JUnit creates a fresh
 * instance for each test method, so each test starts with an empty log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A focus request moves the focus to the first focus target after the requester's modifier, else the first one below it; Default is not a requester. */
@RunWith(RobolectricTestRunner.class)
public class FocusRequesterTargetTest {
    /**
     * Names of items in the order they became focused. A name is appended only when the new state
     * reports isFocused, so losing focus adds nothing.
     */
    private final List<String> log = new ArrayList<>();

    private Modifier item(Modifier m, String name) {
        // Gives m a 50 by 40 size and a focus-change listener, then adds clickable as the
        // outermost layer; the assertions below rely on that layer letting the item take focus.
        m = Modifiers.onFocusChanged(Modifiers.size(m, 50, 40), s -> { if (s.isFocused) log.add(name); return Unit.INSTANCE; });
        return Modifiers.clickable(m, true, () -> Unit.INSTANCE);
    }

    @Test public void requestFocusesTheTargetAfterOrBelowTheRequester() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Modifier e = EmptyModifier.INSTANCE;
        FocusRequesterTarget onRow = new FocusRequesterTarget();
        FocusRequesterTarget onItem = new FocusRequesterTarget();
        // first is wrapped in a node with an empty modifier, so the row's requester finds no
        // target in its own chain and has to search the nodes below it.
        UiNode first = LayoutTreeTest.node(item(e, "first"), null);
        UiNode second = LayoutTreeTest.node(item(Modifiers.focusRequester(e, onItem), "second"), null);
        UiNode row = LayoutTreeTest.node(Modifiers.focusRequester(e, onRow), new RowColumnMeasurePolicy(true, Arrangement.spacedBy(10, Arrangement.START), Alignment.TOP),
                LayoutTreeTest.node(e, null, first), second);
        BaseComposeView host = LayoutTreeTest.host(activity, row);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);

        // onItem's modifier comes before the clickable layer in the same chain, so the target
        // after it, "second", takes focus.
        assertTrue(FocusRequesterTarget.hasFocusedChild(onItem));
        assertTrue(FocusRequesterTarget.hasFocusedChild(onRow)); // none in the row's chain: the first item below, through a node without modifiers
        // Each hasFocusedChild call moves the focus, so the log follows the call order: second,
        // then first.
        assertEquals(List.of("second", "first"), log);
        row.removeAt(1, 1); // a removed node leaves its requester
        // After index 1, which is "second", is removed, onItem has no node left and answers false,
        // like a requester that was never attached.
        assertFalse(FocusRequesterTarget.hasFocusedChild(onItem));
    }

    @Test public void requestWithoutNodesFailsQuietlyAndOnASentinelThrows() {
        assertFalse(FocusRequesterTarget.hasFocusedChild(new FocusRequesterTarget()));
        // The Default sentinel is rejected with an IllegalStateException instead of answering
        // false.
        assertThrows(IllegalStateException.class, () -> FocusRequesterTarget.hasFocusedChild(FocusRequesterTarget.Default));
    }

    @Test public void launchedFocusRequestRunsAsACoroutine() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FocusRequesterTarget requester = new FocusRequesterTarget();
        UiNode only = LayoutTreeTest.node(item(Modifiers.focusRequester(EmptyModifier.INSTANCE, requester), "only"), null);
        BaseComposeView host = LayoutTreeTest.host(activity, only);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);

        // runBlocking waits for SuspendingTask to finish on this thread, so the focus change is
        // already logged when the assertion reads the log.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SuspendingTask(requester, null, (byte) 0));
        assertEquals(List.of("only"), log);
    }
}
