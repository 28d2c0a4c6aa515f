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
        java.time.format.DateTimeFormatter xmltv = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx").withZone(java.time.ZoneOffset.UTC);
        long now = System.currentTimeMillis() / 60_000L * 60_000L;
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        long prime = java.time.LocalDate.now(zone).atTime(21, 0).atZone(zone).toInstant().toEpochMilli();
        // The evening rail's window: from 20:30 the next two hours, before it 20:45 to 21:30.
        long evening = now >= prime - 1_800_000L ? now + 3_600_000L : prime;
        java.util.function.BiFunction<Long, Long, String> at = (start, stop) -> " start=\"" + xmltv.format(java.time.Instant.ofEpochMilli(start))
                + "\" stop=\"" + xmltv.format(java.time.Instant.ofEpochMilli(stop)) + "\"";
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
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
            byte[] body = (exchange.getRequestURI().getPath().equals("/guide.xml") ? guide : "#EXTM3U url-tvg=\"" + base[0] + "guide.xml\"\n"
                    + "#EXTINF:-1 tvg-id=\"films.example\" tvg-chno=\"1\" group-title=\"Films\",Films TV\n" + base[0] + "live/1.ts\n"
                    + "#EXTINF:-1 tvg-id=\"talk.example\" tvg-chno=\"2\" group-title=\"Films\",Talk TV\n" + base[0] + "live/2.ts\n")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Own", new M3uUrlSource(base[0] + "list.m3u"), "own");
            MainViewModel model = activity.getMainViewModel();
            await(() -> model.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                    && android.database.DatabaseUtils.longForQuery(model.repository.dao.openWritableDatabase(), "SELECT COUNT(*) FROM programmes", null) == 5);
            // The evening rail: the title's entities read as the characters they stand for.
            await(() -> model.getHome().getValue().eveningProgrammes.stream().anyMatch(p -> ((unnamed.Programme) p).title.equals("L'heure \"prime\"")));
            // The player's panel: the first title (French), its entities read; the next one's CDATA title.
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("1 \u00b7 Films TV", "Tom & Jerry \u00e0 Paris",
                    "Next \u00b7 " + unnamed.ClockFormatter.format(now + 1_800_000L) + " \u00b7 Late & Live")));
            // Between two programmes: no programme now, the next one named.
            hideControls();
            press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("2 \u00b7 Talk TV",
                    "Next \u00b7 " + unnamed.ClockFormatter.format(now + 1_200_000L) + " \u00b7 Talk <live>")));
            assertTrue(texts(activity.host.root, new ArrayList<>()).stream().noneMatch(t -> t.equals("Morning talk")));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> model.getPlayerQueue().getValue() == null);
            // Search finds the programme by a word of its title as the guide means it.
            assertTrue(AppJourneyTest.click(activity.host.root, "Search"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("jerry", 1);
            await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.contains(" \u00b7 Tom & Jerry \u00e0 Paris \u00b7 ")));
            press(activity, KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }
}
