/*
 * Checks end to end that a player built by PlayerBuilder, given a media source from an HTTP
 * factory configured with a source's headers, sends those headers when it fetches the stream. A
 * local HttpServer on a free loopback port records the path, User-Agent and Referer of the request
 * and answers 404, and a latch marks that the request arrived. The test thread runs Robolectric's
 * main looper in a loop until the latch opens or ten seconds pass. It then compares what the
 * server saw with the configured values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Builds the player as PlayerOverlayKt.PlayerScreen does (PlayerBuilder, then the HTTP factory
 * with the source's headers as createHttpFactory sets it up) and checks that the real ExoPlayer
 * requests the channel URL with the configured User-Agent and headers.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerHttpTest {

    /** The steps of PlayerOverlayKt.createHttpFactory. */
    static MediaSourceFactory createHttpFactory(Context context, Map<String, String> headers) {
        // The User-Agent entry is pulled out of the header map and set as the config's userAgent,
        // with a fixed default string when the map has none. The remaining entries become the
        // config's request headers.
        HttpFactoryConfig config = new HttpFactoryConfig();
        String userAgent = headers.get("User-Agent");
        config.userAgent = userAgent == null ? "Oryva/0.1 (Android)" : userAgent;
        // The copy keeps insertion order. Removing User-Agent here keeps it out of the general
        // header store, so it is set only through config.userAgent.
        Map<String, String> requestHeaders = new LinkedHashMap<>(headers);
        requestHeaders.remove("User-Agent");
        HeaderMap headerStore = config.requestHeaders;
        // The snapshot is cleared and the map contents replaced under the store's own lock, so
        // another thread holding that lock sees either the old state or the new one, never a mix.
        synchronized (headerStore) {
            headerStore.snapshot = null;
            ((HashMap) headerStore.values).clear();
            ((HashMap) headerStore.values).putAll(requestHeaders);
        }
        // Connect timeout 10 s, read timeout 15 s, both in milliseconds, and the
        // allowCrossProtocolRedirects flag is switched on.
        config.connectTimeoutMs = 10000;
        config.readTimeoutMs = 15000;
        config.allowCrossProtocolRedirects = true;
        MediaSourceFactory factory = new MediaSourceFactory(new ContextSupplier(context, (byte) 19), new DefaultExtractors());
        factory.dataSourceFactory = config;
        SourceFactoryCache cache = factory.cache;
        // The cache's factories and suppliers maps are emptied only when it held a different
        // config, so entries built from an older config are not reused with this one.
        if (config != (HttpConfig) cache.dataSourceFactory) {
            cache.dataSourceFactory = config;
            ((HashMap) cache.factories).clear();
            ((HashMap) cache.suppliers).clear();
        }
        return factory;
    }

    @Test
    public void playerRequestsChannelUrlWithSourceHeaders() throws Exception {
        // A synchronized map, because the handler writes from the server's thread while the test
        // thread reads.
        Map<String, String> seen = Collections.synchronizedMap(new HashMap<>());
        CountDownLatch requested = new CountDownLatch(1);
        // Port 0 lets the system pick a free port; the chosen port is read back from getAddress()
        // when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live/user/pass/42.ts", exchange -> {
            seen.put("path", exchange.getRequestURI().getPath());
            seen.put("User-Agent", exchange.getRequestHeaders().getFirst("User-Agent"));
            seen.put("Referer", exchange.getRequestHeaders().getFirst("Referer"));
            requested.countDown();
            // A 404 with length -1 sends no body; the test only needs the request to arrive, not
            // playback to succeed.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // Declared outside the try so the finally block can release it; it stays null if building
        // the player throws.
        ExoPlayer player = null;
        try {
            Context context = RuntimeEnvironment.getApplication();
            PlayerImpl created = new PlayerBuilder(context).build();
            created.setPlayWhenReady(true);
            player = (ExoPlayer) created;
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("User-Agent", "TestAgent/1.0");
            headers.put("Referer", "http://portal.example/");
            MediaSourceFactory factory = createHttpFactory(context, headers);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/live/user/pass/42.ts";
            // As PlayerSetupCoroutine loads a stream: one source replaces the list, then prepare.
            l01 loader = (l01) player;
            loader.W();
            loader.K(Collections.singletonList(factory.createMediaSource(MediaItem.fromUri(url))), -1, -9223372036854775807L, true);
            loader.C();
            // Each pass idles the main looper so the player's queued work advances, then waits up
            // to 50 ms for the server thread. The loop stops early once the latch is at zero, or
            // after 10 s.
            long end = System.currentTimeMillis() + 10000;
            while (requested.getCount() > 0 && System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                requested.await(50, TimeUnit.MILLISECONDS);
            }
            assertTrue("the player requested the stream", requested.getCount() == 0);
            assertEquals("/live/user/pass/42.ts", seen.get("path"));
            assertEquals("TestAgent/1.0", seen.get("User-Agent"));
            assertEquals("http://portal.example/", seen.get("Referer"));
        } finally {
            // The player is released before the server stops, and both run even when an assertion
            // fails.
            if (player != null) player.release();
            server.stop(0);
        }
    }
}
