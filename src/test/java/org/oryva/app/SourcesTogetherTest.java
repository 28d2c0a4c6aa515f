package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.texts;

import android.view.KeyEvent;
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

/** Several sources together, on a plan that allows them (set by the test alone), from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SourcesTogetherTest {
    /**
     * Two Xtream accounts' films and series keep the sources' order, as their channels do (a source's positions start at
     * its place times 100000000): the home's recently added series rail (the latest position first) shows the second
     * source's series before the first's, and a search the first source's films before the second's.
     */
    @Test public void theFilmsAndSeriesOfTwoSourcesKeepTheSourcesOrder() throws Exception {
        String[] urls = StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = ProviderVodTest.provider(urls[1], Map.of(
                "get_vod_categories", "[{\"category_id\":\"1\",\"category_name\":\"Films\"}]",
                "get_vod_streams", "[{\"name\":\"Road Trip\",\"stream_id\":901,\"added\":\"1700000000\",\"category_id\":\"1\",\"container_extension\":\"mp4\"},"
                        + "{\"name\":\"Back Road\",\"stream_id\":902,\"added\":\"1700000000\",\"category_id\":\"1\",\"container_extension\":\"mp4\"}]",
                "get_series_categories", "[{\"category_id\":\"7\",\"category_name\":\"Shows\"}]",
                "get_series", "[{\"name\":\"Coastline\",\"series_id\":911,\"category_id\":\"7\"},{\"name\":\"Deep Water\",\"series_id\":912,\"category_id\":\"7\"}]"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        try {
            AccountSettingsTest.accountWithSync(activity, "order");
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            main.addSource("Stand-in", new XtreamCredentials(urls[1], "demo", "demo1234"), "x", null, false);
            main.addSource("Other", new XtreamCredentials(stubserver.StubHttp.baseUrl(server), "demo", "demo1234"), "y", null, false);
            await(() -> main.uiStateFlow.getValue() instanceof unnamed.UiStateLoaded && main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
            main.finishOnboarding();
            await(() -> main.getHome().getValue().series.size() == 5 && texts(activity.host.root, new ArrayList<>()).contains("Multi-view"));
            List<String> series = new ArrayList<>();
            for (Object show : main.getHome().getValue().series) {
                series.add(((unnamed.SeriesEntry) show).name);
            }
            assertEquals(List.of("Deep Water", "Coastline", "Wild Rivers", "Flatmates", "Harbour Lights"), series);
            SearchFavouritesTest.search(activity, "road", "Back Road");
            List<String> found = texts(activity.host.root, new ArrayList<>());
            found.retainAll(List.of("The Long Road", "Road Trip", "Back Road"));
            assertEquals(List.of("The Long Road", "Road Trip", "Back Road"), found);
            AppJourneyTest.signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * A second source added from the account page while the first one's first load waits on its slow playlist, and the first
     * removed meanwhile: once its playlist answers, the second loads alone, with its guide, and the page counts its channels.
     */
    @Test public void aSecondSourceAddedWhileTheFirstLoadsLoadsAloneOnceTheFirstIsRemoved() throws Exception {
        String[] urls = StubServers.startAll();
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        Map<String, Integer> asked = new java.util.concurrent.ConcurrentHashMap<>();
        com.sun.net.httpserver.HttpServer server = AppJourneyTest.slowProvider("/home.m3u", latch, asked);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        try {
            AccountSettingsTest.accountWithSync(activity, "slow");
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
            main.addSource("Home", new unnamed.M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "home.m3u"), "h", null, false);
            await(() -> asked.getOrDefault("/home.m3u", 0) == 1);
            assertEquals(null, main.addSource("Playlist", new unnamed.M3uUrlSource(urls[1] + "playlist.m3u"), "m", null, false));
            await(() -> AppJourneyTest.holding(activity.host.root, "Home", "Remove") != null);
            assertTrue(AppJourneyTest.clickAround(AppJourneyTest.holding(activity.host.root, "Home", "Remove"), "Remove"));
            unnamed.BaseComposeView ask = AccountSettingsTest.hostIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertTrue(AppJourneyTest.clickAround(ask.root, "Remove"));
            latch.countDown();
            await(() -> asked.containsKey("/home.m3u answered") && main.getLoadJobs().isEmpty() && main.uiStateFlow.getValue() instanceof unnamed.UiStateLoaded
                    && !((unnamed.UiStateLoaded) main.uiStateFlow.getValue()).isSyncing && main.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                    && texts(activity.host.root, new ArrayList<>()).contains("30 channels"));
            assertEquals(List.of("m"), main.sources.all().stream().map(s -> s.id).collect(java.util.stream.Collectors.toList()));
            assertEquals(30, AppJourneyTest.libraryCount(main, "channels"));
            assertEquals(30, ((unnamed.UiStateLoaded) main.uiStateFlow.getValue()).channelCount);
            assertTrue(android.database.DatabaseUtils.longForQuery(main.getDatabase().getReadableDatabase(),
                    "SELECT COUNT(*) FROM programmes p JOIN channels c ON c.epg_id = p.epg_id", null) > 0);
            assertTrue(!AppJourneyTest.shown(activity.host.root, "Home"));
            AppJourneyTest.signOut(activity);
        } finally {
            latch.countDown();
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * An Xtream account, a playlist and a portal together: the favourites rail plays a channel of each and zaps across
     * them (each through its own link: the portal's from create_link); the playlist saved again in its editor loads
     * again, and the portal removed from the account page leaves, while the others keep their channels, films, series,
     * favourites and the film left part-watched.
     */
    @Test public void threeSourcesZapTogetherAndKeepTheirLibraryWhenAnotherIsRefreshedOrRemoved() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        AccountSettingsTest.accountWithSync(activity, "three");
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        main.addSource("Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x", null, false);
        main.addSource("Playlist", new unnamed.M3uUrlSource(urls[1] + "playlist.m3u"), "m", null, false);
        main.addSource("Portal", new unnamed.StalkerCredentials(urls[1] + "stalker_portal/c/", "00:1A:79:00:00:01"), "s", null, false);
        await(() -> main.uiStateFlow.getValue() instanceof unnamed.UiStateLoaded && main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        main.finishOnboarding();
        await(() -> AppJourneyTest.libraryCount(main, "series") == 6 && AppJourneyTest.libraryCount(main, "movies") == 20 && main.getHome().getValue().series.size() == 6);
        String news;
        try (android.database.Cursor cursor = main.getDatabase().getReadableDatabase().rawQuery("SELECT id FROM channels WHERE source_id = 'm' AND name = 'Stub News 24'", null)) {
            cursor.moveToFirst();
            news = cursor.getString(0);
        }
        for (String channel : List.of("x:xt:30", news, "s:st:2")) {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.markWatched(channel, true, (kotlin.coroutines.Continuation) c));
        }
        unnamed.WatchEntry film = (unnamed.WatchEntry) main.getHome().getValue().movies.stream().filter(m -> ((unnamed.WatchEntry) m).media.id.equals("x:xv:101")).findFirst().get();
        unnamed.PlaybackRequest watched = new unnamed.PlaybackRequest(film.media.id, film.media.title, film.media.url, 0L, null, null, null, List.of(), film.media.url);
        main.saveRecentItem(watched);
        await(() -> main.getPlayback().getValue() != null);
        main.saveProgress(watched.key, 300_000L, 1_500_000L);
        main.stopVod();
        await(() -> AppJourneyTest.resumeKeys(main).equals(List.of("x:xv:101")) && favourites(main).equals(List.of("x:xt:30", news, "s:st:2")));

        // The favourites rail's Travel Guide (the Xtream account's), then the channel keys on to the playlist's and the portal's.
        for (int i = 0; i < 8 && AppJourneyTest.holding(activity.host.root, "Live on your channels", "Travel Guide") == null; i++) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(AppJourneyTest.clickAround(AppJourneyTest.holding(activity.host.root, "Live on your channels", "Travel Guide"), "Travel Guide"));
        await(() -> (urls[1] + "live/demo/demo1234/30.ts").equals(AppJourneyTest.livePlaying(activity)));
        List<String> played = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            String before = AppJourneyTest.livePlaying(activity);
            AppJourneyTest.hideControls();
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
            await(() -> !before.equals(AppJourneyTest.livePlaying(activity)));
            played.add(AppJourneyTest.livePlaying(activity));
        }
        assertEquals(urls[1] + "live/demo/demo1234/1.ts", played.get(0));
        assertTrue(played.get(1).matches(urls[1] + "live/001A79000001/\\w+/2\\.ts"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);

        // The playlist saved again in its editor loads again; the portal removed from the account page leaves alone.
        main.updateSource("m", "Playlist", new unnamed.M3uUrlSource(urls[1] + "playlist.m3u"), false);
        await(() -> !((unnamed.UiStateLoaded) main.uiStateFlow.getValue()).isSyncing && main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        assertEquals(List.of("m 30", "s 30", "x 30", "s 10", "x 10", "s 3", "x 3"), counts(main));
        for (int i = 0; i < 8 && !AppJourneyTest.shown(activity.host.root, "Account"); i++) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        assertTrue(AppJourneyTest.click(activity.host.root, "Account"));
        await(() -> AppJourneyTest.shown(activity.host.root, "My sources"));
        // The sources' names and Remove buttons are siblings in the page's column: the Remove after "Portal".
        List<unnamed.UiNode> rows = AppJourneyTest.holding(activity.host.root, "Portal", "Remove").children;
        int portal = 0;
        while (!texts(rows.get(portal), new ArrayList<>()).contains("Portal")) portal++;
        assertTrue(AppJourneyTest.clickAround(rows.get(portal + 1), "Remove"));
        unnamed.BaseComposeView ask = AccountSettingsTest.hostIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(AppJourneyTest.shown(ask.root, "Remove \u201cPortal\u201d?"));
        assertTrue(AppJourneyTest.clickAround(ask.root, "Remove"));
        await(() -> ((unnamed.UiStateLoaded) main.uiStateFlow.getValue()).channelCount == 60 && favourites(main).size() == 2);
        assertEquals(List.of("m 30", "x 30", "x 10", "x 3"), counts(main));
        // Both stay; their order follows which the zap had playing long enough to keep as watched.
        assertEquals(java.util.Set.of(news, "x:xt:30"), new java.util.HashSet<>(favourites(main)));
        assertEquals(List.of("x:xv:101"), AppJourneyTest.resumeKeys(main));
        assertEquals("2 sources", ((unnamed.UiStateLoaded) main.uiStateFlow.getValue()).summary);
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    /**
     * Two portals numbering their channels alike (each portal's ids are its own): after the whole guide's load, each
     * portal's channel 1 shows its own portal's programme in the live player's panel, not the other portal's.
     */
    @Test public void twoPortalsChannelsOfTheSameNumberShowTheirOwnPortalsProgrammes() throws Exception {
        String[] urls = StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = PortalAnswersTest.portal(urls[1], Map.of(
                "itv/get_epg_info", (q, body) -> body.replace("\"name\":\"", "\"name\":\"Other ")));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        try {
            AccountSettingsTest.accountWithSync(activity, "portals");
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            main.addSource("Portal", new unnamed.StalkerCredentials(urls[1] + "stalker_portal/c/", "00:1A:79:00:00:01"), "s", null, false);
            main.addSource("Other", new unnamed.StalkerCredentials(stubserver.StubHttp.baseUrl(server) + "stalker_portal/c/", "00:1A:79:00:00:01"), "p", null, false);
            await(() -> main.uiStateFlow.getValue() instanceof unnamed.UiStateLoaded && main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                    && main.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
            main.finishOnboarding();
            // The whole guide's load (as the settings' refresh and a start with a stale guide run it).
            main.restartEpgJob();
            await(() -> !main.getEpgJob().isActive());
            main.setListWindow(0, List.of("p:st:1"));
            await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Other ")));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayerQueue().getValue() == null);
            main.setListWindow(0, List.of("s:st:1"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24")
                    && texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Next \u00b7 ")));
            assertTrue(texts(activity.host.root, new ArrayList<>()).stream().noneMatch(t -> t.contains("Other ")));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
            AppJourneyTest.signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /** Each source's count of channels, then of films, then of series, as the library holds them. */
    static List<String> counts(MainViewModel main) {
        List<String> counts = new ArrayList<>();
        for (String table : List.of("channels", "movies", "series")) {
            try (android.database.Cursor cursor = main.getDatabase().getReadableDatabase().rawQuery("SELECT source_id, COUNT(*) FROM " + table + " GROUP BY source_id ORDER BY source_id", null)) {
                while (cursor.moveToNext()) counts.add(cursor.getString(0) + " " + cursor.getInt(1));
            }
        }
        return counts;
    }

    /** The ids of the home's favourites rail, in its order. */
    static List<String> favourites(MainViewModel main) {
        List<String> ids = new ArrayList<>();
        for (Object channel : main.getHome().getValue().favourites) {
            ids.add(((unnamed.PlaybackSnapshot) channel).detail().info.id);
        }
        return ids;
    }
}
