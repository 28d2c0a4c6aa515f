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
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServers;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;
import unnamed.UiStateLoaded;

/** The account's plan changing between premium and free (set by the test alone) while the app runs and at the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class PlanChangeTest {
    @Test public void multiViewPlayingWhenThePlanLapsesIsReleasedAndItsSlotIsBackWithThePlan() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        String email = AccountSettingsTest.accountWithSync(activity, "planmulti");
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded);
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_CENTER}) {
            AppJourneyTest.press(activity, key);
        }
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Menu"));
        // The backend's messages closed (their banner lies over the rows), Multi-view is three rows down from Menu.
        for (int i = 0; i < 4 && AppJourneyTest.clickAround(activity.host.root, "Close"); i++) {
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 3; i++) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(AppJourneyTest.shown(activity.host.root, "Choose a channel"));
        // The first slot held down opens its picker; World Report chosen plays in it.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        activity.host.dispatchKeyEvent(new KeyEvent(0, 600, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1));
        activity.host.dispatchKeyEvent(new KeyEvent(0, 700, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(AppJourneyTest.shown(activity.host.root, "Search channels"));
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("World", 1);
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("World Report \u00b7 ")));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String stream = urls[1] + "live/demo/demo1234/2.ts";
        AppJourneyTest.await(() -> AppJourneyTest.slotUrls(activity.host.root, new ArrayList<>()).equals(List.of(stream)));
        List<androidx.media3.common.Player> slots = AppJourneyTest.slotPlayers(activity.host.root, new ArrayList<>());

        // The plan lapses while the app is in the background: back in front, the upsell takes the slots' place and their player is released.
        stubserver.BackendServer.setPlan(email, "free");
        controller.pause().stop();
        controller.restart().resume();
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Multi-view is part of Streamly Premium"));
        assertTrue(AppJourneyTest.slotPlayers(activity.host.root, new ArrayList<>()).isEmpty());
        assertTrue(((androidx.media3.exoplayer.ExoPlayer) slots.get(0)).isReleased());

        // Won back: the next return to the front shows the slots again, the channel chosen kept and playing.
        stubserver.BackendServer.setPlan(email, "premium");
        controller.pause().stop();
        controller.restart().resume();
        AppJourneyTest.await(() -> AppJourneyTest.slotUrls(activity.host.root, new ArrayList<>()).equals(List.of(stream)));
        AppJourneyTest.awaitPlaying(activity, () -> AppJourneyTest.slotPlayers(activity.host.root, new ArrayList<>()).get(0).isPlaying());
        assertTrue(activity.getPremiumViewModel().isSyncAllowed());
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(AppJourneyTest.shown(activity.host.root, "See all"));
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }
    /** A favourite made while the plan had lapsed goes up with the first sync once the plan is won back, and reaches another install. */
    @Test public void aFavouriteMadeWhileThePlanLapsedReachesAnotherInstallOnceThePlanIsWonBack() throws Throwable {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        unnamed.PremiumViewModel premium = activity.getPremiumViewModel();
        MainViewModel main = activity.getMainViewModel();
        String email = AccountSettingsTest.accountWithSync(activity, "planfav");
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded && main.getLoadJobs().isEmpty());
        AccountSettingsTest.syncRound(premium, premium::sync);
        unnamed.PremiumViewModel tvPremium = AccountSettingsTest.otherInstall(activity, email);
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        AccountSettingsTest.syncRound(tvPremium, tvPremium::sync);
        AppJourneyTest.await(() -> tvMain.sources.all().size() == 1 && tvMain.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));

        // The plan lapses; back in front, a favourite is made (within the free plan's 50): no sync runs.
        stubserver.BackendServer.setPlan(email, "free");
        controller.pause().stop();
        controller.restart().resume();
        AppJourneyTest.await(() -> !premium.isSyncAllowed());
        String channel;
        try (android.database.Cursor cursor = main.getDatabase().getReadableDatabase().rawQuery("SELECT id FROM channels LIMIT 1", null)) {
            channel = cursor.moveToFirst() ? cursor.getString(0) : null;
        }
        assertEquals(null, kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.markWatched(channel, true, (kotlin.coroutines.Continuation) c)));
        AppJourneyTest.await(() -> main.getHome().getValue().favourites.size() == 1);

        // Won back: the next sync sends it, and the other install's sync shows it.
        stubserver.BackendServer.setPlan(email, "premium");
        controller.pause().stop();
        controller.restart().resume();
        AppJourneyTest.await(premium::isSyncAllowed);
        AccountSettingsTest.syncRound(premium, premium::sync);
        AccountSettingsTest.syncRound(tvPremium, tvPremium::sync);
        AppJourneyTest.await(() -> tvMain.getHome().getValue().favourites.size() == 1);
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }
    /**
     * Guest chosen when the plan lapses: it goes on back in front, Main is chosen from Menu and Guest is refused (its Premium hint),
     * a new process starts on Main, and Guest comes back with its own favourite once the plan is won back.
     */
    @SuppressWarnings("unchecked")
    @Test public void aProfileChosenWhenThePlanLapsesKeepsItsDataUntilThePlanIsWonBack() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        String email = AccountSettingsTest.accountWithSync(activity, "planprofile");
        main.addProfile("Guest", false);
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Guest"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded && main.getLoadJobs().isEmpty());
        main.finishOnboarding();
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Menu"));
        assertTrue(AppJourneyTest.click(activity.host.root, "Menu"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Guest"));
        AppJourneyTest.await(() -> "Guest".equals(main.activeProfileState.getValue().name));
        String channel;
        try (android.database.Cursor cursor = main.getDatabase().getReadableDatabase().rawQuery("SELECT id FROM channels LIMIT 1", null)) {
            channel = cursor.moveToFirst() ? cursor.getString(0) : null;
        }
        main.renameProfileAsync(channel, null, true);
        AppJourneyTest.await(() -> main.getHome().getValue().favourites.size() == 1);

        // The plan lapses: back in front Guest goes on; Main chosen from Menu has none of Guest's favourite; Guest is Premium's.
        stubserver.BackendServer.setPlan(email, "free");
        controller.pause().stop();
        controller.restart().resume();
        AppJourneyTest.await(() -> !activity.getPremiumViewModel().isSyncAllowed());
        assertEquals("Guest", main.activeProfileState.getValue().name);
        assertTrue(AppJourneyTest.click(activity.host.root, "Menu"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Main"));
        AppJourneyTest.await(() -> "main".equals(main.activeProfileState.getValue().id) && main.getHome().getValue().favourites.isEmpty());
        assertTrue(AppJourneyTest.click(activity.host.root, "Menu"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Guest"));
        assertTrue(AppJourneyTest.shown(activity.host.root,
                "Profiles are part of Nimbo Premium: separate favourites, history and resume for each person, and a kids profile."));
        assertEquals("main", main.activeProfileState.getValue().id);

        // A new process, still on the free plan: Main is the profile chosen, Guest's favourite kept aside.
        android.app.Application app = activity.getApplication();
        controller.pause().stop().destroy();
        java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((java.util.Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity next = controller.get();
        MainViewModel restarted = next.getMainViewModel();
        AppJourneyTest.await(() -> AppJourneyTest.shown(next.host.root, "Who's watching?"));
        assertEquals("main", restarted.activeProfileState.getValue().id);
        assertEquals(1, AppJourneyTest.libraryCount(restarted, "profile_favorites"));
        assertTrue(AppJourneyTest.clickAround(next.host.root, "Main"));
        AppJourneyTest.await(() -> AppJourneyTest.shown(next.host.root, "Menu"));

        // Won back: Guest is chosen from Menu again, with its favourite.
        stubserver.BackendServer.setPlan(email, "premium");
        controller.pause().stop();
        controller.restart().resume();
        AppJourneyTest.await(() -> next.getPremiumViewModel().isSyncAllowed());
        assertTrue(AppJourneyTest.click(next.host.root, "Menu"));
        assertTrue(AppJourneyTest.clickAround(next.host.root, "Guest"));
        AppJourneyTest.await(() -> "Guest".equals(restarted.activeProfileState.getValue().name) && restarted.getHome().getValue().favourites.size() == 1);
        AppJourneyTest.signOut(next);
        controller.destroy();
    }
}
