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

    @Test
    public void pictureInPictureOnlyForActivities() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(UnitValue.INSTANCE, new DelegatingTask(RuntimeEnvironment.getApplication(), (byte) 10).get());
        assertFalse(activity.isInPictureInPictureMode());
        new DelegatingTask(activity, (byte) 10).get();
        assertTrue(activity.isInPictureInPictureMode());
    }
}
