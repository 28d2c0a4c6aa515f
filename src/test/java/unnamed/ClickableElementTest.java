/*
 * Drives clickable content hosted in a BaseComposeView under Robolectric with real key events,
 * then checks the result in a log, in drawn pixels or in a state value. The first two tests build
 * a one-node tree with LayoutTreeTest helpers. They measure and lay out the host at exactly 400 by
 * 200 pixels before any key is sent; at mdpi that is the 400 by 200 dp window in @Config. The
 * third test composes a switch through ComposeHostView and waits on LazyListTest.idle instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A plain clickable (NodeElement3): the D-pad focuses it, Enter clicks; disabled by an update, it no longer clicks. A focused clickable is marked; a checkbox that takes clicks stands in a 48 dp target. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class ClickableElementTest {
    @Test public void focusEnterClicksAndDisabledDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> log = new ArrayList<>();
        InteractionHandle source = new InteractionHandle();
        ValueSupplier click = () -> log.add("click");
        // The same sized modifier is reused when the element is replaced, so the second setting
        // differs from the first only in the NodeElement3 arguments.
        Modifier sized = Modifiers.size(EmptyModifier.INSTANCE, 50, 40);
        UiNode item = LayoutTreeTest.node(sized.then(new NodeElement3(source, null, true, true, "Open", click)), null);
        BaseComposeView host = LayoutTreeTest.host(activity, item);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);

        // With a single item in the tree, a right press moves focus onto it, and Enter then runs
        // the click lambda once.
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_RIGHT);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_ENTER);
        assertEquals(List.of("click"), log);

        // Only the fourth constructor argument changes, from true to false; the log still holding
        // one entry afterwards shows that Enter reached no click.
        item.setModifier(sized.then(new NodeElement3(source, null, true, false, "Open", click)));
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_ENTER);
        assertEquals(List.of("click"), log);
    }

    /**
     * NATIVE graphics mode makes Robolectric rasterise real drawing, so pixelAt can see focus
     * change a pixel's colour.
     */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theFocusedClickableDrawsItsIndication() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UiNode item = LayoutTreeTest.node(Modifiers.size(EmptyModifier.INSTANCE, 50, 40).then(new ClickableElement(() -> kotlin.Unit.INSTANCE, true)), null);
        BaseComposeView host = LayoutTreeTest.host(activity, item);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);
        // Point (10, 10) lies within 50 by 40 of the top-left corner, where the item is expected;
        // (100, 100) lies beyond it and must keep the unfocused colour after focus moves.
        int unfocused = pixelAt(host, 10, 10);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_RIGHT);
        org.junit.Assert.assertNotEquals(unfocused, pixelAt(host, 10, 10));
        assertEquals(pixelAt(host, 100, 100), unfocused);
    }

    /**
     * Each call draws the whole view into a fresh 400 by 200 ARGB_8888 bitmap and returns one
     * packed ARGB pixel, so each reading reflects the view at that moment.
     */
    private static int pixelAt(View view, int x, int y) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(400, 200, android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test public void aCheckboxThatTakesClicksStandsInA48dpTargetAroundItsBox() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        MutableState checked = new MutableState(false);
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            // The callback writes the value it receives into checked, so the test can assert on
            // the click's result.
            ImageScaling.switchControl((Boolean) checked.getValue(), new ComposeFunction() {
                @Override public Object invoke(Object value) {
                    checked.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
            }, null, false, UiHelpers.checkboxColors(TextColor.ACCENT, TextColor.ON_ACCENT, (Composer) c), (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(host);
        LazyListTest.idle();
        // At mdpi one dp is one pixel, so a first child 48 pixels wide is 48 dp wide.
        assertEquals(48, host.root.children.get(0).getWidth());
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        LazyListTest.idle();
        assertEquals(Boolean.TRUE, checked.getValue());
    }
}
