package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A row of the app-language list: picks its language (a tag, "fr" or "en"; null for automatic, the
 * device's): stores it as "app_language" in the app's preferences, switches the language the app shows
 * and recreates the activity so every screen shows it. Picking the current language changes nothing.
 * Also kotlin's listOfNotNull under this name.
 */
public final class RetryAction2 implements Action {
    public final String tag;
    public final String current;
    public final Activity activity;
    public final byte kind;

    public RetryAction2(String tag, String current, Activity activity, byte kind) {
        this.tag = tag;
        this.current = current;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (tag == null ? current == null : tag.equals(current)) {
            return kotlin.Unit.INSTANCE;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PreferencesStore.FILE, Activity.MODE_PRIVATE);
        if (tag == null) {
            prefs.edit().remove("app_language").apply();
        } else {
            prefs.edit().putString("app_language", tag).apply();
        }
        Languages.current = AppLanguage.of(tag == null ? Locale.getDefault() : new Locale(tag));
        AppViewModels.main(activity.getApplication()).languageChanged();
        activity.recreate();
        return kotlin.Unit.INSTANCE;
    }

    /** kotlin's listOfNotNull: the non-null elements, in order. */
    public static List listOfNotNull(String[] elements) {
        ArrayList<String> list = new ArrayList<>();
        for (String e : elements) {
            if (e != null) {
                list.add(e);
            }
        }
        return list;
    }
}
