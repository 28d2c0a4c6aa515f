/*
 * Composes one profile tile in a host attached to an activity with a 960x540 dp mdpi configuration
 * and checks that it lays out with a non-zero width. It then moves focus onto the tile with
 * DPAD_DOWN and checks that DPAD_CENTER runs the click callback once, with the profile's id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The profiles screen's tiles: a tile takes the focus and OK chooses its profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-mdpi")
public class ProfilesUiTest {
    @Test public void okOnAFocusedTileChoosesItsProfile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        List<String> chosen = new ArrayList<>();
        // The second argument is the id; the callback records kids.id, which the assertion expects
        // as "p2".
        Profile kids = new Profile(2, "p2", "Kids", true);
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            ProfilesUi.profileTile(kids, false, false, null, false, null, () -> {
                chosen.add(kids.id);
                return kotlin.Unit.INSTANCE;
            }, (Composer) c, 0, 8);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(host);
        LazyListTest.idle();
        assertEquals(1, host.root.children.size());
        assertTrue(host.root.children.get(0).getWidth() > 0);

        // DOWN gives the tile its first focus. The CENTER that follows is what should fire the
        // callback.
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        LazyListTest.idle();
        assertEquals(List.of("p2"), chosen);
    }
}
