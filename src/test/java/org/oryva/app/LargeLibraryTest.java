package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.texts;

import android.view.KeyEvent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.StubServers;
import unnamed.AllChannels;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;
import unnamed.PremiumViewModel;
import unnamed.UiStateLoaded;

/** The app's jobs over a playlist of thousands of channels, made by a server of the test's own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LargeLibraryTest {
    /** A playlist of count channels ("Channel 0" …) in 100 groups, served as /big.m3u. */
    static com.sun.net.httpserver.HttpServer serve(int count, String[] base) throws java.io.IOException {
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            StringBuilder out = new StringBuilder("#EXTM3U\n");
            for (int i = 0; i < count; i++) {
                out.append("#EXTINF:-1 group-title=\"Group ").append(i % 100).append("\",Channel ").append(i).append('\n')
                        .append(base[0]).append("live/").append(i).append(".ts\n");
            }
            byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        return server;
    }

    /**
     * The player's channel list loads a window of 40 channels around the one playing (the first commit's ChannelListPanel):
     * deep in a list of 3000, it shows the channels around the 2501st, and a row plays its own channel.
     */
    @Test public void thePlayersChannelListDeepInALongListShowsAndPlaysTheChannelsAroundTheOnePlaying() throws Exception {
        StubServers.startAll();
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = serve(3000, base);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            AppJourneyTest.homeWith(activity, "Big", new M3uUrlSource(base[0] + "big.m3u"), "b");
            // See all's row 2500 plays the list from there.
            new unnamed.ChannelClickAction(activity.getMainViewModel(), AllChannels.INSTANCE, 2500, (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("2501 \u00b7 Channel 2500"));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            AppJourneyTest.hideControls();
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(java.util.List.of("2501", "Channel 2500", "2504", "Channel 2503")));
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Channel 2503"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("2504 \u00b7 Channel 2503"));
            assertEquals("live/2503.ts", AppJourneyTest.livePlaying(activity).substring(base[0].length()));
        } finally {
            server.stop(0);
        }
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    /**
     * A cloud sync of more than one page: 600 favourites go up in batches of 500 (ChannelSyncTask) and another install of
     * the account reads them back page by page (hasMore), all of them.
     */
    @Test public void moreFavouritesThanASyncPageHoldsReachAnotherInstall() throws Throwable {
        StubServers.startAll();
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = serve(700, base);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            PremiumViewModel premium = activity.getPremiumViewModel();
            String email = AccountSettingsTest.accountWithSync(activity, "pages");
            MainViewModel main = activity.getMainViewModel();
            main.addSource("Big", new M3uUrlSource(base[0] + "big.m3u"), "big", null, false);
            await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded && !((UiStateLoaded) main.uiStateFlow.getValue()).isSyncing);
            main.repository.dao.openWritableDatabase().execSQL("INSERT INTO favorites (channel_id, added_at) SELECT id, position FROM channels WHERE position < 600");
            AccountSettingsTest.syncRound(premium, premium::sync);

            PremiumViewModel tvPremium = AccountSettingsTest.otherInstall(activity, email);
            MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
            AccountSettingsTest.syncRound(tvPremium, tvPremium::sync);
            assertEquals(600, AppJourneyTest.libraryCount(tvMain, "favorites"));
            // Its home's favourites rail, once the source's channels are read there, holds the first commit's 20.
            await(() -> tvMain.getHome().getValue().favourites.size() == 20);
        } finally {
            server.stop(0);
        }
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }
}
