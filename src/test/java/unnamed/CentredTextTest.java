/*
 * Composes a channel logo with no image into a host view on a 400 by 200 dp mdpi screen and checks
 * the text layout of its initial. The layout must be as wide as the logo, and its single line must
 * sit in the logo's middle. Content is set on the host, the host is attached to the activity, and
 * the main looper is idled before the node tree is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Centred text that does not wrap is laid out across its box, so a channel logo's initial sits in the middle of it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class CentredTextTest {
    @Test public void aLogosInitialIsCentredInItsSquare() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            // The logo is given a name and a size of 40f with its other arguments null or zero;
            // its text node is what the test measures.
            PlayerWidgets.channelLogo(null, "Sport", 40f, null, 0f, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(host);
        LazyListTest.idle();
        UiNode logo = host.root.children.get(0);
        // Takes the StaticLayout of the first text node on the logo; get() throws if the logo has
        // none.
        android.text.StaticLayout initial = logo.nodes.stream().filter(n -> n instanceof TextElement.Node).map(n -> ((TextElement.Node) n).layout).findFirst().get();
        assertEquals(logo.getWidth(), initial.getWidth());
        assertEquals(logo.getWidth() / 2f, (initial.getLineLeft(0) + initial.getLineRight(0)) / 2f, 1f);
    }
}
