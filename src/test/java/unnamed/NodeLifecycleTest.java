/*
 * A SizeNode is placed in a 120 by 30 box inside a host view, and the host is measured and laid
 * out at 400 by 200. The last size handed to the node is then checked. Next, a coroutine is
 * launched in the node's coroutine scope, and the box is removed from the root, which must cancel
 * that coroutine.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A modifier node's lifecycle in the layout tree: it is told its layout's size after each measure,
 * and the coroutines it starts in its scope end when its layout node leaves the tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class NodeLifecycleTest {
    /**
     * Each packed size passed to onScroll is recorded in call order; the test reads only the last
     * one.
     */
    static final class SizeNode extends NodeBase implements ScrollAnimatorHost {
        final List<Long> sizes = new ArrayList<>();

        @Override
        public void onScroll(long size) {
            sizes.add(size);
        }
    }

    /**
     * createModel always returns the same node, so the test keeps a handle to the node that is
     * actually in the tree.
     */
    static final class SizeElement implements ModelSource {
        final SizeNode node = new SizeNode();

        @Override
        public NodeBase createModel() {
            return node;
        }

        @Override
        public void onModelSet(NodeBase node) {
        }
    }

    @Test public void nodeSeesItsSizeAndItsCoroutinesEndOnDetach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SizeElement element = new SizeElement();
        UiNode box = LayoutTreeTest.node(Modifiers.size(EmptyModifier.INSTANCE, 120, 30).then(element), null);
        BaseComposeView host = LayoutTreeTest.host(activity, box);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 200);
        // The size packs the width into the high 32 bits and the height into the low 32: 120 << 32
        // | 30.
        assertEquals(Long.valueOf(120L << 32 | 30), element.node.sizes.get(element.node.sizes.size() - 1));

        // With UNDISPATCHED the coroutine runs at once up to awaitCancellation, so it is active
        // before any dispatcher runs and can end only by cancellation.
        Job job = BuildersKt.launch(element.node.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED, (scope, continuation) -> kotlinx.coroutines.DelayKt.awaitCancellation(continuation));
        assertTrue(job.isActive());
        // removeAt(0, 1) takes the box, the one child at index 0, out of the root.
        host.root.removeAt(0, 1);
        assertFalse(job.isActive());
        assertTrue(job.isCancelled());
    }
}
