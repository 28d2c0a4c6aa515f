package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A text field's scroll position follows its cursor the least it must: a cursor past the end
 * scrolls it just into view, one before the start scrolls back to it, and the offset never
 * leaves 0..(content - field).
 */
@RunWith(RobolectricTestRunner.class)
public class TextScrollStateTest {
    @Test public void cursorIsKeptInViewWithTheLeastScroll() {
        TextScrollState state = new TextScrollState(ScrollOrientation.Horizontal);
        state.update(false, new FocusRequester(250f, 0f, 252f, 20f), 100, 300);
        assertEquals(152f, state.getOffset(), 0f);
        state.update(false, new FocusRequester(10f, 0f, 12f, 20f), 100, 300);
        assertEquals(10f, state.getOffset(), 0f);
        state.update(false, new FocusRequester(10f, 0f, 12f, 20f), 100, 50);
        assertEquals(0f, state.getOffset(), 0f);
    }
}
