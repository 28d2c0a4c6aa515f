package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.click;
import static org.oryva.app.AppJourneyTest.clickAround;
import static org.oryva.app.AppJourneyTest.homeWith;
import static org.oryva.app.AppJourneyTest.press;
import static org.oryva.app.AppJourneyTest.signOut;
import static org.oryva.app.AppJourneyTest.texts;

import android.view.KeyEvent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServers;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;

/** The home's search and the favourites, from MainActivity, over a playlist of the test's own server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SearchFavouritesTest {
    static final String INFO = "#EXTINF:-1 group-title=\"News\",Info 24\n%slive/demo/demo1234/1.ts\n";

    /** A playlist with accents in a name and an adult group, its channels playing from the stand-in's stream paths. */
    static String playlist(String streams, boolean withInfo) {
        return "#EXTM3U\n#EXTINF:-1 group-title=\"News\",T\u00e9l\u00e9 Matin\n" + streams + "live/demo/demo1234/2.ts\n"
                + (withInfo ? String.format(INFO, streams) : "")
                + "#EXTINF:-1 group-title=\"Sport\",Canal+ Sport\n" + streams + "live/demo/demo1234/7.ts\n"
                + "#EXTINF:-1 group-title=\"Adult\",Late Show\n" + streams + "live/demo/demo1234/8.ts\n";
    }

    /** Opens Search from the home and types query, until the page shows expected. */
    static void search(MainActivity activity, String query, String expected) throws InterruptedException {
        assertTrue(click(activity.host.root, "Search"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(query, 1);
        ShadowLooper.idleMainLooper();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains(expected));
    }

    /** Lets the page's effects and their reads end (the search run again on a home reload). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Holds OK down on the focused row (a long press). */
    static void longPress(MainActivity activity) {
        activity.host.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        activity.host.dispatchKeyEvent(new KeyEvent(0, 600, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1));
        activity.host.dispatchKeyEvent(new KeyEvent(0, 700, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        ShadowLooper.idleMainLooper();
    }

    static com.sun.net.httpserver.HttpServer serve(AtomicReference<String> body) throws java.io.IOException {
        return stubserver.StubHttp.serve(exchange -> {
            byte[] bytes = body.get().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @Test public void searchFindsAChannelWhateverItsCaseAccentsAndWordsAndAnAdultOneOnlyOnceThePinShowsIt() throws Exception {
        String[] urls = StubServers.startAll();
        AtomicReference<String> body = new AtomicReference<>(playlist(urls[1], true));
        com.sun.net.httpserver.HttpServer server = serve(body);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            MainViewModel main = activity.getMainViewModel();
            homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "home");
            // Capitals and no accents, the start of two words in another order, a sign left out: each finds its channel.
            search(activity, "TELE", "T\u00e9l\u00e9 Matin");
            press(activity, KeyEvent.KEYCODE_BACK);
            search(activity, "mat t\u00e9l\u00e9", "T\u00e9l\u00e9 Matin");
            press(activity, KeyEvent.KEYCODE_BACK);
            search(activity, "sport canal", "Canal+ Sport");
            // The channel found plays; Back returns to the search with its query and what it found.
            for (int i = 0; i < 4 && !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Canal+ Sport"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> main.getPlayerQueue().getValue() != null);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayerQueue().getValue() == null);
            assertTrue(texts(activity.host.root, new ArrayList<>()).containsAll(java.util.List.of("sport canal", "Canal+ Sport")));
            press(activity, KeyEvent.KEYCODE_BACK);
            // The adult group's channel is not found while the parental lock hides it, and is once the PIN shows it.
            search(activity, "late", "No results for \u201clate\u201d.");
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue((Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.verifyPin("1234", (kotlin.coroutines.Continuation) c)));
            search(activity, "late", "Late Show");
            press(activity, KeyEvent.KEYCODE_BACK);
            main.lockParental();
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * A name typed with a letter whose small form takes a mark (the capital dotted I, as a TV keyboard in capitals gives it) or
     * with its accents as separate marks finds its channel: the marks stay in their word.
     */
    @Test public void searchFindsAChannelTypedWithACapitalDottedIOrWithItsAccentsAsMarks() throws Exception {
        StubServers.startAll();
        AtomicReference<String> body = new AtomicReference<>("#EXTM3U\n#EXTINF:-1 group-title=\"TR\",\u0130stanbul TV\nhttp://streams.example/1.ts\n"
                + "#EXTINF:-1 group-title=\"FR\",T\u00e9l\u00e9 Matin\nhttp://streams.example/2.ts\n");
        com.sun.net.httpserver.HttpServer server = serve(body);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "home");
            search(activity, "\u0130STANBUL", "\u0130stanbul TV");
            press(activity, KeyEvent.KEYCODE_BACK);
            search(activity, "te\u0301le\u0301 matin", "T\u00e9l\u00e9 Matin");
            press(activity, KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * On an Xtream source's home, one search's text typed, changed at once and cleared: the page shows what the last text finds;
     * full-text signs and operators typed as words find the names by their words; a film reached with the D-pad past the
     * programmes plays, and Back returns to the search with its text.
     */
    @Test public void aSearchChangedAtOnceAndClearedShowsTheLastTextsFindsAndAFilmFoundPlaysAndBackKeepsTheText() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            MainViewModel main = activity.getMainViewModel();
            homeWith(activity, "Xtream", new unnamed.XtreamCredentials(urls[1], "demo", "demo1234"), "x");
            await(() -> !main.getHome().getValue().series.isEmpty());
            assertTrue(click(activity.host.root, "Search"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            android.view.inputmethod.InputConnection typing = activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
            for (String typed : java.util.List.of("\"harbour\"", "-harbour*", "(HARBOUR):")) {
                typing.commitText(typed, 1);
                ShadowLooper.idleMainLooper();
                await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(java.util.List.of(typed, "Quiet Harbour", "Harbour Lights")));
                typing.deleteSurroundingText(typed.length(), 0);
            }
            typing.commitText("harbour OR office", 1);
            ShadowLooper.idleMainLooper();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("No results for \u201charbour OR office\u201d."));
            // Changed before the first text's search answers: the last text's results alone.
            typing.deleteSurroundingText(17, 0);
            typing.commitText("office", 1);
            ShadowLooper.idleMainLooper();
            typing.deleteSurroundingText(6, 0);
            typing.commitText("night", 1);
            ShadowLooper.idleMainLooper();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Thriller Night"));
            for (int i = 0; i < 20; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(!texts(activity.host.root, new ArrayList<>()).contains("Office Plants"));
            // Past the channel and the programmes, the film plays; Back returns to the search with its text.
            for (int i = 0; i < 30 && !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Night Run"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> main.getPlayback().getValue() != null && "Night Run".equals(main.getPlayback().getValue().title));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null);
            assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Night Run"));
            for (int i = 0; i < 30 && !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("night"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_UP);
            }
            assertTrue(texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("night"));
            // Cleared, the page shows nothing found and no message.
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).deleteSurroundingText(5, 0);
            ShadowLooper.idleMainLooper();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Channel, programme, film, series")
                    && texts(activity.host.root, new ArrayList<>()).stream().noneMatch(t -> t.contains("Night") || t.startsWith("No results")));
            press(activity, KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            controller.destroy();
        }
    }

    /**
     * A film played from a search and left part-watched goes on from where it was left when played again from the same
     * search; played to its end it leaves Resume, and played again from the search starts from the beginning.
     */
    @Test public void aFilmPlayedAgainFromTheSameSearchGoesOnFromWhereItWasLeft() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            MainViewModel main = activity.getMainViewModel();
            homeWith(activity, "Xtream", new unnamed.XtreamCredentials(urls[1], "demo", "demo1234"), "x");
            await(() -> !main.getHome().getValue().movies.isEmpty());
            search(activity, "office", "Office Plants");
            // Its streams down, the player never learns the length, so Back stores nothing over what its ticker stored.
            stubserver.IptvServer.streamsDown = true;
            try {
                assertTrue(clickAround(activity.host.root, "Office Plants"));
                await(() -> main.getPlayback().getValue() != null);
                assertEquals(0L, main.getPlayback().getValue().startPosition);
                new unnamed.FunctionRef(3, main, MainViewModel.class, "saveProgress", "saveProgress(Ljava/lang/String;JJ)V", 0, (byte) 0)
                        .invoke("x:xv:106", 300_000L, 3_600_000L);
                await(() -> !AppJourneyTest.recentItems(activity).isEmpty());
                press(activity, KeyEvent.KEYCODE_BACK);
                await(() -> main.getPlayback().getValue() == null);
            } finally {
                stubserver.IptvServer.streamsDown = false;
            }
            // Once the home has reloaded with it, the search (run again) has its position.
            await(() -> !main.getHome().getValue().inProgress.isEmpty());
            settle();
            assertTrue(clickAround(activity.host.root, "Office Plants"));
            await(() -> main.getPlayback().getValue() != null);
            assertEquals(300_000L, main.getPlayback().getValue().startPosition);
            // Played to its end (the stand-in's stream is short): it leaves Resume, and the search plays it from the beginning.
            AppJourneyTest.awaitPlaying(activity, () -> main.getPlayback().getValue() == null);
            await(() -> AppJourneyTest.recentItems(activity).isEmpty() && main.getHome().getValue().inProgress.isEmpty());
            settle();
            assertTrue(clickAround(activity.host.root, "Office Plants"));
            await(() -> main.getPlayback().getValue() != null);
            assertEquals(0L, main.getPlayback().getValue().startPosition);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null);
            press(activity, KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            controller.destroy();
        }
    }

    @Test public void aFavouriteMadeAndUnmadeInTheChannelListLeavesTheHomeWithItsChannelAndComesBackWithIt() throws Exception {
        String[] urls = StubServers.startAll();
        AtomicReference<String> body = new AtomicReference<>(playlist(urls[1], true));
        com.sun.net.httpserver.HttpServer server = serve(body);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            MainViewModel main = activity.getMainViewModel();
            homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "home");
            // See all: a long press on Info 24 makes it a favourite, which the home's rail shows; another takes it out at once.
            assertTrue(clickAround(activity.host.root, "See all"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Info 24"));
            for (int i = 0; i < 6 && (activity.host.getFocusOwner().focused == null
                    || !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Info 24")); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            longPress(activity);
            await(() -> main.getHome().getValue().favourites.size() == 1);
            longPress(activity);
            await(() -> main.getHome().getValue().favourites.isEmpty());
            longPress(activity);
            await(() -> main.getHome().getValue().favourites.size() == 1);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(java.util.List.of("Live on your channels", "Info 24")));
            // The channel gone from the playlist at the next refresh leaves the rail; back in it, it is a favourite again.
            body.set(playlist(urls[1], false));
            main.refresh();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Build your home screen"));
            body.set(playlist(urls[1], true));
            main.refresh();
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(java.util.List.of("Live on your channels", "Info 24")));
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    @Test public void aChannelKeepsItsProgrammeWhenTheGuideFailsAtARefreshThatReloadsTheChannels() throws Exception {
        StubServers.startAll();
        // A playlist with its guide, whose guide alone later answers 503; its link carries a token new at each fetch, as
        // providers' often do (so the channel's id, made from its link, changes at each load).
        boolean[] guideDown = new boolean[1];
        int[] fetches = new int[1];
        String now = new java.text.SimpleDateFormat("yyyyMMddHHmmss Z").format(new java.util.Date());
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            boolean guide = exchange.getRequestURI().getPath().equals("/guide.xml");
            byte[] bytes = (guide ? "<tv><programme start=\"" + now + "\" stop=\"20991231000000 +0000\" channel=\"info.example\"><title>Info live</title></programme></tv>"
                    : "#EXTM3U url-tvg=\"" + stubserver.StubHttp.baseUrl(exchange.getHttpContext().getServer()) + "guide.xml\"\n"
                    + "#EXTINF:-1 tvg-id=\"info.example\" group-title=\"News\",Info 24\nhttp://127.0.0.1:1/info.ts?token=" + ++fetches[0] + "\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(guide && guideDown[0] ? 503 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            MainViewModel main = activity.getMainViewModel();
            homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "home");
            await(() -> main.getLoadJobs().isEmpty() && main.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                    && (main.getEpgJob() == null || !main.getEpgJob().isActive()));
            // A refresh reloads the channels, but the guide does not answer: the guide read before stays, and the channel found
            // by a search still shows its programme.
            guideDown[0] = true;
            new unnamed.ModalAction(main, (byte) 1).get();
            await(() -> org.robolectric.shadows.ShadowToast.showedToast("HTTP 503 for " + stubserver.StubHttp.baseUrl(server) + "...")
                    && main.getLoadJobs().isEmpty() && main.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive) && !main.getEpgJob().isActive());
            search(activity, "info", "Info live");
            press(activity, KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /** See all narrowed to a group that the source's refresh (the account page's row) no longer brings lists every channel again. */
    @Test public void aChannelListNarrowedToAGroupGoneAtTheSourcesRefreshListsItsChannelsAgain() throws Exception {
        String[] urls = StubServers.startAll();
        AtomicReference<String> body = new AtomicReference<>(playlist(urls[1], true));
        com.sun.net.httpserver.HttpServer server = serve(body);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            MainViewModel main = activity.getMainViewModel();
            homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "home");
            assertTrue(clickAround(activity.host.root, "See all"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Sport"));
            assertTrue(clickAround(activity.host.root, "Sport"));
            await(() -> new unnamed.CategoryFilter("Sport").equals(main.getChannelFilter().getValue()));
            press(activity, KeyEvent.KEYCODE_BACK);
            // The provider drops its Sport group; the account page's refresh row loads the source again.
            body.set("#EXTM3U\n" + String.format(INFO, urls[1]));
            assertTrue(clickAround(activity.host.root, "Account"));
            assertTrue(clickAround(activity.host.root, "Refresh the source and the guide"));
            await(() -> main.uiStateFlow.getValue() instanceof unnamed.UiStateLoaded && !((unnamed.UiStateLoaded) main.uiStateFlow.getValue()).isSyncing
                    && !((unnamed.UiStateLoaded) main.uiStateFlow.getValue()).categories.contains("Sport"));
            press(activity, KeyEvent.KEYCODE_BACK);
            // See all lists the channels the source still brings, not the empty group.
            assertTrue(clickAround(activity.host.root, "See all"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Info 24"));
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }
    /**
     * The account page's clean names switch, turned off from the home: the home's rails and a search then name the channel as it
     * came, and so does the next start.
     */
    @SuppressWarnings("unchecked")
    @Test public void cleanNamesTurnedOffFromTheHomeShowTheNameAsItCameOnTheHomesRailsAndInSearch() throws Exception {
        StubServers.startAll();
        AtomicReference<String> body = new AtomicReference<>("#EXTM3U\n#EXTINF:-1 group-title=\"FRANCE\",FR: TF1 FHD\nhttp://streams.example/tf1.ts\n");
        com.sun.net.httpserver.HttpServer server = serve(body);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            MainViewModel main = activity.getMainViewModel();
            homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "tagged.m3u"), "home");
            unnamed.ChannelDetail tf1 = (unnamed.ChannelDetail) ((java.util.List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.repository.channelsFor(unnamed.AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c))).get(0);
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.repository.addRecent(tf1, (kotlin.coroutines.Continuation) c));
            main.renameProfileAsync(tf1.info.id, null, true);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Live \u00b7 TF1"));
            assertTrue(clickAround(activity.host.root, "Account"));
            PhoneTest.tapSwitchBeside(activity, "Clean channel names");
            await(() -> !main.getCleanNames().getValue());
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Live \u00b7 FR: TF1 FHD")
                    && texts(activity.host.root, new ArrayList<>()).stream().noneMatch(t -> t.equals("TF1") || t.equals("Live \u00b7 TF1")));
            search(activity, "tf1", "FR: TF1 FHD");
            // The next start, in a new process over the same files, keeps the switch off: the home names it as it came.
            android.app.Application app = activity.getApplication();
            controller.pause().stop().destroy();
            java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
            stores.setAccessible(true);
            ((java.util.Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity next = controller.get();
            await(() -> texts(next.host.root, new ArrayList<>()).contains("Who's watching?"));
            press(next, KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> texts(next.host.root, new ArrayList<>()).contains("Live \u00b7 FR: TF1 FHD"));
            assertTrue(!next.getMainViewModel().getCleanNames().getValue());
            signOut(next);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /** Holds OK down on See all's row of name, focused with the D-pad (down the list, then back up). */
    static void longPressRow(MainActivity activity, String name) throws InterruptedException {
        for (int i = 0; i < 8 && (activity.host.getFocusOwner().focused == null
                || !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains(name)); i++) {
            press(activity, i < 4 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        }
        longPress(activity);
    }

    /** The names on the home's favourites rail, in its order, once the D-pad has brought it on screen. */
    static java.util.List<String> rail(MainActivity activity) {
        for (int i = 0; i < 8 && AppJourneyTest.holding(activity.host.root, "Live on your channels", "No programme information") == null; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        unnamed.UiNode rail = AppJourneyTest.holding(activity.host.root, "Live on your channels", "No programme information");
        java.util.List<String> names = rail == null ? new ArrayList<>() : texts(rail, new ArrayList<>());
        names.removeIf(t -> !t.equals("Info 24") && !t.equals("Canal+ Sport"));
        return names;
    }

    /**
     * The favourites rail from See all's long presses: in list order, then the channel watched last first (a card playing
     * the rail from its place, the channel keys going round the favourites alone); a favourite unmade in See all leaves
     * it, and the last one leaves the home's invitation to make some in its place.
     */
    @Test public void theFavouritesRailFollowsTheChannelsWatchedAndSeeAllsLongPressesUntilItsLastLeaves() throws Exception {
        String[] urls = StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = serve(new AtomicReference<>(playlist(urls[1], true)));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            MainViewModel main = activity.getMainViewModel();
            homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "home");
            assertTrue(clickAround(activity.host.root, "See all"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Info 24"));
            longPressRow(activity, "Canal+ Sport");
            await(() -> main.getHome().getValue().favourites.size() == 1);
            longPressRow(activity, "Info 24");
            await(() -> main.getHome().getValue().favourites.size() == 2);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> rail(activity).equals(java.util.List.of("Info 24", "Canal+ Sport")));
            // Info 24's card plays it; the channel key goes on to Canal+ Sport, the other favourite.
            assertTrue(clickAround(AppJourneyTest.holding(activity.host.root, "Live on your channels", "Info 24"), "Info 24"));
            await(() -> (urls[1] + "live/demo/demo1234/1.ts").equals(AppJourneyTest.livePlaying(activity)));
            AppJourneyTest.hideControls();
            press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
            await(() -> (urls[1] + "live/demo/demo1234/7.ts").equals(AppJourneyTest.livePlaying(activity)));
            AppJourneyTest.awaitPlaying(activity, () -> AppJourneyTest.slotPlayers(activity.host.root, new ArrayList<>()).get(0).isPlaying());
            press(activity, KeyEvent.KEYCODE_BACK);
            // Canal+ Sport, watched last, leads the rail; its card plays it, and the key goes round to Info 24.
            await(() -> main.getPlayerQueue().getValue() == null && rail(activity).equals(java.util.List.of("Canal+ Sport", "Info 24")));
            assertTrue(clickAround(AppJourneyTest.holding(activity.host.root, "Live on your channels", "Canal+ Sport"), "Canal+ Sport"));
            await(() -> (urls[1] + "live/demo/demo1234/7.ts").equals(AppJourneyTest.livePlaying(activity)));
            AppJourneyTest.hideControls();
            press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
            await(() -> (urls[1] + "live/demo/demo1234/1.ts").equals(AppJourneyTest.livePlaying(activity)));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayerQueue().getValue() == null);
            // Canal+ Sport unmade in See all leaves the rail to Info 24; Info 24 unmade, the rail goes.
            for (String name : java.util.List.of("Canal+ Sport", "Info 24")) {
                for (int i = 0; i < 8 && !texts(activity.host.root, new ArrayList<>()).contains("See all"); i++) press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
                assertTrue(clickAround(activity.host.root, "See all"));
                await(() -> texts(activity.host.root, new ArrayList<>()).contains("T\u00e9l\u00e9 Matin"));
                int before = main.getHome().getValue().favourites.size();
                longPressRow(activity, name);
                await(() -> main.getHome().getValue().favourites.size() == before - 1);
                press(activity, KeyEvent.KEYCODE_BACK);
                await(() -> rail(activity).equals(java.util.List.of("Info 24")) || main.getHome().getValue().favourites.isEmpty());
            }
            for (int i = 0; i < 8 && !texts(activity.host.root, new ArrayList<>()).contains("Build your home screen"); i++) press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Build your home screen"));
            assertTrue(!texts(activity.host.root, new ArrayList<>()).contains("Live on your channels"));
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }
}
