package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.clickAround;
import static org.oryva.app.AppJourneyTest.press;
import static org.oryva.app.AppJourneyTest.texts;

import android.view.KeyEvent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServers;
import unnamed.MainViewModel;

/** A Stalker portal's answers as real portals send them, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class PortalAnswersTest {
    /** Holds back the portal's logos (which it answers "not found") until counted down. */
    static java.util.concurrent.CountDownLatch logos = new java.util.concurrent.CountDownLatch(0);

    /**
     * The stand-in's portal, each call forwarded to it (with the box's cookie and token, so that its tokens and streams
     * stay its own) and its answer replaced by the one given here for its "type/action", from the call's query and the
     * stand-in's answer; its logos are not found.
     */
    static com.sun.net.httpserver.HttpServer portal(String base, Map<String, BiFunction<String, String, String>> answers) throws java.io.IOException {
        return stubserver.StubHttp.serve(exchange -> {
            if (exchange.getRequestURI().getPath().contains("/logos/")) {
                try {
                    logos.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String query = java.net.URLDecoder.decode(String.valueOf(exchange.getRequestURI().getRawQuery()), StandardCharsets.UTF_8);
            String call = query.replaceAll(".*type=([a-z]+).*", "$1") + "/" + query.replaceAll(".*action=([a-z_]+).*", "$1");
            java.net.URLConnection forwarded = new java.net.URL(base + exchange.getRequestURI().toString().substring(1)).openConnection();
            for (String header : List.of("Cookie", "Authorization")) {
                if (exchange.getRequestHeaders().getFirst(header) != null) forwarded.setRequestProperty(header, exchange.getRequestHeaders().getFirst(header));
            }
            String body = new String(forwarded.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = (answers.containsKey(call) ? answers.get(call).apply(query, body) : body).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
    }

    /**
     * A portal typed in the source editor as its portal.php address, answering as real portals do: its genres led by
     * "All", a channel's fields as numbers or text, its logo relative to the portal, its cmd with or without the player's
     * "ffmpeg " prefix (create_link's too), totals as text, an account without end date ("0000-00-00 00:00:00") and a
     * series listed among its films. The summary counts its channels and groups and shows no billing date; See all's
     * channel plays and zaps through the links create_link gives; the series opens on the seasons its films' list gives.
     */
    @Test public void aPortalAnsweringAsRealPortalsDoBringsItsChannelsPlaysThemAndOpensASeriesAmongItsFilms() throws Exception {
        String[] urls = StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = portal(urls[1], Map.of(
                "stb/get_profile", (q, body) -> "{\"js\":{\"id\":\"1\",\"status\":\"0\",\"expire_billing_date\":\"0000-00-00 00:00:00\"}}",
                "itv/get_genres", (q, body) -> "{\"js\":[{\"id\":\"*\",\"title\":\"All\",\"censored\":0},{\"id\":1,\"title\":\"News\",\"censored\":0},"
                        + "{\"id\":\"4\",\"title\":\"Music\",\"censored\":\"0\"}]}",
                "itv/get_all_channels", (q, body) -> "{\"js\":{\"total_items\":\"3\",\"max_page_items\":\"3\",\"cur_page\":0,\"data\":["
                        + "{\"id\":\"7\",\"name\":\"News One\",\"number\":\"101\",\"cmd\":\"ffrt http://localhost/ch/7\",\"tv_genre_id\":1,"
                        + "\"logo\":\"/stalker_portal/misc/logos/320/7.png\"},"
                        + "{\"id\":14,\"name\":\"News Two\",\"number\":102,\"cmd\":\"ffmpeg http://localhost/ch/14\",\"tv_genre_id\":\"1\",\"logo\":\"\"},"
                        + "{\"id\":\"21\",\"name\":\"Music Box\",\"number\":\"103\",\"cmd\":\"http://localhost/ch/21\",\"tv_genre_id\":\"4\"}]}}",
                "itv/create_link", (q, body) -> q.contains("/ch/21") ? body.replace("ffmpeg ", "") : body,
                "vod/get_categories", (q, body) -> "{\"js\":[{\"id\":\"*\",\"title\":\"All\"},{\"id\":5,\"title\":\"Box sets\"}]}",
                "vod/get_ordered_list", (q, body) -> q.contains("movie_id=77")
                        ? "{\"js\":{\"total_items\":\"2\",\"data\":[{\"id\":\"77:1\",\"name\":\"Season 1\",\"cmd\":\"/media/77_1.mpg\",\"series\":[1,\"2\"]},"
                                + "{\"id\":\"77:2\",\"name\":\"Season 2\",\"cmd\":\"/media/77_2.mpg\",\"series\":[\"1\"]}]}}"
                        : "{\"js\":{\"total_items\":\"2\",\"max_page_items\":\"14\",\"data\":[{\"id\":\"70\",\"name\":\"Film A\",\"cmd\":\"/media/70.mpg\"},"
                                + "{\"id\":77,\"name\":\"Box Show\",\"cmd\":\"/media/77.mpg\",\"is_series\":1}]}}"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        String base = stubserver.StubHttp.baseUrl(server);
        try {
            new unnamed.AuthRequest(activity.getPremiumViewModel(), new unnamed.MutableState("demo@example.com"), new unnamed.MutableState("demo1234"), (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(clickAround(activity.host.root, "Add a source"));
            assertTrue(clickAround(activity.host.root, "A portal address and a MAC address"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            for (String typed : List.of(base + "portal.php", "00:1A:79:00:00:01")) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
                activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(typed, 1);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(clickAround(activity.host.root, "Check my source"));
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("3 channels", "In 2 categories", "1 film \u00b7 4 series")));
            assertFalse(texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Subscription active until")));
            unnamed.ChannelDetail first = (unnamed.ChannelDetail) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.repository.channel(main.sources.all().get(0).id + ":st:7", (kotlin.coroutines.Continuation) c));
            assertEquals(base + "stalker_portal/misc/logos/320/7.png", first.info.logo);
            assertEquals(Integer.valueOf(101), first.info.number);

            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("See all"));
            assertTrue(clickAround(activity.host.root, "See all"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("News One"));
            for (int i = 0; i < 6 && (activity.host.getFocusOwner().focused == null
                    || !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("News One")); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> AppJourneyTest.livePlaying(activity) != null && AppJourneyTest.livePlaying(activity).matches(urls[1] + "live/001A79000001/\\w+/7\\.ts"));
            AppJourneyTest.hideControls();
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            await(() -> AppJourneyTest.livePlaying(activity).matches(urls[1] + "live/001A79000001/\\w+/14\\.ts"));
            AppJourneyTest.hideControls();
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            await(() -> AppJourneyTest.livePlaying(activity).matches(urls[1] + "live/001A79000001/\\w+/21\\.ts"));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayerQueue().getValue() == null);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Multi-view"));

            // The films and series load after the channels (the summary counts them from the portal's answers).
            await(() -> !main.getHome().getValue().series.isEmpty());
            // Down until the series' rail shows (on a busy machine it is drawn a moment after the home holds the series).
            await(() -> {
                if (texts(activity.host.root, new ArrayList<>()).contains("Box Show")) return true;
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
                return false;
            });
            assertTrue(clickAround(activity.host.root, "Box Show"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Season 2"));
            List<String> page = texts(activity.host.root, new ArrayList<>());
            assertEquals(List.of("Season 1", "Episode 1", "Episode 2", "Season 2", "Episode 1"), page.subList(page.indexOf("Season 1"), page.indexOf("Season 1") + 5));
            AppJourneyTest.signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * A portal channel's logo, relative to the portal, that fails once its row in See all was drawn again with the same
     * channel (made a favourite by a long press): the row shows the channel's initials in its place and the list goes on.
     */
    @Test public void aPortalLogoFailingAfterItsRowWasDrawnAgainShowsTheChannelsInitials() throws Exception {
        String[] urls = StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = portal(urls[1], Map.of(
                "itv/get_all_channels", (q, body) -> "{\"js\":{\"total_items\":2,\"data\":[{\"id\":\"7\",\"name\":\"News One\",\"number\":\"1\","
                        + "\"cmd\":\"ffrt http://localhost/ch/7\",\"logo\":\"/stalker_portal/misc/logos/320/7.png\"},"
                        + "{\"id\":\"14\",\"name\":\"News Two\",\"number\":\"2\",\"cmd\":\"ffrt http://localhost/ch/14\"}]}}"));
        logos = new java.util.concurrent.CountDownLatch(1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            AppJourneyTest.homeWith(activity, "Portal", new unnamed.StalkerCredentials(stubserver.StubHttp.baseUrl(server) + "stalker_portal/c/", "00:1A:79:00:00:01"), "s");
            assertTrue(clickAround(activity.host.root, "See all"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("News One"));
            for (int i = 0; i < 6 && (activity.host.getFocusOwner().focused == null
                    || !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("News One")); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            SearchFavouritesTest.longPress(activity);
            await(() -> activity.getMainViewModel().getHome().getValue().favourites.size() == 1);
            assertFalse(texts(activity.host.root, new ArrayList<>()).contains("NO"));
            logos.countDown();
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("NO", "News One", "NT", "News Two")));
            AppJourneyTest.signOut(activity);
        } finally {
            logos.countDown();
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * A portal typed as its .../stalker_portal address (no /c/), its channels without a number (the field missing or
     * empty) and its guide (get_epg_info) timed only as the portal's date and time text ("time", "time_to"): See all's
     * second channel plays through create_link's link, its programme in the player's panel.
     */
    @Test public void aPortalsChannelsWithoutNumbersPlayWithTheGuideItsTimesAsTextGive() throws Exception {
        String[] urls = StubServers.startAll();
        java.time.format.DateTimeFormatter text = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(java.time.ZoneId.systemDefault());
        long now = System.currentTimeMillis();
        String programme = "{\"ch_id\":\"%s\",\"time\":\"" + text.format(java.time.Instant.ofEpochMilli(now - 600_000)) + "\",\"time_to\":\""
                + text.format(java.time.Instant.ofEpochMilli(now + 3_000_000)) + "\",\"name\":\"%s\"}";
        com.sun.net.httpserver.HttpServer server = portal(urls[1], Map.of(
                "itv/get_all_channels", (q, body) -> "{\"js\":{\"total_items\":2,\"data\":[{\"id\":\"7\",\"name\":\"News One\","
                        + "\"cmd\":\"ffrt http://localhost/ch/7\",\"tv_genre_id\":\"1\"},"
                        + "{\"id\":\"14\",\"name\":\"News Two\",\"number\":\"\",\"cmd\":\"ffrt http://localhost/ch/14\",\"tv_genre_id\":\"1\"}]}}",
                "itv/get_epg_info", (q, body) -> "{\"js\":{\"data\":{\"7\":[" + String.format(programme, "7", "Morning Show") + "],\"14\":["
                        + String.format(programme, "14", "Noon Report") + "]}}}"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        try {
            AppJourneyTest.homeWith(activity, "Portal", new unnamed.StalkerCredentials(stubserver.StubHttp.baseUrl(server) + "stalker_portal", "00:1A:79:00:00:01"), "s");
            await(() -> main.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
            assertTrue(clickAround(activity.host.root, "See all"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("News Two"));
            for (int i = 0; i < 6 && (activity.host.getFocusOwner().focused == null
                    || !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("News Two")); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> AppJourneyTest.livePlaying(activity) != null && AppJourneyTest.livePlaying(activity).matches(urls[1] + "live/001A79000001/\\w+/14\\.ts"));
            // The panel numbers the channel by its place in the list, and shows its programme from the guide's text times.
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("2 \u00b7 News Two", "Noon Report")));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayerQueue().getValue() == null);
            AppJourneyTest.signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }
}
