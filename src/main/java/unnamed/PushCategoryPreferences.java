/*
 * Reads push categories stored as a string set under push_categories in the private preferences
 * file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class PushCategoryPreferences {
    public final SharedPreferences preferences;

    public PushCategoryPreferences(Context context) {
        context.getClass();
        this.preferences = context.getSharedPreferences("preferences", 0);
    }

    public final Set getPushCategories() {
        Set<String> stringSet = this.preferences.getStringSet("push_categories", null);
        // Only a missing key yields the three default categories; a stored empty set is returned
        // as it is.
        return stringSet == null ? SetUtils.setOf(new String[]{"announcements", "account", "support"}) : stringSet;
    }
}
