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
            player.setPlayWhenReady(false);
            DelegatingTask toggle = new DelegatingTask(player, (byte) 9);
            assertSame(UnitValue.INSTANCE, toggle.get());
            assertTrue(player.getPlayWhenReady());
            toggle.get();
            assertFalse(player.getPlayWhenReady());
        } finally {
            player.release();
        }
    }

    /** Back from the live player (PlayerScreen leaving the composition) releases its player, whose playback thread ends. */
    @Test
    public void theLivePlayerIsReleasedWhenItCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int before = playbackThreads();
        MutableState shown = new MutableState(Boolean.TRUE);
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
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
        for (int i = 0; i < 50 && playbackThreads() > before; i++) Thread.sleep(20);
        assertTrue(playbackThreads() == before);
    }

    private static int playbackThreads() {
        int n = 0;
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.isAlive() && t.getName().equals("ExoPlayer:Playback")) n++;
        return n;
    }

    @Test
    public void pictureInPictureOnlyForActivities() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(UnitValue.INSTANCE, new DelegatingTask(RuntimeEnvironment.getApplication(), (byte) 10).get());
        assertFalse(activity.isInPictureInPictureMode());
        new DelegatingTask(activity, (byte) 10).get();
        assertTrue(activity.isInPictureInPictureMode());
    }
}
