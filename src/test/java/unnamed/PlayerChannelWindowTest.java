package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/**
 * The player's channel panel loader (WindowEffect): it appends the channels found in its window
 * to the panel's list in order, keyed by their index, and skips the indexes without a channel.
 */
public class PlayerChannelWindowTest {
    /** A loader (suspend (index) -> channel) that knows every index but the odd ones above 4. */
    private static final ComposeFunction LOADER = new ComposeFunction() {
        @Override
        public Object invoke(Object index, Object continuation) {
            int i = (Integer) index;
            return i > 4 && i % 2 == 1 ? null : "channel " + i;
        }
    };

    @Test public void windowLoaderAppendsFoundChannelsInOrderKeyedByIndex() throws Exception {
        ChannelList channels = new ChannelList();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WindowEffect(channels, 3, 9, LOADER, null));
        assertEquals(4, channels.size());
        int[] expected = {3, 4, 6, 8};
        for (int i = 0; i < expected.length; i++) {
            PairHolder entry = (PairHolder) channels.get(i);
            assertEquals(expected[i], entry.first);
            assertEquals("channel " + expected[i], entry.second);
        }
    }

    @Test public void emptyWindowLoadsNothing() throws Exception {
        ChannelList channels = new ChannelList();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WindowEffect(channels, 5, 5, LOADER, null));
        assertEquals(0, channels.size());
    }

}
