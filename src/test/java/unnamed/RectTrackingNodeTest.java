/*
 * Lays out a row of a 60x40 box and a 50x40 tracked box, 10 px apart, in a 400x200 host. It then
 * idles the main looper and collects each Rect the holder's listener receives. Removing the row's
 * children detaches the tracking node, and a forced dispatch afterwards adds no further rect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tracked node reports its rect in the host to its holder's listener once attached, and stops when detached. */
@RunWith(RobolectricTestRunner.class)
public class RectTrackingNodeTest {
    /**
     * Appends a ModelSource whose createModel builds a fresh RectTrackingNode bound to the holder;
     * onModelSet does nothing.
     */
    private static Modifier tracked(Modifier m, RectHolder holder) {
        return m.then(new ModelSource() {
            @Override public NodeBase createModel() {
                return new RectTrackingNode(holder);
            }

            @Override public void onModelSet(NodeBase node) {
            }
        });
    }

    @Test public void reportsTheRectAfterLayoutAndStopsWhenDetached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Rect> rects = new ArrayList<>();
        RectHolder holder = new RectHolder();
        holder.listener = new ComposeFunction() {
            @Override public Object invoke(Object rect) { rects.add((Rect) rect); return Unit.INSTANCE; }
        };
        Modifier e = EmptyModifier.INSTANCE;
        UiNode item = LayoutTreeTest.node(tracked(Modifiers.size(e, 50, 40), holder), null);
        UiNode row = LayoutTreeTest.node(e, new RowColumnMeasurePolicy(true, Arrangement.spacedBy(10, Arrangement.START), Alignment.TOP),
                LayoutTreeTest.node(Modifiers.size(e, 60, 40), null), item);
        BaseComposeView host = LayoutTreeTest.host(activity, row);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);
        shadowOf(Looper.getMainLooper()).idle();

        // The left edge is 60 + 10 = 70 and the right edge 70 + 50 = 120; the top is 0 and the
        // height 40.
        assertEquals(List.of(new Rect(70, 0, 120, 40)), rects);
        // The tracking node is last in the item's node list because tracked appended it with then
        // after the size modifier.
        assertSame(item.nodes.get(item.nodes.size() - 1), holder.attachedNode);

        row.removeAll();
        assertNull(holder.attachedNode);
        // Marking the manager dirty makes dispatch run in full. The count staying at 1 shows the
        // detached node no longer reports.
        host.getRectManager().dirty = true;
        host.getRectManager().dispatch();
        assertEquals(1, rects.size());
    }
}
