package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** A lazy list's result: scrolling by a small delta shifts the items in place; a delta past the edges asks for a new measure. */
public class LineLayoutTest {
    private final PlacementScope[] placedIn = new PlacementScope[1];
    private final MeasureResult measured = new MeasureResult(200, 300, scope -> placedIn[0] = scope);

    private LineLayout layout(List<LayoutItem> items, int scrollOffset, boolean locked) {
        // viewport from 0 to 150, first visible item is the anchor
        return new LineLayout(items.get(0), scrollOffset, false, 0f, measured, 0f, locked, null, null, 0L, items.size(),
                items, 0, 150, 0, null, 0, 0);
    }

    private static List<LayoutItem> items() {
        return Arrays.asList(
                new LayoutItem("a", true, false, Arrays.asList(), new int[] {0, 0}, 100, 0),
                new LayoutItem("b", true, false, Arrays.asList(), new int[] {0, 100}, 100, 100));
    }

    @Test public void smallScrollShiftsItemsInPlace() {
        List<LayoutItem> items = items();
        LineLayout shifted = layout(items, 20, false).copyShifted(-10, false);
        assertEquals(30, shifted.index);
        assertEquals(-10, items.get(0).offset);
        assertArrayEquals(new int[] {0, 90}, items.get(1).placeableOffsets);
        // back by 5: the first item now starts above the viewport, so it may move down
        LineLayout back = shifted.copyShifted(5, false);
        assertEquals(25, back.index);
        assertTrue(back.reversed);
        assertEquals(-5, items.get(0).offset);
    }

    @Test public void scrollPastTheEdgesNeedsRemeasure() {
        assertNull(layout(items(), 20, false).copyShifted(-60, false)); // last item would leave the viewport end
        assertNull(layout(items(), 20, false).copyShifted(30, false)); // before the anchor item
        assertNull(layout(items(), 20, false).copyShifted(5, false)); // first item already at the viewport start
        assertNull(layout(items(), 20, true).copyShifted(-10, false));
    }

    @Test public void sizeAndPlacementComeFromTheMeasuredResult() {
        LineLayout layout = layout(items(), 0, false);
        assertEquals(0x000000C80000012CL, layout.getPackedSize());
        PlacementScope scope = new PlacementScope(false, 200);
        layout.placeChildren(scope);
        assertSame(scope, placedIn[0]);
    }
}
