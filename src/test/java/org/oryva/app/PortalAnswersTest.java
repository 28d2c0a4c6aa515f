package org.oryva.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.clickAround;
import static org.oryva.app.AppJourneyTest.press;
import static org.oryva.app.AppJourneyTest.texts;

import android.view.KeyEvent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.StubServers;

/** A Stalker portal's answers as real portals send them, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class PortalAnswersTest {
    /** Holds back the portal's logos (which it answers "not found") until counted down. */
    static java.util.concurrent.CountDownLatch logos = new java.util.concurrent.CountDownLatch(0);

    /**
     * The stand-in's portal, each call forwarded to it (with the box's cookie and token, so that its tokens and streams
     * stay its own) and its answer replaced by the one given here for its "type/action", from the call's query and the
     * stand-in's answer; its logos are not found.
     */
    static com.sun.net.httpserver.HttpServer portal(String base, Map<String, BiFunction<String, String, String>> answers) throws java.io.IOException {
        return stubserver.StubHttp.serve(exchange -> {
            if (exchange.getRequestURI().getPath().contains("/logos/")) {
                try {
                    logos.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String query = java.net.URLDecoder.decode(String.valueOf(exchange.getRequestURI().getRawQuery()), StandardCharsets.UTF_8);
            String call = query.replaceAll(".*type=([a-z]+).*", "$1") + "/" + query.replaceAll(".*action=([a-z_]+).*", "$1");
            java.net.URLConnection forwarded = new java.net.URL(base + exchange.getRequestURI().toString().substring(1)).openConnection();
            for (String header : List.of("Cookie", "Authorization")) {
                if (exchange.getRequestHeaders().getFirst(header) != null) forwarded.setRequestProperty(header, exchange.getRequestHeaders().getFirst(header));
            }
            String body = new String(forwarded.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = (answers.containsKey(call) ? answers.get(call).apply(query, body) : body).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
    }

    /**
     * A portal channel's logo, relative to the portal, that fails once its row in See all was drawn again with the same
     * channel (made a favourite by a long press): the row shows the channel's initials in its place and the list goes on.
     */
    @Test public void aPortalLogoFailingAfterItsRowWasDrawnAgainShowsTheChannelsInitials() throws Exception {
        String[] urls = StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = portal(urls[1], Map.of(
                "itv/get_all_channels", (q, body) -> "{\"js\":{\"total_items\":2,\"data\":[{\"id\":\"7\",\"name\":\"News One\",\"number\":\"1\","
                        + "\"cmd\":\"ffrt http://localhost/ch/7\",\"logo\":\"/stalker_portal/misc/logos/320/7.png\"},"
                        + "{\"id\":\"14\",\"name\":\"News Two\",\"number\":\"2\",\"cmd\":\"ffrt http://localhost/ch/14\"}]}}"));
        logos = new java.util.concurrent.CountDownLatch(1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            AppJourneyTest.homeWith(activity, "Portal", new unnamed.StalkerCredentials(stubserver.StubHttp.baseUrl(server) + "stalker_portal/c/", "00:1A:79:00:00:01"), "s");
            assertTrue(clickAround(activity.host.root, "See all"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("News One"));
            for (int i = 0; i < 6 && (activity.host.getFocusOwner().focused == null
                    || !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("News One")); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            SearchFavouritesTest.longPress(activity);
            await(() -> activity.getMainViewModel().getHome().getValue().favourites.size() == 1);
            assertFalse(texts(activity.host.root, new ArrayList<>()).contains("NO"));
            logos.countDown();
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("NO", "News One", "NT", "News Two")));
            AppJourneyTest.signOut(activity);
        } finally {
            logos.countDown();
            controller.destroy();
            server.stop(0);
        }
    }
}
