/*
 * Checks that channel links reach the player exactly as the provider wrote them. A local HTTP
 * server builds a playlist from a list of odd link shapes, counts every other request by its raw
 * path and query, and answers all of them with one sample stream. The first test opens each
 * channel in turn and compares the played item's URI and MIME type with the link and with what the
 * server saw. The second test proxies an Xtream account and narrows its allowed formats to HLS.
 * The helpers url and playing are shared by both tests.
 */
package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.homeWith;
import static org.oryva.app.AppJourneyTest.signOut;

import androidx.media3.common.Player;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.StubServers;
import unnamed.AllChannels;
import unnamed.ChannelClickAction;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;
import unnamed.XtreamCredentials;

/** Stream links as providers give them (extensions, query strings, tokens, Xtream's output formats), played from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class StreamFormatsTest {
    /**
     * A playlist's links of every shape (a token in the query, no extension, an upper-case .TS, an .m3u8 with a query
     * string and an upper-case .M3U8, a script whose query names the format, a scheme in capitals): each channel played is asked for with its
     * link as written and plays at the first try (its item is not the HLS retry's).
     */
    @Test public void aPlaylistsLinksOfEveryShapePlayAtTheFirstTry() throws Exception {
        StubServers.startAll();
        // Every request other than the playlist gets these same bytes, so every link shape plays
        // the same media.
        byte[] sample = java.nio.file.Files.readAllBytes(stubserver.StubHttp.data("sample.ts"));
        // Links are relative to the server's base. The percent-escape in the first stays raw
        // because the handler reads the raw path and query. "HTTP:" marks a link that url() writes
        // with a capitalised scheme.
        List<String> links = List.of("live/one.ts?token=a%2Bb&exp=99", "stream/two", "live/THREE.TS", "hls/four.m3u8?token=x1",
                "hls/FIVE.M3U8", "play.php?id=6&type=ts", "HTTP:live/seven.ts");
        // The server's handler writes this map and the test thread reads it, so the map has to be
        // a concurrent one.
        Map<String, Integer> seen = new java.util.concurrent.ConcurrentHashMap<>();
        // This one-element array lets the handler read the base URL, which is only known once
        // serve returns.
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            // Rebuilds the link as it was written, with no leading slash and with the raw query.
            // For example, the first link is seen as "live/one.ts?token=a%2Bb&exp=99".
            String asked = exchange.getRequestURI().getRawPath().substring(1)
                    + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery());
            byte[] body = sample;
            if (asked.equals("list.m3u")) {
                StringBuilder list = new StringBuilder("#EXTM3U\n");
                for (int i = 0; i < links.size(); i++) {
                    // Entry i gets number i+1 and the name "Link i+1". For i=0 this is
                    // tvg-chno="1" with the name "Link 1", followed by its full URL.
                    list.append("#EXTINF:-1 tvg-chno=\"").append(i + 1).append("\" group-title=\"All\",Link ").append(i + 1).append('\n')
                            .append(url(base[0], links.get(i))).append('\n');
                }
                body = list.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                // The playlist request itself is not counted, so this map holds only channel
                // requests.
                seen.merge(asked, 1, Integer::sum);
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // This is set before homeWith asks for the playlist, so the handler never sees a null
        // base.
        base[0] = stubserver.StubHttp.baseUrl(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Links", new M3uUrlSource(base[0] + "list.m3u"), "links");
            MainViewModel model = activity.getMainViewModel();
            for (int i = 0; i < links.size(); i++) {
                String link = links.get(i);
                // Confirms that channel i is link i, so the click index and the expected link
                // match.
                assertEquals("Link " + (i + 1), ProviderPlaylistTest.channels(model).get(i).rawName);
                new ChannelClickAction(model, AllChannels.INSTANCE, i, (byte) 2).get();
                Player player = playing(activity);
                // The expected URI is the link as written. For example, "hls/FIVE.M3U8" keeps its
                // upper-case extension and gets no query added.
                assertEquals(link, url(base[0], link), player.getCurrentMediaItem().localConfiguration.uri.toString());
                // With no MIME type set, media3 infers the format from the URI itself.
                assertNull(link, player.getCurrentMediaItem().localConfiguration.mimeType);
                // The request has no scheme, so "HTTP:live/seven.ts" is looked up as
                // "live/seven.ts".
                assertEquals(link, Boolean.TRUE, seen.containsKey(link.replace("HTTP:", "")));
                AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_BACK);
                // Waits until the queue clears, so the next click starts from home rather than
                // zapping.
                await(() -> model.getPlayerQueue().getValue() == null);
            }
            signOut(activity);
        } finally {
            // This runs even when an assertion fails, so the activity is torn down and the port is
            // released.
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * An Xtream account whose allowed_output_formats leave out ts: its channels' links are HLS ones (.m3u8), asked for as such
     * and played.
     */
    @Test public void anXtreamAccountAllowingOnlyHlsPlaysItsChannelsHlsLinks() throws Exception {
        {
            // This replaces the account's allowed-format list, leaving HLS as the only format.
            String formats = "[\"m3u8\"]";
            String[] urls = StubServers.startAll();
            com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
                // Forwards the same path and query to urls[1] and relays its whole answer.
                byte[] body = new java.net.URL(urls[1] + exchange.getRequestURI().toString().substring(1)).openStream().readAllBytes();
                // Only the account answer, which is player_api.php with no action, is rewritten.
                // String.valueOf turns a missing query into "null" rather than throwing.
                if (exchange.getRequestURI().getPath().equals("/player_api.php") && !String.valueOf(exchange.getRequestURI().getRawQuery()).contains("action=")) {
                    // Only the exact text ["m3u8","ts"] is replaced. Any other spelling passes
                    // through unchanged.
                    body = new String(body, StandardCharsets.UTF_8).replace("[\"m3u8\",\"ts\"]", formats).getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            String base = stubserver.StubHttp.baseUrl(server);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            try {
                homeWith(activity, "Xtream", new XtreamCredentials(base, "demo", "demo1234"), "x");
                MainViewModel model = activity.getMainViewModel();
                // The link is built from the user, the password and stream id 1, with the .m3u8
                // extension.
                String link = base + "live/demo/demo1234/1.m3u8";
                // The stored link already carries .m3u8 before any playback.
                assertEquals(link, ProviderPlaylistTest.channels(model).get(0).info.url);
                new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
                assertEquals(link, playing(activity).getCurrentMediaItem().localConfiguration.uri.toString());
                AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_BACK);
                await(() -> model.getPlayerQueue().getValue() == null);
                signOut(activity);
            } finally {
                controller.destroy();
                server.stop(0);
            }
        }
    }

    /** A link written after the playlist's server ("HTTP:" asks for the scheme in capitals). */
    static String url(String base, String link) {
        return link.startsWith("HTTP:") ? base.replace("http:", "HTTP:") + link.substring(5) : base + link;
    }

    /** The live player once it plays. */
    static Player playing(MainActivity activity) throws InterruptedException {
        List<Player> players = new ArrayList<>();
        // Waits until slotPlayers has filled the list with at least one player.
        await(() -> !AppJourneyTest.slotPlayers(activity.host.root, players).isEmpty());
        // The first player found is the one that must reach the playing state.
        AppJourneyTest.awaitPlaying(activity, () -> players.get(0).isPlaying());
        return players.get(0);
    }
}
