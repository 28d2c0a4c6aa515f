/*
 * Drives PlayerEventListener with a real player and with errors fed in directly, then checks the
 * shared states it writes. listenerFor hands the listener these test fields: formatRetried,
 * retries and error record the recovery steps, and onChannel adds each reported channel to
 * reported. The first test makes the real player fail on a text body so that formatRetried is set,
 * then walks the unsupported-format and network paths. The second test covers behind-live-window
 * and the ready state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * PlayerEventListener on the real player: a stream the player cannot read is shown only when it
 * fails a second time, a network failure is retried silently three times before it is shown, a
 * live stream that fell behind is re-prepared at the live edge, and the ready state clears the
 * error and reports a new channel once.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerErrorRecoveryTest {
    final MutableState formatRetried = new MutableState(false);
    final IntState retries = new IntState(0);
    final MutableState error = new MutableState(null);
    final MutableState nowPlaying = new MutableState(null);
    final MutableState lastTitle = new MutableState(null);
    final List<Object> reported = new ArrayList<>();
    /**
     * The listener takes its callback from this state; the callback appends each channel it
     * receives, so the test can count the reports.
     */
    final MutableState onChannel = new MutableState(new ComposeFunction() {
        @Override
        public Object invoke(Object channel) {
            reported.add(channel);
            return null;
        }
    });
    final MutableState tracks = new MutableState(null);
    final MutableState loading = new MutableState(false);

    PlayerEventListener listenerFor(PlayerImpl player) {
        return new PlayerEventListener(player, formatRetried, retries, error, nowPlaying, lastTitle, onChannel, tracks, loading);
    }

    /**
     * Only the error code matters to these tests; the message is fixed and the cause is null.
     */
    static RenderException failure(int code) {
        return new RenderException("test", null, code);
    }

    @Test
    public void unreadableStreamShownSecondTime_networkFailureRetriedThreeTimes() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Served as a .ts file, this text cannot be parsed as media, which produces a real
        // unreadable-stream failure.
        byte[] body = "this is not a media stream at all, just some text".getBytes("UTF-8");
        server.createContext("/live/1.ts", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        PlayerImpl player = new PlayerBuilder(RuntimeEnvironment.getApplication()).build();
        try {
            PlayerEventListener listener = listenerFor(player);
            player.addPlayerListener(listener);
            Context context = RuntimeEnvironment.getApplication();
            MediaSourceFactory factory = PlayerHttpTest.createHttpFactory(context, Collections.emptyMap());
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/live/1.ts";
            // W, K and C are called in this order with a single media source; the loop below waits
            // for the player's own failure to reach the listener.
            player.W();
            player.K(Collections.singletonList(factory.createMediaSource(MediaItem.fromUri(url))), -1, -9223372036854775807L, true);
            player.C();
            long end = System.currentTimeMillis() + 10000;
            // Polls for up to 10 seconds until the listener has marked the format retry.
            while (!(Boolean) formatRetried.getValue() && System.currentTimeMillis() < end) {
                // Advancing the clock lets the playback thread's timed work run.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            // The real player cannot read the stream: the first time only marks it.
            assertTrue((Boolean) formatRetried.getValue());
            assertNull(error.getValue());
            // With the retry already marked, a second unreadable failure is shown as
            // UNSUPPORTED_FORMAT.
            listener.onPlayerError(failure(PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED));
            assertEquals(ErrorCategory.UNSUPPORTED_FORMAT, error.getValue());
            // Ready again clears the shown error.
            listener.onPlaybackStateChanged(Player.STATE_READY);
            assertNull(error.getValue());

            // Trace: the connection failure, the timeout and the first bad status raise retries to
            // 1, 2 and 3 with no error shown; the next failure finds all three retries used and
            // shows NETWORK.
            listener.onPlayerError(failure(PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED));
            listener.onPlayerError(failure(PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT));
            assertNull(error.getValue());
            listener.onPlayerError(failure(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS));
            assertEquals(3, retries.getIntValue());
            assertNull(error.getValue());
            listener.onPlayerError(failure(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS));
            assertEquals(ErrorCategory.NETWORK, error.getValue());
        } finally {
            player.release();
            server.stop(0);
        }
    }

    @Test
    public void behindLiveWindowReprepares_readyReportsChannelOnce() {
        PlayerImpl player = new PlayerBuilder(RuntimeEnvironment.getApplication()).build();
        try {
            PlayerEventListener listener = listenerFor(player);
            // setMediaItem without prepare leaves the player idle, so any state other than idle
            // after the error shows that the listener prepared it again.
            player.setMediaItem(MediaItem.fromUri("http://127.0.0.1:9/live/2.ts"));
            assertEquals(Player.STATE_IDLE, player.getPlaybackState());
            listener.onPlayerError(failure(PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW));
            assertNotEquals(Player.STATE_IDLE, player.getPlaybackState());
            assertNull(error.getValue());

            // A shown error is set here so that the ready state below has something to clear.
            error.setValue(ErrorCategory.NETWORK);
            Channel channel = new Channel("c1", "s1", "News 24", "http://127.0.0.1/1.ts", null, null, null, null,
                    null, null, null, null, Collections.emptyMap());
            nowPlaying.setValue(new PlaybackSnapshot(channel, null));
            listener.onPlaybackStateChanged(Player.STATE_READY);
            // The second READY for the same snapshot adds nothing, so reported holds the channel
            // only once.
            listener.onPlaybackStateChanged(Player.STATE_READY);
            assertNull(error.getValue());
            assertEquals(Collections.singletonList(channel), reported);
        } finally {
            player.release();
        }
    }
}
