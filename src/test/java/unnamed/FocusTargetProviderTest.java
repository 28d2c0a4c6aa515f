/*
 * Checks that FocusTargetProvider, built over a NodeHolder that names the host's focused target,
 * reports that target's rectangle while it holds focus and null once focus has moved on. Two
 * clickable 50 by 40 items sit in a row with a 10 px gap, and D-pad presses are sent through
 * FocusNavigationTest.press.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** FocusTargetProvider answers the focused target's rectangle, and null once D-pad moves the focus away. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class FocusTargetProviderTest {
    @Test public void focusedTargetGivesItsBoundsAndNullAfterFocusMoves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Modifier e = EmptyModifier.INSTANCE;
        UiNode a = LayoutTreeTest.node(Modifiers.clickable(Modifiers.size(e, 50, 40), true, () -> kotlin.Unit.INSTANCE), null);
        UiNode b = LayoutTreeTest.node(Modifiers.clickable(Modifiers.size(e, 50, 40), true, () -> kotlin.Unit.INSTANCE), null);
        UiNode row = LayoutTreeTest.node(e, new RowColumnMeasurePolicy(true, Arrangement.spacedBy(10, Arrangement.START), Alignment.TOP), a, b);
        BaseComposeView host = LayoutTreeTest.host(activity, row);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);

        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);   // the first item takes the focus
        NodeHolder holder = new NodeHolder();
        // The holder keeps the target object captured at this point, not the host's later focus,
        // which is what lets the second get() see that focus has left it.
        holder.focusTarget = host.focus.focused;
        FocusTargetProvider provider = new FocusTargetProvider(holder, (byte) 1);
        // The first item sits at the row's origin, so its rectangle runs from 0,0 to 50,40.
        assertEquals(new FocusRequester(0f, 0f, 50f, 40f), provider.get());

        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Right moves focus to b, which spans x 60 to 110. The holder still names a, which no
        // longer has focus, so get() answers null.
        assertNull(provider.get());
    }
}
