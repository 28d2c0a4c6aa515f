/*
 * Exercises the player controls and PlayerScreen with a real player under Robolectric.
 * DelegatingTask kind 9 flips playWhenReady on each call, and kind 10 enters picture-in-picture
 * only for an activity. PlayerScreen starts a playback thread while it is composed and ends it
 * when removed. A channel whose server returns unreadable bytes is requested at least 2 +
 * ConfigSyncEffect.MAX_RETRIES times. Playback threads are counted by name, so the lifecycle check
 * needs no handle on the screen's player.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The player controls' callbacks (DelegatingTask): kind 9 flips the real player's play request
 * each time, kind 10 puts an activity into picture-in-picture and leaves any other context alone.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsToggleTest {

    @Test
    public void playToggleFlipsPlayWhenReady() {
        PlayerImpl player = new PlayerBuilder(RuntimeEnvironment.getApplication()).build();
        try {
            // Starting from false makes the first toggle show as true.
            player.setPlayWhenReady(false);
            DelegatingTask toggle = new DelegatingTask(player, (byte) 9);
            assertSame(UnitValue.INSTANCE, toggle.get());
            assertTrue(player.getPlayWhenReady());
            toggle.get();
            assertFalse(player.getPlayWhenReady());
        } finally {
            // Released in finally so its playback thread does not outlive a failing assertion.
            player.release();
        }
    }

    /** Back from the live player (PlayerScreen leaving the composition) releases its player, whose playback thread ends. */
    @Test
    public void theLivePlayerIsReleasedWhenItCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Threads already running from earlier work are counted first, so only the change is
        // checked.
        int before = playbackThreads();
        MutableState shown = new MutableState(Boolean.TRUE);
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        // The screen is composed only while shown is true, so setting it false removes
        // PlayerScreen from the composition.
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            if ((Boolean) shown.getValue()) {
                PlayerOverlayKt.PlayerScreen(1, 0, false, (i, k) -> null, (i, k) -> null, (d, k) -> java.util.Collections.emptyList(),
                        new PrefsStore(activity), channel -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, null, (Composer) c, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(host);
        LazyListTest.idle();
        assertTrue(playbackThreads() > before);
        shown.setValue(Boolean.FALSE);
        LazyListTest.idle();
        // The thread ends some time after the release, so this polls for up to 50 × 20 ms = 1 s
        // for the count to drop.
        for (int i = 0; i < 50 && playbackThreads() > before; i++) Thread.sleep(20);
        assertTrue(playbackThreads() == before);
    }

    /** A channel whose stream cannot be read is tried again as HLS, then plainly up to its retry limit, with no crash. */
    @Test
    public void aChannelThatCannotBeReadIsTriedAgainAsHlsThenPlainly() throws Exception {
        java.util.concurrent.atomic.AtomicInteger tries = new java.util.concurrent.atomic.AtomicInteger();
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        // Every request gets the same five text bytes with status 200, so each attempt fails to
        // read and the counter records how many attempts were made.
        server.createContext("/", exchange -> {
            tries.incrementAndGet();
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ChannelDetail broken = new ChannelDetail(new Channel("c1", "s", "Broken", "http://127.0.0.1:" + server.getAddress().getPort() + "/live.ts",
                    null, null, null, null, null, null, null, null, java.util.Collections.emptyMap()), null, null, false, "Broken", null, null);
            ComposeHostView host = new ComposeHostView(activity);
            host.shouldCreateComposition = true;
            host.content.setValue((ComposeLambda2) (c, changed) -> {
                PlayerOverlayKt.PlayerScreen(1, 0, false, (i, k) -> broken, (i, k) -> null, (d, k) -> java.util.Collections.emptyList(),
                        new PrefsStore(activity), channel -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, null, (Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            });
            activity.setContentView(host);
            // Each pass advances the Robolectric clock by 100 ms so delayed retries can fire, runs
            // pending main-thread work, and sleeps briefly for the playback thread; there are at
            // most 1000 passes. The threshold counts the first try, the HLS try and MAX_RETRIES
            // plain tries.
            for (int i = 0; i < 1000 && tries.get() < 2 + ConfigSyncEffect.MAX_RETRIES; i++) {
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
                LazyListTest.idle();
                Thread.sleep(10);
            }
            assertTrue(tries.get() >= 2 + ConfigSyncEffect.MAX_RETRIES);
        } finally {
            server.stop(0);
        }
    }

    private static int playbackThreads() {
        int n = 0;
        // Only live threads named ExoPlayer:Playback are counted.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.isAlive() && t.getName().equals("ExoPlayer:Playback")) n++;
        return n;
    }

    @Test
    public void pictureInPictureOnlyForActivities() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The application context is not an activity, so kind 10 only returns Unit.
        assertSame(UnitValue.INSTANCE, new DelegatingTask(RuntimeEnvironment.getApplication(), (byte) 10).get());
        assertFalse(activity.isInPictureInPictureMode());
        new DelegatingTask(activity, (byte) 10).get();
        assertTrue(activity.isInPictureInPictureMode());
    }
}
