/*
 * Robolectric tests of M3U playlists read from a link and from a stored file, checked in the app's
 * lists, its guide, the requests its streams and logos make, and its first-run summary. Each test
 * serves its own playlist or guide from a local server, brings the app home with that source, and
 * in a finally block destroys the activity and stops the server. channels, at the end of the file,
 * reads the repository's list for all channels from Java. ProviderHttpTest uses it too.
 */
package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.homeWith;
import static org.oryva.app.AppJourneyTest.signOut;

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
import unnamed.ChannelDetail;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;

/** M3U playlists as providers write them, from the app's start to its lists, its guide and the player's requests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ProviderPlaylistTest {
    /**
     * A playlist starting with a UTF-8 BOM, its guide named by x-tvg-url among others, attributes single-quoted, bare or
     * spaced around "=", a title with commas and quotes, a comment and a blank line before the link, an empty group-title
     * under #EXTGRP, and the stream headers of #EXTVLCOPT and of "url|…": the lists, the guide and the streams' requests.
     */
    @Test public void aPlaylistAsProvidersWriteItReachesTheListsTheGuideAndTheStreamsRequests() throws Exception {
        StubServers.startAll();
        byte[] sample = java.nio.file.Files.readAllBytes(stubserver.StubHttp.data("sample.ts"));
        java.time.format.DateTimeFormatter xmltv = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx").withZone(java.time.ZoneOffset.UTC);
        long now = System.currentTimeMillis() / 60_000L * 60_000L;
        Map<String, String> seen = new java.util.concurrent.ConcurrentHashMap<>();
        // Set after the server starts, so the handler can write absolute links back to itself.
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Any path not matched below, streams and logos included, gets the sample stream.
            byte[] body = sample;
            if (path.equals("/list.m3u")) {
                // The header has a BOM, spaces around "=", and two guides in one single-quoted
                // value. The logo is bare, and the comma after it starts a title that holds a
                // comma and quotes.
                body = ("\ufeff#EXTM3U x-tvg-url = '" + base[0] + "guide.xml, " + base[0] + "other.xml'\n"
                        + "#EXTINF:-1 tvg-id = 'one.example' group-title='News, World' tvg-chno=1 tvg-logo=" + base[0] + "logos/one.png,News \"One\", Evening\n"
                        + "# the evening news\n\n"
                        + "#EXTVLCOPT:http-referrer=http://portal.example/\n"
                        + base[0] + "live/one.ts\n"
                        + "#EXTINF:-1 tvg-id=two.example group-title=\"\" tvg-chno=2,Two\n"
                        + "#EXTGRP:Sport\n"
                        + base[0] + "live/two.ts|Referer=http://b.example/&User-Agent=Box/3.0 (Linux; TV)\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            } else if (path.equals("/guide.xml")) {
                body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n<channel id=\"one.example\"><display-name>One</display-name></channel>\n"
                        + "<programme start=\"" + xmltv.format(java.time.Instant.ofEpochMilli(now - 1_800_000L)) + "\" stop=\""
                        + xmltv.format(java.time.Instant.ofEpochMilli(now + 1_800_000L)) + "\" channel=\"one.example\"><title>Evening bulletin</title></programme>\n"
                        + "</tv>\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            } else if (path.startsWith("/live/") || path.startsWith("/logos/")) {
                // Only stream and logo requests are recorded, and only the first one for each
                // path.
                seen.putIfAbsent(path, exchange.getRequestHeaders().getFirst("Referer") + " / " + exchange.getRequestHeaders().getFirst("User-Agent"));
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Own", new M3uUrlSource(base[0] + "list.m3u"), "own");
            MainViewModel model = activity.getMainViewModel();
            // The guide named first in the header (after the BOM) loads, and the channel its single-quoted tvg-id names shows its programme.
            await(() -> channels(model).get(0).programme != null);
            assertEquals("Evening bulletin", channels(model).get(0).programme.title);
            List<ChannelDetail> channels = channels(model);
            assertEquals("News \"One\", Evening", channels.get(0).rawName);
            assertEquals("News, World", channels.get(0).info.group);
            assertEquals("Two", channels.get(1).rawName);
            // #EXTGRP gives the group, since group-title is empty.
            assertEquals("Sport", channels.get(1).info.group);
            // Played, each stream is asked for with its playlist's headers.
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            await(() -> seen.containsKey("/live/one.ts"));
            // The first channel names only a referrer, so the user agent expected is the app's
            // own.
            assertEquals("http://portal.example/ / Oryva/0.1 (Android)", seen.get("/live/one.ts"));
            // The player's overlay shows the channel's logo, its bare tvg-logo.
            await(() -> seen.containsKey("/logos/one.png"));
            AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_BACK);
            await(() -> model.getPlayerQueue().getValue() == null);
            new ChannelClickAction(model, AllChannels.INSTANCE, 1, (byte) 2).get();
            await(() -> seen.containsKey("/live/two.ts"));
            // A user agent with spaces and parentheses arrives whole.
            assertEquals("http://b.example/ / Box/3.0 (Linux; TV)", seen.get("/live/two.ts"));
            AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /** A playlist file (as the editor stores a picked one) naming its guide in its header: the guide loads for its channels. */
    @Test public void aPlaylistFilesHeaderGuideLoadsForItsChannels() throws Exception {
        StubServers.startAll();
        java.time.format.DateTimeFormatter xmltv = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx").withZone(java.time.ZoneOffset.UTC);
        long now = System.currentTimeMillis() / 60_000L * 60_000L;
        // One programme running across the current minute for the file's channel.
        byte[] guide = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n<channel id=\"file.example\"><display-name>File One</display-name></channel>\n"
                + "<programme start=\"" + xmltv.format(java.time.Instant.ofEpochMilli(now - 1_800_000L)) + "\" stop=\""
                + xmltv.format(java.time.Instant.ofEpochMilli(now + 1_800_000L)) + "\" channel=\"file.example\"><title>From the file's guide</title></programme>\n"
                + "</tv>\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            // Answers the guide to every path.
            exchange.sendResponseHeaders(200, guide.length);
            exchange.getResponseBody().write(guide);
            exchange.close();
        });
        // Written under the app's files directory, in a "sources" folder created first.
        java.io.File stored = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "sources/file.m3u");
        stored.getParentFile().mkdirs();
        // CRLF line endings and the "url-tvg" header attribute.
        java.nio.file.Files.write(stored.toPath(), ("\ufeff#EXTM3U url-tvg=\"" + stubserver.StubHttp.baseUrl(server) + "guide.xml\"\r\n"
                + "#EXTINF:-1 tvg-id=\"file.example\" group-title=\"Files\",File One\r\n" + stubserver.StubHttp.baseUrl(server) + "live/1.ts\r\n")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "File", new unnamed.M3uFile(stored.getPath(), "file.m3u"), "file");
            MainViewModel model = activity.getMainViewModel();
            await(() -> channels(model).get(0).programme != null);
            assertEquals("From the file's guide", channels(model).get(0).programme.title);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * A playlist with an adult group (hidden behind the parental lock): the first run's summary counts the channels its
     * categories and lists hold, not the hidden group's, and a group hidden in Visible categories leaves the count too.
     */
    @Test public void theSummaryCountsTheChannelsItsCategoriesHoldNotAHiddenGroups() throws Exception {
        StubServers.startAll();
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            // Four channels, one of them in the "XXX Adults" group.
            byte[] body = ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",News A\n" + base[0] + "live/1.ts\n"
                    + "#EXTINF:-1 group-title=\"XXX Adults\",Late One\n" + base[0] + "live/2.ts\n"
                    + "#EXTINF:-1 group-title=\"Sports\",Sport B\n" + base[0] + "live/3.ts\n"
                    + "#EXTINF:-1 group-title=\"News\",News C\n" + base[0] + "live/4.ts\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            new unnamed.AuthRequest(activity.getPremiumViewModel(), new unnamed.MutableState("demo@example.com"), new unnamed.MutableState("demo1234"), (byte) 2).get();
            // Waits for the profile chooser that follows sign-in, then presses center on it.
            await(() -> AppJourneyTest.texts(activity.host.root, new java.util.ArrayList<>()).contains("Who's watching?"));
            AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
            MainViewModel model = activity.getMainViewModel();
            // Adds the playlist straight through the view model.
            model.addSource("Own", new M3uUrlSource(base[0] + "list.m3u"), "own", null, false);
            // Two categories, News and Sports; the adult group is not counted.
            await(() -> AppJourneyTest.texts(activity.host.root, new java.util.ArrayList<>()).contains("In 2 categories"));
            // Three of the four channels, without the adult one.
            assertEquals(3, channels(model).size());
            assertTrue(AppJourneyTest.texts(activity.host.root, new java.util.ArrayList<>()).contains("3 channels"));
            // Sports switched off in Visible categories: the count follows the groups still shown.
            model.setGroupHidden("live", "Sports", true);
            // The cast expects the loaded state; only News is left once Sports is hidden.
            await(() -> ((unnamed.UiStateLoaded) model.uiStateFlow.getValue()).categories.equals(List.of("News")));
            // News A and News C.
            assertEquals(2, ((unnamed.UiStateLoaded) model.uiStateFlow.getValue()).channelCount);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * Runs the repository's suspending channelsFor on a blocking coroutine, passing the lambda's
     * continuation through. InterruptedException becomes an AssertionError, so the tests calling
     * this need not declare it.
     */
    static List<ChannelDetail> channels(MainViewModel model) {
        try {
            return (List<ChannelDetail>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> model.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
