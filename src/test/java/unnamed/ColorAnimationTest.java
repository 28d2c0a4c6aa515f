/*
 * Composes colorAnimation inside a ComposeHostView, switching its target between black and white
 * through a MutableState, and copies each composition's packed colour into a one-element array.
 * The main looper is first idled so the colour settles on black. After the switch to white it is
 * stepped one task at a time while the test records whether a middle grey appeared, and finally
 * idled until the colour lands on white.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** ColorAnimationsKt.colorAnimation moves a colour to each new target along the spring, passing through colours in between. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w300dp-h200dp-mdpi")
public class ColorAnimationTest {
    @Test public void colourMovesToTheNewTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        MutableState dark = new MutableState(true);
        // A one-element array lets the composition lambda write out a value, since a lambda can
        // only capture effectively final locals.
        long[] seen = new long[1];
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            NodeState state = ColorAnimationsKt.colorAnimation((Boolean) dark.getValue() ? Colors.BLACK : Colors.WHITE,
                    new ScaleLimiter(1f, 1500f, null), (Scope3) c);
            seen[0] = ((ColorConstants) state.getValue()).packedValue;
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(host);
        // 20 ms lets the first composition run; the first target is read back as black.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertEquals(0xFF000000, Colors.toArgb(seen[0]));
        dark.setValue(false);
        boolean between = false;
        // The loop stops at white or after 500 tasks, which bounds the test if the colour never
        // arrives.
        for (int i = 0; i < 500 && Colors.toArgb(seen[0]) != 0xFFFFFFFF; i++) {
            ShadowLooper.runMainLooperOneTask();
            // Masking with 255 keeps the blue byte of the ARGB int; only values clear of both ends
            // count, so 128 counts while 5 or 250 do not.
            int grey = Colors.toArgb(seen[0]) & 255;
            between |= grey > 10 && grey < 245;
        }
        assertTrue(between);
        // The extra 100 ms lets any remaining frames run, so the last value is exact white.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(0xFFFFFFFF, Colors.toArgb(seen[0]));
    }
}
