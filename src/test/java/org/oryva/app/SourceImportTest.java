package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServers;
import unnamed.MainViewModel;
import unnamed.SourceFailure;
import unnamed.StalkerCredentials;
import unnamed.UiStateLoaded;
import unnamed.XtreamCredentials;

/** A source of each served kind added from the app's library model and imported from the IPTV stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SourceImportTest {
    private String iptv;
    private MainViewModel library;

    @Before public void start() throws Exception {
        iptv = StubServers.startAll()[1];
        library = Robolectric.buildActivity(MainActivity.class).setup().get().getMainViewModel();
    }

    @Test public void xtreamAccountBringsChannelsFilmsSeriesAndTheGuide() throws Exception {
        library.addSource("Xtream", new XtreamCredentials(iptv, "demo", "demo1234"), "x", null, false);
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof UiStateLoaded
                && !((UiStateLoaded) library.uiStateFlow.getValue()).isSyncing);
        UiStateLoaded loaded = (UiStateLoaded) library.uiStateFlow.getValue();
        System.out.println("LOADED " + loaded);
        assertEquals(30, loaded.channelCount);
        Object guide = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> library.repository.programmesFor("stubnews24.stub", cont));
        System.out.println("GUIDE " + guide);
        assertFalse(((java.util.List<?>) guide).isEmpty());
    }

    @Test public void expiredXtreamAccountShowsTheSourceError() throws Exception {
        library.addSource("Old", new XtreamCredentials(iptv, "expired", "expired1234"), "o", null, false);
        Thread.sleep(4000); org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println("EXPIRED " + library.uiStateFlow.getValue() + " " + library.sourceStore.all());
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof SourceFailure);
        System.out.println("FAIL " + ((SourceFailure) library.uiStateFlow.getValue()).message);
    }

    @Test public void stalkerPortalBringsItsChannels() throws Exception {
        library.addSource("Portal", new StalkerCredentials(iptv + "stalker_portal/c/", "00:1A:79:00:00:01"), "s", null, false);
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof UiStateLoaded);
        System.out.println("STALKER " + library.uiStateFlow.getValue());
        assertTrue(((UiStateLoaded) library.uiStateFlow.getValue()).channelCount > 0);
    }
}
