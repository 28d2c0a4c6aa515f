package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Accessibility pages through a text a node-height at a time: forward from an offset, and back to one. */
@RunWith(RobolectricTestRunner.class)
public class TextSelectionRangeTest {
    @Test public void pagesAreWhatTheNodeShows() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 10; i++) text.append("line ").append(i).append('\n');
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, 400).build();
        UiNode node = new UiNode();
        node.attached = true;
        node.outer.width = 400;
        node.outer.height = layout.getLineTop(3);

        TextSelectionRange pages = new TextSelectionRange();
        pages.initialize(text.toString());
        pages.layoutResult = new TextLayoutResult(layout);
        pages.node = new LayoutNode2(1, node);

        // Forward from the start: the three lines the node is high.
        assertArrayEquals(new int[] {0, layout.getLineEnd(2)}, pages.getPrecedingWordRange(0).clone());
        // Back from the start of line 6: from the line a node-height above it.
        int above = layout.getLineForVertical(layout.getLineTop(6) - layout.getLineTop(3));
        assertArrayEquals(new int[] {layout.getLineStart(above), layout.getLineStart(6)}, pages.getFollowingWordRange(layout.getLineStart(6)).clone());

        node.attached = false;
        assertNull(pages.getPrecedingWordRange(0));
    }
}
