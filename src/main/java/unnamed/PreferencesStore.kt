package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings ("preferences": clean names, onboarding, languages, preview, …), or another
 * file of the app's ([ApiClient.preferences] is the account store). The other field names are the
 * same store under the names its readers give it.
 */
open class PreferencesStore(context: Context, file: String) {
    constructor(context: Context) : this(context, FILE)

    @JvmField val prefs: SharedPreferences = context.getSharedPreferences(file, Context.MODE_PRIVATE)
    @JvmField val sharedPreferences: SharedPreferences = prefs
    @JvmField val preferences: SharedPreferences = prefs

    companion object {
        const val FILE = "preferences"
    }
}
