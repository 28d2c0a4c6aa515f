/*
 * Each ThreadStore here is built through a different constructor for an unrelated job: a cue
 * timeline from TimedCue entries, a load-state combiner (kind 12) that notifies listeners held in
 * tertiary, a topic queue restored by create from SharedPreferences, and an event transport that
 * hands sends to an EventScheduler. The first test checks ContextHolder's per-thread scope
 * instead. Each test builds its own objects.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import org.robolectric.RuntimeEnvironment;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The kinds of ThreadStore the app's code makes: per-thread values, a cue timeline, load states, a topic queue, event sending. */
@RunWith(RobolectricTestRunner.class)
public class ThreadStoreTest {
    static SubtitleCue cue(String text, float line) {
        // Every field except text and line gets the value this test treats as unset, so the cues
        // differ only in text and line; a line of -3.4028235E38f marks a cue with no line.
        return new SubtitleCue(text, null, null, null, line, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f,
                Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, 0,
                Integer.MIN_VALUE, 0f, 0);
    }

    @Test
    public void eachThreadKeepsItsOwnScope() throws Exception {
        Scope2 main = ContextHolder.currentScope();
        assertSame(main, ContextHolder.currentScope());
        Scope2[] other = new Scope2[2];
        Thread thread = new Thread(() -> {
            other[0] = ContextHolder.currentScope();
            other[1] = ContextHolder.currentScope();
        });
        thread.start();
        // join makes the other thread's writes to the array visible before they are read.
        thread.join();
        assertSame(other[0], other[1]);
        assertNotSame(main, other[0]);
        assertSame(main, ContextHolder.currentScope());
    }

    @Test
    public void cuesWithoutALineStackUpFromTheBottomInStartOrder() {
        SubtitleCue late = cue("late", -3.4028235E38f);
        SubtitleCue early = cue("early", -3.4028235E38f);
        SubtitleCue placed = cue("placed", 0.5f);
        // The spans are given out of start order: late runs 3 to 8, early 0 to 5, placed 1 to 6.
        ThreadStore timeline = new ThreadStore(new ArrayList<>(Arrays.asList(
                new TimedCue(late, 3, 8), new TimedCue(early, 0, 5), new TimedCue(placed, 1, 6))));

        // At 4 all three are active. placed keeps its own line and comes first, then the unplaced
        // cues get -1 and -2 in start order, early (start 0) before late (start 3).
        List<?> at4 = timeline.cuesAt(4);
        assertEquals(3, at4.size());
        assertSame(placed, at4.get(0));
        assertEquals("early", ((SubtitleCue) at4.get(1)).text);
        assertEquals(-1f, ((SubtitleCue) at4.get(1)).line, 0f);
        assertEquals("late", ((SubtitleCue) at4.get(2)).text);
        assertEquals(-2f, ((SubtitleCue) at4.get(2)).line, 0f);
        // The end time is not part of a cue.
        List<?> at5 = timeline.cuesAt(5);
        // At 5 early has ended, so late, the only unplaced cue left, moves down to -1.
        assertEquals(2, at5.size());
        assertEquals("late", ((SubtitleCue) at5.get(1)).text);
        assertEquals(-1f, ((SubtitleCue) at5.get(1)).line, 0f);

        // There are six distinct times, sorted 0, 1, 3, 5, 6, 8. nextEventIndex(5) is 4, the first
        // time strictly after 5 (which is 6), and nothing lies after 8, giving -1.
        assertEquals(6, timeline.eventCount());
        assertEquals(4, timeline.nextEventIndex(5));
        assertEquals(6L, timeline.eventTime(4));
        assertEquals(-1, timeline.nextEventIndex(8));
    }

    @Test
    public void aSideStaysLoadingUntilSourceAndMediatorAreBothDone() {
        LoadStatus idle = IdleStatus.initial;
        LoadStatus loading = new LoadStatus(LoadStatus.LOADING, false, null);
        ThreadStore states = new ThreadStore((byte) 12);
        List<CombinedStatus> seen = new ArrayList<>();
        ((ListenerList) states.tertiary).add((StatusListener) seen::add);

        // The first set is the source's and the second the mediator's; a mediator refresh of
        // loading makes the combined refresh loading.
        states.updateState(new LoadStatusSet(idle, idle, idle), new LoadStatusSet(loading, idle, idle));
        assertEquals(loading, seen.get(0).refresh);
        // The mediator is done but the source is still refreshing: the refresh stays loading.
        states.updateState(new LoadStatusSet(loading, idle, idle), new LoadStatusSet(idle, idle, idle));
        assertEquals(loading, seen.get(1).refresh);
        states.updateState(new LoadStatusSet(idle, idle, idle), new LoadStatusSet(idle, idle, idle));
        assertEquals(idle, seen.get(2).refresh);
        // The same states again change nothing, so no one is told.
        states.updateState(new LoadStatusSet(idle, idle, idle), new LoadStatusSet(idle, idle, idle));
        assertEquals(3, seen.size());
    }

    @Test
    public void theTopicQueueIsRestoredFromItsCommaSeparatedString() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("topics", Context.MODE_PRIVATE);
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        // The trailing comma adds no empty entry: this string yields exactly two operations.
        prefs.edit().putString("topic_operation_queue", "S!news,U!sport,").commit();
        ThreadStore store = ThreadStore.create(prefs, executor);
        assertEquals(Arrays.asList("S!news", "U!sport"), new ArrayList<>((ArrayDeque<?>) store.secondary));
        // With no comma at all, the stored string yields an empty queue even though it names one
        // operation.
        prefs.edit().putString("topic_operation_queue", "S!news").commit();
        assertTrue(((ArrayDeque<?>) ThreadStore.create(prefs, executor).secondary).isEmpty());
        executor.shutdown();
    }

    @Test
    public void aSentEventIsScheduledWithDefaultPriorityAndItsEncodedPayload() {
        // Runnable::run as the executor runs any task it is handed inline, so the scheduled list
        // is already filled when send returns.
        EventScheduler scheduler = new EventScheduler(Runnable::run);
        EventRuntime runtime = new EventRuntime(new SystemTimer((byte) 3), new MergedProvider((byte) 28), scheduler, null, new InitializerBox());
        EventContext.Builder context = EventContext.builder();
        context.setBackendName("cct");
        context.priority = EventPriority.DEFAULT;
        PayloadEncoding proto = new PayloadEncoding("proto");
        ThreadStore transport = new ThreadStore(context.build(), proto, Encoders.standard, runtime);

        transport.send(new OutgoingEvent("opened"));
        assertEquals(1, scheduler.scheduled.size());
        EventContext sentTo = (EventContext) scheduler.scheduled.get(0)[0];
        EventBuilder event = (EventBuilder) scheduler.scheduled.get(0)[1];
        assertEquals("cct", sentTo.backendName);
        assertEquals(EventPriority.DEFAULT, sentTo.priority);
        // The transport name is FCM_CLIENT_EVENT_LOGGING whatever the event, and the payload keeps
        // the very encoding object passed to the constructor.
        assertEquals("FCM_CLIENT_EVENT_LOGGING", event.transportName);
        assertSame(proto, event.payload.encoding);
        assertArrayEquals("opened".getBytes(StandardCharsets.UTF_8), event.payload.bytes);
    }
}
