/*
 * Runs composition end to end. Each test sets content on a ComposeHostView with
 * shouldCreateComposition on and attaches the host. It then lets the main looper run, moves focus
 * with D-pad presses, and checks which items were composed, the resulting list or scroll state,
 * and where the focused node sits. The cases are a lazy column, a verticalScroll column, a
 * horizontal pager, and lazy rows nested in a lazy column. The mdpi qualifier makes one dp one
 * pixel, so viewport sizes show up directly in the numbers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A lazy column of a thousand items composes what it shows; the D-pad walk down scrolls it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w300dp-h200dp-mdpi")
public class LazyListTest {
    static void idle() {
        // Advances the main looper by 50 ms so that posted composition, layout and scroll work can
        // run. Tests call it several times after setup and once after every key press.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    @Test public void composesOnlyVisibleItemsAndScrollsWithFocus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        ListState state = new ListState();
        // Every index ever composed. The TreeSet lets last() give the highest one.
        TreeSet<Integer> composed = new TreeSet<>();
        // An array, so the lambda can write the index of the last focused row.
        int[] focused = {-1};
        Modifier e = EmptyModifier.INSTANCE;
        // Item content: records its index, then emits a 280 by 50 focusable box that writes its
        // index into focused when it gains focus.
        Function4 row = (s, index, c, f) -> {
            int i = (Integer) index;
            composed.add(i);
            Modifier m = Modifiers.onFocusChanged(Modifiers.size(e, 280, 50), st -> {
                if (((FocusState) st).isFocused) focused[0] = i;
                return Unit.INSTANCE;
            });
            FocusNavigationTest.node((Scope3) c, BoxMeasurePolicy.DEFAULT, Modifiers.focusable(m, true), () -> { });
            return Unit.INSTANCE;
        };
        Function1 content = scope -> {
            ((ObservedState) scope).items(1000, i -> "row" + i, null, row);
            return Unit.INSTANCE;
        };
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            LazyLists.lazyColumn(null, state, null, null, null, null, false, null, content, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        // Several idle passes let composition, measuring and any follow-up passes of the lazy list
        // settle before the asserts.
        for (int i = 0; i < 5; i++) idle();

        UiNode list = host.root.children.get(0);
        assertEquals(200, list.getHeight());
        // four rows fill the 200 px viewport, one more waits below for the D-pad
        assertEquals(5, list.children.size());
        // No composed index is above 5, out of 1000, so items are composed only as needed. The set
        // is printed as the failure message.
        assertTrue(composed.toString(), composed.last() <= 5);

        // The first down press focuses row 0 and each later press moves down one row, so ten
        // presses end on row 9.
        for (int i = 0; i < 10; i++) {
            FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
            idle();
        }
        assertEquals(9, focused[0]);
        // row 9 sits at the bottom of the viewport: rows 6 to 9 are visible
        assertEquals(6, state.getFirstVisibleItemIndex());
        // Row 9 ends at 10 × 50 = 500. Scrolling by 300, exactly six rows, lines its bottom up
        // with the 200 px viewport's, so no partial offset remains.
        assertEquals(0, state.getFirstVisibleItemScrollOffset());
        assertEquals(9, state.getLastVisibleItemIndex());
        // At most six row nodes remain although ten rows were visited, so rows scrolled out of
        // view do not stay as nodes.
        assertTrue(list.children.size() <= 6);
        // Composition never went past row 10, one beyond the focused row.
        assertTrue(composed.toString(), composed.last() <= 10);
        UiNode focusedRow = host.focus.focused.node;
        // Row 9 is the fourth visible row, so its top is 3 × 50 = 150 below the list's top.
        assertEquals(150, focusedRow.windowY() - list.windowY());
    }

    @Test public void verticalScrollFollowsFocus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        // A one-element holder, so the composable can hand its remembered ScrollState out to the
        // test.
        ScrollState[] state = new ScrollState[1];
        Modifier e = EmptyModifier.INSTANCE;
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            Scope3 composer = (Scope3) c;
            // rememberScrollState keeps one state across recompositions, so the test reads the
            // same object that the modifier scrolls.
            state[0] = Scrolling.rememberScrollState(composer);
            FocusNavigationTest.node(composer, new RowColumnMeasurePolicy(false, Arrangement.TOP, Alignment.START),
                    Scrolling.verticalScroll(Modifiers.size(e, 100, 120), state[0]), () -> {
                for (int i = 0; i < 10; i++) {
                    FocusNavigationTest.node(composer, BoxMeasurePolicy.DEFAULT, Modifiers.focusable(Modifiers.size(e, 100, 50), true), () -> { });
                }
            });
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        idle();
        // The maximum scroll is 10 × 50 of content minus the 120 px viewport, which gives 380.
        assertEquals(380, state[0].getMaxValue());
        for (int i = 0; i < 6; i++) {
            FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
            idle();
        }
        // the sixth item (250 to 300) ends at the bottom of the 120 px viewport
        assertEquals(180, state[0].getValue());
        // The focused item's top is 250 − 180 = 70 in the window, since the column starts at the
        // top of the host.
        assertEquals(70, host.focus.focused.node.windowY());
        // Five up presses go from the sixth item back to the first, and showing the first item's
        // top needs a scroll of 0.
        for (int i = 0; i < 5; i++) {
            FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_UP);
            idle();
        }
        assertEquals(0, state[0].getValue());
    }

    @Test public void pagerSnapsToThePageTheFocusEnters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        PagerState pager = new PagerState(5);
        TreeSet<Integer> composed = new TreeSet<>();
        Modifier e = EmptyModifier.INSTANCE;
        // Each page is a row of two 100 px focusable boxes, 10 px apart.
        Function4 page = (s, index, c, f) -> {
            composed.add((Integer) index);
            Scope3 composer = (Scope3) c;
            FocusNavigationTest.node(composer, new RowColumnMeasurePolicy(true, Arrangement.spacedBy(10, Arrangement.START), Alignment.TOP), e, () -> {
                for (int i = 0; i < 2; i++) {
                    FocusNavigationTest.node(composer, BoxMeasurePolicy.DEFAULT, Modifiers.focusable(Modifiers.size(e, 100, 50), true), () -> { });
                }
            });
            return Unit.INSTANCE;
        };
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            Pagers.horizontalPager(pager, Modifiers.size(EmptyModifier.INSTANCE, 300, 100), null, null, 10f, null, null, false, null, null, null, page, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        for (int i = 0; i < 3; i++) idle();
        UiNode list = host.root.children.get(0);
        assertEquals(300, list.children.get(0).getWidth());
        // Only two of the five pages have nodes, so the pager composes its pages lazily.
        assertEquals(2, list.children.size());

        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_RIGHT);   // first box of page 0
        idle();
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_RIGHT);   // second box, same page
        idle();
        // The second box spans 110 to 210, inside the 300 px page, so the current page stays 0.
        assertEquals(0, pager.getCurrentPage());
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_RIGHT);   // into page 1: it snaps to the start
        idle();
        assertEquals(1, pager.getCurrentPage());
        // The snap leaves no partial offset: page 1 starts exactly at the pager's left edge, and
        // the next assertion checks that the focused box is there too.
        assertEquals(0, pager.list.getFirstVisibleItemScrollOffset());
        assertEquals(list.windowX(), host.focus.focused.node.windowX());
        // No page beyond page 2 was ever composed.
        assertTrue(composed.toString(), composed.last() <= 2);
    }

    @Test public void railsInAColumnScrollBothWays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        ListState column = new ListState();
        // One ListState per rail, filled in as each rail is composed, at the rail's index.
        ListState[] rails = new ListState[20];
        Modifier e = EmptyModifier.INSTANCE;
        Function4 card = (s, index, c, f) -> {
            FocusNavigationTest.node((Scope3) c, BoxMeasurePolicy.DEFAULT, Modifiers.focusable(Modifiers.size(e, 100, 60), true), () -> { });
            return Unit.INSTANCE;
        };
        Function4 rail = (s, index, c, f) -> {
            int r = (Integer) index;
            Composer composer = (Composer) c;
            // ListStates.remember ties the state to the rail's composition, so the test reads the
            // state that the rail actually scrolls.
            rails[r] = ListStates.remember(composer);
            LazyLists.lazyRow(null, rails[r], null, Arrangement.spacedBy(10, Arrangement.START), null, null, false, null,
                    (Function1) scope -> { ((ObservedState) scope).items(50, null, null, card); return Unit.INSTANCE; }, composer, 0, 0);
            return Unit.INSTANCE;
        };
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            LazyLists.lazyColumn(null, column, null, Arrangement.spacedBy(10, Arrangement.START), null, null, false, null,
                    (Function1) scope -> { ((ObservedState) scope).items(20, i -> "rail" + i, null, rail); return Unit.INSTANCE; }, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        for (int i = 0; i < 5; i++) idle();
        // The first down press focuses the first card of rail 0, and the four right presses then
        // reach the fifth card.
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        idle();
        for (int i = 0; i < 4; i++) {
            FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_RIGHT);
            idle();
        }
        // the fifth card (440 to 540) ends at the right edge of the 300 px viewport
        assertEquals(2, rails[0].getFirstVisibleItemIndex());
        // The rail scrolls by 240, which leaves card 2 (220 to 320) partly in view and so makes it
        // the first visible item. Moves along a rail leave the column unscrolled.
        assertEquals(0, column.getFirstVisibleItemIndex());
        for (int i = 0; i < 3; i++) {
            // Three down presses move focus through rails 1 and 2 to rail 3.
            FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
            idle();
        }
        // rail 3 (210 to 270) sits at the bottom of the 200 px viewport: scrolled by 70, rail 1 first
        assertEquals(1, column.getFirstVisibleItemIndex());
        // 70 is 270 − 200, which equals rail 0's height of 60 plus its 10 px gap, so rail 1 starts
        // exactly at the top with offset 0.
        assertEquals(0, column.getFirstVisibleItemScrollOffset());
        UiNode list = host.root.children.get(0);
        // Rail 3's top is 210 − 70 = 140 below the list's top.
        assertEquals(140, host.focus.focused.node.windowY() - list.windowY());
        assertTrue(list.children.size() <= 5);
    }
}
