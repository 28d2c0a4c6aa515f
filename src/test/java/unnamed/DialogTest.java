/*
 * Runs a compose host whose content is one clickable box that sets an open flag. While the flag is
 * true, the content also calls Dialogs.dialog with a dismiss callback that logs and clears the
 * flag. The test moves focus down and presses center to open the dialog. It then finds the
 * dialog's own ComposeHostView inside its window and checks its size. Last, it sends Enter and
 * Back to that window; the log must show the dialog's click ran before the dismissal, and the flag
 * must end false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.WindowManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A dialog opens in a window above the content, takes the D-pad, and closes on Back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class DialogTest {
    /**
     * Depth-first search for the first ComposeHostView in a view tree, checking the view itself
     * before its children; it returns null when there is none.
     */
    static ComposeHostView find(android.view.View v) {
        if (v instanceof ComposeHostView) return (ComposeHostView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ComposeHostView found = find(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test public void dialogAboveContentClosesOnBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        MutableState open = new MutableState(false);
        List<String> log = new ArrayList<>();
        Modifier e = EmptyModifier.INSTANCE;
        // Dialog content: a 120 by 40 box with the text "Delete?" that logs confirm when clicked;
        // its width is checked later through the inner host.
        ComposeLambda2 dialogContent = (c, f) -> {
            FocusNavigationTest.node((Scope3) c, BoxMeasurePolicy.DEFAULT,
                    Modifiers.clickable(Modifiers.text(Modifiers.size(e, 120, 40), "Delete?", TextStyle.DEFAULT, Colors.BLACK, 1, true, false), true,
                            () -> { log.add("confirm"); return Unit.INSTANCE; }), () -> { });
            return Unit.INSTANCE;
        };
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            Composer composer = (Composer) c;
            FocusNavigationTest.node((Scope3) composer, BoxMeasurePolicy.DEFAULT,
                    Modifiers.clickable(Modifiers.size(e, 100, 40), true, () -> { open.setValue(true); return Unit.INSTANCE; }), () -> { });
            // The dialog is emitted only while open holds true. The outer click sets it, and the
            // dismiss callback clears it.
            if ((Boolean) open.getValue()) {
                Dialogs.dialog(() -> { log.add("dismiss"); open.setValue(false); return Unit.INSTANCE; }, null, dialogContent, composer, 0);
            }
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        LazyListTest.idle();

        // Down puts focus on the box, so center then triggers its click handler.
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        LazyListTest.idle();
        // The dialog most recently shown, as seen through the Robolectric shadow.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // its own window, an application window above the activity's base window
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION, dialog.getWindow().getAttributes().type);
        ComposeHostView inner = find(dialog.getWindow().getDecorView());
        LazyListTest.idle();
        // Width 120 matches the content box; at mdpi one dp is one pixel.
        assertEquals(120, inner.getWidth());
        // The inner root holds a single child, the content box.
        assertEquals(1, inner.root.children.size());

        // the dialog's window takes the keys: Enter confirms inside it
        dialog.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // Enter is sent as a press and release, then Back likewise; the log order shows confirm
        // ran before dismiss.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        LazyListTest.idle();
        assertEquals(List.of("confirm", "dismiss"), log);
        assertFalse(dialog.isShowing());
        // Back went through the dismiss callback, which cleared the flag, and the dialog is no
        // longer showing.
        assertEquals(false, open.getValue());
    }
}
