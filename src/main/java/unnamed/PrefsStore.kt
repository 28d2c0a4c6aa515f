package unnamed

import android.content.Context

/** The app's settings ({@link PreferencesStore}) under the premium and player code's name. */
class PrefsStore(context: Context) : PreferencesStore(context)
