/*
 * Checks a migration from SharedPreferences into a preferences map: only keys in the source's key
 * set are copied, a key the map already holds keeps its value, and the result is frozen. A frozen
 * map throws on set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Migrating SharedPreferences into DataStore preferences keeps what DataStore already holds. */
@RunWith(RobolectricTestRunner.class)
public class PrefsMigrationTest {
    @Test
    public void migratesOnlyListedKeysMissingFromTheStore() {
        SharedPreferences shared = RuntimeEnvironment.getApplication()
                .getSharedPreferences("legacy", Context.MODE_PRIVATE);
        // commit writes synchronously, so the values are there before the migration reads them.
        shared.edit().putString("theme", "dark").putInt("volume", 7).putBoolean("autoplay", true)
                .putStringSet("tags", new HashSet<>(Arrays.asList("a", "b"))).commit();
        Map held = new LinkedHashMap();
        held.put(new PrefKey("theme"), "light");
        PrefsMap current = new PrefsMap(held, true);

        PrefsFilter migration = new PrefsFilter(3, null);
        PrefsMap migrated = (PrefsMap) migration.invoke(
                new PrefsSource(shared, new HashSet<>(Arrays.asList("theme", "volume", "tags"))), current, null);

        Map values = migrated.asMap();
        // "theme" is in both stores; the map's "light" is kept over the shared "dark".
        assertEquals("light", values.get(new PrefKey("theme")));
        assertEquals(7, values.get(new PrefKey("volume")));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), values.get(new PrefKey("tags")));
        // "autoplay" exists in SharedPreferences but is not in the listed keys, so it is not
        // copied.
        assertFalse(values.containsKey(new PrefKey("autoplay")));
        assertTrue(migrated.frozen);
    }

    @Test(expected = IllegalStateException.class)
    public void refusesWritesOnceFrozen() {
        // A map built frozen throws IllegalStateException on set, even when empty.
        new PrefsMap(new LinkedHashMap(), true).set(new PrefKey("k"), "v");
    }
}
