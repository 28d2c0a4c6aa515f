/*
 * Builds root holding a LinearLayout (with a and b) and then c, and drains a SequenceScope driven
 * by ChildViewObserver kind 2 through hasNext and next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A view and all its descendants, depth first, through ChildViewObserver kind 2 on SequenceScope. */
@RunWith(RobolectricTestRunner.class)
public class ViewTreeSequenceTest {
    @Test
    public void yieldsTheViewThenItsDescendantsDepthFirst() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        View a = new View(context);
        View b = new View(context);
        View c = new View(context);
        row.addView(a);
        row.addView(b);
        root.addView(row);
        root.addView(c);

        SequenceScope<View> views = new SequenceScope<>((Function2) new ChildViewObserver((byte) 2, root));
        List<View> order = new ArrayList<>();
        while (views.hasNext()) {
            order.add(views.next());
        }

        // row's children come before c, so the walk is depth first, with each parent ahead of its
        // children; breadth first would give root, row, c, a, b.
        assertEquals(java.util.Arrays.asList(root, row, a, b, c), order);
    }
}
