/*
 * Builds UiNode trees by hand, hosts them in a ComposeHostView inside a Robolectric activity, and
 * checks measured sizes, window positions and drawn pixels. Other tests in the package also call
 * the node and host helpers. Each test measures the host at exactly 400 by 200 and lays it out at
 * the origin before asserting, so all reads come after layout. NATIVE graphics mode makes Canvas
 * drawing produce real pixels, and mdpi sets the density to 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Measure, place and draw of a layout-node tree in a host view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class LayoutTreeTest {
    static UiNode node(Modifier modifier, MeasurePolicy policy, UiNode... children) {
        UiNode n = new UiNode();
        // A null policy leaves the node's default measure policy in place.
        if (policy != null) {
            n.setMeasurePolicy(policy);
        }
        n.setModifier(modifier);
        // Children are inserted at consecutive indices, so they keep their argument order.
        for (int i = 0; i < children.length; i++) {
            n.insertAt(i, children[i]);
        }
        return n;
    }

    static BaseComposeView host(Activity activity, UiNode content) {
        // The content goes in at index 0 of the host's root, and setContentView attaches the host
        // to the activity window.
        BaseComposeView host = new ComposeHostView(activity);
        host.root.insertAt(0, content);
        activity.setContentView(host);
        return host;
    }

    @Test public void rowSharesTheWidthLeftByWeightAndSpacing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Modifier e = EmptyModifier.INSTANCE;
        UiNode fixed = node(Modifiers.size(e, 100, 50), null);
        UiNode weighted = node(Modifiers.height(Modifiers.weight(e, 1f, true), 20), null);
        UiNode row = node(Modifiers.padding(Modifiers.width(e, 300), 10),
                new RowColumnMeasurePolicy(true, Arrangement.spacedBy(20, Arrangement.START), Alignment.CENTER_VERTICALLY), fixed, weighted);
        BaseComposeView host = host(activity, row);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);
        assertEquals(300, row.getWidth());
        // 70 is the tallest child's 50 plus 10 of padding at the top and 10 at the bottom.
        assertEquals(70, row.getHeight());
        // fixed starts right after the 10 px left padding.
        assertEquals(10, fixed.windowX());
        // 300 - 2*10 padding - 100 fixed - 20 gap leaves 160 for the weighted child
        assertEquals(160, weighted.getWidth());
        // 10 of padding, plus 100 for fixed, plus 20 of gap gives 130.
        assertEquals(130, weighted.windowX());
        // centred across: (50 - 20) / 2 below the padding
        assertEquals(25, weighted.windowY());
    }

    @Test public void backgroundAndTextAreDrawnInTheirColours() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Modifier e = EmptyModifier.INSTANCE;
        TextStyle style = new TextStyle(Colors.color(0xFFFFFFFFL), TextStyle.sp(20), 700, false, null, 0, 0, -1, false, false);
        UiNode label = node(Modifiers.text(e, "Hello", style, Colors.UNSPECIFIED, 1, true, true), null);
        UiNode box = node(Modifiers.background(Modifiers.size(e, 200, 100), Colors.color(0xFF2040C0L), RoundedCornerShape.of(8)),
                new BoxMeasurePolicy(Alignment.CENTER, false), label);
        BaseComposeView host = host(activity, box);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        // Point 20,50 lies inside the 200 by 100 box at the origin and away from its rounded
        // corners, so it shows the exact background colour.
        assertEquals(0xFF2040C0, bitmap.getPixel(20, 50));
        // x 300 lies outside the box, where nothing is drawn, so the bitmap keeps its initial zero
        // there.
        assertEquals(0, bitmap.getPixel(300, 50));
        boolean white = false;
        // Scans the label's middle row, in window pixels, for at least one fully white pixel,
        // because glyph edges may be blended.
        for (int x = label.windowX(); x < label.windowX() + label.getWidth(); x++) {
            white |= bitmap.getPixel(x, label.windowY() + label.getHeight() / 2) == 0xFFFFFFFF;
        }
        assertEquals(true, white);
        // Bounds the text width loosely so the test does not depend on exact font metrics.
        assertEquals(true, label.getWidth() > 20 && label.getWidth() < 200);
    }
}
