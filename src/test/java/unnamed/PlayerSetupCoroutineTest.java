/*
 * Runs PlayerSetupCoroutine against a real player from PlayerBuilder: once to check that a
 * channel's headers reach a local HTTP server, and once to check the delay before a retry loads.
 * launch starts the coroutine UNDISPATCHED on the main dispatcher, so it runs on the test thread
 * up to its first suspension and the player can be inspected right away. The main looper is then
 * driven by hand, either idled until the server sees a request or advanced by fixed amounts of
 * clock time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import androidx.media3.common.Player;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * PlayerSetupCoroutine's stream load on the real player: the selected stream is requested with its
 * source's User-Agent and headers, and a retry waits its back-off (1 s doubled per retry) first.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSetupCoroutineTest {

    /**
     * UNDISPATCHED runs the body in the caller until it first suspends; later resumptions go
     * through the main dispatcher, which the test drives via the looper.
     */
    static void launch(PlayerSetupCoroutine setup) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.UNDISPATCHED, setup);
    }

    @Test
    public void selectedStreamIsRequestedWithSourceHeaders() throws Exception {
        Map<String, String> seen = Collections.synchronizedMap(new HashMap<>());
        CountDownLatch requested = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live/user/pass/7.ts", exchange -> {
            seen.put("User-Agent", exchange.getRequestHeaders().getFirst("User-Agent"));
            seen.put("Referer", exchange.getRequestHeaders().getFirst("Referer"));
            requested.countDown();
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        PlayerImpl player = new PlayerBuilder(context).build();
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("User-Agent", "TestAgent/2.0");
            headers.put("Referer", "http://portal.example/");
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/live/user/pass/7.ts";
            // The player screen's playing channel (a ChannelDetail) is the selection it loads.
            Channel channel = new Channel("7", "s", "Seven", url, null, null, null, null, null, null, null, null, headers);
            // The selection wraps the channel in a ChannelDetail; the channel's id "7" is expected
            // as the media item's id.
            MutableState selection = new MutableState(new ChannelDetail(channel, null, null, false, "Seven", null, null));
            // With a retry count of 0, the item is already set when launch returns, as the next
            // assertion checks.
            launch(new PlayerSetupCoroutine(player, context, selection, new IntState(0), new MutableState(false), null));
            assertEquals("7", player.getCurrentMediaItem().mediaId);
            long end = System.currentTimeMillis() + 10000;
            while (requested.getCount() > 0 && System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                requested.await(50, TimeUnit.MILLISECONDS);
            }
            assertTrue("the player requested the stream", requested.getCount() == 0);
            assertEquals("TestAgent/2.0", seen.get("User-Agent"));
            assertEquals("http://portal.example/", seen.get("Referer"));
        } finally {
            player.release();
            server.stop(0);
        }
    }

    @Test
    public void secondRetryWaitsTwoSecondsBeforeLoading() {
        Context context = RuntimeEnvironment.getApplication();
        PlayerImpl player = new PlayerBuilder(context).build();
        try {
            // The URL points at a port with no server; the test checks only the item count and the
            // playback state, never a response.
            StreamInfo stream = new StreamInfo("9", "http://127.0.0.1:9/live/9.ts", Collections.emptyMap());
            MutableState selection = new MutableState(new PlaybackSelection(stream));
            // A retry count of 2 with a back-off of 1 s doubled per retry gives 1000 × 2 = 2000 ms
            // before loading. A count of 1 would give 1000 ms.
            launch(new PlayerSetupCoroutine(player, context, selection, new IntState(2), new MutableState(false), null));
            // At 1990 ms the wait is not over, so no item is set yet; 20 ms more passes the 2000
            // ms mark.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1990));
            assertEquals(0, player.getMediaItemCount());
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            assertEquals(1, player.getMediaItemCount());
            // Once loaded, the player is prepared and trying to fetch, so it reports buffering.
            assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
        } finally {
            player.release();
        }
    }
}
