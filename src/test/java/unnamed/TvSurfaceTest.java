/*
 * Hosts a clickable TV surface in a ComposeHostView on a 400 by 200 dp mdpi screen, with a Text
 * child given no colour. It reads the first text colour found in the laid-out UiNode tree at rest,
 * then again after a D-pad press moves focus.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A TV surface's text with no colour of its own takes the surface's content colour, at rest and focused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class TvSurfaceTest {
    @Test public void textTakesTheSurfaceContentColourAtRestAndFocused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        long rest = Colors.color(0xFF112233L);
        long focused = Colors.color(0xFF445566L);
        // rest goes in second and focused fourth, the positions the test expects to be the content
        // colours at rest and when focused.
        ClickableSurfaceColors colors = ButtonBar.colors(Colors.BLACK, rest, Colors.BLACK, focused, null, 0, 0);
        CornerShape shape = CornerShapes.rounded(4f);
        ComposableContent text = new ComposableContent(1, true, (Function3) (scope, c, f) -> {
            Texts.Text("Row", null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            AdaptiveItemKt.CliplistNone(() -> Unit.INSTANCE, Modifiers.size(EmptyModifier.INSTANCE, 100, 40), null, true,
                    new SurfaceShapes(shape, shape, shape, shape, shape), colors, ButtonBar.scale(1f), null, null, text, (Composer) c, 0, 0, 0x300);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        // Idling lets pending composition and layout work run before the tree is read.
        LazyListTest.idle();
        assertEquals(rest, textColour(host.root));
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_RIGHT);
        LazyListTest.idle();
        assertEquals(focused, textColour(host.root));
    }

    /**
     * Searches depth first: a colour from the node's own TextElement wins, otherwise the first
     * child subtree that yields one. 0L stands for none found, so a text colour of exactly 0L
     * cannot be told from no text.
     */
    private static long textColour(UiNode node) {
        long[] found = {0L};
        node.modifier.apply((ComposeLambda2) (acc, e) -> {
            if (e instanceof TextElement) {
                found[0] = ((TextElement) e).color;
            }
            return acc;
        }, null);
        for (UiNode child : node.children) {
            if (found[0] == 0L) {
                found[0] = textColour(child);
            }
        }
        return found[0];
    }
}
