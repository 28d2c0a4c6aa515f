package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Layouts brought back from pending: children at given rectangles, the oriented minimum, the vector converters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class PlacedLayoutsTest {
    @Test public void childrenArePlacedAtTheirRectanglesAndANullRectangleSkipsItsChild() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Modifier e = EmptyModifier.INSTANCE;
        UiNode first = LayoutTreeTest.node(Modifiers.size(e, 100, 50), null);
        UiNode skipped = LayoutTreeTest.node(Modifiers.size(e, 30, 30), null);
        UiNode third = LayoutTreeTest.node(Modifiers.size(e, 10, 10), null);
        ValueSupplier rects = () -> Arrays.asList(new FocusRequester(10.6f, 20.4f, 50.6f, 50.4f), null, new FocusRequester(200f, 100f, 260f, 160f));
        ValueSupplier measureLinks = () -> Boolean.FALSE;
        UiNode layout = LayoutTreeTest.node(e, new CustomMeasurePolicy(measureLinks, rects, (byte) 1), first, skipped, third);
        BaseComposeView host = LayoutTreeTest.host(activity, layout);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);
        // the layout takes the whole space offered
        assertEquals(400, layout.getWidth());
        assertEquals(200, layout.getHeight());
        // the first child is held to its rectangle (40 by 30) at the rounded corner (11, 20)
        assertEquals(40, first.getWidth());
        assertEquals(30, first.getHeight());
        assertEquals(11, first.windowX());
        assertEquals(20, first.windowY());
        // the third child goes to the third rectangle: the null one used up the second child
        assertEquals(200, third.windowX());
        assertEquals(100, third.windowY());
    }

    @Test public void orientedLayoutKeepsOnlyTheMinimumAcrossItsOrientation() {
        Modifier e = EmptyModifier.INSTANCE;
        UiNode child = LayoutTreeTest.node(Modifiers.size(e, 40, 30), null);
        MeasureScope scope = new MeasureScope(1f, 1f, false);
        long constraints = Constraints.make(100, 300, 80, 200);
        OrientedLayout vertical = new OrientedLayout();
        vertical.orientation = Source.Vertical;
        MeasureResult v = vertical.measure(scope, child, constraints);
        // vertical keeps the minimum width (100) and lets the height drop to the child's 30, which
        // is then clamped back into the incoming minimum of 80
        assertEquals(100, v.width);
        assertEquals(80, v.height);
        assertEquals(100, child.getWidth());
        assertEquals(30, child.getHeight());
        OrientedLayout horizontal = new OrientedLayout();
        horizontal.orientation = Source.Horizontal;
        horizontal.measure(scope, child, constraints);
        assertEquals(40, child.getWidth());
        assertEquals(80, child.getHeight());
    }

    @Test public void sizeConverterRoundsAndClampsNegativeSizesToZero() {
        IntSizeValue size = (IntSizeValue) new ValueConverter2((byte) 20).invoke(new FloatVector2(-1.6f, 12.5f));
        assertEquals(0, (int) (size.packed >> 32));
        assertEquals(13, (int) size.packed);
        FloatVector2 back = (FloatVector2) new ValueConverter2((byte) 13).invoke(new ValueConverter2((byte) 14).invoke(new FloatVector2(3.5f, -2f)));
        assertEquals(3.5f, back.v1, 0f);
        assertEquals(-2f, back.v2, 0f);
        assertEquals("r42", new ValueConverter2((byte) 4).invoke(new ResumeItem("42", "t", null, null, null)));
    }

    @Test public void subtractOffsetKeepsAnItemAtTheInsetAndTheDefaultScrollsTheLeast() {
        assertEquals(6f, new SubtractOffset(4f).computeOffset(10f, 50f, 300f), 0f);
        // fully visible: no scroll; past the end: scroll by the overhang
        assertEquals(0f, StoreKey.companion.computeOffset(10f, 50f, 300f), 0f);
        assertEquals(40f, StoreKey.companion.computeOffset(290f, 50f, 300f), 0f);
    }
}
