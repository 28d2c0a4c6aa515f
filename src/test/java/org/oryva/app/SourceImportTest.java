package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.IptvServer;
import stubserver.StubServers;
import unnamed.MainViewModel;
import unnamed.SourceFailure;
import unnamed.StalkerCredentials;
import unnamed.UiStateLoaded;
import unnamed.XtreamCredentials;

/**
 * A source of each served kind added from the app's library model and imported from the IPTV stand-in; a portal's channel plays
 * through its stream link and its guide loads. The app's next start with the source stored (a new library model on the same
 * storage, MainViewModel.syncSources).
 */
@RunWith(RobolectricTestRunner.class)
public class SourceImportTest {
    private String iptv;
    private MainViewModel library;
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Before public void start() throws Exception {
        iptv = StubServers.startAll()[1];
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        library = controller.get().getMainViewModel();
    }

    /** The activity ends with its test: its notices' collector, left waiting on a looper reset for the next test, stops taking them. */
    @After public void end() {
        controller.destroy();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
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

    /**
     * On a device the platform applies the app's network security policy (its manifest's) to every connection: the providers'
     * servers and streams are plain http (the stand-in's, the editor's http://server.example:8080), so the policy must let the
     * app reach them, or no Xtream account, playlist or portal loads and nothing plays.
     */
    @Test public void theAppsNetworkPolicyLetsItReachAProvidersHttpServer() throws Exception {
        Object manifest = Class.forName("android.security.net.config.ManifestConfigSource")
                .getConstructor(android.content.Context.class).newInstance(RuntimeEnvironment.getApplication());
        Object policy = Class.forName("android.security.net.config.ApplicationConfig")
                .getConstructor(Class.forName("android.security.net.config.ConfigSource")).newInstance(manifest);
        for (String host : new String[] {android.net.Uri.parse(iptv).getHost(), "server.example"}) {
            assertTrue(host, (Boolean) policy.getClass().getMethod("isCleartextTrafficPermitted", String.class).invoke(policy, host));
        }
    }

    private java.util.List<?> guide(String epgId) {
        try {
            return (java.util.List<?>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> library.repository.programmesFor(epgId, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test public void expiredXtreamAccountShowsTheSourceError() throws Exception {
        assertEquals("This source\u2019s subscription has expired.", xtreamError("expired", "expired1234"));
    }

    @Test public void wrongXtreamPasswordShowsTheRefusal() throws Exception {
        assertEquals("Username or password refused by the Xtream server.", xtreamError("demo", "wrong"));
    }

    /** An account that the provider ends between two loads: its refresh says why, and keeps what the last load stored. */
    @Test public void anXtreamAccountExpiredOrDisabledSinceTheLastLoadKeepsItsChannelsFilmsSeriesAndGuide() throws Exception {
        library.addSource("Xtream", new XtreamCredentials(iptv, "demo", "demo1234"), "x", null, false);
        AppJourneyTest.await(() -> count(c -> library.repository.vodCount(c)) == 10 && count(c -> library.repository.seriesCount(c)) == 3
                && !guide("stubnews24.stub").isEmpty() && library.getLoadJobs().isEmpty() && library.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        try {
            for (String[] status : new String[][] {{"Expired", "This source\u2019s subscription has expired."}, {"Disabled", "This account is disabled by the source\u2019s provider."}}) {
                IptvServer.setStatus("demo", status[0]);
                // The account page's refresh row (ModalAction kind 1): the sources and the guide load again.
                new unnamed.ModalAction(library, (byte) 1).get();
                AppJourneyTest.await(() -> library.getSourceErrors().getValue().containsKey("x") && library.getLoadJobs().isEmpty()
                        && !library.getEpgJob().isActive());
                assertEquals(status[1], library.getSourceErrors().getValue().get("x").message);
                assertEquals(30, count("x"));
                assertEquals(10, count(c -> library.repository.vodCount(c)));
                assertEquals(3, count(c -> library.repository.seriesCount(c)));
                assertTrue(!guide("stubnews24.stub").isEmpty());
                library.setSourceError("x", null);
            }
        } finally {
            IptvServer.setStatus("demo", "Active");
        }
    }

    @Test public void disabledXtreamAccountShowsTheSourceError() throws Exception {
        assertEquals("This account is disabled by the source\u2019s provider.", xtreamError("disabled", "disabled1234"));
    }

    /** A provider whose server answers an error: the source's error says so, without the account's password (the link's query). */
    @Test public void anXtreamServerInErrorIsShownWithoutThePassword() throws Exception {
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        try {
            library.addSource("Down", new XtreamCredentials(stubserver.StubHttp.baseUrl(server), "demo", "s3cret"), "d", null, false);
            AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof SourceFailure);
            String message = ((SourceFailure) library.uiStateFlow.getValue()).message;
            assertTrue(message, message.contains("HTTP 503") && !message.contains("s3cret"));
        } finally {
            server.stop(0);
        }
    }

    /** The error the library shows once an Xtream source of these credentials has failed its first load. */
    private String xtreamError(String username, String password) throws Exception {
        library.addSource("Old", new XtreamCredentials(iptv, username, password), "o", null, false);
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof SourceFailure);
        // The failed load's end does not rebuild an empty library over the error.
        for (int i = 0; i < 50; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return ((SourceFailure) library.uiStateFlow.getValue()).message;
    }

    @Test public void stalkerPortalBringsItsChannels() throws Exception {
        library.addSource("Portal", new StalkerCredentials(iptv + "stalker_portal/c/", "00:1A:79:00:00:01"), "s", null, false);
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof UiStateLoaded);
        assertTrue(((UiStateLoaded) library.uiStateFlow.getValue()).channelCount > 0);
        // Playing a portal channel asks the portal for its stream (create_link) first.
        unnamed.ChannelDetail first = (unnamed.ChannelDetail) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> library.resolveItem(new unnamed.FilterSource(unnamed.AllChannels.INSTANCE, 1), 0, cont));
        assertTrue(first.info.url, first.info.url.startsWith(iptv + "live/") && first.info.url.endsWith("/1.ts"));
        // The portal's guide (get_epg_info) follows, under its channels' own ids.
        AppJourneyTest.await(() -> !guide("s:st:1").isEmpty());
    }

    @Test public void aPortalsFilmsAndSeriesLoadAfterItsChannels() throws Exception {
        library.addSource("Portal", new StalkerCredentials(iptv + "stalker_portal/c/", "00:1A:79:00:00:01"), "s", null, false);
        // The films and series are read with a new handshake's token, which the portal takes only once get_profile bound it;
        // each category's list page by page (the stand-in's pages hold 2: Action's three films come on two), all 10 films and 3 series.
        AppJourneyTest.await(() -> count(c -> library.repository.vodCount(c)) == 10 && count(c -> library.repository.seriesCount(c)) == 3);
    }

    private int count(java.util.function.Function<kotlin.coroutines.Continuation<? super Integer>, Object> read) {
        try {
            return (Integer) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> read.apply(cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test public void expiredPortalTokenIsRenewedByANewHandshake() throws Exception {
        library.addSource("Portal", new StalkerCredentials(iptv + "stalker_portal/c/", "00:1A:79:00:00:01"), "s", null, false);
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof UiStateLoaded);
        // Once its films and series are read (their pages' requests would renew the token meanwhile).
        AppJourneyTest.await(() -> count(c -> library.repository.vodCount(c)) == 10 && count(c -> library.repository.seriesCount(c)) == 3);
        String before = firstChannelUrl();
        // The portal forgets its tokens: the next create_link is refused, then tried again after a new handshake.
        IptvServer.expireStalkerTokens();
        String after = firstChannelUrl();
        assertTrue(after, after.startsWith(iptv + "live/") && after.endsWith("/1.ts"));
        assertTrue(after, !after.equals(before));
    }

    /** The stream link of the library's first channel, as playing it asks the portal (create_link). */
    private String firstChannelUrl() throws Exception {
        return ((unnamed.ChannelDetail) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> library.resolveItem(new unnamed.FilterSource(unnamed.AllChannels.INSTANCE, 1), 0, cont))).info.url;
    }

    @Test public void refusedMacShowsThePortalsRefusal() throws Exception {
        library.addSource("Old portal", new StalkerCredentials(iptv + "stalker_portal/c/", "00:1A:79:00:00:02"), "r", null, false);
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof SourceFailure);
        assertEquals("The portal refuses this MAC address.", ((SourceFailure) library.uiStateFlow.getValue()).message);
    }

    /** An M3U link added and loaded with its guide; gives how many times the playlist was fetched. */
    private int loadedPlaylist(String id) throws Exception {
        library.addSource("Liste", new unnamed.M3uUrlSource(iptv + "playlist.m3u"), id, null, false);
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof UiStateLoaded
                && !((UiStateLoaded) library.uiStateFlow.getValue()).isSyncing);
        AppJourneyTest.await(() -> !guide("stubnews24.stub").isEmpty());
        return IptvServer.requests("/playlist.m3u");
    }

    /** The app started again on the same storage: a new library model, which syncs the stored sources. */
    private MainViewModel restart() throws Exception {
        MainViewModel next = new MainViewModel(RuntimeEnvironment.getApplication());
        AppJourneyTest.await(() -> next.uiStateFlow.getValue() instanceof UiStateLoaded
                && !((UiStateLoaded) next.uiStateFlow.getValue()).isSyncing);
        return next;
    }

    @Test public void theNextStartShowsTheStoredLibraryWithoutFetchingThePlaylistAgain() throws Exception {
        int fetched = loadedPlaylist("m");
        int guides = IptvServer.requests("/epg.xml");
        int channels = ((UiStateLoaded) library.uiStateFlow.getValue()).channelCount;
        MainViewModel next = restart();
        assertEquals(channels, ((UiStateLoaded) next.uiStateFlow.getValue()).channelCount);
        assertEquals("Liste", ((UiStateLoaded) next.uiStateFlow.getValue()).summary);
        // Its stored guide counts as read: the first-run summary, shown again until its choices are made, says "TV guide available".
        AppJourneyTest.await(() -> next.getGuideState().getValue() instanceof unnamed.GuideReady);
        for (int i = 0; i < 50; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Synced a moment ago, with its guide: neither the playlist nor the guide is fetched again.
        assertEquals(fetched, IptvServer.requests("/playlist.m3u"));
        assertEquals(guides, IptvServer.requests("/epg.xml"));
    }

    @Test public void aSourceSyncedMoreThanADayAgoIsLoadedAgainAtTheNextStart() throws Exception {
        int fetched = loadedPlaylist("d");
        library.repository.setSourceValue("channels_updated_at", "d", String.valueOf(System.currentTimeMillis() - 25 * 3_600_000L));
        MainViewModel next = new MainViewModel(RuntimeEnvironment.getApplication());
        AppJourneyTest.await(() -> IptvServer.requests("/playlist.m3u") > fetched);
        AppJourneyTest.await(() -> next.uiStateFlow.getValue() instanceof UiStateLoaded
                && !((UiStateLoaded) next.uiStateFlow.getValue()).isSyncing);
        assertTrue(((UiStateLoaded) next.uiStateFlow.getValue()).channelCount > 0);
    }

    @Test public void aGuideOlderThanTwelveHoursIsFetchedAgainAtTheNextStart() throws Exception {
        int fetched = loadedPlaylist("g");
        int guides = IptvServer.requests("/epg.xml");
        library.repository.database.setValue("epg_updated_at", String.valueOf(System.currentTimeMillis() - 13 * 3_600_000L));
        restart();
        AppJourneyTest.await(() -> IptvServer.requests("/epg.xml") > guides);
        assertEquals(fetched, IptvServer.requests("/playlist.m3u"));
    }

    @Test public void theDataOfASourceRemovedMeanwhileIsDroppedAtTheNextStart() throws Exception {
        loadedPlaylist("gone");
        library.addSource("Xtream", new XtreamCredentials(iptv, "demo", "demo1234"), "kept", null, false);
        AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof UiStateLoaded
                && !((UiStateLoaded) library.uiStateFlow.getValue()).isSyncing && count("kept") > 0);
        int both = ((UiStateLoaded) library.uiStateFlow.getValue()).channelCount, gone = count("gone");
        // Removed from the stored list (as the cloud sync removes a source another device removed) with its data left.
        library.sourceStore.delete("gone");
        MainViewModel next = restart();
        assertEquals(0, count("gone"));
        assertTrue(count("kept") > 0);
        assertEquals(both - gone, ((UiStateLoaded) next.uiStateFlow.getValue()).channelCount);
    }

    @Test public void aRefreshThatFailsKeepsTheLoadedLibrary() throws Exception {
        // A playlist of the test's own server with its guide, both of which later answer 503.
        boolean[] down = new boolean[1];
        String now = new java.text.SimpleDateFormat("yyyyMMddHHmmss Z").format(new java.util.Date());
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            String guide = "<tv><programme start=\"" + now + "\" stop=\"20991231000000 +0000\" channel=\"info.example\"><title>Info live</title></programme></tv>";
            byte[] body = (exchange.getRequestURI().getPath().equals("/guide.xml") ? guide : "#EXTM3U url-tvg=\"" + stubserver.StubHttp.baseUrl(exchange.getHttpContext().getServer())
                    + "guide.xml\"\n#EXTINF:-1 tvg-id=\"info.example\" group-title=\"News\",Info 24\nhttp://127.0.0.1:1/info.ts\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(down[0] ? 503 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        try {
            library.addSource("Liste", new unnamed.M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "f", null, false);
            AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof UiStateLoaded && library.getLoadJobs().isEmpty());
            AppJourneyTest.await(() -> guide("info.example").size() == 1 && library.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
            down[0] = true;
            // The account page's refresh row (ModalAction kind 1): the load fails (its reason kept as the source's error), and the
            // library loaded before stays with its channel (the import's transaction rolled back, loadSource's loaded-library branch).
            new unnamed.ModalAction(library, (byte) 1).get();
            AppJourneyTest.await(() -> library.getSourceErrors().getValue().containsKey("f") && library.uiStateFlow.getValue() instanceof UiStateLoaded
                    && !((UiStateLoaded) library.uiStateFlow.getValue()).isSyncing);
            assertEquals("Can\u2019t read the playlist.", library.getSourceErrors().getValue().get("f").message);
            assertEquals(1, ((UiStateLoaded) library.uiStateFlow.getValue()).channelCount);
            assertEquals(1, count("f"));
            // The guide's reload fails too: the guide read before stays, and the failure shows as a notice.
            AppJourneyTest.await(() -> !library.getEpgJob().isActive() && library.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
            assertEquals(1, guide("info.example").size());
            assertTrue(org.robolectric.shadows.ShadowToast.showedToast("HTTP 503 for " + stubserver.StubHttp.baseUrl(server) + "..."));
        } finally {
            server.stop(0);
        }
    }

    @Test public void aRefreshAfterAFailedOneLoadsTheProvidersNewChannelsAndGuide() throws Exception {
        // A playlist of the test's own server with its guide: down for one refresh, back with a second channel for the next.
        boolean[] down = new boolean[1];
        int[] channels = {1};
        String now = new java.text.SimpleDateFormat("yyyyMMddHHmmss Z").format(new java.util.Date());
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            String base = stubserver.StubHttp.baseUrl(exchange.getHttpContext().getServer());
            StringBuilder list = new StringBuilder("#EXTM3U url-tvg=\"" + base + "guide.xml\"\n");
            StringBuilder guide = new StringBuilder("<tv>");
            for (int i = 1; i <= channels[0]; i++) {
                list.append("#EXTINF:-1 tvg-id=\"info").append(i).append(".example\" group-title=\"News\",Info ").append(i).append("\nhttp://127.0.0.1:1/info").append(i).append(".ts\n");
                guide.append("<programme start=\"").append(now).append("\" stop=\"20991231000000 +0000\" channel=\"info").append(i)
                        .append(".example\"><title>Info live ").append(i).append("</title></programme>");
            }
            byte[] body = (exchange.getRequestURI().getPath().equals("/guide.xml") ? guide.append("</tv>") : list).toString()
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(down[0] ? 503 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        try {
            library.addSource("Liste", new unnamed.M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "f", null, false);
            AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof UiStateLoaded && library.getLoadJobs().isEmpty());
            AppJourneyTest.await(() -> guide("info1.example").size() == 1 && library.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
            down[0] = true;
            new unnamed.ModalAction(library, (byte) 1).get();
            AppJourneyTest.await(() -> library.getSourceErrors().getValue().containsKey("f") && library.getLoadJobs().isEmpty()
                    && !library.getEpgJob().isActive() && library.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
            // The provider back, with a second channel: the next refresh loads it with its guide, and the error goes.
            down[0] = false;
            channels[0] = 2;
            new unnamed.ModalAction(library, (byte) 1).get();
            AppJourneyTest.await(() -> !library.getSourceErrors().getValue().containsKey("f") && library.getLoadJobs().isEmpty()
                    && !library.getEpgJob().isActive() && library.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
            assertEquals(2, count("f"));
            AppJourneyTest.await(() -> ((UiStateLoaded) library.uiStateFlow.getValue()).channelCount == 2 && !((UiStateLoaded) library.uiStateFlow.getValue()).isSyncing);
            AppJourneyTest.await(() -> guide("info2.example").size() == 1);
            assertTrue(library.getGuideState().getValue() instanceof unnamed.GuideReady);
        } finally {
            server.stop(0);
        }
    }

    @Test public void aLinkAnsweringAWebPageInPlaceOfAPlaylistSaysSo() throws Exception {
        // A provider's sign-in page answered with 200: no channel is read, and the parser's first issue is the source's error.
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = "<!DOCTYPE html>\n<html><body>Sign in</body></html>\n".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        try {
            library.addSource("Page", new unnamed.M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "w", null, false);
            AppJourneyTest.await(() -> library.uiStateFlow.getValue() instanceof SourceFailure);
            assertEquals("The content looks like a web page, not a playlist", ((SourceFailure) library.uiStateFlow.getValue()).message);
        } finally {
            server.stop(0);
        }
    }

    private int count(String sourceId) {
        try {
            return (Integer) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> library.repository.sourceChannelCount(sourceId, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
