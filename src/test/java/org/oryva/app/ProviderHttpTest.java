/*
 * Robolectric tests that start MainActivity on a landscape TV screen and point it at local HTTP
 * servers acting as real providers do: redirects to other paths and ports, gzip bodies and chunked
 * bodies sent slowly in small pieces. Each test starts the shared stub servers, then serves its
 * own provider in front of them. It brings the app home with a source and checks the channels, the
 * guide and the requests the streams make. It then presses back, signs out, and in a finally block
 * destroys the activity and stops its servers. trickleGzip and redirect are the handlers' shared
 * replies.
 */
package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.homeWith;
import static org.oryva.app.AppJourneyTest.signOut;
import static org.oryva.app.ProviderPlaylistTest.channels;

import java.nio.charset.StandardCharsets;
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

/** Providers' HTTP as real servers send it (redirects, gzip, chunked and slow bodies), from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ProviderHttpTest {
    /** Answers body chunked (no Content-Length), gzip-compressed, in small pieces a little apart, as a slow provider. */
    static void trickleGzip(com.sun.net.httpserver.HttpExchange exchange, String type, byte[] body) throws java.io.IOException {
        java.io.ByteArrayOutputStream packed = new java.io.ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(packed)) {
            gzip.write(body);
        }
        // Read only after the try block has closed the gzip stream, because closing writes the
        // gzip trailer; taken inside the block, the bytes would end early.
        byte[] bytes = packed.toByteArray();
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        // A length of 0 makes com.sun.net.httpserver send the body chunked, with no
        // Content-Length, so the client must read until the last chunk.
        exchange.sendResponseHeaders(200, 0);
        // Sends at most 64 bytes per write. For 150 compressed bytes that is 64, 64, then min(64,
        // 150 - 128) = 22, each flushed and followed by a 20 ms pause, so the body arrives over
        // time.
        for (int at = 0; at < bytes.length; at += 64) {
            exchange.getResponseBody().write(bytes, at, Math.min(64, bytes.length - at));
            exchange.getResponseBody().flush();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the remaining pieces are still written, and each
                // later sleep throws at once, so they go out without pauses.
                Thread.currentThread().interrupt();
            }
        }
        // Closing the exchange ends the chunked body.
        exchange.close();
    }

    /**
     * Replies with an empty redirect. The caller picks the status (301, 302 or 307), and Location
     * may be a path on the same server or a full URL on another port.
     */
    static void redirect(com.sun.net.httpserver.HttpExchange exchange, int status, String to) throws java.io.IOException {
        exchange.getResponseHeaders().set("Location", to);
        // -1 tells the server there is no body at all.
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    /**
     * A playlist link redirected once (302) then served gzip-compressed, chunked and slowly with a charset in its type; its
     * guide redirected (301) to another port and served the same way, starting with a UTF-8 byte order mark (as Windows tools
     * save it); its streams redirected (302, 307) to another port, asked there with the playlist's headers: the lists, the
     * guide and the streams' requests.
     */
    @Test public void aPlaylistItsGuideAndItsStreamsRedirectedAndCompressedReachTheApp() throws Exception {
        StubServers.startAll();
        byte[] sample = java.nio.file.Files.readAllBytes(stubserver.StubHttp.data("sample.ts"));
        // XMLTV times as fourteen digits then the offset, which is "+0000" because the zone is
        // UTC.
        java.time.format.DateTimeFormatter xmltv = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx").withZone(java.time.ZoneOffset.UTC);
        // Rounds down to a whole minute, e.g. 125_000 ms becomes 120_000. The programme then runs
        // from 30 minutes before to 30 minutes after, so it is the current one.
        long now = System.currentTimeMillis() / 60_000L * 60_000L;
        // Concurrent because the handlers write from server threads while the test thread reads;
        // putIfAbsent keeps the headers of the first request for each path.
        Map<String, String> seen = new java.util.concurrent.ConcurrentHashMap<>();
        // Filled once each server has started, so the handlers can name both servers. base[0] is
        // the playlist server and base[1] the other port. Handlers read it only when a request
        // arrives, after both are set.
        String[] base = new String[2];
        // The other port: the guide and the streams' load balancer.
        com.sun.net.httpserver.HttpServer other = stubserver.StubHttp.serve(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/epg/guide.xml")) {
                // The guide starts with U+FEFF, which is written as the UTF-8 byte order mark.
                trickleGzip(exchange, "application/xml; charset=utf-8", ("\ufeff<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n"
                        + "<channel id=\"one.example\"><display-name>Télé Un</display-name></channel>\n"
                        + "<programme start=\"" + xmltv.format(java.time.Instant.ofEpochMilli(now - 1_800_000L)) + "\" stop=\""
                        + xmltv.format(java.time.Instant.ofEpochMilli(now + 1_800_000L)) + "\" channel=\"one.example\"><title>Journal du soir</title></programme>\n"
                        + "</tv>\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            // Records "Referer / User-Agent" for each stream path; a missing header shows as
            // "null".
            seen.putIfAbsent(path, exchange.getRequestHeaders().getFirst("Referer") + " / " + exchange.getRequestHeaders().getFirst("User-Agent"));
            // Streams are sent plain, with a known length.
            exchange.sendResponseHeaders(200, sample.length);
            exchange.getResponseBody().write(sample);
            exchange.close();
        });
        base[1] = stubserver.StubHttp.baseUrl(other);
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/get.php")) {
                // A relative Location, resolved against this server.
                redirect(exchange, 302, "/files/list.m3u");
            } else if (path.equals("/files/list.m3u")) {
                // The guide link points back at this server's xmltv.php, which moves to the other
                // port, so the guide goes through a redirect too.
                trickleGzip(exchange, "audio/x-mpegurl; charset=utf-8", ("#EXTM3U x-tvg-url=\"" + base[0] + "xmltv.php\"\n"
                        + "#EXTINF:-1 tvg-id=\"one.example\" group-title=\"Général\",Télé Un\n"
                        + "#EXTVLCOPT:http-referrer=http://portal.example/\n"
                        + "#EXTVLCOPT:http-user-agent=Box/2.0\n"
                        + base[0] + "live/one.ts\n"
                        + "#EXTINF:-1 tvg-id=\"two.example\" group-title=\"Général\",Deux\n"
                        + base[0] + "live/two.ts|Referer=http://b.example/&User-Agent=Box/3.0\n").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/xmltv.php")) {
                redirect(exchange, 301, base[1] + "epg/guide.xml");
            } else {
                // Stream paths go to the balancer under "/lb". "/live/one.ts" is sent with 302 to
                // base[1] + "lb/live/one.ts", and the other stream with 307.
                redirect(exchange, path.contains("one") ? 302 : 307, base[1] + "lb" + path);
            }
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Redirected", new M3uUrlSource(base[0] + "get.php"), "r");
            MainViewModel model = activity.getMainViewModel();
            // Accented names and groups match only if the gunzipped body was decoded as UTF-8.
            assertEquals("Télé Un", channels(model).get(0).rawName);
            assertEquals("Général", channels(model).get(0).info.group);
            assertEquals("Deux", channels(model).get(1).rawName);
            // The guide loads after the list, so the test waits for the programme before reading
            // it.
            await(() -> channels(model).get(0).programme != null);
            assertEquals("Journal du soir", channels(model).get(0).programme.title);
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            await(() -> seen.containsKey("/lb/live/one.ts"));
            // The #EXTVLCOPT referrer and user agent reached the balancer, so they survived the
            // 302.
            assertEquals("http://portal.example/ / Box/2.0", seen.get("/lb/live/one.ts"));
            AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_BACK);
            // Waits until the first playback has left the queue before the second channel is
            // played.
            await(() -> model.getPlayerQueue().getValue() == null);
            new ChannelClickAction(model, AllChannels.INSTANCE, 1, (byte) 2).get();
            await(() -> seen.containsKey("/lb/live/two.ts"));
            // The headers come from the "|Referer=…&User-Agent=…" suffix of the second link, after
            // a 307.
            assertEquals("http://b.example/ / Box/3.0", seen.get("/lb/live/two.ts"));
            AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            // Runs even when an assertion fails, so both servers release their ports for the tests
            // that follow.
            controller.destroy();
            server.stop(0);
            other.stop(0);
        }
    }
    /**
     * A portal typed as its /c/ address whose server.../load.php is moved (301) to .../stalker_portal/server/load.php on the
     * same server, which answers gzip-compressed, chunked and slowly: the handshake's token and the box's cookie go on to the
     * moved address, the channels load and one plays through the link create_link gives.
     */
    @Test public void aPortalMovedOnItsServerAndAnsweringCompressedBringsItsChannelsAndPlaysThem() throws Exception {
        // urls[1] is the upstream that this test's server forwards to.
        String[] urls = StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            String uri = exchange.getRequestURI().toString();
            // The URI keeps its query. "/server/load.php?x" is moved with 301 to
            // "/stalker_portal/server/load.php?x" on this same server.
            if (uri.startsWith("/server/load.php")) {
                redirect(exchange, 301, "/stalker_portal" + uri);
                return;
            }
            // Every other request goes to urls[1] without the leading slash. Only Cookie,
            // Authorization and User-Agent are copied, so the upstream sees the token and the
            // cookie only if the app sent them again to the moved address.
            java.net.URLConnection forwarded = new java.net.URL(urls[1] + uri.substring(1)).openConnection();
            for (String header : java.util.List.of("Cookie", "Authorization", "User-Agent")) {
                if (exchange.getRequestHeaders().getFirst(header) != null) forwarded.setRequestProperty(header, exchange.getRequestHeaders().getFirst(header));
            }
            // The upstream's answer is passed back gzip-compressed, chunked and slow.
            trickleGzip(exchange, "text/javascript; charset=UTF-8", forwarded.getInputStream().readAllBytes());
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Portal", new unnamed.StalkerCredentials(stubserver.StubHttp.baseUrl(server) + "c/", "00:1A:79:00:00:01"), "s");
            MainViewModel model = activity.getMainViewModel();
            // All 30 of the upstream's channels loaded through the moved and compressed answers.
            assertEquals(30, channels(model).size());
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            // The played link points straight at the upstream, under a path holding the MAC
            // address without its colons.
            await(() -> AppJourneyTest.livePlaying(activity) != null && AppJourneyTest.livePlaying(activity).startsWith(urls[1] + "live/001A79000001/"));
            AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * An Xtream server answering its API and its guide gzip-compressed, chunked and slowly, and its streams through a load
     * balancer on another port (302): the account's channels, guide, films and series load, and a film of the films' rail plays
     * from the balancer.
     */
    @Test public void anXtreamServerAnsweringCompressedAndRedirectingItsStreamsLoadsAndPlaysAFilm() throws Exception {
        String[] urls = StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            // The path without its leading slash, with the query kept.
            String uri = exchange.getRequestURI().toString().substring(1);
            // Only API and guide calls are proxied; any other path, streams and films included, is
            // redirected with 302 to the same path on urls[1].
            if (!uri.startsWith("player_api.php") && !uri.startsWith("xmltv.php")) {
                redirect(exchange, 302, urls[1] + uri);
                return;
            }
            java.net.URLConnection forwarded = new java.net.URL(urls[1] + uri).openConnection();
            // The upstream's Content-Type is passed on unchanged.
            trickleGzip(exchange, forwarded.getContentType(), forwarded.getInputStream().readAllBytes());
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel model = activity.getMainViewModel();
        String base = stubserver.StubHttp.baseUrl(server);
        try {
            ProviderVodTest.home(activity, new unnamed.XtreamCredentials(base, "demo", "demo1234"));
            assertEquals(30, channels(model).size());
            // Waits for the guide and for the whole VOD home: 10 films and 3 series.
            await(() -> channels(model).get(0).programme != null && model.getHome().getValue().movies.size() == 10 && model.getHome().getValue().series.size() == 3);
            // Moves down at most 8 times until the rail showing "Office Plants" is on screen.
            for (int i = 0; i < 8 && !AppJourneyTest.shown(activity.host.root, "Office Plants"); i++) {
                AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
            }
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Office Plants"));
            await(() -> model.getPlayback().getValue() != null);
            // Playback's URL is on this test's server. Dropping its base, e.g. base +
            // "movie/demo/demo1234/…", leaves "/movie/demo/demo1234/…".
            String path = "/" + model.getPlayback().getValue().url.substring(base.length());
            assertTrue(path, path.startsWith("/movie/demo/demo1234/"));
            // Waits until that path reaches the stub IPTV server, which shows the 302 to the
            // balancer was followed.
            await(() -> stubserver.IptvServer.requests(path) > 0);
            AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_BACK);
            await(() -> model.getPlayback().getValue() == null);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }
}
