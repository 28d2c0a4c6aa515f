package unnamed

import android.content.Context

/** The app's settings ({@link PreferencesStore}) under the view model's name, with the context they live in. */
class AppPreferences(@JvmField val app: Context) : PrefsStore(app)
