package org.oryva.app;

import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.press;
import static org.oryva.app.AppJourneyTest.texts;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.StubServers;
import unnamed.MainViewModel;

/** Two sources, each with its own guide, on a plan with several sources (set by the test alone), from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TwoGuidesTest {
    /** The stand-in guide's titles of the News group, the first Xtream channel's. */
    private static final List<String> NEWS = List.of("Morning Headlines", "The World Tonight", "Markets", "Weather Update");

    /**
     * A playlist with its own guide, then the stand-in's Xtream account with its guide: after the second source's load, and
     * after the account page's refresh of both, the home's live rail and evening rail and the live player's panel show each
     * source's channel with its own guide's programmes (each guide load reads every source's guide).
     */
    @Test public void eachSourceKeepsItsOwnGuideAfterTheSecondIsAddedAndAfterARefresh() throws Exception {
        String[] urls = StubServers.startAll();
        java.time.format.DateTimeFormatter xmltv = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx").withZone(java.time.ZoneOffset.UTC);
        long now = System.currentTimeMillis() / 60_000L * 60_000L;
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        long prime = java.time.LocalDate.now(zone).atTime(21, 0).atZone(zone).toInstant().toEpochMilli();
        // The evening rail's window: from 20:30 the next two hours, before it 20:45 to 21:30.
        long evening = now >= prime - 1_800_000L ? now + 1_200_000L : prime - 900_000L;
        java.util.function.BiFunction<Long, Long, String> at = (start, stop) -> " start=\"" + xmltv.format(java.time.Instant.ofEpochMilli(start))
                + "\" stop=\"" + xmltv.format(java.time.Instant.ofEpochMilli(stop)) + "\" channel=\"own.example\"";
        String guide = "<tv><channel id=\"own.example\"><display-name>Own TV</display-name></channel>"
                + "<programme" + at.apply(now - 1_800_000L, evening) + "><title>Own now show</title></programme>"
                + "<programme" + at.apply(evening, evening + 1_800_000L) + "><title>Own evening show</title></programme>"
                // The next day's too, for a test going on past midnight.
                + "<programme" + at.apply(prime + 85_500_000L, prime + 88_200_000L) + "><title>Own evening show</title></programme></tv>";
        java.util.concurrent.atomic.AtomicInteger guideAsked = new java.util.concurrent.atomic.AtomicInteger();
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            boolean isGuide = exchange.getRequestURI().getPath().equals("/guide.xml");
            byte[] body = (isGuide ? guide : "#EXTM3U url-tvg=\"" + base[0] + "guide.xml\"\n"
                    + "#EXTINF:-1 tvg-id=\"own.example\" tvg-chno=\"100\" group-title=\"Own\",Own TV\n" + urls[1] + "live/demo/demo1234/1.ts\n")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            if (isGuide) guideAsked.incrementAndGet();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        String email = null;
        try {
            email = AccountSettingsTest.accountWithSync(activity, "guides");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            main.addSource("Own", new unnamed.M3uUrlSource(base[0] + "list.m3u"), "m", null, false);
            await(() -> idle(main) && guideAsked.get() > 0);
            main.finishOnboarding();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Multi-view"));
            main.addSource("Xtream", new unnamed.XtreamCredentials(urls[1], "demo", "demo1234"), "x", null, false);
            await(() -> idle(main) && AppJourneyTest.libraryCount(main, "channels") == 31);
            bothGuidesShown(activity, main);

            // The account page's refresh of both sources and of the whole guide.
            for (int i = 0; i < 8 && !AppJourneyTest.shown(activity.host.root, "Account"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_UP);
            }
            assertTrue(AppJourneyTest.click(activity.host.root, "Account"));
            await(() -> AppJourneyTest.shown(activity.host.root, "Refresh the sources and the guide"));
            int asked = guideAsked.get();
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Refresh the sources and the guide"));
            await(() -> guideAsked.get() > asked && main.getEpgJob() != null && idle(main));
            press(activity, KeyEvent.KEYCODE_BACK);
            bothGuidesShown(activity, main);
            AppJourneyTest.signOut(activity);
        } finally {
            if (email != null) stubserver.BackendServer.setPlan(email, "free");
            controller.destroy();
            server.stop(0);
        }
    }

    /** A channel of the source sourceId is kept as watched. */
    private static boolean watched(MainViewModel main, String sourceId) {
        return android.database.DatabaseUtils.longForQuery(main.getDatabase().getReadableDatabase(),
                "SELECT COUNT(*) FROM history h JOIN channels c ON c.id = h.channel_id WHERE c.source_id = ?", new String[] {sourceId}) > 0;
    }

    /** No source load and no guide load runs, and the library is shown. */
    private static boolean idle(MainViewModel main) {
        return main.uiStateFlow.getValue() instanceof unnamed.UiStateLoaded && !((unnamed.UiStateLoaded) main.uiStateFlow.getValue()).isSyncing
                && main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                && main.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                && (main.getEpgJob() == null || !main.getEpgJob().isActive());
    }

    /**
     * The live player's panel shows the playlist's channel's programmes, then, zapped on, the Xtream account's first
     * channel's; back home, the recently watched rail's cards name both channels' programmes on now, and the evening rail
     * holds both guides' programmes.
     */
    private static void bothGuidesShown(MainActivity activity, MainViewModel main) throws InterruptedException {
        new unnamed.ChannelClickAction(main, unnamed.AllChannels.INSTANCE, 0, (byte) 2).get();
        await(() -> AppJourneyTest.holding(activity.host.root, "100 \u00b7 Own TV", "Own now show") != null && watched(main, "m"));
        AppJourneyTest.hideControls();
        press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
        await(() -> NEWS.stream().anyMatch(title -> AppJourneyTest.holding(activity.host.root, "1 \u00b7 Stub News 24", title) != null) && watched(main, "x"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null && main.getHome().getValue().recentChannels.size() == 2
                && main.getHome().getValue().eveningProgrammes.stream().anyMatch(p -> ((unnamed.Programme) p).title.equals("Own evening show"))
                && main.getHome().getValue().eveningProgrammes.stream().anyMatch(p -> ((unnamed.Programme) p).channel.endsWith(".stub")));
        for (int i = 0; i < 8 && !texts(activity.host.root, new ArrayList<>()).contains("Recently watched"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        await(() -> AppJourneyTest.holding(activity.host.root, "Own TV", "Own now show") != null
                && NEWS.stream().anyMatch(title -> AppJourneyTest.holding(activity.host.root, "Stub News 24", title) != null));
        assertTrue(!texts(activity.host.root, new ArrayList<>()).contains("No programme information"));
    }
}
