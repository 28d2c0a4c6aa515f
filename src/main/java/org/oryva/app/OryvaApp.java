package org.oryva.app;

import android.app.Application;
import java.util.Locale;
import unnamed.AppLanguage;
import unnamed.Languages;
import unnamed.PreferencesStore;

/** The app's Application class; DEFAULT_VALUE is the stability flag that compiled screens read. */
public final class OryvaApp extends Application {
    public static final int DEFAULT_VALUE = 8;

    /** The app shows the language picked in its settings ("app_language", see RetryAction2), the device's when none. */
    @Override
    public void onCreate() {
        super.onCreate();
        String tag = getSharedPreferences(PreferencesStore.FILE, MODE_PRIVATE).getString("app_language", null);
        if (tag != null) {
            Languages.current = AppLanguage.of(new Locale(tag));
        }
    }
}
