package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.StubServers;
import unnamed.AllChannels;
import unnamed.ChannelDetail;
import unnamed.HomeItem;
import unnamed.MainViewModel;
import unnamed.PlaybackRequest;
import unnamed.UiStateLoaded;
import unnamed.WatchEntry;
import unnamed.XtreamCredentials;

/** Each profile's own data (favourites, channels watched, films' and episodes' positions) from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ProfileDataTest {
    static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

    /** The ids of the home's favourites, channels watched and titles to resume. */
    static List<String> homeOf(MainViewModel main) {
        List<String> out = new ArrayList<>();
        main.getHome().getValue().favourites.forEach(s -> out.add("fav " + ((unnamed.PlaybackSnapshot) s).state.id));
        main.getHome().getValue().recentChannels.forEach(s -> out.add("seen " + ((unnamed.PlaybackSnapshot) s).state.id));
        main.getHome().getValue().inProgress.forEach(i -> out.add("resume " + ((HomeItem) i).key));
        // In one order whatever the home's (two positions stored in one millisecond tie on Resume).
        out.sort(null);
        return out;
    }

    /**
     * A film or an episode left part-watched: its position stored with what Resume shows, as the player's save does
     * (MainViewModel.saveProgress; no player is opened, whose own saves of the 2 s stand-in stream could overwrite it).
     */
    static void watch(MainActivity activity, PlaybackRequest request, long position) throws InterruptedException {
        MainViewModel main = activity.getMainViewModel();
        run((scope, c) -> main.repository.saveProgress(request.key, position, 1_500_000L,
                new unnamed.ResumeInfo(request.subtitle != null ? request.subtitle : request.title, null, request.streamUrl, request.seriesId), (kotlin.coroutines.Continuation) c));
        main.stopVod();
    }

    @Test public void eachProfileKeepsItsOwnDataThroughMenuARestartAndAnotherProfilesDeletion() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        AccountSettingsTest.accountWithSync(activity, "profiledata");
        main.addProfile("Guest", false);
        main.addProfile("Kids", true);
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Kids"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        main.addSource("Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x", null, false);
        AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        AppJourneyTest.await(() -> main.getHome().getValue().movies.size() > 1 && !main.getHome().getValue().series.isEmpty());
        List<?> channels = (List<?>) run((scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
        ChannelDetail first = (ChannelDetail) channels.get(0);
        ChannelDetail second = (ChannelDetail) channels.get(1);
        WatchEntry film = (WatchEntry) main.getHome().getValue().movies.get(0);
        WatchEntry otherFilm = (WatchEntry) main.getHome().getValue().movies.get(1);
        unnamed.SeriesEntry show = (unnamed.SeriesEntry) main.getHome().getValue().series.get(0);
        String episodeUrl = urls[1] + "series/demo/demo1234/1.mp4";

        // Main: a favourite, a channel watched, a film and an episode part-watched; a reminder and a hidden group (shared).
        main.renameProfileAsync(first.info.id, null, true);
        run((scope, c) -> main.repository.addRecent(first, (kotlin.coroutines.Continuation) c));
        watch(activity, new PlaybackRequest(film.media.id, film.media.title, film.media.url, 0L, null, null, null, List.of(), film.media.url), 300_000L);
        watch(activity, new PlaybackRequest(show.id + ":1", show.name, episodeUrl, 0L, show.id, "S1 \u00b7 E1", null, List.of(), episodeUrl), 200_000L);
        long soon = System.currentTimeMillis() + 3_600_000L;
        unnamed.Programme programme = new unnamed.Programme("news", soon, soon + 1_800_000L, "Late news", null, null, null, null);
        new unnamed.ReminderAction(false, main, new unnamed.ProgramItem(new unnamed.PlaybackSnapshot(first.info, programme).detail(), programme), programme).get();
        AppJourneyTest.await(() -> main.getReminderIds().getValue().size() == 1);
        List<String> mains = java.util.stream.Stream.of("fav " + first.info.id, "seen " + first.info.id, "resume " + show.id + ":1",
                "resume " + film.media.id).sorted().toList();
        AppJourneyTest.await(() -> homeOf(main).equals(mains));

        // Guest, chosen from Menu: none of Main's own, the shared reminder there.
        assertTrue(AppJourneyTest.click(activity.host.root, "Menu"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Guest"));
        AppJourneyTest.await(() -> "Guest".equals(main.activeProfileState.getValue().name) && homeOf(main).isEmpty());
        assertEquals(1, ((List<?>) run((scope, c) -> main.repository.reminders((kotlin.coroutines.Continuation) c))).size());
        main.renameProfileAsync(second.info.id, null, true);
        watch(activity, new PlaybackRequest(otherFilm.media.id, otherFilm.media.title, otherFilm.media.url, 0L, null, null, null, List.of(), otherFilm.media.url), 400_000L);
        List<String> guests = java.util.stream.Stream.of("fav " + second.info.id, "resume " + otherFilm.media.id).sorted().toList();
        AppJourneyTest.await(() -> homeOf(main).equals(guests));

        // A new process: Guest is the profile chosen, with its own data.
        android.app.Application app = activity.getApplication();
        controller.pause().stop().destroy();
        java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((java.util.Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity next = controller.get();
        MainViewModel restarted = next.getMainViewModel();
        AppJourneyTest.await(() -> AppJourneyTest.shown(next.host.root, "Who's watching?"));
        assertEquals("Guest", restarted.activeProfileState.getValue().name);
        assertTrue(AppJourneyTest.clickAround(next.host.root, "Guest"));
        AppJourneyTest.await(() -> restarted.getHome().getValue() != null && homeOf(restarted).equals(guests));

        // Main again from Menu: all its own back; Kids: nothing of either.
        assertTrue(AppJourneyTest.click(next.host.root, "Menu"));
        assertTrue(AppJourneyTest.clickAround(next.host.root, "Main"));
        AppJourneyTest.await(() -> "main".equals(restarted.activeProfileState.getValue().id) && homeOf(restarted).equals(mains));
        // With the parental PIN set (and adult groups shown on Main), Kids locks them; Main again from Menu asks the PIN.
        run((scope, c) -> restarted.verifyPin("1234", (kotlin.coroutines.Continuation) c));
        AppJourneyTest.await(() -> !restarted.getParentalLocked().getValue());
        assertTrue(AppJourneyTest.click(next.host.root, "Menu"));
        assertTrue(AppJourneyTest.clickAround(next.host.root, "Kids"));
        AppJourneyTest.await(() -> "Kids".equals(restarted.activeProfileState.getValue().name) && homeOf(restarted).isEmpty());
        assertTrue(restarted.getParentalLocked().getValue());
        assertEquals(1, ((List<?>) run((scope, c) -> restarted.repository.reminders((kotlin.coroutines.Continuation) c))).size());
        assertTrue(AppJourneyTest.click(next.host.root, "Menu"));
        assertTrue(AppJourneyTest.clickAround(next.host.root, "Main"));
        AppJourneyTest.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        unnamed.BaseComposeView pad = AccountSettingsTest.hostIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        pad.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("1234", 1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(AppJourneyTest.clickAround(pad.root, "OK"));
        AppJourneyTest.await(() -> "main".equals(restarted.activeProfileState.getValue().id) && homeOf(restarted).equals(mains));

        // Guest deleted: its data leaves, Main's and Kids' stay.
        restarted.selectProfile(restarted.profileStore.profiles().get(1).id);
        AppJourneyTest.await(() -> AppJourneyTest.libraryCount(restarted, "profile_favorites") + AppJourneyTest.libraryCount(restarted, "profile_progress") == 0);
        assertEquals(List.of("Main", "Kids"), restarted.profileStore.profiles().stream().map(p -> p.name).collect(Collectors.toList()));
        assertEquals(mains, homeOf(restarted));
        AppJourneyTest.signOut(next);
        controller.destroy();
    }

    /** A key pressed and let go in a window of the app (a dialog's), as the remote sends it. */
    static void key(android.view.View window, int keyCode) {
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * A new process on Kids keeps the adult categories locked, and Main chosen on the start's picker with the remote asks
     * the parental PIN, typed and confirmed with the D-pad (a path no other test takes: theirs leave Kids from Menu, or
     * press the pad's OK by a click).
     */
    @Test public void aNewProcessOnKidsAsksThePinAtTheStartsPickerConfirmedWithTheRemote() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        AccountSettingsTest.accountWithSync(activity, "kidsstart");
        main.addProfile("Kids", true);
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Kids"));
        // With the parental PIN set (the adult categories shown), Kids chosen with the remote locks them.
        run((scope, c) -> main.verifyPin("1234", (kotlin.coroutines.Continuation) c));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        AppJourneyTest.await(() -> "Kids".equals(main.activeProfileState.getValue().name) && main.getParentalLocked().getValue());

        ActivityController<MainActivity> next = RestartTest.nextStart(controller);
        MainViewModel restarted = next.get().getMainViewModel();
        assertEquals("Kids", restarted.activeProfileState.getValue().name);
        assertTrue(restarted.getParentalLocked().getValue());
        AppJourneyTest.press(next.get(), KeyEvent.KEYCODE_DPAD_LEFT);
        AppJourneyTest.press(next.get(), KeyEvent.KEYCODE_DPAD_CENTER);
        AppJourneyTest.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View window = dialog.getWindow().getDecorView();
        key(window, KeyEvent.KEYCODE_DPAD_DOWN);
        AccountSettingsTest.hostIn(window).onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("1234", 1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Down to the pad's buttons (Cancel), right to OK.
        key(window, KeyEvent.KEYCODE_DPAD_DOWN);
        key(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(window, KeyEvent.KEYCODE_DPAD_CENTER);
        AppJourneyTest.await(() -> "main".equals(restarted.activeProfileState.getValue().id) && !dialog.isShowing()
                && AppJourneyTest.shown(next.get().host.root, "Add a source"));
        AppJourneyTest.signOut(next.get());
        next.destroy();
    }

    /** The films the home shows with a position, as "film position". */
    static List<String> positions(MainViewModel main) {
        return main.getHome().getValue().movies.stream().map(m -> (WatchEntry) m).filter(m -> m.progress != null && m.progress.position > 0)
                .map(m -> m.media.id + " " + m.progress.position).collect(Collectors.toList());
    }

    /** The TV watching Guest when the phone's sync brings both profiles' data: each lands on its own profile there. */
    @Test public void eachProfilesDataReachesItsOwnProfileOnAnotherInstallWatchingAnotherProfile() throws Throwable {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        unnamed.PremiumViewModel premium = activity.getPremiumViewModel();
        String email = AccountSettingsTest.accountWithSync(activity, "profilesync");
        MainViewModel main = activity.getMainViewModel();
        main.addSource("Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x", null, false);
        main.addProfile("Guest", false);
        String guest = main.profileStore.profiles().get(1).id;
        AppJourneyTest.await(() -> main.getHome().getValue().movies.size() > 1);
        AccountSettingsTest.syncRound(premium, premium::sync);
        unnamed.PremiumViewModel tvPremium = AccountSettingsTest.otherInstall(activity, email);
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        AccountSettingsTest.syncRound(tvPremium, tvPremium::sync);
        AppJourneyTest.await(() -> tvMain.profileStore.profiles().size() == 2 && tvMain.getHome().getValue().movies.size() > 1);
        // (The TV install has no screen to hand its view model the plan: the profile is activated as the switch does.)
        run((scope, c) -> tvMain.activateProfile(tvMain.profileStore.profiles().get(1), (kotlin.coroutines.Continuation) c));

        List<?> channels = (List<?>) run((scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
        String first = ((ChannelDetail) channels.get(0)).info.id;
        String second = ((ChannelDetail) channels.get(1)).info.id;
        String film = ((WatchEntry) main.getHome().getValue().movies.get(0)).media.id;
        String otherFilm = ((WatchEntry) main.getHome().getValue().movies.get(1)).media.id;
        // On the phone, Main and Guest each make a favourite and watch a film in part; then the phone syncs on Main.
        run((scope, c) -> main.markWatched(first, true, (kotlin.coroutines.Continuation) c));
        main.saveProgress(film, 300_000L, 1_500_000L);
        AppJourneyTest.await(() -> AppJourneyTest.libraryCount(main, "progress") == 1);
        assertTrue((Boolean) run((scope, c) -> main.switchProfile(guest, null, (kotlin.coroutines.Continuation) c)));
        run((scope, c) -> main.markWatched(second, true, (kotlin.coroutines.Continuation) c));
        main.saveProgress(otherFilm, 400_000L, 1_500_000L);
        AppJourneyTest.await(() -> AppJourneyTest.libraryCount(main, "progress") == 1);
        assertTrue((Boolean) run((scope, c) -> main.switchProfile("main", null, (kotlin.coroutines.Continuation) c)));
        AccountSettingsTest.syncRound(premium, premium::sync);

        // The TV, on Guest: Guest's favourite and film; on Main: Main's.
        AccountSettingsTest.syncRound(tvPremium, tvPremium::sync);
        AppJourneyTest.await(() -> homeOf(tvMain).equals(List.of("fav " + second)) && positions(tvMain).equals(List.of(otherFilm + " 400000")));
        run((scope, c) -> tvMain.activateProfile(tvMain.profileStore.profiles().get(0), (kotlin.coroutines.Continuation) c));
        AppJourneyTest.await(() -> homeOf(tvMain).equals(List.of("fav " + first)) && positions(tvMain).equals(List.of(film + " 300000")));

        // Guest deleted on the phone: its data leaves the TV too, Main's stays.
        AccountSettingsTest.syncRound(premium, () -> {
            main.selectProfile(guest);
            AppJourneyTest.await(() -> AppJourneyTest.libraryCount(main, "profile_favorites") == 0);
            premium.sync();
        });
        AccountSettingsTest.syncRound(tvPremium, tvPremium::sync);
        AppJourneyTest.await(() -> tvMain.profileStore.profiles().size() == 1);
        assertEquals(0, AppJourneyTest.libraryCount(tvMain, "profile_favorites") + AppJourneyTest.libraryCount(tvMain, "profile_progress"));
        assertEquals(List.of("fav " + first), homeOf(tvMain));
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    /**
     * A profile deleted in its editor goes up with the sync by itself, as its addition does: another install drops it
     * through its sync loop, without Sync now.
     */
    @Test public void aProfileDeletedInItsEditorLeavesAnotherInstallThroughItsSyncLoop() throws Throwable {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        unnamed.PremiumViewModel premium = activity.getPremiumViewModel();
        String email = AccountSettingsTest.accountWithSync(activity, "profiledelete");
        MainViewModel main = activity.getMainViewModel();
        AccountSettingsTest.syncRound(premium, () -> main.addProfile("Guest", false));
        unnamed.PremiumViewModel tvPremium = AccountSettingsTest.otherInstall(activity, email);
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        // The TV's loop, waiting 30 s while it had no sync, takes Guest by itself.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        AppJourneyTest.await(() -> tvMain.profileStore.profiles().size() == 2);

        // Guest deleted on the phone's picker (Manage profiles, its editor's Delete this profile) goes up and wakes the TV's sync/wait.
        AccountSettingsTest.syncRound(premium, () -> {
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Manage profiles"));
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Guest"));
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Delete this profile"));
        });
        AppJourneyTest.await(() -> tvMain.profileStore.profiles().size() == 1);
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    /**
     * The profile watching is not removed by the sync: one deleted on another install stays on a TV that switched to it
     * while its sync was reading the account's changes, so its next start finds it among the stored profiles (MainViewModel
     * takes the profile watching from them).
     */
    @Test public void aProfileDeletedElsewhereStaysOnAnInstallThatSwitchedToItWhileItsSyncRan() throws Throwable {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        unnamed.PremiumViewModel premium = activity.getPremiumViewModel();
        String email = AccountSettingsTest.accountWithSync(activity, "profilewatched");
        MainViewModel main = activity.getMainViewModel();
        AccountSettingsTest.syncRound(premium, () -> main.addProfile("Guest", false));
        String guest = main.profileStore.profiles().get(1).id;
        unnamed.PremiumViewModel tvPremium = AccountSettingsTest.otherInstall(activity, email);
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        AccountSettingsTest.syncRound(tvPremium, tvPremium::sync);
        AppJourneyTest.await(() -> tvMain.profileStore.profiles().size() == 2);
        // The phone deletes Guest; the TV's next sync is slow to read it, and the TV switches to Guest meanwhile.
        AccountSettingsTest.syncRound(premium, () -> main.selectProfile(guest));
        Object before = tvPremium.getSyncStatusFlow().getValue();
        stubserver.BackendServer.slowAsked.set(0);
        stubserver.BackendServer.slowUntil = new java.util.concurrent.CountDownLatch(1);
        stubserver.BackendServer.slowRoute = "GET sync";
        try {
            tvPremium.sync();
            AppJourneyTest.await(() -> stubserver.BackendServer.slowAsked.get() == 1);
            run((scope, c) -> tvMain.activateProfile(tvMain.profileStore.profiles().get(1), (kotlin.coroutines.Continuation) c));
        } finally {
            stubserver.BackendServer.slowRoute = null;
            stubserver.BackendServer.slowUntil.countDown();
        }
        AppJourneyTest.await(() -> tvPremium.getSyncStatusFlow().getValue() != before && tvPremium.getSyncStatusFlow().getValue() instanceof unnamed.SyncStatus.Synced);
        assertEquals(guest, tvMain.profileStore.activeId());
        assertTrue(tvMain.profileStore.profiles().stream().anyMatch(p -> p.id.equals(guest)));
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    /** OK pressed twice on Guest's tile in Menu's picker switches to Guest once: Main's favourite stays Main's, Guest's Guest's. */
    @Test public void aProfileTileChosenTwiceInARowSwitchesToItOnce() throws Throwable {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        AccountSettingsTest.accountWithSync(activity, "doubleok");
        main.addProfile("Guest", false);
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Guest"));
        String guest = main.profileStore.profiles().get(1).id;
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        main.addSource("Demo", new unnamed.M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded && main.getLoadJobs().isEmpty());
        main.finishOnboarding();
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Menu"));
        List<?> channels = (List<?>) run((scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
        String first = ((ChannelDetail) channels.get(0)).info.id;
        String second = ((ChannelDetail) channels.get(1)).info.id;
        run((scope, c) -> main.markWatched(first, true, (kotlin.coroutines.Continuation) c));
        assertTrue((Boolean) run((scope, c) -> main.switchProfile(guest, null, (kotlin.coroutines.Continuation) c)));
        run((scope, c) -> main.markWatched(second, true, (kotlin.coroutines.Continuation) c));
        assertTrue((Boolean) run((scope, c) -> main.switchProfile("main", null, (kotlin.coroutines.Continuation) c)));

        // Menu's picker, Guest's tile focused, OK pressed twice before the switch is through.
        assertTrue(AppJourneyTest.click(activity.host.root, "Menu"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < 2; i++) {
            activity.host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            activity.host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        }
        AppJourneyTest.await(() -> guest.equals(main.activeProfileState.getValue().id) && AppJourneyTest.shown(activity.host.root, "Menu"));
        AppJourneyTest.await(() -> main.getHome().getValue().favourites.size() == 1);
        assertEquals(List.of(first), favouritesOf(main, "main"));
        assertEquals(List.of(second), favouritesOf(main, guest));
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    /** The ids of the favourites a profile of an install holds, whichever profile it watches. */
    static List<String> favouritesOf(MainViewModel main, String profileId) {
        String sql = profileId.equals(main.activeProfileState.getValue().id) ? "SELECT channel_id FROM favorites ORDER BY channel_id"
                : "SELECT channel_id FROM profile_favorites WHERE profile_id = ? ORDER BY channel_id";
        List<String> out = new ArrayList<>();
        try (android.database.Cursor cursor = main.getDatabase().getReadableDatabase().rawQuery(sql,
                profileId.equals(main.activeProfileState.getValue().id) ? null : new String[] {profileId})) {
            while (cursor.moveToNext()) out.add(cursor.getString(0));
        }
        return out;
    }

    /**
     * A sync asked for while another runs waits for it; the profile switched to meanwhile is the one it syncs (its data
     * goes up under its own id, not the one watching when the sync was asked for).
     */
    @Test public void aSyncAskedForWhileAnotherRunsSyncsTheProfileSwitchedToMeanwhile() throws Throwable {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        unnamed.PremiumViewModel premium = activity.getPremiumViewModel();
        String email = AccountSettingsTest.accountWithSync(activity, "syncswitch");
        MainViewModel main = activity.getMainViewModel();
        main.addSource("Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x", null, false);
        main.addProfile("Guest", false);
        String guest = main.profileStore.profiles().get(1).id;
        AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded && !((UiStateLoaded) main.uiStateFlow.getValue()).isSyncing);
        List<?> channels = (List<?>) run((scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
        String first = ((ChannelDetail) channels.get(0)).info.id;
        String second = ((ChannelDetail) channels.get(1)).info.id;
        String third = ((ChannelDetail) channels.get(2)).info.id;
        // Main's favourite and Guest's go up; the TV takes them.
        run((scope, c) -> main.markWatched(first, true, (kotlin.coroutines.Continuation) c));
        assertTrue((Boolean) run((scope, c) -> main.switchProfile(guest, null, (kotlin.coroutines.Continuation) c)));
        run((scope, c) -> main.markWatched(second, true, (kotlin.coroutines.Continuation) c));
        assertTrue((Boolean) run((scope, c) -> main.switchProfile("main", null, (kotlin.coroutines.Continuation) c)));
        AccountSettingsTest.syncRound(premium, premium::sync);
        unnamed.PremiumViewModel tvPremium = AccountSettingsTest.otherInstall(activity, email);
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        AccountSettingsTest.syncRound(tvPremium, tvPremium::sync);
        AppJourneyTest.await(() -> favouritesOf(tvMain, "main").equals(List.of(first)) && favouritesOf(tvMain, guest).equals(List.of(second)));

        // On the phone, Main makes another favourite: its sync is slow to send it. Sync now, pressed meanwhile, waits for
        // it; the phone switches to Guest before it runs.
        stubserver.BackendServer.slowAsked.set(0);
        stubserver.BackendServer.slowUntil = new java.util.concurrent.CountDownLatch(1);
        stubserver.BackendServer.slowRoute = "POST sync";
        try {
            run((scope, c) -> main.markWatched(third, true, (kotlin.coroutines.Continuation) c));
            AppJourneyTest.await(() -> stubserver.BackendServer.slowAsked.get() == 1);
            premium.sync();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertTrue((Boolean) run((scope, c) -> main.switchProfile(guest, null, (kotlin.coroutines.Continuation) c)));
        } finally {
            stubserver.BackendServer.slowRoute = null;
            stubserver.BackendServer.slowUntil.countDown();
        }
        AppJourneyTest.await(() -> stubserver.BackendServer.slowAsked.get() >= 1 && premium.getSyncStatusFlow().getValue() instanceof unnamed.SyncStatus.Synced);
        // The TV's Main gets Main's new favourite, and Guest keeps its own, each on its profile.
        List<String> mains = new ArrayList<>(List.of(first, third));
        java.util.Collections.sort(mains);
        for (int round = 0; round < 3; round++) {
            AccountSettingsTest.syncRound(tvPremium, tvPremium::sync);
        }
        assertEquals(mains, favouritesOf(tvMain, "main"));
        assertEquals(List.of(second), favouritesOf(tvMain, guest));
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }
}
