package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An Android View (the player surface's way in) is measured by AndroidViewMeasurePolicy and laid out at its node. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h300dp-mdpi")
public class AndroidViewInteropTest {
    @Test public void heldViewTakesItsLayoutParamsSizeAndSitsAtTheNode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Modifier e = EmptyModifier.INSTANCE;
        View surface = new View(activity);
        surface.setLayoutParams(new ViewGroup.LayoutParams(160, ViewGroup.LayoutParams.MATCH_PARENT));
        AndroidView holder = new AndroidView(activity, surface);
        UiNode interop = new UiNode();
        interop.view = holder;
        interop.setMeasurePolicy(new AndroidViewMeasurePolicy(holder, interop));
        interop.setModifier(Modifiers.height(e, 90));
        UiNode column = LayoutTreeTest.node(Modifiers.padding(e, 10),
                new RowColumnMeasurePolicy(false, Arrangement.spacedBy(5, Arrangement.START), Alignment.START),
                LayoutTreeTest.node(Modifiers.size(e, 50, 20), null), interop);
        BaseComposeView host = LayoutTreeTest.host(activity, column);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 300);

        // fixed width from the layout params, the height the node's modifier allows (match parent)
        assertEquals(160, interop.getWidth());
        assertEquals(90, interop.getHeight());
        assertEquals(10, holder.getLeft());
        assertEquals(10 + 20 + 5, holder.getTop());
        assertEquals(160, surface.getWidth());
        assertEquals(90, surface.getHeight());
        // intrinsic height asks the view with the width given; the last measure pushed its minimum height
        assertEquals(90, interop.measurePolicy.minHeight(host.measureScope, java.util.List.of(), 160));
    }
}
