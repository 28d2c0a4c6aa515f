/*
 * Checks that a panel's loosely typed answers become one clean channel list. A local server gives
 * fixed player_api.php answers chosen by the action parameter and forwards every other request to
 * urls[1]. The test signs in, types the server, user and password into the source editor through
 * the input connection, and checks the source. It then reads the summary text and the channels
 * table to verify counting, expiry, numbers, guide ids, archive days and links.
 */
package org.oryva.app;

import static org.junit.Assert.assertEquals;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServers;
import unnamed.MainViewModel;

/** An Xtream Codes panel's account and live answers as real panels give them, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class XtreamAnswersTest {
    /**
     * A panel typed in the source editor whose account answer gives auth as text, exp_date as a number and its server as another
     * host over https, with no live category, and channels with their fields as text or numbers, null or missing, one in a
     * category it does not list and one listed twice: the summary counts each channel once with the account's expiry, and each
     * channel keeps its number, guide id and archive days, its link on the address typed.
     */
    @Test public void aPanelsAccountAndLiveAnswersAsSentBringEachChannelOnceWithTheExpiry() throws Exception {
        String[] urls = StubServers.startAll();
        // The expiry is in seconds, at a whole-day boundary 400 days ahead. For example, day 20000
        // gives 20400 × 86400 = 1,762,560,000.
        long expiry = (System.currentTimeMillis() / 86_400_000L + 400) * 86_400L;
        // The key "" holds the account answer. Stream 11 appears twice, and no category is listed
        // even though the channels name categories 1 and 2.
        Map<String, String> answers = Map.of(
                "", "{\"user_info\":{\"username\":\"demo\",\"auth\":\"1\",\"status\":\"Active\",\"exp_date\":" + expiry + ",\"max_connections\":1,"
                        + "\"active_cons\":\"0\",\"allowed_output_formats\":[\"m3u8\",\"ts\"]},\"server_info\":{\"url\":\"cdn.example\",\"port\":\"8080\","
                        + "\"https_port\":\"8443\",\"server_protocol\":\"https\"}}",
                "get_live_categories", "[]",
                "get_live_streams", "[{\"num\":\"1\",\"name\":\"News One\",\"stream_id\":\"11\",\"stream_icon\":null,\"epg_channel_id\":null,"
                        + "\"category_id\":\"1\",\"tv_archive\":\"1\",\"tv_archive_duration\":\"3\"},"
                        + "{\"num\":2,\"name\":\"Sport Two\",\"stream_id\":12,\"stream_icon\":\"\",\"epg_channel_id\":\"sport.two\",\"category_id\":2,\"tv_archive\":0},"
                        + "{\"num\":3,\"name\":\"Lost Cat\",\"stream_id\":13,\"category_id\":null},{\"name\":\"No Fields\",\"stream_id\":14},"
                        + "{\"num\":5,\"name\":\"News One HD\",\"stream_id\":11,\"category_id\":\"2\"}]");
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getRawQuery());
            // Takes the action's value, so "…&action=get_live_streams" gives "get_live_streams". A
            // missing query becomes "null", which has no action and so maps to "".
            String action = query.contains("action=") ? query.replaceAll(".*action=([a-z_]+).*", "$1") : "";
            // Answers from the map only for known actions on player_api.php and forwards
            // everything else upstream.
            byte[] body = exchange.getRequestURI().getPath().equals("/player_api.php") && answers.containsKey(action) ? answers.get(action).getBytes(StandardCharsets.UTF_8)
                    : new java.net.URL(urls[1] + exchange.getRequestURI().toString().substring(1)).openStream().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        String base = stubserver.StubHttp.baseUrl(server);
        try {
            new unnamed.AuthRequest(activity.getPremiumViewModel(), new unnamed.MutableState("demo@example.com"), new unnamed.MutableState("demo1234"), (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
            // Picks the item focused on the profile screen.
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(clickAround(activity.host.root, "Add a source"));
            assertTrue(clickAround(activity.host.root, "A server, a username and a password"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            for (String typed : List.of(base, "demo", "demo1234")) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
                // Commits each value as a keyboard would, in the order server, user, password.
                // Idling the main looper lets the field take the text before focus moves on.
                activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(typed, 1);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(clickAround(activity.host.root, "Check my source"));
            String date = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, java.util.Locale.US).format(new java.util.Date(expiry * 1000L));
            // Five entries appear as "4 channels" because stream 11 is kept once. The date is the
            // expiry in milliseconds, formatted in the US long style.
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("4 channels", "Subscription active until " + date)));
            List<String> rows = new ArrayList<>();
            try (android.database.Cursor c = main.repository.dao.openWritableDatabase().rawQuery(
                    "SELECT name, group_title, tvg_id, logo, number, stream_url, catchup_days FROM channels ORDER BY position", null)) {
                while (c.moveToNext()) {
                    // Removes the typed base so the link is compared as relative to the address
                    // typed, not the host from server_info.
                    rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) + "|" + c.getString(4) + "|"
                            + c.getString(5).substring(base.length()) + "|" + c.getString(6));
                }
            }
            // Group is always null because no category is listed. The empty icon becomes a null
            // logo, number text "1" and number 2 are stored alike, a missing num is null, and only
            // tv_archive "1" keeps its 3 archive days.
            assertEquals(List.of("News One|null|null|null|1|live/demo/demo1234/11.ts|3", "Sport Two|null|sport.two|null|2|live/demo/demo1234/12.ts|null",
                    "Lost Cat|null|null|null|3|live/demo/demo1234/13.ts|null", "No Fields|null|null|null|null|live/demo/demo1234/14.ts|null"), rows);
            AppJourneyTest.signOut(activity);
        } finally {
            // This teardown runs even after a failed assertion, so the next test starts on a free
            // port.
            controller.destroy();
            server.stop(0);
        }
    }
}
