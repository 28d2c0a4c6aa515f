package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Items clickable through the first commit's combined-clickable element (ElementFactory): D-pad focus, Enter, a held Enter, and new actions after an update. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class CombinedClickableTest {
    private final List<String> log = new ArrayList<>();

    private Modifier item(String name, String action) {
        Modifier m = Modifiers.onFocusChanged(Modifiers.size(EmptyModifier.INSTANCE, 50, 40), s -> {
            if (s.isFocused) log.add("focus " + name);
            return Unit.INSTANCE;
        });
        ValueSupplier click = () -> log.add(action + " " + name);
        ValueSupplier longClick = () -> log.add("long " + name);
        return m.then(new ElementFactory(click, longClick, new ModelKey(), "Open " + name, true));
    }

    @Test public void dpadFocusesItemsEnterClicksHeldEnterLongClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UiNode a = LayoutTreeTest.node(item("a", "click"), null);
        UiNode b = LayoutTreeTest.node(item("b", "click"), null);
        UiNode row = LayoutTreeTest.node(EmptyModifier.INSTANCE, new RowColumnMeasurePolicy(true, Arrangement.spacedBy(10, Arrangement.START), Alignment.TOP), a, b);
        BaseComposeView host = LayoutTreeTest.host(activity, row);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);

        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_RIGHT);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_RIGHT);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_ENTER);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_LEFT);
        // held: the first repeat of the key runs the long click, and the release no click
        host.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        host.dispatchKeyEvent(new KeyEvent(0, 600, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1));
        host.dispatchKeyEvent(new KeyEvent(0, 700, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        assertEquals(List.of("focus a", "focus b", "click b", "focus a", "long a"), log);

        // a new element of the same kind keeps the node (and its focus) and hands it the new action
        a.setModifier(item("a", "open"));
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_ENTER);
        assertEquals("open a", log.get(log.size() - 1));
    }
}
