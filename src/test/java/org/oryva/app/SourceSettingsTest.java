/*
 * Robolectric tests that drive MainActivity against stub servers started by StubServers.startAll,
 * mostly through the source at urls[1]. Each test signs in or makes an account, adds sources
 * through MainViewModel, then clicks or presses keys on the activity's host. After each action it
 * waits with AppJourneyTest.await on the view model's flows or on the texts shown. Each test signs
 * out and destroys its controller at the end. inLibrary and inSearch check that the stub Xtream
 * library's channel, film and series reach the home rails and search, and search runs the view
 * model's suspend search while blocking the test thread.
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServers;
import unnamed.AuthRequest;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;
import unnamed.MutableState;
import unnamed.UiStateLoaded;
import unnamed.XtreamCredentials;

/**
 * A source's settings from the account page, from MainActivity: a failed first source mended from its error dialog's
 * Sources, a source turned off and on, and the technical card's share of the channels with a guide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SourceSettingsTest {

    @Test public void aWrongXtreamPasswordIsMendedFromTheErrorDialogsSourcesInTheSourcesEditor() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        signIn(activity);
        // The password "wrong" makes this first load fail, which is what raises the error dialog
        // awaited on the next line.
        main.addSource("Old", new XtreamCredentials(urls[1], "demo", "wrong"), "o", null, false);
        AppJourneyTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's Sources opens the account page (not the add-source screen, which the free plan refuses).
        assertTrue(AppJourneyTest.clickAround(AccountSettingsTest.hostIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).root, "Sources"));
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "My source"));
        // The source's editor: the password put right and saved, the channels load.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Old"));
        // Four DPAD_DOWN presses move focus from the editor's top to its password field, so this
        // count depends on the order of the editor's fields.
        for (int i = 0; i < 4; i++) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        android.view.inputmethod.InputConnection typing = activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        // Deleting five characters before the cursor removes "wrong" entirely, so the committed
        // "demo1234" becomes the whole password rather than being appended to the old one.
        typing.deleteSurroundingText(5, 0);
        typing.commitText("demo1234", 1);
        // Idling the main looper lets the committed text reach the editor's state before Save and
        // check reads it.
        ShadowLooper.idleMainLooper();
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Save and check"));
        // 30 is the stub provider's channel count, so it is only reached once the corrected
        // credentials load.
        AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded && ((UiStateLoaded) main.uiStateFlow.getValue()).channelCount == 30);
        // Comparing the whole list shows that the edit replaced the single source's credentials
        // and added no second source.
        assertEquals(List.of(new XtreamCredentials(urls[1], "demo", "demo1234")), main.sources.all().stream().map(s -> s.credentials).toList());
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    @Test public void aSourceTurnedOffLeavesTheListsHomeAndSearchAndTurnedOnComesBack() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        AppJourneyTest.homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        // Waiting until no load job is active lets Turn off act on a settled library instead of
        // racing a load that could refill it.
        AppJourneyTest.await(() -> inLibrary(main) && main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Turn off"));
        AppJourneyTest.await(() -> ((UiStateLoaded) main.uiStateFlow.getValue()).channelCount == 0 && main.getHome().getValue().movies.isEmpty()
                && main.getHome().getValue().series.isEmpty() && AppJourneyTest.shown(activity.host.root, "Turn on"));
        // A disabled source must drop out of search as well as out of the counts and rails checked
        // above.
        assertFalse(inSearch(main));
        assertFalse(main.sources.all().get(0).enabled);
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Turn on"));
        AppJourneyTest.await(() -> inLibrary(main) && ((UiStateLoaded) main.uiStateFlow.getValue()).channelCount == 30);
        assertTrue(inSearch(main));
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    @Test public void aSourceTurnedOnBeyondTheFreePlansSourcesIsRefusedWithItsMessage() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        // Two sources on the premium plan (set by the test alone), one turned off; then the plan lapses to the free one.
        String email = AccountSettingsTest.accountWithSync(activity, "onoff");
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // This URL differs from the first only by its query, so the two sources are distinct while
        // both are served by the same stub.
        main.addSource("Other", new M3uUrlSource(urls[1] + "playlist.m3u?2"), "other", null, false);
        AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded && main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Turn off"));
        // The count staying at 30 shows that the source still switched on keeps its channels after
        // the other is turned off.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Turn on") && ((UiStateLoaded) main.uiStateFlow.getValue()).channelCount == 30);
        stubserver.BackendServer.setPlan(email, "free");
        activity.getPremiumViewModel().reload();
        // Waiting for the limit of 1 makes the free plan's rule apply before Turn on is tried;
        // otherwise the premium plan would still allow both sources.
        AppJourneyTest.await(() -> main.getSourceLimit() == 1);
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Turn on"));
        AppJourneyTest.await(() -> "The Free plan shows one source at a time. Disable the other one, or upgrade to Premium to combine them.".equals(ShadowToast.getTextOfLatestToast()));
        // The refused source stays disabled, which also shows that "demo" was the source that Turn
        // off had switched off.
        assertFalse(main.sources.find("demo").enabled);
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    @Test public void theTechnicalCardShowsTheGuidesShareOfAPlaylistWhoseGuideCoversSomeChannels() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        signIn(activity);
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        // With no source, the card has support and the version alone.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Contact support") && AppJourneyTest.shown(activity.host.root, "Version"));
        // With no source there is no guide line on the card, so its appearance later comes from
        // the playlist alone.
        assertFalse(AppJourneyTest.shown(activity.host.root, "TV guide"));
        // The playlist's guide covers its News group alone: 6 of its 30 channels.
        activity.getMainViewModel().addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u?guide=News"), "demo", null, false);
        // 6 guided channels out of 30 gives 0.2, which the card shows as 20%.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Available for 20% of visible channels"));
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    private static void signIn(MainActivity activity) throws InterruptedException {
        // Signs in through the premium view model with the stub account, then waits for the
        // profile picker. The centre press picks the focused profile, which leads to the home
        // screen.
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** The Xtream stand-in's first channel, film and series on the home and in the lists. */
    private static boolean inLibrary(MainViewModel main) {
        // Entries are cast because the home's lists are read as plain objects from Java.
        unnamed.ChannelsByCategory home = main.getHome().getValue();
        return home.movies.stream().anyMatch(m -> ((unnamed.WatchEntry) m).media.title.equals("The Last Signal"))
                && home.series.stream().anyMatch(s -> ((unnamed.SeriesEntry) s).name.equals("Harbour Lights"));
    }

    /** Whether a search finds the stand-in's channel, film and series. */
    private static boolean inSearch(MainViewModel main) throws InterruptedException {
        unnamed.SearchResults channel = search(main, "Stub News");
        // Each of the three searches runs separately, and the && stops at the first search that
        // finds nothing.
        return !channel.channels.isEmpty() && !search(main, "Last Signal").movies.isEmpty() && !search(main, "Harbour").series.isEmpty();
    }

    private static unnamed.SearchResults search(MainViewModel main, String text) throws InterruptedException {
        // runBlocking hands the continuation c to the suspend search and blocks until it returns.
        // Its result comes back as Object from Java, hence the cast.
        return (unnamed.SearchResults) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.search(text, c));
    }
}
