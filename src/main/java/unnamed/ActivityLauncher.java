package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The language setting's click (kind 10, the only one): opens the system screen where the app's
 * language is chosen (Android 13's per-app language screen, else the device language screen, which
 * a TV without the former has); the app shows French for a French locale, else English.
 */
public final class ActivityLauncher implements Action {
    public final Activity activity;
    public final byte kind;

    public ActivityLauncher(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                activity.startActivity(new Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
                return kotlin.Unit.INSTANCE;
            } catch (ActivityNotFoundException e) {
                // no per-app language screen on this device: the device's language screen below
            }
        }
        activity.startActivity(new Intent(Settings.ACTION_LOCALE_SETTINGS));
        return kotlin.Unit.INSTANCE;
    }
}
