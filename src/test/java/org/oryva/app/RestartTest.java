/*
 * Robolectric tests that run the app on a landscape television screen through sign-in, sources and
 * settings, then mimic a new process and check what the next start keeps or has cleared.
 * newProcess ends the activity, takes the application's ViewModelStore out of the static stores
 * map of AppViewModels by reflection and clears it, then builds a new activity over the same
 * files; nextStart adds a wait for the profile picker. Each test starts the stub servers first and
 * reassigns its controller after every restart, so its finally block destroys the activity alive
 * at that moment. categories and verifyPin read the view model's state and run its suspend PIN
 * check from plain Java.
 */
package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import stubserver.StubServers;
import unnamed.AuthRequest;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;
import unnamed.MutableState;
import unnamed.UiStateLoaded;

/** What the user set, and what another account's sign-in cleared, at the next start in a new process. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class RestartTest {
    /** A playlist whose groups name their country, with a group naming none and an adult one. */
    static com.sun.net.httpserver.HttpServer countries() throws java.io.IOException {
        // Answers every request with the same playlist, whatever the path, so list.m3u or any
        // other name gets it.
        return stubserver.StubHttp.serve(exchange -> {
            // FR and UK name a country before the bar, which the country chooser offers; Music
            // names none and stays through any country choice, and Adult is the group the parental
            // lock hides in these tests. Only names and groups are asserted, never the stream
            // addresses.
            byte[] body = ("#EXTM3U\n#EXTINF:-1 group-title=\"FR | Sport\",FR: Sport Un\nhttp://127.0.0.1:1/fr.ts\n"
                    + "#EXTINF:-1 group-title=\"UK | News\",UK: News One\nhttp://127.0.0.1:1/uk.ts\n"
                    + "#EXTINF:-1 group-title=\"Music\",Hits\nhttp://127.0.0.1:1/hits.ts\n"
                    + "#EXTINF:-1 group-title=\"Adult\",Late Show\nhttp://127.0.0.1:1/late.ts\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            // The length sent is the UTF-8 byte count, so it matches what is written even if the
            // text held characters wider than one byte.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    /** The process ends (its view models cleared) and the app starts again over the same files, up to its profile picker. */
    static ActivityController<MainActivity> nextStart(ActivityController<MainActivity> controller) throws Exception {
        // Waits for the profile picker so that the callers' next OK press lands on a profile.
        ActivityController<MainActivity> next = newProcess(controller);
        AppJourneyTest.await(() -> AppJourneyTest.shown(next.get().host.root, "Who's watching?"));
        return next;
    }

    /** The process ends (its view models cleared) and the app starts again over the same files. */
    @SuppressWarnings("unchecked")
    static ActivityController<MainActivity> newProcess(ActivityController<MainActivity> controller) throws Exception {
        // The application is read before the activity is destroyed because it is the key of the
        // store to remove.
        android.app.Application app = controller.get().getApplication();
        // Pause and stop run before destroy, in the order an activity leaving the screen goes
        // through them.
        controller.pause().stop().destroy();
        // The stores field is not reachable from this package, hence reflection. The store must
        // exist for this application, so the activity must have created its view models; a missing
        // entry makes remove return null and clear throw.
        java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((java.util.Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
        // With the store gone, the new activity's view models are created again and load what they
        // show from the files left behind.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Empty while the state is anything but loaded, so awaits can compare lists without a failing
     * cast.
     */
    static List<String> categories(MainViewModel main) {
        return main.uiStateFlow.getValue() instanceof UiStateLoaded ? ((UiStateLoaded) main.uiStateFlow.getValue()).categories : List.of();
    }

    /**
     * runBlocking runs the suspend verifyPin to completion on the calling thread, passing on the
     * continuation it gives the lambda. With no PIN stored the first one checked is accepted and
     * kept, as the tests below rely on.
     */
    static boolean verifyPin(MainViewModel main, String pin) throws InterruptedException {
        return (Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.verifyPin(pin, (kotlin.coroutines.Continuation) c));
    }

    /**
     * The first run's summary left by the app's end shows again at the next start; the country choice made there and the adult
     * categories shown with the parental PIN hold at the start after and through a refresh there; hidden again with Parental
     * control's switch, they stay hidden at the start after, behind the same PIN.
     */
    @Test public void theCountryChoiceAndTheParentalSwitchAndPinHoldAtTheNextStarts() throws Exception {
        // The shared stub servers start before any activity; the playlist itself comes from
        // countries().
        StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = countries();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            MainViewModel main = activity.getMainViewModel();
            new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Who's watching?"));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The key c is the one this source's channels_updated_at meta is read under later.
            main.addSource("Countries", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "c", null, false);
            // The first-run summary is still on screen when the restart below happens, which is
            // the case the next start must bring back.
            AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded && AppJourneyTest.shown(activity.host.root, "Choose my countries and languages"));

            // The app closed on the first run's summary: the next start shows it again, and its country choice is made there.
            controller = nextStart(controller);
            MainActivity first = controller.get();
            AppJourneyTest.press(first, KeyEvent.KEYCODE_DPAD_CENTER);
            // Taken after the restart: the view model from before was cleared with its store.
            MainViewModel chosen = first.getMainViewModel();
            AppJourneyTest.await(() -> AppJourneyTest.shown(first.host.root, "Choose my countries and languages"));
            assertTrue(AppJourneyTest.clickAround(first.host.root, "Choose my countries and languages"));
            AppJourneyTest.await(() -> AppJourneyTest.texts(first.host.root, new ArrayList<>()).containsAll(List.of("FR", "UK")));
            // Only FR is picked, so UK | News drops while Music, naming no country, stays.
            assertTrue(AppJourneyTest.clickAround(first.host.root, "FR"));
            assertTrue(AppJourneyTest.clickAround(first.host.root, "Continue"));
            // Adult is missing here because the parental lock is on until a PIN is checked.
            AppJourneyTest.await(() -> AppJourneyTest.shown(first.host.root, "See all") && categories(chosen).equals(List.of("FR | Sport", "Music")));
            // No PIN is stored yet, so 1234 is accepted and becomes the one the later starts ask
            // for.
            assertTrue(verifyPin(chosen, "1234"));
            // The unlocked lock adds Adult at the end of the list.
            AppJourneyTest.await(() -> categories(chosen).equals(List.of("FR | Sport", "Music", "Adult")));

            // The next start: the same groups, the adult one still shown, and so after a refresh of the source.
            controller = nextStart(controller);
            MainActivity again = controller.get();
            AppJourneyTest.press(again, KeyEvent.KEYCODE_DPAD_CENTER);
            MainViewModel restarted = again.getMainViewModel();
            // Both the home and a non-empty group list are awaited before the groups are compared.
            AppJourneyTest.await(() -> AppJourneyTest.shown(again.host.root, "See all") && !categories(restarted).isEmpty());
            assertEquals(List.of("FR | Sport", "Music", "Adult"), categories(restarted));
            // The unlocked state itself survived the start, not just the list it produced.
            assertFalse(restarted.getParentalLocked().getValue());
            // The last load time is kept so the wait below can tell that the refresh really
            // reloaded the source.
            String loaded = restarted.repository.getMetaValue("channels_updated_at", "c");
            restarted.refresh();
            // Waits for a new timestamp and the end of syncing, so the groups are compared after
            // the reloaded list is applied.
            AppJourneyTest.await(() -> !loaded.equals(restarted.repository.getMetaValue("channels_updated_at", "c"))
                    && !((UiStateLoaded) restarted.uiStateFlow.getValue()).isSyncing);
            assertEquals(List.of("FR | Sport", "Music", "Adult"), categories(restarted));

            // Parental control's switch hides the adult group; the start after keeps it hidden, behind the PIN first typed.
            assertTrue(AppJourneyTest.clickAround(again.host.root, "Account"));
            assertTrue(AppJourneyTest.clickAround(again.host.root, "Parental control"));
            // The switch's label names its current state; clicking the visible one turns it to
            // hidden.
            assertTrue(AppJourneyTest.clickAround(again.host.root, "Parental control: adult visible"));
            AppJourneyTest.await(() -> AppJourneyTest.shown(again.host.root, "Parental control: adult hidden")
                    && categories(restarted).equals(List.of("FR | Sport", "Music")));
            controller = nextStart(controller);
            MainActivity third = controller.get();
            AppJourneyTest.press(third, KeyEvent.KEYCODE_DPAD_CENTER);
            MainViewModel last = third.getMainViewModel();
            AppJourneyTest.await(() -> AppJourneyTest.shown(third.host.root, "See all") && !categories(last).isEmpty());
            assertEquals(List.of("FR | Sport", "Music"), categories(last));
            // The lock was kept across the start; then a wrong PIN is refused and the first one
            // typed still unlocks.
            assertTrue(last.getParentalLocked().getValue());
            assertFalse(verifyPin(last, "9999"));
            assertTrue(verifyPin(last, "1234"));
            AppJourneyTest.await(() -> categories(last).equals(List.of("FR | Sport", "Music", "Adult")));
            last.lockParental();
            AppJourneyTest.signOut(third);
        } finally {
            // controller holds the latest start's activity, since each restart reassigned it.
            controller.destroy();
            // A delay of zero stops the playlist server without waiting for open exchanges.
            server.stop(0);
        }
    }

    /**
     * What another account's sign-in cleared (the country choice, a hidden group, the PIN, a favourite, a channel watched, a
     * reminder, the main profile's name, the source) stays cleared at the next start: the same playlist added by that account
     * shows every group but the adult one, with nothing of the first account's.
     */
    @Test public void whatAnotherAccountsSignInClearedStaysClearedAtTheNextStart() throws Exception {
        StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = countries();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            MainViewModel main = activity.getMainViewModel();
            unnamed.PremiumViewModel premium = activity.getPremiumViewModel();
            new AuthRequest(premium, new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Who's watching?"));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            main.addSource("Countries", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "c", null, false);
            AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded);
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Choose my countries and languages"));
            AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).containsAll(List.of("FR", "UK")));
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "FR"));
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Continue"));
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "See all") && categories(main).equals(List.of("FR | Sport", "Music")));
            // channelsFor is a suspend call, run blocking; its first entry is the channel that is
            // favourited, watched and reminded below.
            unnamed.ChannelDetail sport = (unnamed.ChannelDetail) ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.repository.channelsFor(unnamed.AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c))).get(0);
            main.renameProfileAsync(sport.info.id, null, true);
            // Marks the channel as watched, which the home's recent channels must then show.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.repository.addRecent(sport, (kotlin.coroutines.Continuation) c));
            // An hour from now (3,600,000 ms); the programme lasts 30 minutes (1,800,000 ms) from
            // there.
            long soon = System.currentTimeMillis() + 3_600_000L;
            unnamed.Programme programme = new unnamed.Programme("sport", soon, soon + 1_800_000L, "Match", null, null, null, null);
            // Adds a reminder for that programme, counted through getReminderIds below.
            new unnamed.ReminderAction(false, main, new unnamed.ProgramItem(new unnamed.PlaybackSnapshot(sport.info, programme).detail(), programme), programme).get();
            // Hides Music among the live groups, leaving only FR | Sport once the wait below
            // holds.
            main.setGroupHidden("live", "Music", true);
            // The switch's lists published before the PIN's (each reads the lists and publishes them, as two switches would).
            AppJourneyTest.await(() -> categories(main).equals(List.of("FR | Sport")));
            // Renames the main profile, which the next start must show as Main again.
            main.renameProfile("main", "Dad", false);
            // This first PIN is stored as the parental_pin meta that the other account's sign-in
            // must remove.
            assertTrue(verifyPin(main, "1234"));
            // Everything to be cleared is present at once before the switch of account: Adult
            // unlocked, Music hidden, one reminder, one favourite and a recent channel.
            AppJourneyTest.await(() -> categories(main).equals(List.of("FR | Sport", "Adult")) && main.getReminderIds().getValue().size() == 1
                    && main.getHome().getValue().favourites.size() == 1 && !main.getHome().getValue().recentChannels.isEmpty());

            // Another account signs up here: the first account's library goes.
            AppJourneyTest.signOut(activity);
            // The nanosecond clock makes a new address each run, so the sign-up always meets an
            // address the backend has not had.
            String other = "restart" + System.nanoTime() + "@test.example";
            premium.signInWithPassword(other, "password1234", true);
            // An empty source list shows the first account's library already went on this sign-in,
            // before the address is verified.
            AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof unnamed.AuthState.Unverified && main.sources.all().isEmpty());
            premium.verifyEmail(AppJourneyTest.mailedCode(other));
            // The favourites, reminders and hidden groups in the database must add up to zero, the
            // regions and PIN meta must be gone and the lock back on.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Who's watching?")
                    && AppJourneyTest.libraryCount(main, "favorites") + AppJourneyTest.libraryCount(main, "reminders") + AppJourneyTest.libraryCount(main, "hidden_groups") == 0
                    && main.repository.dao.getMeta("regions") == null && main.repository.dao.getMeta("parental_pin") == null
                    && main.getParentalLocked().getValue());

            // The next start: nothing of it comes back, and the same playlist added again shows it as it comes.
            controller = nextStart(controller);
            MainActivity next = controller.get();
            MainViewModel restarted = next.getMainViewModel();
            // Read before OK on the picker: the main profile's name is back to Main, not Dad.
            assertEquals("Main", restarted.activeProfileState.getValue().name);
            AppJourneyTest.press(next, KeyEvent.KEYCODE_DPAD_CENTER);
            // No source came through the restart, so the home asks for one.
            AppJourneyTest.await(() -> AppJourneyTest.shown(next.host.root, "No source yet"));
            assertTrue(restarted.getParentalLocked().getValue());
            assertTrue(restarted.getReminderIds().getValue().isEmpty());
            // The same playlist under a new key, c2.
            restarted.addSource("Countries", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "c2", null, false);
            AppJourneyTest.await(() -> restarted.uiStateFlow.getValue() instanceof UiStateLoaded && !((UiStateLoaded) restarted.uiStateFlow.getValue()).isSyncing
                    && !categories(restarted).isEmpty());
            // With no region stored both country groups come with Music, and Adult stays out
            // because the lock is on.
            assertEquals(List.of("FR | Sport", "UK | News", "Music"), categories(restarted));
            assertTrue(restarted.getHome().getValue().favourites.isEmpty() && restarted.getHome().getValue().recentChannels.isEmpty());
            assertEquals(0, AppJourneyTest.libraryCount(restarted, "reminders"));
            // No PIN is stored: the first one typed becomes it.
            assertTrue(verifyPin(restarted, "9999"));
            restarted.lockParental();
            AppJourneyTest.signOut(next);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /** Sign out pressed while the backend cannot be reached signs out, and the next start stays signed out. */
    @Test public void aSignOutWhileTheBackendCannotBeReachedStaysSignedOutAtTheNextStart() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Who's watching?"));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
            // The backend stops before Sign out is clicked, so the sign-out cannot reach it.
            stubserver.BackendServer.stop();
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Sign out"));
            // Sign out still completes on the device: the signed-out screen offering sign-in
            // shows.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "I already have an account"));
            // The steps of newProcess, written out here so the backend can be resumed between the
            // end and the next start.
            android.app.Application app = activity.getApplication();
            controller.pause().stop().destroy();
            java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
            stores.setAccessible(true);
            ((java.util.Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
            // The backend is back before the next start, so staying signed out cannot come from it
            // being unreachable.
            stubserver.BackendServer.resume();
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity next = controller.get();
            AppJourneyTest.await(() -> AppJourneyTest.shown(next.host.root, "I already have an account"));
            assertTrue(next.getPremiumViewModel().getAuthStateFlow().getValue() instanceof unnamed.AuthState.SignedOut);
            // Signed in and out again, the backend frees this device.
            new AuthRequest(next.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            AppJourneyTest.await(() -> AppJourneyTest.shown(next.host.root, "Who's watching?"));
            AppJourneyTest.signOut(next);
        } finally {
            controller.destroy();
            // Starting the stubs again here brings the stopped backend back for later tests, even
            // when this one fails.
            StubServers.startAll();
        }
    }

    /** A backend message closed with its banner's Close stays closed at the next start, where the next message shows. */
    @Test public void aMessageClosedStaysClosedAtTheNextStart() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Who's watching?"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The first backend message shows as a banner on the home.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Add a source to start watching."));
        // Close dismisses it, and the next message, with See Premium, takes its place.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Close"));
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("See Premium"));
        // nextStart has already destroyed the old activity, so only next is destroyed at the end.
        ActivityController<MainActivity> next = nextStart(controller);
        AppJourneyTest.press(next.get(), KeyEvent.KEYCODE_DPAD_CENTER);
        AppJourneyTest.await(() -> AppJourneyTest.texts(next.get().host.root, new ArrayList<>()).contains("See Premium"));
        // The closed message does not come back after the start.
        assertFalse(AppJourneyTest.texts(next.get().host.root, new ArrayList<>()).contains("Add a source to start watching."));
        AppJourneyTest.signOut(next.get());
        next.destroy();
    }

    /**
     * Two reminders due at the next start are asked one after the other: the first one's dialog stays until it is answered
     * (the view model's first check and the root's run back to back), and the root's next check asks the second, whose
     * Watch plays its channel.
     */
    @Test public void twoRemindersDueAtTheNextStartAreAskedInTurn() throws Exception {
        // urls[1] is the address whose playlist.m3u gives the home its channels.
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainViewModel main = controller.get().getMainViewModel();
            AppJourneyTest.homeWith(controller.get(), "Playlist", new M3uUrlSource(urls[1] + "playlist.m3u"), "m");
            List<?> channels = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.repository.channelsFor(unnamed.AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
            // Two reminders on the first two channels, starting in two minutes and 30 seconds
            // apart (120,000 ms and 150,000 ms from now).
            for (int i = 0; i < 2; i++) {
                unnamed.ChannelDetail channel = (unnamed.ChannelDetail) channels.get(i);
                long start = System.currentTimeMillis() + 120_000L + i * 30_000L;
                unnamed.Reminder reminder = new unnamed.Reminder(MainViewModel.keyWithTime(start, channel.info.id), channel.info.id,
                        channel.info.name, "Show " + i, start, start + 1_800_000L);
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> main.repository.addReminder(reminder, (kotlin.coroutines.Continuation) c));
            }
            // The reminders are stored before the restart so the next start finds them due.
            controller = nextStart(controller);
            MainViewModel restarted = controller.get().getMainViewModel();
            for (int i = 0; i < 2; i++) {
                if (i == 1) {
                    // Before the second dialog the main looper moves 30 seconds ahead, letting the
                    // root's next check run.
                    org.robolectric.shadows.ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
                }
                AppJourneyTest.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                // The dialog's content is the compose host found in its window's decor view.
                unnamed.BaseComposeView reminder = AccountSettingsTest.hostIn(dialog.getWindow().getDecorView());
                // Idling lets the dialog's content lay out before its texts are read.
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                assertTrue(AppJourneyTest.texts(reminder.root, new ArrayList<>()).contains("Show " + i));
                // Close answers the first reminder without playing; Watch on the second plays its
                // channel.
                assertTrue(AppJourneyTest.clickAround(reminder.root, i == 0 ? "Close" : "Watch"));
                // Waiting for this dialog to close keeps the next pass from finding it still
                // showing as the latest one.
                AppJourneyTest.await(() -> !dialog.isShowing());
            }
            AppJourneyTest.await(() -> restarted.getPlayerQueue().getValue() != null);
            // Only the second channel's id is queued, so the first reminder's Close played
            // nothing.
            assertEquals(List.of(((unnamed.ChannelDetail) channels.get(1)).info.id), ((unnamed.IdListSource) restarted.getPlayerQueue().getValue().source).ids);
            AppJourneyTest.signOut(controller.get());
        } finally {
            controller.destroy();
        }
    }
}
