package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/**
 * The player's channel list scroller (ListItemScroller): it brings the current channel into view
 * with up to three channels above it, then hands the focus to the list; a channel not in the list
 * leaves the list and the focus alone.
 */
public class ListItemScrollerTest {
    private final int[] focusRequests = new int[1];
    private final MainCallback focus = () -> {
        focusRequests[0]++;
        return true;
    };

    private static ItemList channels(int count) {
        ItemList items = new ItemList();
        for (int i = 0; i < count; i++) {
            items.add(new PairHolder(100 + i, "Channel " + i));
        }
        return items;
    }

    private ListState scroll(int targetId, boolean dismiss) throws InterruptedException {
        ListState state = new ListState();
        state.itemCount = 20;
        state.scrollToItem(12, 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ListItemScroller(channels(20), state, dismiss, targetId, focus));
        return state;
    }

    @Test public void scrollsTheTargetToTheFourthRowAndThenRequestsFocus() throws Exception {
        assertEquals(3, scroll(106, true).first);
        assertEquals(1, focusRequests[0]);
    }

    @Test public void targetsNearTheTopScrollToTheTopWithoutFocusWhenNotDismissing() throws Exception {
        assertEquals(0, scroll(101, false).first);
        assertEquals(0, focusRequests[0]);
    }

    @Test public void anAbsentChannelLeavesTheListWhereItIs() throws Exception {
        assertEquals(12, scroll(999, true).first);
        assertEquals(0, focusRequests[0]);
    }
}
