package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.awaitPlaying;
import static org.oryva.app.AppJourneyTest.clickAround;
import static org.oryva.app.AppJourneyTest.focusedTexts;
import static org.oryva.app.AppJourneyTest.homeWith;
import static org.oryva.app.AppJourneyTest.press;
import static org.oryva.app.AppJourneyTest.signOut;
import static org.oryva.app.AppJourneyTest.slotPlayers;
import static org.oryva.app.AppJourneyTest.texts;

import android.view.KeyEvent;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowViewRootImpl;
import stubserver.StubServers;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;
import unnamed.UiNode;
import unnamed.XtreamCredentials;

/**
 * The film and episode player on a TV: media3's PlayerView, whose controller takes the remote's keys (or the next-episode
 * card, when it shows), none reaching the page beneath; and the live player's PlayerView drawing the subtitles chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class FilmPlayerTest {
    /**
     * A key of the remote as a device's window hands it on (ViewRootImpl): to the views holding the focus, then, for a
     * D-pad key none took, moving the focus between the Android views (the controller's buttons and seek bar).
     */
    static void remote(MainActivity activity, int keyCode) {
        android.view.ViewRootImpl window = activity.getWindow().getDecorView().getViewRootImpl();
        if (!activity.getWindow().getDecorView().hasWindowFocus()) {
            ((ShadowViewRootImpl) Shadow.extract(window)).callWindowFocusChanged(true);
            ShadowLooper.idleMainLooper();
        }
        window.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        window.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        ShadowLooper.idleMainLooper();
    }

    /** The layout node showing a PlayerView, null when none shows. */
    static UiNode playerNode(UiNode node) {
        if (node.view instanceof PlayerView) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = playerNode(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The backend's messages closed (their banner is drawn over everything, a film too, and its buttons take the D-pad there). */
    static void closeMessages(MainActivity activity) {
        for (int i = 0; i < 4 && AppJourneyTest.nodeOf(activity.host.root, "Close") != null; i++) {
            clickAround(activity.host.root, "Close");
        }
    }

    /** Down the home's rails with the D-pad to the first film of the films rail, played with OK; its player once it knows the film's length. */
    static Player playFilm(MainActivity activity) throws InterruptedException {
        MainViewModel main = activity.getMainViewModel();
        closeMessages(activity);
        await(() -> !main.getHome().getValue().movies.isEmpty());
        List<String> films = new ArrayList<>();
        main.getHome().getValue().movies.forEach(m -> films.add(((unnamed.WatchEntry) m).media.title));
        for (int i = 0; i < 10 && focusedTexts(activity).stream().noneMatch(films::contains); i++) {
            remote(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        remote(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> main.getPlayback().getValue() != null);
        List<Player> players = new ArrayList<>();
        awaitPlaying(activity, () -> !slotPlayers(activity.host.root, players).isEmpty() && players.get(0).getDuration() > 0);
        return players.get(0);
    }

    /**
     * A film played from the films rail is paused with the remote's play / pause, which shows the controller and the film's
     * title with it; D-pad down to the seek bar, right and OK move it on, still paused.
     */
    @Test public void aFilmIsPausedWithTheRemoteAndMovedOnWithTheDpad() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        Player player = playFilm(activity);
        remote(activity, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertFalse(player.getPlayWhenReady());
        UiNode view = playerNode(activity.host.root);
        awaitPlaying(activity, () -> ((PlayerView) view.view).isControllerFullyVisible()
                && texts(view.parent, new ArrayList<>()).contains(main.getPlayback().getValue().title));
        long paused = player.getCurrentPosition();
        remote(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        remote(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        remote(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        awaitPlaying(activity, () -> player.getCurrentPosition() > paused);
        assertFalse(player.getPlayWhenReady());
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayback().getValue() == null);
        signOut(activity);
        controller.destroy();
    }

    /**
     * While a film plays, D-pad up and OK go to its controller (OK pauses it), not to the home beneath: the programme card
     * above the film's card there starts no channel. Back leaves the film for the home, which has the D-pad again.
     */
    @Test public void okPressedWhileAFilmPlaysStartsNothingBeneathIt() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        Player player = playFilm(activity);
        String film = main.getPlayback().getValue().title;
        remote(activity, KeyEvent.KEYCODE_DPAD_UP);
        remote(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertNull(main.getPlayerQueue().getValue());
        assertEquals(film, main.getPlayback().getValue().title);
        assertFalse(player.getPlayWhenReady());
        // Back leaves it, and the home takes the D-pad again.
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayback().getValue() == null);
        assertTrue(focusedTexts(activity).contains(film));
        remote(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertFalse(focusedTexts(activity).contains(film));
        assertNull(main.getPlayerQueue().getValue());
        signOut(activity);
        controller.destroy();
    }

    /** The next-episode card over an episode: the D-pad reaches its Play (not the series page beneath), and OK plays the next episode. */
    @Test public void theNextEpisodeCardsPlayIsReachedWithTheDpad() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        closeMessages(activity);
        AppJourneyTest.openHarbourLights(activity);
        assertTrue(clickAround(activity.host.root, "Episode 1 \u00b7 25 min"));
        await(() -> main.getPlayback().getValue() != null);
        String first = main.getPlayback().getValue().key;
        awaitPlaying(activity, () -> texts(activity.host.root, new ArrayList<>()).contains("NEXT EPISODE"));
        remote(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(List.of("Play"), focusedTexts(activity));
        assertEquals(first, main.getPlayback().getValue().key);
        remote(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> "x:xs:201:2010102".equals(main.getPlayback().getValue().key));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayback().getValue() == null);
        signOut(activity);
        controller.destroy();
    }

    /**
     * PlayerTracksTest's stream (German DVB subtitles on PID 0x103) with a subtitle every tenth of a second over its two
     * seconds: each a page of one region 200 by 40 filled with white (the default 2-bit colour 1), at the PTS given.
     */
    static byte[] subtitledStream() throws java.io.IOException {
        byte[] in = PlayerTracksTest.twoAudioStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean added = false;
        for (int i = 0; i < in.length; i += 188) {
            out.write(in, i, 188);
            int pid = ((in[i + 1] & 0x1f) << 8) | (in[i + 2] & 0xff);
            for (int cue = 0; pid == 0x1000 && !added && cue < 20; cue++) {
                long pts = 126000 + 9000L * cue;
                byte[] data = {0x20, 0x00,
                        0x0f, 0x10, 0x00, 0x01, 0x00, 0x08, 0x05, 0x08, 0x00, 0x00, 0x00, 0x64, 0x01, (byte) 0x90,
                        0x0f, 0x11, 0x00, 0x01, 0x00, 0x0a, 0x00, 0x08, 0x00, (byte) 0xc8, 0x00, 0x28, 0x24, 0x00, 0x00, 0x04,
                        0x0f, (byte) 0x80, 0x00, 0x01, 0x00, 0x00, (byte) 0xff};
                byte[] packet = new byte[188];
                java.util.Arrays.fill(packet, (byte) 0xff);
                byte[] head = {0x47, 0x41, 0x03, (byte) (0x10 | cue & 0xf), 0x00, 0x00, 0x01, (byte) 0xbd, 0x00, (byte) (8 + data.length),
                        (byte) 0x84, (byte) 0x80, 0x05, (byte) (0x21 | (pts >> 29) & 0x0e), (byte) (pts >> 22), (byte) ((pts >> 14) & 0xfe | 1),
                        (byte) (pts >> 7), (byte) ((pts << 1) | 1)};
                System.arraycopy(head, 0, packet, 0, head.length);
                System.arraycopy(data, 0, packet, head.length, data.length);
                out.write(packet);
            }
            added |= pid == 0x1000;
        }
        return out.toByteArray();
    }

    /** Whether the view draws anything (a pixel not transparent) on a bitmap of its size. */
    static boolean draws(android.view.View view) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        int[] pixels = new int[view.getWidth() * view.getHeight()];
        bitmap.getPixels(pixels, 0, view.getWidth(), 0, 0, view.getWidth(), view.getHeight());
        return java.util.Arrays.stream(pixels).anyMatch(p -> p != 0);
    }

    /** German subtitles chosen in the live player's track panel are drawn over its picture (its PlayerView's SubtitleView). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test public void aSubtitleTrackChosenInTheLivePlayerIsDrawn() throws Exception {
        PlayerTracksTest.addAacDecoder();
        StubServers.startAll();
        byte[] stream = subtitledStream();
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith(".ts") ? stream
                    : ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",Two Tongues\n" + stubserver.StubHttp.baseUrl(exchange.getHttpContext().getServer())
                    + "live/1.ts\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "home");
            Player player = PlayerTracksTest.playTwoTongues(activity);
            PlayerView view = (PlayerView) playerNode(activity.host.root).view;
            assertFalse(draws(view.getSubtitleView()));
            PlayerTracksTest.choose(activity, 3);
            awaitPlaying(activity, () -> PlayerTracksTest.selected(player).contains("de") && draws(view.getSubtitleView()));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> activity.getMainViewModel().getPlayerQueue().getValue() == null);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
            androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache();
        }
    }
}
