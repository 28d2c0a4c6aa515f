/*
 * Checks that a provider's XMLTV guide reaches the app's screens as the guide means it. A local
 * HTTP server answers /guide.xml with a guide and every other path with an M3U playlist whose
 * url-tvg points back at that guide. Each test builds the guide from the current time, rounded
 * down, so programmes fall before, around and after "now". homeWith is given the playlist source,
 * and await polls until the guide import has stored the expected rows. Key presses and the
 * collected on-screen texts then check the live player's panel, the home's evening rail and
 * search. Two tests change the JVM's default time zone and restore it in finally, along with
 * destroying the activity and stopping the server.
 */
package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.hideControls;
import static org.oryva.app.AppJourneyTest.homeWith;
import static org.oryva.app.AppJourneyTest.press;
import static org.oryva.app.AppJourneyTest.signOut;
import static org.oryva.app.AppJourneyTest.texts;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.StubServers;
import unnamed.AllChannels;
import unnamed.ChannelClickAction;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;

/** A provider's XMLTV guide as providers write it, walked from MainActivity to the screens that show its programmes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class GuideDataTest {
    /**
     * Titles written with entities and CDATA, a programme with its title in two languages (the first one kept), a channel
     * between two programmes: the live player's panel, the evening rail and the search show them as the guide means them.
     */
    @Test public void entitiesCdataAndSeveralTitlesReachThePanelTheEveningRailAndSearch() throws Exception {
        StubServers.startAll();
        // Guide times are written as UTC clock time with a "+0000" offset, so a programme at 14:30
        // UTC is written as its date followed by "143000 +0000".
        java.time.format.DateTimeFormatter xmltv = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx").withZone(java.time.ZoneOffset.UTC);
        // The integer division drops seconds and milliseconds, so now is a whole minute. Times
        // written at second precision then match the ClockFormatter strings the test builds from
        // now.
        long now = System.currentTimeMillis() / 60_000L * 60_000L;
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        // 21:00 today in the device's default zone, as epoch millis: the time the evening rail's
        // "tonight" window starts from.
        long prime = java.time.LocalDate.now(zone).atTime(21, 0).atZone(zone).toInstant().toEpochMilli();
        // The evening rail's window: from 20:30 the next two hours, before it 20:45 to 21:30.
        long evening = now >= prime - 1_800_000L ? now + 3_600_000L : prime;
        // Builds the start and stop attributes of a programme tag, with a leading space so it can
        // follow "<programme" directly.
        java.util.function.BiFunction<Long, Long, String> at = (start, stop) -> " start=\"" + xmltv.format(java.time.Instant.ofEpochMilli(start))
                + "\" stop=\"" + xmltv.format(java.time.Instant.ofEpochMilli(stop)) + "\"";
        // A one-element array lets the handler lambda read the base URL, which is only known after
        // serve returns; a plain local would have to be effectively final.
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            // Films has a programme on now (from 30 min ago to 30 min ahead), a next one with a
            // CDATA title, and one in the evening window. Talk's programmes ended 10 min ago and
            // start in 20 min, so nothing is on Talk now. Five programmes in all, the count
            // awaited below.
            String guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"grabber\">\n"
                    + "<channel id=\"films.example\"><display-name>Films &amp; Co</display-name></channel>\n"
                    + "<channel id=\"talk.example\"><display-name>Talk</display-name></channel>\n"
                    + "<programme" + at.apply(now - 1_800_000L, now + 1_800_000L) + " channel=\"films.example\">"
                    + "<title lang=\"fr\">Tom &amp; Jerry &#224; Paris</title><title lang=\"en\">Tom and Jerry in Paris</title>"
                    + "<desc lang=\"fr\"><![CDATA[Un chat & une souris <b>en fuite</b>.]]></desc></programme>\n"
                    + "<programme" + at.apply(now + 1_800_000L, now + 3_600_000L) + " channel=\"films.example\">"
                    + "<title><![CDATA[Late & Live]]></title></programme>\n"
                    + "<programme" + at.apply(evening, evening + 1_800_000L) + " channel=\"films.example\">"
                    + "<title>L&apos;heure &quot;prime&quot;</title></programme>\n"
                    + "<programme" + at.apply(now - 3_600_000L, now - 600_000L) + " channel=\"talk.example\"><title>Morning talk</title></programme>\n"
                    + "<programme" + at.apply(now + 1_200_000L, now + 4_800_000L) + " channel=\"talk.example\"><title>Talk &lt;live&gt;</title></programme>\n"
                    + "</tv>\n";
            // tvg-id ties each playlist channel to a guide channel id, and tvg-chno gives the
            // number the panel prints before the name.
            byte[] body = (exchange.getRequestURI().getPath().equals("/guide.xml") ? guide : "#EXTM3U url-tvg=\"" + base[0] + "guide.xml\"\n"
                    + "#EXTINF:-1 tvg-id=\"films.example\" tvg-chno=\"1\" group-title=\"Films\",Films TV\n" + base[0] + "live/1.ts\n"
                    + "#EXTINF:-1 tvg-id=\"talk.example\" tvg-chno=\"2\" group-title=\"Films\",Talk TV\n" + base[0] + "live/2.ts\n")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            // The declared length is the byte count of the UTF-8 body. Closing the exchange ends
            // the response.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // Filled in before the activity is built, so it is set before the app's first request
        // reaches the handler.
        base[0] = stubserver.StubHttp.baseUrl(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            // The playlist at list.m3u becomes the account's source; loading it leads the app to
            // fetch guide.xml.
            homeWith(activity, "Own", new M3uUrlSource(base[0] + "list.m3u"), "own");
            MainViewModel model = activity.getMainViewModel();
            // Waits until no guide job is still active and all five programmes are stored, so the
            // screen checks below do not race the import.
            await(() -> model.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                    && android.database.DatabaseUtils.longForQuery(model.repository.dao.openWritableDatabase(), "SELECT COUNT(*) FROM programmes", null) == 5);
            // The evening rail: the title's entities read as the characters they stand for.
            await(() -> model.getHome().getValue().eveningProgrammes.stream().anyMatch(p -> ((unnamed.Programme) p).title.equals("L'heure \"prime\"")));
            // The player's panel: the first title (French), its entities read; the next one's CDATA title.
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            // The panel shows "number · name", the French title with &amp; and &#224; read as "&"
            // and "à", and the next programme at 30 min ahead, whose CDATA keeps "&" as written.
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("1 \u00b7 Films TV", "Tom & Jerry \u00e0 Paris",
                    "Next \u00b7 " + unnamed.ClockFormatter.format(now + 1_800_000L) + " \u00b7 Late & Live")));
            // Between two programmes: no programme now, the next one named.
            hideControls();
            press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
            // With nothing on Talk now, only its Next line is expected, with &lt; and &gt; read as
            // angle brackets.
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("2 \u00b7 Talk TV",
                    "Next \u00b7 " + unnamed.ClockFormatter.format(now + 1_200_000L) + " \u00b7 Talk <live>")));
            // Morning talk has ended, so it must not appear anywhere in the panel.
            assertTrue(texts(activity.host.root, new ArrayList<>()).stream().noneMatch(t -> t.equals("Morning talk")));
            press(activity, KeyEvent.KEYCODE_BACK);
            // Back closes the player. Waiting for an empty queue ensures the home is showing again
            // before Search is clicked.
            await(() -> model.getPlayerQueue().getValue() == null);
            // Search finds the programme by a word of its title as the guide means it.
            assertTrue(AppJourneyTest.click(activity.host.root, "Search"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            // Text is committed through the host view's input connection, as a keyboard would.
            // Lowercase "jerry" is expected to match the title "Tom & Jerry à Paris".
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("jerry", 1);
            // Search rows are expected as "time · title · channel", so the decoded title is
            // matched between its separators.
            await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.contains(" \u00b7 Tom & Jerry \u00e0 Paris \u00b7 ")));
            press(activity, KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            // Destroys the activity first, then stops the server with no delay.
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * The device's clock moving on while the app shows (its zone moved ahead, as the app reads the day and the evening from
     * it): the home's evening rail, reloaded as the player closes, goes from tonight's 21:00 programmes to the next two
     * hours once 20:30 has passed, and after midnight to the new day's 21:00 programme.
     */
    @Test public void theEveningRailMovesOnWithTheClockWhileTheAppShows() throws Exception {
        // Saved so that the finally block can put the JVM's default zone back for later tests.
        java.util.TimeZone saved = java.util.TimeZone.getDefault();
        long now = System.currentTimeMillis() / 60_000L * 60_000L;
        // A zone where it is about 20:00 (20:00 to 20:16), then one 30 minutes ahead (about 20:30), then one 4 h 30 ahead (about 00:30).
        int offset = Math.floorDiv(1200 - (int) (now / 60_000L % 1440), 15) * 15 + 15;
        // Uses offset from the line above. With now at 14:07 UTC (847 min): 1200 − 847 = 353,
        // floorDiv by 15 gives 23, and 23 × 15 + 15 = 360, so the zone is +06:00 and its clock
        // reads 20:07. Shifts wrap into −720..719 with the same clock time, so 900 becomes
        // GMT−09:00.
        java.util.function.IntFunction<java.util.TimeZone> zoneAt = shift -> {
            int minutes = Math.floorMod(shift + 720, 1440) - 720;
            return java.util.TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60));
        };
        // The evening zone reads about 20:00; the night zone is 270 min ahead, reading about 00:30
        // on its next date.
        java.time.ZoneId evening = zoneAt.apply(offset).toZoneId(), night = zoneAt.apply(offset + 270).toZoneId();
        long prime = java.time.LocalDate.now(evening).atTime(21, 0).atZone(evening).toInstant().toEpochMilli();
        // 21:00 on the night zone's date, which falls after prime.
        long nextPrime = java.time.LocalDate.now(night).atTime(21, 0).atZone(night).toInstant().toEpochMilli();
        java.time.format.DateTimeFormatter xmltv = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx").withZone(java.time.ZoneOffset.UTC);
        // Every programme lasts 30 minutes on late.example.
        java.util.function.BiFunction<Long, String, String> show = (start, title) -> "<programme start=\"" + xmltv.format(java.time.Instant.ofEpochMilli(start))
                + "\" stop=\"" + xmltv.format(java.time.Instant.ofEpochMilli(start + 1_800_000L)) + "\" channel=\"late.example\"><title>" + title + "</title></programme>";
        // Soon show starts 25 min from now; Prime show starts at tonight's 21:00; Next prime
        // starts at the night zone's 21:00.
        String guide = "<tv>" + show.apply(now + 1_500_000L, "Soon show") + show.apply(prime, "Prime show") + show.apply(nextPrime, "Next prime") + "</tv>";
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().equals("/guide.xml") ? guide : "#EXTM3U url-tvg=\"" + base[0] + "guide.xml\"\n"
                    + "#EXTINF:-1 tvg-id=\"late.example\" tvg-chno=\"1\" group-title=\"News\",Late TV\n" + base[0] + "live/1.ts\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        // Set before the activity is built, so the app reads its day and evening from a clock at
        // about 20:00 from the start.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(evening));
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Own", new M3uUrlSource(base[0] + "list.m3u"), "own");
            MainViewModel model = activity.getMainViewModel();
            // At about 20:00 the rail holds only Prime show, because Soon show (about 20:25) falls
            // before the 20:45 window start.
            await(() -> model.getHome().getValue().eveningProgrammes.size() == 1);
            assertEquals("Tonight at 21:00", model.getHome().getValue().eveningTitle);
            // The first entry of each step is the rail's title and the rest are its programmes in
            // order. At about 20:30, Soon show (about 20:55) and Prime show (21:30 on that clock)
            // fall in the next two hours. At about 00:30 only Next prime is left.
            String[][] expected = {{"Up next", "Soon show", "Prime show"}, {"Tonight at 21:00", "Next prime"}};
            java.time.ZoneId[] later = {zoneAt.apply(offset + 30).toZoneId(), night};
            for (int step = 0; step < 2; step++) {
                // Switched before the player opens, so the home reload that follows the player's
                // close reads the new clock.
                java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(later[step]));
                // The player opened and closed again: the home reloads.
                new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
                await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Late TV"));
                press(activity, KeyEvent.KEYCODE_BACK);
                String[] shown = expected[step];
                // The title changing to the expected one shows that the home has reloaded after
                // the player closed.
                await(() -> model.getPlayerQueue().getValue() == null && shown[0].equals(model.getHome().getValue().eveningTitle));
                List<String> titles = new ArrayList<>();
                for (Object programme : model.getHome().getValue().eveningProgrammes) titles.add(((unnamed.Programme) programme).title);
                // Compares the rail's programme titles in order, leaving out the title entry.
                assertEquals(List.of(shown).subList(1, shown.length), titles);
                // At most eight presses down, stopping once the rail's first programme is on
                // screen.
                for (int i = 0; i < 8 && !texts(activity.host.root, new ArrayList<>()).contains(shown[1]); i++) {
                    press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
                }
                assertTrue(texts(activity.host.root, new ArrayList<>()).containsAll(List.of(shown)));
                // Eight presses up undo the walk down before the next step.
                for (int i = 0; i < 8; i++) press(activity, KeyEvent.KEYCODE_DPAD_UP);
            }
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
            // Restored last, after the activity is gone and the server is stopped.
            java.util.TimeZone.setDefault(saved);
        }
    }

    /**
     * A guide written with no offset, +0000, +0530 and -0500, read in a device zone of +05:30: the live player's panel shows
     * the programme on now in local times with the minutes left ("-22 min") and the next one, never the one ended a minute
     * ago; search lists the programmes not ended yet at their local times.
     */
    @Test public void aGuideInSeveralOffsetsReachesThePanelsNowNextAndSearchInTheDevicesZone() throws Exception {
        java.util.TimeZone saved = java.util.TimeZone.getDefault();
        // The device zone is +05:30, so the expected local times are UTC plus five and a half
        // hours.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+05:30"));
        // Rounded to a whole second, since the guide writes seconds. end leaves about 21 min 50 s
        // on the programme on now, which the panel is expected to show as "-22 min".
        long now = System.currentTimeMillis() / 1000L * 1000L, end = now + 21 * 60_000L + 50_000L;
        // Writes the UTC clock time with no offset; the expected local times below treat such a
        // time as UTC.
        java.time.format.DateTimeFormatter plain = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(java.time.ZoneOffset.UTC);
        // Has no zone of its own and formats an OffsetDateTime at the offset it carries.
        java.time.format.DateTimeFormatter xmltv = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx");
        // A null offset writes the plain form. Otherwise the same instant is written at that many
        // minutes, so 330 gives "+0530" and −300 gives "−0500".
        java.util.function.BiFunction<Long, Integer, String> at = (time, minutes) -> minutes == null ? plain.format(java.time.Instant.ofEpochMilli(time))
                : xmltv.format(java.time.Instant.ofEpochMilli(time).atOffset(java.time.ZoneOffset.ofTotalSeconds(minutes * 60)));
        // Each boundary is the same instant written in two different forms, so Ended, Now, After
        // and Later show follow one another with no gap. Ended show stopped one minute ago.
        String guide = "<tv><programme start=\"" + at.apply(now - 3_600_000L, null) + "\" stop=\"" + at.apply(now - 60_000L, null)
                + "\" channel=\"own.example\"><title>Ended show</title></programme>"
                + "<programme start=\"" + at.apply(now - 60_000L, 0) + "\" stop=\"" + at.apply(end, null) + "\" channel=\"own.example\"><title>Now show</title></programme>"
                + "<programme start=\"" + at.apply(end, 330) + "\" stop=\"" + at.apply(end + 1_800_000L, -300) + "\" channel=\"own.example\"><title>After show</title></programme>"
                + "<programme start=\"" + at.apply(end + 1_800_000L, -300) + "\" stop=\"" + at.apply(end + 3_600_000L, 0) + "\" channel=\"own.example\"><title>Later show</title></programme></tv>";
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().equals("/guide.xml") ? guide : "#EXTM3U url-tvg=\"" + base[0] + "guide.xml\"\n"
                    + "#EXTINF:-1 tvg-id=\"own.example\" tvg-chno=\"1\" group-title=\"News\",Own TV\n" + base[0] + "live/1.ts\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Own", new M3uUrlSource(base[0] + "list.m3u"), "own");
            MainViewModel model = activity.getMainViewModel();
            // Waits for all four programmes, including the ended one, to be stored.
            await(() -> model.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                    && android.database.DatabaseUtils.longForQuery(model.repository.dao.openWritableDatabase(), "SELECT COUNT(*) FROM programmes", null) == 4);
            // Formats an instant as HH:mm at +05:30, giving the local times the screens are
            // expected to print.
            java.util.function.LongFunction<String> local = time -> java.time.Instant.ofEpochMilli(time).atOffset(java.time.ZoneOffset.ofHoursMinutes(5, 30))
                    .format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            // The panel is expected to show the programme on now with its local start and end, the
            // minutes left, and After show as next at its local start.
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("1 \u00b7 Own TV", "Now show", local.apply(now - 60_000L), "-22 min",
                    local.apply(end), "Next \u00b7 " + local.apply(end) + " \u00b7 After show")));
            // Ended show stopped a minute ago and must not be offered as the programme on now.
            assertTrue(texts(activity.host.root, new ArrayList<>()).stream().noneMatch(t -> t.contains("Ended show")));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> model.getPlayerQueue().getValue() == null);
            assertTrue(AppJourneyTest.click(activity.host.root, "Search"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            // "show" matches all four titles, so the result list shows which programmes search
            // drops.
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("show", 1);
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of(local.apply(now - 60_000L) + " \u00b7 Now show \u00b7 Own TV",
                    local.apply(end) + " \u00b7 After show \u00b7 Own TV", local.apply(end + 1_800_000L) + " \u00b7 Later show \u00b7 Own TV")));
            // Search lists only programmes not yet ended, so Ended show is absent even though its
            // title matches.
            assertTrue(texts(activity.host.root, new ArrayList<>()).stream().noneMatch(t -> t.contains("Ended show")));
            press(activity, KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
            // Restores the default zone changed at the start of this test.
            java.util.TimeZone.setDefault(saved);
        }
    }
}
