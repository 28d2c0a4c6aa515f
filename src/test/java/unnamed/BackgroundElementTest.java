/*
 * Draws a 200×100 box with a BackgroundElement into a 400×200 bitmap and reads single pixels. The
 * box is then given new elements: another colour with 8-pixel rounded corners, then flag 1, which
 * must leave no colour.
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

/** The background element fills its shape in its colour, takes a new colour on update, and with flag 1 draws no colour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class BackgroundElementTest {
    /**
     * Measures and lays out again on every call, so a modifier swapped in since the last call is
     * drawn; the bitmap starts transparent, so unpainted pixels read 0.
     */
    static int pixelAt(BaseComposeView host, int x, int y) {
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test public void fillsItsShapeAndFollowsUpdates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Modifier sized = Modifiers.size(EmptyModifier.INSTANCE, 200, 100);
        UiNode box = LayoutTreeTest.node(sized.then(new BackgroundElement(Colors.color(0xFF2040C0L), null, RoundedCornerShape.RECTANGLE, 0)), null);
        BaseComposeView host = LayoutTreeTest.host(activity, box);
        // (20, 50) lies inside the box; (300, 50) lies outside it and stays transparent.
        assertEquals(0xFF2040C0, pixelAt(host, 20, 50));
        assertEquals(0, pixelAt(host, 300, 50));

        box.setModifier(sized.then(new BackgroundElement(Colors.color(0xFFC02040L), null, RoundedCornerShape.of(8), 0)));
        assertEquals(0xFFC02040, pixelAt(host, 100, 50));
        // The rounded corner leaves the corner pixel (0, 0) unpainted.
        assertEquals(0, pixelAt(host, 0, 0));

        box.setModifier(sized.then(new BackgroundElement(Colors.color(0xFFC02040L), null, RoundedCornerShape.RECTANGLE, 1)));
        // The same colour with flag 1 paints nothing at the centre.
        assertEquals(0, pixelAt(host, 100, 50));
    }
}
