package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings ("preferences": clean names, onboarding, languages, preview, …). The other
 * field names are the same store under the names its readers give it.
 */
open class PreferencesStore(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    @JvmField val sharedPreferences: SharedPreferences = prefs
    @JvmField val preferences: SharedPreferences = prefs

    companion object {
        const val FILE = "preferences"
    }
}
