/*
 * Writes the "push_categories" string set straight into the preferences object of
 * PushCategoryPreferences with commit(), then reads it through a new instance each time. Because
 * commit() is synchronous, each new instance sees the written value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push categories: all three by default, the stored choice once there is one, even an empty one. */
@RunWith(RobolectricTestRunner.class)
public class PushCategoryPreferencesTest {
    @Test
    public void defaultsToAllThreeCategoriesThenKeepsTheStoredChoice() {
        Context context = RuntimeEnvironment.getApplication();
        PushCategoryPreferences prefs = new PushCategoryPreferences(context);
        // Set equality ignores order, so this checks only which three categories are returned.
        assertEquals(new LinkedHashSet<>(Arrays.asList("announcements", "account", "support")), prefs.getPushCategories());

        prefs.preferences.edit().putStringSet("push_categories", new HashSet<>(Collections.singleton("account"))).commit();
        assertEquals(Collections.singleton("account"), new PushCategoryPreferences(context).getPushCategories());

        prefs.preferences.edit().putStringSet("push_categories", new HashSet<>()).commit();
        // An empty stored set comes back empty rather than falling back to the three defaults.
        assertTrue(new PushCategoryPreferences(context).getPushCategories().isEmpty());
    }
}
