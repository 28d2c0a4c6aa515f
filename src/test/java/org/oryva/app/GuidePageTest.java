package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServers;
import unnamed.AllChannels;
import unnamed.ChannelDetail;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;
import unnamed.XtreamCredentials;

/**
 * The TV guide opened from the home's TV guide button (HomeContentBlock.guidePage): the first commit's timeline rows
 * (TimelineSegmentsContent) walked with the D-pad, a programme to come reminded and its reminder coming due, a past one
 * replayed on a plan with "replay" only, and on a phone a programme on now tapped playing its channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class GuidePageTest {
    /** The home's messages closed, the D-pad from Menu down to Search, right to TV guide beside it and OK: the guide shows, its first programme focused. */
    static void openGuide(MainActivity activity, String firstChannel) throws InterruptedException {
        for (int i = 0; i < 4 && AppJourneyTest.clickAround(activity.host.root, "Close"); i++) {
            ShadowLooper.idleMainLooper();
        }
        AppJourneyTest.await(() -> activity.host.getFocusOwner().focused != null && AppJourneyTest.focusedTexts(activity).equals(List.of("Menu")));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(List.of("TV guide"), AppJourneyTest.focusedTexts(activity));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, firstChannel) && activity.host.getFocusOwner().focused != null
                && !AppJourneyTest.focusedTexts(activity).contains("TV guide"));
    }

    /** The D-pad key pressed along the focused row until the programme whose texts include text holds the focus. */
    static void walkTo(MainActivity activity, int key, String text) {
        for (int i = 0; i < 8 && !AppJourneyTest.focusedTexts(activity).contains(text); i++) {
            AppJourneyTest.press(activity, key);
        }
        assertTrue(AppJourneyTest.focusedTexts(activity).contains(text));
    }

    /** The ids of the reminders the library stores. */
    static List<String> reminders(MainViewModel main) throws InterruptedException {
        List<?> stored = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.repository.reminders((kotlin.coroutines.Continuation) c));
        List<String> ids = new ArrayList<>();
        stored.forEach(r -> ids.add(((unnamed.Reminder) r).id));
        return ids;
    }

    /**
     * A playlist with its own guide: on Soon TV a programme on now and "Next show" in four minutes, on Later TV one on now
     * and "Evening show" in forty. With the D-pad, Evening show's reminder is set (stored, its row marked) and cleared
     * again; Next show's is set, marked and comes due at once (MainViewModel.refreshReminders, the 30 s check's work), and
     * its dialog's Watch plays Soon TV.
     */
    @Test public void aReminderSetInTheGuideIsMarkedAndComesDueAndAnotherIsCleared() throws Exception {
        String[] urls = StubServers.startAll();
        long now = System.currentTimeMillis() / 60_000L * 60_000L;
        java.time.format.DateTimeFormatter xmltv = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx").withZone(java.time.ZoneOffset.UTC);
        java.util.function.Function<long[], String> at = t -> " start=\"" + xmltv.format(java.time.Instant.ofEpochMilli(now + t[0] * 60_000L))
                + "\" stop=\"" + xmltv.format(java.time.Instant.ofEpochMilli(now + t[1] * 60_000L)) + "\"";
        String guide = "<tv><programme" + at.apply(new long[] {-20, 4}) + " channel=\"soon.example\"><title>Soon show</title></programme>"
                + "<programme" + at.apply(new long[] {4, 34}) + " channel=\"soon.example\"><title>Next show</title></programme>"
                + "<programme" + at.apply(new long[] {-10, 40}) + " channel=\"later.example\"><title>Later show</title></programme>"
                + "<programme" + at.apply(new long[] {40, 70}) + " channel=\"later.example\"><title>Evening show</title></programme>"
                + "<programme" + at.apply(new long[] {70, 150}) + " channel=\"later.example\"><title>Late show</title></programme></tv>";
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().equals("/guide.xml") ? guide : "#EXTM3U url-tvg=\"" + base[0] + "guide.xml\"\n"
                    + "#EXTINF:-1 tvg-id=\"soon.example\" group-title=\"News\",Soon TV\n" + urls[1] + "live/demo/demo1234/1.ts\n"
                    + "#EXTINF:-1 tvg-id=\"later.example\" group-title=\"News\",Later TV\n" + urls[1] + "live/demo/demo1234/2.ts\n")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            AppJourneyTest.homeWith(activity, "Own", new M3uUrlSource(base[0] + "list.m3u"), "own");
            MainViewModel main = activity.getMainViewModel();
            AppJourneyTest.await(() -> AppJourneyTest.libraryCount(main, "programmes") == 5);
            List<?> channels = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
            String soon = ((ChannelDetail) channels.get(0)).info.id, later = ((ChannelDetail) channels.get(1)).info.id;
            String next = MainViewModel.keyWithTime(now + 240_000L, soon), evening = MainViewModel.keyWithTime(now + 2_400_000L, later);
            openGuide(activity, "Soon TV");
            // Evening show, down on Later TV's row: OK sets its reminder, stored and marked; OK again clears it.
            walkTo(activity, KeyEvent.KEYCODE_DPAD_RIGHT, "Next show");
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            walkTo(activity, KeyEvent.KEYCODE_DPAD_RIGHT, "Evening show");
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            AppJourneyTest.await(() -> AppJourneyTest.focusedTexts(activity).stream().anyMatch(t -> t.endsWith(" \u00b7 reminder")));
            assertEquals(List.of(evening), reminders(main));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            AppJourneyTest.await(() -> AppJourneyTest.focusedTexts(activity).stream().noneMatch(t -> t.endsWith(" \u00b7 reminder")));
            assertTrue(reminders(main).isEmpty());
            // Late show runs past the window's end: right on it moves the window on, the focus on Late show, still
            // Later TV's (OK reminds it); left moves it back, the focus again on Late show.
            walkTo(activity, KeyEvent.KEYCODE_DPAD_RIGHT, "Late show");
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            AppJourneyTest.await(() -> AppJourneyTest.focusedTexts(activity).contains("Late show") && !AppJourneyTest.shown(activity.host.root, "Evening show"));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            AppJourneyTest.await(() -> AppJourneyTest.focusedTexts(activity).stream().anyMatch(t -> t.endsWith(" \u00b7 reminder")));
            assertEquals(List.of(MainViewModel.keyWithTime(now + 4_200_000L, later)), reminders(main));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            AppJourneyTest.await(() -> AppJourneyTest.focusedTexts(activity).stream().noneMatch(t -> t.endsWith(" \u00b7 reminder")));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            AppJourneyTest.await(() -> AppJourneyTest.focusedTexts(activity).contains("Late show") && AppJourneyTest.shown(activity.host.root, "Evening show"));
            // Next show, up on Soon TV's row, starts in four minutes: its reminder is stored, marked and comes due.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_UP);
            walkTo(activity, KeyEvent.KEYCODE_DPAD_LEFT, "Next show");
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            AppJourneyTest.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            assertEquals(List.of(next), reminders(main));
            assertTrue(AppJourneyTest.focusedTexts(activity).stream().anyMatch(t -> t.endsWith(" \u00b7 reminder")));
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            unnamed.BaseComposeView due = AccountSettingsTest.hostIn(dialog.getWindow().getDecorView());
            assertTrue(AppJourneyTest.texts(due.root, new ArrayList<>()).contains("Next show"));
            assertTrue(AppJourneyTest.clickAround(due.root, "Watch"));
            AppJourneyTest.await(() -> !dialog.isShowing() && main.getPlayerQueue().getValue() != null);
            assertEquals(List.of(soon), ((unnamed.IdListSource) main.getPlayerQueue().getValue().source).ids);
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
            AppJourneyTest.signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * The stand-in's Xtream account, whose Stub News 24 keeps three days of catch-up. On the free plan OK on its first
     * programme, over, plays nothing (no "replay" feature), and OK on the one on now plays the channel, closing the guide. On
     * the premium plan (set by the test alone) the same past programme plays again: the stand-in is asked its /timeshift/
     * stream and the player plays it.
     */
    @Test public void aPastProgrammeReplaysFromTheGuideOnlyOnAPlanWithReplay() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        try {
            AppJourneyTest.homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
            AppJourneyTest.await(() -> main.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                    && AppJourneyTest.libraryCount(main, "programmes") > 0);
            openGuide(activity, "Stub News 24");
            List<String> past = AppJourneyTest.focusedTexts(activity);
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(main.getPlayback().getValue() == null);
            assertEquals(past, AppJourneyTest.focusedTexts(activity));
            // Back returns to the home, its Menu focused again (openGuide waits for it).
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);

            stubserver.BackendServer.setPlan("demo@example.com", "premium");
            activity.getPremiumViewModel().reload();
            AppJourneyTest.await(() -> main.getFeatures().getValue().contains("replay"));
            openGuide(activity, "Stub News 24");
            assertEquals(past, AppJourneyTest.focusedTexts(activity));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            AppJourneyTest.await(() -> main.getPlayback().getValue() != null);
            String url = main.getPlayback().getValue().streamUrl;
            String path = java.net.URI.create(url).getPath();
            assertTrue(url, path.startsWith("/timeshift/demo/demo1234/"));
            assertEquals(past.get(1), main.getPlayback().getValue().title);
            AppJourneyTest.await(() -> stubserver.IptvServer.requests(path) > 0);
            AppJourneyTest.awaitPlaying(activity, () -> AppJourneyTest.slotPlayers(activity.host.root, new ArrayList<>()).stream()
                    .anyMatch(p -> p.isPlaying() && p.getCurrentMediaItem().localConfiguration.uri.toString().equals(url)));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
            AppJourneyTest.signOut(activity);
        } finally {
            stubserver.BackendServer.setPlan("demo@example.com", "free");
            controller.destroy();
        }
    }

    /** On a phone, by touch: TV guide tapped, then Stub News 24's programme on now tapped plays the channel live. */
    @Config(qualifiers = "w360dp-h640dp-port-xhdpi")
    @Test public void onAPhoneTheGuidesProgrammeOnNowTappedPlaysItsChannel() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        AppJourneyTest.homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        AppJourneyTest.await(() -> main.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                && AppJourneyTest.libraryCount(main, "programmes") > 0);
        for (int i = 0; i < 4 && AppJourneyTest.clickAround(activity.host.root, "Close"); i++) {
            ShadowLooper.idleMainLooper();
        }
        PhoneTest.tap(activity, "TV guide");
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Stub News 24"));
        ChannelDetail news = (ChannelDetail) ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c))).get(0);
        // The first row's programme on now (its start time names it): tapped, its channel plays live, and the guide closes.
        PhoneTest.tap(activity, unnamed.Icon2.formatTime(news.current.start));
        AppJourneyTest.await(() -> main.getPlayerQueue().getValue() != null);
        assertEquals(List.of(news.info.id), ((unnamed.IdListSource) main.getPlayerQueue().getValue().source).ids);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        AppJourneyTest.await(() -> main.getPlayerQueue().getValue() == null && AppJourneyTest.shown(activity.host.root, "Menu"));
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }
}
