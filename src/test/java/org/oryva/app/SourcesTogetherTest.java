package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.texts;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.StubServers;
import unnamed.MainViewModel;
import unnamed.XtreamCredentials;

/** Several sources together, on a plan that allows them (set by the test alone), from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SourcesTogetherTest {
    /**
     * Two Xtream accounts' films and series keep the sources' order, as their channels do (a source's positions start at
     * its place times 100000000): the home's recently added series rail (the latest position first) shows the second
     * source's series before the first's, and a search the first source's films before the second's.
     */
    @Test public void theFilmsAndSeriesOfTwoSourcesKeepTheSourcesOrder() throws Exception {
        String[] urls = StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = ProviderVodTest.provider(urls[1], Map.of(
                "get_vod_categories", "[{\"category_id\":\"1\",\"category_name\":\"Films\"}]",
                "get_vod_streams", "[{\"name\":\"Road Trip\",\"stream_id\":901,\"added\":\"1700000000\",\"category_id\":\"1\",\"container_extension\":\"mp4\"},"
                        + "{\"name\":\"Back Road\",\"stream_id\":902,\"added\":\"1700000000\",\"category_id\":\"1\",\"container_extension\":\"mp4\"}]",
                "get_series_categories", "[{\"category_id\":\"7\",\"category_name\":\"Shows\"}]",
                "get_series", "[{\"name\":\"Coastline\",\"series_id\":911,\"category_id\":\"7\"},{\"name\":\"Deep Water\",\"series_id\":912,\"category_id\":\"7\"}]"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        try {
            AccountSettingsTest.accountWithSync(activity, "order");
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            main.addSource("Stand-in", new XtreamCredentials(urls[1], "demo", "demo1234"), "x", null, false);
            main.addSource("Other", new XtreamCredentials(stubserver.StubHttp.baseUrl(server), "demo", "demo1234"), "y", null, false);
            await(() -> main.uiStateFlow.getValue() instanceof unnamed.UiStateLoaded && main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
            main.finishOnboarding();
            await(() -> main.getHome().getValue().series.size() == 5 && texts(activity.host.root, new ArrayList<>()).contains("Multi-view"));
            List<String> series = new ArrayList<>();
            for (Object show : main.getHome().getValue().series) {
                series.add(((unnamed.SeriesEntry) show).name);
            }
            assertEquals(List.of("Deep Water", "Coastline", "Wild Rivers", "Flatmates", "Harbour Lights"), series);
            SearchFavouritesTest.search(activity, "road", "Back Road");
            List<String> found = texts(activity.host.root, new ArrayList<>());
            found.retainAll(List.of("The Long Road", "Road Trip", "Back Road"));
            assertEquals(List.of("The Long Road", "Road Trip", "Back Road"), found);
            AppJourneyTest.signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }
}
