package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Zapping from the player's panels: a channel chosen in the list (PageIndexSync, the choice
 * ContentBlockRenderer hands the list) keeps the current one as the previous selection, moves the
 * index within the list and resets the retry state; the list's close action (StateWriter) and the
 * controls' previous / next buttons (SelectionCallback) step with wrapping.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerChannelChoiceTest {
    final ChannelDetail current = new ChannelDetail(new Channel("c2", "s", "Two", "http://x/2", null, null, null, null, null, null, null, null, java.util.Collections.emptyMap()), null, null, false, "Two", null, null);
    final MutableIntState index = new MutableIntState(2);
    final MutableIntState reloads = new MutableIntState(3);
    final ObservedState currentDetail = new ObservedState(current);
    final ObservedState previous = new ObservedState(null);
    final ObservedState direct = new ObservedState(null);
    final ObservedState fallback = new ObservedState(Boolean.TRUE);
    final ObservedState playing = new ObservedState(current);
    final ObservedState listOpen = new ObservedState(Boolean.TRUE);

    @Test
    public void listChoiceMovesAndClosesTheListOutsideTvLayout() {
        PageIndexSync choice = new PageIndexSync(false, 5, index, direct, currentDetail, previous, reloads, fallback, playing, listOpen);
        ((ChannelCallback) choice).invoke(9);
        assertEquals(4, index.get());
        assertEquals(new Pair2(2, current), previous.getValue());
        assertEquals(0, reloads.get());
        assertEquals(Boolean.FALSE, fallback.getValue());
        assertNull(playing.getValue());
        assertEquals(Boolean.FALSE, listOpen.getValue());

        listOpen.setValue(Boolean.TRUE);
        new StateWriter(listOpen, (byte) 9).get();
        assertEquals(Boolean.FALSE, listOpen.getValue());
    }

    @Test
    public void previousAndNextWrapAround() {
        index.set(0);
        new SelectionCallback(5, currentDetail, index, previous, direct, reloads, fallback, playing, (byte) 1).get();
        assertEquals(4, index.get());
        new SelectionCallback(5, currentDetail, index, previous, direct, reloads, fallback, playing, (byte) 2).get();
        assertEquals(0, index.get());
        assertEquals(0, reloads.get());
    }
}
