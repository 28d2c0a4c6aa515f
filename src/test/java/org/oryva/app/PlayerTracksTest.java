package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.clickAround;
import static org.oryva.app.AppJourneyTest.homeWith;
import static org.oryva.app.AppJourneyTest.press;
import static org.oryva.app.AppJourneyTest.texts;

import android.view.KeyEvent;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.StubServers;
import unnamed.AppLanguage;
import unnamed.Languages;
import unnamed.M3uUrlSource;
import unnamed.PlayerIcons;
import unnamed.UiNode;

/** The live player's track panel over a stream with two audio tracks and subtitles, and the languages it keeps for the next player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class PlayerTracksTest {
    /**
     * The stand-in's sample.ts with its audio twice, French on its own PID and English on a copy's, and German DVB subtitles
     * that send no packet: its program map (PMT) rewritten with their language descriptors.
     */
    static byte[] twoAudioStream() throws java.io.IOException {
        return twoAudioStream('f', 'r', 'e', 'e', 'n', 'g');
    }

    /** The same stream with the languages of its first and second audio tracks given (three letters each). */
    static byte[] twoAudioStream(char... languages) throws java.io.IOException {
        byte[] in = Files.readAllBytes(stubserver.StubHttp.data("sample.ts"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += 188) {
            byte[] packet = java.util.Arrays.copyOfRange(in, i, i + 188);
            int pid = ((packet[1] & 0x1f) << 8) | (packet[2] & 0xff);
            if (pid == 0x1000) {
                byte[] section = {0x02, (byte) 0xb0, 55, 0x00, 0x01, (byte) 0xc1, 0x00, 0x00, (byte) 0xe1, 0x00, (byte) 0xf0, 0x00,
                        0x1b, (byte) 0xe1, 0x00, (byte) 0xf0, 0x00,
                        0x0f, (byte) 0xe1, 0x01, (byte) 0xf0, 0x06, 0x0a, 0x04, (byte) languages[0], (byte) languages[1], (byte) languages[2], 0x00,
                        0x0f, (byte) 0xe1, 0x02, (byte) 0xf0, 0x06, 0x0a, 0x04, (byte) languages[3], (byte) languages[4], (byte) languages[5], 0x00,
                        0x06, (byte) 0xe1, 0x03, (byte) 0xf0, 0x0a, 0x59, 0x08, 'd', 'e', 'u', 0x10, 0x00, 0x01, 0x00, 0x01};
                java.util.Arrays.fill(packet, 4, 188, (byte) 0xff);
                packet[4] = 0;
                System.arraycopy(section, 0, packet, 5, section.length);
                int crc = 0xffffffff;
                for (byte b : section) {
                    crc ^= (b & 0xff) << 24;
                    for (int k = 0; k < 8; k++) crc = crc < 0 ? (crc << 1) ^ 0x04c11db7 : crc << 1;
                }
                for (int k = 0; k < 4; k++) packet[5 + section.length + k] = (byte) (crc >>> (24 - 8 * k));
            }
            out.write(packet);
            if (pid == 0x101) {
                packet[2] = 0x02;
                out.write(packet);
            }
        }
        return out.toByteArray();
    }

    /** An AAC decoder for the player (Robolectric's codec list has none), passing the stream's bytes through as its output. */
    static void addAacDecoder() {
        android.media.MediaFormat format = new android.media.MediaFormat();
        format.setString(android.media.MediaFormat.KEY_MIME, androidx.media3.common.MimeTypes.AUDIO_AAC);
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder().setName("test.aac")
                .setCapabilities(org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(false).build()).build());
        org.robolectric.shadows.ShadowMediaCodec.addDecoder("test.aac", new org.robolectric.shadows.ShadowMediaCodec.CodecConfig(65536, 65536,
                (in, out) -> out.put(in)));
        // media3 keeps the decoders it found across the tests of one sandbox: it looks again with this one (and without it after the test).
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache();
    }

    /** The languages of the tracks the player has selected, audio and subtitles, in the stream's order. */
    static List<String> selected(Player player) {
        List<String> languages = new ArrayList<>();
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.isSelected() && group.getType() != C.TRACK_TYPE_VIDEO) {
                languages.add(group.getMediaTrackGroup().getFormat(0).language);
            }
        }
        return languages;
    }

    /** The track panel's rows that show the check of the track playing. */
    static List<String> checked(UiNode node, List<String> out) {
        List<String> texts = texts(node, new ArrayList<>());
        if (texts.size() == 1 && AppJourneyTest.icons(node, new ArrayList<>()).contains(PlayerIcons.CHECK)) {
            out.add(texts.get(0));
            return out;
        }
        node.children.forEach(child -> checked(child, out));
        return out;
    }

    /** Plays Two Tongues from See all's list; its player once it knows the stream's tracks. */
    static Player playTwoTongues(MainActivity activity) throws InterruptedException {
        assertTrue(clickAround(activity.host.root, "See all"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Two Tongues"));
        for (int i = 0; i < 6 && (activity.host.getFocusOwner().focused == null
                || !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Two Tongues")); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        return player(activity);
    }

    /** The live player once it has selected the stream's tracks. */
    static Player player(MainActivity activity) throws InterruptedException {
        List<Player> players = new ArrayList<>();
        await(() -> !AppJourneyTest.slotPlayers(activity.host.root, players).isEmpty());
        AppJourneyTest.awaitPlaying(activity, () -> !selected(players.get(0)).isEmpty());
        return players.get(0);
    }

    /** With the controls hidden, D-pad left opens the track panel; the rows (audio, Off, subtitles) come down from the first, focused. */
    static void choose(MainActivity activity, int row) throws InterruptedException {
        AppJourneyTest.hideControls();
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("SUBTITLES"));
        for (int i = 0; i < row; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> !texts(activity.host.root, new ArrayList<>()).contains("SUBTITLES"));
    }

    /**
     * French audio and German subtitles chosen in the track panel lead the next channel zapped to in the same player, whose
     * stream lists its audio tracks the other way round (English, then French): the languages kept, not the device's.
     */
    @Test public void theTrackPanelsLanguagesLeadTheNextChannelZappedTo() throws Exception {
        addAacDecoder();
        StubServers.startAll();
        byte[] first = twoAudioStream(), second = twoAudioStream('e', 'n', 'g', 'f', 'r', 'e');
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            String base = stubserver.StubHttp.baseUrl(exchange.getHttpContext().getServer());
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.endsWith("1.ts") ? first : path.endsWith("2.ts") ? second
                    : ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",Two Tongues\n" + base + "live/1.ts\n"
                    + "#EXTINF:-1 group-title=\"News\",Other Tongues\n" + base + "live/2.ts\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "home");
            Player player = playTwoTongues(activity);
            assertEquals(List.of("en"), selected(player));
            choose(activity, 0);
            choose(activity, 3);
            AppJourneyTest.awaitPlaying(activity, () -> selected(player).equals(List.of("fr", "de")));
            // The next channel, in the same player: its French track and its German subtitles play.
            AppJourneyTest.hideControls();
            press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("2 \u00b7 Other Tongues"));
            AppJourneyTest.awaitPlaying(activity, () -> player.getCurrentMediaItem().localConfiguration.uri.getPath().endsWith("2.ts")
                    && !selected(player).isEmpty());
            AppJourneyTest.awaitPlaying(activity, () -> selected(player).equals(List.of("fr", "de")));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> activity.getMainViewModel().getPlayerQueue().getValue() == null);
            AppJourneyTest.signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
            androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache();
        }
    }

    /**
     * On a channel whose stream has two audio tracks (French, English) and German subtitles, the track panel's choices play at
     * once and are kept (LambdaDispatcher2 kind 6): the Languages row names them, and after a restart the live player starts on
     * them (PlayerOverlayKt.applyPreferredLanguages) rather than on the device's language; Off turns the subtitles off.
     */
    @SuppressWarnings("unchecked")
    @Test public void theTrackPanelsAudioAndSubtitlesPlayAtOnceAndLeadTheLivePlayerAfterARestart() throws Exception {
        addAacDecoder();
        String[] urls = StubServers.startAll();
        byte[] stream = twoAudioStream();
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith(".ts") ? stream
                    : ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",Two Tongues\n" + stubserver.StubHttp.baseUrl(exchange.getHttpContext().getServer())
                    + "live/1.ts\n#EXTINF:-1 group-title=\"News\",Plain One\n" + urls[1] + "live/demo/demo1234/2.ts\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<MainActivity> next = null;
        try {
            MainActivity activity = controller.get();
            homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "home");
            // Nothing kept yet: the device's language (English) plays, without subtitles.
            Player player = playTwoTongues(activity);
            assertEquals(List.of("en"), selected(player));
            // French chosen in the panel plays at once; German subtitles chosen next show with it, both checked in the panel.
            choose(activity, 0);
            AppJourneyTest.awaitPlaying(activity, () -> selected(player).equals(List.of("fr")));
            choose(activity, 3);
            AppJourneyTest.awaitPlaying(activity, () -> selected(player).equals(List.of("fr", "de")));
            AppJourneyTest.hideControls();
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            await(() -> checked(activity.host.root, new ArrayList<>()).equals(List.of("French", "German")));
            press(activity, KeyEvent.KEYCODE_BACK);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> activity.getMainViewModel().getPlayerQueue().getValue() == null);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> AppJourneyTest.shown(activity.host.root, "Account"));
            assertTrue(AppJourneyTest.click(activity.host.root, "Account"));
            await(() -> AppJourneyTest.shown(activity.host.root, "Automatic \u00b7 Audio: French \u00b7 Subtitles: German"));

            // The next start (a new process over the same files): the live player starts on French and German.
            android.app.Application app = activity.getApplication();
            controller.pause().stop().destroy();
            java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
            stores.setAccessible(true);
            ((java.util.Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
            next = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity restarted = next.get();
            await(() -> AppJourneyTest.shown(restarted.host.root, "Who's watching?"));
            press(restarted, KeyEvent.KEYCODE_DPAD_CENTER);
            // The home's hero offers the channel watched last.
            await(() -> texts(restarted.host.root, new ArrayList<>()).contains("Live \u00b7 Two Tongues"));
            assertTrue(clickAround(restarted.host.root, "Watch"));
            Player again = player(restarted);
            AppJourneyTest.awaitPlaying(restarted, () -> selected(again).equals(List.of("fr", "de")));
            // Off turns the subtitles off and forgets their language; the audio stays French.
            choose(restarted, 2);
            AppJourneyTest.awaitPlaying(restarted, () -> selected(again).equals(List.of("fr")));
            assertNull(restarted.getMainViewModel().prefs.prefs.getString("subtitle_language", null));

            // Fran\u00e7ais picked on the Languages page: the panel names the tracks' languages in French too, as the page does.
            press(restarted, KeyEvent.KEYCODE_BACK);
            await(() -> restarted.getMainViewModel().getPlayerQueue().getValue() == null);
            assertTrue(AppJourneyTest.click(restarted.host.root, "Account"));
            assertTrue(clickAround(restarted.host.root, "Languages"));
            assertTrue(clickAround(restarted.host.root, "Fran\u00e7ais"));
            ActivityController<MainActivity> french = next;
            await(() -> french.get() != restarted && AppJourneyTest.shown(french.get().host.root, "Langues"));
            press(french.get(), KeyEvent.KEYCODE_BACK);
            await(() -> texts(french.get().host.root, new ArrayList<>()).contains("Regarder"));
            assertTrue(clickAround(french.get().host.root, "Regarder"));
            player(french.get());
            AppJourneyTest.hideControls();
            press(french.get(), KeyEvent.KEYCODE_DPAD_LEFT);
            await(() -> texts(french.get().host.root, new ArrayList<>()).contains("SOUS-TITRES"));
            assertTrue(texts(french.get().host.root, new ArrayList<>()).containsAll(List.of("Fran\u00e7ais", "Anglais", "D\u00e9sactiv\u00e9s", "Allemand")));
            AppJourneyTest.signOut(french.get());
        } finally {
            Languages.current = AppLanguage.of(java.util.Locale.getDefault());
            (next != null ? next : controller).destroy();
            server.stop(0);
            androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache();
        }
    }
}
