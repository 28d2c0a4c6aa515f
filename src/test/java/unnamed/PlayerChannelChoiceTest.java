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
 * controls' previous / next buttons (SelectionCallback) step with wrapping; LAST_CHANNEL (ContentSync) after a
 * typed number goes back to the list's channel, which the loader (ChannelLoadEffect) loads again.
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

    @Test
    public void lastChannelAfterATypedNumberGoesBackToTheListChannel() throws Exception {
        ChannelDetail listed = new ChannelDetail(new Channel("c1", "s", "One", "http://x/1", null, null, null, null, null, null, null, null, java.util.Collections.emptyMap()), null, null, false, "One", null, null);
        MutableState detail = new MutableState(null), playingNow = new MutableState(null), previousChoice = new MutableState(null), directNow = new MutableState(null);
        IntState at = new IntState(1);
        ComposeLambda2 loadChannel = (i, c) -> (Integer) i == 1 ? listed : null;
        ChannelLoadEffect loader = new ChannelLoadEffect(loadChannel, (d, c) -> java.util.Collections.emptyList(), detail, at, previousChoice,
                playingNow, new MutableState(null), new MutableState(false), new IntState(0), null);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, loader);
        // A typed number plays another channel directly (ChannelSelectEffect), the list's channel kept as previous.
        previousChoice.setValue(new Pair2(1, listed));
        directNow.setValue(current);
        detail.setValue(current);
        playingNow.setValue(current);
        new ContentSync(new MutableState(false), new MutableState(false), previousChoice, new MutableState(""), directNow, 3, detail, playingNow,
                at, new IntState(0), new MutableState(false), new MutableState(false), new IntState(0))
                .invoke(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_LAST_CHANNEL));
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, loader);
        assertEquals(listed, playingNow.getValue());
    }
}
