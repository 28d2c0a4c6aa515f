package unnamed

import android.content.Context

/** The app's settings ({@link PreferencesStore}) under the view model's name. */
class AppPreferences(context: Context) : PreferencesStore(context)
