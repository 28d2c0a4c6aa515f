/*
 * Builds a layout whose measure policy subcomposes slot0 up to slot(n-1), measures what each slot
 * emits and places it left to right in a 300 x 100 area. The three slot contents emit boxes 50, 60
 * and 70 wide and 40 high. The count is a MutableState read inside the content, so setting it to 1
 * recomposes and the policy then asks only for slot0. After that the other two slots must be gone
 * from the layout's children.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A subcompose layout composes the slots its policy asks for while measuring, places what they
 * emit, and lets a slot it no longer asks for leave the composition.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w300dp-h200dp-mdpi")
public class SubcomposeLayoutTest {
    /**
     * The mdpi qualifier keeps one pixel per dp, so the widths set in the modifiers are the same
     * as the pixel widths asserted.
     */
    @Test public void composesAskedSlotsAndDropsTheOthers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        MutableState count = new MutableState(3);
        List<ComposeLambda2> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // i = 0, 1, 2 gives widths 50, 60, 70. width is a fresh local on each pass, so each
            // lambda captures its own value.
            int width = 50 + 10 * i;
            items.add((c, f) -> {
                FocusNavigationTest.node((Scope3) c, BoxMeasurePolicy.DEFAULT, Modifiers.size(EmptyModifier.INSTANCE, width, 40), () -> { });
                return Unit.INSTANCE;
            });
        }
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            int n = (Integer) count.getValue();
            ComposeLambda2 policy = (s, k) -> {
                SpacingScope scope = (SpacingScope) s;
                List<LayoutNode> placed = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    for (Measurable m : scope.subcompose(items.get(i), "slot" + i)) {
                        // The constraints come from the policy's second argument and are loosened
                        // before each box is measured.
                        placed.add(m.measure(Constraints.loosen(((OffsetKey) k).value)));
                    }
                }
                // x advances by each placed width: 0, then 50, then 110.
                return scope.layout(300, 100, placement -> {
                    int x = 0;
                    for (LayoutNode p : placed) {
                        placement.place(p, x, 0);
                        x += p.width;
                    }
                });
            };
            Modifiers.trackedContent(null, Modifiers.size(EmptyModifier.INSTANCE, 300, 100), policy, (Scope3) c, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        // Idling the main looper for 50 ms lets the posted composition and layout run before the
        // tree is read.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);

        // The layout is the root's first child, and each of its children wraps one slot's box.
        UiNode layout = host.root.children.get(0);
        assertEquals(3, layout.children.size());
        UiNode third = layout.children.get(2).children.get(0);
        assertEquals(70, third.getWidth());
        // The third box sits 50 + 60 = 110 px to the right of the layout's left edge.
        assertEquals(50 + 60, third.windowX() - layout.windowX());

        count.setValue(1);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // After recomposition only slot0 remains, still 50 wide.
        assertEquals(1, layout.children.size());
        assertEquals(50, layout.children.get(0).children.get(0).getWidth());
    }
}
