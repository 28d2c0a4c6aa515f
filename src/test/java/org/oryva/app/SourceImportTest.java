package org.oryva.app;

import static org.junit.Assert.assertEquals;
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

/** A source of each served kind added from the app's library model and imported from the IPTV stand-in; a portal's channel plays through its stream link and its guide loads. */
@RunWith(RobolectricTestRunner.class)
public class SourceImportTest {
    private String iptv;
    private MainViewModel library;

    @Before public void start() throws Exception {
        iptv = StubServers.startAll()[1];
        library = Robolectric.buildActivity(MainActivity.class).setup().get().getMainViewModel();
    }

    @Test public void xtreamAccountBringsItsChannelsAndTheGuide() throws Exception {
        library.addSource("Xtream", new XtreamCredentials(iptv, "demo", "demo1234"), "x", null, false);
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof UiStateLoaded
                && !((UiStateLoaded) library.uiStateFlow.getValue()).isSyncing);
        UiStateLoaded loaded = (UiStateLoaded) library.uiStateFlow.getValue();
        assertEquals("Xtream", loaded.summary);
        // The account's connection counts read back as the provider gave them (accounts.tsv: 2 allowed, none open).
        assertEquals(Integer.valueOf(2), ((unnamed.AccountInfo) loaded.stats).maxConnections);
        assertEquals(Integer.valueOf(0), ((unnamed.AccountInfo) loaded.stats).activeConnections);
        // The guide (xmltv.php) is fetched after the channels.
        AppJourneyTest.await(() -> !(library.getGuideState().getValue() instanceof unnamed.GuideLoading));
        AppJourneyTest.await(() -> !guide("stubnews24.stub").isEmpty());
    }

    private java.util.List<?> guide(String epgId) {
        try {
            return (java.util.List<?>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> library.repository.programmesFor(epgId, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test public void expiredXtreamAccountShowsTheSourceError() throws Exception {
        library.addSource("Old", new XtreamCredentials(iptv, "expired", "expired1234"), "o", null, false);
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof SourceFailure);
        // The failed load's end does not rebuild an empty library over the error.
        for (int i = 0; i < 50; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("This source\u2019s subscription has expired.", ((SourceFailure) library.uiStateFlow.getValue()).message);
    }

    @Test public void stalkerPortalBringsItsChannels() throws Exception {
        library.addSource("Portal", new StalkerCredentials(iptv + "stalker_portal/c/", "00:1A:79:00:00:01"), "s", null, false);
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof UiStateLoaded);
        assertTrue(((UiStateLoaded) library.uiStateFlow.getValue()).channelCount > 0);
        // Playing a portal channel asks the portal for its stream (create_link) first.
        unnamed.ChannelDetail first = (unnamed.ChannelDetail) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> library.resolveItem(new unnamed.FilterSource(unnamed.AllChannels.INSTANCE, 1), 0, cont));
        assertTrue(first.info.url, first.info.url.startsWith(iptv + "live/") && first.info.url.endsWith("/1.ts"));
        // The portal's guide (get_epg_info) follows, under the portal's channel ids.
        AppJourneyTest.await(() -> !guide("1").isEmpty());
    }

    @Test public void refusedMacShowsThePortalsRefusal() throws Exception {
        library.addSource("Old portal", new StalkerCredentials(iptv + "stalker_portal/c/", "00:1A:79:00:00:02"), "r", null, false);
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof SourceFailure);
        assertEquals("The portal refuses this MAC address.", ((SourceFailure) library.uiStateFlow.getValue()).message);
    }
}
