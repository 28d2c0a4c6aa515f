/*
 * Fills the "dismissed_messages" string set in the preferences file with 200 ids, then dismisses a
 * new message through PremiumViewModel. The stored set must stay at 200 entries and contain the
 * new id, so one older id was dropped to make room.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message dismissed on this device stays dismissed once 200 ids are stored: the cap drops an older id. */
@RunWith(RobolectricTestRunner.class)
public class DismissedMessagesTest {
    @Test
    public void theStoreFullKeepsTheNewDismissal() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0);
        Set<String> old = new HashSet<>();
        for (int i = 0; i < 200; i++) old.add("old" + i);
        // commit writes synchronously, so the view model sees the full set.
        prefs.edit().putStringSet("dismissed_messages", old).commit();
        new PremiumViewModel(RuntimeEnvironment.getApplication()).dismissMessage("welcome-2");
        Set<String> stored = prefs.getStringSet("dismissed_messages", null);
        assertEquals(200, stored.size());
        assertTrue(stored.contains("welcome-2"));
    }
}
