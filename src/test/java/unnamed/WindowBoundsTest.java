/*
 * For a default full-screen activity, both DISPLAY_BOUNDS and APP_BOUNDS must equal a rectangle
 * from the origin to the display's real size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Window bounds as WindowBoundsProvider computes them for an activity (display and app bounds). */
@RunWith(RobolectricTestRunner.class)
public class WindowBoundsTest {
    @Test
    public void fullScreenBoundsCoverTheWholeDisplay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Point real = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(real);
        // getRealSize does not subtract system decorations, so both providers must report the
        // whole display.
        for (WindowBoundsProvider provider : new WindowBoundsProvider[] {WindowBoundsProvider.DISPLAY_BOUNDS, WindowBoundsProvider.APP_BOUNDS}) {
            Rect bounds = provider.getBounds(activity);
            assertEquals(new Rect(0, 0, real.x, real.y), bounds);
        }
        // This check ensures the equality cannot pass on two empty rectangles.
        assertTrue(real.x > 0 && real.y > 0);
    }
}
