package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * VideoSinkImpl releasing queued frames: the first frame waits until it is allowed, late frames are
 * dropped once playing, a frame on time is rendered, and the sink ends with its last frame.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSinkTest {
    final List<String> log = new ArrayList<>();

    FrameHandler frame(String name) {
        return new FrameHandler() {
            @Override public void render(long releaseTimeNs) { log.add("render " + name); }
            @Override public void skip() { log.add("skip " + name); }
        };
    }

    @Test
    public void framesReleasedDroppedAndEnded() throws Exception {
        FrameSource source = new FrameSource(RuntimeEnvironment.getApplication(), 0);
        VideoSinkImpl sink = new VideoSinkImpl(source, new TimingSource(), ClockSource.DEFAULT);
        sink.setListener(new ListenerAdapter() {
            @Override public void onFirstFrameRendered() { log.add("first shown"); }
            @Override public void onFrameDropped() { log.add("dropped"); }
        });
        sink.onRendererEnabled(false);
        sink.handleInputFrame(0, frame("a"));
        sink.handleInputFrame(33333, frame("b"));
        sink.handleInputFrame(90000, frame("c"));
        long now = SystemClock.elapsedRealtime() * 1000;

        // Before start, the first frame may not show.
        sink.render(0, now);
        assertEquals(List.of(), log);
        // Once allowed it shows at once; the next waits for playback to start.
        sink.allowFirstFrameRender();
        sink.render(0, now);
        assertEquals(List.of("render a", "first shown"), log);
        assertTrue(sink.isReady(true));

        sink.onStarted();
        sink.signalEndOfInput();
        assertFalse(sink.isEnded());
        // At 100 ms frame b (33 ms) is late and dropped; c (90 ms) is within the window.
        sink.render(100000, now);
        assertEquals(List.of("render a", "first shown", "skip b", "dropped", "render c"), log);
        assertTrue(sink.isEnded());
    }
}
