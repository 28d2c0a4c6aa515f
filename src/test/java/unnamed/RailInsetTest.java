/*
 * walkRight composes a 100-item lazy row of 100x50 focusable boxes in a 300x200 host. With a rule,
 * the row is wrapped in PagerHelper.itemsRow using ItemsProvider.DEFAULT around that rule. It
 * presses D-pad right the given number of times, idling after each press, and returns the focused
 * index with its x offset from the list's left edge. The two tests run six presses with and
 * without a SubtractOffset(28f) rule.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A home rail provides its bring-into-view rule (ItemsProvider): the focused item is kept at the
 * rail's inset instead of being scrolled the least, as the lists do without a provider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w300dp-h200dp-mdpi")
public class RailInsetTest {
    private static int[] walkRight(StoreKey rule, int presses) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        // A one-element array lets the focus lambda record the latest focused index.
        int[] focused = {-1};
        Modifier e = EmptyModifier.INSTANCE;
        Function4 item = (s, index, c, f) -> {
            int i = (Integer) index;
            Modifier m = Modifiers.onFocusChanged(Modifiers.size(e, 100, 50), st -> {
                if (((FocusState) st).isFocused) focused[0] = i;
                return Unit.INSTANCE;
            });
            FocusNavigationTest.node((Scope3) c, BoxMeasurePolicy.DEFAULT, Modifiers.focusable(m, true), () -> { });
            return Unit.INSTANCE;
        };
        Function1 items = scope -> {
            ((ObservedState) scope).items(100, i -> "item" + i, null, item);
            return Unit.INSTANCE;
        };
        ComposeLambda2 row = (c, changed) -> {
            LazyLists.lazyRow(null, null, null, null, null, null, false, null, items, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            if (rule == null) {
                row.invoke(c, 0);
            } else {
                PagerHelper.itemsRow(ItemsProvider.DEFAULT.wrap(rule), row, (Composer) c, 0);
            }
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        // Several idle passes let composition, layout and item creation settle before the first
        // key press.
        for (int i = 0; i < 5; i++) LazyListTest.idle();
        for (int i = 0; i < presses; i++) {
            FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_RIGHT);
            LazyListTest.idle();
        }
        UiNode list = host.root.children.get(0);
        // Both positions are window coordinates, so their difference is the item's offset inside
        // the list.
        return new int[] {focused[0], host.focus.focused.node.windowX() - list.windowX()};
    }

    @Test public void focusedItemStaysAtTheRailInset() {
        int[] at = walkRight(new SubtractOffset(28f), 6);
        // The first press focuses item 0 and five more reach item 5, whose left edge the rule
        // holds 28 px from the list's start.
        assertEquals(5, at[0]);
        assertEquals(28, at[1]);
    }

    @Test public void withoutARuleTheListScrollsTheLeast() {
        int[] at = walkRight(null, 6);
        assertEquals(5, at[0]);
        // Item 5 spans 500..600 px in the content. Scrolling the least in a 300 px viewport brings
        // its right edge to 300, which leaves its left edge at 200.
        assertEquals(200, at[1]);
    }
}
