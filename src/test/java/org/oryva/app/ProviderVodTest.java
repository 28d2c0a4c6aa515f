package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.clickAround;
import static org.oryva.app.AppJourneyTest.texts;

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
import unnamed.MainViewModel;
import unnamed.XtreamCredentials;

/** Films and series as Xtream providers send them, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ProviderVodTest {
    /** The stand-in's provider, with the film and series answers given here in place of its own. */
    static com.sun.net.httpserver.HttpServer provider(String base, Map<String, String> answers) throws java.io.IOException {
        return stubserver.StubHttp.serve(exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getRawQuery());
            String action = query.replaceAll(".*action=([a-z_]+).*", "$1");
            byte[] body = answers.containsKey(action) && query.contains("action=") ? answers.get(action).getBytes(StandardCharsets.UTF_8)
                    : new java.net.URL(base + exchange.getRequestURI().toString().substring(1)).openStream().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    /** As AppJourneyTest.homeWith, signed in with the source added, the first-run choices passed, until the home shows. */
    static void home(MainActivity activity, unnamed.Credentials source) throws InterruptedException {
        new unnamed.AuthRequest(activity.getPremiumViewModel(), new unnamed.MutableState("demo@example.com"), new unnamed.MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        activity.getMainViewModel().addSource("Xtream", source, "x", null, false);
        await(() -> activity.getMainViewModel().uiStateFlow.getValue() instanceof unnamed.UiStateLoaded);
        AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Multi-view"));
    }

    /**
     * A provider's films and series with fields missing, null, or numbers sent as text and text as numbers: the films
     * without a name are left out, a film's link takes its container (mp4 when it names none), the hero puts forward
     * the newest film with a poster (Watch plays it, My list keeps it), and a series' page lists its seasons and episodes by
     * number (10 after 9), sent out of order as text, an empty season leaving no heading.
     */
    @Test public void aProvidersFilmsAndSeriesAsSentReachTheHeroTheRailsAndASeriesPage() throws Exception {
        String[] urls = StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = provider(urls[1], Map.of(
                "get_vod_categories", "[{\"category_id\":1,\"category_name\":\"Films\"},{\"category_id\":\"2\",\"category_name\":null}]",
                "get_vod_streams", "[{\"name\":\"Odd One\",\"stream_id\":\"501\",\"stream_icon\":null,\"rating\":\"\",\"year\":null,"
                        + "\"added\":\"\",\"category_id\":1,\"container_extension\":\"mkv\"},"
                        + "{\"name\":\"Two (2018)\",\"stream_id\":502,\"stream_icon\":\"/images/two.jpg\",\"rating\":7.5,\"added\":1700000000,"
                        + "\"category_id\":\"2\",\"container_extension\":null},{\"name\":null,\"stream_id\":503},"
                        + "{\"name\":\"Hls\",\"stream_id\":504,\"category_id\":null,\"container_extension\":\"m3u8\",\"rating\":\"0\",\"year\":\"\"}]",
                "get_series_categories", "[{\"category_id\":\"7\",\"category_name\":\"Shows\"}]",
                "get_series", "[{\"name\":\"Single\",\"series_id\":601,\"cover\":null,\"plot\":null,\"releaseDate\":null,\"rating\":\"8\",\"category_id\":7}]",
                "get_series_info", "{\"seasons\":[],\"info\":[],\"episodes\":{\"1\":[{\"id\":\"7001\",\"episode_num\":\"2\",\"title\":\"Second\","
                        + "\"container_extension\":\"mkv\",\"season\":\"1\",\"info\":{\"duration_secs\":\"1500\",\"movie_image\":null}},"
                        + "{\"id\":7000,\"episode_num\":1,\"title\":\"\",\"season\":1,\"info\":[]},{\"id\":\"7010\",\"episode_num\":\"10\",\"season\":\"1\"}],"
                        + "\"10\":[{\"id\":\"7100\",\"episode_num\":\"1\",\"season\":\"10\"}],\"2\":[],\"3\":[{\"id\":\"7030\",\"episode_num\":\"1\",\"season\":\"3\"}]}}"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        String base = stubserver.StubHttp.baseUrl(server);
        try {
            home(activity, new XtreamCredentials(base, "demo", "demo1234"));
            await(() -> main.getHome().getValue().movies.size() == 3 && !main.getHome().getValue().series.isEmpty()
                    && texts(activity.host.root, new ArrayList<>()).contains("New film"));
            List<String> links = new ArrayList<>();
            for (Object film : main.getHome().getValue().movies) {
                links.add(((unnamed.WatchEntry) film).media.url.substring(base.length()));
            }
            assertEquals(List.of("movie/demo/demo1234/502.mp4", "movie/demo/demo1234/501.mkv", "movie/demo/demo1234/504.m3u8"), links);
            assertEquals(List.of("Films", "2"), ((unnamed.UiStateLoaded) main.uiState.getValue()).movieCategories);
            // The hero: the film with a poster, its year, rating and group; Watch plays it.
            assertTrue(texts(activity.host.root, new ArrayList<>()).containsAll(List.of("Two (2018)", "2018 \u00b7 \u2605 7.5 \u00b7 2")));
            assertTrue(AppJourneyTest.click(activity.host.root, "Watch"));
            await(() -> main.getPlayback().getValue() != null);
            assertEquals("x:xv:502", main.getPlayback().getValue().key);
            assertEquals("/images/two.jpg", main.getPlayback().getValue().artwork);
            AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null);
            // My list keeps it (a favourite, as the first commit's FavouriteToggle.addToList makes it).
            assertTrue(clickAround(activity.host.root, "My list"));
            await(() -> favourites(main) == 1);

            for (int i = 0; i < 8 && !texts(activity.host.root, new ArrayList<>()).contains("Single"); i++) {
                AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
            }
            assertTrue(clickAround(activity.host.root, "Single"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Season 1"));
            List<String> page = texts(activity.host.root, new ArrayList<>());
            assertEquals(List.of("Season 1", "Episode 1", "Episode 2 \u00b7 Second \u00b7 25 min", "Episode 10"),
                    page.subList(page.indexOf("Season 1"), page.indexOf("Season 1") + 4));
            assertTrue(!page.contains("Season 2"));
            assertTrue(clickAround(activity.host.root, "Episode 1"));
            await(() -> main.getPlayback().getValue() != null);
            assertEquals(base + "series/demo/demo1234/7000.mp4", main.getPlayback().getValue().url);
            // The rest queued by number, season 3 before season 10 and episode 10 after episode 2.
            List<String> queued = new ArrayList<>();
            for (unnamed.Episode next : main.getPlayback().getValue().episodes) {
                queued.add(next.url.substring(base.length() + "series/demo/demo1234/".length()));
            }
            assertEquals(List.of("7001.mkv", "7010.mp4", "7030.mp4", "7100.mp4"), queued);
            AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null);
            AppJourneyTest.signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * A film whose year comes empty and a series whose release date comes empty, as panels send them, with the year in their
     * names: the hero and the rails show the year from the name, as for a film sending no year.
     */
    @Test public void aFilmAndASeriesSendingAnEmptyYearShowTheYearOfTheirNames() throws Exception {
        String[] urls = StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = provider(urls[1], Map.of(
                "get_vod_streams", "[{\"name\":\"Dune (2021)\",\"stream_id\":701,\"stream_icon\":\"/dune.jpg\",\"year\":\"\",\"added\":\"1700000000\"}]",
                "get_series", "[{\"name\":\"Coast (2019)\",\"series_id\":\"702\",\"releaseDate\":\"\"}]"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        try {
            home(activity, new XtreamCredentials(stubserver.StubHttp.baseUrl(server), "demo", "demo1234"));
            await(() -> !main.getHome().getValue().series.isEmpty() && texts(activity.host.root, new ArrayList<>()).contains("Dune (2021)"));
            assertEquals(Integer.valueOf(2021), ((unnamed.WatchEntry) main.getHome().getValue().movies.get(0)).media.year);
            assertEquals(Integer.valueOf(2019), ((unnamed.SeriesEntry) main.getHome().getValue().series.get(0)).year);
            assertTrue(texts(activity.host.root, new ArrayList<>()).contains("2021"));
            AppJourneyTest.signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * A series whose get_series_info gives its episodes as a list of season lists (as panels do when the seasons' keys run
     * from 0, which PHP writes as a JSON array): its page lists each season's episodes, and an episode plays with the next queued.
     */
    @Test public void aSeriesWhoseEpisodesComeAsAListOfSeasonListsOpensOnItsSeasons() throws Exception {
        String[] urls = StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = provider(urls[1], Map.of(
                "get_series", "[{\"name\":\"Nested\",\"series_id\":\"602\",\"cover\":\"\",\"category_id\":\"7\"}]",
                "get_series_info", "{\"seasons\":[],\"info\":{\"name\":\"Nested\"},\"episodes\":[[{\"id\":\"8001\",\"episode_num\":1,\"season\":1,"
                        + "\"container_extension\":\"mkv\"},{\"id\":\"8002\",\"episode_num\":2,\"season\":1,\"container_extension\":\"mkv\"}],"
                        + "[{\"id\":\"8011\",\"episode_num\":\"1\",\"season\":\"2\",\"container_extension\":\"mp4\"}]]}"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        String base = stubserver.StubHttp.baseUrl(server);
        try {
            home(activity, new XtreamCredentials(base, "demo", "demo1234"));
            await(() -> !main.getHome().getValue().series.isEmpty());
            for (int i = 0; i < 8 && !texts(activity.host.root, new ArrayList<>()).contains("Nested"); i++) {
                AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
            }
            assertTrue(clickAround(activity.host.root, "Nested"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Season 2"));
            List<String> page = texts(activity.host.root, new ArrayList<>());
            assertEquals(List.of("Season 1", "Episode 1", "Episode 2", "Season 2", "Episode 1"),
                    page.subList(page.indexOf("Season 1"), page.indexOf("Season 1") + 5));
            assertTrue(clickAround(activity.host.root, "Episode 2"));
            await(() -> main.getPlayback().getValue() != null);
            assertEquals(base + "series/demo/demo1234/8002.mkv", main.getPlayback().getValue().url);
            assertEquals(base + "series/demo/demo1234/8011.mp4", main.getPlayback().getValue().episodes.get(0).url);
            AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null);
            AppJourneyTest.signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * My list from the start: the hero's film, reached with the D-pad, goes on the list, stays there through a refresh that
     * no longer brings it and through the next start (My list goes through the channels' favourite, markWatched, whose
     * limit AppJourneyTest checks).
     */
    @SuppressWarnings("unchecked")
    @Test public void aFilmOnMyListStaysThroughARefreshAndTheNextStart() throws Exception {
        String[] urls = StubServers.startAll();
        Map<String, String> answers = new java.util.concurrent.ConcurrentHashMap<>(Map.of("get_vod_streams",
                "[{\"name\":\"Two\",\"stream_id\":502,\"stream_icon\":\"/two.jpg\",\"added\":1700000000,\"category_id\":1}]"));
        com.sun.net.httpserver.HttpServer server = provider(urls[1], answers);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        try {
            home(activity, new XtreamCredentials(stubserver.StubHttp.baseUrl(server), "demo", "demo1234"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Two"));
            // The D-pad from Menu down the home's buttons to the hero's Watch, right to My list, and OK.
            for (int i = 0; i < 4; i++) AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
            AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
            assertEquals(List.of("My list"), AppJourneyTest.focusedTexts(activity));
            AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> favourites(main) == 1);
            // The provider now brings another film in its place: the hero puts it forward, the first one stays listed.
            answers.put("get_vod_streams", "[{\"name\":\"Three\",\"stream_id\":503,\"stream_icon\":\"/three.jpg\",\"added\":1700000001,\"category_id\":1}]");
            main.refresh();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Three"));
            assertEquals(List.of("x:xv:502"), listed(main));

            // The next start, in a new process over the same files: still on the list.
            android.app.Application app = activity.getApplication();
            controller.pause().stop().destroy();
            java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
            stores.setAccessible(true);
            ((Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity next = controller.get();
            await(() -> AppJourneyTest.shown(next.host.root, "Who's watching?"));
            AppJourneyTest.press(next, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> texts(next.host.root, new ArrayList<>()).contains("Three"));
            assertEquals(List.of("x:xv:502"), listed(next.getMainViewModel()));
            assertTrue(clickAround(next.host.root, "My list"));
            await(() -> favourites(next.getMainViewModel()) == 2);
            AppJourneyTest.signOut(next);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    static List<String> listed(MainViewModel main) {
        List<String> ids = new ArrayList<>();
        try (android.database.Cursor cursor = main.repository.dao.openWritableDatabase().rawQuery("SELECT channel_id FROM favorites ORDER BY added_at", null)) {
            while (cursor.moveToNext()) ids.add(cursor.getString(0));
        }
        return ids;
    }

    static int favourites(MainViewModel main) {
        try {
            return (Integer) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.repository.favouriteCount((kotlin.coroutines.Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
